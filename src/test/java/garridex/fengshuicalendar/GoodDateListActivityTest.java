/*
 * Tests the good-date list screen. Opened through the business button of the good-date menu, it
 * must carry item id 0, show its label in red and list the database's business days in date order.
 */
package garridex.fengshuicalendar;

import static garridex.fengshuicalendar.MainActivityTest.home;
import static garridex.fengshuicalendar.MainActivityTest.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodDateListActivityTest {

	private static TextView row(ListView lv, int position) {
		// Asks the adapter for a fresh row view, so rows can be checked without the list laying
		// them out.
		return (TextView) lv.getAdapter().getView(position, null, lv);
	}

	@Test
	public void businessButtonListsTheBusinessDaysOfTheDatabase() {
		GoodDateMainActivity menu = open(home(), R.id.imgButtonGoodDate, GoodDateMainActivity.class);
		GoodDateListActivity list = open(menu, R.id.buttonBusiness, GoodDateListActivity.class);
		assertEquals(0, list.itemID);
		TextView label = list.findViewById(R.id.textView1);
		assertEquals("Business", label.getText().toString());
		assertEquals(Color.RED, label.getCurrentTextColor());
		ListView lv = list.findViewById(R.id.lvGoodDate);
		assertEquals(180, lv.getCount());
		// Rows read the weekday, then dd/MM/yyyy; the 180 rows run from 2 January to 30 December.
		assertEquals("Friday 02/01/2015", row(lv, 0).getText().toString());
		assertEquals("Wednesday 30/12/2015", row(lv, 179).getText().toString());
	}

	@Test
	public void withEveryDatePastNothingIsGreyedAndTheListStartsAtTheTop() {
		// Starts the screen straight from an intent; id 5 is the wedding column in
		// Utils.itemFieldDB.
		Intent intent = new Intent().putExtra("itemID", 5);
		GoodDateListActivity list = Robolectric.buildActivity(GoodDateListActivity.class, intent).setup().get();
		ListView lv = list.findViewById(R.id.lvGoodDate);
		assertEquals(0, lv.getFirstVisiblePosition());
		assertEquals(Color.WHITE, row(lv, 0).getCurrentTextColor());
	}
}
