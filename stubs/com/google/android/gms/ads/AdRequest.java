// Stand-in for Google's Play services ads, which no registry here serves: it reaches no ad network.
package com.google.android.gms.ads;

public class AdRequest {
	/** The error code of a request that no ad fills. */
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
