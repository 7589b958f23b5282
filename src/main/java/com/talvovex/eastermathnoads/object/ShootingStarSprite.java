/*
 * A sprite that carries its own particle trail. The constructor builds a point-emitter particle
 * system at the sprite's start position and attaches both to the scene, the particle system first
 * so the sprite draws over it. Moving the sprite through setPosition also moves the emitter, and
 * SetVisibleStar shows or hides both together. DetachThis removes both on the engine's update
 * thread.
 */
package com.talvovex.eastermathnoads.object;

import android.opengl.GLES10;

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

public class ShootingStarSprite extends Sprite{

	private ParticleSystem		mParticleSystem;
	protected Scene 			mScene;
	protected Engine 			mEngine;

	// ==================================================
	// CONSTRUCTOR PUBLIC
	// ==================================================
	public ShootingStarSprite(float pX, float pY, TextureRegion pTextureRegion, 
			TextureRegion pTextureRegionStarEffect, Scene pParent, Engine pEngine) 
	{
		super(pX, pY, pTextureRegion);
		mScene = pParent;
		mEngine = pEngine;
		
		mParticleSystem = StarDustBigStarNormal(pX, pY, pTextureRegionStarEffect);
		
		AddToScene();
	}
	
	/**
	 * Emits 15 to 30 particles per second with at most 100 alive. Each particle gets a random
	 * color and a random velocity, with x in -80..80 and y in -100..150, plus a steady downward
	 * acceleration of 100.
	 */
	private ParticleSystem StarDustBigStarNormal(float pX, float pY, TextureRegion TRParticle) 
	{
		float ParticleScale 	= 1.0f;
		int RateMinimum 	= 15;
		int RateMaximum 	= 30;
		int ParticleMaximum = 100;

		float MinRed 	= 0f;
		float MaxRed 	= 1.0f;
		float MinGreen 	= 0f;
		float MaxGreen 	= 1.0f;
		float MinBlue 	= 0f;
		float MaxBlue 	= 1.0f;
		float MinLife 	= 2.0f;
		float MaxLife 	= 3.0f;

		PointParticleEmitter emitter = new PointParticleEmitter(pX,	pY);
		ParticleSystem PS = new ParticleSystem(emitter, RateMinimum,RateMaximum, ParticleMaximum, TRParticle);
		// Premultiplied-alpha blending: the particle color is added unscaled, and what lies
		// beneath is scaled by one minus the particle's alpha.
		PS.setBlendFunction(GLES10.GL_ONE, GLES10.GL_ONE_MINUS_SRC_ALPHA);
		
		PS.addParticleInitializer(new VelocityInitializer(-80.0f, 80.0f,	-100.0f,	150.0f));
		PS.addParticleInitializer(new AccelerationInitializer(0, 100.0f));
		PS.addParticleInitializer(new ColorInitializer(MinRed, MaxRed, MinGreen,	MaxGreen, MinBlue, MaxBlue));
		
		// Each particle lives 2 to 3 s, while alpha, rotation and scale ramp over the full 0..3 s.
		// A particle that expires at 2 s therefore vanishes at about one third alpha and one third
		// scale instead of fading out fully.
		PS.addParticleModifier(new ExpireModifier(MinLife, MaxLife));
		PS.addParticleModifier(new AlphaModifier(1.0f, 0.0f, 0.0f, MaxLife));
		PS.addParticleModifier(new RotationModifier(0.0f, 360.0f, 0.0f, MaxLife));
		PS.addParticleModifier(new ScaleModifier(ParticleScale, 0.0f, 0.0f, MaxLife));

		return PS;
	}
	
	public void AddToScene() 
	{
		mScene.attachChild(mParticleSystem);
		mScene.attachChild(this);
	}
	
	public void SetVisibleStar(Boolean pVisible) 
	{
		this.setVisible(pVisible);
		mParticleSystem.setVisible(pVisible);
	}
	
	public ParticleSystem getParticleSystem() 
	{
		return mParticleSystem;
	}
	
	/**
	 * Moves the emitter before the sprite so new particles spawn at the new x,y. Particles already
	 * emitted keep their own paths, which leaves the trail behind the star.
	 */
	@Override
	public void setPosition(float pX, float pY) 
	{
		setPSCenter(mParticleSystem, pX, pY);
		super.setPosition(pX, pY);
	}
	
	/**
	 * Only point and circle emitters have their center moved; an emitter of any other type would
	 * stay where it was.
	 */
	private void setPSCenter(ParticleSystem PS, float X, float Y)
	{
		if (PS.getParticleEmitter() instanceof PointParticleEmitter)
			((PointParticleEmitter)PS.getParticleEmitter()).setCenter(X, Y);
		if (PS.getParticleEmitter() instanceof CircleParticleEmitter)
			((CircleParticleEmitter)PS.getParticleEmitter()).setCenter(X, Y);
	}
	
	/**
	 * The detach is posted to the update thread so the scene's child list doesn't change while the
	 * engine is iterating it.
	 */
	public void DetachThis() {
		mEngine.runOnUpdateThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				mScene.detachChild(mParticleSystem);
				mScene.detachChild(ShootingStarSprite.this);
			}
		});
	}
}
