/*
 * Builds the sidebar's category sections: each row shows a parent category name over a nested grid
 * of its child categories. Every bind creates a new HomeClassifyAdapter in sidebar mode for the
 * children, and a tap on a child opens SearchActivity with the child's name as the search text.
 */
package com.zenrinix.chongfan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.activity.SearchActivity;
import com.zenrinix.chongfan.bean.ClassifyBean;
import com.zenrinix.chongfan.databinding.ItemHomeSidebarBinding;
import com.zenrinix.chongfan.utils.Common;

import java.util.ArrayList;

public class HomeSidebarAdapter extends RecyclerView.Adapter<HomeSidebarAdapter.ViewHolder> {
    private Context activityContext;
    private ArrayList<ClassifyBean> mList = new ArrayList<>();

    public HomeSidebarAdapter(Context activityContext) {
        this.activityContext = activityContext;
    }

    public void setData(ArrayList<ClassifyBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public HomeSidebarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomeSidebarBinding binding = ItemHomeSidebarBinding.inflate(LayoutInflater.from(activityContext), parent, false);
        HomeSidebarAdapter.ViewHolder holder = new HomeSidebarAdapter.ViewHolder(binding);
        // The spacing decoration is added once per holder here rather than on bind, because every
        // addItemDecoration call adds another offset; each child cell gets 6 dp left, right and
        // top and 10 dp below, with MyApp.context supplying the density for dp2px.
        holder.binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = Common.dp2px(MyApp.context,6);
                outRect.right = Common.dp2px(MyApp.context,6);
                outRect.top = Common.dp2px(MyApp.context,6);
                outRect.bottom = Common.dp2px(MyApp.context,10);
            }
        });
        return holder;

    }

    @Override
    public void onBindViewHolder(HomeSidebarAdapter.ViewHolder holder, int position) {

        ClassifyBean bean = mList.get(position);

        holder.binding.tvClassifyName.setText(bean.getGc_name());

        GridLayoutManager layout = null;

        // Sections whose has_image is 1 lay out children four per row; any other value gives two
        // per row.
        if (bean.getHas_image() == 1) {
            layout = new GridLayoutManager(activityContext, 4);
        } else {
            layout = new GridLayoutManager(activityContext, 2);

        }

        // A fresh nested adapter and layout manager on each bind replace whatever a recycled
        // holder showed before; setData then fills it with this section's children.
        HomeClassifyAdapter adapter = new HomeClassifyAdapter(activityContext, true);
        holder.binding.recycleView.setAdapter(adapter);
        holder.binding.recycleView.setLayoutManager(layout);
        adapter.setData(bean.getChild());
        adapter.setOnItemClickListener(new HomeClassifyAdapter.onItemClickListener() {
            @Override
            public void onClick(String text, int type) {
                // The search text is the tapped child's name; the other three extras carry the
                // same fixed values on every tap.
                Intent intent = new Intent(activityContext, SearchActivity.class);
                intent.putExtra("SEARCH_CONTENT", text);
                intent.putExtra("SEARCH_MALL_ID", 0);
                intent.putExtra("SEARCH_POSITION_ID", 1);
                intent.putExtra("SEARCH_WAY_ID", 2);

                activityContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeSidebarBinding binding;

        public ViewHolder(ItemHomeSidebarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
