/*
 * Calls loadMore() when a list comes to rest near its end after a downward scroll, but only once
 * loading has been enabled with setFlag(true). onScrolled records the direction of the latest
 * scroll step. onScrollStateChanged then combines that direction with a position check when the
 * state becomes idle. Staggered grids must show the final item, while linear layouts allow a
 * three-item margin. refresh() lets a caller request loading when every item already fits on
 * screen.
 */
package com.zenrinix.chongfan.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView 实现滑动到底部自动加载更多监听
 */
public abstract class AutoLoadRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Starts false, so no load fires until setFlag(true) is called.
     */
    private boolean flag_loadMore = false;
    boolean isSlidingToLast = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            int[] lastPositions = new int[staggeredLayoutManager.getSpanCount()];
            staggeredLayoutManager.findLastVisibleItemPositions(lastPositions);
            // Each span reports its own last visible position, so the largest one is compared with
            // the final index.
            int lastPosition = getMaxElem(lastPositions);
            //判断是否滚动到底部并且是向下滑动
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == staggeredLayoutManager.getItemCount() - 1 && isSlidingToLast) {
                if (flag_loadMore) {
                    loadMore();
                }
            }
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Holds the number of attached children, not a position; e.g. 20 items, 5 children
                // and first visible 12 gives 15 <= 15, so loading fires.
                int lastVisibleItemPosition = recyclerView.getChildCount();
                //判断是否滚动到底部并且是向下滑动
                if ((layoutManager.getItemCount() - lastVisibleItemPosition) <= layoutManager.findFirstVisibleItemPosition() + 3
                        && isSlidingToLast) {
                    if (flag_loadMore) {
                        loadMore();
                    }
                }
            }
        }
    }

    /**
     * Returns Integer.MIN_VALUE for an empty array.
     */
    private int getMaxElem(int[] arr) {
        int size = arr.length;
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            if (arr[i] > maxVal) {
                maxVal = arr[i];
            }
        }
        return maxVal;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Any step with dy <= 0, including zero, clears the flag.
        super.onScrolled(recyclerView, dx, dy);
        // 大于0表示正在向下滚动
        isSlidingToLast = dy > 0;
    }


    public abstract void loadMore();

    public void setFlag(boolean isflag) {
        this.flag_loadMore = isflag;
    }

    public boolean getFlag() {
        return flag_loadMore;
    }


    public void refresh(RecyclerView recyclerView){
        if (flag_loadMore&&recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisibleItemPosition = recyclerView.getChildCount();
            // True once the child count reaches the item count, e.g. 4 items with 4 children gives
            // 3 < 4; scroll direction is not checked here.
            if (layoutManager.getItemCount()-1 < lastVisibleItemPosition)
                loadMore();
        }
    }
}
