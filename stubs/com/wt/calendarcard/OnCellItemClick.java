// Replacement for the calendar card library, which no registry here serves, written from its callers.
package com.wt.calendarcard;

import android.view.View;

public interface OnCellItemClick {
	void onCellClick(View v, CardGridItem item);
}
