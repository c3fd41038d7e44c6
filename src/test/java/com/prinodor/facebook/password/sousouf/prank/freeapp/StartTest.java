/*
 * Finds the entry screen the way the system does, from the package manager's launch intent for
 * this package. It loads that class by name and builds it with the launch intent. It prints one
 * summary line to standard output, such as "MainActivity: [user hint] [country hint] [Next]". It
 * then asserts that the entry is MainActivity with those hints, that label and the banner.
 */
package com.prinodor.facebook.password.sousouf.prank.freeapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens what the launcher opens, as Android would, and prints what the screen shows.
 * Run alone, it is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void launcherOpensTheEntryScreen() throws Exception
	{
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the launcher component named in the manifest is
		// not an Activity.
		Class<? extends Activity> entry = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(entry, launch).setup().get();

		TextView user = screen.findViewById(R.id.edt1);
		TextView country = screen.findViewById(R.id.edt2);
		TextView next = screen.findViewById(R.id.btn1);
		// The line is printed before the assertions, so it appears even when one of them fails.
		System.out.println(screen.getClass().getSimpleName() + ": [" + user.getHint() + "] [" + country.getHint() + "] ["
				+ next.getText() + "]");

		assertEquals(MainActivity.class, entry);
		assertEquals(app.getString(R.string.usernam), user.getHint().toString());
		assertEquals(app.getString(R.string.country_nam), country.getHint().toString());
		assertEquals("Next", next.getText().toString());
		assertEquals(AdView.class, screen.findViewById(R.id.adView).getClass());
	}
}
