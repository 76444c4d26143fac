/*
 * Lists every date stored for one category, in query order, as weekday plus dd/MM/yyyy. The itemID
 * intent extra picks both the heading from Utils.itemTitle and the database field from
 * Utils.itemFieldDB. The adapter records the index of the first date after now: earlier rows are
 * greyed, and the list opens scrolled to that row. An interstitial ad is requested after setup.
 */
package garridex.fengshuicalendar;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GoodDateListActivity extends Activity {

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitialAd;
	public int itemID;

	public class SampleAdapter extends BaseAdapter {
		public SampleAdapter(Context c, String cat) {
			context = c;
			MyDatabase db = new MyDatabase(context);
			this.cat = cat;
			Cursor cursor = db.getItems(cat);
		 	 // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so days[day-1] names the day. For
		 	 // example, 20150315 parses to a Sunday and becomes "Sunday 15/03/2015".
		 	 String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", 
		                      "Thursday", "Friday", "Saturday",""};
		 	 Calendar calendar = Calendar.getInstance();
		 	 // currentDate is taken before the loop, so reusing calendar for each row does not
		 	 // move it.
		 	 Date currentDate= calendar.getTime();
		 	 boolean foundCurrent = false;
		 	 
			while (cursor.moveToNext()) {
				String dateString = cursor.getString(0);
				// Create a date formatter using your format string
				SimpleDateFormat format = new SimpleDateFormat(
						"yyyyMMdd");

				// Parse the given date string into a Date object.
				// Note: This can throw a ParseException.
				String date="";
				try {
					Date mDate = format.parse(dateString);
					
				 	 calendar.setTime(mDate);
				       int day = calendar.get(Calendar.DAY_OF_WEEK);
					String dayName = days[day-1];
					String dateText = new SimpleDateFormat("dd/MM/yyyy",
							Locale.getDefault()).format(mDate.getTime());
				    date = dayName+" "+dateText;
				    // Only the first row strictly later than the present moment sets itemToSkip.
				    // Today's date parses to midnight, which has already passed, so today's row
				    // counts as earlier. If no row is later, itemToSkip stays 0.
				    if (!foundCurrent && mDate.compareTo(currentDate)>0){
				    	foundCurrent=true;
				    	itemToSkip = items.size();
				    }
					items.add(date);
				} catch (ParseException e) {
					e.printStackTrace();
				}

			}
			cursor.close();
		}

		public int getItemToSkip(){
			return itemToSkip;
		}
		
		Context context;
		String cat;
		public ArrayList<String> items = new ArrayList<String>();
		int itemToSkip=0;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = getLayoutInflater().inflate(R.layout.row, parent, false);
			TextView title = (TextView) row.findViewById(R.id.row_title);

			String itemText = items.get(position);
			Utils.setKhmerFont(context, title);
			title.setText(itemText);
			
			// Rows before itemToSkip are past dates.
			if(position < itemToSkip){
				title.setTextColor(Color.GRAY);
			}else{
				title.setTextColor(Color.WHITE);
			}
			return (row);
		}

		@Override
		public int getCount() {
			return (items.size());
		}

		@Override
		public Object getItem(int position) {
			return (null);
		}

		@Override
		public long getItemId(int position) {
			return (0);
		}

	}
	private void initAds() {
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
				}
			});
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gooddate_detail);

		Bundle extras = getIntent().getExtras();
		itemID = extras.getInt("itemID");
		String title = Utils.itemTitle[itemID];

		TextView label = (TextView) findViewById(R.id.textView1);
		Typeface font = Utils.getKhmerFont(this);
		label.setTextColor(Color.RED);
		label.setText(title);
		label.setTypeface(font);

		String cat = Utils.itemFieldDB[itemID];
		ListView lv = (ListView) findViewById(R.id.lvGoodDate);
		SampleAdapter adapter = new SampleAdapter(this, cat); 
		 
		lv.setAdapter(adapter);
		// Scrolls so the first upcoming date is the top row; with none, the list stays at the top.
		lv.setSelection(adapter.getItemToSkip()); 
	 
    
		initAds();

	}

}
