/*
 * Base dialog fragment for MVP views. onCreate injects its dependencies, bind() ties an observable
 * to this fragment's lifecycle and subscription set, and injectProgress() shows a progress dialog
 * while a subscription is live. onDismiss runs the normal dismissal and then tells an optional
 * listener. Its two popup methods show nothing and just return the fragment itself.
 */
package kr.co.evnenia.kyowonparentapp.mvp.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.trello.rxlifecycle.components.support.RxDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.dagger.utils.PreferenceUtil;
import kr.co.evnenia.kyowonparentapp.dagger.utils.ProgressDialogProvider;
import kr.co.evnenia.kyowonparentapp.mvp.interfaces.OnDialogFragmentListener;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SubscriptionUtil;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class BaseDialogFragment extends RxDialogFragment implements BaseMvpView {



    /**
     * Set by BaseDialogFragment_MembersInjector, like the two fields below, and null until
     * injection has run.
     */
    @Inject
    protected  Context parentActivity;
    @Inject
    protected ProgressDialogProvider progressDialogProvider;
    @Inject
    protected PreferenceUtil preferenceUtil;

    /**
     * The subscription set that bind() hands to SubscriptionUtil.composite, one per fragment
     * instance.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();


    private OnDialogFragmentListener onDialogFragmentListener;
    public void setOnDialogFragmentListener(OnDialogFragmentListener onDialogFragmentListener){
        this.onDialogFragmentListener = onDialogFragmentListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields are already set when any
        // onCreate code, base or subclass, reads them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional, so with none set the dismissal happens silently.
        if(onDialogFragmentListener != null){
            onDialogFragmentListener.onDialogFragmentDismiss();
        }
    }

    @Override
    public <T> Observable.Transformer<T, T> bind() {
        // bindToLifecycle is composed first, so RxLifecycle ends the stream at the matching
        // lifecycle event; the result is then lifted through the operator
        // SubscriptionUtil.composite builds around this fragment's subscription set.
        return observable -> {
            return observable.compose(bindToLifecycle()).lift(SubscriptionUtil.composite(subscriptions));
        };
    }

    @Override
    public <T> Observable.Transformer<T, T> injectProgress() {
        // The dialog is fetched once, when the transformer is built, so every stream composed with
        // this transformer shares it. It shows on subscribe and is dismissed on unsubscribe, which
        // RxJava 1 also triggers after completion or error.
        Dialog progressDialog = progressDialogProvider.provide();
        return observable -> {
            return observable
                    .doOnSubscribe(progressDialog::show)
                    .doOnUnsubscribe(progressDialog::dismiss);
        };
    }

    @Override
    public BaseDialogFragment showErrorPopup(String errorMessage) {
        // Nothing is shown here; the fragment returns itself to satisfy the BaseMvpView return
        // type.
        return this;
    }

    @Override
    public BaseDialogFragment showNetworkPopup(Throwable error) {
        return this;
    }
}
