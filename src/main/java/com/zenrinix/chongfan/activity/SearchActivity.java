/*
 * Runs a search screen that takes an optional keyword, hint and ids from the launching Intent,
 * loads hot words and an ad, asks for suggested words while the user types, and loads paged search
 * results. Each request goes through mPresenter.getData with a request-type constant, and the
 * reply comes back in onResponse or onError, switched on the same constant. The search parameters
 * are fields shared by every listener, so a channel, sort or filter click changes one field and
 * sends the request again with the others kept. Each search also saves its text to a history list
 * capped at HISTORY_SIZE, newest first, which onResume reloads into the history widget.
 */
package com.zenrinix.chongfan.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.ActivityBean;
import com.zenrinix.chongfan.bean.HotSearchBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.SearchBean;
import com.zenrinix.chongfan.databinding.ASearchBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.repository.SearchHistoryRepository;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.DialogUtils;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.KeyBoardUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.AuthorizationDialog;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.SearchAssociationalWidget;
import com.zenrinix.chongfan.widget.SearchHistoryWidget;
import com.zenrinix.chongfan.widget.SearchWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Search activity bound to ASearchBinding; in results mode the edit field is hidden and the
 * searched words appear as removable chips in llAssociatedWord.
 */
@SuppressWarnings("ALL")
public class SearchActivity extends BaseMvpActivity<RootModel> {

    /**
     * Assigned only in getViewBinding; every listener and callback below reaches views through it.
     */
    private ASearchBinding mBinding;

    @Override
    protected View getViewBinding() {
        mBinding = ASearchBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    /**
     * Starts from the SEARCH_POSITION_ID extra (default 1) and becomes 2 when a search starts from
     * typing, the search button, a history item or a hot term.
     */
    private int mPositionId;
    private int mMallId;
    /**
     * Stays null until a sort option is clicked and is sent as it is in every result request.
     */
    private String sort;
    /**
     * Used as the chip label in addSearchView and to skip adding a chip whose text is already
     * shown.
     */
    private String mKeyword;
    private String screeningCondition = "综合";
    private int mWayId;
    /**
     * Reset to 1 by each new search and by refresh, raised by one on load more, and passed to
     * searchWidget.setData with the result.
     */
    private int page = 1;
    /**
     * Last layout handed over by refresh or load more; both of its indicators are finished in
     * onResponse and onError for every request type.
     */
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Filled from the hot-search response and read again when the ad image is clicked.
     */
    private ArrayList<ActivityBean> mAds;

    @Override
    protected void initData() {


        Intent intent = getIntent();
        String SearchHint = intent.getStringExtra("SEARCH_CONTENT_HINT");
        mKeyword = intent.getStringExtra("SEARCH_CONTENT");
        mPositionId = intent.getIntExtra("SEARCH_POSITION_ID", 1);
        mMallId = intent.getIntExtra("SEARCH_MALL_ID", 0);
        mWayId = intent.getIntExtra("SEARCH_WAY_ID", 1);

        // A passed keyword shows the results panel at once and starts a search, which also adds a
        // chip for that keyword; without one the hint is shown and the keyboard is opened 100 ms
        // later.
        if (!TextUtils.isEmpty(mKeyword)) {
            mBinding.searchWidget.setVisibility(View.VISIBLE);
            mBinding.includeSearch.etSearch.setText(mKeyword);

            requestSearchResult(true);
        } else {
            mBinding.includeSearch.etSearch.setHint(SearchHint);

            //打开软键盘
            mBinding.includeSearch.etSearch.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.includeSearch.etSearch.requestFocus();
                    KeyBoardUtil.showKeyboard(mBinding.includeSearch.etSearch);
                }
            }, 100);
        }

        mBinding.flatLayoutWidget.setChildHorizontalSpacing(getResources().getDimensionPixelOffset(R.dimen.interval_10));
        mBinding.flatLayoutWidget.setChildVerticalSpacing(getResources().getDimensionPixelOffset(R.dimen.interval_10));

        // This loading view is hidden in onResponse only while mKeyword is empty; otherwise the
        // search result response hides it.
        showLoading();
        mPresenter.getData(ApiConfig.HOT_SEARCH_TERMS);

        //气泡栏删除关键字
        mBinding.includeSearch.llSearchControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the chip mode and shows the edit field again; the field text itself is
                // kept.
                mBinding.includeSearch.llAssociatedWord.removeAllViews();
                mBinding.includeSearch.llAssociatedWord.setVisibility(View.GONE);
                mBinding.includeSearch.etSearch.setVisibility(View.VISIBLE);
            }
        });
        mBinding.includeSearch.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Returning false keeps the IME's own handling. Writing the trimmed text back
                // fires afterTextChanged, but requestSearchResult then hides the field, so that
                // suggestion reply is skipped in onResponse.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPositionId = 2;
                    mKeyword = mBinding.includeSearch.etSearch.getText().toString().trim();
                    mBinding.includeSearch.etSearch.setText(mBinding.includeSearch.etSearch.getText().toString().trim());
                    requestSearchResult(true);
                }
                return false;
            }
        });
        //点击删除全部历史记录
        mBinding.searchHistoryWidget.setOnClickDeleteHistory(new SearchHistoryWidget.onClickDeleteHistory() {
            @Override
            public void onClickDeleteHistory() {
                // Confirming deletes every stored history entry and hides the widget at once,
                // because onResume is the only other place that refreshes it.
                DialogUtils.builder(SearchActivity.this).setMessage("确定删除全部搜索记录？")
                        .setPositiveButton("确定 ", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SearchHistoryRepository.getInstance().deleteHistories();
                                mBinding.searchHistoryWidget.setVisibility(View.GONE);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }
        });
        //点击历史记录中的item
        mBinding.searchHistoryWidget.setOnClickHistoryText(new SearchHistoryWidget.onClickHistoryText() {
            @Override
            public void onClickHistoryText(View view) {
                mPositionId = 2;
                // History items use the same tv_hot_terms id as the hot-term views.
                mKeyword = ((TextView) view.findViewById(R.id.tv_hot_terms)).getText().toString().trim();
                mBinding.includeSearch.etSearch.setText(mKeyword);

                requestSearchResult(true);
            }
        });
        //输入时请求联想词
        mBinding.includeSearch.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input that is empty after trimming clears the suggestion list instead of sending
                // a request.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mPresenter.getData(ApiConfig.SEARCH_THINK_WORD, s.toString().trim());
                } else {
                    mBinding.searchAssociational.setData(new ArrayList<>());
                }
            }
        });
        //点击联想词
        mBinding.searchAssociational.setOnItemClickListener(new SearchAssociationalWidget.OnItemClickListener() {
            @Override
            public void onClick(String data) {
                // Replaces the whole field with the suggestion and searches without a new chip;
                // mKeyword and mPositionId keep their earlier values.
                mBinding.includeSearch.etSearch.setText(data);
                requestSearchResult();
            }
        });
        //通道搜索结果点击事件
        mBinding.searchWidget.setOnKindClickListener(new SearchWidget.onChannelClickListener() {
            @Override
            public void onClickChannel(int mall_id) {
                // Changes only the channel; requestSearchResult resets page to 1 and keeps sort
                // and filter.
                mMallId = mall_id;
                //请求结果数据
                requestSearchResult();
            }
        });
        //搜索结果排序点击事件
        mBinding.searchWidget.setOnSortClickListener(new SearchWidget.onSortClickListener() {
            @Override
            public void onSort(String sortText) {
                //排序分类
                sort = sortText;
                //请求结果数据
                requestSearchResult();
            }
        });
        //搜索结果筛选点击事件
        mBinding.searchWidget.setOnScreenClickListener(new SearchWidget.onScreenClickListener() {
            @Override
            public void onScreen(String text) {
                screeningCondition = text;
                //请求结果数据
                requestSearchResult();
            }
        });
        //搜索结果分类点击事件
        mBinding.searchWidget.setOnClickClassifyListener(new SearchWidget.onClickClassifyListener() {
            @Override
            public void onClick(String text) {
                // The class text is appended to the field with no separator, so a field "phone"
                // and class "case" search for "phonecase", while mKeyword, and so the new chip,
                // holds only "case".
                mKeyword = text;
                String etText = mBinding.includeSearch.etSearch.getText().toString().trim();
                mBinding.includeSearch.etSearch.setText(etText + text);
                //请求结果数据
                requestSearchResult(true);
            }
        });
        //刷新/加载更多
        mBinding.searchWidget.setOnLoadListener(new SearchWidget.onLoadListener() {
            @Override
            public void refresh(SmartRefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                page = 1;
                // Unlike requestSearchResult, refresh sends the untrimmed field text, shows no
                // loading and saves no history.
                mPresenter.getData(ApiConfig.SEARCH_RESULT, mBinding.includeSearch.etSearch.getText().toString(), mMallId, mPositionId, screeningCondition, sort, mWayId, 0, 0, page);
            }

            @Override
            public void loading(SmartRefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                // The page is raised before the request and is not lowered again if the request
                // fails.
                page += 1;
                mPresenter.getData(ApiConfig.SEARCH_RESULT, mBinding.includeSearch.etSearch.getText().toString(), mMallId, mPositionId, screeningCondition, sort, mWayId, 0, 0, page);
            }
        });
        //网络异常刷新
        mBinding.networkError.setOnRefreshClick(new NetworkErrorWidget.onRefreshClick() {
            @Override
            public void onClick() {
                mBinding.networkError.setVisibility(View.GONE);
                // Sends the current page again, so a failed load more is retried for that same
                // page.
                mPresenter.getData(ApiConfig.SEARCH_RESULT, mBinding.includeSearch.etSearch.getText().toString(), mMallId, mPositionId, screeningCondition, sort, mWayId, 0, 0, page);
            }
        });
    }

    @Override
    protected void initClick() {
        //返回
        mBinding.includeSearch.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chips are cleared first. If results are showing, back only hides them;
                // otherwise the activity finishes.
                mBinding.includeSearch.llAssociatedWord.removeAllViews();
                //点击返回按钮结束当前界面
                if (mBinding.searchWidget != null && mBinding.searchWidget.getVisibility() == View.VISIBLE) {
                    mBinding.searchWidget.setVisibility(View.GONE);
                } else {
                    finish();
                }
            }
        });


        //搜索按钮
        mBinding.includeSearch.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPositionId = 2;
                // Unlike the IME action, this keeps the untrimmed text for mKeyword and the chip.
                mKeyword = mBinding.includeSearch .etSearch.getText().toString();
                requestSearchResult(true);
            }
        });

        mBinding.imgAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the outer ad list is checked; the first ad's value list is read directly
                // and its first item cast to NativeAdBean.
                if (mAds != null && mAds.size() > 0) {
                    NativeAdBean bean = (NativeAdBean) mAds.get(0).getValue().get(0);
                    CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, bean);
                }
            }
        });

        mBinding.includeSearch.flSearchControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.includeSearch.llAssociatedWord.removeAllViews();
                mBinding.includeSearch.llAssociatedWord.setVisibility(View.GONE);
                mBinding.includeSearch.etSearch.setVisibility(View.VISIBLE);
                // Puts the cursor after the last character before focusing and opening the
                // keyboard for editing.
                mBinding.includeSearch.etSearch.setSelection(mBinding.includeSearch.etSearch.getText().length());
                mBinding.includeSearch.etSearch.requestFocus();
                KeyBoardUtil.showKeyboard(mBinding.includeSearch.etSearch);
            }
        });
    }

    /**
     * One listener shared by all hot-term views built in onResponse; it reads the tapped view's
     * tv_hot_terms text and starts a search with a chip.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mPositionId = 2;
            String trim = ((TextView) view.findViewById(R.id.tv_hot_terms)).getText().toString().trim();
            mKeyword = trim;
            mBinding.includeSearch.etSearch.setText(trim);

            requestSearchResult(true);
        }


    };

    /**
     * Searches without adding a chip; used by suggestion, channel, sort and filter clicks and by
     * removing a chip.
     */
    public void requestSearchResult() {
        requestSearchResult(false);
    }

    /**
     * Shows loading, resets page to 1, saves the text to history, sends the request, then switches
     * the header to chip mode. An empty field falls back to the hint: the hint is written into the
     * field, saved and searched, and that setText also fires the suggestion watcher.
     */
    public void requestSearchResult(boolean isAssociated) {
        showLoading();
        page = 1;
        if (TextUtils.isEmpty(mBinding.includeSearch.etSearch.getText().toString())) {
            mBinding.includeSearch.etSearch.setText(mBinding.includeSearch.etSearch.getHint().toString());
            saveHistory(mBinding.includeSearch.etSearch.getHint().toString());
            mPresenter.getData(ApiConfig.SEARCH_RESULT, mBinding.includeSearch.etSearch.getHint().toString(), mMallId, mPositionId, screeningCondition, sort, mWayId, 0, 0, page);
        } else {
            saveHistory(mBinding.includeSearch.etSearch.getText().toString());
            mPresenter.getData(ApiConfig.SEARCH_RESULT, mBinding.includeSearch.etSearch.getText().toString(), mMallId, mPositionId, screeningCondition, sort, mWayId, 0, 0, page);
        }

        mBinding.includeSearch.etSearch.setVisibility(View.GONE);
        mBinding.includeSearch.llAssociatedWord.setVisibility(View.VISIBLE);
        // Only when isAssociated is true is a chip for mKeyword added.
        if (isAssociated) {
            addSearchView();
        }
    }

    public void addSearchView() {

        // If a chip already shows text equal to mKeyword, nothing is added, so repeating a search
        // does not create duplicate chips.
        if (mBinding.includeSearch.llAssociatedWord.getChildCount() > 0) {
            for (int i = 0; i < mBinding.includeSearch.llAssociatedWord.getChildCount(); i++) {
                TextView tvWord = mBinding.includeSearch.llAssociatedWord.getChildAt(i).findViewById(R.id.tv_word);
                if (TextUtils.equals(mKeyword, tvWord.getText().toString())) {
                    return;
                }
            }
        }
        View inflate = LayoutInflater.from(activityContext).inflate(R.layout.item_search_associated_word, null, false);
        TextView tvWord = inflate.findViewById(R.id.tv_word);
        tvWord.setText(mKeyword);

        View tvClear = inflate.findViewById(R.id.tv_clear);
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a chip also deletes every occurrence of its text from the field with
                // String.replace: field "red shoes red" and chip "red" leave " shoes ", which is
                // not empty, so it is searched again untrimmed.
                mBinding.includeSearch.llAssociatedWord.removeView(inflate);
                mBinding.includeSearch.etSearch.setText(mBinding.includeSearch.etSearch.getText().toString().replace(tvWord.getText(), ""));
                // When nothing is left, the screen returns to edit mode with the results hidden
                // and no request sent.
                if (TextUtils.isEmpty(mBinding.includeSearch.etSearch.getText().toString())) {
                    mBinding.includeSearch.llAssociatedWord.setVisibility(View.GONE);
                    mBinding.includeSearch.etSearch.setVisibility(View.VISIBLE);
                    mBinding.searchWidget.setVisibility(View.GONE);
                } else {
                    requestSearchResult();
                }
            }
        });

        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a chip body drops all chips and goes back to editing the full field text
                // with the keyboard open.
                mBinding.includeSearch.llAssociatedWord.removeAllViews();
                mBinding.includeSearch.llAssociatedWord.setVisibility(View.GONE);
                mBinding.includeSearch.etSearch.setVisibility(View.VISIBLE);

                mBinding.includeSearch.etSearch.setSelection(mBinding.includeSearch.etSearch.getText().length());
                mBinding.includeSearch.etSearch.requestFocus();
                KeyBoardUtil.showKeyboard(mBinding.includeSearch.etSearch);
            }
        });

        mBinding.includeSearch.llAssociatedWord.addView(inflate);
    }

    /**
     * Largest number of history entries kept by copyHistory.
     */
    private final int HISTORY_SIZE = 20;

    @Override
    public void onError(int requestType, Throwable e) {
        // Both indicators are finished because it is not tracked whether a refresh or a load more
        // was running.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }

        hideLoading();
        switch (requestType) {
            // A hot-terms failure shows a toast, with a separate message for IOException.
            case ApiConfig.HOT_SEARCH_TERMS:
                if (e instanceof IOException) {
                    ToastUtils.showToast(activityContext, getString(R.string.IOExceptionPoint));
                } else {
                    ToastUtils.showToast(activityContext, getString(R.string.OtherException));
                }
                break;

            // A result failure shows networkError, whose retry button sends the same request
            // again; a suggestion failure only ends the indicators and loading.
            case ApiConfig.SEARCH_RESULT:
                mBinding.networkError.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onResponse(int requestType, Object[] objects) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        // For every request type, objects[0] is cast to RootBean and its data to SearchBean before
        // the switch.
        RootBean bean = (RootBean) objects[0];
        SearchBean searchBean = (SearchBean) bean.getData();

        // 33 carries hot words and ads, 8 carries associated words, and 7 carries search results.
        // The refresh and load-more indicators above are finished for every request.
        switch (requestType) {
            case ApiConfig.HOT_SEARCH_TERMS:
                // Status "-1" means the server returned a message to toast instead of data.
                if (TextUtils.equals("-1", bean.getStatus())) {
                    if (TextUtils.isEmpty(mKeyword)) {
                        hideLoading();
                    }
                    ToastUtils.showToast(activityContext, searchBean.getMessage());
                } else {
                    // The search started in initData for a passed keyword also shows loading. Only
                    // while mKeyword is empty is loading dismissed here; otherwise the request 7
                    // response dismisses it.
                    if (TextUtils.isEmpty(mKeyword)) {
                        hideLoading();
                    }
                    //热词
                    ArrayList<HotSearchBean> hot_words = searchBean.getHot_words();
                    // Old hot-term views are removed first so that each response replaces the
                    // previous set.
                    mBinding.flatLayoutWidget.removeAllViews();
                    if (hot_words != null && hot_words.size() > 0) {
                        for (int i = 0; i < hot_words.size(); i++) {
                            HotSearchBean hotSearchBean = hot_words.get(i);
                            View inflate = LayoutInflater.from(this).inflate(R.layout.v_search_hot_terms, null);
                            TextView tvHotTerms = (TextView) inflate.findViewById(R.id.tv_hot_terms);
                            tvHotTerms.setText(hotSearchBean.getWord_content());
                            mBinding.flatLayoutWidget.addView(inflate);
                            inflate.setOnClickListener(onClick);
                        }
                    }

                    mAds = searchBean.getAds();
                    if (mAds != null && mAds.size() > 0) {
                        mBinding.imgAd.setVisibility(View.VISIBLE);
                        // The ad image comes from the first value of the first ad cast to
                        // NativeAdBean. Any failure here is printed, and imgAd is hidden.
                        try {
                            ImageLoader.loadImageAdaptive(this, ((NativeAdBean) mAds.get(0).getValue().get(0)).getImage(), mBinding.imgAd, 8);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mBinding.imgAd.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.imgAd.setVisibility(View.GONE);
                    }
                }
                break;
            case ApiConfig.SEARCH_THINK_WORD:
                // Suggestions are dropped while the field is hidden in chip mode, so a late reply
                // cannot bring the list back after a search; loading is not hidden in that case.
                if (mBinding.includeSearch.etSearch.getVisibility() != View.VISIBLE) {
                    break;
                }
                hideLoading();
                if (TextUtils.equals("-1", bean.getStatus())) {
                    ToastUtils.showToast(activityContext, searchBean.getMessage());
                } else {
                    mBinding.searchAssociational.setData(searchBean.getThink_list());
                }
                break;
            case ApiConfig.SEARCH_RESULT:
                hideLoading();

                // Status "-1" shows a toast, "-2" opens login, "-3" shows an authorization dialog
                // built from the response, and any other status hides the keyboard and shows the
                // results for the current page.
                if (TextUtils.equals("-1", bean.getStatus())) {
                    ToastUtils.showToast(activityContext, searchBean.getMessage());
                } else {
                    if (TextUtils.equals("-2", bean.getStatus())) {
                        Common.startLoginActivity(activityContext);
                    } else if (TextUtils.equals("-3", bean.getStatus())) {
                        AuthorizationDialog authorizationDialog = new AuthorizationDialog(activityContext);
                        authorizationDialog.setData(activityContext, searchBean);
                        authorizationDialog.show();
                    } else {
                        KeyBoardUtil.hideKeyboard(mBinding.includeSearch.etSearch);
                        mBinding.searchWidget.setVisibility(View.VISIBLE);
                        mBinding.searchWidget.setData(page, activityContext, searchBean);
                    }
                }
                break;
        }
    }

    /**
     * Reads the stored list, puts text at its head and saves the result; any exception is printed
     * and the history stays as it was.
     */
    public void saveHistory(String text) {
        try {
            ArrayList<String> historyList = SearchHistoryRepository.getInstance().getHistories();
            SearchHistoryRepository.getInstance().saveHistories(copyHistory(text, historyList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats a null list as empty, removes an equal older entry, and puts text first. A list of
     * fewer than HISTORY_SIZE is returned as is; otherwise its first 20 entries are copied, so
     * with 20 stored entries and new text the oldest is dropped, while re-saving an existing entry
     * keeps all 20. On an exception it returns whatever arrayList holds, possibly an empty list.
     */
    private ArrayList<String> copyHistory(String text, ArrayList<String> newHistoryList) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            if (newHistoryList == null) {
                newHistoryList = new ArrayList<>();
            } else {
                removeRepeatKey(text, newHistoryList);
            }
            newHistoryList.add(0, text);
            if (newHistoryList.size() < HISTORY_SIZE) {
                return newHistoryList;
            } else {
                for (int i = 0; i < HISTORY_SIZE; i++) {
                    arrayList.add(newHistoryList.get(i));
                }
                return arrayList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    private void removeRepeatKey(String text, ArrayList<String> newHistoryList) {
        // remove(Object) drops only the first equal entry, which is enough because each save
        // removes the earlier copy before adding the text again.
        if (newHistoryList.contains(text)) {
            newHistoryList.remove(text);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The history widget is filled here, so searches saved while the screen is showing appear
        // only after the next resume.
        ArrayList<String> listHistory = SearchHistoryRepository.getInstance().getHistories();
        if (listHistory != null && listHistory.size() > 0) {
            mBinding.searchHistoryWidget.setVisibility(View.VISIBLE);
            mBinding.searchHistoryWidget.setData(this, listHistory);
        } else {
            mBinding.searchHistoryWidget.setVisibility(View.GONE);
        }
    }
}
