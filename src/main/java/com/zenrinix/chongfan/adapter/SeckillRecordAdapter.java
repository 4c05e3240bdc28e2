/*
 * Shows records as a looping strip, each row a round image and a message. getItemCount reports
 * Integer.MAX_VALUE so the list can keep scrolling, and onBindViewHolder folds every position back
 * into the real list with modulo. setData replaces the contents and redraws.
 */
package com.zenrinix.chongfan.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.SeckillRecordBean;
import com.zenrinix.chongfan.databinding.ItemSeckillRecordBinding;
import com.zenrinix.chongfan.utils.ImageLoader;

import java.util.ArrayList;

public class SeckillRecordAdapter extends RecyclerView.Adapter<SeckillRecordAdapter.ViewHolder> {

    private BaseActivity activityContext;

    /**
     * Filled by copying in setData; its size is the length of one loop of the strip.
     */
    private ArrayList<SeckillRecordBean> mList = new ArrayList<>();

    public SeckillRecordAdapter(BaseActivity activityContext) {
        this.activityContext = activityContext;

    }

    public void setData(ArrayList<SeckillRecordBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemSeckillRecordBinding binding = ItemSeckillRecordBinding.inflate(LayoutInflater.from(activityContext), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With no records, the modulo below would divide by zero and throw ArithmeticException, so
        // the row's views are left as they were.
        if (mList.size() > 0) {
            // For example, with 3 records, position 7 gives 7 % 3 = 1, which binds the second
            // record.
            SeckillRecordBean seckillRecordBean = mList.get(position % mList.size());
            ImageLoader.loadCircleImage(activityContext, seckillRecordBean.getImage(), holder.binding.imgCommodity);
            holder.binding.tvMessage.setText(seckillRecordBean.getContent());
        }
    }

    @Override
    public int getItemCount() {
        // The count never depends on mList, so the strip looks endless even while it is empty.
        return Integer.MAX_VALUE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSeckillRecordBinding binding;

        public ViewHolder(ItemSeckillRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
