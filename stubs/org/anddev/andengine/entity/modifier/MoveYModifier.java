package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/** Stand-in for AndEngine GLES1's MoveYModifier: moves its entity up or down only. */
public class MoveYModifier extends MoveModifier {
	public MoveYModifier(final float pDuration, final float pFromY, final float pToY,
			final IEntityModifierListener pEntityModifierListener) {
		super(pDuration, 0, 0, pFromY, pToY, pEntityModifierListener);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage) {
		pItem.setPosition(pItem.getX(), mFromY + (mToY - mFromY) * pPercentage);
	}
}
