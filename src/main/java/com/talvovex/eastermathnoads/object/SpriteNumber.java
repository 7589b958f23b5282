/*
 * A number tile: a sprite with a text label centered on it that shows its value. The sprite goes
 * into the scene's first child layer and the label into the last, so the label draws above the
 * tile. setEffect makes the label blink between green and red every 0.2 s, and removeEffect stops
 * the blinking and restores black.
 */
package com.talvovex.eastermathnoads.object;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class SpriteNumber extends Sprite{
	private int mNumber;
	private ChangeableText mText;
	private int index = 0;
	/**
	 * Repeating 0.2 s timer. Odd ticks set green and even ticks set red, so after setEffect resets
	 * index to 0 the first tick shows green.
	 */
	private TimerHandler effect = new TimerHandler(0.2f, true, new ITimerCallback() {
		
		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			index++;
			if(index%2 == 0)
				mText.setColor(1, 0, 0);
			else
				mText.setColor(0, 1, 0);
		}
	});
	
	public SpriteNumber(float pX, float pY, TextureRegion pTextureRegion, Font pFont, int num, Scene pScene) {
		super(pX, pY, pTextureRegion);
		mNumber = num;
		// The label starts empty with room for 10 characters; num is stored, but nothing is shown
		// until setNumber is called.
		mText = new ChangeableText(getWidth()*0.2f+pX, getHeight()*0.18f+pY, pFont, "", 10);
		mText.setPosition(getX() + getWidth() * 0.5f - mText.getWidth() * 0.5f, getY() + getHeight() * 0.5f	- mText.getHeight() * 0.5f);
		mText.setColor(0, 0, 0);
		pScene.getFirstChild().attachChild(this);
		pScene.getLastChild().attachChild(mText);
		
	}
	public void setEffect(){
		mText.registerUpdateHandler(effect);
		index = 0;
	}
	public void removeEffect(){
		mText.setColor(0, 0, 0);
		mText.unregisterUpdateHandler(effect);
		index = 0;
	}
	
	public int getNumber() {
		return mNumber;
	}
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
	}
	public void setNumber(int num) {
		mNumber = num;
		mText.setText(Integer.toString(mNumber));
		mText.setColor(0, 0, 0);
		// Recenters because the text width changes with the value. For example, a 100 px wide tile
		// with 30 px wide text puts the label 35 px right of the tile's x.
		mText.setPosition(getX() + getWidth() * 0.5f - mText.getWidth() * 0.5f, getY() + getHeight() * 0.5f	- mText.getHeight() * 0.5f);
	}
	@Override
	public void setVisible(boolean pVisible) {
		mText.setVisible(pVisible);
		super.setVisible(pVisible);
	}
	
}
