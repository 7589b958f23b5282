/*
 * Draws a star sprite together with a particle system that trails coloured, fading dust from the
 * sprite's position. The constructor builds the particle system at the start point and attaches
 * both to the scene's last child. Each setPosition call moves the emitter along with the sprite.
 * DetachThis removes both later on the engine's update thread. mScene must already have a child
 * when the sprite is created or removed.
 */
package com.talvovex.eastermath.object;

import javax.microedition.khronos.opengles.GL11;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.CircleParticleEmitter;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.AccelerationInitializer;
import org.anddev.andengine.entity.particle.initializer.ColorInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.AlphaModifier;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.RotationModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ShootingStarSprite extends Sprite {

	protected Scene mScene;
	protected Engine mEngine;
	private ParticleSystem mParticleSystem ;

	public ShootingStarSprite(float pX, float pY , TextureRegion pTextureRegion,TextureRegion pTextureRegionStarEffect, Scene scene, Engine engine) {
		super(pX, pY, pTextureRegion);

		mScene = scene;
		mEngine = engine;
		// The emitter starts at the sprite's top-left coordinates, the same point that setPosition
		// later keeps it at.
		mParticleSystem = StarDustBigStarNormal(pX, pY, pTextureRegionStarEffect);
		AddToScene();
	
	}
	
	/**
	 * Emits 15 to 30 particles per second, with at most 100 alive at once. Each particle gets a
	 * random colour, a horizontal speed from -80 to 80 and a vertical speed from -100 to 150, plus
	 * a constant acceleration of 100 toward larger y.
	 */
	private ParticleSystem StarDustBigStarNormal(float pX, float pY, TextureRegion TRParticle){
		
		float ParticleScale = 1.0f;
		
		int   RateMinimum = 15;
		int   RateMaximum = 30;
		int   ParticleMaximum = 100;
		
		float MinRed = 0.0f, MaxRed = 1.0f;
		float MinGreen = 0.0f, MaxGreen = 1.0f;
		float MinBlue = 0.0f, MaxBlue = 1.0f;
		
		float MinLife = 2.0f, MaxLife = 3.0f;
		
		PointParticleEmitter emitter = new PointParticleEmitter(pX, pY);
		
		ParticleSystem PS = new ParticleSystem(emitter, RateMinimum, RateMaximum, ParticleMaximum, TRParticle);

		// Source colour is added unscaled and the destination is scaled by one minus source alpha.
		PS.setBlendFunction(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
		PS.addParticleInitializer(new VelocityInitializer(-80, 80, -100, 150));
		PS.addParticleInitializer(new AccelerationInitializer(0, 100));
		PS.addParticleInitializer(new ColorInitializer(MinRed, MaxRed, MinGreen, MaxGreen, MinBlue, MaxBlue));
	
		PS.addParticleModifier(new ExpireModifier(MinLife, MaxLife));
		// Fading, spinning and shrinking all run over 3 seconds, but ExpireModifier removes each
		// particle after 2 to 3 seconds. A particle that dies at 2 seconds still has about a third
		// of its alpha and scale left.
		PS.addParticleModifier(new AlphaModifier(1, 0, 0, MaxLife));
		PS.addParticleModifier(new RotationModifier(0, 360, 0, MaxLife));
		PS.addParticleModifier(new ScaleModifier(ParticleScale, 0, 0, MaxLife));
		
		return PS;
		
	}

	/**
	 * The particle system is attached first, so the sprite is drawn over its own dust.
	 */
	public void AddToScene(){
    	mScene.getLastChild().attachChild(mParticleSystem);	
    	mScene.getLastChild().attachChild(this);
    }

	public ParticleSystem getParticleSystem(){
		return mParticleSystem;
	}
	
	@Override
    public void setPosition(float pX, float pY) {	
		// The emitter moves before the sprite, so particles spawn where the sprite is placed.
		setPSCenter(mParticleSystem, pX, pY);
		super.setPosition(pX, pY);
    }
	
	private void setPSCenter(ParticleSystem PS, float X, float Y){
		// Only point and circle emitters are recentred; any other emitter type stays where it is.
		if (PS.getParticleEmitter() instanceof PointParticleEmitter){
        	//The instanceof operator
        	//Tests if a variable is a member of an object's class, or its parent class, or its grandparent class, and so on.
        	((PointParticleEmitter) PS.getParticleEmitter()).setCenter(X, Y); 	
        }
        if (PS.getParticleEmitter() instanceof CircleParticleEmitter){
        	((CircleParticleEmitter) PS.getParticleEmitter()).setCenter(X, Y);
        }
	}
	
	 public void DetachThis() {

	    	// Detaching is queued onto the update thread so the scene's child list is not changed
	    	// while the engine is updating it.
	    	mEngine.runOnUpdateThread(new Runnable() {
	    		@Override
	    		public void run() {
	    			mScene.getLastChild().detachChild(mParticleSystem);
	    			mScene.getLastChild().detachChild(ShootingStarSprite.this);
	    		}
	    	});
	    }
	 
	
}
