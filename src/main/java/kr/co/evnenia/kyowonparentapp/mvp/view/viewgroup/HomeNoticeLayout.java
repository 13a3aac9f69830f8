/*
 * Shows home-screen notices in two rows that slide upward on a repeating cycle, and opens the
 * current notice in a full-screen pop-up when either row is tapped. setData copies the list and
 * calls setView. setView hides the view when there are no notices; otherwise it calls
 * startAnimation once the first row has a measured height. startAnimation fills both rows and
 * starts one upward slide per row, each restarting itself when it ends. currentNoticeIndex is the
 * shared state: the first row shows that notice and the second row shows the next one, wrapping to
 * 0.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.LayoutHomeNoticeBinding;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainNotice;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.Utils;

public class HomeNoticeLayout extends LinearLayout {

    private final String TAG = HomeNoticeLayout.class.getSimpleName();
    /**
     * Pause before each slide, in milliseconds. Together with ANIM_DURATION, each notice stays for
     * 1800 + 500 = 2300 ms per cycle.
     */
    private final long ANIM_OFFSET = 1800l;
    private final long ANIM_DURATION = 500l;

    private Context context;
    private LayoutHomeNoticeBinding binding;
    private ArrayList<MainNotice> listNotice;
    /**
     * Set to 0 by startAnimation, raised by one at the end of each first-row slide, and wrapped
     * back to 0 by getNotice1Index.
     */
    private int currentNoticeIndex;

    public HomeNoticeLayout(Context context) {
        super(context);
        init(context);
    }

    public HomeNoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {


        this.context = context;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = LayoutHomeNoticeBinding.inflate(inflater, this, true);

        setupClickListeners();
    }

    private void setupClickListeners() {

        binding.layoutNotice1.setOnClickListener(this::onViewClicked);
        binding.layoutNotice2.setOnClickListener(this::onViewClicked);
    }


    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();
        // When inflated from XML no notices are set yet, so this hides the view until setData is
        // called.
        setView();

    }


    /**
     * Replaces any earlier notices with a copy of the given ones. A null argument leaves the list
     * empty, so setView hides the view.
     */
    public void setData(ArrayList<MainNotice> listNotice) {

        if (this.listNotice == null)
            this.listNotice = new ArrayList<>();
        if (this.listNotice.size() > 0) {
            this.listNotice.clear();
        }

        if (listNotice != null)
            this.listNotice.addAll(listNotice);

        setView();

    }

    private void setView() {

        if (listNotice == null || (listNotice != null && listNotice.size() == 0)) {

            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);

            // Start the rolling animation once the first notice row has been measured
            binding.layoutNotice1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {

                    // The slide distances come from getHeight, so the animation waits for a
                    // nonzero height. The listener then removes itself, so this registration
                    // starts the animation only once.
                    if (binding.layoutNotice1.getHeight() > 0) {

                        binding.layoutNotice1.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        startAnimation();

                    }

                }
            });
        }

    }

    private void startAnimation() {

        // Each start begins again at the first notice, so new data shows from its start.
        currentNoticeIndex = 0;

        setNotice1Data();
        setNotice2Data();

        startNotice1Animation();
        startNotice2Animation();
    }

    private void startNotice1Animation() {

        // The two Y deltas differ by the row's height, so the row moves up one row height after
        // waiting ANIM_OFFSET. Because fillAfter is false, the row is drawn back at its laid-out
        // position when the slide ends.
        TranslateAnimation anim = new TranslateAnimation(0, 0, binding.layoutNotice1.getY(), binding.layoutNotice1.getY() - binding.layoutNotice1.getHeight());
        anim.setDuration(ANIM_DURATION);
        anim.setFillAfter(false);
        anim.setStartOffset(ANIM_OFFSET);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setRepeatCount(0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The index is advanced and the row refilled before the restart, so the row shows
                // the next notice back in place. Restarting replays the start offset, so every
                // notice waits again.
                currentNoticeIndex++;

                setNotice1Data();

                binding.layoutNotice1.startAnimation(anim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.layoutNotice1.startAnimation(anim);

    }

    private void startNotice2Animation() {

        // The deltas run from getY plus one row height to getY, so this row also moves up one row
        // height. It shares duration, offset and interpolator with the first row, which keeps the
        // two in step.
        TranslateAnimation anim = new TranslateAnimation(0, 0, binding.layoutNotice2.getY() + binding.layoutNotice2.getHeight(), binding.layoutNotice2.getY());
        anim.setDuration(ANIM_DURATION);
        anim.setFillAfter(false);
        anim.setStartOffset(ANIM_OFFSET);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setRepeatCount(0);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // This row never advances the index itself; it refills from the notice after
                // currentNoticeIndex.
                setNotice2Data();

                binding.layoutNotice2.startAnimation(anim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.layoutNotice2.startAnimation(anim);
    }

    private void setNotice1Data() {

        // Both lines call getNotice1Index, which may reset currentNoticeIndex to 0. The
        // registration date is reformatted from a full date-time to month.day.
        binding.txtNotice1.setText(listNotice.get(getNotice1Index()).getTitle());
        binding.txtNotice1Date.setText(Utils.convertDateFormat(listNotice.get(getNotice1Index()).getRegDt(), "yyyy-MM-dd HH:mm:ss", "MM.dd"));
    }

    private void setNotice2Data() {

        binding.txtNotice2.setText(listNotice.get(getNotice2Index()).getTitle());
        binding.txtNotice2Date.setText(Utils.convertDateFormat(listNotice.get(getNotice2Index()).getRegDt(), "yyyy-MM-dd HH:mm:ss", "MM.dd"));
    }

    /**
     * Wraps the index back to 0 when it reaches the list size (or is past it, after a shorter list
     * came in). For example, with 3 notices the sequence is 0, 1, 2, 0.
     */
    private int getNotice1Index() {

        if (currentNoticeIndex >= listNotice.size()) {
            currentNoticeIndex = 0;
        }

        return currentNoticeIndex;
    }

    /**
     * Unlike getNotice1Index, this leaves currentNoticeIndex unchanged. With 3 notices and index
     * 2, 2 + 1 = 3 wraps to 0; with one notice, both rows show notice 0.
     */
    private int getNotice2Index() {

        int index = currentNoticeIndex + 1;
        if (index >= listNotice.size()) {
            return 0;
        } else {
            return index;
        }
    }

    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.layoutNotice1 || id == R.id.layoutNotice2) {

            // Either row opens the notice at the current index (the one in the first row), using
            // its link URL and the notice menu title.
            MainNotice item = listNotice.get(getNotice1Index());
            SmartMomUtils.goToFullPopUpActivity(context, item.getLinkUrl(), context.getString(R.string.detail_menu_notice), null, FullPopUpPresenter.FullPopUpType.HYBRID);

        }
    }

}
