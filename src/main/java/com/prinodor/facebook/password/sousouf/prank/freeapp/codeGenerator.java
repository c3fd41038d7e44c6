package com.prinodor.facebook.password.sousouf.prank.freeapp;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Makes the password that LatActivity shows: each call gives a new random string of lower-case
 * letters and digits.
 */
public class codeGenerator
{
	/**
	 * One generator per instance, reused for every call.
	 */
	private final SecureRandom random = new SecureRandom();

	/**
	 * Leading zero bits are dropped, so the string can be shorter than 26 characters.
	 */
	public String nextSessionId()
	{
		// 130 random bits written in base 32, so up to 26 characters from 0-9 and a-v
		return new BigInteger(130, random).toString(32);
	}
}
