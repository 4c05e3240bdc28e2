/*
 * Shows activity banners in a staggered grid and opens a banner's link through one of two helpers,
 * chosen by a type passed in with the data. getItemViewType turns each entry's column value into
 * view type 1 or 2. onCreateViewHolder then makes type 1 rows span every column, while type 2 rows
 * take a single column. One type value applies to the whole list, not to single entries.
 */
package com.zenrinix.chongfan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.TakeAwayServiceBean;
import com.zenrinix.chongfan.databinding.ItemTakeAwayServieBinding;
import com.zenrinix.chongfan.sdk.ElmHelper;
import com.zenrinix.chongfan.sdk.MeiTuanHelper;
import com.zenrinix.chongfan.utils.ImageLoader;

import java.util.ArrayList;

public class TakeAwayServiceAdapter extends RecyclerView.Adapter<TakeAwayServiceAdapter.TakeAwayServiceViewHolder> {

    private BaseActivity context;
    public static final int TYPE_ACTIVITY_ONE = 1;
    public static final int TYPE_ACTIVITY_TWO = 2;
    /**
     * Set only by setData. Any value other than TYPE_ACTIVITY_ONE or TYPE_ACTIVITY_TWO makes
     * banner taps do nothing.
     */
    private int type;
    /**
     * After setData this is the caller's list object itself, not a copy.
     */
    private ArrayList<TakeAwayServiceBean.ActivityBean> mList=new ArrayList<>();

    public TakeAwayServiceAdapter(BaseActivity context) {
        this.context = context;
    }

    /**
     * A null or empty list is ignored, so the previous list and type stay in place and no redraw
     * happens.
     */
    public void setData(int type,ArrayList<TakeAwayServiceBean.ActivityBean> list) {
        if(list!=null&&list.size()>0){
            mList = list;
            this.type=type;
            notifyDataSetChanged();
        }
    }

    @Override
    public TakeAwayServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTakeAwayServieBinding binding = ItemTakeAwayServieBinding.inflate(LayoutInflater.from(context), parent, false);
        // The cast below holds only when the RecyclerView's layout manager is a
        // StaggeredGridLayoutManager. With parent passed to inflate, the root gets that manager's
        // layout params.
        if (viewType == 1) {                                                                                  //判断是按照column显示还是按照row显示
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            params.setFullSpan(true);
        }
        return new TakeAwayServiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TakeAwayServiceViewHolder holder, int position) {
        TakeAwayServiceBean.ActivityBean activityBean = mList.get(position);
        ImageLoader.loadImageAdaptive(context, activityBean.getImage(), holder.binding.imgActivity, 8);
        holder.binding.imgActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is read at tap time, so a later setData with another type changes where
                // banners that are already bound will open.
                if (type == TYPE_ACTIVITY_ONE) {
                    ElmHelper.openElm(context,activityBean.getUrl());
                }else if (type == TYPE_ACTIVITY_TWO) {
                    MeiTuanHelper.openMeiTuan(context,activityBean.getUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {

        TakeAwayServiceBean.ActivityBean activityBean = mList.get(position);

        // A column of 1 gives view type 1, which is full width. Any other value, including 0,
        // gives view type 2.
        if (activityBean.getColumn() == 1) {
            return 1;//将Item设置为一行显示
        } else {
            return 2;//将Item设置为两列显示
        }

    }

    public class TakeAwayServiceViewHolder extends RecyclerView.ViewHolder {

        private final ItemTakeAwayServieBinding binding;

        public TakeAwayServiceViewHolder(ItemTakeAwayServieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
