/*
 * Presenter for HomeView that takes a Context through its constructor and gets NetworkApi and
 * PreferenceUtil by field injection. It defines no other behaviour.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;

public class ASamplePresenter extends BasePresenter<HomeView> {

    /**
     * Package-private so the members injector in this package can assign it, and null until
     * injection runs after construction.
     */
    @Inject
    NetworkApi networkApi;
    @Inject
    PreferenceUtil preferenceUtil;
    Context context;

    @Inject
    public ASamplePresenter(Context context){
        this.context = context;
    }
}
