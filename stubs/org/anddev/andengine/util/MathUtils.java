package org.anddev.andengine.util;

import java.util.Random;

/** Stand-in for AndEngine GLES1's MathUtils. */
public class MathUtils {
	public static final Random RANDOM = new Random(System.nanoTime());

	/** A whole number from pMin to pMax, both included. */
	public static int random(final int pMin, final int pMax) {
		return pMin + RANDOM.nextInt(pMax - pMin + 1);
	}
}
