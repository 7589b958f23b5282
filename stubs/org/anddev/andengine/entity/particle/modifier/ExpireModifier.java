package org.anddev.andengine.entity.particle.modifier;

/** Stand-in for AndEngine GLES1's ExpireModifier: it keeps the span of a particle's life. */
public class ExpireModifier implements IParticleModifier {
	private final float mMinLifeTime, mMaxLifeTime;

	public ExpireModifier(final float pMinLifeTime, final float pMaxLifeTime) {
		mMinLifeTime = pMinLifeTime;
		mMaxLifeTime = pMaxLifeTime;
	}
}
