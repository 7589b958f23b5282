package org.anddev.andengine.opengl.font;

/** Stand-in for AndEngine GLES1's FontManager: the stand-in draws nothing, so there is nothing to load. */
public class FontManager {
	public void loadFont(final Font pFont) {
	}
}
