/*
 * Shows a list of native ad images for the ranking area. Each image loads on a later turn of the
 * view's message queue, and a tap hands the ad bean to CommonJumpHelp's tripartite store helper,
 * which decides where to go.
 */
package com.zenrinix.chongfan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.databinding.ItemRankingPromotBinding;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.ImageLoader;

import java.util.ArrayList;

/**
 * 排行广告位
 */
public class RankIngPromoteAdapter extends RecyclerView.Adapter<RankIngPromoteAdapter.ViewHolder> {

    private BaseActivity activityContext;
    private ArrayList<NativeAdBean> mList=new ArrayList<>();
    public RankIngPromoteAdapter(BaseActivity activityContext){
        this.activityContext=activityContext;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen until setData runs again.
     */
    public void setData(ArrayList<NativeAdBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRankingPromotBinding binding=ItemRankingPromotBinding.inflate(LayoutInflater.from(activityContext),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NativeAdBean nativeAdBean = mList.get(position);
        // The load is posted to the view's queue, so it runs after the current bind returns rather
        // than inside it. The 10 is passed through to ImageLoader unchanged.
        holder.binding.imgActivity.post(new Runnable() {
            @Override
            public void run() {
                ImageLoader.loadImageAdaptive(activityContext, nativeAdBean.getImage(), holder.binding.imgActivity, 10);
            }
        });
        holder.binding.imgActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext,nativeAdBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        private final ItemRankingPromotBinding binding;

        public ViewHolder(ItemRankingPromotBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
