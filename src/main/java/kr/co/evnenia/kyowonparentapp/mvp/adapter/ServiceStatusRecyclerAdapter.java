/*
 * Feeds a RecyclerView list of membership status rows, where each MembershipStatusVO's own view
 * type picks a header, service card or footer holder. setData replaces the backing list,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the row to that
 * holder's bind. Service cards show a lock checkbox whose state is read from and written to the
 * StatusLockInfo singleton under a key of user name plus user id, through the adapter's listener.
 * Card size lives in static fields shared by every adapter and holder: the height comes from
 * setCardHeight, and the width from the first card image that gets laid out.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.databinding.ItemServiceStatusBinding;
import kr.co.evnenia.kyowonparentapp.databinding.ItemStatusFooterBinding;
import kr.co.evnenia.kyowonparentapp.databinding.ItemStatusHeaderBinding;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.ServiceInfo;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.UserInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.SmartMomUtils;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StatusLockInfo;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;
import kr.co.evnenia.kyowonparentapp.mvp.vo.MembershipStatusVO;

public class ServiceStatusRecyclerAdapter extends RecyclerView.Adapter<ServiceStatusRecyclerAdapter.ViewHolder> {

    private final String TAG = ServiceStatusRecyclerAdapter.class.getSimpleName();
    private Context context;
    private List<MembershipStatusVO> listData;

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM   = 1;
    public static final int VIEW_TYPE_FOOTER = 2;

    /**
     * Static, so one measured size serves all holders and adapter instances. A value of 0 means
     * not yet known, and cards are resized only when both values are above 0.
     */
    public static float cardViewWidth  = 0f;
    public static float cardViewHeight = 0f;

    @Inject
    public ServiceStatusRecyclerAdapter(Context context) {
        this.context = context;
        listData = new ArrayList<>();
    }

    public void setCardWidth(float width) {
        cardViewWidth = width;
    }

    public void setCardHeight(float height) {
        cardViewHeight = height;
    }

    /**
     * Replaces rather than appends: the old rows are dropped, the given rows are copied in, and
     * the whole list is redrawn. The list must not be null, since addAll dereferences it.
     */
    public void setData(List<MembershipStatusVO> list) {
        if(listData.size() > 0) {
            listData.clear();
        }
        listData.addAll(list);
        notifyDataSetChanged();
    }

    public MembershipStatusVO getItem(int position) { return listData.get(position); }

    @Override
    public int getItemViewType(int position) {
        // Each row carries its own view type, so the caller decides where header, card and footer
        // rows go. The values are expected to be one of the three VIEW_TYPE constants.
        return listData.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @NonNull
    @Override
    public ServiceStatusRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch(viewType) {
            case VIEW_TYPE_HEADER : {
                ItemStatusHeaderBinding binding = ItemStatusHeaderBinding.inflate(inflater, parent, false);
                return new HeaderViewBinder(binding);
            }
            case VIEW_TYPE_ITEM: {
                ItemServiceStatusBinding binding = ItemServiceStatusBinding.inflate(inflater, parent, false);
                // All card holders share the adapter's single listener, which turns a holder
                // position into a lock-store update.
                return new ItemViewHolder(binding, serviceStatusChangedListener);
            }
            case VIEW_TYPE_FOOTER: {
                ItemStatusFooterBinding binding = ItemStatusFooterBinding.inflate(inflater, parent, false);
                return new FooterViewHolder(binding);
            }
        }

        // Any other view type falls back to a service card holder.
        ItemServiceStatusBinding binding = ItemServiceStatusBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(binding, serviceStatusChangedListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceStatusRecyclerAdapter.ViewHolder holder, int position) {
        holder.bind(context, position, listData.get(position));
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
        abstract void bind(Context context, int position, MembershipStatusVO listData);

    }

    public static class ItemViewHolder extends ViewHolder {
        private final String TAG = ItemViewHolder.class.getSimpleName();

        private final ItemServiceStatusBinding binding;
        private Context context;
        /**
         * Set on every bind and used by the checkbox listener to index the adapter list. It stays
         * -1 until the first bind.
         */
        private int position = -1;

        public ItemViewHolder(@NonNull ItemServiceStatusBinding binding, OnServiceStatusChangedListener listener) {
            super(binding.getRoot());
            this.binding = binding;

            // Only holders created before a width is measured register a layout listener. Once one
            // of them stores the width, later holders skip this step, but several holders built
            // before the first layout each register their own listener.
            if(cardViewWidth <= 0f) {
                setMeasureHeight();
            }

            // Tapping anywhere on the card toggles the checkbox, which then runs the change
            // listener below.
            binding.getRoot().setOnClickListener(v -> {
                binding.cbServiceLock.setChecked(!binding.cbServiceLock.isChecked());
            });

            // Fires on user taps and also when bind's setChecked differs from the recycled view's
            // state. Each change is therefore written back to StatusLockInfo, and the lock overlay
            // follows the box.
            binding.cbServiceLock.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                Log.e("###", "onCheckedChanged :: position(" + position + "), isChecked("+ isChecked +")" );
                listener.onServiceStatusChanged(position, isChecked);
                binding.lockScreen.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            });
        }

        @Override
        void bind(Context context, int position, MembershipStatusVO data) {
            this.context = context;
            this.position = position;
            ServiceInfo serviceInfo = data.getServiceInfo();

            // Rows without service info leave every view below as it was.
            if(serviceInfo == null) {
                return;
            }

            Glide.with(context)
                    .load(serviceInfo.getImgUrl())
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transform(new RoundedCornersTransformation((int)context.getResources().getDimension(R.dimen.px25), 0))
                    .into(binding.imgCardBackground);

            // 멤버십 명
            String serviceTitle = serviceInfo.getServiceTitle();
            binding.txtMembershipName.setText(serviceTitle);

            // 멤버십 레벨
            String membershipLevel = serviceInfo.getLevel();
            if(!StringUtils.isNullOrEmpty(membershipLevel)) {
                binding.txtMembershipLevel.setVisibility(View.VISIBLE);
                binding.txtMembershipLevel.setText(membershipLevel);
            } else {
                binding.txtMembershipLevel.setVisibility(View.GONE);
            }

            // 학습기간
            String startDate = SmartMomUtils.getDateToString(serviceInfo.getLearningStartDate());
            String endDate = SmartMomUtils.getDateToString(serviceInfo.getLearningEndDate());
            // The period line appears only when both dates format to non-empty text. One missing
            // date hides the whole line.
            if(!StringUtils.isNullOrEmpty(startDate) && !StringUtils.isNullOrEmpty(endDate)) {
                binding.txtMembershipDuration.setVisibility(View.VISIBLE);
                binding.txtMembershipDuration.setText(context.getString(R.string.status_study_duration, startDate, endDate));
            } else {
                binding.txtMembershipDuration.setVisibility(View.GONE);
            }

            // Applies the shared card size for holders created after the width was measured, since
            // they never register a layout listener.
            if(cardViewWidth > 0f && cardViewHeight > 0f) {
                int cardWidth = (int)cardViewWidth;
                int cardHeight = (int)cardViewHeight;
                setCardViewHeight(cardWidth, cardHeight);
            }

            UserInfo userInfo = data.getUserInfo();
            // When user info is missing, the checkbox and overlay keep their previous state.
            if(userInfo != null) {
                // Uses the same key form as the adapter listener uses when saving, so this read
                // finds what was stored. For example, name "A" and id "7" give the key "A7".
                String userKey = userInfo.getUsernm() + userInfo.getUserid();
                // A service counts as locked when its name is in the set stored for this user key.
                boolean isLocked = StatusLockInfo.getInstance().getLockedServices(userKey).contains(serviceInfo.getServiceName());
                binding.cbServiceLock.setChecked(isLocked);
                binding.lockScreen.setVisibility(isLocked ? View.VISIBLE : View.GONE);
            }
        }

        /**********************************************************************************************
         * 카드 뷰의 가로 크기는 실제 뷰가 그려진 뒤에야 알 수 있으므로 레이아웃 완료 시점에 측정함.
         **********************************************************************************************/
        private void setMeasureHeight() {
            Log.d(TAG, position + "th : setMeasureHeight");
            binding.imgCardBackground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Layout can run before the image has a width, so the listener stays
                    // registered until a width above 0 appears. It is then removed, so each holder
                    // measures only once.
                    if (binding.imgCardBackground.getWidth() > 0) {
                        binding.imgCardBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        float screenRatio = context.getResources().getDimension(R.dimen.px660) / context.getResources().getDimension(R.dimen.px360);
                        Log.d(TAG, "ratio = " + screenRatio);

                        // Writes the shared static width, which later binds of every holder read.
                        cardViewWidth = (float) binding.imgCardBackground.getWidth();

                        Log.d(TAG, "cardWidth = " + cardViewWidth + " / cardHeight = " + cardViewHeight);
                        // Resizes only if a card height was already set through setCardHeight.
                        if(cardViewWidth > 0f && cardViewHeight > 0f) {
                            int cardWidth = (int)cardViewWidth;
                            int cardHeight = (int)cardViewHeight;
                            setCardViewHeight(cardWidth, cardHeight);
                        }
                    }
                }
            });
        }

        /**
         * Gives the container and the background image the same explicit pixel size, replacing
         * their previous layout params.
         */
        private void setCardViewHeight(int width, int height) {
            Log.d(TAG, position + "th : setCardViewHeight");

            FrameLayout.LayoutParams cardLayoutParam = new FrameLayout.LayoutParams(width, height);
            binding.layoutCardContainer.setLayoutParams(cardLayoutParam);

            RelativeLayout.LayoutParams backgroundParam =  new RelativeLayout.LayoutParams(width, height);
            binding.imgCardBackground.setLayoutParams(backgroundParam);
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        private final ItemStatusFooterBinding binding;

        public FooterViewHolder(@NonNull ItemStatusFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(Context context, int position, MembershipStatusVO data) {
            String content1 = context.getString(R.string.status_security_content1);
            String content2 = context.getString(R.string.status_security_content2);

            // The regex matches every character except the last, and $0 puts each one back
            // followed by a zero-width space. For example, "abc" becomes a, ZWSP, b, ZWSP, c, so
            // the text can wrap between any two characters.
            binding.txtContent1.setText(content1.replaceAll(".(?!$)", "$0\u200B"));
            binding.txtContent2.setText(content2.replaceAll(".(?!$)", "$0\u200B"));
        }
    }

    public static class HeaderViewBinder extends ViewHolder {
        private final ItemStatusHeaderBinding binding;

        public HeaderViewBinder(@NonNull ItemStatusHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(Context context, int position, MembershipStatusVO data) {
            // 회원 정보 - 이름, 태블릿 정보
            UserInfo userInfo = data.getUserInfo();
            // userInfo must not be null for header rows, since it is read without a check.
            String userNameForDisplay = userInfo.getUsernm();
            String tabletNm = "";

            // A name of the form "Name(Prog)" is split: "Name" stays as the display name, and
            // "Prog" moves into the tablet label " | Prog" followed by the status_tablet string.
            // The first ")" must come after the first "(".
            if(!StringUtils.isNullOrEmpty(userNameForDisplay) && userNameForDisplay.contains("(")) {
                int i1 = userNameForDisplay.indexOf("(");
                int i2 = userNameForDisplay.indexOf(")");
                String name = userNameForDisplay.substring(0, i1);
                String program = userNameForDisplay.substring(i1 + 1, i2);

                tabletNm = " | " + program + context.getString(R.string.status_tablet);
                userNameForDisplay = name;
            }

            // 회원 정보 - ID(student_code)
            if(!StringUtils.isNullOrEmpty(userInfo.getUserid())) {
                // The user id is appended in parentheses, so "Name(Prog)" with id "42" is shown as
                // "Name(42)".
                userNameForDisplay += "("+userInfo.getUserid()+")";
            }

            binding.txtStudentName.setText(userNameForDisplay);
            binding.txtTabletNm.setText(tabletNm);

            // 보안등급
            ServiceInfo serviceInfo = data.getServiceInfo();
            if(serviceInfo != null) {
                // The security sign shows only for the service named "safe". Any other service
                // name, or missing service info, hides it.
                if("safe".equals(serviceInfo.getServiceName())) {
                    binding.imgSecuritySign.setVisibility(View.VISIBLE);
                } else {
                    binding.imgSecuritySign.setVisibility(View.GONE);
                }
            } else {
                binding.imgSecuritySign.setVisibility(View.GONE);
            }
        }
    }

    private OnServiceStatusChangedListener serviceStatusChangedListener = new OnServiceStatusChangedListener() {
        @Override
        public void onServiceStatusChanged(int position, boolean isLocked) {
            // Uses the position stored at the holder's last bind, and expects that row to carry
            // both user info and service info.
            String userKey = listData.get(position).getUserInfo().getUsernm() + listData.get(position).getUserInfo().getUserid();
            String serviceName = listData.get(position).getServiceInfo().getServiceName();

            Log.e("###", "onServiceStatusChanged :: key("+userKey+"), service("+serviceName+"), enabled("+isLocked+")" );
            StatusLockInfo.getInstance().changedServiceLockStatus(userKey, serviceName, isLocked);
        }
    };


    /**
     * Package-private callback from card holders to the adapter, carrying the row position and the
     * new lock state.
     */
    interface OnServiceStatusChangedListener {
        void onServiceStatusChanged(int position, boolean isLocked);
    }
}
