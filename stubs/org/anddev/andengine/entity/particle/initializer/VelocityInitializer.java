package org.anddev.andengine.entity.particle.initializer;

/** Stand-in for AndEngine GLES1's VelocityInitializer: it keeps its settings. */
public class VelocityInitializer extends BaseDoubleValueInitializer {
	public VelocityInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY,
			final float pMaxVelocityY) {
		super(pMinVelocityX, pMaxVelocityX, pMinVelocityY, pMaxVelocityY);
	}
}
