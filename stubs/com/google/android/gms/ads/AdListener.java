// Stand-in for Google's Play services ads, which no registry here serves: it reaches no ad network.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
