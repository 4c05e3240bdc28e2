/*
 * Shows a list of suggestion entries as single-line text rows and reports which entry the user
 * tapped. setData replaces the whole list and redraws it. Each bound row shows the entry's name,
 * and a tap passes that same name to the listener set through setOnItemClickListener. The listener
 * is read when the tap happens, so it can be set or replaced after rows are already on screen.
 */
package com.zenrinix.chongfan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.bean.SearchBean;
import com.zenrinix.chongfan.databinding.ItemSearchAssociationalBinding;

import java.util.ArrayList;

public class SearchThinkAdapter extends RecyclerView.Adapter<SearchThinkAdapter.ViewHolder> {

    private Context activityContext;
    /**
     * Filled only by setData, which copies the entries in, so later changes to the caller's list
     * object do not reach this adapter.
     */
    private ArrayList<SearchBean.ThinkBean> mList = new ArrayList<>();

    public SearchThinkAdapter(Context activityContext) {
        this.activityContext = activityContext;
    }

    /**
     * The list must not be null, because ArrayList.addAll throws a NullPointerException on null;
     * an empty list simply clears the rows.
     */
    public void setData(ArrayList<SearchBean.ThinkBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemSearchAssociationalBinding binding = ItemSearchAssociationalBinding.inflate(LayoutInflater.from(activityContext), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchBean.ThinkBean thinkBean = mList.get(position);
        holder.binding.tvTitle.setText(thinkBean.getThink_name());
        // A new listener is made on every bind, and it captures the entry for this position, so a
        // recycled row always reports its current entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before any listener is registered are ignored.
                if (mOnItemClickListener != null) {

                    mOnItemClickListener.onClick(thinkBean.getThink_name());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSearchAssociationalBinding binding;

        public ViewHolder(ItemSearchAssociationalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onClick(String name);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
