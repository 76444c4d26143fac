package garridex.fengshuicalendar;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

/**
 * Shared item names and helpers. Item ids follow the button tags: business 0, travel 1,
 * movehouse 2, negotiate 3, renovate 4, wedding 5.
 */
public class Utils {

	public static final String[] itemTitle = { "Business", "Travel", "Move house", "Negotiate",
			"Renovate", "Wedding" };

	/** The database column of each item id. */
	public static final String[] itemFieldDB = { "business", "travel", "movehouse", "negotiate",
			"renovate", "wedding" };

	/** An interstitial needs a network connection. */
	public static boolean shouldLoadAds(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	private static Typeface khmerFont;

	/** Read from the assets once: the list sets it on every row. */
	public static Typeface getKhmerFont(Context context) {
		if (khmerFont == null) {
			khmerFont = Typeface.createFromAsset(context.getAssets(), "fonts/KhmerOS.ttf");
		}
		return khmerFont;
	}

	public static void setKhmerFont(Context context, TextView textView) {
		textView.setTypeface(getKhmerFont(context));
	}
}
