/*
 * Presenter for DoranDoranView holding the current ServiceInfo and a public video record path,
 * with injected preferences, network and progress-dialog helpers. setData stores the service info
 * and, when it is non-null, asks the view to show the main screen for that service's child key.
 * showLoading shows or dismisses a progress dialog.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import android.content.Context;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.base.BasePresenter;
import kr.co.evnenia.kyowonparentapp.mvp.network.NetworkApi;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.ServiceInfo;

public class DoranDoranPresenter extends BasePresenter<DoranDoranView> {


    @Inject
    PreferenceUtil preferenceUtil;
    @Inject
    NetworkApi networkApi;
    @Inject
    ProgressDialogProvider progressDialogProvider;
    public ServiceInfo serviceInfo;
    public String videoRecordPath;

    private Context context;

    @Inject
    public DoranDoranPresenter(Context context) {
        this.context = context;
    }

    /**
     * A null argument still overwrites serviceInfo but skips the view call.
     */
    public void setData(ServiceInfo serviceInfo){
        this.serviceInfo = serviceInfo;
        if (serviceInfo != null)
            view().showDoranMainView(serviceInfo.getServiceChildKey());
    }

    //로딩 표시
    public void showLoading(boolean isLoading){
        // Calls provide() on each toggle, so show and dismiss reach the same dialog only if
        // provide() returns the same instance.
        if (isLoading){
            progressDialogProvider.provide().show();
        } else {
            progressDialogProvider.provide().dismiss();
        }
    }

}
