/*
 * ViewPager that decides from horizontal movement whether to intercept touches and reports that
 * decision to an optional listener. ACTION_DOWN records the x position. On ACTION_MOVE, a move
 * within OFF_SET pixels of it leaves the event to children and reports dispatch as enabled, while
 * a larger move intercepts and signals startDrag. ACTION_UP reports dispatch as disabled, then
 * falls through to normal ViewPager handling.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class EventCatchViewPager extends ViewPager {

    private final static String TAG = EventCatchViewPager.class.getSimpleName();
    /**
     * 최초 x좌표
     */
    private float preX;
    private static final int OFF_SET = 10;
    private OnCallBackViewPagerListener onCallBackViewPagerListener;

    public void setOnCallBackViewPagerListener(OnCallBackViewPagerListener onCallBackViewPagerListener) {
        this.onCallBackViewPagerListener = onCallBackViewPagerListener;
    }

    public EventCatchViewPager(Context context) {
        super(context);
    }

    public EventCatchViewPager(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                preX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float currX = ev.getX();

                // 액션다운 값과 비교하여 OFF_SET 이내의 이동
                if (currX - OFF_SET <= preX && preX <= currX + OFF_SET) {
                    /**
                     * 이동 거리가 작으면 가로채지 않고 하위 뷰에서 처리
                     */
                    if (this.onCallBackViewPagerListener != null) {
                        this.onCallBackViewPagerListener.setDispatchEvent(true);
                    }
                    return false;
                }
                //  드래그 시작
                if (this.onCallBackViewPagerListener != null) {
                    this.onCallBackViewPagerListener.startDrag();
                }
                // Returning true here skips super, so ViewPager's own intercept logic never sees
                // this move.
                return true;

            case MotionEvent.ACTION_UP:
                if (this.onCallBackViewPagerListener != null) {
                    this.onCallBackViewPagerListener.setDispatchEvent(false);
                }

        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface OnCallBackViewPagerListener {
        void startDrag();
        void setDispatchEvent(boolean able);
    }

}
