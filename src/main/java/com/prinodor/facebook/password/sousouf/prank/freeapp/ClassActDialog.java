/*
 * Shows the activity_dialog layout as a screen of its own and does nothing more.
 */
package com.prinodor.facebook.password.sousouf.prank.freeapp;

import android.app.Activity;
import android.os.Bundle;

public class ClassActDialog extends Activity
{

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog);
	}
}
