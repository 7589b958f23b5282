package org.anddev.andengine.entity.particle.emitter;

/** Stand-in for AndEngine GLES1's PointParticleEmitter. */
public class PointParticleEmitter extends BaseParticleEmitter {
	public PointParticleEmitter(final float pCenterX, final float pCenterY) {
		super(pCenterX, pCenterY);
	}
}
