/*
 * Tests the home screen's navigation and the screens it opens, and shares home() and open(), which
 * the other screen tests import to walk from home. open clicks a button, takes the intent recorded
 * as next started and asserts its target class. It then builds that activity from that same
 * intent, so its extras reach the new screen.
 */
package garridex.fengshuicalendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Clicks a button of from, checks that it starts screen, and starts that screen. */
	static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
		from.findViewById(button).performClick();
		// Each call takes the recorded intent off the queue, so successive opens from one home see
		// their own click.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	static MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void eachHomeButtonStartsItsScreen() {
		MainActivity home = home();
		open(home, R.id.imgButtonGoodDate, GoodDateMainActivity.class);
		open(home, R.id.imgButtonCaLendar, CalendarActivity.class);
		open(home, R.id.imgButtonAbout, AboutActivity.class);
		open(home, R.id.imgButtonMore, MoreAppAcitivity.class);
	}

	@Test
	public void aboutShowsItsText() {
		AboutActivity about = open(home(), R.id.imgButtonAbout, AboutActivity.class);
		ViewGroup content = about.findViewById(android.R.id.content);
		// The about layout's root must be the text view itself.
		TextView text = (TextView) content.getChildAt(0);
		assertEquals(about.getString(R.string.about_text), text.getText().toString());
	}

	@Test
	public void moreAppsLoadsItsPageAndToastsALoadError() {
		MoreAppAcitivity more = open(home(), R.id.imgButtonMore, MoreAppAcitivity.class);
		WebView web = more.findViewById(R.id.webView1);
		String page = "http://www.apps.example/our_utility_apps.php?client=android&v=1";
		assertEquals(page, shadowOf(web).getLastLoadedUrl());
		// Calls the web client's error callback directly; the screen is expected to toast the
		// description unchanged.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", page);
		assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void homeAsksForAnInterstitialOnlyWithANetwork() {
		home();
		// The ad load reports its failure in a callback posted to the main looper, so it runs and
		// logs only once the looper idles.
		shadowOf(Looper.getMainLooper()).idle();
		// 3 is AdRequest.ERROR_CODE_NO_FILL, the code loadAd reports.
		assertEquals("onAdFailedToLoad (3)", ShadowLog.getLogsForTag("FengshuiCalendar").get(0).msg);

		ShadowLog.clear();
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network Utils.shouldLoadAds returns false, so no ad is requested and
		// nothing is logged.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		home();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ShadowLog.getLogsForTag("FengshuiCalendar").size());
	}
}
