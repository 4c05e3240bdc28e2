/*
 * Hosts a vertical list of search suggestions and passes the text of a tapped suggestion to one
 * optional listener. The constructor inflates the bound layout, adds its root as the only child
 * and wires a SearchThinkAdapter whose item clicks are forwarded. setData hands each new
 * suggestion list to that adapter.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.adapter.SearchThinkAdapter;
import com.zenrinix.chongfan.bean.SearchBean;
import com.zenrinix.chongfan.databinding.VSearchAssociationalBinding;

import java.util.ArrayList;

public class SearchAssociationalWidget extends LinearLayout {

    private SearchThinkAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public SearchAssociationalWidget(Context context) {
        this(context,null);
    }

    public SearchAssociationalWidget(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SearchAssociationalWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without being attached and then added explicitly, so the root
        // becomes this LinearLayout's child once.
        VSearchAssociationalBinding binding = VSearchAssociationalBinding.inflate(LayoutInflater.from(context),
                this,false);
        addView(binding.getRoot());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SearchThinkAdapter(context);
        binding.recycleView.setAdapter(mAdapter);
        // The adapter callback is registered once, and the outer listener is checked at click
        // time, so it may be set after construction.
        mAdapter.setOnItemClickListener(new SearchThinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(String search) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onClick(search);
                }
            }
        });
    }

    public void setData(ArrayList<SearchBean.ThinkBean> data){
        // The list goes straight to the adapter, which decides how the rows refresh.
        mAdapter.setData(data);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onClick(String search);
    }
}
