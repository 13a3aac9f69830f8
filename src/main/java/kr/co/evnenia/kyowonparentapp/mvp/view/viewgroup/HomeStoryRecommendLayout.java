/*
 * Shows up to three recommended story cards. setData copies the stories; once the child cards are
 * bound, setView hands the first three stories, along with the current callback listener, to the
 * itemVideo1 to itemVideo3 cards, and each card draws itself. The whole section is hidden when
 * there are no stories.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup;

import android.app.Fragment;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kr.co.evnenia.kyowonparentapp.databinding.LayoutHomeVideoRecommendBinding;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Story;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.HomeFragment;

public class HomeStoryRecommendLayout extends LinearLayout {

    private final String TAG = HomeStoryRecommendLayout.class.getSimpleName();
    private LayoutHomeVideoRecommendBinding binding;
    public ArrayList<Story> listStory;
    private Fragment fragment;
    private Context context;
    private HomeFragment.OnCallBackListener onCallBackListener;

    public HomeStoryRecommendLayout(Context context) {
        super(context);

        init(context);
    }

    public HomeStoryRecommendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    /**
     * Only stored here; the cards receive it in setView. Set it before setData so the cards get
     * it.
     */
    public void setOnCallBackListener(HomeFragment.OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private void init(Context context) {

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = LayoutHomeVideoRecommendBinding.inflate(inflater, this, true);
    }


    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();
        // When inflated from XML no stories are set yet, so the section starts hidden.
        setView();

    }

    public void setData(ArrayList<Story> listStory) {

        if (this.listStory == null)
            this.listStory = new ArrayList<>();
        if (this.listStory.size() > 0) {
            this.listStory.clear();
        }

        if (listStory != null)
            this.listStory.addAll(listStory);

        // setView writes into the child cards, so it runs only once they are bound.
        if (binding != null && binding.itemVideo1 != null) {
            setView();
        }

    }

    private void setView() {

        if (listStory != null && listStory.size() > 0) {

            // Only the first three stories have a slot in the layout
            for (int i = 0; i < listStory.size(); i++) {
                Story item = listStory.get(i);

                // Stories past index 2 leave targetView null and are skipped. With 5 stories,
                // cards 1 to 3 get stories 0 to 2.
                HomeStoryRecommendItemView targetView = null;
                if (i == 0) {
                    targetView = binding.itemVideo1;
                } else if (i == 1) {
                    targetView = binding.itemVideo2;
                } else if (i == 2) {
                    targetView = binding.itemVideo3;
                }

                if (targetView != null) {
                    targetView.setData(item);
                    // The listener is handed on at every fill, so each filled card holds the one
                    // current at the last setData.
                    targetView.setOnCallBackListener( onCallBackListener);
                }
            }

            setVisibility(View.VISIBLE);

        } else {
            setVisibility(View.GONE);
        }

    }


}
