package kr.co.evnenia.kyowonparentapp.mvp.view.fragment;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpFragment;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.ASamplePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.ASampleView;

/**
 * Sample screen: the smallest fragment that takes the base fields and a presenter by injection.
 */
public class ASampleFragment extends BaseMvpFragment implements ASampleView {

    private final String TAG = "ASampleFragment";

    /**
     * This is package-private, not private, so the injector in the same package can assign it.
     */
    @Inject
    ASamplePresenter aSamplePresenter;

    @Override
    protected String getFragmentTag() {
        return TAG;
    }
}
