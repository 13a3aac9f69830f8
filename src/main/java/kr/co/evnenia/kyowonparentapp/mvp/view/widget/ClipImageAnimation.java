/*
 * Animates a ClipDrawable's level toward a target percentage, revealing an ImageView's drawable
 * step by step. Callers set the ImageView, the percent and optionally a start level before
 * startAnimation. A 10 ms RxJava interval then raises the level by 100 per tick on the main thread
 * until the target is reached. stopAnimation drops pending ticks and resets the drawable to the
 * start level.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.util.Log;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ClipImageAnimation {
    private final String TAG = ClipImageAnimation.class.getSimpleName();

    //최대 클립 레벨
    private final int MAX_LEVEL = 10000;

    //결과 레벨수치
    private int RESULT_LEVEL;

    //현재 레벨수치
    private int level;

    //시작 레벨
    private int START_LEVEL = 0;

    private Context context;

    private ClipDrawable CLIP_DRAWABLE;

    private ImageView IMAGE_VIEW;

    private CompositeSubscription subscriptions;

    public ClipImageAnimation(Context context) {
        this.context = context;

        subscriptions = new CompositeSubscription();
    }

    public void startAnimation() {
        Log.d(TAG, "startAnimation");

        subscriptions.add(
                Observable.interval(10, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long tick) {
                        // Only level, not START_LEVEL plus level, is compared against
                        // RESULT_LEVEL; with percent 50 the target 5000 is reached after 50 ticks,
                        // about 500 ms.
                        setClipDrawableLevel(START_LEVEL + level);

                        if (level >= RESULT_LEVEL) {
                            //최종 레벨로 지정후 중지
                            setClipDrawableLevel(RESULT_LEVEL);
                            // Unsubscribing the composite itself stops this interval; later
                            // subscriptions added to it are unsubscribed at once.
                            subscriptions.unsubscribe();
                        } else {
                            //레벨값 + 100로 증가
                            level += 100;
                        }
                    }
                }));
    }

    public void stopAnimation() {
        Log.d(TAG, "stopAnimation");

        // clear unsubscribes current streams but leaves the composite open for a later
        // startAnimation.
        if (subscriptions.hasSubscriptions()) subscriptions.clear();

        setClipDrawableLevel(START_LEVEL);
    }

    public void setImageView(ImageView view) {
        IMAGE_VIEW = view;

        // The cast throws ClassCastException if the drawable is not a ClipDrawable; a null
        // drawable leaves CLIP_DRAWABLE null, so level updates do nothing.
        CLIP_DRAWABLE = (ClipDrawable) IMAGE_VIEW.getDrawable();
    }

    public void setPercent(int percent) {
        // Integer math on the 0 to 10000 level range: percent 37 gives 10000 * 37 / 100 = 3700.
        RESULT_LEVEL = MAX_LEVEL * percent / 100;

        Log.d(TAG, "setPercent : RESULT_LEVEL = " + RESULT_LEVEL);
    }

    public void setStartLevel(int level) {
        START_LEVEL = level;
    }

    private void setClipDrawableLevel(int level) {
        if (CLIP_DRAWABLE != null) {
            CLIP_DRAWABLE.setLevel(level);
        }
    }

}
