/*
 * Shows a four-button bottom menu as a RadioGroup and reports the user's choices to an
 * OnMainBottomMenuClickListener set by the host. onCreateView inflates the binding, and
 * onViewCreated runs init. init attaches the presenter, wires the group's checked-change listener,
 * sizes the buttons once the group has a real width, and routes each ToggleRadioButton callback to
 * refreshMenu. The host moves the selection in code through setMainMenuChanged, which raises
 * isMenuChangedFromOutside so the resulting checked-change event is swallowed instead of echoed
 * back as a click. onDestroyView clears the binding, and later calls to setMainMenuChanged then
 * only reset that flag.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.FragmentMainBottomBinding;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainBottomPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainBottomView;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.view.widget.ToggleRadioButton;

public class MainBottomFragment extends BaseMvpFragment implements MainBottomView
{
    private final String TAG = MainBottomFragment.class.getSimpleName();

    @Inject MainBottomPresenter mainBottomPresenter;

    private FragmentMainBottomBinding binding;

    private OnMainBottomMenuClickListener onMainBottomMenuClickListener;

    private Context context;

    /**
     * Raised just before a programmatic selection and cleared by the next onCheckedChanged, which
     * skips the listener for that one event. setDefaultMenu also clears it whenever no checked
     * change will follow, so a leftover true cannot swallow the user's next tap.
     */
    private boolean isMenuChangedFromOutside = false;

    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentMainBottomBinding.inflate(inflater, container, false);
        // The layout listener casts this context to Activity to read display metrics, so the
        // inflater must carry an Activity context.
        context = binding.getRoot().getContext();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The binding is nulled so the layout listener and setDefaultMenu can detect that the
        // views are gone.
        binding = null;
    }

    private void init()
    {
        mainBottomPresenter.attach(this);

        binding.menuBtnGroup.setOnCheckedChangeListener(onCheckedChangeListener);

        // Layout passes can run before the group is measured, so the listener stays registered
        // until it sees a nonzero width, sizes the buttons once, and then removes itself.
        binding.menuBtnGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout()
            {
                // A pass with zero width, or one after onDestroyView, returns early and keeps the
                // listener for a later pass.
                if(binding != null && binding.menuBtnGroup.getWidth() > 0) {
                    binding.menuBtnGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    return;
                }

                DisplayMetrics dm = new DisplayMetrics();
                ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
                int deviceWidth = dm.widthPixels;

                // The four buttons of width px180 share the screen width, and the space left over
                // is split into eight margins, one on each side of each button. For example, on a
                // 1080 px wide screen where px180 resolves to 180 px, the margin is (1080 - 4*180)
                // / 8 = 45.
                int margin = (deviceWidth - ((int)getResources().getDimension(R.dimen.px180)) * 4) / 8;

                Log.d(TAG, "deviceWidth = " + deviceWidth + " / margin = " + margin);

                // A single LayoutParams instance with fixed px180 by px120 size and the computed
                // margins is shared by all four buttons.
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams((int)getResources().getDimension(R.dimen.px180), (int)getResources().getDimension(R.dimen.px120));
                lp.leftMargin = margin;
                lp.rightMargin = margin;

                initButton(binding.btnHome, R.drawable.selector_main_btn_home, lp);
                initButton(binding.btnStatus, R.drawable.selector_main_btn_status, lp);
                initButton(binding.btnStory, R.drawable.selector_main_btn_story, lp);
                initButton(binding.btnMore, R.drawable.selector_main_btn_more, lp);
            }
        });

        // 토글 라디오버튼 클릭이벤트를 받루 콜백을 받는다
        binding.btnHome.setOnCallBackToggleRadioButton(onCallBackToggleRadioButton);
        binding.btnStatus.setOnCallBackToggleRadioButton(onCallBackToggleRadioButton);
        binding.btnStory.setOnCallBackToggleRadioButton(onCallBackToggleRadioButton);
        binding.btnMore.setOnCallBackToggleRadioButton(onCallBackToggleRadioButton);
    }

    /**
     * Hides the default radio indicator with a transparent drawable and removes its padding, so
     * only the given background drawable shows. It also centres the label and applies the shared
     * size and margins.
     */
    private void initButton(RadioButton btn, int drawable, RadioGroup.LayoutParams params)
    {
        btn.setButtonDrawable(android.R.color.transparent);
        btn.setPadding(0, 0, 0, 0);
        btn.setBackgroundResource(drawable);
        btn.setGravity(Gravity.CENTER);
        btn.setLayoutParams(params);
    }

    public void setMainBottomMenuClickListener(OnMainBottomMenuClickListener onMainBottomMenuClickListener) {
        this.onMainBottomMenuClickListener = onMainBottomMenuClickListener;
    }

    /**
     * Maps each MainMenu value to its button id. The flag is raised first because setChecked fires
     * the group's listener synchronously, inside setDefaultMenu, and the listener must already see
     * it.
     */
    public void setMainMenuChanged(MainPresenter.MainMenu mainMenu)
    {
        Log.d(TAG, "setMainMenuChanged");

        isMenuChangedFromOutside = true;

        switch (mainMenu)
        {
            case HOME:
                setDefaultMenu(R.id.btnHome);
                break;
            case STATUS:
                setDefaultMenu(R.id.btnStatus);
                break;
            case STORY:
                setDefaultMenu(R.id.btnStory);
                break;
            case MORE:
                setDefaultMenu(R.id.btnMore);
                break;
        }
    }

    private void setDefaultMenu(int radioButtonId)
    {
        // Called before the view exists or after it is destroyed, this does nothing, and clears
        // isMenuChangedFromOutside so the next real selection is not swallowed.
        if(binding == null || binding.menuBtnGroup == null) {
            isMenuChangedFromOutside = false;
            return;
        }

        // Checking the button that is already checked fires no checked-change event, so the flag
        // is cleared here instead; otherwise onCheckedChanged clears it.
        if(radioButtonId != binding.menuBtnGroup.getCheckedRadioButtonId())
        {
            if (radioButtonId == R.id.btnHome) {
                binding.btnHome.setChecked(true);
            } else if (radioButtonId == R.id.btnStatus) {
                binding.btnStatus.setChecked(true);
            } else if (radioButtonId == R.id.btnStory) {
                binding.btnStory.setChecked(true);
            } else if (radioButtonId == R.id.btnMore) {
                binding.btnMore.setChecked(true);
            }

            Log.d(TAG, "setDefaultMenu : Check button programmatically");
        }
        else {
            isMenuChangedFromOutside = false;
        }
    }

    /**
     * Called whenever any of the four buttons invokes its toggle callback, and forwarded to
     * refreshMenu if a listener is set.
     */
    private ToggleRadioButton.OnCallBackToggleRadioButton onCallBackToggleRadioButton = new ToggleRadioButton.OnCallBackToggleRadioButton()
    {
        @Override
        public void toggle() {
            if(onMainBottomMenuClickListener != null) {
                onMainBottomMenuClickListener.refreshMenu();
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId)
        {
            // The flag is cleared on both paths, so a raised flag suppresses exactly one event,
            // even when no listener is set.
            if(onMainBottomMenuClickListener == null || isMenuChangedFromOutside) {
                isMenuChangedFromOutside = false;
                Log.d(TAG, "OnCheckedChangeListener : return");
                return;
            }

            Log.d(TAG, "OnCheckedChangeListener : Callback event");

            // Each button id maps to one listener method. Any other id, such as -1 when the group
            // has no selection, calls nothing.
            if(checkedId == R.id.btnHome)
            {
                onMainBottomMenuClickListener.onHomeClick();
            }
            else if(checkedId == R.id.btnStatus)
            {
                onMainBottomMenuClickListener.onStatusClick();
            }
            else if(checkedId == R.id.btnStory)
            {
                onMainBottomMenuClickListener.onStoryClick();
            }
            else if(checkedId == R.id.btnMore)
            {
                onMainBottomMenuClickListener.onMoreClick();
            }
        }
    };

    //============================================================================================================================================================================
    // Callback Interface
    //============================================================================================================================================================================

    public interface OnMainBottomMenuClickListener
    {
        void onHomeClick();
        void onStatusClick();
        void onStoryClick();
        void onMoreClick();
        /**
         * Called from the toggle callback, not from a checked change.
         */
        void refreshMenu();
    }
}
