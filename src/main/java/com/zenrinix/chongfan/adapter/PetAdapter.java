/*
 * Shows the user's pets in a RecyclerView, each row with a round avatar, name, breed, birthday and
 * an icon that marks the default pet (pet_is_default == 1). Rows report three kinds of taps
 * through optional listeners: the edit icon sends the pet id, the avatar makes that pet the
 * default, and the whole row sends the bean. A tap on a non-default avatar rewrites the default
 * flag of every bean in the list and redraws all rows, so the icons always come from the flags
 * held in the list.
 */
package com.zenrinix.chongfan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.PetInfBean;
import com.zenrinix.chongfan.databinding.ItemPetBinding;
import com.zenrinix.chongfan.utils.ImageLoader;

import java.util.ArrayList;

public class PetAdapter extends RecyclerView.Adapter<PetAdapter.ViewHolder> {

    private BaseActivity activityContext;
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private ArrayList<PetInfBean> mList=new ArrayList<>();
    /**
     * Each of the three listeners is optional. A tap whose listener was never set does nothing
     * beyond its local UI change.
     */
    private onClickEditPetListener mOnClickEditPetListener;
    private onClickSelectPetListener mOnClickSelectPetListener;
    private onClickItemListener mOnClickItemListener;
    public PetAdapter(BaseActivity activityContext){
        this.activityContext=activityContext;
    }
    /**
     * Keeps the caller's list object rather than a copy, so the avatar-tap handler below changes
     * the flags on the caller's beans too.
     */
    public void setData(ArrayList<PetInfBean> petList) {
        mList = petList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPetBinding binding=ItemPetBinding.inflate(LayoutInflater.from(activityContext),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        PetInfBean petInfBean=mList.get(position);
        ImageLoader.loadCircleImage(activityContext,petInfBean.getPet_avatar(),holder.binding.imgPetAvatar);
        holder.binding.tvPetName.setText(petInfBean.getPet_name());
        holder.binding.tvPetKind.setText(petInfBean.getPet_breed());
        holder.binding.tvBirthday.setText(petInfBean.getPet_birthday());
        // Only the value 1 shows the selected icon; 0 or any other value shows the unselected one.
        if (petInfBean.getPet_is_default()==1){
            holder.binding.imgSelectPet.setImageResource(R.mipmap.icon_round_select);
        }else {
            holder.binding.imgSelectPet.setImageResource(R.mipmap.icon_round_unselect);
        }
        holder.binding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickEditPetListener!=null){
                    mOnClickEditPetListener.onClick(petInfBean.getMpet_id());
                }
            }
        });
        // Tapping the avatar is how a pet becomes the default; the edit icon and the rest of the
        // row do other things.
        holder.binding.imgPetAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交选中宠物
                if(petInfBean.getPet_is_default()==0) {
                    // The icon is switched at once for quick feedback, before the listener call
                    // and before the full redraw.
                    holder.binding.imgSelectPet.setImageResource(R.mipmap.icon_round_select);
                    if (mOnClickSelectPetListener != null) {
                        mOnClickSelectPetListener.onClick(petInfBean.getMpet_id());
                    }
                    // Makes the tapped row the only default. For example, with three pets and a
                    // tap on position 1, the flags become 0, 1, 0.
                    for (int i = 0; i < mList.size(); i++) {
                        if (i == position) {
                            mList.get(i).setPet_is_default(1);
                        } else {
                            mList.get(i).setPet_is_default(0);
                        }
                    }
                }
                // Redraws every row so the icon of the previous default pet returns to the
                // unselected image.
                notifyDataSetChanged();
            }
        });
        // A tap anywhere else on the row passes the whole bean, not just the id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickItemListener!=null){
                    mOnClickItemListener.onClick(petInfBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        private final ItemPetBinding binding;

        public ViewHolder(ItemPetBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
    public interface onClickSelectPetListener{
        void onClick(String pet_id);
    }
    public interface onClickEditPetListener{
        void onClick(String pet_id);
    }
    public interface onClickItemListener{
        void onClick(PetInfBean mItemBean);
    }

    public void setOnClickSelectPetListener(onClickSelectPetListener mOnClickSelectPetListener) {
        this.mOnClickSelectPetListener = mOnClickSelectPetListener;
    }
    public void setOnClickItemListener(onClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }

    public void setOnClickEditPetListener(onClickEditPetListener mOnClickEditPetListener) {
        this.mOnClickEditPetListener = mOnClickEditPetListener;
    }
}
