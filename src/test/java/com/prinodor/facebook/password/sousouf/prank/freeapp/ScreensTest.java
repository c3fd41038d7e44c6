package com.prinodor.facebook.password.sousouf.prank.freeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import java.util.List;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What every screen shares: the manifest registers it, it shows its layout, and all but ClassActDialog carry a banner. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
	@Test
	public void classActDialogIsRegisteredAndShowsItsLayout() throws PackageManager.NameNotFoundException
	{
		ClassActDialog screen = Robolectric.buildActivity(ClassActDialog.class).setup().get();
		// getActivityInfo throws NameNotFoundException when the manifest lacks the activity, which
		// fails the test.
		screen.getPackageManager().getActivityInfo(new ComponentName(screen, ClassActDialog.class), 0);
		ViewGroup content = screen.findViewById(android.R.id.content);
		// Exactly one child under content: the root of the inflated layout.
		assertEquals(1, content.getChildCount());
		assertNull(screen.findViewById(R.id.adView));
	}

	@Test
	public void everyOtherScreenIsRegisteredAndCarriesTheBanner() throws PackageManager.NameNotFoundException
	{
		for (Class<? extends Activity> type : List.of(MainActivity.class, LoadingActivity.class, FriendListActivity.class,
				BeforeResultSplashLoadingActivity.class, LatActivity.class))
		{
			Activity screen = Robolectric.buildActivity(type).setup().get();
			screen.getPackageManager().getActivityInfo(new ComponentName(screen, type), 0);
			// The exact class is compared, so a subclass or a different banner view fails.
			assertEquals(AdView.class, screen.findViewById(R.id.adView).getClass());
			// leaving by back also stops the two countdowns, whose ticks would reach later tests
			screen.onBackPressed();
		}
	}
}
