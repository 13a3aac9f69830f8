package kr.co.evnenia.kyowonparentapp.mvp.utils;

import android.os.SystemClock;

/**
 * 뒤로가기 두 번 눌러 종료
 * The first press warns and opens a window of backPressedMillis; a second press inside that
 * window (less than backPressedMillis later) finishes. A later press warns again.
 */
public class BackPressedUtil {

    private static BackPressedUtil instance;

    private long backPressedMillis;

    // -1 while no window is open.
    private long lastPressedMillis = -1;

    private OnCallBackBackPressedUtilsListener onCallBackBackPressedUtilsListener;

    public interface OnCallBackBackPressedUtilsListener {
        void setWarning();
        void setFinish();
    }

    /**
     * Created lazily on first use; every caller shares this one instance, so all screens share one
     * window and one listener.
     */
    public static BackPressedUtil getInstance() {
        if (instance == null) {
            instance = new BackPressedUtil();
        }
        return instance;
    }

    public void setBackPressedMillis(long backPressedMillis) {
        this.backPressedMillis = backPressedMillis;
    }

    public void setOnCallBackBackPressedUtilsListener(OnCallBackBackPressedUtilsListener listener) {
        this.onCallBackBackPressedUtilsListener = listener;
    }

    /**
     * The window closes on finish, so the next screen's first press only warns.
     */
    public void onBackPressed() {
        long now = SystemClock.elapsedRealtime();
        // With backPressedMillis 2000, presses at 1000 ms and 2500 ms finish, but presses at 1000
        // ms and 3000 ms only warn (3000 - 1000 is not less than 2000).
        if (lastPressedMillis >= 0 && now - lastPressedMillis < backPressedMillis) {
            lastPressedMillis = -1;
            // The listener is called without a null check, so it has to be set before the first
            // press.
            onCallBackBackPressedUtilsListener.setFinish();
        } else {
            lastPressedMillis = now;
            onCallBackBackPressedUtilsListener.setWarning();
        }
    }
}
