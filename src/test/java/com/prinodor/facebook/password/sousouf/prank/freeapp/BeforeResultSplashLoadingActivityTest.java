/*
 * Drives the splash in two ways, by waiting in real time and then running the main looper's queued
 * work, or by pressing back, and reads the started activity through the screen's shadow. Each test
 * gets a fresh screen from the field initializer, already taken through its full setup.
 */
package com.prinodor.facebook.password.sousouf.prank.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The splash before the result: at the sixth tick, or on back, it opens the result screen and closes. */
@RunWith(RobolectricTestRunner.class)
public class BeforeResultSplashLoadingActivityTest
{
	private final BeforeResultSplashLoadingActivity screen = Robolectric.buildActivity(BeforeResultSplashLoadingActivity.class)
			.setup().get();

	/**
	 * Pops the first started intent, which must name LatActivity, and requires finish to have been
	 * called; if nothing was started the intent is null and the chained getComponent throws.
	 */
	private void assertOpensTheResultAndCloses()
	{
		assertEquals(LatActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void sixthTickOpensTheResult() throws InterruptedException
	{
		// The sleep lets the countdown tick in real time, and idling then runs what those ticks
		// posted; after three seconds nothing may have started yet.
		Thread.sleep(3000);
		ShadowLooper.idleMainLooper();
		assertNull(shadowOf(screen).getNextStartedActivity());
		Thread.sleep(3000);
		ShadowLooper.idleMainLooper();
		assertOpensTheResultAndCloses();
	}

	@Test
	public void backOpensTheResultAtOnce()
	{
		screen.onBackPressed();
		assertOpensTheResultAndCloses();
	}
}
