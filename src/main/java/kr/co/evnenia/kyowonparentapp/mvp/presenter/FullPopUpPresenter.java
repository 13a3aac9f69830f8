/*
 * Holds the Context and the injected network API for a full-screen pop-up. It defines the
 * FullPopUpType constants that callers can use to tell pop-up variants apart, and it has no
 * request methods of its own.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public class FullPopUpPresenter extends BasePresenter<FullPopUpView> {

    private final String TAG = "FullPopUpPresenter";

    private Context context;

    @Inject
    NetworkApi networkApi;

    public enum FullPopUpType{
        HYBRID,
        FIND_CENTER,
        DORAN_MAIN,
        DORAN_CHOICE
    }

    @Inject
    public FullPopUpPresenter(Context context) {
        this.context = context;
    }

}
