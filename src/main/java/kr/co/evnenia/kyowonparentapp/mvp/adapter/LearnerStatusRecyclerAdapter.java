/*
 * Lists learners (UserInfo) with a checkbox that locks or unlocks each one. The lock state is kept
 * in the shared StatusLockInfo singleton under a key made of the user name followed directly by
 * the user id. When a row's checkbox changes, its holder reports its bound position to the
 * adapter's listener, which builds that entry's key and records the new state. The holder also
 * shows the more button only while the box is checked. bind reads the same key back from the set
 * of locked learners to set the checkbox, so the shown state follows StatusLockInfo as holders are
 * recycled.
 */
package kr.co.evnenia.kyowonparentapp.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.ItemDeviceStatusBinding;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StatusLockInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;

public class LearnerStatusRecyclerAdapter extends RecyclerView.Adapter<LearnerStatusRecyclerAdapter.ViewHolder> {

    private final String TAG = LearnerStatusRecyclerAdapter.class.getSimpleName();

    private Context context;
    private List<UserInfo> listData;

    /**
     * Shared by every holder. It resolves the reported position against the current listData and
     * builds the key the same way bind does: name then id, with no separator.
     */
    private OnLearnerStatusChangedListener learnerStatusChangedListener = new OnLearnerStatusChangedListener() {
        @Override
        public void onLearnerStatusChanged(int position, boolean unLocked) {
            String key = listData.get(position).getUsernm() + listData.get(position).getUserid();
            Log.e("###", "onLearnerStatusChanged :: key(" + key + "), enabled(" + unLocked + ")");

            StatusLockInfo.getInstance().changedLearnerLockStatus(key, unLocked);
        }
    };

    @Inject
    public LearnerStatusRecyclerAdapter(Context context) {
        this.context = context;
        listData = new ArrayList<>();
    }

    /**
     * Replaces the held entries with a copy of the given ones and redraws every row.
     */
    public void setData(List<UserInfo> listData) {

        if(this.listData.size() > 0 ) {
            this.listData.clear();
        }
        this.listData.addAll(listData);

        notifyDataSetChanged();
    }

    /**
     * Unlike FindCenterRecyclerAdapter.getItem, an out-of-range position throws here instead of
     * returning null.
     */
    public UserInfo getItem(int position) {
        return listData.get(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDeviceStatusBinding binding = ItemDeviceStatusBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewHolder(binding, learnerStatusChangedListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        Log.e(TAG, "onDetachedFromRecyclerView!!");
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(context, position, listData.get(position));
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        abstract void bind(Context context, int position, UserInfo userInfo);
    }

    public static class ItemViewHolder extends ViewHolder {
        private final String TAG = ItemViewHolder.class.getSimpleName();

        private ItemDeviceStatusBinding binding;
        /**
         * Set by bind. The checkbox callback reports this value, so it names the row this holder
         * last showed.
         */
        private int position = -1;
        private Context context;

        public ItemViewHolder(@NonNull ItemDeviceStatusBinding binding, OnLearnerStatusChangedListener learnerStatusChangedListener) {
            super(binding.getRoot());

            this.binding = binding;
            // The listener is attached once per holder here rather than in bind. It stays through
            // recycling and reads the position field at the moment of each change.
            binding.cbDevice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.e("###", "onCheckedChanged :: position(" + ItemViewHolder.this.position + "), isChecked(" + isChecked + ")");
                    learnerStatusChangedListener.onLearnerStatusChanged(ItemViewHolder.this.position, isChecked);
                    binding.btnMore.setVisibility((isChecked ? View.VISIBLE : View.INVISIBLE));
                }
            });
        }

        @Override
        void bind(Context context, int position, UserInfo userInfo) {

            this.context = context;
            this.position = position;

            String strName = userInfo.getUsernm();
            String strPadValue = "";

            // A name holding a parenthesis is split into the name and a tablet label. For example,
            // "Name(Pad)" gives start 4 and end 8, so strPadValue becomes " Pad" plus the
            // status_tablet string and strName becomes "Name".
            if(!StringUtils.isNullOrEmpty(strName) && strName.contains("(")) {
                int start = strName.indexOf("(");
                int end = strName.indexOf(")");

                strPadValue = " " + strName.substring(start + 1, end) + context.getString(R.string.status_tablet);
                strName = strName.substring(0, start);
            }

            // Continuing the example, user id id1 turns strName into "Name(id1)", 9 characters
            // long.
            if(!StringUtils.isNullOrEmpty(userInfo.getUserid())) {
                strName += "(" + userInfo.getUserid() + ")";
            }

            // This length marks where the name and id part ends. Text from 0 up to it gets the
            // black colour and bold style.
            int length_tmp = 0;
            length_tmp += strName.length();

            // set span text
            String text = strName + strPadValue;
            SpannableString spannableString = new SpannableString(text);

            // 이름 부분 색상 변경
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, length_tmp, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 이름 부분 스타일 변경 (Bold)
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, length_tmp, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The grey span starts one past the name part, to skip the leading space of the pad
            // text, and runs to the end of the whole text. In the example it covers index 10 up to
            // 9 plus the pad length.
            if(strPadValue != null && strPadValue.length() > 0) {
                // 글자의 일부에 대한 색상 변경
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7b7b7b")), length_tmp + 1, length_tmp + strPadValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            binding.userPadName.setText(spannableString);
            String userKey = userInfo.getUsernm() + userInfo.getUserid();
            // Uses the same name-plus-id key the adapter's listener writes.
            boolean isLocked = StatusLockInfo.getInstance().getLockedLearners().contains(userKey);
            // 잠금된 learner 면 체크 해제
            binding.cbDevice.setChecked(!isLocked);
            binding.btnMore.setVisibility((isLocked ? View.INVISIBLE : View.VISIBLE));
        }
    }

    /**
     * Callback from holders to the adapter. unLocked is the new checked state of the row's
     * checkbox.
     */
    interface OnLearnerStatusChangedListener {
        void onLearnerStatusChanged(final int position, boolean unLocked);
    }
}
