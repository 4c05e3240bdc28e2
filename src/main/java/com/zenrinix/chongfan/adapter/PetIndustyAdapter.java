/*
 * Lists store categories by name and shows a check mark on each row whose name equals the name
 * given to the constructor. A tap on a row reports that category's id and name to an optional
 * listener. The adapter never changes the marked name itself, so another marked row needs a new
 * adapter.
 */
package com.zenrinix.chongfan.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.StoreClassBean;
import com.zenrinix.chongfan.databinding.ItemPetIndustryBinding;

import java.util.ArrayList;

public class PetIndustyAdapter extends RecyclerView.Adapter<PetIndustyAdapter.ViewHolder> {

    private ArrayList<StoreClassBean> mList=new ArrayList<>();
    private BaseActivity activityContext;
    private String storeclassName;
    private onClickItemClickListener mOnClickItemClickListener;

    /**
     * There is no setData; the rows come only from the list passed here, and the adapter keeps
     * that list object.
     */
    public PetIndustyAdapter(BaseActivity activityContext, ArrayList<StoreClassBean> petStoreClassList,String storeclassName){
        this.activityContext=activityContext;
        this.mList=petStoreClassList;
        this.storeclassName=storeclassName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPetIndustryBinding mBinding=ItemPetIndustryBinding.inflate(LayoutInflater.from(activityContext),parent,false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StoreClassBean storeClassBean=mList.get(position);
        // A null or empty name marks no row. Matching is an exact string comparison, so every row
        // whose name equals it gets the mark.
        if (!TextUtils.isEmpty(storeclassName) && TextUtils.equals(storeclassName,storeClassBean.getStoreclass_name())){
            // Both branches set visibility because recycled holders may still show the mark from
            // an earlier row.
            holder.binding.imgPetIndustrySelect.setVisibility(View.VISIBLE);
        }else
            holder.binding.imgPetIndustrySelect.setVisibility(View.GONE);
        holder.binding.tvPetIndustry.setText(storeClassBean.getStoreclass_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, the tap is ignored.
                if (mOnClickItemClickListener!=null){
                    mOnClickItemClickListener.onClick(storeClassBean.getStoreclass_id(),storeClassBean.getStoreclass_name());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        private final ItemPetIndustryBinding binding;

        public ViewHolder(ItemPetIndustryBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    public interface onClickItemClickListener{
        void onClick(String storeclass_id,String storeclass_name);
    }

    public void setOnClickItemClickListener(onClickItemClickListener mOnClickItemClickListener) {
        this.mOnClickItemClickListener = mOnClickItemClickListener;
    }

}
