/*
 * Pages through a list of image addresses in a ViewPager, with one ImageView filling each page.
 * instantiateItem builds the view, adds it to the container and returns that view as the page key.
 * So isViewFromObject only compares identity, and destroyItem removes the same view. setDate swaps
 * in a new list and tells the pager to refresh.
 */
package com.zenrinix.chongfan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zenrinix.chongfan.utils.ImageLoader;

import java.util.ArrayList;

public class ViewPageImageAdapter extends PagerAdapter {

    private Context context;
    /**
     * After setDate this holds the caller's list object, not a copy, and getCount reads its size
     * directly.
     */
    ArrayList<String> images = new ArrayList<>();

    public ViewPageImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list would make getCount throw a NullPointerException.
     */
    public void setDate(ArrayList<String> list){
        images =list;
        notifyDataSetChanged();
    }

    //返回页面数量
    @Override
    public int getCount() {
        return images.size();
    }

    //判断视图是否与key对应
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //销毁的时候走的方法
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    //ViewPager2中的   onBindViewHolder
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //1创建一个ImageView对象
        ImageView iv = new ImageView(context);
        //2,对Image对象参数的一些设置
        //图片的缩放格式
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        //设置布局参数
        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Loads the address at this page's position into the new view before the view is added to
        // the pager.
        ImageLoader.loadImageAdaptive(context,images.get(position),iv);
        //3，ImageView添加到ViewPager里面
        container.addView(iv);

        //4.当前的ImageView作为key返回
        return iv;
    }
}
