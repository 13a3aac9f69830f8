/*
 * Presenter bound to CommonHybridFragmentView that stores the constructor's Context. It gets
 * NetworkApi and ProgressDialogProvider by field injection and defines no methods of its own.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public class CommonHybridFragmentPresenter extends BasePresenter<CommonHybridFragmentView> {

    /**
     * Package-private for the injector, and null until injection runs after construction.
     */
    @Inject
    NetworkApi networkApi;
    @Inject
    ProgressDialogProvider progressDialogProvider;

    private Context context;

    @Inject
    public CommonHybridFragmentPresenter(Context context) {
        this.context = context;
    }


}
