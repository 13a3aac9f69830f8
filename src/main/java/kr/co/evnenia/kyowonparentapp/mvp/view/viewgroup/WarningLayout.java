/*
 * Shows a warning with an image, a message and up to two buttons, red and white. Each setter
 * stores its value in a field and then calls setData, which pushes all stored values into the
 * bound views. Setters can therefore be called in any order, before or after inflation finishes.
 * The binding is dropped on detach and rebuilt from the first child on attach, so values set while
 * detached appear once the view is back.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.viewgroup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import kr.co.evnenia.kyowonparentapp.databinding.LayoutWarningBinding;

public class WarningLayout extends LinearLayout {

    private final String TAG = WarningLayout.class.getSimpleName();

    private Context context;
    private LayoutWarningBinding binding;
    /**
     * -1 means no image was chosen, and setData then leaves the image view as it is.
     */
    private int imgResourceId = -1;
    /**
     * Null or empty text leaves the message view unchanged rather than clearing it.
     */
    private String contentTxt;
    /**
     * The red button is shown only with non-empty text; its listener is attached only together
     * with that text.
     */
    private String redBtnTxt;
    private String whiteBtnTxt;

    private View.OnClickListener redBtnClickListener;
    private View.OnClickListener whiteBtnClickListener;

    public WarningLayout(Context context) {
        super(context);

        init(context);
    }

    public WarningLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = LayoutWarningBinding.inflate(inflater, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setData();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // After detaching, setters still store their values but do nothing visible, because
        // setData stops at the null binding, until the view is attached again.
        binding = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attached again: the content is bound again and shows the values set meanwhile
        if (binding == null) {
            // init added the inflated layout as this view's first child, so bind finds it there
            // instead of inflating a second copy.
            binding = LayoutWarningBinding.bind(getChildAt(0));
            setData();
        }
    }

    public void setImgResourceId(int imgResourceId) {
        this.imgResourceId = imgResourceId;
        setData();
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
        setData();
    }

    public void setRedButton(String redBtnTxt, View.OnClickListener redBtnClickListener) {
        this.redBtnTxt = redBtnTxt;
        this.redBtnClickListener = redBtnClickListener;

        setData();
    }

    public void setWhiteButton(String whiteBtnTxt, View.OnClickListener whiteBtnClickListener) {
        this.whiteBtnTxt = whiteBtnTxt;
        this.whiteBtnClickListener = whiteBtnClickListener;
        setData();
    }

    private void setData() {

        if (binding == null) {
            return;
        }


        if (imgResourceId != -1) {
            binding.imgWarning.setBackgroundResource(imgResourceId);
        }

        if (!TextUtils.isEmpty(contentTxt)) {
            binding.txtWarning.setText(contentTxt);
        }

        // With non-empty text the button shows it and gets redBtnClickListener; with null or empty
        // text it is hidden.
        if (!TextUtils.isEmpty(redBtnTxt)) {
            binding.btnRed.setText(redBtnTxt);
            binding.btnRed.setVisibility(View.VISIBLE);
            binding.btnRed.setOnClickListener(redBtnClickListener);

        } else {
            binding.btnRed.setVisibility(View.GONE);
        }

        // Same rule as the red button, using the white button's own text and listener.
        if (!TextUtils.isEmpty(whiteBtnTxt)) {
            binding.btnWhite.setText(whiteBtnTxt);
            binding.btnWhite.setVisibility(View.VISIBLE);
            binding.btnWhite.setOnClickListener(whiteBtnClickListener);

        } else {
            binding.btnWhite.setVisibility(View.GONE);
        }

    }
}
