// Replacement for the calendar card library, which no registry here serves, written from its callers.
package com.wt.calendarcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The month of its date display, the current month at first, as weeks of day cells under the
 * month and year. A tap on a day reports the cell and that day's date.
 */
public class CalendarCard extends LinearLayout implements View.OnClickListener {
	private Calendar dateDisplay = Calendar.getInstance();
	private OnCellItemClick onCellItemClick;

	public CalendarCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		notifyChanges();
	}

	public Calendar getDateDisplay() {
		return dateDisplay;
	}

	public void setDateDisplay(Calendar dateDisplay) {
		this.dateDisplay = dateDisplay;
	}

	public void setOnCellItemClick(OnCellItemClick onCellItemClick) {
		this.onCellItemClick = onCellItemClick;
	}

	/** Lays out the month of the date display again. */
	public void notifyChanges() {
		removeAllViews();
		TextView title = new TextView(getContext());
		title.setGravity(Gravity.CENTER);
		title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(dateDisplay.getTime()));
		addView(title);

		Calendar day = (Calendar) dateDisplay.clone();
		day.set(Calendar.DAY_OF_MONTH, 1);
		int month = day.get(Calendar.MONTH);
		int blanks = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
		LinearLayout week = null;
		for (int cell = 0; day.get(Calendar.MONTH) == month; cell++) {
			if (cell % 7 == 0) {
				week = new LinearLayout(getContext());
				week.setWeightSum(7);
				addView(week);
			}
			TextView view = new TextView(getContext());
			view.setGravity(Gravity.CENTER);
			view.setPadding(0, 6, 0, 6);
			week.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			if (cell >= blanks) {
				view.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
				view.setTag(new CardGridItem((Calendar) day.clone()));
				view.setOnClickListener(this);
				day.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (onCellItemClick != null) {
			onCellItemClick.onCellClick(v, (CardGridItem) v.getTag());
		}
	}
}
