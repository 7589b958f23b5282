package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;

/** Stand-in for AndEngine GLES1's TextureRegion: a rectangle of a texture. */
public class TextureRegion {
	protected final ITexture mTexture;
	protected final int mTexturePositionX, mTexturePositionY, mWidth, mHeight;

	public TextureRegion(final ITexture pTexture, final int pTexturePositionX, final int pTexturePositionY,
			final int pWidth, final int pHeight) {
		mTexture = pTexture;
		mTexturePositionX = pTexturePositionX;
		mTexturePositionY = pTexturePositionY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}
}
