package org.anddev.andengine.entity.particle.initializer;

/** Stand-in for AndEngine GLES1's BaseDoubleValueInitializer: it keeps its two ranges. */
public abstract class BaseDoubleValueInitializer implements IParticleInitializer {
	/**
	 * The ranges are only stored; AndEngine draws random values from them for each particle.
	 */
	private final float mMinValueA, mMaxValueA, mMinValueB, mMaxValueB;

	protected BaseDoubleValueInitializer(final float pMinValueA, final float pMaxValueA, final float pMinValueB,
			final float pMaxValueB) {
		mMinValueA = pMinValueA;
		mMaxValueA = pMaxValueA;
		mMinValueB = pMinValueB;
		mMaxValueB = pMaxValueB;
	}
}
