/*
 * Tests the result screen by moving the main looper's clock forward instead of sleeping, so its
 * timed work runs without any real wait. Each opening builds a new LatActivity, stores it in the
 * screen field that later assertions read, and returns the newest dialog. The password is taken
 * from the dialog's message after the fixed prefix.
 */
package com.prinodor.facebook.password.sousouf.prank.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The result screen: two seconds after it opens, its texts and the password dialog. */
@RunWith(RobolectricTestRunner.class)
public class LatActivityTest
{
	private static final String PREFIX = "Password is : ";

	private LatActivity screen;

	private AlertDialog openAndWaitForTheDialog()
	{
		screen = Robolectric.buildActivity(LatActivity.class).setup().get();
		// At 1.5 s textView1 must still be empty; the further 0.5 s brings the clock to 2 s, when
		// the texts and the dialog appear.
		ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(1500));
		assertEquals("", ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
		ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Removes PREFIX, so the message "Password is : k3x9" gives "k3x9"; the check fails when the
	 * prefix is missing.
	 */
	private String password(AlertDialog dialog)
	{
		String message = shadowOf(dialog).getMessage().toString();
		assertTrue(message.startsWith(PREFIX));
		return message.substring(PREFIX.length());
	}

	@Test
	public void afterTwoSecondsShowsTheTextsAndAPassword()
	{
		AlertDialog dialog = openAndWaitForTheDialog();
		assertEquals("Congratulations ", ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
		assertEquals("Hack successfully !! enjoy", ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
		assertTrue(dialog.isShowing());
		assertEquals("Password", shadowOf(dialog).getTitle().toString());
		// The password must be at least one character long and use only lower-case letters and
		// digits.
		assertTrue(password(dialog).matches("[a-z0-9]+"));
	}

	@Test
	public void copyTakesTheShownPasswordCloseDismissesAndTheNextOpeningShowsAnother()
	{
		AlertDialog first = openAndWaitForTheDialog();
		first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets work posted by the click run before the clipboard is read.
		ShadowLooper.idleMainLooper();
		assertEquals(password(first), screen.getSystemService(ClipboardManager.class).getText().toString());

		AlertDialog second = openAndWaitForTheDialog();
		// The second opening must show a password that differs from the first one.
		assertNotEquals(password(first), password(second));
		second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(second.isShowing());
	}
}
