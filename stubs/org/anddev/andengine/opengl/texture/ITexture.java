package org.anddev.andengine.opengl.texture;

/** Stand-in for AndEngine GLES1's ITexture. */
public interface ITexture {
}
