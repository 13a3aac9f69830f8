/*
 * Shows one brand-news banner page with its title and an image loaded by Glide, or a bundled
 * drawable when no image URL is given. Data may reach it through setData before or after the view
 * is created, and whichever of the two happens second triggers setView. A tap opens the news link
 * in a full popup. When that popup returns RESULT_POP with a URL and title, a new popup opens with
 * them under the same request code, so links can be followed one after another.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.FragmentHomeBannerPageBinding;
import kr.co.evnenia.kyowonparentapp.mvp.config.C;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.MainNews;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.FullPopUpPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.view.activity.FullPopUpActivity;

public class HomeNewsViewPagerFragment extends Fragment {
    private final String TAG = "HomeNewsViewPagerFragment";

    private FragmentHomeBannerPageBinding binding;
    private Context context;
    /**
     * Set only by setData; setView reads it, and so does the tap handler for the link URL.
     */
    private MainNews data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBannerPageBinding.inflate(inflater, container, false);
        context = binding.getRoot().getContext();

        this.setupClickListeners();
        return binding.getRoot();
    }

    private void setupClickListeners() {
        binding.layoutNewsContainer.setOnClickListener(view -> onViewClicked());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Renders data that setData delivered before the view existed.
        setView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setData(MainNews data) {
        this.data = data;
        // Without a view the data is only stored, and onViewCreated shows it later.
        if(binding != null) {
            setView();
        }
    }

    private void setView() {
        if (data != null && binding != null) {
            binding.txtBannerTitle.setText(data.getTitle());
            if (StringUtils.isNullOrEmpty(data.getHomeBannerImg())) {
                // The fallback drawable is set as the view's background, while a loaded image goes
                // into the image content.
                binding.imgNewsBg.setBackgroundResource(R.drawable.sample_home_brandnew);
            } else {
                // fitCenter scales the downloaded image to fit inside the view and keeps its
                // aspect ratio.
                Glide.with(context).load(data.getHomeBannerImg()).fitCenter().into(binding.imgNewsBg);
            }
        }
    }

    //  브랜드 NEWS 상세 화면(full popup)으로 이동
    public void onViewClicked() {
        Intent intent = new Intent(context, FullPopUpActivity.class);
        intent.putExtra("INTENT_KEY_URL", data.getLinkUrl());
        // The popup title is always the fixed news string, not the item's own title.
        intent.putExtra("INTENT_KEY_TITLE", getString(R.string.detail_menu_news));
        intent.putExtra("INTENT_KEY_FULL_POPUP_TYPE", FullPopUpPresenter.FullPopUpType.HYBRID);
        startActivityForResult(intent, C.REQUEST_NEWS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a popup closed with RESULT_POP and carrying extras leads to another popup; other
        // results are ignored.
        if (requestCode == C.REQUEST_NEWS && resultCode == C.RESULT_POP) {
            if (data != null) {
                String url = data.getStringExtra("url");
                String title = data.getStringExtra("title");

                Intent intent = new Intent(context, FullPopUpActivity.class);
                //  전달받은 뉴스 URL링크 삽입
                intent.putExtra("INTENT_KEY_URL", url);
                //  전달받은 뉴스 TITLE표기 삽입
                intent.putExtra("INTENT_KEY_TITLE", title);
                intent.putExtra("INTENT_KEY_FULL_POPUP_TYPE", FullPopUpPresenter.FullPopUpType.HYBRID);
                // Because REQUEST_NEWS is reused, the next popup's result comes back through this
                // same branch.
                startActivityForResult(intent, C.REQUEST_NEWS);
            }
        }
    }
}
