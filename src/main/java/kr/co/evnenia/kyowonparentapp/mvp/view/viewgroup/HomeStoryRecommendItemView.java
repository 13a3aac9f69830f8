/*
 * Shows one recommended story card: title, optional play time, content text and a thumbnail loaded
 * with Glide. setData stores the story and redraws through setView, which hides the card when
 * there is no story. A story is locked when the user is not logged in and its view type equals
 * C.MAIN_VIEWTYPE_LOCK. A locked card shows a not-logged-in label in place of the duration and
 * play icon, and tapping it asks the user to log in instead of opening the story.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.ItemHomeStoryRecommendBinding;
import kr.co.evnenia.kyowonparentapp.mvp.config.C;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.Story;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main.HomeFragment;

public class HomeStoryRecommendItemView extends LinearLayout {


    private final String TAG = HomeStoryRecommendItemView.class.getSimpleName();

    private ItemHomeStoryRecommendBinding binding;
    private Context context;
    private Story data;
    /**
     * Supplies the login dialog for locked stories. HomeStoryRecommendLayout sets it each time it
     * fills this card.
     */
    private HomeFragment.OnCallBackListener onCallBackListener;

    public HomeStoryRecommendItemView(Context context) {
        super(context);
        init(context);
    }

    public HomeStoryRecommendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setOnCallBackListener(HomeFragment.OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private void init(Context context) {

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ItemHomeStoryRecommendBinding.inflate(inflater, this, true);

        setupClickListeners();
    }

    private void setupClickListeners() {

        binding.layoutContainerVideoRecommend.setOnClickListener( view -> onViewClicked());
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // When inflated from XML no story is set yet, so the card starts hidden.
        setView();

    }


    public void setData(Story data) {

        this.data = data;

        // setView writes into the bound child views, so it runs only when they exist.
        if (binding.imgPlaying != null) {
            setView();
        }

    }


    public void setView() {

        if (data == null) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);

            binding.txtVideoTitle.setText(data.getTitle());

            // A missing or empty play time hides the duration instead of showing a blank label.
            if (!StringUtils.isNullOrEmpty(data.getPlaytime())) {
                binding.txtDuration.setVisibility(View.VISIBLE);
                binding.txtDuration.setText(data.getPlaytime());
            }else {
                binding.txtDuration.setVisibility(View.GONE);
            }

            binding.txtVideoContent.setText(data.getContent());

            // The thumbnail id is loaded as given and centre-cropped to fill the image view.
            Glide.with(context).load(data.getThumbid()).centerCrop().into(binding.imgVideoThumbnail);

            // A locked card hides the duration even when the story has a play time.
            if (isLock()) {

                binding.txtNotLogin.setVisibility(View.VISIBLE);
                binding.txtDuration.setVisibility(View.GONE);
                binding.imgPlaying.setVisibility(View.GONE);

            } else {
                binding.txtNotLogin.setVisibility(View.GONE);
                // The duration shows only with a play time, as checked above.
                binding.txtDuration.setVisibility(StringUtils.isNullOrEmpty(data.getPlaytime()) ? View.GONE : View.VISIBLE);
                binding.imgPlaying.setVisibility(View.VISIBLE);

            }

        }
    }

    // Members-only content (view type "2") is locked for users who are not logged in
    private boolean isLock() {

        // Login is read on each call. A card drawn before login therefore opens its story after
        // the user logs in, though its label changes only on the next setView.
        return !SmartMomUtils.isLogin() && C.MAIN_VIEWTYPE_LOCK.equals(data.getViewtype());
    }

    public void onViewClicked() {

        // With no callback set, tapping a locked card does nothing.
        if (isLock()) {

            if (onCallBackListener != null) {
                // Confirming the dialog opens the login screen; the cancel button gets no listener
                // of its own.
                onCallBackListener.showDialog(context.getString(R.string.home_video_recommend_dialog_login), context.getString(R.string.dialog_btn_cancel), null, context.getString(R.string.dialog_btn_confirm), view -> SmartMomUtils.showLoginView(context));

            }

        } else {

            // The story's category goes where HomeNoticeLayout passes the notice menu title.
            SmartMomUtils.goToFullPopUpActivity(context, data.getContentUrl(), data.getCategory(), null, FullPopUpPresenter.FullPopUpType.HYBRID);
        }

    }
}
