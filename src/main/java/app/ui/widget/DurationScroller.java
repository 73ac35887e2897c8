/*
 * Scroller that runs every scroll for the duration given to setDuration, ignoring the duration
 * callers pass in. The duration starts at 0 until setDuration is called.
 */
package app.ui.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller
{
	private int duration = 0;

	public DurationScroller(Context context)
	{
		super(context);
		duration = 0;
	}

	public DurationScroller(Context context, Interpolator interpolator)
	{
		super(context, interpolator);
		duration = 0;
	}

	public DurationScroller(Context context, Interpolator interpolator, boolean flywheel)
	{
		super(context, interpolator, flywheel);
		duration = 0;
	}

	public void setDuration(int duration)
	{
		this.duration = duration;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy)
	{
		// Without this override, the four-argument call would use Scroller's default duration
		// rather than the configured one.
		super.startScroll(startX, startY, dx, dy, duration);
	}

	// Ignores the requested duration and always uses the configured one.
	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration)
	{
		super.startScroll(startX, startY, dx, dy, this.duration);
	}
}
