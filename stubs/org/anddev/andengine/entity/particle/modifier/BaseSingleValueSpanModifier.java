package org.anddev.andengine.entity.particle.modifier;

/** Stand-in for AndEngine GLES1's BaseSingleValueSpanModifier: it keeps its values and their times. */
public abstract class BaseSingleValueSpanModifier implements IParticleModifier {
	/**
	 * Stored only; AndEngine interpolates the value between these times on each update.
	 */
	private final float mFromValue, mToValue, mFromTime, mToTime;

	protected BaseSingleValueSpanModifier(final float pFromValue, final float pToValue, final float pFromTime,
			final float pToTime) {
		mFromValue = pFromValue;
		mToValue = pToValue;
		mFromTime = pFromTime;
		mToTime = pToTime;
	}
}
