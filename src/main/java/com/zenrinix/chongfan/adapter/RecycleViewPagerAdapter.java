/*
 * Feeds a ViewPager from a list of ready-made Views. Each page's key object is the View itself.
 */
package com.zenrinix.chongfan.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class RecycleViewPagerAdapter extends PagerAdapter {
    private ArrayList<View> listViews = new ArrayList<>();

    //数据加载
    public void setData(ArrayList<View> listViews) {
        // Keeps the caller's list object, then asks the pager to refresh.
        this.listViews= listViews;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same View instance is added to the container each time its page is created, and
        // destroyItem removes it again.
        View view = listViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its key only when the two are the same object.
        return view==object;
    }
}
