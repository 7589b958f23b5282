/*
 * Runs one firework shot. reuse takes an instance from a pool chosen at random. boom then slides
 * the beam up to the target over 1.5 seconds, hides it, plays the explosion sound if sound is
 * enabled and runs the burst animation once. After the burst the instance goes back to its pool
 * and leaves GameActivity.ListFirework. remove cuts the sequence short and recycles the instance
 * at once.
 */
package com.talvovex.eastermathnoads.object;

import com.talvovex.eastermath.game.GameActivity.GameActivity;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Pairs a beam that rises from the screen bottom (GameActivity.CAMERA_HEIGHT) to a target with a
 * burst that plays once there. Instances come from pools in GameActivity.ListPoolFireworks, and
 * index records which pool.
 */
public class Firework {
	private AnimatedSprite beam, firework;
	private Scene mParent;
	/**
	 * Position in GameActivity.ListPoolFireworks of the pool this instance came from. reuse sets
	 * it before boom, and both recycle paths use it to hand the instance back to that same pool.
	 */
	private int index;
	public Firework(TiledTextureRegion tiledbeam, TiledTextureRegion tiledfirework, Scene parent){
		this.mParent = parent;
    	beam = new AnimatedSprite(0, GameActivity.CAMERA_HEIGHT, tiledbeam.clone());
		beam.setVisible(false);
		mParent.attachChild(beam);
		
		firework = new AnimatedSprite(0, GameActivity.CAMERA_HEIGHT, tiledfirework.clone());
		firework.setVisible(false);
		mParent.attachChild(firework);
	}
	public void detach(){
		mParent.detachChild(beam);
		mParent.detachChild(firework);
	}
	public void attach(){
		// A new item is attached by the constructor already.
		if(!beam.hasParent()){
			firework.setVisible(false);
			mParent.attachChild(beam);
			mParent.attachChild(firework);
		}
	}
	public void boom(final float x, final float y){
		beam.setPosition(x, GameActivity.CAMERA_HEIGHT);
		beam.setVisible(true);
		// Drops any rise still running from an earlier shot, so a reused instance never has two
		// MoveYModifiers moving the beam at once.
		beam.clearEntityModifiers();
		beam.registerEntityModifier(new MoveYModifier(1.5f, GameActivity.CAMERA_HEIGHT, y, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				if(GameActivity.isSoundEnable)
					GameActivity.soundExplosion.play();
				beam.setVisible(false);
				// Places the burst 50 px left of and 50 px above the point where the beam stopped.
				firework.setPosition(x-50, y-50);
				firework.setVisible(true);
				// Each frame lasts 50 ms and the animation does not loop, so the listener runs
				// once, after the last frame.
				firework.animate(50, false, new AnimatedSprite.IAnimationListener() {
					
					@Override
					public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
						GameActivity.ListPoolFireworks.get(index).onHandleRecycleItem(Firework.this);
						GameActivity.ListFirework.remove(Firework.this);
					}
				});
			}
		}));
	}
	public void remove(){
		beam.clearEntityModifiers();
		firework.stopAnimation();
		GameActivity.ListPoolFireworks.get(index).onHandleRecycleItem(this);
	}
	public static void reuse(){
		// MathUtils.random with ints includes both ends, hence size()-1; with 3 pools the index is
		// 0, 1 or 2.
		int index = MathUtils.random(0, GameActivity.ListPoolFireworks.size()-1);
		Firework firework = GameActivity.ListPoolFireworks.get(index).obtainPoolItem();
		firework.index = index;
		// The target is x in 100..620 and y in 120..380, below the start height of
		// GameActivity.CAMERA_HEIGHT.
		firework.boom(MathUtils.random(100, 620), MathUtils.random(120, 380));
		GameActivity.ListFirework.add(firework);
	}
	
	
}
