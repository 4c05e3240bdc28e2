/*
 * Shows a list of addresses in a RecyclerView. Each row shows the name, phone, area and detail,
 * and whether the address is the default. Four listener fields, set through the setters, are read
 * only when a click happens, so a listener set after binding still gets later clicks. Tapping the
 * round image flips the row's default flag in the bean and on screen, then hands the bean to its
 * listener. Edit and row taps pass the whole bean, while delete passes only the address id.
 */
package com.zenrinix.chongfan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.AddressBean;
import com.zenrinix.chongfan.databinding.ItemAddressBinding;

public class AddressAdapter extends ListBaseAdapter {
    private OnItemClickImgAddress mOnItemClickImgAddress;
    private OnItemClickDeleteAddress mOnItemClickDeleteAddress;
    private onItemClickListener mOnItemClickListener;
    private onItemClickEditListener mOnItemClickEditListener;
    /**
     * Reads the shared typeCount counter and then raises it, so a later constant drawn from the
     * same counter gets a different number from this row type.
     */
    public static final int TYPE_ADDRESS = typeCount++;

    public AddressAdapter(BaseActivity context) {
        super(context);
    }


    /**
     * Builds an AddressViewHolder only for TYPE_ADDRESS and returns null for any other view type.
     */
    @Override
    public RecyclerView.ViewHolder extensionOnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADDRESS) {
            ItemAddressBinding binding = ItemAddressBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new AddressViewHolder(binding);
        }
        return null;
    }

    /**
     * Rows of other view types are left untouched, and itemList entries at TYPE_ADDRESS positions
     * are cast to AddressBean.
     */
    @Override
    public void extensionOnBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == TYPE_ADDRESS) {
            AddressViewHolder holder = (AddressViewHolder) viewHolder;
            AddressBean addressBean = (AddressBean) itemList.get(position);
            holder.binding.tvName.setText(addressBean.getAddress_realname());
            holder.binding.tvPhone.setText(addressBean.getAddress_phone());
            // Area and detail share one line, separated by five spaces, for example "Area
            // Detail".
            holder.binding.tvAddAddress.setText(addressBean.getArea_info() + "     " + addressBean.getAddress_detail());
            // Only the exact string "1" marks the default; any other value, such as "0", takes the
            // plain branch.
            if (addressBean.getAddress_is_default().equals("1")) {
                holder.binding.tvDefault.setVisibility(View.VISIBLE);
                holder.binding.tvAddAddress.setTextColor(activityContext.getColor(R.color.text_main));
                holder.binding.imgAddress.setImageResource(R.mipmap.icon_round_select);
            } else {
                holder.binding.tvDefault.setVisibility(View.GONE);
                holder.binding.tvAddAddress.setTextColor(activityContext.getColor(R.color.text_black));
                holder.binding.imgAddress.setImageResource(R.mipmap.icon_round_unselect);
            }

            // The click handler captures this row's bean and holder, so a tap always acts on the
            // item bound at this point.
            holder.binding.imgAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no image listener set, a tap changes neither the view nor the bean.
                    if (mOnItemClickImgAddress != null) {
                        // Flips the flag in place. A bean at "0" becomes "1" and shows the default
                        // label, and a bean at "1" goes back to "0". Only this row is redrawn
                        // here; other rows keep what they last showed until they are bound again.
                        if (!addressBean.getAddress_is_default().equals("1")) {
                            holder.binding.tvDefault.setVisibility(View.VISIBLE);
                            holder.binding.tvAddAddress.setTextColor(activityContext.getColor(R.color.text_main));
                            holder.binding.imgAddress.setImageResource(R.mipmap.icon_round_select);
                            addressBean.setAddress_is_default("1");
                        } else {
                            holder.binding.tvDefault.setVisibility(View.GONE);
                            holder.binding.tvAddAddress.setTextColor(activityContext.getColor(R.color.text_black));
                            addressBean.setAddress_is_default("0");
                            holder.binding.imgAddress.setImageResource(R.mipmap.icon_round_unselect);
                        }
                        // The listener gets the bean after its flag has already been changed.
                        mOnItemClickImgAddress.onItemClick(addressBean);
                    }
                }
            });
            holder.binding.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickEditListener != null) {
                        mOnItemClickEditListener.onItemClick(addressBean);
                    }
                }
            });
            holder.binding.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickDeleteAddress != null) {
                        // Only the id goes out, so the listener has to find or remove the item
                        // itself.
                        mOnItemClickDeleteAddress.onItemClick(addressBean.getAddress_id());
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(addressBean);
                    }
                }
            });
        }
    }

    /**
     * Holds the generated binding so the bind step can reach the row's views without looking them
     * up by id.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {
        private final ItemAddressBinding binding;

        public AddressViewHolder(ItemAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Passing null turns off the image toggle as well as its callback.
     */
    public void setOnClickImgAddress(OnItemClickImgAddress onItemClickImgAddress) {
        mOnItemClickImgAddress = onItemClickImgAddress;
    }

    public void setOnItemClickDeleteAddress(OnItemClickDeleteAddress onItemClickDeleteAddress) {
        mOnItemClickDeleteAddress = onItemClickDeleteAddress;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemClickEditListener(AddressAdapter.onItemClickEditListener onItemClickEditListener) {
        mOnItemClickEditListener = onItemClickEditListener;
    }

    //编辑
    public interface onItemClickEditListener {
        void onItemClick(AddressBean address);
    }

    //item
    public interface onItemClickListener {
        void onItemClick(AddressBean address);
    }

    public interface OnItemClickImgAddress {
        void onItemClick(AddressBean address);
    }

    /**
     * Receives the address id taken from the bean, not the row position.
     */
    public interface OnItemClickDeleteAddress {
        void onItemClick(int addressId);
    }
}
