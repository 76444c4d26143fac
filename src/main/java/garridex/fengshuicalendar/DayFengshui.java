/*
 * Holds one day's ratings; getItemFengshui maps ids 0 to 5 to business, travel, movehouse,
 * negotiate, renovate and wedding, and returns -1 otherwise.
 */
package garridex.fengshuicalendar;

import java.sql.Date;

public class DayFengshui {
	Date fdate;
	int score;
	String rigi;
	int business;
	int travel;
	int renovate;
	int negotiate;
	int movehouse;
	int wedding;
	String chong;
	int getItemFengshui(int itemid){
		int rtn =-1;
		if (itemid == 0) rtn = business;
		if (itemid == 1) rtn = travel;
		if (itemid == 2) rtn = movehouse;
		if (itemid == 3) rtn = negotiate;
		if (itemid == 4) rtn = renovate;
		if (itemid == 5) rtn = wedding;
		return rtn;
	}
	

}
