package org.anddev.andengine.util.modifier;

/** Stand-in for AndEngine GLES1's IModifier: changes an item over the time of the updates. */
public interface IModifier<T> {
	void onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	interface IModifierListener<T> {
		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
