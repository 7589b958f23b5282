package org.anddev.andengine.entity.particle.initializer;

/** Stand-in for AndEngine GLES1's IParticleInitializer: settings that a particle starts with. */
public interface IParticleInitializer {
}
