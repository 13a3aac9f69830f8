/*
 * An auto-rotating news banner: a pager of news items with a row of page dots, moved forward every
 * two seconds. setData copies the given list into a list the layout owns, and setView builds the
 * adapter, starts the pager at its middle item and starts the timer, or hides the layout when
 * there is no news. Touch callbacks from the EventCatchViewPager stop or restart the timer, and a
 * drag waits three seconds before restarting it. Every timer sits in one CompositeSubscription, so
 * stopAutoSwipe cancels any that are pending. The host has to call onResume and onPause.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.LayoutHomeBannerBinding;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.HomeNewsViewpagerAdapter;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainNews;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.CustomScroller;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.EventCatchViewPager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class HomeNewsLayout extends RelativeLayout {

    private final String TAG = HomeNewsLayout.class.getSimpleName();

    /**
     * This is also the wait before the first move after each start, because interval emits its
     * first tick only after one period.
     */
    private final long ANIM_OFFSET         = 1000 * 2;       // auto swipe delay (millisecond).
    /**
     * Given to CustomScroller as its scroll-duration factor for the banner pager.
     */
    private final int SCROLL_FACTOR         = 7;              // scroll duration factor.

    private Context context;

    private LayoutHomeBannerBinding binding;

    private ArrayList<MainNews> listNews;

    private HomeNewsViewpagerAdapter viewpagerAdapter;


    /**
     * Built by initPageDot when there are two or more items; setDotPaging reads it.
     */
    private ArrayList<ImageView> listDotImageView;
    /**
     * clear() unsubscribes everything it holds but leaves the container usable, so timers can be
     * added again later.
     */
    private CompositeSubscription subscriptions;

    public HomeNewsLayout(Context context) {
        super(context);
        init(context);
    }

    public HomeNewsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        binding = LayoutHomeBannerBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        subscriptions = new CompositeSubscription();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding.viewPagerBanner.addOnPageChangeListener(onPageChangeListener);
        binding.viewPagerBanner.setOnCallBackViewPagerListener(onCallBackViewPagerListener);

        // Installs a CustomScroller on the banner pager so its page scrolls use SCROLL_FACTOR.
        setViewPagerScrollDuration(SCROLL_FACTOR);
    }

    public void onResume() {
        Log.d(TAG, "onResume");
        startAutoSwipe();
    }

    public void onPause() {
        Log.d(TAG, "onPause");
        stopAutoSwipe();
    }

    /**
     * Set VIewPager Scroll Duration.
     * @param duration scroll duration factor
     */
    private void setViewPagerScrollDuration(double duration) {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);

            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);

            // get(null) works here because sInterpolator is static.
            CustomScroller scroller = new CustomScroller(context, (Interpolator) interpolatorField.get(null));
            scroller.setScrollDurationFactor(duration);
            scrollerField.set(binding.viewPagerBanner, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void setData(ArrayList<MainNews> listNews) {
        Log.d(TAG, "setData");
        // Stopping first keeps the timer from moving the old adapter while the list is being
        // replaced.
        stopAutoSwipe();
        if(this.listNews == null) {
            this.listNews = new ArrayList<>();
        }

        // The layout keeps its own list, so later changes to the caller's list do not reach the
        // adapter. A null argument leaves the list empty and hides the banner.
        if(this.listNews.size() > 0) {
            this.listNews.clear();
        }

        if(listNews != null) {
            this.listNews.addAll(listNews);
        }

        setView();
    }

    private void setView() {
        Log.d(TAG, "setView");
        // -1 stands for a null list; both -1 and 0 hide the banner and build no dots.
        int paramCount = -1;
        if(listNews != null) {
            paramCount = listNews.size();
        }

        if(paramCount > 0) {       // news exist.
            viewpagerAdapter = new HomeNewsViewpagerAdapter(((Activity) context).getFragmentManager(), listNews);
            binding.viewPagerBanner.setAdapter(viewpagerAdapter);

            // Starts from the adapter's middle item. onPageSelected maps pager positions back to
            // list indices with getRealPosition.
            binding.viewPagerBanner.setCurrentItem(viewpagerAdapter.getCount() / 2, false);

            startAutoSwipe();
            setVisibility(View.VISIBLE);
        }
        else {
            setVisibility(View.GONE);
        }

        initPageDot(paramCount);
    }


    private void initPageDot(int count) {
        // The dots are rebuilt from scratch on every setView.
        if(binding.layoutDotContainer.getChildCount() > 0) {
            binding.layoutDotContainer.removeAllViews();
        }

        if(count <= 1) {                // if count 1, indicator don't need..
            return;
        }

        this.listDotImageView = new ArrayList<>();
        for(int i=0; i<count; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundResource(R.drawable.selector_home_dot);
            // Each dot is px12 square with a px14 gap before the next and no margin after the
            // last, so 3 dots take 3×px12 + 2×px14.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.px12), (int) context.getResources().getDimension(R.dimen.px12));
            if(i == count-1) {
                layoutParams.rightMargin = 0;
            }
            else {
                layoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.px14);
            }
            imageView.setLayoutParams(layoutParams);
            listDotImageView.add(imageView);

            binding.layoutDotContainer.addView(imageView);
        }

        // The first dot starts selected; onPageSelected moves the selection as the pager changes.
        setDotPaging(0);
    }


    /**
     * Selects the dot at index and clears the others. With no dots, or an index beyond them,
     * nothing changes.
     */
    private void setDotPaging(int index) {
        if(this.listDotImageView == null) {
            return;
        }

        if(this.listDotImageView != null && this.listDotImageView.size() <= index) {
            return;
        }

        for(int i=0; i<this.listDotImageView.size(); i++) {
            if(i == index) {
                this.listDotImageView.get(i).setSelected(true);
            }
            else {
                this.listDotImageView.get(i).setSelected(false);
            }
        }
    }

    private void startAutoSwipe() {
        Log.d(TAG, "startAutoSwipe");
        // Startup is called from several places, so stopping first keeps at most one interval
        // running.
        stopAutoSwipe();

        // There is no adapter before the first non-empty setData, so an early onResume starts
        // nothing.
        if(viewpagerAdapter == null) {
            return;
        }

        subscriptions.add(Observable
                .interval(ANIM_OFFSET, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (binding != null && binding.viewPagerBanner != null) {
                        int currentPosition = binding.viewPagerBanner.getCurrentItem() + 1;
                        // Wraps to 0 after the last item: with a count of 5, item 4 goes to 0.
                        int nextPosition = currentPosition == viewpagerAdapter.getCount() ? 0 : currentPosition;
                        binding.viewPagerBanner.setCurrentItem(nextPosition, true);
                    }
                }));
    }

    private void stopAutoSwipe() {
        Log.d(TAG, "stopAutoSwipe");
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.clear();
        }
    }

    /**
     * After a drag it waits 3000 ms and then restarts the interval, which waits another 2000 ms
     * before its first move. A new drag during the wait clears the pending timer and begins a new
     * wait.
     */
    private void resetAutoSwipe() {
        Log.d(TAG, "stopAutoSwipe");
        stopAutoSwipe();
        final long TIMER_OFFSET_TIME = 3000;

        subscriptions.add(Observable
                .timer(TIMER_OFFSET_TIME, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    startAutoSwipe();
                }));
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            Log.d(TAG, "onPageSelected : position = " + i);
            // Pager positions are mapped back to list indices for the dot row.
            setDotPaging(viewpagerAdapter.getRealPosition(i));
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    private EventCatchViewPager.OnCallBackViewPagerListener onCallBackViewPagerListener = new EventCatchViewPager.OnCallBackViewPagerListener() {
        @Override
        public void setDispatchEvent(boolean isDispatch) {
            Log.d(TAG, "setDispatchEvent : isDispatch = " + isDispatch);
            if(isDispatch) {
                stopAutoSwipe();
            }
            else {
                startAutoSwipe();
            }
        }

        @Override
        public void startDrag() {
            Log.d(TAG, "setDispatchEvent : startDrag");
            resetAutoSwipe();
        }
    };
}
