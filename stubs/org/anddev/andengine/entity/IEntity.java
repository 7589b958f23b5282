/*
 * AndEngine's IEntity also declares the methods that Entity adds here.
 */
package org.anddev.andengine.entity;

/** Stand-in for AndEngine GLES1's IEntity: a node of the scene's entity tree. */
public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void attachChild(IEntity pEntity);

	boolean detachChild(IEntity pEntity);

	boolean hasParent();

	void setParent(IEntity pEntity);

	int getChildCount();

	IEntity getChild(int pIndex);

	void onUpdate(float pSecondsElapsed);
}
