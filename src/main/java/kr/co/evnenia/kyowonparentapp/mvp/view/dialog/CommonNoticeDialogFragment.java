/*
 * Shows a full-screen, transparent notice dialog with an optional text message and a close button.
 * onCreateDialog inflates the binding, wires the close button to onViewClicked and builds the
 * window. Each onResume widens the window to the screen, makes any touch on the outside area
 * dismiss the dialog, and calls init to show the text set by setContent. The binding is cleared in
 * onDestroyView.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import kr.co.evnenia.kyowonparentapp.databinding.DialogCommonNoticeBinding;
import kr.co.evnenia.kyowonparentapp.mvp.base.BaseDialogFragment;

public class CommonNoticeDialogFragment extends BaseDialogFragment {
    public static final String TAG = "CommonNoticeDialogFragment";
    
    //data binding
    private DialogCommonNoticeBinding binding;
    // 변수값들
    private String content;
    
    /** Context */
    private Context context;
    
    /**
     * The message comes from setContent on the returned instance, which must be called before the
     * dialog resumes to appear.
     */
    public static CommonNoticeDialogFragment getInstance(Bundle bundle) {
        CommonNoticeDialogFragment fragment = new CommonNoticeDialogFragment();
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
        binding = DialogCommonNoticeBinding.inflate(getActivity().getLayoutInflater());
        context = binding.getRoot().getContext();
        // Wired once here because the binding is created fresh for this dialog, so the close
        // button stays hooked for the dialog's whole life.
        setupClickListeners();
        
        // 배경을 투명하게
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Must come before setContentView, since a window rejects feature requests after content
        // is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());
        
        return dialog;
    }
    
    private void setupClickListeners() {
        binding.btnClose.setOnClickListener(v -> onViewClicked());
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
        
        // 외부터치시 꺼짐
        binding.layoutOutSideContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
        
        // 레이아웃 초기화
        init();
    }
    
    private void init() {
        // With null or empty content, txtContent keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(content)) {
            binding.txtContent.setVisibility(View.VISIBLE);
            binding.txtContent.setText(content);
        }
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dataBinding clear
        binding = null;
    }
    
    /**
     * Public, so code outside can close the dialog the same way the close button does.
     */
    public void onViewClicked() {
        dismiss();
    }
}
