package org.anddev.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine GLES1's IResolutionPolicy; the stand-in draws nothing, so it sizes nothing. */
public interface IResolutionPolicy {
}
