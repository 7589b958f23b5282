package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.ITexture;

/** Stand-in for AndEngine GLES1's Font: it measures text in its typeface and size; it draws nothing. */
public class Font {
	private final Paint mPaint = new Paint();

	/**
	 * The texture is ignored; AndEngine's Font renders its glyphs onto it.
	 */
	public Font(final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias,
			final int pColor) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	public int getLineHeight() {
		return (int) Math.ceil(mPaint.getFontSpacing());
	}

	public int getStringWidth(final String pText) {
		return (int) Math.ceil(mPaint.measureText(pText));
	}
}
