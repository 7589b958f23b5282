package org.anddev.andengine.engine.handler;

/** Stand-in for AndEngine GLES1's IUpdateHandler: called on each update of its entity. */
public interface IUpdateHandler {
	/**
	 * AndEngine's IUpdateHandler also declares reset().
	 */
	void onUpdate(float pSecondsElapsed);
}
