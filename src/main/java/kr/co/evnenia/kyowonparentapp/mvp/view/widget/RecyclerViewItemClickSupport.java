/*
 * One shared click listener is installed when a row attaches to the RecyclerView, on the row
 * itself and on every clickable descendant that is not a CompoundButton. A tap finds the row
 * holding the tapped view and reports its adapter position with that view. A listener set later
 * through setOnItemClickListener applies to rows already attached, since the shared listener reads
 * the field at click time.
 */
package kr.co.evnenia.kyowonparentapp.mvp.view.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps on a RecyclerView's rows with the row's adapter position. A tap on a clickable
 * view inside a row reports that view (a check box only toggles), any other tap reports the row.
 */
public class RecyclerViewItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    /**
     * While null, taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener;

    private RecyclerViewItemClickSupport(RecyclerView recyclerView) {
        onClickListener = v -> {
            // Finds the row holding any nested view, and returns null if the view is no longer in
            // a row.
            RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
            if (onItemClickListener != null && holder != null) {
                // The position is passed on unchecked; RecyclerView gives NO_POSITION (-1) while
                // the row's data is being changed.
                onItemClickListener.onItemClicked(recyclerView, holder.getAdapterPosition(), v);
            }
        };
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // This runs on every attach, including recycled rows, so new and rebound rows
                // always carry the listener; it replaces any click listener the row had.
                view.setOnClickListener(onClickListener);
                setOnClickableChildren(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /**
     * Each call adds another attach listener to the RecyclerView.
     */
    public static RecyclerViewItemClickSupport addTo(RecyclerView recyclerView) {
        return new RecyclerViewItemClickSupport(recyclerView);
    }

    public RecyclerViewItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    private void setOnClickableChildren(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Compound buttons keep their own handling, so a check box toggles instead of
                // reporting a click.
                if (child.isClickable() && !(child instanceof CompoundButton)) {
                    child.setOnClickListener(onClickListener);
                }
                // The recursion descends into every child, clickable or not, so clickable views
                // deep inside containers are reached too.
                setOnClickableChildren(child);
            }
        }
    }
}
