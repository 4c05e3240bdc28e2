/*
 * Shows past search terms as tappable views in the searchHistoryWidget container, together with a
 * delete-history button. setData clears the container and inflates one term view for each string.
 * The term views and the delete button forward clicks to optional listeners that are checked at
 * click time. The history-text listener receives the clicked view rather than the string; the
 * term's text is in that view's tv_hot_terms child.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.VHistorySearchBinding;

import java.util.ArrayList;

public class SearchHistoryWidget extends LinearLayout {
    private VHistorySearchBinding mBinding;
    private onClickHistoryText mOnClickHistoryText;
    private onClickDeleteHistory mOnClickDeleteHistory;

    public SearchHistoryWidget(Context context) {
        this(context, null);
    }

    public SearchHistoryWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchHistoryWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = VHistorySearchBinding.inflate(LayoutInflater.from(context), this,false);
        // Both spacings use the same dimension resource, converted to whole pixels.
        mBinding.searchHistoryWidget.setChildHorizontalSpacing(getResources().getDimensionPixelOffset(R.dimen.interval_10));
        mBinding.searchHistoryWidget.setChildVerticalSpacing(getResources().getDimensionPixelOffset(R.dimen.interval_10));
        // The container is configured with setMaxLines(2) before any terms are added.
        mBinding.searchHistoryWidget.setMaxLines(2);
        addView(mBinding.getRoot());
        mBinding.imgDeleteHistory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickDeleteHistory != null){
                    mOnClickDeleteHistory.onClickDeleteHistory();
                }
            }
        });
    }

    private void initView() {


    }

    public void setData(BaseActivity activity,ArrayList<String> hotTrems) {
        // Clearing first makes repeated calls replace the terms instead of appending them; a null
        // or empty list leaves the container empty.
        mBinding.searchHistoryWidget.removeAllViews();
        if (hotTrems != null && hotTrems.size() > 0) {
            for (int i = 0; i < hotTrems.size(); i++) {
                String terms = hotTrems.get(i);
                // The view is inflated with a null parent, so the container's addView supplies its
                // layout params.
                View view = LayoutInflater.from(activity).inflate(R.layout.v_search_hot_terms, null);
                String content = terms;
                TextView tv_terms = view.findViewById(R.id.tv_hot_terms);
                tv_terms.setText(content);
                mBinding.searchHistoryWidget.addView(view);
                // All term views share the one listener below, which tells them apart only by the
                // view passed in.
                view.setOnClickListener(onClick);
            }
        }
    }

    /**
     * A single shared listener that forwards whichever term view was tapped.
     */
    private OnClickListener onClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnClickHistoryText != null) {
                mOnClickHistoryText.onClickHistoryText(v);
            }
        }
    };

    public void setOnClickDeleteHistory(onClickDeleteHistory onClickDeleteHistory) {
        mOnClickDeleteHistory = onClickDeleteHistory;
    }

    public void setOnClickHistoryText(onClickHistoryText onClickHistoryText) {
        mOnClickHistoryText = onClickHistoryText;
    }

    public interface onClickHistoryText {
        void onClickHistoryText(View v);
    }

    public interface onClickDeleteHistory {
        void onClickDeleteHistory();
    }
}
