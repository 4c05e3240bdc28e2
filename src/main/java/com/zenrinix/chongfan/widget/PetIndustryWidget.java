/*
 * A linear layout showing a closeable list of pet business categories. The constructor inflates
 * the view and routes the close image to the close callback. setData then builds a vertical list
 * with PetIndustyAdapter from the given beans and the currently selected id, and relays each item
 * tap's id and title to the item callback. Both callbacks are read when a tap happens, so they may
 * be set before or after setData; a missing callback silently drops the tap.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.adapter.PetIndustyAdapter;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.StoreClassBean;
import com.zenrinix.chongfan.databinding.VPetIndustyBinding;

import java.util.ArrayList;

public class PetIndustryWidget extends LinearLayout {

    private  VPetIndustyBinding mBinding;
    private onClickCloseListener mOnClickCloseListener;
    private onClickItemClickListener mOnClickItemClickListener;


    public PetIndustryWidget(Context context) {
        this(context, null);
    }

    public PetIndustryWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PetIndustryWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = VPetIndustyBinding.inflate(LayoutInflater.from(context), this,false);
        addView(mBinding.getRoot());
        mBinding.imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickCloseListener != null) {
                    mOnClickCloseListener.onClick();
                }
            }
        });

    }

    /**
     * 宠物业态
     */
    public void setData(BaseActivity activity, ArrayList<StoreClassBean> petIndustys, String industryIdCurrent) {

        // Each call creates a fresh layout manager and adapter, so calling setData again replaces
        // the whole list instead of updating the existing one.
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(activity));
        PetIndustyAdapter mAdapter = new PetIndustyAdapter(activity, petIndustys, industryIdCurrent);
        mBinding.recycleView.setAdapter(mAdapter);

        // The adapter's listener only forwards to this widget's field; it is attached after
        // setAdapter and takes effect before any user tap.
        mAdapter.setOnClickItemClickListener(new PetIndustyAdapter.onClickItemClickListener() {
            @Override
            public void onClick(String industryId, String title) {
                if (mOnClickItemClickListener != null) {
                    mOnClickItemClickListener.onClick(industryId, title);
                }
            }
        });
    }

    public void setOnClickCloseListener(onClickCloseListener onClickCloseListener) {
        mOnClickCloseListener = onClickCloseListener;
    }

    public void setOnClickItemClickListener(onClickItemClickListener onClickItemClickListener) {
        mOnClickItemClickListener = onClickItemClickListener;
    }

    public interface onClickCloseListener {
        void onClick();
    }

    public interface onClickItemClickListener {
        void onClick(String industryId, String title);
    }
}
