/*
 * Shows a list of membership status rows in three layouts: a header with the student's name,
 * tablet label and a security mark; card items with an image, title, level and study dates; and a
 * footer with two notice texts. Each MembershipStatusVO chooses its own layout through
 * getViewType, so the caller decides where headers and footers go when it passes the list to
 * setData. Card size is shared through two static fields. The host can set them, and a card holder
 * records the measured image width while the width is still unset. Once both values are positive,
 * each bound card gets that fixed size.
 */
package kr.co.evnenia.kyowonparentapp.mvp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.ItemStatusBinding;
import kr.co.evnenia.kyowonparentapp.databinding.ItemStatusFooterBinding;
import kr.co.evnenia.kyowonparentapp.databinding.ItemStatusHeaderBinding;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.ServiceInfo;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.vo.MembershipStatusVO;

public class MembershipStatusRecyclerAdapter extends RecyclerView.Adapter<MembershipStatusRecyclerAdapter.ViewHolder> {
    /**
     * Layout codes that MembershipStatusVO.getViewType is expected to return; onCreateViewHolder
     * treats any other value as a card.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_FOOTER = 2;
    private final String TAG = MembershipStatusRecyclerAdapter.class.getSimpleName();
    private Context context;
    private List<MembershipStatusVO> listData;
    /**
     * Static, so one size is shared by every adapter instance and every card holder. Zero means
     * not known yet, and cards keep their layout size until both values are above zero.
     */
    public static float cardViewWidth;
    public static float cardViewHeight;

    @Inject
    public MembershipStatusRecyclerAdapter(Context context) {
        this.context = context;
        this.listData = new ArrayList<>();
    }

    /**
     * Writes the shared static width, so it also affects other instances; a value of zero or less
     * makes newly created card holders measure the width themselves.
     */
    public void setCardWidth(float width) {
        this.cardViewWidth = width;
    }

    public void setCardHeight(float height) {
        this.cardViewHeight = height;
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list, then
     * redraws everything. An empty list empties the view, and null throws from addAll.
     */
    public void setData(List<MembershipStatusVO> listData) {
        if (this.listData.size() > 0) {
            this.listData.clear();
        }

        this.listData.addAll(listData);

        notifyDataSetChanged();
    }

    public MembershipStatusVO getItem(int position) {
        return listData.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout comes from the data, not from the position, so a header or footer appears
        // wherever the list puts it.
        return listData.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        ViewHolder viewHolder;

        switch (viewType) {
            case VIEW_TYPE_HEADER:
                ItemStatusHeaderBinding headerBinding = ItemStatusHeaderBinding.inflate(layoutInflater, parent, false);
                viewHolder = new HeaderViewBinder(headerBinding);
                break;

            case VIEW_TYPE_FOOTER:
                ItemStatusFooterBinding footerBinding = ItemStatusFooterBinding.inflate(layoutInflater, parent, false);
                viewHolder = new FooterViewHolder(footerBinding);
                break;

            // Unknown view types fall through to the card layout.
            case VIEW_TYPE_ITEM:
            default:
                ItemStatusBinding itemBinding = ItemStatusBinding.inflate(layoutInflater, parent, false);
                viewHolder = new ItemViewHolder(itemBinding);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each holder subclass binds the same entry type in its own way; the context is passed in
        // because the holders are static and hold no adapter reference.
        holder.bind(context, position, listData.get(position));
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bind(Context context, int position, MembershipStatusVO item);
    }

    public static class HeaderViewBinder extends ViewHolder {

        private ItemStatusHeaderBinding binding;

        public HeaderViewBinder(ItemStatusHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Splits a bracketed tablet label out of the user name and puts the user id in its place.
         * For example, the name "Student(Blue)" with id "kid01" shows "Student(kid01)" and the
         * tablet text " | Blue" followed by the status_tablet string.
         */
        @Override
        void bind(Context context, int position, MembershipStatusVO item) {
            // Every header entry must carry a UserInfo, because it is dereferenced without a
            // check.
            UserInfo user = item.getUserInfo();
            String name = user.getUsernm();
            String tablet = "";

            if (!StringUtils.isNullOrEmpty(name)) {
                // 단말명으로 태블릿 명이 내려오는 경우 처리
                if (name.contains("(")) {
                    int startIndex = name.indexOf("(");
                    int endIndex = name.indexOf(")");

                    tablet = " | " + name.substring(startIndex + 1, endIndex) + context.getString(R.string.status_tablet); // ex) 아밤(블랙)

                    name = name.substring(0, startIndex);
                }
            }

            // 유저 아이디가 있으면
            if (!StringUtils.isNullOrEmpty(user.getUserid())) {
                // The id is appended even when the name is empty, which gives "(kid01)".
                name += "(" + user.getUserid() + ")";
            }

            binding.txtStudentName.setText(name);
            binding.txtTabletNm.setText(tablet);

            // Only a service named "safe" shows the security mark. A missing ServiceInfo or any
            // other name hides it, and hiding it explicitly stops a recycled header from keeping a
            // mark from an earlier entry.
            ServiceInfo safe = item.getServiceInfo();

            if (safe != null) {
                // 시큐어 서비스
                if ("safe".equals(safe.getServiceName())) {
                    binding.imgSecuritySign.setVisibility(View.VISIBLE);
                } else {
                    binding.imgSecuritySign.setVisibility(View.GONE);
                }
            } else {
                binding.imgSecuritySign.setVisibility(View.GONE);
            }

        }
    }

    public static class ItemViewHolder extends ViewHolder {
        private final String TAG = ItemViewHolder.class.getSimpleName();
        private Context context;
        private ItemStatusBinding binding;
        /**
         * Stays -1 until the first bind; it is only used in log lines.
         */
        private int position = -1;

        public ItemViewHolder(ItemStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Only holders created while the shared width is still unset attach a layout listener;
            // once a width is stored, later holders just apply it in bind.
            if (MembershipStatusRecyclerAdapter.cardViewWidth <= 0f) {
                setMeasureHeight();
            }
        }

        @Override
        void bind(Context context, int position, MembershipStatusVO item) {
            // Kept for the layout listener, which reads dimension resources after bind has
            // returned.
            this.context = context;
            this.position = position;

            ServiceInfo membershipInfo = item.getServiceInfo();

            // Without ServiceInfo the card returns early and leaves its views as they were.
            if (membershipInfo == null) {
                return;
            }

            String url = membershipInfo.getImgUrl();
            String title = membershipInfo.getServiceTitle();
            String level = membershipInfo.getLevel();

            String startDate = SmartMomUtils.getDateToString(membershipInfo.getLearningStartDate());
            String endDate = SmartMomUtils.getDateToString(membershipInfo.getLearningEndDate());

            // Loads the card image center-cropped with a cross-fade, with corners rounded by the
            // px25 dimension and a margin of 0.
            Glide.with(context).load(url).centerCrop().transition(DrawableTransitionOptions.withCrossFade())
                    .transform(new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.px25), 0))
                    .into(binding.imgCardBackground);

            binding.txtMembershipName.setText(title);

            // Visibility is set in both branches because holders are reused for other entries.
            if (!StringUtils.isNullOrEmpty(level)) {
                binding.txtMembershipLevel.setVisibility(View.VISIBLE);
                binding.txtMembershipLevel.setText(level);
            } else {
                binding.txtMembershipLevel.setVisibility(View.GONE);
            }

            // The duration line appears only when both formatted dates are non-empty; otherwise it
            // is hidden.
            if (!StringUtils.isNullOrEmpty(startDate) && !StringUtils.isNullOrEmpty(endDate)) {
                binding.txtMembershipDuration.setVisibility(View.VISIBLE);
                binding.txtMembershipDuration.setText(context.getString(R.string.status_study_duration, startDate, endDate));
            } else {
                binding.txtMembershipDuration.setVisibility(View.GONE);
            }

            // Applies the shared size only when both values are known; the casts truncate, so
            // 359.7 becomes 359.
            if (cardViewWidth > 0 && cardViewHeight > 0) {
                setCardViewHeight((int) cardViewWidth, (int) cardViewHeight);
            }
        }

        /**
         * Waits for a layout pass in which the card image has a nonzero width. It then stores that
         * width in the shared static field and, if a height is already known, resizes this card.
         */
        private void setMeasureHeight() {
            Log.d(TAG, position + "th : setMeasureHeight");
            ViewTreeObserver viewTreeObserver = binding.imgCardBackground.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Passes with zero width are skipped and the listener stays attached. Once a
                    // width appears, the listener removes itself so it runs only once.
                    if (binding.imgCardBackground.getWidth() > 0) {
                        binding.imgCardBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        float height = context.getResources().getDimension(R.dimen.px660);
                        float width = context.getResources().getDimension(R.dimen.px360);

                        float ratio = height / width;
                        Log.d(TAG, "ratio = " + ratio);

                        MembershipStatusRecyclerAdapter.cardViewWidth = binding.imgCardBackground.getWidth();
                        Log.d(TAG, "cardWidth = " + MembershipStatusRecyclerAdapter.cardViewWidth + " / cardHeight = " + MembershipStatusRecyclerAdapter.cardViewHeight);

                        if (cardViewWidth > 0 && cardViewHeight > 0) {
                            setCardViewHeight((int) MembershipStatusRecyclerAdapter.cardViewWidth, (int) MembershipStatusRecyclerAdapter.cardViewHeight);
                        }
                    }
                }
            });
        }

        /**
         * Gives the container and the image the same pixel width and height. Each gets a new
         * LayoutParams of the class its parent layout expects, so margins or rules from the XML
         * layout are replaced.
         */
        private void setCardViewHeight(int width, int height) {
            Log.d(TAG, position + "th : setCardViewHeight");
            FrameLayout.LayoutParams parent = new FrameLayout.LayoutParams(width, height);
            binding.layoutCardContainer.setLayoutParams(parent);

            RelativeLayout.LayoutParams params;
            params = new RelativeLayout.LayoutParams(width, height);
            binding.imgCardBackground.setLayoutParams(params);
        }
    }

    /**
     * The footer shows fixed resource texts and ignores the entry and position.
     */
    public static class FooterViewHolder extends ViewHolder {

        private ItemStatusFooterBinding binding;

        public FooterViewHolder(ItemStatusFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(Context context, int position, MembershipStatusVO item) {
            String content1 = context.getString(R.string.status_security_content1);
            String content2 = context.getString(R.string.status_security_content2);

            // Puts a zero-width space after every character except the last, so "abc" becomes a,
            // ZWSP, b, ZWSP, c. This lets the text wrap between any two characters, not only at
            // spaces.
            binding.txtContent1.setText(content1.replaceAll("(.)(?!$)", "$1" + "\u200B"));
            binding.txtContent2.setText(content2.replaceAll("(.)(?!$)", "$1" + "\u200B"));
        }
    }
}
