/*
 * Tests the calendar screen reached from home. Each test steps the card to a month of 2015 with
 * the previous or next button, taps a day cell, and checks the rating icons, the conflict text and
 * the popover that a rating button opens and a tap dismisses. It also checks that the month
 * buttons stop at January and December 2015. The expected values come from the prebuilt database.
 */
package garridex.fengshuicalendar;

import static garridex.fengshuicalendar.MainActivityTest.home;
import static garridex.fengshuicalendar.MainActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wt.calendarcard.CalendarCard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

	private CalendarActivity calendar;
	private CalendarCard card;

	@Before
	public void openCalendar() {
		calendar = open(home(), R.id.imgButtonCaLendar, CalendarActivity.class);
		card = calendar.findViewById(R.id.calendarCard1);
	}

	/** Presses previous or next until the card shows that month of 2015. */
	private void showMonth(int month, int button) {
		// Loops until both year and month match, so the button given must move toward the target
		// or the test never ends.
		while (card.getDateDisplay().get(Calendar.YEAR) != 2015
				|| card.getDateDisplay().get(Calendar.MONTH) != month) {
			calendar.findViewById(button).performClick();
		}
	}

	private void tapDay(int day) {
		// Child 0 of the card is the month title, so week rows start at 1; blank leading cells
		// have no text and never match.
		for (int week = 1; week < card.getChildCount(); week++) {
			ViewGroup row = (ViewGroup) card.getChildAt(week);
			for (int i = 0; i < row.getChildCount(); i++) {
				TextView cell = (TextView) row.getChildAt(i);
				if (cell.getText().toString().equals(String.valueOf(day))) cell.performClick();
			}
		}
	}

	private void assertIcon(int button, int drawable) {
		ImageButton b = calendar.findViewById(button);
		assertEquals(View.VISIBLE, b.getVisibility());
		// Drawables from one resource share a constant state, so this identifies which image the
		// button shows.
		assertEquals(calendar.getDrawable(drawable).getConstantState(), b.getDrawable().getConstantState());
	}

	@Test
	public void tappingADayShowsItsRatingsConflictAndPopover() {
		showMonth(Calendar.MARCH, R.id.imgBtnPrevious);
		tapDay(3);
		assertIcon(R.id.imgBtnBusiness, R.drawable.business_icon);
		assertIcon(R.id.imgBtnTravel, R.drawable.travel_icon);
		assertIcon(R.id.imgBtnNegotiate, R.drawable.negotiate_icon);
		assertIcon(R.id.imgBtnMove, R.drawable.movehouse_icon_n);
		assertIcon(R.id.imgBtnRenovate, R.drawable.renovate_icon_b);
		assertEquals(View.GONE, calendar.findViewById(R.id.imgBtnWedding).getVisibility());
		TextView chong = calendar.findViewById(R.id.textViewChong);
		assertEquals("Conflict with Monkey Age: 23", chong.getText().toString());

		calendar.findViewById(R.id.imgBtnRenovate).performClick();
		RelativeLayout root = calendar.findViewById(R.id.rootLayout);
		// The popover adds itself to the end of the group, so it is the last child.
		PopoverView popover = (PopoverView) root.getChildAt(root.getChildCount() - 1);
		assertEquals("Bad", ((TextView) popover.findViewById(R.id.popoverTitle)).getText().toString());
		assertEquals("Renovate", ((TextView) popover.findViewById(R.id.popoverMessage)).getText().toString());
		// A click on the popover itself, outside its content, runs its dismiss handler, which
		// detaches it from the root.
		popover.performClick();
		assertNull(popover.getParent());
	}

	@Test
	public void weddingButtonShowsOnADayGoodForWeddings() {
		showMonth(Calendar.JANUARY, R.id.imgBtnPrevious);
		tapDay(4);
		assertEquals(View.VISIBLE, calendar.findViewById(R.id.imgBtnWedding).getVisibility());
	}

	@Test
	public void monthsStopAtTheEdgesOf2015() {
		showMonth(Calendar.JANUARY, R.id.imgBtnPrevious);
		calendar.findViewById(R.id.imgBtnPrevious).performClick();
		assertEquals("2015 Only", ShadowToast.getTextOfLatestToast());
		assertEquals(Calendar.JANUARY, card.getDateDisplay().get(Calendar.MONTH));

		showMonth(Calendar.DECEMBER, R.id.imgBtnNext);
		// Clears the toast from the January press, so the next assertion passes only if the
		// December press shows its own toast.
		ShadowToast.reset();
		calendar.findViewById(R.id.imgBtnNext).performClick();
		assertEquals("2015 Only", ShadowToast.getTextOfLatestToast());
		assertEquals(2015, card.getDateDisplay().get(Calendar.YEAR));
	}
}
