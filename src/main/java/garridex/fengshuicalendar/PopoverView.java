/*
 * Places an inflated content layout above a screen rect inside a view group, with an arrow between
 * them pointing at the rect. Showing converts the rect into the group's coordinates, sets the
 * margins of both children and adds this view over the whole group. A tap that misses the content
 * reaches onClick, which removes the popover. The delegate hears before and after each show and
 * dismiss and is called unchecked, so setDelegate must run first.
 */
package garridex.fengshuicalendar;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A popover over a view group: its content, of a set size, stands above a rect with an arrow
 * pointing at it. A tap outside the content dismisses it.
 */
public class PopoverView extends RelativeLayout implements View.OnClickListener {

	public interface PopoverViewDelegate {
		void popoverViewWillShow(PopoverView view);

		void popoverViewDidShow(PopoverView view);

		void popoverViewWillDismiss(PopoverView view);

		void popoverViewDidDismiss(PopoverView view);
	}

	public static int defaultPopoverArrowDownDrawable = R.drawable.popover_arrow_down;

	private View content;
	/**
	 * Stays 0 by 0 until set, which would give the content no size, so set it before showing.
	 */
	private Point contentSize = new Point(0, 0);
	private PopoverViewDelegate delegate;

	public PopoverView(Context context, int layout) {
		super(context);
		content = LayoutInflater.from(context).inflate(layout, this, false);
		// A clickable content consumes its own taps, so they never reach the dismiss listener.
		content.setClickable(true);
		setOnClickListener(this);
	}

	public void setContentSizeForViewInPopover(Point size) {
		contentSize = size;
	}

	public void setDelegate(PopoverViewDelegate delegate) {
		this.delegate = delegate;
	}

	public void setMessageAndTitle(String title, String message) {
		((TextView) content.findViewById(R.id.popoverTitle)).setText(title);
		((TextView) content.findViewById(R.id.popoverMessage)).setText(message);
	}

	/** The view's frame in screen coordinates. */
	public static Rect getFrameForView(View v) {
		int[] location = new int[2];
		v.getLocationOnScreen(location);
		return new Rect(location[0], location[1], location[0] + v.getWidth(),
				location[1] + v.getHeight());
	}

	public void showPopoverFromRectInViewGroup(ViewGroup group, Rect rect, int arrowDrawable,
			boolean animated) {
		int[] origin = new int[2];
		group.getLocationOnScreen(origin);
		Rect frame = new Rect(rect);
		// The rect is in screen coordinates, and shifting it by the group's screen origin puts it
		// in the coordinates the margins below use.
		frame.offset(-origin[0], -origin[1]);

		ImageView arrow = new ImageView(getContext());
		arrow.setImageResource(arrowDrawable);
		int arrowWidth = arrow.getDrawable().getIntrinsicWidth();
		int arrowHeight = arrow.getDrawable().getIntrinsicHeight();
		LayoutParams arrowParams = new LayoutParams(arrowWidth, arrowHeight);
		arrowParams.leftMargin = frame.centerX() - arrowWidth / 2;
		// The arrow is centered on the rect just above it; if the rect's top is less than the
		// arrow's height, the arrow is pinned at 0 and overlaps the rect.
		arrowParams.topMargin = Math.max(0, frame.top - arrowHeight);

		LayoutParams contentParams = new LayoutParams(contentSize.x, contentSize.y);
		// Centered on the rect, then kept inside the group: with centerX 300, a width of 240 and a
		// group 320 wide, min(180, 80) gives 80.
		contentParams.leftMargin = Math.max(0,
				Math.min(frame.centerX() - contentSize.x / 2, group.getWidth() - contentSize.x));
		// The content ends where the arrow starts, so an arrow top of 290 and a content height of
		// 120 give 170; it is pinned at 0 when there is no room above.
		contentParams.topMargin = Math.max(0, arrowParams.topMargin - contentSize.y);

		delegate.popoverViewWillShow(this);
		addView(content, contentParams);
		// Added after the content so it draws over it where they meet.
		addView(arrow, arrowParams);
		group.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		if (animated) startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
		delegate.popoverViewDidShow(this);
	}

	/** A tap outside the content dismisses the popover. */
	@Override
	public void onClick(View v) {
		delegate.popoverViewWillDismiss(this);
		((ViewGroup) getParent()).removeView(this);
		delegate.popoverViewDidDismiss(this);
	}
}
