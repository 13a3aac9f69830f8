/*
 * Base fragment for MVP screens hosted by BaseMvpActivity. onCreate injects its dependencies, each
 * resume makes it the activity's current fragment, and popups are routed to the activity. A root
 * tag set by onCallFragment decides whether back press pops the fragment or asks to exit. The
 * required getFragmentTag() names its transaction, its back-stack entry and its popups. Calls to
 * the activity go through the OnCallBackCommonFragmentListener the activity installs. A
 * login-state broadcast sets isLoginStateChanged.
 */
package kr.co.evnenia.kyowonparentapp.mvp.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.trello.rxlifecycle.components.support.RxFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SubscriptionUtil;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseMvpFragment extends RxFragment implements BaseMvpView {


    /**
     * The onResume and popup methods cast this Context to BaseMvpActivity, so the injected context
     * must be one, or a ClassCastException follows.
     */
    @Inject
    protected  Context parentActivity;
    @Inject
    protected PreferenceUtil preferenceUtil;
    @Inject
    protected ProgressDialogProvider progressDialogProvider;

    private String TAG = BaseMvpFragment.class.getSimpleName(); // TAG
    /**
     * Null for ordinary fragments. When it equals BaseMvpActivity.ROOTFRAGMENT, back press asks to
     * exit instead of popping.
     */
    protected String rootFragmentTag;
    /**
     * Installed by the activity in setCurrentFragment; it stays null until the first onResume.
     */
    private OnCallBackCommonFragmentListener onCallBackCommonFragmentListener;

    // 로그인 상태 확인
    public boolean isLoginStateChanged;


    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        ((BaseMvpActivity) parentActivity).setCurrentFragment(this);
        super.onResume();
        // Registered with the activity's context on every resume, and unregistered from that same
        // context in onDestroy.
        registerBroadCastReceiver(parentActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // IllegalArgumentException from unregisterReceiver, meaning the receiver is not
            // registered, is caught so destruction completes.
            unregisterBroadCastReceiver(parentActivity);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public <T> Observable.Transformer<T, T> bind() {
        return observable -> {
            return observable.compose(bindToLifecycle()).lift(SubscriptionUtil.composite(subscriptions));
        };
    }

    @Override
    public <T> Observable.Transformer<T, T> injectProgress() {
        // As in the activity: one dialog per transformer, shown on subscribe and dismissed on
        // unsubscribe.
        final Dialog progressDialog = progressDialogProvider.provide();
        return observable -> {
            return observable.doOnSubscribe(progressDialog::show)
                    .doOnUnsubscribe(progressDialog::dismiss);
        };
    }

    public void setRootFragment(String fragRootTag){

        rootFragmentTag = fragRootTag;
    }

    public String getRootFragmentTag(){

        return rootFragmentTag;
    }

    /**
     * The returned string is the transaction tag, the back-stack name the activity pops by, and
     * the tag its popups are shown under.
     */
    protected abstract String getFragmentTag();

    /**
     * Override to return false and the activity ignores back presses while this fragment is
     * current.
     */
    public boolean isBackPressedOkay() {
        return true;
    }

    public void update() {

    }

    @Override
    public BaseDialogFragment showErrorPopup(String errorMessage) {
        // The activity shows the dialog with its own fragment manager, under this fragment's tag
        // once this fragment is current.
        return ((BaseMvpActivity) parentActivity).showErrorPopup(errorMessage);
    }

    @Override
    public BaseDialogFragment showNetworkPopup(Throwable error) {
        return ((BaseMvpActivity) parentActivity).showNetworkPopup(error);
    }


    /**
     * Implemented by BaseMvpActivity's listener, which forwards setMenuChange to onMainMenuChange
     * and finish to onFinish.
     */
    public interface OnCallBackCommonFragmentListener{
        public void setMenuChange(MainPresenter.MainMenu menu);
        public void finish();
    }

    public void setOnCallBackCommonFragmentListener(OnCallBackCommonFragmentListener onCallBackCommonFragmentListener){
        this.onCallBackCommonFragmentListener = onCallBackCommonFragmentListener;
    }

    public void callBackToActivityFinish(){
        Log.d(TAG, "callBackToActivityFinish");
        // Before a listener is installed, this call and the menu-change call below only log or do
        // nothing.
        if(onCallBackCommonFragmentListener != null){
            onCallBackCommonFragmentListener.finish();
        }
    }

    public void callBackToActivityMenuChange(MainPresenter.MainMenu menu){

        if(onCallBackCommonFragmentListener != null){
            onCallBackCommonFragmentListener.setMenuChange(menu);
        }
    }


    public void registerBroadCastReceiver(Context context) {
        IntentFilter filters = new IntentFilter();
        filters.addAction("kr.co.evnenia.smartmom2.broadcastreceiver.loginstate");
        // As in BaseMvpActivity: only broadcasts from this app reach the receiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(broadcastReceiver, filters, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(broadcastReceiver, filters, context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        Log.d(TAG, "Broadcast Receiver registered.");
    }

    public void unregisterBroadCastReceiver(Context context) {
        if (broadcastReceiver != null) {
            Log.d(TAG, "Broadcast Receiver unregistered.");
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Only the login-state action is handled; isLogin is logged, the flag is set to true, and no
     * hook is called.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "[BroadcastReceiver] action = " + action);
            if("kr.co.evnenia.smartmom2.broadcastreceiver.loginstate".equals(action)) {
                boolean isLogin = intent.getBooleanExtra("isLogin", false);
                Log.d(TAG, "- Received message : login state changed = " + isLogin);
                isLoginStateChanged = true;
            }
        }
    };
}
