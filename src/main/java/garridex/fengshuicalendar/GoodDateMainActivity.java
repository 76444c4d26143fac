/*
 * Offers six category buttons; tapping one opens GoodDateListActivity for that category. Each
 * button's tag, set in the layout, is parsed to the int passed as the itemID extra. The list
 * screen uses that int as an index into Utils.itemTitle and Utils.itemFieldDB. An interstitial ad
 * is requested on creation.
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

public class GoodDateMainActivity extends Activity implements View.OnClickListener {
	
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	private void initAds() {
		// Ads load only when Utils.shouldLoadAds returns true, and the interstitial is shown the
		// moment it has loaded.
		if (Utils.shouldLoadAds(this)) {
			// Create the interstitial.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AD_UNIT_ID);

			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Begin loading your interstitial.
			interstitialAd.loadAd(adRequest);

			interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					// %s formats the int code, so 3 becomes "onAdFailedToLoad (3)".
					String message = String.format("onAdFailedToLoad (%s)",
							errorCode);
					Log.d("FengshuiCalendar", message);
				}
			});
		}

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gooddate_main);
		
		 ImageButton btnBusiness = (ImageButton) findViewById(R.id.buttonBusiness);  
		 btnBusiness.setOnClickListener(this);
		 ImageButton btnTravel = (ImageButton) findViewById(R.id.buttonTravel);
		 btnTravel.setOnClickListener(this);
		 ImageButton btnRenovate = (ImageButton) findViewById(R.id.buttonRenovate);
		 btnRenovate.setOnClickListener(this);
		 ImageButton btnNegotiate = (ImageButton) findViewById(R.id.buttonNegotiate);
		 btnNegotiate.setOnClickListener(this);
		 ImageButton btnMove = (ImageButton) findViewById(R.id.buttonMove);
		 btnMove.setOnClickListener(this);
		 ImageButton btnWedding = (ImageButton) findViewById(R.id.buttonWedding);
		 btnWedding.setOnClickListener(this);
		 
		 initAds();

	}

	@Override
    public void onClick(View v) {
		// Tags here are layout Strings, unlike the Integer tags CalendarActivity sets in code, so
		// each tag must be a numeric String.
		int tag = Integer.parseInt((String) v.getTag());
		Intent intent = new Intent( getBaseContext(),GoodDateListActivity.class);
		intent.putExtra("itemID", tag);
		startActivity( intent );
    }
	
	
}
