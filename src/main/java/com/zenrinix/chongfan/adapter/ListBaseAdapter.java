/*
 * Base adapter for lists built from parallel type and item lists, with an optional footer row that
 * shows a loading or end-of-list state. Subclasses add rows with addElements and supply their own
 * holders and binding through the two extension hooks, which onCreateViewHolder and
 * onBindViewHolder call for every view type except the footer. View type numbers come from the
 * shared static typeCount, which each subclass draws from when it declares its types.
 */
package com.zenrinix.chongfan.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.VNetWorkViewBinding;
import com.zenrinix.chongfan.utils.Holder;
import com.zenrinix.chongfan.widget.NetWorkView;

import java.util.ArrayList;

public class ListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Valid although declared before typeCount: that field has no initializer, so it is still 0
	 * here, making the footer type 0 and leaving the counter at 1 for subclasses.
	 */
	public static final int TYPE_FOOTER = ListBaseAdapter.typeCount++;

	public static int typeCount;// 总的Type数量
	/**
	 * typeList and itemList must stay the same length with matching indices; addElements and
	 * clearData always change both together.
	 */
	public ArrayList<Integer> typeList = new ArrayList<Integer>();// 与itemList对应
	public ArrayList<Object> itemList = new ArrayList<Object>();
    /**
     * Item count cached by getItemCount and read by getItemViewType, so view types depend on
     * getItemCount having run after the last data change, as RecyclerView does before asking for
     * types.
     */
    private int count;
    private boolean isShowFooter = false;
	private boolean footerIsEnding;
	private boolean isNetError = false;// 网络错误
	public BaseActivity activityContext;

	public ListBaseAdapter(BaseActivity activityContext) {
	    this.activityContext = activityContext;
	}


	public void addElements(Object item, int type) {
		addElements(item, type, -1);
	}

	public void addElements(Object item, int type, int position) {
		// Any position outside 0 to size, including the -1 default, appends; otherwise both lists
		// insert at that index, e.g. position 0 on three items puts the new row first.
		if (position < 0 || position > itemList.size()) {
			typeList.add(type);
			itemList.add(item);
		} else {
			typeList.add(position, type);
			itemList.add(position, item);
		}
		notifyDataSetChanged();
	}

    public void clearData(){
        typeList.clear();
        itemList.clear();
        notifyDataSetChanged();
    }

	public RecyclerView.ViewHolder extensionOnCreateViewHolder(ViewGroup parent,
			int viewType) {
		return null;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		// In a staggered grid the footer spans every column.
		if(viewType==TYPE_FOOTER){
			VNetWorkViewBinding binding = VNetWorkViewBinding.inflate(LayoutInflater.from(activityContext), parent, false);
			if(binding.getRoot().getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
				((StaggeredGridLayoutManager.LayoutParams)binding.getRoot().getLayoutParams()).setFullSpan(true);
			}
			Holder<VNetWorkViewBinding> holder = new Holder<>(binding);
			return holder;
		}
		return extensionOnCreateViewHolder(parent, viewType);
	}

	public void extensionOnBindViewHolder(
			RecyclerView.ViewHolder holderBase, int position) {

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holderBase,
			int position) {
		if(holderBase.getItemViewType()==TYPE_FOOTER){
			processFooterView((Holder<VNetWorkViewBinding>) holderBase);
		}else{
			extensionOnBindViewHolder(holderBase, position);
		}
	}
	
	public void processFooterView(Holder<VNetWorkViewBinding> holderFooterView) {
		// The footer layout's root must be a NetWorkView for this cast to hold.
		NetWorkView nv = (NetWorkView) holderFooterView.itemView;
		if (footerIsEnding) {// 无更多数据
			nv.showEnding();
		} else {
			nv.showProgress();
		}
	}

	@Override
	public int getItemCount() {
		count = itemList.size();

		// With the footer on, the count is one more than the items, so the extra last position is
		// the footer.
		return isShowFooter ? count + 1 : count;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Only the cached count position can be the footer; without the footer RecyclerView never
		// asks for that position.
		if (position == count) {
			return TYPE_FOOTER;
		} else {
			return typeList.get(position);
		}
	}
	
	/**
	 * Only stores the flag; the footer appears or disappears on the next notify, such as from
	 * addElements or setFooterEnding.
	 */
	public void setShowFooter(boolean b) {
		isShowFooter = b;
	}

	/**
	 * 设置footer是否显示为已无更多数据
	 */
	public void setFooterEnding(boolean isEnd) {
		footerIsEnding = isEnd;
		notifyDataSetChanged();
	}

	public void setNetError(boolean isError) {
		isNetError = isError;
	}
	
}
