package garridex.fengshuicalendar;

import android.content.Context;
import android.database.Cursor;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * The prebuilt 2015 database, copied from assets/databases/ on first use. Table fengshui holds a
 * row a day: riqi (yyyyMMdd), the six ratings (1 good, 0 average, -1 bad) and chong.
 */
public class MyDatabase extends SQLiteAssetHelper {

	private static final String DATABASE_NAME = "fengshui.db";
	private static final int DATABASE_VERSION = 1;

	public MyDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/** Column 0 is the yyyyMMdd day of each good day for column, one of Utils.itemFieldDB. */
	public Cursor getItems(String column) {
		return getReadableDatabase().rawQuery(
				"SELECT riqi FROM fengshui WHERE " + column + " = ? ORDER BY riqi",
				new String[] { "1" });
	}

	public DayFengshui getDayFengshui(String riqi) {
		Cursor c = getReadableDatabase().rawQuery(
				"SELECT business, travel, movehouse, negotiate, renovate, wedding, chong"
						+ " FROM fengshui WHERE riqi = ?", new String[] { riqi });
		c.moveToFirst();
		DayFengshui day = new DayFengshui();
		day.business = c.getInt(0);
		day.travel = c.getInt(1);
		day.movehouse = c.getInt(2);
		day.negotiate = c.getInt(3);
		day.renovate = c.getInt(4);
		day.wedding = c.getInt(5);
		day.chong = c.getString(6);
		c.close();
		return day;
	}
}
