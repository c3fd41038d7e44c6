package com.prinodor.facebook.password.sousouf.prank.freeapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash between the friend list and the result. After about six seconds, or on back, it hands
 * over to LatActivity and closes.
 */
public class BeforeResultSplashLoadingActivity extends Activity
{
	Timer t;
	int nCounter;
	TimerTask mTimerTask;
	Handler handler;
	private InterstitialAd interstitial;

	public void doTimerTask()
	{
		nCounter = 0;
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

						}
					}
				});
			}
		};
		// The first tick comes at 500 ms and then one comes every second, so the sixth tick, and
		// the move to the result, arrives at about 5.5 s.
		t.schedule(mTimerTask, 500, 1000);

	}

	@Override
	public void onBackPressed()
	{
		stopTask();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashbeforresult);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Create ad
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest1 = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest1);

		// Shows the interstitial as soon as it loads, over whatever this screen shows at that
		// moment.
		interstitial.setAdListener(new AdListener()
		{
			public void onAdLoaded()
			{
				displayInterstitial();
			}
		});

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
	 * Back also lands here, so pressing back skips the wait and goes to the result instead of
	 * returning to the previous screen.
	 */
	public void stopTask()
	{
		if (mTimerTask != null)
		{
			mTimerTask.cancel();
		}
		Intent ob = new Intent(this, LatActivity.class);
		startActivity(ob);
		finish();
	}

	// The timer goes with the screen, so the countdown of a closed or recreated screen stops.
	@Override
	protected void onDestroy()
	{
		t.cancel();
		super.onDestroy();
	}
}
