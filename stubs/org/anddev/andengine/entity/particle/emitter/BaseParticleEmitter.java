package org.anddev.andengine.entity.particle.emitter;

/** Stand-in for AndEngine GLES1's particle emitters: the point they emit from. */
public abstract class BaseParticleEmitter {
	private float mCenterX, mCenterY;

	protected BaseParticleEmitter(final float pCenterX, final float pCenterY) {
		setCenter(pCenterX, pCenterY);
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}
}
