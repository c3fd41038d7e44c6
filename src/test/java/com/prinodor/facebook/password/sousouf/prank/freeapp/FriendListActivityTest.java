/*
 * Plays the friend-list rounds by clicking views as a user would and reads the activity's name,
 * count, rdo_yes and rdo_no fields directly, so those fields must stay visible to the package. A
 * round is answered by tapping the no row and then the next button. The splash is detected through
 * the started-intent queue on the screen's shadow.
 */
package com.prinodor.facebook.password.sousouf.prank.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The friend list: rounds of names, the seven-round rule, and yes opening one splash a tap. */
@RunWith(RobolectricTestRunner.class)
public class FriendListActivityTest
{
	private final FriendListActivity screen = Robolectric.buildActivity(FriendListActivity.class).setup().get();

	/**
	 * Reads the name that textView2 shows for the current round.
	 */
	private String shownName()
	{
		return ((TextView) screen.findViewById(R.id.textView2)).getText().toString();
	}

	private void answerNoAndNext()
	{
		screen.findViewById(R.id.relativeradioNo).performClick();
		screen.findViewById(R.id.button1).performClick();
	}

	/**
	 * Requires the first queued intent to be the splash and the queue to be empty after it, so a
	 * tap that starts the splash twice fails here.
	 */
	private void assertOpensOneSplash()
	{
		ShadowActivity shadow = shadowOf(screen);
		assertEquals(BeforeResultSplashLoadingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void sevenRoundsOfNamesThenNextOpensTheSplash()
	{
		// Rounds 1 to 6: each shown name must be one of name[3] to name[33], because subList(3,
		// 34) leaves out index 34; after each answer nothing has started and the no radio is
		// cleared for the next round.
		for (int round = 1; round < 7; round++)
		{
			assertTrue(Arrays.asList(screen.name).subList(3, 34).contains(shownName()));
			answerNoAndNext();
			assertNull(shadowOf(screen).getNextStartedActivity());
			assertFalse(screen.rdo_no.isChecked());
		}
		assertFalse(screen.isFinishing());
		// The seventh answer is the one that opens the splash and finishes the list.
		answerNoAndNext();
		assertOpensOneSplash();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void nextWithoutAnAnswerToastsAndStaysOnTheRound()
	{
		String name = shownName();
		screen.findViewById(R.id.button1).performClick();
		assertEquals("plz select one of them", ShadowToast.getTextOfLatestToast());
		assertEquals(name, shownName());
		// count stays at 1 because an unanswered next does not move to the next round.
		assertEquals(1, screen.count);
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void oneTapOnTheYesRowOpensOneSplashEvenWhenYesIsAlreadyChecked()
	{
		screen.findViewById(R.id.relativeradioyes).performClick();
		assertOpensOneSplash();
		assertTrue(screen.rdo_yes.isChecked());
		assertFalse(screen.rdo_no.isChecked());

		// A second tap with yes already checked must still start exactly one more splash.
		screen.findViewById(R.id.relativeradioyes).performClick();
		assertOpensOneSplash();
	}

	@Test
	public void tappingTheYesRadioOpensOneSplash()
	{
		screen.findViewById(R.id.radioButton1_yes).performClick();
		assertOpensOneSplash();
		// Unlike the seventh round, tapping the yes radio leaves the list open.
		assertFalse(screen.isFinishing());
	}
}
