/*
 * Shows the pet ranking, one row per pet. Each row has the rank text, a round avatar, name, breed,
 * a wealth label and value, an optional job index and an optional prize. The first seven rows get
 * a different photo frame. A row tap passes the whole ranking bean to an optional listener.
 */
package com.zenrinix.chongfan.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.RankingBean;
import com.zenrinix.chongfan.databinding.ItemRankingBinding;
import com.zenrinix.chongfan.utils.ImageLoader;

import java.util.ArrayList;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {

    private BaseActivity activityContext;
    private ArrayList<RankingBean.PetRankingBean> mList=new ArrayList<>();
    private onItemClickListener mOnItemClickListener;
    public RankingAdapter(BaseActivity activityContext){
        this.activityContext=activityContext;
    }
    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list.
     */
    public void setData(ArrayList<RankingBean.PetRankingBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        ItemRankingBinding binding=ItemRankingBinding.inflate(LayoutInflater.from(activityContext),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RankingBean.PetRankingBean petRankingBean=mList.get(position);
        holder.binding.tvSerialNumber.setText(petRankingBean.getMember_ranking());
        ImageLoader.loadCircleImage(activityContext,petRankingBean.getPet_avatar(),holder.binding.imgTask);
        holder.binding.tvPetName.setText(petRankingBean.getPet_name());
        holder.binding.tvPetKind.setText(petRankingBean.getPet_breed());
        holder.binding.tvWealthDesc.setText(petRankingBean.getMember_wealth_desc());
        holder.binding.tvWealth.setText(petRankingBean.getMember_wealth());
        // The same job index text goes into two views. Both are shown together, or both are hidden
        // when the text is null or empty.
        if (!TextUtils.isEmpty(petRankingBean.getPet_job_index())){
            holder.binding.tvPetJob.setVisibility(View.VISIBLE);
            holder.binding.tvPetJob1.setVisibility(View.VISIBLE);
            holder.binding.tvPetJob.setText(petRankingBean.getPet_job_index());
            holder.binding.tvPetJob1.setText(petRankingBean.getPet_job_index());
        }else {
            holder.binding.tvPetJob.setVisibility(View.GONE);
            holder.binding.tvPetJob1.setVisibility(View.GONE);
        }
        // Without a prize, both the prize text and the prize image are hidden. Both branches set
        // visibility because holders are recycled.
        if (petRankingBean.getMember_prize()==null){
            holder.binding.tvPrizeDesc.setVisibility(View.GONE);
            holder.binding.imgPrize.setVisibility(View.GONE);
        }else {
            holder.binding.tvPrizeDesc.setVisibility(View.VISIBLE);
            holder.binding.imgPrize.setVisibility(View.VISIBLE);
            holder.binding.tvPrizeDesc.setText(petRankingBean.getMember_prize().getWord());
            ImageLoader.loadImageAdaptive(activityContext,petRankingBean.getMember_prize().getImage(),holder.binding.imgPrize);
        }

        // Positions 0 to 6, the first seven rows, use frame1. Position 7 and later use frame2.
        if (position<=6){
            holder.binding.imgFrame.setImageResource(R.mipmap.icon_rank_photo_frame1);
        }else {
            holder.binding.imgFrame.setImageResource(R.mipmap.icon_rank_photo_frame2);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored when no listener is set.
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onClick(petRankingBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        private final ItemRankingBinding binding;

        public ViewHolder(ItemRankingBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
    public interface onItemClickListener{
        void onClick(RankingBean.PetRankingBean petRankingBean);
    }

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
