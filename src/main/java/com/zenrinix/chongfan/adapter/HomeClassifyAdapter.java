/*
 * Shows categories, each with a name and an optional image, and reports taps to a listener set
 * through setOnItemClickListener. setData replaces the contents and redraws, and the homeSidebar
 * flag chosen at construction decides how images are loaded.
 */
package com.zenrinix.chongfan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.bean.ClassifyBean;
import com.zenrinix.chongfan.databinding.ItemHomeClassifyBinding;
import com.zenrinix.chongfan.utils.ImageLoader;

import java.util.ArrayList;

public class HomeClassifyAdapter extends RecyclerView.Adapter<HomeClassifyAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter's own list: setData clears it and copies the caller's elements in, so later
     * changes to the caller's list do not show until setData runs again.
     */
    private ArrayList<ClassifyBean> mList = new ArrayList<>();
    private onItemClickListener mOnItemClickListener;
    private boolean homeSidebar;

    public HomeClassifyAdapter(Context context) {

        this.context = context;
    }

    public HomeClassifyAdapter(Context context, boolean homeSidebar) {

        this.context = context;
        this.homeSidebar = homeSidebar;
    }

    public void setData(ArrayList<ClassifyBean> list) {

        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomeClassifyBinding binding = ItemHomeClassifyBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HomeClassifyAdapter.ViewHolder holder, int position) {

        ClassifyBean classifyBean = mList.get(position);

        holder.binding.tvClassifyName.setText(classifyBean.getGc_name());

        // Rows without an image URL hide the image view so a recycled holder shows no stale
        // picture; with one, sidebar mode loads it adaptively and the default mode loads it
        // cropped to a circle.
        if (!TextUtils.isEmpty(classifyBean.getGc_image())) {
            holder.binding.imgClassify.setVisibility(View.VISIBLE);
            if (homeSidebar) {
                ImageLoader.loadImageAdaptive(context, classifyBean.getGc_image(), holder.binding.imgClassify);
            } else {
                ImageLoader.loadCircleImage(context, classifyBean.getGc_image(), holder.binding.imgClassify);
            }

        } else {
            holder.binding.imgClassify.setVisibility(View.GONE);
        }
        // The listener field is read at click time, so one set after binding still receives taps;
        // it gets the category name and the category id as its second argument.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(classifyBean.getGc_name(), classifyBean.getGc_id());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeClassifyBinding binding;

        public ViewHolder(ItemHomeClassifyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onItemClickListener {

        void onClick(String text, int type);

    }

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
