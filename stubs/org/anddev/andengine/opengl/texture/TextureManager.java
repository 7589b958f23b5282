package org.anddev.andengine.opengl.texture;

/** Stand-in for AndEngine GLES1's TextureManager: the stand-in draws nothing, so there is nothing to load. */
public class TextureManager {
	public void loadTextures(final ITexture... pTextures) {
	}
}
