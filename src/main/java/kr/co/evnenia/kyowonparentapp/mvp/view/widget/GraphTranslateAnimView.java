package kr.co.evnenia.kyowonparentapp.mvp.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;

/**
 * Draws a bar rising from below the frame view's bottom by PROGRESS / MAX_PROGRESS of the frame
 * height using a TranslateAnimation.
 */
public class GraphTranslateAnimView extends RelativeLayout {
    private final String TAG = GraphTranslateAnimView.class.getSimpleName();
    /**
     * Frame View의 Height
     */
    private int FRAME_HEIGHT;
    /**
     * Frame View의 Y 위치
     */
    private float FRAME_YPOS;
    /**
     * 이미지 뷰
     */
    private ImageView mImgTranslateView;
    /**
     * 컨텍스트
     */
    private Context mContext;

    /**
     * 애니메이션 지속 시간
     */
    private long ANIMATION_DURATION = 1000;
    /**
     * 애니메이션 시작 OFFSET
     */
    private long ANIMATION_START_OFFSET = 0;
    /**
     * 애니메이션 필 AFTER
     */
    private boolean IS_ANIMATION_FILL_AFTER = true;
    /**
     * 애니메이션 반복 COUNT
     */
    private int ANIMATION_REPEAT_COUNT = 0;
    /**
     *컬러 값
     */
    private String COLOR = null;
    /**
     * Progress
     */
    private float PROGRESS = 0;
    /**
     * Max Progress
     */
    private float MAX_PROGRESS = 100.0f;
    /**
     * Translate Animation Distance 길이(px) (높이값 대비 비율)
     */
    private float mAnimYdistance = 0;
    /**
     * 애니메이션 시작 여부
     */
    private boolean isAnimationStart = false;
    /**
     * Animation Callback Listener
     */
    private Animation.AnimationListener mCallbackAnimationListener;

    public GraphTranslateAnimView(Context context) {
        super(context);
        init(context);
    }

    public GraphTranslateAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public GraphTranslateAnimView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        mContext = context;

        setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    /**
     * Frame View 설정
     * (화면 레이아웃이 먼저 그려진 후 처리 되도록 ViewTreeObserver 이용)
     * @param frameView
     */
    public void setFrameView(final View frameView) {
        // Width and height are zero before layout, so the bar is built on the first layout pass
        // where the frame has a width, and the listener is removed to avoid adding the view twice.
        frameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (frameView.getWidth() > 0) {

                    //add 후 호출 중지
                    frameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int width = frameView.getWidth();
                    int height = frameView.getHeight();

                    //Height 백업
                    FRAME_HEIGHT = height;

                    //Animation Image View
                    mImgTranslateView = new ImageView(mContext);

                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width, height);
                    mImgTranslateView.setLayoutParams(param);

                    //Position 지정
                    float frameXpos = frameView.getX();
                    float frameYpos = frameView.getY();
                    FRAME_YPOS = frameYpos;

                    Log.d(TAG, "frameXpos = " + frameXpos + " / frameYpos = " + frameYpos);

                    mImgTranslateView.setX(frameXpos);
                    // Starts the bar one full frame height below the frame's top edge, so it is
                    // hidden until translated up.
                    mImgTranslateView.setY(FRAME_YPOS + FRAME_HEIGHT);

                    Log.d(TAG, "Translate Image Xpos = " + frameXpos + " / Ypos = " + (FRAME_YPOS + FRAME_HEIGHT));

                    //애니메이션 Y 길이
                    mAnimYdistance = height * (PROGRESS / MAX_PROGRESS);

                    setColor();

                    //부모 레이아웃에 추가
                    addView(mImgTranslateView);

                    // startAnimation called before layout only records the request; it runs here
                    // once the bar exists.
                    if (isAnimationStart) startAnimation();
                }
            }
        });
    }

    /**
     * 진행률 설정
     * @param progress
     */
    public void setProgress(int progress, int maxProgress) {
        // A maxProgress of 0 yields an infinite or NaN distance.
        PROGRESS = progress;
        MAX_PROGRESS = maxProgress;
        // A frame laid out already keeps its height: the distance follows the new progress
        mAnimYdistance = FRAME_HEIGHT * (PROGRESS / MAX_PROGRESS);
    }

    /**
     * 지속 시간 설정
     * @param duration
     */
    public void setAnimationDuration(long duration) {
        ANIMATION_DURATION = duration;
    }

    /**
     * 애니메이션 시작 OFFSET
     * @param startOffset
     */
    public void setAnimationStartOffset(long startOffset) {
        ANIMATION_START_OFFSET = startOffset;
    }

    /**
     * 애니메이션 리스너
     * @param listener
     */
    public void setAnimationListener(Animation.AnimationListener listener) {
        mCallbackAnimationListener = listener;
    }

    /**
     * COLOR 설정
     * @param color
     */
    public void setFillColor(String color) {
        //value 백업
        COLOR = color;

        //색 지정
        setColor();
    }

    /**
     * 반복 COUNT 설정
     * @param count
     */
    public void setRepeatCount(int count) {
        ANIMATION_REPEAT_COUNT = count;
    }

    /**
     * 컬러 지정
     */
    private void setColor() {
        if (mImgTranslateView == null) return;

        // An empty color falls back to white and is stored, so later calls keep white.
        if (StringUtils.isNullOrEmpty(COLOR)) {
            COLOR = "#FFFFFF";
        }

        //배경색 지정
        mImgTranslateView.setBackgroundColor(Color.parseColor(COLOR));
    }

    /**
     * 애니메이션 시작
     */
    public void startAnimation() {
        isAnimationStart = true;

        if (mImgTranslateView == null) return;

        //Y-position Animation Init
        mImgTranslateView.setY(FRAME_YPOS + FRAME_HEIGHT);

        //애니메이션 지정
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -mAnimYdistance);
        anim.setDuration(ANIMATION_DURATION);
        anim.setStartOffset(ANIMATION_START_OFFSET);
        anim.setFillAfter(IS_ANIMATION_FILL_AFTER);

        anim.setInterpolator(new AccelerateDecelerateInterpolator());

        anim.setAnimationListener(animationListener);

        anim.setRepeatCount(ANIMATION_REPEAT_COUNT);

        mImgTranslateView.startAnimation(anim);
    }

    /**
     * 애니메이션 중지
     * @param isFillEnd
     */
    public void stopAnimation(boolean isFillEnd) {
        isAnimationStart = false;

        if (mImgTranslateView == null) return;

        //clear
        mImgTranslateView.clearAnimation();

        if (isFillEnd) {
            // With fill-after cleared, this places the bar where the animation would have left it.
            mImgTranslateView.setY(FRAME_YPOS + FRAME_HEIGHT - mAnimYdistance);
        }
    }

    /**
     * Forwards callbacks to the caller's listener and clears isAnimationStart on end, so a later
     * layout pass will not restart it.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            if (mCallbackAnimationListener != null) mCallbackAnimationListener.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (mCallbackAnimationListener != null) mCallbackAnimationListener.onAnimationEnd(animation);

            //애니메이션 end
            isAnimationStart = false;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            if (mCallbackAnimationListener != null) mCallbackAnimationListener.onAnimationRepeat(animation);
        }
    };
}
