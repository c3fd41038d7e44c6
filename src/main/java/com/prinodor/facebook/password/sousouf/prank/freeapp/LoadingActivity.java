/*
 * Loading screen. It shows a loading text, counts six one-second ticks, then opens the friend list
 * and closes itself. A Timer thread posts each tick to a Handler made on the main thread, so the
 * counter and the views only change on the UI thread. A back press sets backPressed before calling
 * stopTask, which then cancels the countdown but opens nothing. The interstitial shows as soon as
 * it has loaded.
 */
package com.prinodor.facebook.password.sousouf.prank.freeapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingActivity extends Activity
{

	TextView txt_loading;

	Timer t;
	int nCounter;
	TimerTask mTimerTask;
	Handler handler;
	boolean backPressed;// set when back is pressed, so the next screen is not opened
	private InterstitialAd interstitial;

	/**
	 * The first tick comes after 500 ms and the rest every 1000 ms, so the sixth tick lands at
	 * about 5.5 s (500 + 5 × 1000).
	 */
	public void doTimerTask()
	{
		nCounter = 0;
		txt_loading.setVisibility(View.VISIBLE);

		mTimerTask = new TimerTask()
		{
			@Override
			public void run()
			{
				// count the ticks on the UI thread and move on after the sixth one
				handler.post(new Runnable()
				{
					public void run()
					{
						nCounter++;
						if (nCounter == 6)
						{
							stopTask();
							// This runs after stopTask has already started the next screen and
							// called finish on this one.
							txt_loading.setVisibility(View.GONE);
						}
					}
				});
			}
		};
		t.schedule(mTimerTask, 500, 1000);

	}

	@Override
	public void onBackPressed()
	{
		backPressed = true;
		stopTask();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.looading);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		//Create ad
		interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

				AdRequest adRequest1 = new AdRequest.Builder().build();

				interstitial.loadAd(adRequest1);

				interstitial.setAdListener(new AdListener()
				{
					public void onAdLoaded()
					{
						displayInterstitial();
					}
				});
		txt_loading = (TextView) findViewById(R.id.textView1);

		// Reset on every creation, so a recreated screen counts down and moves on normally.
		backPressed = false;
		t = new Timer();
		handler = new Handler();
		doTimerTask();
	}
	public void displayInterstitial()
	{
		if (interstitial.isLoaded())
		{
			interstitial.show();
		}
	}

	/**
	 * Cancelling the task stops further ticks, but the Timer itself is only cancelled in
	 * onDestroy. The null check covers a call made before doTimerTask.
	 */
	public void stopTask()
	{
		if (mTimerTask != null)
		{
			mTimerTask.cancel();
		}
		// With backPressed set, the countdown stops but this screen stays open and nothing else
		// starts.
		if (!backPressed)
		{

			Intent ob = new Intent(this, FriendListActivity.class);
			startActivity(ob);
			finish();
		}

	}

	// The timer goes with the screen, so the countdown of a closed or recreated screen stops.
	@Override
	protected void onDestroy()
	{
		t.cancel();
		super.onDestroy();
	}
}
