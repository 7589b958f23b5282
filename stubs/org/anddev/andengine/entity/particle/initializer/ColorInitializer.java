package org.anddev.andengine.entity.particle.initializer;

/** Stand-in for AndEngine GLES1's ColorInitializer: it keeps its colour ranges. */
public class ColorInitializer implements IParticleInitializer {
	private final float[] mColorRanges;

	public ColorInitializer(final float pMinRed, final float pMaxRed, final float pMinGreen, final float pMaxGreen,
			final float pMinBlue, final float pMaxBlue) {
		mColorRanges = new float[] { pMinRed, pMaxRed, pMinGreen, pMaxGreen, pMinBlue, pMaxBlue };
	}
}
