/*
 * Entry form that asks for a username and a country. When both are filled, it clears them and
 * opens the loading screen; otherwise each empty field shows its own toast, followed by a general
 * one. The first back press shows a dialog whose items 0 to 2 rate this app in the store, open a
 * store search page, or close the screen, and every later back press finishes at once. The banner
 * ad follows the screen's pause, resume and destroy.
 */
package com.prinodor.facebook.password.sousouf.prank.freeapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity
{
	Button btnNext;
	/**
	 * Counts back presses that opened the dialog. Only onBackPressed raises it, from 0 to 1, and
	 * nothing resets it.
	 */
	int BackPressed;
	private AdView adView;
	EditText et_username, et_country;

	private void BackPressedClickOptions()
	{
		final Resources res = getResources();
		AlertDialog.Builder builder2 = new AlertDialog.Builder(MainActivity.this);
		builder2.setTitle(getString(R.string.app_title));
		builder2.setItems(res.getStringArray(R.array.backdialog), new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// which is the index of the tapped item in the backdialog array. Items past index
				// 2 do nothing.
				switch (which)
				{
					case 0:
					{

						// Send Rate App System 0
						String url = MainActivity.this.getPackageName().toString();
						// The market scheme opens the store page for this package. With no store app to
						// handle it, the same page opens on the web.
						Intent myWebLink2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url));
						try
						{
							MainActivity.this.startActivity(myWebLink2);
						}
						catch (ActivityNotFoundException e)
						{
							MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
						}

					}
						break;
					case 1:
					{
						// Send More Apps System 1
						String url = "https://play.google.com/store/search?q=exampledev";
						Intent myWebLink1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						MainActivity.this.startActivity(myWebLink1);

					}
						break;
					case 2:
					{
						// Exit System 2
						MainActivity.this.finish();
					}
						break;
				}
			}
		});

		AlertDialog alert3 = builder2.create();
		alert3.show();
	}

	@Override
	public void onBackPressed()
	{
		// The first press shows the dialog instead of leaving. Later presses finish the screen
		// even if the dialog was dismissed without a choice.
		if (BackPressed == 0)
		{
			BackPressedClickOptions();
			BackPressed++;
		}

		else
			finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		btnNext = (Button) findViewById(R.id.btn1);
		et_username = (EditText) findViewById(R.id.edt1);
		et_country = (EditText) findViewById(R.id.edt2);
		btnNext.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				boolean b1 = true, b2 = true;

				// Both fields are checked without stopping at the first empty one, so an empty
				// username and an empty country each get their own toast.
				if (!(et_username.getText().length() > 0))
				{
					b1 = false;
					Toast.makeText(getApplicationContext(), getString(R.string.usernam), 1000).show();
				}

				if (!(et_country.getText().length() > 0))
				{
					b2 = false;
					Toast.makeText(getApplicationContext(), getString(R.string.country_nam), 1000).show();
				}

				if (b1 & b2)
				{

					// The fields are cleared and their hints restored before the loading screen
					// opens, so coming back shows an empty form.
					et_country.setText("");
					et_username.setText("");
					et_country.setHint(getString(R.string.country_nam));
					et_username.setHint(getString(R.string.usernam));

					Intent i = new Intent(MainActivity.this, LoadingActivity.class);
					// This screen is not finished, so it stays below the loading screen on the
					// back stack.
					startActivity(i);

				}
				else
				{
					Toast.makeText(getApplicationContext(), getString(R.string.validate), 1000).show();

				}
			}
		});
	}

	@Override
	protected void onPause()
	{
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
