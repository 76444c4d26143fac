/*
 * Shows a month calendar card and, when a day is tapped, loads that day's ratings from MyDatabase
 * into one icon button per activity plus a conflict line. Tapping a rating button reads the stored
 * record and opens a popover that says Good, Average or Bad. Changing month hides the rating row
 * again. An interstitial ad is requested at the end of onCreate.
 */
package garridex.fengshuicalendar;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.wt.calendarcard.CalendarCard;
import com.wt.calendarcard.CardGridItem;
import com.wt.calendarcard.OnCellItemClick;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarActivity extends Activity implements View.OnClickListener, PopoverView.PopoverViewDelegate {

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private CalendarCard mCalendarCard;
	private TextView mTextView;
	private MyDatabase mydb ;
	/**
	 * Stays null until the first day tap.
	 */
	DayFengshui selectedDateFengshui;
	TextView tvChong;
	private InterstitialAd interstitialAd;
	private ImageButton btnBusiness; 
	private ImageButton btnTravel; 
	private ImageButton btnRenovate; 
	private ImageButton btnNegotiate; 
	private ImageButton btnMoveHouse; 
	private ImageButton btnWedding; 
	/**
	 * Requests an interstitial only when Utils.shouldLoadAds returns true and shows it as soon as
	 * onAdLoaded fires. A failed load is ignored and the screen works without it.
	 */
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sample1);
		 mydb = new MyDatabase(this);
		 // Rows follow the button tags (0 business, 1 travel, 2 movehouse, 3 negotiate, 4
		 // renovate), and the column is rating + 1, so a rating must be -1, 0 or 1. For example,
		 // business = -1 selects business_icon_b and business = 1 selects business_icon.
		 int [][]iconname = { {R.drawable.business_icon_b, R.drawable.business_icon_n,  R.drawable.business_icon},
				              {R.drawable.travel_icon_b, R.drawable.travel_icon_n,  R.drawable.travel_icon},
				              {R.drawable.movehouse_icon_b, R.drawable.movehouse_icon_n,  R.drawable.movehouse_icon},
				              {R.drawable.negotiate_icon_b, R.drawable.negotiate_icon_n,  R.drawable.negotiate_icon},
				              {R.drawable.renovate_icon_b, R.drawable.renovate_n,  R.drawable.renovate_icon}};
		
		mCalendarCard = (CalendarCard) findViewById(R.id.calendarCard1);
		
		// initControls must run before showControls and before the cell listener, since both use
		// the button fields it fills.
		initControls();
		showControls(false);
		
		mCalendarCard.setOnCellItemClick(new OnCellItemClick() {
			@Override
			public void onCellClick(View v, CardGridItem item) {
				// The database key is the tapped date as yyyyMMdd, so 15 March 2015 becomes
				// 20150315.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd",
						 Locale.getDefault());
				String riqi = sdf.format(item.getDate().getTime());
				// This is the only place selectedDateFengshui is set. onClick reads it, and the
				// rating buttons only become visible after this tap has run.
				selectedDateFengshui = mydb
						.getDayFengshui(riqi);

				showControls(true);
				
				btnBusiness.setImageResource(iconname[0][selectedDateFengshui.business+1]);
				btnTravel.setImageResource(iconname[1][selectedDateFengshui.travel+1]);
				btnMoveHouse.setImageResource(iconname[2][selectedDateFengshui.movehouse+1]);
				btnNegotiate.setImageResource(iconname[3][selectedDateFengshui.negotiate+1]);
				btnRenovate.setImageResource(iconname[4][selectedDateFengshui.renovate+1]);
				// Wedding visibility is decided here because showControls(true) leaves it alone.
				// It shows only when the flag is exactly 1.
				if(selectedDateFengshui.wedding==1){
					 btnWedding.setVisibility(View.VISIBLE);
				}else{
					 btnWedding.setVisibility(View.GONE);
				}
					
					// A conflict string of exactly two space-separated parts, such as "A B", is
					// shown as "Conflict with A Age: B". Any other shape is shown unchanged.
					if (selectedDateFengshui.chong.split(" ").length == 2){
						String chongText = selectedDateFengshui.chong
								.split(" ")[0]+ " Age: "+ selectedDateFengshui.chong.split(" ")[1];
						
						tvChong.setText("Conflict with "+ chongText);
					}else{
						tvChong.setText("Conflict with "+ selectedDateFengshui.chong);
					}
			}
		});
		initAds();
		
	}

	public void gotoPreviousMonth(View v) {
		// go to the previous month, staying within 2015
		Calendar cal = mCalendarCard.getDateDisplay();
		// Navigation stops at the edges of 2015.
		if (cal.get(Calendar.YEAR) ==2015 &&  cal.get(Calendar.MONTH) == Calendar.JANUARY){
			Toast aToast = Toast.makeText(getApplicationContext(),"2015 Only",Toast.LENGTH_LONG);
		    aToast.show();
		}
		else{
			// The card's Calendar is shifted in place and handed back, then notifyChanges redraws
			// the grid. The rating row is hidden because it describes a day in the month being
			// left.
			cal.add(Calendar.MONTH, -1);
			mCalendarCard.setDateDisplay(cal);
			mCalendarCard.notifyChanges();
			showControls(false);
		}
	}
	
	
	public void gotoNextMonth(View v) {
		// go to the next month, staying within 2015
		Calendar cal = mCalendarCard.getDateDisplay();
		// The limit holds only while the shown year is 2015; in any other year both directions
		// move freely.
		if (cal.get(Calendar.YEAR) ==2015 &&  cal.get(Calendar.MONTH) == Calendar.DECEMBER){
			Toast aToast = Toast.makeText(getApplicationContext(),"2015 Only",Toast.LENGTH_LONG);
		    aToast.show();
		}
		else{
			cal.add(Calendar.MONTH, 1);
			mCalendarCard.setDateDisplay(cal);
			showControls(false);
			mCalendarCard.notifyChanges();
		}
	}
	
	
	public void initControls(){

		 btnBusiness  = (ImageButton) findViewById(R.id.imgBtnBusiness);
		 btnTravel = (ImageButton) findViewById(R.id.imgBtnTravel);
		 btnRenovate = (ImageButton) findViewById(R.id.imgBtnRenovate);
		 btnNegotiate= (ImageButton) findViewById(R.id.imgBtnNegotiate);
		 btnMoveHouse= (ImageButton) findViewById(R.id.imgBtnMove);
		 btnWedding = (ImageButton) findViewById(R.id.imgBtnWedding);
		 tvChong = (TextView) findViewById(R.id.textViewChong);
		 
		 // All six rating buttons share this activity's onClick, which tells them apart by the
		 // Integer tags set below. Those tags must keep the same order as the iconname rows.
		 btnBusiness.setOnClickListener(this);
		 btnTravel.setOnClickListener(this);
		 btnRenovate.setOnClickListener(this);
		 btnMoveHouse.setOnClickListener(this);
		 btnNegotiate.setOnClickListener(this);
		 btnWedding.setOnClickListener(this);
		 
		// set item id as tag of the button
		 btnBusiness.setTag(Integer.valueOf(0));
		 btnTravel.setTag(Integer.valueOf(1));
		 btnMoveHouse.setTag(Integer.valueOf(2));
		 btnNegotiate.setTag(Integer.valueOf(3));
		 btnRenovate.setTag(Integer.valueOf(4));
		 btnWedding.setTag(Integer.valueOf(5));
		 
		ImageButton btnNextMonth = (ImageButton) findViewById(R.id.imgBtnNext);
		btnNextMonth.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoNextMonth(v);
			}
		});
		
		ImageButton btnPreviousMonth = (ImageButton) findViewById(R.id.imgBtnPrevious);
		btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoPreviousMonth(v);
			}
		});
		
		
		 
	}
	/**
	 * true shows five rating buttons and the conflict text but not btnWedding; false hides all
	 * seven views.
	 */
	public void showControls(boolean showHide){
		 if (showHide){
			 btnBusiness.setVisibility(View.VISIBLE);
			 btnTravel.setVisibility(View.VISIBLE);
			 btnMoveHouse.setVisibility(View.VISIBLE);
			 btnNegotiate.setVisibility(View.VISIBLE);
			 btnRenovate.setVisibility(View.VISIBLE);
			  
			 tvChong.setVisibility(View.VISIBLE);
			 
		 }
		 else {
			 tvChong.setVisibility(View.GONE);
			 btnBusiness.setVisibility(View.GONE);
			 btnTravel.setVisibility(View.GONE);
			 btnMoveHouse.setVisibility(View.GONE);
			 btnNegotiate.setVisibility(View.GONE);
			 btnRenovate.setVisibility(View.GONE);
			 btnWedding.setVisibility(View.GONE);
		 }
	}

	@Override
	public void onClick(View v) {
		// The id picks both the title from Utils.itemTitle and the day's rating.
		int itemid = (Integer) v.getTag();
		String message = Utils.itemTitle[itemid];
		
		int value = selectedDateFengshui.getItemFengshui(itemid); 
		String title ="";
		// Any value other than 1 or 0, including -1 from getItemFengshui for an unknown id, reads
		// Bad.
		if (value == 1) title = "Good";
		else if (value == 0) title = "Average";
		else title ="Bad";
			   
		
		
		PopoverView popoverView;
		RelativeLayout rootView = (RelativeLayout) findViewById(R.id.rootLayout);

		
		// create our custom popoverview
		popoverView = new PopoverView(this, R.layout.popover_showed_view);

		// A new popover is built on each tap with a fixed 620 by 280 content size. It is anchored
		// to the tapped button's frame inside rootLayout with a downward arrow.
		popoverView.setContentSizeForViewInPopover(new Point(620, 280));
		

		// With this activity as delegate, the four callbacks below fire around show and dismiss;
		// they only log.
		popoverView.setDelegate(this);

		popoverView.setMessageAndTitle(title, message);
		
		// display the popover
		popoverView.showPopoverFromRectInViewGroup(rootView,
				PopoverView.getFrameForView(v),
				PopoverView.defaultPopoverArrowDownDrawable, true);
	}

	// PopoverViewDelegate

	@Override
	public void popoverViewWillShow(PopoverView view) {
		Log.i("POPOVER", "Will show");
	}

	@Override
	public void popoverViewDidShow(PopoverView view) {
		Log.i("POPOVER", "Did show");
	}

	@Override
	public void popoverViewWillDismiss(PopoverView view) {
		Log.i("POPOVER", "Will dismiss");
	}

	@Override
	public void popoverViewDidDismiss(PopoverView view) {
		Log.i("POPOVER", "Did dismiss");
	}
}
