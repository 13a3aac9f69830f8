package kr.co.evnenia.kyowonparentapp.mvp.base;

/**
 * Holds the one view a presenter talks to, from attach on.
 */
public abstract class BasePresenter<V extends BaseMvpView> {

    private V view;

    /**
     * Subclasses that override this must call super first, so view() works in the rest of their
     * attach.
     */
    public void attach(V view) {
        this.view = view;
    }

    /**
     * Null before attach; a second attach replaces the view.
     */
    public V view() {
        return view;
    }
}
