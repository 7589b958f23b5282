package org.anddev.andengine.entity.particle.modifier;

/** Stand-in for AndEngine GLES1's ScaleModifier: it keeps its settings. */
public class ScaleModifier extends BaseSingleValueSpanModifier {
	public ScaleModifier(final float pFromScale, final float pToScale, final float pFromTime, final float pToTime) {
		super(pFromScale, pToScale, pFromTime, pToTime);
	}
}
