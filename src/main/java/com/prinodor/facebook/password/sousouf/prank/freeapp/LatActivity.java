/*
 * Result screen. Two seconds after creation it fills in the title and message and shows a dialog
 * with a password taken from codeGenerator.nextSessionId; the Copy button puts that password on
 * the clipboard. The dialog closes only through its buttons, and Close first tries to show the
 * interstitial. The interstitial also shows as soon as it loads, and again right after the dialog
 * opens if it is ready. The banner ad follows the screen's pause, resume and destroy.
 */
package com.prinodor.facebook.password.sousouf.prank.freeapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LatActivity extends Activity
{
	TextView txt_title, txt_message;
	Handler handler = new Handler();
	private AdView adView;
	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.last);
		
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Create ad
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
		txt_title = (TextView) findViewById(R.id.textView1);
		txt_message = (TextView) findViewById(R.id.textView2);

		handler = new Handler();
		Runnable r = new Runnable()
		{

			@Override
			public void run()
			{
			}
		};

		handler.postDelayed(r, 1000);

		// The Handler is created on the main thread, so this runnable runs there after 2000 ms and
		// may touch views and build the dialog.
		new Handler().postDelayed(new Runnable()
		{
			

			@Override
			public void run()
			{
				// If any step throws, the remaining steps are skipped without notice. The texts
				// may already be set even though no dialog appears.
				try
				{
					final codeGenerator pass = new codeGenerator();
					// final, so the Copy listener can read the password after this runnable has
					// returned.
					final String password = pass.nextSessionId();
					AlertDialog.Builder builder = new AlertDialog.Builder(
							LatActivity.this);
					txt_title.setText("Congratulations ");
					txt_message.setText("Hack successfully !! enjoy");
					builder.setTitle("Password");
					builder.setMessage("Password is : " + password);

					builder.setPositiveButton("Copy",
							new DialogInterface.OnClickListener()
							{
								@SuppressLint("NewApi")
								@Override
								public void onClick(DialogInterface dialog,
										int which)
								{
									// setText replaces the clipboard content with the password as
									// plain text.
									ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
									clipboard.setText(password);
									

								}
							});

					builder.setNegativeButton("Close",
							new DialogInterface.OnClickListener()
							{

								@Override
								public void onClick(DialogInterface dialog,
										int which)
								{
									// Shows the interstitial, if it has loaded, before the dialog
									// is dismissed.
									if (interstitial.isLoaded())
									{
										interstitial.show();
									}
									dialog.cancel();
								}
							});

					// Back presses and touches outside the dialog cannot close it, so only Copy or
					// Close dismiss it.
					builder.setCancelable(false);
					builder.show();
					
					// A second chance to show the interstitial, for an ad that loaded before the
					// dialog opened.
					if (interstitial.isLoaded())
					{
						interstitial.show();
					}
				}
				catch (Exception e)
				{

				}
			}
		}, 2000);

	}
	public void displayInterstitial()
	{
		if (interstitial.isLoaded())
		{
			interstitial.show();
		}
	}
	@Override
	protected void onPause()
	{
		// The banner is paused here, resumed in onResume and destroyed in onDestroy, in step with
		// the activity.
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		adView.resume();
		
	}

	@Override
	protected void onDestroy()
	{
		adView.destroy();
		super.onDestroy();
		
		
	}

}
