package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;

/** Stand-in for AndEngine GLES1's RectangularShape: an entity with a size, which touches hit. */
public class RectangularShape extends Entity {
	protected float mWidth, mHeight;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	/**
	 * This ignores scale, rotation and parents, which AndEngine's contains takes into account.
	 */
	public boolean contains(final float pX, final float pY) {
		return pX >= getX() && pX < getX() + mWidth && pY >= getY() && pY < getY() + mHeight;
	}
}
