/*
 * Turns a PetKindBean into one flat, scrolling breed list: an optional row of hot breeds, then for
 * each group a letter title, its breed rows and a divider. setData fills three parallel lists
 * indexed by adapter position. typeList gives the view type, itemList gives the object that
 * onBindViewHolder casts according to that type, and firstWordList gives each row's letter for
 * getFirstWordListPosition. Choosing a breed, either a hot chip or a list row, goes through
 * selectFinish, which ends the host activity with the breed name as its result.
 */
package com.zenrinix.chongfan.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.PetKindBean;
import com.zenrinix.chongfan.databinding.ItemPetKindBinding;
import com.zenrinix.chongfan.databinding.ItemPetKindHotBinding;
import com.zenrinix.chongfan.databinding.ItemPetKindLineBinding;
import com.zenrinix.chongfan.databinding.ItemPetKindTitleBinding;

import java.util.ArrayList;
import java.util.List;

public class PetKindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These four codes are both view types and the values stored in typeList. onCreateViewHolder
     * and onBindViewHolder branch on them.
     */
    public final static int TYPE_COMMON_PET_KIND_TITLE = 2;// 宠物种类标题
    public final static int TYPE_COMMON_PET_KIND_lIST = 3;
    public final static int TYPE_HOT_PET_KIND = 1;// 热门宠物种类
    public final static int TYPE_PET_LIST_LINE = 4;


    /**
     * Holds one entry per row. Its size is the item count.
     */
    public ArrayList<Integer> typeList = new ArrayList<>();

    /**
     * The hot row holds the whole list of hot breeds; title and divider rows hold their group's
     * BreedsBean; list rows hold one PetKindInfBean.
     */
    public ArrayList<Object> itemList = new ArrayList<>();
    private BaseActivity activityContext;
    /**
     * The hot row's entry is "热门"; every other row carries its group's initial.
     */
    private List<String> firstWordList=new ArrayList<>();

    public PetKindAdapter(BaseActivity activityContext) {
        this.activityContext = activityContext;
    }



    /**
     * Example: two hot breeds, group A with two breeds and group B with one breed. This gives the
     * types 1,2,3,3,4,2,3 and the first words 热门,A,A,A,A,B,B, which is seven rows in all.
     */
    public void setData(PetKindBean petKindBean) {
            // All three lists are cleared and filled together so the same index refers to the same
            // row in each.
            typeList.clear();
            itemList.clear();
            firstWordList.clear();
            // The hot row is added only when there is at least one hot breed.
            if (petKindBean.getHotBreed()!=null &&petKindBean.getHotBreed().size()>0) {
                //热门宠物
                typeList.add(TYPE_HOT_PET_KIND);
                itemList.add(petKindBean.getHotBreed());
                firstWordList.add("热门");
            }
            if (petKindBean.getBreeds()!=null && petKindBean.getBreeds().size()>0 ) {
                for (int j = 0; j <petKindBean.getBreeds().size(); j++) {
                    //大type标题类型
                    PetKindBean.BreedsBean breedsBean = (PetKindBean.BreedsBean) petKindBean.getBreeds().get(j);
                    // The title row is added even when the group has no breeds.
                    typeList.add(TYPE_COMMON_PET_KIND_TITLE);
                    itemList.add(breedsBean);
                    firstWordList.add(breedsBean.getInitial());
                    if (breedsBean.getList() != null && breedsBean.getList().size() > 0) {
                        //小type item类型
                        ArrayList<PetKindBean.PetKindInfBean> breedsItemList = breedsBean.getList();
                        if (breedsItemList != null && breedsItemList.size() > 0) {
                            for (int n = 0; n < breedsItemList.size(); n++) {
                                PetKindBean.PetKindInfBean petKindInfBean = (PetKindBean.PetKindInfBean) breedsItemList.get(n);
                                typeList.add(TYPE_COMMON_PET_KIND_lIST);
                                itemList.add(petKindInfBean);
                                firstWordList.add(breedsBean.getInitial());
                            }
                        }
                    }

                    // 分组之间的分割线，最后一组后不加
                    if (j < petKindBean.getBreeds().size() - 1) {
                        typeList.add(TYPE_PET_LIST_LINE);
                        itemList.add(breedsBean);
                        firstWordList.add(breedsBean.getInitial());
                    }
                }
            }

        notifyDataSetChanged();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //热门宠物
        if (viewType==TYPE_HOT_PET_KIND){
            ItemPetKindHotBinding binding = ItemPetKindHotBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            PetHotKindViewHolder petKindViewHolder = new PetHotKindViewHolder(binding);
            return petKindViewHolder;
        }else if (viewType==TYPE_COMMON_PET_KIND_TITLE){//宠物种类标题
            ItemPetKindTitleBinding binding = ItemPetKindTitleBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            PetKindTitleViewHolder petKindListViewHolder = new PetKindTitleViewHolder(binding);
            return petKindListViewHolder;
        }else if (viewType == TYPE_COMMON_PET_KIND_lIST){ //宠物种类列表
            ItemPetKindBinding binding = ItemPetKindBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            PetKindListViewHolder petKindListViewHolder = new PetKindListViewHolder(binding);
            return petKindListViewHolder;
        }else if (viewType == TYPE_PET_LIST_LINE){ //灰色分割线
            ItemPetKindLineBinding binding = ItemPetKindLineBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            PetKindLineViewHolder petKindListViewHolder = new PetKindLineViewHolder(binding);
            return petKindListViewHolder;
        }
        // Returns null for any other type. setData only ever stores the four known codes.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position)==TYPE_HOT_PET_KIND){
            //热门宠物
            PetHotKindViewHolder petKindViewHolder = (PetHotKindViewHolder) holder;
            ArrayList<PetKindBean.PetKindInfBean> petKindInfList = (ArrayList<PetKindBean.PetKindInfBean>) itemList.get(position);
            // Recycled holders still carry the chips from an earlier bind, so these are removed
            // before the new ones are added.
            petKindViewHolder.binding.flatLayoutWidget.removeAllViews();
            petKindViewHolder.binding.flatLayoutWidget.setChildHorizontalSpacing(activityContext.getResources().getDimensionPixelOffset(R.dimen.interval_14));
            petKindViewHolder.binding.flatLayoutWidget.setChildVerticalSpacing(activityContext.getResources().getDimensionPixelOffset(R.dimen.interval_10));
            for (int i = 0; i < petKindInfList.size(); i++) {
                PetKindBean.PetKindInfBean petKindInfBean = petKindInfList.get(i);
                // Each chip is inflated from v_search_hot_terms without a parent and then added to
                // the flow layout.
                View hotView = LayoutInflater.from(activityContext).inflate(R.layout.v_search_hot_terms, null);
                TextView textView = (TextView) hotView.findViewById(R.id.tv_hot_terms);
                textView.setText(petKindInfBean.getBreed_name());
                petKindViewHolder.binding.flatLayoutWidget.addView(hotView);
                // All chips share one listener, which reads the tapped chip's own text.
                hotView.setOnClickListener(petKindViewHolder.onClick);
            }
        }else if(getItemViewType(position)==TYPE_COMMON_PET_KIND_TITLE){
            //宠物种类标题
            PetKindTitleViewHolder petKindTitleViewHolder = (PetKindTitleViewHolder) holder;
            // Title rows only show the group initial. Divider rows bind nothing.
            PetKindBean.BreedsBean breedsBean= (PetKindBean.BreedsBean) itemList.get(position);
            petKindTitleViewHolder.binding.tvInitial.setText(breedsBean.getInitial());
        }else if(getItemViewType(position)==TYPE_COMMON_PET_KIND_lIST) {
            //宠物种类列表
            PetKindListViewHolder petKindListViewHolder = (PetKindListViewHolder) holder;
            PetKindBean.PetKindInfBean petKindInfBean= (PetKindBean.PetKindInfBean) itemList.get(position);
            petKindListViewHolder.binding.tvPetKind.setText(petKindInfBean.getBreed_name());
            petKindListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectFinish(petKindInfBean.getBreed_name());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }
    @Override
    public int getItemViewType(int position) {
        int type = typeList.get(position);
        return type;
    }


    /**
     * -1 is Activity.RESULT_OK. The breed name goes back under the "PET_KIND_NAME" extra, and the
     * host activity then finishes.
     */
    public void selectFinish(String petKindName) {
        Intent data = new Intent();
        data.putExtra("PET_KIND_NAME", petKindName);
        activityContext.setResult(-1, data);
        activityContext.finish();
    }

    public class PetHotKindViewHolder extends RecyclerView.ViewHolder {

        private final ItemPetKindHotBinding binding;

        public PetHotKindViewHolder(ItemPetKindHotBinding itemHeaderBinding) {
            super(itemHeaderBinding.getRoot());
            binding = itemHeaderBinding;
        }

        public View.OnClickListener onClick = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The name is taken from the chip's TextView and trimmed, not read from the bean.
                String petKindName = ((TextView) v.findViewById(R.id.tv_hot_terms))
                        .getText().toString().trim();
                selectFinish(petKindName);
            }
        };



    }
    public class PetKindTitleViewHolder extends RecyclerView.ViewHolder{

        private final ItemPetKindTitleBinding binding;

        public PetKindTitleViewHolder(ItemPetKindTitleBinding itemPetKindTitleBinding){
            super(itemPetKindTitleBinding.getRoot());
            binding=itemPetKindTitleBinding;
        }
    }
    public class PetKindListViewHolder extends RecyclerView.ViewHolder{

        private final ItemPetKindBinding binding;

        public PetKindListViewHolder(ItemPetKindBinding itemPetKindBinding) {
            super(itemPetKindBinding.getRoot());
            binding=itemPetKindBinding;
        }
    }
    public class PetKindLineViewHolder extends RecyclerView.ViewHolder{

        private final ItemPetKindLineBinding binding;

        public PetKindLineViewHolder(ItemPetKindLineBinding itemPetKindLineBinding) {
            super(itemPetKindLineBinding.getRoot());
            binding=itemPetKindLineBinding;
        }
    }

    /**
     * Returns the first row carrying that letter, or -1 if none does. In the setData example, "B"
     * gives 5 and "热门" gives 0.
     */
    public int getFirstWordListPosition(String mFirstWord){
        if (firstWordList.indexOf(mFirstWord)>=0){
            return firstWordList.indexOf(mFirstWord);
        }else return -1;
    }
}
