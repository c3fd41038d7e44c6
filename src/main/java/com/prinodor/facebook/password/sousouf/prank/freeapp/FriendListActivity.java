/*
 * Asks the user to answer yes or no about names drawn at random from a fixed list, one name per
 * round. A name appears on creation and again after each answered round, and the counter that
 * nextName raises decides when the rounds end and the splash screen opens. Checking yes at any
 * point also opens the splash screen, while this screen stays on the back stack. The two rows, the
 * two radio buttons and the next button all work on one pair of checked states, and the listeners
 * keep at most one of them checked. Banner and interstitial ads load on creation, and the
 * interstitial shows as soon as it has loaded.
 */
package com.prinodor.facebook.password.sousouf.prank.freeapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class FriendListActivity extends Activity
{

	/**
	 * Holds 36 entries at indices 0 to 35, but nextName can only reach indices 3 to 33.
	 */
	String[] name = new String[] {"David", "Jorge", "Ali", "Khan", "Mark", "Henrry", "Jhon", "Sara", "jesmin", "Julia", "Babar", "Afzal", "Berat", "Mehmet", "Zeynep", "Azra", "Sultan", "\u00d6zt\u00fcrk",
		"Ailsa", "Alice", "Celia", "Cora", "Eliza", "Georgia", "Edith", "Kennedy",
		"Nora", "Rupert", "Zora", "Alina", "Alexandra", "Smith", "james", "Sonia","Bartram", "Charlotte", };
	TextView txt_name, txt_is, txt_hisfrnd;
	RadioButton rdo_yes, rdo_no;
	RelativeLayout rel1_yes, rel2_no;
	Button btn_nextstep;
	/**
	 * Counts the names shown so far, including the one on screen. It starts at 0 and only nextName
	 * raises it.
	 */
	int count;
	private InterstitialAd interstitial;

			/**
			 * Raises count and picks a name. nextInt(31) gives 0 to 30, and adding 3 gives an
			 * index from 3 to 33, so a draw of 0 shows the fourth entry. The same name can come up
			 * in two rounds.
			 */
			public void  nextName(){
				count++;
				Random ra = new Random();
				int pos = ra.nextInt(31);
				
				txt_name.setText("" + name[pos + 3]);
			}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friendlist);
		AdView adView = (AdView) this.findViewById(R.id.adView);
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
		txt_name = (TextView) findViewById(R.id.textView2);
		txt_is = (TextView) findViewById(R.id.textView1);
		txt_hisfrnd = (TextView) findViewById(R.id.textView3);
		rdo_yes = (RadioButton) findViewById(R.id.radioButton1_yes);
		rdo_no = (RadioButton) findViewById(R.id.radioButton1_NO);
		rel1_yes = (RelativeLayout) findViewById(R.id.relativeradioyes);
		rel2_no = (RelativeLayout) findViewById(R.id.relativeradioNo);
		btn_nextstep = (Button) findViewById(R.id.button1);
		
		// The first name is shown before any answer, so count is already 1 on the first click of
		// the next button.
		nextName();
		
		rel1_yes.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// Unchecked first, so that checking yes always reaches its listener, which opens the
				// splash once, also when yes was already checked.
				rdo_yes.setChecked(false);
				rdo_yes.setChecked(true);
				rdo_no.setChecked(false);
			}
		});

		rel2_no.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// Yes is cleared before no is set, so the two are never checked together. Checking
				// an already checked no needs no reset, because nothing hangs on it.
				rdo_yes.setChecked(false);
				rdo_no.setChecked(true);
			}
		});
		rdo_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if (isChecked)
				{
					// Setting the states again clears no when yes is tapped directly. Setting yes
					// to true a second time does not fire this listener again, because its state
					// does not change.
					rdo_yes.setChecked(true);
					rdo_no.setChecked(false);
				
					 Intent i = new Intent(FriendListActivity.this, BeforeResultSplashLoadingActivity.class);
							startActivity(i);
				}
			}
		});

		rdo_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if (isChecked)
				{
					// Clearing yes here fires the yes listener with false, which opens nothing.
					rdo_yes.setChecked(false);
					rdo_no.setChecked(true);

				}
			}
		});

		

		btn_nextstep.setOnClickListener(new View.OnClickListener()
		{
			

			@Override
			public void onClick(View v)
			{
				// b and b1 stay true only while neither button is checked, so the toast appears
				// only when no answer was given.
				boolean b = true, b1 = true;
				if (rdo_yes.isChecked())
				{
					b = false;
				}
				if (rdo_no.isChecked())
				{
					b1 = false;
					
				}
				if (b & b1)
				{
					Toast.makeText(getApplicationContext(), "plz select one of them", 1000).show();

				}
				else if (count<7)
				{
					// count is 1 after creation, so clicks made at counts 1 to 6 load a new name.
					// The seventh answered name reaches the else branch.
					nextName();
					// Both buttons are cleared so the next name needs a fresh answer. Clearing
					// reaches neither listener's checked branch.
					rdo_no.setChecked(false);
					rdo_yes.setChecked(false);
				
				}
				else
				{
					// Unlike the yes listener, this path also finishes the screen, so going back
					// from later screens does not return to the quiz.
					Intent i = new Intent(FriendListActivity.this, BeforeResultSplashLoadingActivity.class);
					startActivity(i);
					finish();
				}

			}
		});
	}
	/**
	 * Called by the ad listener once the ad has loaded. The isLoaded check lets show run only on a
	 * ready ad.
	 */
	public void displayInterstitial()
	{
		if (interstitial.isLoaded())
		{
			interstitial.show();
		}
	}
	
}
