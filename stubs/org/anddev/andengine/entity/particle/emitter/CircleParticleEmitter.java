package org.anddev.andengine.entity.particle.emitter;

/** Stand-in for AndEngine GLES1's CircleParticleEmitter, which the project only tests for and re-centres. */
public abstract class CircleParticleEmitter extends BaseParticleEmitter {
	/**
	 * Unlike AndEngine's, this stub cannot be constructed.
	 */
	private CircleParticleEmitter() {
		super(0, 0);
	}
}
