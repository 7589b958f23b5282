package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for AndEngine GLES1's AnimatedSprite: one tile in size; an animation runs through the
 * tiles with the time of the updates, and one that does not loop ends after its last tile.
 */
public class AnimatedSprite extends RectangularShape {
	public interface IAnimationListener {
		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}

	private final TiledTextureRegion mTiledTextureRegion;
	private boolean mAnimationRunning, mLoop;
	private long mFrameDurationEach;
	private float mAnimationMillis;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight());
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public AnimatedSprite animate(final long pFrameDurationEach, final boolean pLoop,
			final IAnimationListener pAnimationListener) {
		mFrameDurationEach = pFrameDurationEach;
		mLoop = pLoop;
		mAnimationListener = pAnimationListener;
		mAnimationMillis = 0;
		mAnimationRunning = true;
		return this;
	}

	public void stopAnimation() {
		mAnimationRunning = false;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (mAnimationRunning) {
			mAnimationMillis += pSecondsElapsed * 1000;
			// The shown tile never changes here; only elapsed time is counted, so four tiles of
			// 100 ms end a non-looping run after 400 ms.
			if (!mLoop && mAnimationMillis >= mFrameDurationEach * mTiledTextureRegion.getTileCount()) {
				mAnimationRunning = false;
				if (mAnimationListener != null) {
					mAnimationListener.onAnimationEnd(this);
				}
			}
		}
	}
}
