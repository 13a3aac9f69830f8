/*
 * Shows AddressList entries as map search result rows in a RecyclerView, each row filled from one
 * entry's name, phone and joined address. setData replaces the adapter's own list and redraws
 * every row. setSelectedPosition stores an index that each holder receives just before it is
 * bound. Every position uses the same holder type, built from the ItemMapResultBinding layout.
 */
package kr.co.evnenia.kyowonparentapp.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.evnenia.kyowonparentapp.databinding.ItemMapResultBinding;
import kr.co.evnenia.kyowonparentapp.mvp.network.vo.result.AddressList;
import kr.co.evnenia.kyowonparentapp.mvp.utils.StringUtils;

public class FindCenterRecyclerAdapter extends RecyclerView.Adapter<FindCenterRecyclerAdapter.ViewHolder> {

    public static final String TAG = FindCenterRecyclerAdapter.class.getSimpleName();

    private Context context;
    private List<AddressList> listData;
    /**
     * Starts at -1, before any row is chosen. Changing it through setSelectedPosition redraws
     * every visible row, so each holder picks up the new value.
     */
    private int selectedPosition = -1;

    @Inject
    public FindCenterRecyclerAdapter(Context context) {
        this.context = context;
        listData = new ArrayList<>();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * only show after another call. A null argument makes addAll throw a NullPointerException.
     */
    public void setData(List<AddressList> listData) {

        if(this.listData.size() > 0 ) {
            this.listData.clear();
        }
        this.listData.addAll(listData);

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so onCreateViewHolder always gets the same viewType.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Returns null instead of throwing when the position is at or past the end, e.g. position 3 on
     * a three-entry list. A negative position still reaches get and throws.
     */
    public AddressList getItem(int position) {
        if (listData != null && listData.size() > position)
            return listData.get(position);
        else
            return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMapResultBinding binding = ItemMapResultBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The selection is pushed into the holder before bind, so the holder already has the
        // current value while its views are filled.
        holder.setSelectedPosition(selectedPosition);
        holder.bind(context, position, listData.get(position));
    }

    /**
     * Base holder type the adapter is declared with. Subclasses take the selected index first and
     * then the row data.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        abstract void bind(Context context, int position, AddressList addressList);

        abstract void setSelectedPosition(int selectedPosition);
    }

    public static class ItemViewHolder extends ViewHolder {

        private ItemMapResultBinding binding;
        private int selectedPosition;

        public ItemViewHolder(@NonNull ItemMapResultBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        @Override
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        void bind(Context context, int position, AddressList addressList) {

            binding.txtPlaceTitle.setText(addressList.getName());
            binding.txtPhone.setText(addressList.getTel());

            // Joins address1, address2 and address3 with single spaces, with parts 2 and 3 passed
            // through StringUtils.transferNull first. For example, parts A, B and C give "A B C".
            String address_tmp = addressList.getAddress1() + " " + StringUtils.transferNull(addressList.getAddress2())
                    + " " + StringUtils.transferNull(addressList.getAddress3());

            binding.txtAddress.setText(StringUtils.transferNull(address_tmp));
        }
    }
}
