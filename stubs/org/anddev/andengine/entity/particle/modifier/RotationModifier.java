package org.anddev.andengine.entity.particle.modifier;

/** Stand-in for AndEngine GLES1's RotationModifier: it keeps its settings. */
public class RotationModifier extends BaseSingleValueSpanModifier {
	public RotationModifier(final float pFromRotation, final float pToRotation, final float pFromTime, final float pToTime) {
		super(pFromRotation, pToRotation, pFromTime, pToTime);
	}
}
