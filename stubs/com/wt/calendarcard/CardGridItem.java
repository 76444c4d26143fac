// Replacement for the calendar card library, which no registry here serves, written from its callers.
package com.wt.calendarcard;

import java.util.Calendar;

/** A day cell of the card. */
public class CardGridItem {
	private Calendar date;

	public CardGridItem(Calendar date) {
		this.date = date;
	}

	public Calendar getDate() {
		return date;
	}
}
