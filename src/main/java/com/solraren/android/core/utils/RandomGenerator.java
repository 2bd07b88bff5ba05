package com.solraren.android.core.utils;

import java.util.Random;

/**
 * Wrapper around java Random to decouple submodules from the java library.
 */
public class RandomGenerator {

	private static final Random RANDOM = new Random();

	/**
	 * Returns a value from 0 up to bound minus 1. Random.nextInt throws when bound is not
	 * positive.
	 */
	public int getRandomNumber(int bound) {
		return RANDOM.nextInt(bound);
	}
}
