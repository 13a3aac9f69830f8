/*
 * Spaces RecyclerView rows by view type: VIEW_TYPE_ITEM rows get a small bottom gap, widened when
 * the next row has a different type, and rows of any other type get none.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.evnenia.kyowonparentapp.R;
import kr.co.evnenia.kyowonparentapp.mvp.adapter.MembershipStatusRecyclerAdapter;

/**
 * ItemDecoration
 * - 아이템 사이에 간격 적용
 */
public class MembershipStatusRecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public MembershipStatusRecyclerItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int currentPosition = parent.getChildAdapterPosition(view);
        int currentType = parent.getAdapter().getItemViewType(currentPosition);

        if (currentType == MembershipStatusRecyclerAdapter.VIEW_TYPE_ITEM) {
            // The dimension is read as a float in pixels and the cast truncates it.
            outRect.bottom = (int) context.getResources().getDimension(R.dimen.px10);

            // An item at position 3 whose position 4 has another type gets px20; the last item,
            // with no next position, keeps px10.
            int nextPosition = currentPosition + 1;
            if (nextPosition < parent.getAdapter().getItemCount()) {
                int nextType = parent.getAdapter().getItemViewType(nextPosition);

                if (currentType != nextType) {
                    outRect.bottom = (int) context.getResources().getDimension(R.dimen.px20);
                }
            }
        } else {
            outRect.bottom = 0;
        }
    }
}
