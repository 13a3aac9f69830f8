/*
 * Adds a fixed bottom gap below every RecyclerView item except the last, so spacing appears only
 * between items.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration
 * - 아이템 사이에 간격 적용
 */
public class BetweenSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int margin;

    public BetweenSpaceItemDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get the margin and position 4 gets none.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = margin;
        }
    }
}
