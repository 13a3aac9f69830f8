/*
 * Shows the main screen's top bar, with a title, a logo button and an edit button, and forwards
 * their clicks to an OnMainTopClickListener. onCreateView inflates the binding and routes both
 * clicks to onViewCreated's neighbour onViewClicked. onViewCreated sets the bar's background
 * colour, then init attaches the presenter and sets the edit button's visibility. The host calls
 * setMainMenuChanged on each menu switch; it stores currentMenu, hides the whole bar for MORE, and
 * shows the home-only line just for HOME. It also picks the title and re-evaluates the edit
 * button, which appears only on STATUS when SmartMomUtils.isLogin() is true.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.FragmentMainTopBinding;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainTopPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainTopView;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;

public class MainTopFragment extends BaseMvpFragment implements MainTopView
{
    private final String TAG = MainTopFragment.class.getSimpleName();

    @Inject MainTopPresenter mainTopPresenter;

    TextView edit;
    TextView txtMainTop;
    RelativeLayout layoutTop;
    ImageView imgTopLineForHome;

    private FragmentMainTopBinding binding;

    private OnMainTopClickListener onMainTopClickListener;

    /**
     * Stays null until the first setMainMenuChanged call, so the showEditButton call made from
     * init hides the edit button.
     */
    private MainPresenter.MainMenu currentMenu;

    private Context context;

    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentMainTopBinding.inflate(inflater, container, false);
        // Used by onViewCreated to resolve the bar's background colour through ContextCompat.
        context = binding.getRoot().getContext();

        setupClickListeners();

        return binding.getRoot();
    }

    // 클릭 리스너 설정
    private void setupClickListeners() {
        binding.btnLogo.setOnClickListener(this::onViewClicked);
        binding.edit.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        binding.layoutTop.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EC4738));

        init();
    }

    private void init()
    {
        mainTopPresenter.attach(this);

        showEditButton();
    }

    public void setMainTopClickListener(OnMainTopClickListener onClickListener) {
        this.onMainTopClickListener = onClickListener;
    }

    /**
     * Dereferences the binding without a check, so it must be called only while the view exists.
     */
    public void setMainMenuChanged(MainPresenter.MainMenu menu)
    {
        // The edit button is hidden first because only the STATUS branch below can show it again.
        binding.edit.setVisibility(View.GONE);

        currentMenu = menu;

        if(menu == MainPresenter.MainMenu.MORE) {
            setLayoutVisibility(View.GONE);
        } else {
            setLayoutVisibility(View.VISIBLE);
        }

        binding.imgTopLineForHome.setVisibility(View.GONE);

        // Stays empty if the switch matches no case, which clears the title.
        String title = "";

        switch (menu)
        {
            case HOME:
                binding.imgTopLineForHome.setVisibility(View.VISIBLE);

                title = getString(R.string.main_menu_home_top_title);
                break;
            case STATUS:
                title = getString(R.string.main_menu_status);

                // TODO 상태가 어떤지에 따라 변할수 있어야 한다
                showEditButton();
                break;
            case STORY:
                title = getString(R.string.main_menu_story);
                break;
            case MORE:
                title = getString(R.string.main_menu_more);
                break;
        }

        setTitle(title);
    }

    private void setTitle(String title) {
        if (binding.txtMainTop == null) return;
        binding.txtMainTop.setText(title);
    }

    private void setLayoutVisibility(int visibility)
    {
        binding.layoutTop.setVisibility(visibility);
    }

    /**
     * Public so it can be called outside a menu switch. It reads the login state at call time, so
     * the button reflects the state at the moment of the call.
     */
    public void showEditButton()
    {
        if(currentMenu == MainPresenter.MainMenu.STATUS) {
            binding.edit.setVisibility(SmartMomUtils.isLogin() ? View.VISIBLE : View.GONE);
        } else {
            binding.edit.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        if (binding == null) return;

        int id = view.getId();

        // Both buttons share this handler, so the view id chooses the callback, and nothing
        // happens when no listener is set.
        if (id == R.id.btnLogo) {
            if(onMainTopClickListener != null) {
                onMainTopClickListener.onClickLogo();
            }
        } else if (id == R.id.edit) {
            if(onMainTopClickListener != null) {
                onMainTopClickListener.onClickEdit();
            }
        }
    }

    //============================================================================================================================================================================
    // Callback Interface
    //============================================================================================================================================================================

    public interface OnMainTopClickListener
    {
        void onClickLogo();
        void onClickEdit();
    }
}
