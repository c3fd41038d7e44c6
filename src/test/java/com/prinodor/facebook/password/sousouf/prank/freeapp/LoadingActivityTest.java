/*
 * Each wait is a real sleep followed by a run of the main looper's queue, and the two steps
 * together stand in for the passing of time, so each test takes about six seconds. The checks read
 * the textView1 label, the started-intent queue on the screen's shadow, and whether the screen is
 * finishing.
 */
package com.prinodor.facebook.password.sousouf.prank.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The loading screen: its countdown ticks in real time on a Timer, so each test waits past the sixth tick. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest
{
	private final LoadingActivity screen = Robolectric.buildActivity(LoadingActivity.class).setup().get();

	/**
	 * Sleeps first so the ticks can post their work, then idles so that work runs on the main
	 * thread before the assertions read the result.
	 */
	private void waitThenIdle(long millis) throws InterruptedException
	{
		Thread.sleep(millis);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void showsLoadingThenOpensTheFriendListAtTheSixthTick() throws InterruptedException
	{
		TextView loading = screen.findViewById(R.id.textView1);
		assertEquals(View.VISIBLE, loading.getVisibility());
		assertEquals(screen.getString(R.string.loading), loading.getText().toString());

		// At three seconds nothing has started; by six seconds the friend list has been started
		// and the loading screen is finishing.
		waitThenIdle(3000);
		assertNull(shadowOf(screen).getNextStartedActivity());
		waitThenIdle(3000);
		assertEquals(FriendListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backStopsTheCountdownAndStays() throws InterruptedException
	{
		// Back is pressed before any wait, and six full seconds must then pass with nothing
		// started and no finish, so back must cancel the countdown rather than close the screen.
		screen.onBackPressed();
		waitThenIdle(6000);
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertFalse(screen.isFinishing());
	}
}
