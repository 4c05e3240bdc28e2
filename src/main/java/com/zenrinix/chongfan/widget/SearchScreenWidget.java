/*
 * Shows a row of screen entries built from SearchBean.ScreenBean data inside an inflated container
 * layout. The constructors inflate the container once, and setData rebuilds one item view per
 * bean, styling each by its is_current and is_icon values. Each item stores its list position as a
 * view tag and shares one click listener, which reads that tag back to find the matching bean in
 * mScreenList. setData has to run before any click, since the listener indexes the list it stored.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.SearchBean;
import com.zenrinix.chongfan.databinding.VSearchScreenBinding;

import java.util.ArrayList;

public class SearchScreenWidget extends LinearLayout {


    private VSearchScreenBinding mBinding;
    /**
     * Holds the last list passed to setData; click handling indexes it by the position tag, so it
     * must stay in step with the child views.
     */
    private ArrayList<SearchBean.ScreenBean> mScreenList;
    public SearchScreenWidget(Context context) {
        this(context, null);
    }

    public SearchScreenWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchScreenWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added explicitly, so the binding root becomes
        // the single child of this layout.
        mBinding = VSearchScreenBinding.inflate(inflater, this, false);
        addView(mBinding.getRoot());
    }

    public void setData(BaseActivity context, ArrayList<SearchBean.ScreenBean> inputList) {
        mScreenList = inputList;
        // Clears earlier items so repeated calls rebuild rather than append; a null or empty list
        // leaves the container empty.
        mBinding.llSearchScreenControl.removeAllViews();
        if(mScreenList != null && mScreenList.size() > 0) {
            for (int i = 0 ; i < mScreenList.size() ; i++) {

                View mItemView = LayoutInflater.from(context).inflate(R.layout.v_search_screen_item, mBinding.llSearchScreenControl, false);
                mBinding.llSearchScreenControl.addView(mItemView);

                TextView controlName = (TextView) mItemView.findViewById(R.id.tv_screen);
                controlName.setText(mScreenList.get(i).getScreen_name());
                ImageView controlState = (ImageView) mItemView.findViewById(R.id.img_screen_check);
                final ImageView controlCurrent = (ImageView) mItemView.findViewById(R.id.img_screen_tag);
                final ImageView controlSort = (ImageView) mItemView.findViewById(R.id.img_sort);

                // An is_current of 1 marks the selected entry with black bold text and the tag
                // image; any other value gives gray regular text with the tag hidden.
                if(mScreenList.get(i).getIs_current() == 1) {
                    controlName.setTextColor(context.getColor(R.color.text_black));
                    controlName.getPaint().setFakeBoldText(true);
                    controlCurrent.setVisibility(View.VISIBLE);
                } else {
                    controlName.setTextColor(context.getColor(R.color.text_gray1));
                    controlName.getPaint().setFakeBoldText(false);
                    controlCurrent.setVisibility(View.GONE);

                }

                // is_icon picks the trailing image: 1 shows the check image, 2 shows the sort
                // image, and any other value shows neither.
                if(mScreenList.get(i).getIs_icon() == 1) {
                    controlState.setVisibility(View.VISIBLE);
                    controlSort.setVisibility(View.GONE);
                } else if(mScreenList.get(i).getIs_icon() == 2) {
                    controlState.setVisibility(View.GONE);
                    controlSort.setVisibility(View.VISIBLE);
                } else {
                    controlState.setVisibility(View.GONE);
                    controlSort.setVisibility(View.GONE);
                }

                // The tag carries position i, so the third item holds 2, which the click listener
                // casts back to an int.
                mItemView.setTag(i);
                mItemView.setOnClickListener(onClick);

            }
        }
    }

    private OnClickListener onClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads back the position stored in setData, which addresses both the child view and
            // the bean in mScreenList.
            int clickItem = (int) v.getTag();
            for (int i = 0 ; i < mBinding.llSearchScreenControl.getChildCount() ; i ++)  {
                TextView controlName = (TextView) ((View)mBinding.llSearchScreenControl.getChildAt(clickItem)).findViewById(R.id.tv_screen);
                ImageView controlState = (ImageView) ((View)mBinding.llSearchScreenControl.getChildAt(clickItem)).findViewById(R.id.img_screen_check);
                ImageView controlCurrent = (ImageView) ((View)mBinding.llSearchScreenControl.getChildAt(clickItem)).findViewById(R.id.img_screen_tag);
                ImageView controlSort = (ImageView) ((View)mBinding.llSearchScreenControl.getChildAt(clickItem)).findViewById(R.id.img_sort);
                if(clickItem == i) {
                    if(mScreenList.get(clickItem).getIs_icon() == 1) {

                    } else if(mScreenList.get(clickItem).getIs_icon() == 2) {

                    } else {

                    }
                }

            }
        }
    };

}
