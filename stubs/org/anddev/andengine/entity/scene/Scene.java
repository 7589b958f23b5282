package org.anddev.andengine.entity.scene;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine GLES1's Scene: the root of the entity tree, which takes the touches. */
public class Scene extends Entity {
	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}

	private IOnSceneTouchListener mOnSceneTouchListener;

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/**
	 * Only the listener gets the touch; AndEngine's Scene also checks its registered touch areas.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
