/*
 * Radio button that a click can check but never uncheck; a click on an already checked button is
 * handed to an optional listener instead.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class ToggleRadioButton extends AppCompatRadioButton {

    private OnCallBackToggleRadioButton onCallBackToggleRadioButton;

    public void setOnCallBackToggleRadioButton(OnCallBackToggleRadioButton onCallBackToggleRadioButton) {
        this.onCallBackToggleRadioButton = onCallBackToggleRadioButton;
    }

    public ToggleRadioButton(Context context) {
        super(context);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        // With no listener set, clicking a checked button does nothing; setChecked runs only when
        // unchecked, so it always checks.
        if (isChecked()) {
            if (onCallBackToggleRadioButton != null) {
                onCallBackToggleRadioButton.toggle();
            }
        } else {
            setChecked(!isChecked());
        }
    }

    public interface OnCallBackToggleRadioButton {
        void toggle();
    }

}
