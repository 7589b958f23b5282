package org.anddev.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine GLES1's RatioResolutionPolicy: it keeps the ratio that it is given. */
public class RatioResolutionPolicy implements IResolutionPolicy {
	/**
	 * Never used; AndEngine's onMeasure keeps the view at this ratio.
	 */
	private final float mRatio;

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
		mRatio = pWidthRatio / pHeightRatio;
	}
}
