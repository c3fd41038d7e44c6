/*
 * Works the entry screen through its views: it fills edt1 and edt2, clicks btn1, and reads the
 * result from the fields, the toasts and the intents queued on the screen's shadow. The back tests
 * open the menu dialog with a first back press and pick an item by index, idling the looper so the
 * choice's work runs before the started intent is read. Each test builds its own screen through
 * open, and one test builds two.
 */
package com.prinodor.facebook.password.sousouf.prank.freeapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The entry screen: Next with its checks, and the back menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * Takes a MainActivity through create, start and resume, so its views and listeners are ready
	 * to use.
	 */
	private MainActivity open()
	{
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void nextWithBothFieldsClearsThemAndOpensLoading()
	{
		MainActivity screen = open();
		EditText user = screen.findViewById(R.id.edt1);
		EditText country = screen.findViewById(R.id.edt2);
		user.setText("alice");
		country.setText("France");
		screen.findViewById(R.id.btn1).performClick();

		// A valid Next empties both fields, while edt1 keeps the usernam string as its hint.
		assertEquals("", user.getText().toString());
		assertEquals("", country.getText().toString());
		assertEquals(screen.getString(R.string.usernam), user.getHint().toString());
		assertEquals(LoadingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anEmptyFieldToastsItsNameThenValidateAndOpensNothing()
	{
		MainActivity screen = open();
		((EditText) screen.findViewById(R.id.edt1)).setText("alice");
		screen.findViewById(R.id.btn1).performClick();

		// With only the user field filled, exactly two toasts appear, first the country field's
		// name and then the validate message; the typed user name stays and no screen opens.
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.showedToast(screen.getString(R.string.country_nam)));
		assertEquals(screen.getString(R.string.validate), ShadowToast.getTextOfLatestToast());
		assertEquals("alice", ((EditText) screen.findViewById(R.id.edt1)).getText().toString());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	private AlertDialog backMenu(MainActivity screen)
	{
		screen.onBackPressed();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Clicks the item at that index, runs the queued work, and returns the started intent, or null
	 * when the item starts nothing.
	 */
	private Intent choose(MainActivity screen, AlertDialog menu, int item)
	{
		shadowOf(menu).clickOnItem(item);
		ShadowLooper.idleMainLooper();
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void firstBackShowsTheMenuAndRateOpensTheStorePage()
	{
		MainActivity screen = open();
		AlertDialog menu = backMenu(screen);
		assertEquals(screen.getString(R.string.app_title), shadowOf(menu).getTitle().toString());
		assertArrayEquals(new String[] {"Rate this app", "More apps", "Exit"}, shadowOf(menu).getItems());
		assertFalse(screen.isFinishing());

		Intent rate = choose(screen, menu, 0);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=" + screen.getPackageName(), rate.getDataString());
	}

	@Test
	public void rateWithoutAStoreAppOpensTheStorePageOnTheWeb()
	{
		MainActivity screen = open();
		// With checkActivities(true) a start fails unless some activity resolves the intent. Only
		// the web store URL is registered, so the market intent has no handler and the rate item
		// must start the web page instead.
		shadowOf(screen.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + screen.getPackageName()));
		shadowOf(screen.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		assertEquals(web.getDataString(), choose(screen, backMenu(screen), 0).getDataString());
	}

	@Test
	public void moreAppsOpensTheStoreSearchAndExitFinishes()
	{
		MainActivity screen = open();
		// Item 1 opens a store search and leaves the screen open.
		assertEquals("https://play.google.com/store/search?q=exampledev", choose(screen, backMenu(screen), 1).getDataString());
		assertFalse(screen.isFinishing());

		screen = open();
		// On a freshly built screen, item 2, exit, starts nothing and finishes the screen.
		assertNull(choose(screen, backMenu(screen), 2));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void secondBackFinishesAtOnce()
	{
		MainActivity screen = open();
		// The first back press only shows the menu; a second press, with nothing chosen from the
		// menu, finishes the screen.
		screen.onBackPressed();
		assertFalse(screen.isFinishing());
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}
}
