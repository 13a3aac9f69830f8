/*
 * Holds three category images. On a tap, it looks up the matching story category in the list given
 * to setData and passes that category's URL to the home fragment's callback, which switches to the
 * story menu. setData only stores a copy and redraws nothing; the list is read only when an image
 * is tapped.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.LayoutHomeVideoSeriesBinding;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Category;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.HomeFragment;

public class HomeStoryCategoryLayout extends LinearLayout {

    private final String TAG = HomeStoryCategoryLayout.class.getSimpleName();

    private Context context;
    private LayoutHomeVideoSeriesBinding binding;
    /**
     * Stays null until the first setData call; until then taps do nothing.
     */
    public List<Category> listCategory;
    private HomeFragment.OnCallBackHomeFragmentListener onCallBackHomeFragmentListener;

    public HomeStoryCategoryLayout(Context context) {
        super(context);

        init(context);
    }

    public HomeStoryCategoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = LayoutHomeVideoSeriesBinding.inflate(inflater, this, true);

        setupClickListeners();
    }

    private void setupClickListeners() {

        binding.imgEvnenia.setOnClickListener(this::onViewClicked);
        binding.imgKids.setOnClickListener(this::onViewClicked);
        binding.imgParent.setOnClickListener(this::onViewClicked);

    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();

    }

    /**
     * Without this listener a tap still finds its category but has no effect.
     */
    public void setOnCallBackHomeFragmentListener(HomeFragment.OnCallBackHomeFragmentListener onCallBackHomeFragmentListener) {
        this.onCallBackHomeFragmentListener = onCallBackHomeFragmentListener;
    }

    /**
     * Replaces the stored categories with a copy of the given ones; a null argument leaves an
     * empty list.
     */
    public void setData(ArrayList<Category> listCategory) {

        if (this.listCategory == null)
            this.listCategory = new ArrayList<>();
        if (this.listCategory.size() > 0) {
            this.listCategory.clear();
        }

        if (listCategory != null)
            this.listCategory.addAll(listCategory);

    }

    public void onViewClicked(View view) {

        // Stays -1 for any view other than the three images, and is then compared as the text
        // "-1".
        int categoryCode = -1;

        int id = view.getId();
        if (id == R.id.imgEvnenia) {
            categoryCode = 1;
        } else if (id == R.id.imgKids) {
            categoryCode = 2;
        } else if (id == R.id.imgParent) {
            categoryCode = 3;
        }

        if (listCategory != null) {

            for (Category item : listCategory) {

                // The code is compared as text: categoryCode 2 matches codenm "2" but not "02".
                // Only the first match is used before returning.
                if (item.getCodenm().equals(String.valueOf(categoryCode))) {
                    if (onCallBackHomeFragmentListener != null) {
                        onCallBackHomeFragmentListener.setMenuChangeToStory(item.getCategoryurl());
                    }
                    return;
                }
            }
        }
    }
}
