/*
 * Shows an endlessly repeating run of rows, each with a circular image and text from a
 * NativeAdBean list. setData copies the beans into mList, getItemCount reports Integer.MAX_VALUE,
 * and onBindViewHolder wraps each position back into the list.
 */
package com.zenrinix.chongfan.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.databinding.ItemDanmuBinding;
import com.zenrinix.chongfan.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BulletRvAdapter extends RecyclerView.Adapter<BulletRvAdapter.ViewHolder> {

    private BaseActivity activityContext;

    public BulletRvAdapter(BaseActivity activityContext) {
        this.activityContext = activityContext;
    }
    private final List<NativeAdBean> mList = new ArrayList<>();

    /**
     * Copies the given beans; a null list makes addAll throw.
     */
    public void setData(ArrayList<NativeAdBean> bulletList) {
        mList.clear();
        mList.addAll(bulletList);
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemDanmuBinding binding;

        public ViewHolder(ItemDanmuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDanmuBinding binding = ItemDanmuBinding.inflate(LayoutInflater.from(activityContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With no data the row is left unbound. Example: with 3 beans, position 7 shows bean 7 % 3
        // = 1.
        if (mList.size() > 0) {
            // endless scrolling: wrap the position around the data
            NativeAdBean adBean = mList.get(position % mList.size());
            ImageLoader.loadCircleImage(activityContext, adBean.getImage(), holder.binding.imgPhoto);
            holder.binding.tvContent.setText(adBean.getContent());
        }
    }

    @Override
    public int getItemCount() {
        // Reports the largest int so scrolling effectively never ends; rows repeat the data only
        // through the modulo in onBindViewHolder.
        return Integer.MAX_VALUE;
    }
}
