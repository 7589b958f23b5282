package org.anddev.andengine.audio.sound;

/** Stand-in for AndEngine GLES1's Sound: it plays nothing. */
public class Sound {
	Sound() {
	}

	public void play() {
	}
}
