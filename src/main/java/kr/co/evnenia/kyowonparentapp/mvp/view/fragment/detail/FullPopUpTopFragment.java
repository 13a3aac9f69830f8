package kr.co.evnenia.kyowonparentapp.mvp.view.fragment.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.FragmentDetailTopBinding;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.DetailTopPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.DetailTopView;

/**
 * Top bar with a title, back and home buttons. Clicks are forwarded to a listener set by the host.
 */
public class FullPopUpTopFragment extends BaseMvpFragment implements DetailTopView {

    @Inject
    DetailTopPresenter detailTopPresenter;

    //<editor-fold desc="Var">
    private final String TAG = "FullPopUpTopFragment";
    /**
     * The title is kept so it survives until the view exists. setTitle may be called before
     * onCreateView, and setData applies it later.
     */
    private String TITLE;
    private FragmentDetailTopBinding binding;
    private OnDetailTopClickListener onDetailTopClickListener;
    private Context context;



    //</editor-fold>

    //<editor-fold desc="Interface">
    public interface OnDetailTopClickListener {
        void onBack();

        void onHome();
    }
    //</editor-fold>

    //<editor-fold desc="Override">

    /**
     * Fragment Base Overrides
     */
    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    /**
     * Fragment Base Overrides
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetailTopBinding.inflate(inflater, container, false);
        context = binding.getRoot().getContext();
        // The listeners are wired at inflate time. They read the listener field at click time, so
        // setDetailTopClickListener may be called later.
        setupClickListeners();
        return binding.getRoot();
    }

    /**
     * Set up click listeners for the UI elements.
     */
    private void setupClickListeners() {
        binding.btnBack.setOnClickListener(this::onViewClicked);
        binding.btnHome.setOnClickListener(this::onViewClicked);
    }
    /**
     * Fragment Base Overrides
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Initializes the fragment's components and sets the presenter.
     **/
    private void init() {
        // The presenter is attached before the title is shown, and the stored title is applied now
        // that the binding exists.
        detailTopPresenter.attach(this);
        binding.imgTopLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_EC4738));
        setData();
    }

    //</editor-fold>

    //<editor-fold desc="Public Method">

    /**
     * Sets the listener to handle top bar button clicks (back and home).
     *
     * @param onDetailTopClickListener The listener to handle click events.
     */
    public void setDetailTopClickListener(OnDetailTopClickListener onDetailTopClickListener) {
        this.onDetailTopClickListener = onDetailTopClickListener;
    }

    /**
     * Sets the title to be displayed in the detailed top bar.
     *
     * @param title The title string to be displayed.
     */
    public void setTitle(String title) {
        this.TITLE = title;
        setData();
    }

    /**
     * Sets the visibility of the home button in the detailed top bar.
     *
     * @param visibility The visibility status (View.VISIBLE or View.GONE).
     */
    public void setVisibilityHome(int visibility){
        // Ignored when no view exists. Unlike the title, visibility isn't stored, so a call before
        // onCreateView is lost.
        if(binding != null)
            binding.btnHome.setVisibility(visibility);
    }
    private void setData() {
        if(binding != null && binding.txtDetailTitle != null){
            this.binding.txtDetailTitle.setText(TITLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    //</editor-fold>

    //<editor-fold desc="Event">
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnBack) {
            // Clicks are dropped when no listener has been set.
            if(onDetailTopClickListener != null) onDetailTopClickListener.onBack();
        } else if (id == R.id.btnHome) {
            if(onDetailTopClickListener != null) onDetailTopClickListener.onHome();
        }
    }
    //</editor-fold>
}
