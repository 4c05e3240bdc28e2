/*
 * Lists withdrawal records with amount, time, channel, a status label and an optional invoice
 * block. setData copies in a new set of records and redraws. onBindViewHolder maps status codes 1,
 * 2 and 3 to "审核中", "已发放" and "提现失败". The failure code uses a different text colour and shows a
 * hint view, which is hidden for the other two codes.
 */
package com.zenrinix.chongfan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.WithdrawDepositBean;
import com.zenrinix.chongfan.databinding.ItemWithdrawDepositInfBinding;

import java.util.ArrayList;

public class WithdrawDepositAdapter extends RecyclerView.Adapter<WithdrawDepositAdapter.ViewHolder> {

    private BaseActivity activityContext;
    /**
     * Filled only by copying in setData, so the caller's list object is never held.
     */
    private ArrayList<WithdrawDepositBean.ExtractList> mList = new ArrayList<>();

    public WithdrawDepositAdapter(BaseActivity activityContext) {
        this.activityContext = activityContext;

    }

    /**
     * The list must not be null, because ArrayList.addAll throws on null; an empty list clears
     * every row.
     */
    public void setData(ArrayList<WithdrawDepositBean.ExtractList> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemWithdrawDepositInfBinding binding = ItemWithdrawDepositInfBinding.inflate(LayoutInflater.from(activityContext), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WithdrawDepositBean.ExtractList extractList = mList.get(position);

        holder.binding.tvMoney.setText(extractList.getExtract_money());
        holder.binding.tvTime.setText(extractList.getDextract_addtime());
        holder.binding.tvChannel.setText(extractList.getExtract_mode());

        // Rows are recycled, so a state other than 1 to 3 leaves the label, colour and hint as set
        // for whichever record this row last showed.
        if (extractList.getDextract_state() == 1) {
            holder.binding.tvOrderState.setText("审核中");
            holder.binding.tvOrderState.setTextColor(activityContext.getColor(R.color.text_gray1));
            holder.binding.tvFailHint.setVisibility(View.GONE);
        } else if (extractList.getDextract_state() == 2) {
            holder.binding.tvOrderState.setText("已发放");
            holder.binding.tvOrderState.setTextColor(activityContext.getColor(R.color.text_gray1));
            holder.binding.tvFailHint.setVisibility(View.GONE);
        } else if (extractList.getDextract_state() == 3) {
            holder.binding.tvOrderState.setText("提现失败");
            // Only the failure state uses text_color11; both other states share text_gray1.
            holder.binding.tvOrderState.setTextColor(activityContext.getColor(R.color.text_color11));
            holder.binding.tvFailHint.setVisibility(View.VISIBLE);
        }

        // An is_verify of 0 hides the ticket block; otherwise it shows this record's invoice number.
        if (extractList.getIs_verify() == 0) {
            holder.binding.llTicket.setVisibility(View.GONE);
        } else {
            holder.binding.llTicket.setVisibility(View.VISIBLE);
            // The invoice text is set only when the block is visible, so a hidden block may still
            // hold an older record's number.
            holder.binding.tvTicketNumber.setText(extractList.getInvoice_no());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemWithdrawDepositInfBinding binding;

        public ViewHolder(ItemWithdrawDepositInfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
