/*
 * A footer strip that opens a full-screen popup for the service terms or the privacy policy when
 * the matching text is tapped. Both constructors run init, which inflates the binding into this
 * layout and then wires both texts to onViewClicked. That method picks the value and the title
 * string by view id and hands them to SmartMomUtils.goToFullPopUpActivity with the HYBRID popup
 * type.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.LayoutHomeFooterBinding;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;

public class HomeFooterLayout extends LinearLayout {

    private final String TAG = HomeFooterLayout.class.getSimpleName();

    private Context context;

    private LayoutHomeFooterBinding binding;

    public HomeFooterLayout(Context context) {
        super(context);
        init(context);
    }

    public HomeFooterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        binding = LayoutHomeFooterBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

        // The listeners are set on views inside the binding, so this must run after the inflate
        // above.
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.txtRuleService.setOnClickListener(this::onViewClicked);
        binding.txtRulePrivacy.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Public so it can serve as the click handler; only the two rule-text ids act, and any other
     * view does nothing. The stored context is used both for the title string and for launching
     * the popup.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.txtRuleService) {
            SmartMomUtils.goToFullPopUpActivity(context, SmartMomUtils.getRuleService(), context.getString(R.string.home_rule_service), null, FullPopUpPresenter.FullPopUpType.HYBRID);
        }
        else if (id == R.id.txtRulePrivacy) {
            SmartMomUtils.goToFullPopUpActivity(context, SmartMomUtils.getRulePrivacy(), context.getString(R.string.home_rule_privacy), null, FullPopUpPresenter.FullPopUpType.HYBRID);
        }
    }
}
