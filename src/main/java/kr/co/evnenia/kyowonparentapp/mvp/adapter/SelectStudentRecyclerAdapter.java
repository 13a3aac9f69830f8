/*
 * Shows a selectable list of students. Each row has a round profile photo loaded by user id, the
 * name with the id in brackets, and a tablet label split out of the name. The adapter keeps one
 * selected index; setSelectedPosition stores it and redraws all rows. onBindViewHolder copies that
 * index into each holder before bind, so only the row whose position matches shows its selection
 * layout.
 */
package kr.co.evnenia.kyowonparentapp.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import kr.co.evnenia.kyowonparentapp.databinding.ItemSelectStudentBinding;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;

public class SelectStudentRecyclerAdapter extends RecyclerView.Adapter<SelectStudentRecyclerAdapter.ViewHolder> {
    public static final String TAG = SelectStudentRecyclerAdapter.class.getSimpleName();
    private Context context;
    private List<UserInfo> listData;
    /**
     * Any value that matches no row, such as the starting -1, highlights nothing.
     */
    private int selectedPosition = -1;

    @Inject
    public SelectStudentRecyclerAdapter(Context context) {
        this.context = context;
        this.listData = new ArrayList<>();
    }

    /**
     * Redraws every row, not just the old and new selection, because each row compares its own
     * position with this value during bind.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Copies the entries into the adapter's own list and redraws; null throws from addAll.
     */
    public void setData(ArrayList<UserInfo> listData) {
        if (this.listData.size() > 0) {
            this.listData.clear();
        }

        this.listData.addAll(listData);

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The default implementation returns 0 for every position, so all rows share one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Returns null when the position is at or past the end, such as position 3 in a list of three.
     */
    public UserInfo getItem(int position) {
        if (listData != null && listData.size() > position) {
            return this.listData.get(position);
        }

        return null;
    }

    @Override
    public SelectStudentRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);

        ItemSelectStudentBinding itemBinding = ItemSelectStudentBinding.inflate(layoutInflater, parent, false);
        return new ItemViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(SelectStudentRecyclerAdapter.ViewHolder holder, int position) {
        // Must come before bind, because bind reads the stored index to decide whether this row is
        // highlighted.
        holder.setSelectedPosition(this.selectedPosition);
        holder.bind(context, position, listData.get(position));
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        abstract void setSelectedPosition(int position);
        abstract void bind(Context context, int position, UserInfo info);
    }

    public static class ItemViewHolder extends ViewHolder {
        private ItemSelectStudentBinding binding;
        private int selectedPosition;

        public ItemViewHolder(ItemSelectStudentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
        }

        @Override
        void bind(Context context, int position, UserInfo info) {
            // The photo address is built only from the user id; the circle crop below makes the
            // picture round.
            String url = "https://photos.service.example/openapi/membership/user/photoView/" + info.getUserid() + ".html";

            Glide.with(context).load(url).centerCrop().transition(DrawableTransitionOptions.withCrossFade())
                    .transform(new CropCircleTransformation())
                    .into(binding.imgStudentProfile);

            String name = StringUtils.transferNull(info.getUsernm());     //user name
            String tablet = "";                 //tablet name

            if (!StringUtils.isNullOrEmpty(name)) {
                // 단말명으로 태블릿 명이 내려오는 경우 처리
                // only with a ")" after the "("
                if (name.contains("(") && name.indexOf(")", name.indexOf("(")) != -1) {
                    int startIndex = name.indexOf("(");
                    int endIndex = name.indexOf(")", startIndex);

                    // Unlike the status header, the label is kept bare. For example,
                    // "Student(Blue)" with id "kid01" shows "Student(kid01)" and the tablet text
                    // "Blue".
                    tablet = name.substring(startIndex + 1, endIndex); // ex) 아밤(블랙)

                    name = name.substring(0, startIndex);
                }
            }

            // 유저 아이디가 있으면
            if (!StringUtils.isNullOrEmpty(info.getUserid())) {
                name += "(" + info.getUserid() + ")";
            }

            binding.txtStudentName.setText(name);
            binding.txtTabletNm.setText(tablet);

            // Set in both branches so a reused row does not keep the highlight of an earlier row.
            if (this.selectedPosition == position) {
                binding.layoutSelectContainer.setVisibility(View.VISIBLE);
            } else {
                binding.layoutSelectContainer.setVisibility(View.GONE);
            }
        }
    }
}
