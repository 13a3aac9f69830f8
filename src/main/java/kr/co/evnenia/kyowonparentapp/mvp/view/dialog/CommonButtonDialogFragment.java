/*
 * Shows a full-screen, transparent dialog with either a text message or an inflated content
 * layout, plus up to two buttons, all configured through setters before it is shown.
 * onCreateDialog inflates the binding and builds the window. Every onResume widens the window to
 * the screen, hooks the back key and the outside area, and calls init to apply the stored text,
 * layout and button settings to the views. A button tap dismisses the dialog first and then runs
 * the caller's listener, while back runs the cancel listener and then dismisses. The binding lives
 * from onCreateDialog until onDestroyView, which clears it.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.DialogCommonButtonBinding;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseDialogFragment;

//팝업
public class CommonButtonDialogFragment extends BaseDialogFragment {
    public static final String TAG = "CommonButtonDialogFragment";
    
    //data binding
    private DialogCommonButtonBinding binding;
    // 다이얼로그 생성타입
    private String btnLeftTxt;
    private String btnRightTxt;
    private View.OnClickListener callBackBtnLeftClickListener;
    private View.OnClickListener callBackBtnRightClickListener;
    private DialogInterface.OnCancelListener callBackCancelListener;
    private String content;
    /**
     * -1 means no custom layout; any other value is a layout resource that init inflates in place
     * of the text.
     */
    private int contentLayoutId = -1;
    /**
     * When true, a touch on the area outside the content dismisses the dialog; when false, the
     * touch is left unconsumed and the dialog stays.
     */
    private boolean isCanceledTouchOutSide = true;
    /**
     * Taken from the inflated root, so it is only set once onCreateDialog has run.
     */
    private Context context;

    /**
     * The bundle is only attached as arguments; text, buttons and listeners come from the setters,
     * so call them on the returned instance before the dialog resumes.
     */
    public static CommonButtonDialogFragment getInstance(Bundle bundle) {
        CommonButtonDialogFragment fragment = new CommonButtonDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // dataBinding

        binding = DialogCommonButtonBinding.inflate(getActivity().getLayoutInflater());
        context = binding.getRoot().getContext();
        
        // 배경을 투명하게
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        // The no-title feature has to be requested before setContentView below, since a window
        // rejects feature requests once content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Clears the window background so only the layout's own drawing shows over the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());

        return dialog;
    }

    // 레이아웃과 창의 용량을 결정, 레이아웃을 완성시킨다.
    @Override
    public void onResume() {
        super.onResume();
        // 사이즈 및 다양한 옵션들을 설정한다.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes(); // 레이아웃 params를 가져옴
        params.width = WindowManager.LayoutParams.MATCH_PARENT;	// 원하는 값으로 설정
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        getDialog().getWindow().setAttributes(params); // window에 레이아웃 params를 설정함

        // Set again on each resume, replacing the previous listener; returning true for the back
        // key keeps the dialog's default back handling from running, so only the callback and
        // dismiss happen.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (callBackCancelListener != null) {
                            // The cancel listener receives null rather than the dialog, so it must
                            // not rely on its argument.
                            callBackCancelListener.onCancel(null);
                        }
                        dismiss();
                        return true;
                    default:
                        return false;
                }
            }
        });

        // 외부터치시 꺼짐
        binding.layoutOutSideContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false passes the touch on to normal view handling, so nothing closes.
                if (isCanceledTouchOutSide) {
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // 레이아웃 초기화
        init();
    }

    /**
     * Runs on every onResume, so each step here must be safe to repeat: listeners, texts and
     * visibility are simply set again.
     */
    private void init() {
        binding.btnLeft.setOnClickListener(btnLeftClickListener);
        binding.btnRight.setOnClickListener(btnRightClickListener);
        // With null or empty content, txtContent keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(content)) {
            binding.txtContent.setVisibility(View.VISIBLE);
            binding.txtContent.setText(content);
        }

        //화면 레이아웃 setting (once: init runs on every resume, and the container holds only
        // txtContent until then)
        if (contentLayoutId != -1 && binding.layoutContentContainer.getChildCount() == 1) {
            View layoutContent = LayoutInflater.from(context).inflate(contentLayoutId, null);
            layoutContent.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            binding.layoutContentContainer.addView(layoutContent);
            binding.txtContent.setVisibility(View.GONE);
        }

        // 좌측 버튼
        if (!TextUtils.isEmpty(btnLeftTxt)) {
            binding.btnLeft.setVisibility(View.VISIBLE);
            binding.btnLeft.setText(btnLeftTxt);
        } else {
            binding.btnLeft.setVisibility(View.GONE);
        }

        // 우측 버튼
        if (!TextUtils.isEmpty(btnRightTxt)) {
            binding.btnRight.setVisibility(View.VISIBLE);
            binding.btnRight.setText(btnRightTxt);
        } else {
            binding.btnRight.setVisibility(View.GONE);
        }

        // View.VISIBLE is 0 and View.GONE is 8, so the sum is 0 only when both buttons show. Both
        // labels set gives 0 + 0 = 0 and picks selector_common_dialog_btn_right; only the right
        // label set gives 8 + 0 = 8 and picks selector_common_dialog_btn_1.
        if ((binding.btnLeft.getVisibility() + binding.btnRight.getVisibility()) > 0) {
            binding.btnRight.setBackgroundResource(R.drawable.selector_common_dialog_btn_1);
        } else {
            binding.btnRight.setBackgroundResource(R.drawable.selector_common_dialog_btn_right);
        }
    }

    /**
     * Dismisses before the caller's listener runs; with a null listener the button only closes the
     * dialog.
     */
    private View.OnClickListener btnLeftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();

            if (callBackBtnLeftClickListener != null) {
                callBackBtnLeftClickListener.onClick(v);
            }
        }
    };

    private View.OnClickListener btnRightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();

            if (callBackBtnRightClickListener != null) {
                callBackBtnRightClickListener.onClick(v);
            }
        }
    };

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * An empty or null label hides that button in init; a label with a null listener gives a
     * button that only closes the dialog.
     */
    public void setButton(String btnLeftTxt, View.OnClickListener callBackBtnLeftClickListener
            , String btnRightTxt, View.OnClickListener callBackBtnRightClickListener) {
        this.btnLeftTxt = btnLeftTxt;
        this.btnRightTxt = btnRightTxt;
        this.callBackBtnLeftClickListener = callBackBtnLeftClickListener;
        this.callBackBtnRightClickListener = callBackBtnRightClickListener;
    }

    public void setCancelListener(DialogInterface.OnCancelListener callBack) {
        this.callBackCancelListener = callBack;
    }

    /**
     * Takes effect at the next init; once a layout has been added, the container holds two
     * children and a later id is not inflated.
     */
    public void setContentView(int layoutId) {
        this.contentLayoutId = layoutId;
    }

    /**
     * Read at touch time, so a change while the dialog is showing applies to the next touch.
     */
    public void setIsCanceledTouchOutSide(boolean isCanceledTouchOutSide) {
        this.isCanceledTouchOutSide = isCanceledTouchOutSide;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dataBinding clear
        binding = null;
    }
}
