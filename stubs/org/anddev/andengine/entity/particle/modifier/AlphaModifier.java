package org.anddev.andengine.entity.particle.modifier;

/** Stand-in for AndEngine GLES1's AlphaModifier: it keeps its settings. */
public class AlphaModifier extends BaseSingleValueSpanModifier {
	public AlphaModifier(final float pFromAlpha, final float pToAlpha, final float pFromTime, final float pToTime) {
		super(pFromAlpha, pToAlpha, pFromTime, pToTime);
	}
}
