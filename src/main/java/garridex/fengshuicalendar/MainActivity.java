/*
 * Home screen whose four buttons start the good-date categories, the calendar, the more-apps web
 * page and the about screen. Each handler starts a new activity without finishing this one, so
 * Back returns here. An interstitial is requested at the end of onCreate and shown as soon as it
 * loads.
 */
package garridex.fengshuicalendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;

	private void initAds() {
		if (Utils.shouldLoadAds(this)) {
			// Create the interstitial.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AD_UNIT_ID);

			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Begin loading your interstitial.
			interstitialAd.loadAd(adRequest);

			// The listener is attached after loadAd is called. onAdLoaded checks isLoaded again
			// before show, and a failed load only logs its error code.
			interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					String message = String.format("onAdFailedToLoad (%s)",
							errorCode);
					Log.d("FengshuiCalendar", message);
				}
			});
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		ImageButton btnGoodDate = (ImageButton) findViewById(R.id.imgButtonGoodDate);
		// goodDateActivity takes no View, unlike the other handlers, so this listener calls it
		// without the tapped button.
		btnGoodDate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				goodDateActivity();
			}
		});

		ImageButton btnCalendar = (ImageButton) findViewById(R.id.imgButtonCaLendar);
		btnCalendar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				handleCalendar(v);
			}
		});

		ImageButton btnAbout = (ImageButton) findViewById(R.id.imgButtonAbout);
		btnAbout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				handleAbout(v);
			}
		});

		ImageButton btnMore = (ImageButton) findViewById(R.id.imgButtonMore);
		btnMore.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				handleMore(v);
			}
		});
		initAds();

	}

	public void goodDateActivity() {
		Intent intent = new Intent(this, GoodDateMainActivity.class);
		startActivity(intent);
	}

	public void handleCalendar(View v) {
		Intent intent = new Intent(this, CalendarActivity.class);
		startActivity(intent);

	}

	public void handleMore(View v) {
		Intent intent = new Intent(this, MoreAppAcitivity.class);
		startActivity(intent);

	}

	public void handleAbout(View v) {
		Intent intent = new Intent(this, AboutActivity.class);
		startActivity(intent);
	}

}
