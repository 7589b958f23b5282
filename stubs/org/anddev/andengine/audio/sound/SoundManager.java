package org.anddev.andengine.audio.sound;

/** Stand-in for AndEngine GLES1's SoundManager: the stand-in plays nothing, so it holds nothing. */
public class SoundManager {
}
