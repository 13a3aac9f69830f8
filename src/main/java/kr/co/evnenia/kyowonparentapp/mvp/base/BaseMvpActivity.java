/*
 * Base activity for MVP screens. It injects its dependencies, swaps BaseMvpFragment screens into a
 * container with back-stack entries, and tracks the current fragment, which drives back-press
 * handling and popup tags. App-local broadcasts for login state and push tokens become the hooks
 * onLoginStateChanged and onPushTokenUpdate, and fragment callbacks become onMainMenuChange and
 * onFinish; subclasses override all four. Rx streams use bind() to end with the lifecycle and
 * injectProgress() to show a progress dialog. The receiver is registered in onCreate and
 * unregistered in onDestroy.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.presenter.MainPresenter;
import kr.co.evnenia.kyowonparentapp.mvp.utils.BackPressedUtil;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SubscriptionUtil;
import kr.co.evnenia.kyowonparentapp.mvp.view.dialog.CommonButtonDialogFragment;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseMvpActivity extends RxAppCompatActivity implements HasSupportFragmentInjector, BaseMvpView {

    /**
     * Returned by supportFragmentInjector, so fragments calling AndroidSupportInjection.inject
     * find their injector through this activity.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Inject
    protected PreferenceUtil preferenceUtil;

    @Inject
    protected ProgressDialogProvider progressDialogProvider;

    /**
     * A fragment opened with this root tag makes back press ask to exit the app instead of popping
     * the back stack.
     */
    public static final String ROOTFRAGMENT = "rootfragment";

    // 로그인 상태 확인
    public boolean isLoginStateChanged;

    /**
     * Set by setCurrentFragment, from each fragment's onResume, and by onCallFragment. While it is
     * null, back press simply finishes the activity and popups fall back to the dialog's own tag.
     */
    protected BaseMvpFragment currentFragment;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    private final String TAG = BaseMvpActivity.class.getSimpleName();

    /**
     * Subscription set used by bind(); it is public, so code outside this class can reach it too.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so injected fields are ready for any code that
        // follows.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        registerBroadCastReceiver(this);
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before destruction, showing or not, so it does not
        // outlive its window and the shared instance lets go of this activity.
        final Dialog progressDialog = progressDialogProvider.provide();
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // it is caught here so onDestroy still completes.
        try {
            unregisterBroadCastReceiver(this);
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
        // Same pattern as in BaseDialogFragment: one dialog per transformer, shown on subscribe
        // and dismissed on unsubscribe.
        final Dialog progressDialog = progressDialogProvider.provide();
        return observable -> {
            return observable.doOnSubscribe(progressDialog::show)
                    .doOnUnsubscribe(progressDialog::dismiss);
        };
    }

    /**
     * Installs the activity's shared callback listener on the fragment, so its callBackToActivity
     * calls reach onMainMenuChange and onFinish here.
     */
    public void setCurrentFragment(BaseMvpFragment frag){
        currentFragment = frag;
        frag.setOnCallBackCommonFragmentListener(onCallBackCommonFragmentListener);
    }


    /**
     * The shorter overloads pass null for the missing root tag or bundle.
     */
    public void onCallFragment(int container, BaseMvpFragment frag){
        onCallFragment(container, frag, null, null);
    }

    public void onCallFragment(int container, BaseMvpFragment frag, Bundle bundle){
        onCallFragment(container, frag, null, bundle);
    }

    public void onCallFragment(int container, BaseMvpFragment frag, String fragRootTag){
        onCallFragment(container, frag, fragRootTag, null);
    }

    /**
     * A null root tag clears any earlier one. The fragment replaces the container's content under
     * its own tag, and a back-stack entry with the same name is pushed. commitAllowingStateLoss
     * avoids the IllegalStateException a normal commit throws after state is saved. Any exception
     * is printed and swallowed; if it comes before the last step, currentFragment is left
     * unchanged.
     */
    public void onCallFragment(int container, BaseMvpFragment frag, String fragRootTag, Bundle bundle){
        try {
            frag.setRootFragment(fragRootTag);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if(bundle != null) frag.setArguments(bundle);

            transaction.replace(container, frag, frag.getFragmentTag());
            // Naming the entry by the fragment tag is what lets onBackPressed later pop exactly
            // this entry.
            transaction.addToBackStack(frag.getFragmentTag());
            transaction.commitAllowingStateLoss();
            currentFragment = frag;

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Back press runs three checks in order: with no current fragment the activity finishes; a
     * fragment returning false from isBackPressedOkay swallows the press; otherwise a fragment
     * tagged ROOTFRAGMENT asks to exit and any other fragment is popped.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment == null) {
            finish();
            return;
        }

        if (!currentFragment.isBackPressedOkay()) {
            return;
        }

        if (ROOTFRAGMENT.equals(currentFragment.getRootFragmentTag())) {
            askFinish();
        } else {
            String tag = currentFragment.getFragmentTag();
            // An inclusive pop removes the entry named by the tag together with any entries above
            // it. The fragment that then resumes resets currentFragment through its onResume.
            getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    // 뒤로가기를 연속으로 누르면 종료
    public void askFinish() {
        // A singleton whose listener is replaced on every call. BackPressedUtil chooses between
        // the two callbacks within a 2000 ms window; this activity supplies only the toast and
        // finish().
        BackPressedUtil bPressedUtil = BackPressedUtil.getInstance();
        bPressedUtil.setBackPressedMillis(2000); // millis 지정(2초)

        // Listener 설정
        bPressedUtil.setOnCallBackBackPressedUtilsListener(new BackPressedUtil.OnCallBackBackPressedUtilsListener() {
            @Override
            public void setWarning() {
                SmartMomUtils.showToast(BaseMvpActivity.this, getString(R.string.toast_backpressed_warning));
            }

            @Override
            public void setFinish() {
                finish();
            }
        });

        bPressedUtil.onBackPressed();
    }

    /**
     * The four hooks below do nothing here; subclasses override the ones they need. onFinish is
     * reached through the fragment listener's finish(), not Activity.finish().
     */
    public void onFinish(){

    }

    public void onLoginStateChanged(){

    }

    /**
     * 메인메뉴 변경 시 호출
     * @param menu
     */
    public void onMainMenuChange(MainPresenter.MainMenu menu){

    }

    public void onPushTokenUpdate(String token){

    }

    /**
     * Formats the message into the API-error string and sets only the confirm label, in the third
     * setButton slot. The dialog is returned so the caller can keep a handle on it.
     */
    @Override
    public BaseDialogFragment showErrorPopup(String errorMessage) {

        CommonButtonDialogFragment dialog = CommonButtonDialogFragment.getInstance(null);
        dialog.setContent(getString(R.string.dialog_error_api, errorMessage));
        dialog.setButton(null, null, getString(R.string.dialog_btn_confirm), null);
        // The current fragment's tag names the dialog; before any fragment is shown, the dialog's own.
        dialog.show(getSupportFragmentManager(), currentFragment != null ? currentFragment.getFragmentTag() : CommonButtonDialogFragment.TAG);

        return dialog;
    }

    @Override
    public BaseDialogFragment showNetworkPopup(Throwable error) {
        CommonButtonDialogFragment dialog = CommonButtonDialogFragment.getInstance(null);
        // Only a SocketTimeoutException gets the timeout text. Any other Throwable gets the
        // generic network text, and so does null, because instanceof is false for null.
        if(error instanceof SocketTimeoutException){
            dialog.setContent(getString(R.string.dialog_error_network_timeout));
        } else {
            dialog.setContent(getString(R.string.dialog_error_network));
        }
        dialog.setButton(null, null, getString(R.string.dialog_btn_confirm), null);
        dialog.show(getSupportFragmentManager(), currentFragment != null ? currentFragment.getFragmentTag() : CommonButtonDialogFragment.TAG);

        return dialog;
    }


    /**
     * Listens for two actions, login state and push token. Both are handled by the receiver below.
     */
    public void registerBroadCastReceiver(Context context) {
        IntentFilter filters = new IntentFilter();
        filters.addAction("kr.co.evnenia.smartmom2.broadcastreceiver.loginstate");
        filters.addAction("kr.co.evnenia.smartmom2.broadcastreceiver.push.tokenreceived");
        // Only broadcasts from this app reach the receiver: from Android 13 it is registered as not
        // exported; before that, when the flag is not honoured, senders need this app's signature
        // permission (declared in the manifest).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(broadcastReceiver, filters, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(broadcastReceiver, filters, context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        Log.d(TAG, "Broadcast Receiver registered.");
    }

    public void unregisterBroadCastReceiver(Context context) {
        // The field initializer always sets the receiver, so in practice this check passes and
        // unregisterReceiver's own exception is what onDestroy catches.
        if (broadcastReceiver != null) {
            Log.d(TAG, "Broadcast Receiver unregistered.");
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Field initializers run at construction, so the receiver already exists when onCreate
     * registers it, even though it is declared below the methods that use it.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "[BroadcastReceiver] action = " + action);
            assert action != null;
            // Actions other than these two are ignored.
            switch (action) {
                case "kr.co.evnenia.smartmom2.broadcastreceiver.loginstate":
                    boolean isLogin = intent.getBooleanExtra("isLogin", false);
                    Log.d(TAG, "- login state changed = " + isLogin);
                    // The isLogin value is only logged. The flag is set to true whatever the
                    // value, and nothing in this class resets it.
                    isLoginStateChanged = true;
                    onLoginStateChanged();
                    break;
                case "kr.co.evnenia.smartmom2.broadcastreceiver.push.tokenreceived":
                    String token = intent.getStringExtra("pushToken");
                    // A null or empty token is dropped, so onPushTokenUpdate only ever sees a
                    // usable value.
                    if(!StringUtils.isNullOrEmpty(token)) {
                        onPushTokenUpdate(token);
                    }
                    break;

            }
        }
    };

    /**
     * One listener instance is handed to every fragment by setCurrentFragment. It maps the
     * fragment's setMenuChange to onMainMenuChange and its finish to onFinish.
     */
    private BaseMvpFragment.OnCallBackCommonFragmentListener onCallBackCommonFragmentListener = new BaseMvpFragment.OnCallBackCommonFragmentListener() {
        @Override
        public void setMenuChange(MainPresenter.MainMenu menu) {
            Log.d(TAG, "setMenuChange");
            onMainMenuChange(menu);
        }

        @Override
        public void finish() {
            Log.d(TAG, "finish");
            onFinish();
        }
    };
}
