/*
 * Callbacks MorePresenter uses to update the more screen: the three toggle states, version info,
 * opening a web page with a QR token, and a refresh after logout.
 */
package kr.co.evnenia.kyowonparentapp.mvp.presenter;

import kr.co.evnenia.kyowonparentapp.mvp.base.BaseMvpView;

public interface MoreView extends BaseMvpView {

    void setLoginState(boolean isLogin);
    void setAutoLoginState(boolean isAutoLogin);
    void setPushState(boolean isPush);

    /**
     * version is the installed version name and updVersion is the one the server reports.
     */
    void showVersionInfo(String version, String updVersion);

    void showQrWeb(String websiteUri, String token);

    void setRefresh();
}
