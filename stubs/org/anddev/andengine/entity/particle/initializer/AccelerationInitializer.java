package org.anddev.andengine.entity.particle.initializer;

/** Stand-in for AndEngine GLES1's AccelerationInitializer: it keeps its settings. */
public class AccelerationInitializer extends BaseDoubleValueInitializer {
	public AccelerationInitializer(final float pAccelerationX, final float pAccelerationY) {
		super(pAccelerationX, pAccelerationX, pAccelerationY, pAccelerationY);
	}
}
