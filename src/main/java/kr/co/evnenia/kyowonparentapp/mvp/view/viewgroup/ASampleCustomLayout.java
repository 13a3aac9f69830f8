/*
 * A LinearLayout that inflates the story-recommendation item binding into itself from both
 * constructors and drops its binding reference when it leaves the window; beyond that it adds no
 * behavior.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import kr.co.evnenia.kyowonparentapp.databinding.ItemHomeStoryRecommendBinding;

public class ASampleCustomLayout extends LinearLayout {

    private final String TAG = ASampleCustomLayout.class.getSimpleName();

    private Context context;

    private ItemHomeStoryRecommendBinding binding;

    public ASampleCustomLayout(Context context) {
        super(context);
        init(context);
    }

    public ASampleCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Passing true attaches the inflated views as children of this layout, so no separate
        // addView is needed.
        binding = ItemHomeStoryRecommendBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nothing here inflates again, so the binding stays null after detach.
        binding = null;
    }
}
