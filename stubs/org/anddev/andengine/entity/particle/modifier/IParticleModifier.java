package org.anddev.andengine.entity.particle.modifier;

/** Stand-in for AndEngine GLES1's IParticleModifier: settings that change a particle over its life. */
public interface IParticleModifier {
}
