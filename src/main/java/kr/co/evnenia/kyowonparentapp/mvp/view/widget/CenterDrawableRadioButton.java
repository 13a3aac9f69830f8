/*
 * Radio button whose two constructors both route through init and whose drawing defers entirely to
 * super, so it draws like a plain AppCompatRadioButton.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class CenterDrawableRadioButton extends AppCompatRadioButton {

    private final String TAG = CenterDrawableRadioButton.class.getSimpleName();

    private Drawable buttonDrawable;

    /**
     * Only the attribute-set constructors exist, so the view is built from layout inflation; there
     * is no Context-only constructor.
     */
    public CenterDrawableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CenterDrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
