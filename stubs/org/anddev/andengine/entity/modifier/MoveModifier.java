package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine GLES1's MoveModifier: moves its entity with setPosition in a straight
 * line over its duration, then tells its listener.
 */
public class MoveModifier implements IEntityModifier {
	private final float mDuration;
	protected final float mFromX, mToX, mFromY, mToY;
	private final IEntityModifierListener mEntityModifierListener;
	private float mSecondsElapsed;
	private boolean mFinished;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY,
			final float pToY, final IEntityModifierListener pEntityModifierListener) {
		mDuration = pDuration;
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
		mEntityModifierListener = pEntityModifierListener;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return;
		}
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		// Progress here is always linear; AndEngine's MoveModifier can also pass it through an
		// ease function.
		onSetValue(pItem, mSecondsElapsed / mDuration);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			if (mEntityModifierListener != null) {
				mEntityModifierListener.onModifierFinished(this, pItem);
			}
		}
	}

	protected void onSetValue(final IEntity pItem, final float pPercentage) {
		pItem.setPosition(mFromX + (mToX - mFromX) * pPercentage, mFromY + (mToY - mFromY) * pPercentage);
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}
}
