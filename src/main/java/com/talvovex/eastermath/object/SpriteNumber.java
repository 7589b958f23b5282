/*
 * Shows a sprite tile with an integer drawn on top of it as text. The sprite goes into the scene's
 * first child and the text into its last child, so the number draws above the tile. The text is
 * kept on the tile through each frame update and through setVisible.
 */
package com.talvovex.eastermath.object;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class SpriteNumber extends Sprite{

	private int mNumber;
	private ChangeableText mText;
	public SpriteNumber(float pX, float pY,
			TextureRegion pTextureRegion,Font pFont, int num, Scene pScene) {
		super(pX, pY, pTextureRegion);

		mNumber = num;
		// The text starts empty with room for two characters, so nothing shows until setNumber is
		// called.
		mText = new ChangeableText(pX+getWidth() * 0.2f, pY+getHeight() * 0.18f, pFont, "", 2);		
		
		pScene.getFirstChild().attachChild(this);
		pScene.getLastChild().attachChild(mText);
	}
	
	public int getNumber(){
		return mNumber;
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		
		// Runs every frame and so overrides the centring done in setNumber. Two-digit values start
		// further left (0.3 rather than 0.4 of the width) to stay roughly centred.
		if (mNumber > 9){
			mText.setPosition(getX()+getWidth() * 0.3f, getY()+getHeight() * 0.25f);
		}
		else{
			mText.setPosition(getX()+getWidth() * 0.4f, getY()+getHeight() * 0.25f);
		}
		
		super.onManagedUpdate(pSecondsElapsed);
	}
	
	public void setNumber(int num){

		mNumber = num;
		mText.setText(Integer.toString(mNumber));
		mText.setPosition(getX() + getWidth() * 0.5f - mText.getWidth() * 0.5f, getY() + getHeight() * 0.5f - mText.getHeight() * 0.5f);
		
	}
	
	@Override
	public void setVisible(boolean pVisible) {
		// The text is a separate entity, so it must be hidden along with the sprite.
		mText.setVisible(pVisible);
		super.setVisible(pVisible);
	}
}
