// Stand-in for the Google Mobile Ads SDK's listener, which no registry here serves: the stand-in ads
// never load, so onAdLoaded is never called.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded()
	{
	}
}
