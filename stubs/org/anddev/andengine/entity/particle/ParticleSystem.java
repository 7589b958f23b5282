package org.anddev.andengine.entity.particle;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.particle.emitter.BaseParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.IParticleInitializer;
import org.anddev.andengine.entity.particle.modifier.IParticleModifier;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

import java.util.ArrayList;

/** Stand-in for AndEngine GLES1's ParticleSystem: it keeps its settings and emits nothing. */
public class ParticleSystem extends Entity {
	private final BaseParticleEmitter mParticleEmitter;
	private final float mRateMinimum, mRateMaximum;
	private final int mParticlesMaximum;
	private final TextureRegion mTextureRegion;
	private final ArrayList<IParticleInitializer> mParticleInitializers = new ArrayList<IParticleInitializer>();
	private final ArrayList<IParticleModifier> mParticleModifiers = new ArrayList<IParticleModifier>();
	private int mSourceBlendFunction, mDestinationBlendFunction;

	public ParticleSystem(final BaseParticleEmitter pParticleEmitter, final float pRateMinimum,
			final float pRateMaximum, final int pParticlesMaximum, final TextureRegion pTextureRegion) {
		mParticleEmitter = pParticleEmitter;
		mRateMinimum = pRateMinimum;
		mRateMaximum = pRateMaximum;
		mParticlesMaximum = pParticlesMaximum;
		mTextureRegion = pTextureRegion;
	}

	public BaseParticleEmitter getParticleEmitter() {
		return mParticleEmitter;
	}

	/**
	 * The blend functions are only stored; AndEngine's ParticleSystem applies them when it draws
	 * its particles.
	 */
	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
		mSourceBlendFunction = pSourceBlendFunction;
		mDestinationBlendFunction = pDestinationBlendFunction;
	}

	/**
	 * Initializers and modifiers are only listed here; AndEngine's ParticleSystem applies them to
	 * each particle it spawns and updates.
	 */
	public void addParticleInitializer(final IParticleInitializer pParticleInitializer) {
		mParticleInitializers.add(pParticleInitializer);
	}

	public void addParticleModifier(final IParticleModifier pParticleModifier) {
		mParticleModifiers.add(pParticleModifier);
	}
}
