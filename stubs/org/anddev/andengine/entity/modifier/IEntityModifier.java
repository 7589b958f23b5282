package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

/** Stand-in for AndEngine GLES1's IEntityModifier. */
public interface IEntityModifier extends IModifier<IEntity> {
	interface IEntityModifierListener extends IModifierListener<IEntity> {
	}
}
