/*
 * A Scroller whose startScroll stretches or shrinks every requested duration by a settable factor.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * ViewPager scroller whose scrolls last scrollDurationFactor times as long as asked.
 */
public class CustomScroller extends Scroller {

    /**
     * The default of 1 leaves durations unchanged.
     */
    private double scrollDurationFactor = 1;

    public CustomScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDurationFactor(double scrollDurationFactor) {
        this.scrollDurationFactor = scrollDurationFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // For example, 250 ms with a factor of 4 becomes 1000 ms; the int cast truncates, so 251
        // with 0.5 gives 125.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollDurationFactor));
    }
}
