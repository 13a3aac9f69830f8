package kr.co.evnenia.kyowonparentapp.mvp.base;

import rx.Observable;

/**
 * What every screen offers its presenter: stream binding to the screen's life, the progress
 * dialog, and the common error popups.
 */
public interface BaseMvpView {

    /**
     * Ties a stream to the screen's lifecycle and keeps its subscription with the screen's others.
     */
    <T> Observable.Transformer<T, T> bind();

    /**
     * Shows the screen's progress dialog while the stream is subscribed.
     */
    <T> Observable.Transformer<T, T> injectProgress();

    /**
     * Takes ready message text; the popup is returned to the caller.
     */
    BaseDialogFragment showErrorPopup(String errorMessage);

    /**
     * Takes the Throwable itself rather than a message text.
     */
    BaseDialogFragment showNetworkPopup(Throwable error);
}
