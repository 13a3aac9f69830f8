/*
 * Shows a full-screen, transparent permission dialog with one OK button. onCreateDialog inflates
 * the binding and builds the window. Each onResume widens the window to the screen, makes the back
 * key call the cancel listener and dismiss, makes an outside touch dismiss when
 * isCanceledTouchOutSide is true, and calls init to wire the OK button. OK dismisses and then runs
 * the right-hand listener given to setButton. The setters store values in fields that the
 * listeners read, so call them before the dialog resumes.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kr.co.evnenia.kyowonparentapp.databinding.ViewPermissionBinding;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseDialogFragment;

public class PermissionDialogFragment extends BaseDialogFragment {
    public static final String TAG = "PermissionDialogFragment";
    
    //data binding
    private ViewPermissionBinding binding;
    // 다이얼로그 생성타입
    private String btnLeftTxt;
    private String btnRightTxt;
    private View.OnClickListener callBackBtnLeftClickListener;
    private View.OnClickListener callBackBtnRightClickListener;
    private DialogInterface.OnCancelListener callBackCancelListener;
    private String content;
    private int contentLayoutId = -1;
    private boolean isCanceledTouchOutSide = true;
    private Context context;
    
    /**
     * Attaches the bundle as arguments; callbacks come from the setters on the returned instance.
     */
    public static PermissionDialogFragment getInstance(Bundle bundle) {
        PermissionDialogFragment fragment = new PermissionDialogFragment();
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
        binding = ViewPermissionBinding.inflate(getActivity().getLayoutInflater());
        context = binding.getRoot().getContext();
        
        // 배경을 투명하게
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Must come before setContentView, since a window rejects feature requests after content
        // is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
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
        
        // Replaced on every resume; returning true for back keeps the dialog's default back
        // handling from running, so only the callback and dismiss happen.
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
                // When false, the touch is passed on unconsumed and the dialog stays open.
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
     * Runs on every resume and sets the same listener again each time.
     */
    private void init() {
        binding.btnOk.setOnClickListener(btnOkClickListener);
    }
    
    /**
     * Dismisses first and then calls the listener passed as the right-hand one to setButton; with
     * a null listener, OK only closes the dialog.
     */
    private View.OnClickListener btnOkClickListener = new View.OnClickListener() {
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
     * OK calls callBackBtnRightClickListener; passing null there leaves a button that only closes
     * the dialog.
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
