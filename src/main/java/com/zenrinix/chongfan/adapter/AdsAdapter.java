/*
 * Builds a vertical stack of ad blocks for a RecyclerView from server activity entries, where each
 * entry's numeric type picks one of six layouts, plus an optional footer row. setData walks the
 * ActivityBean list and fills typeList and itemList in lockstep, so one position indexes both;
 * entries with any other type code are dropped. addFoot then appends a footer id to typeList only,
 * and it has to be called after setData because setData clears it. RecyclerView asks
 * getItemViewType for the stored id, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the payload at the same position to a list of NativeAdBean and fills the
 * views. Taps on banners, tiles and cards hand the tapped bean to CommonJumpHelp's store helper.
 */
package com.zenrinix.chongfan.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.ActivityBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.databinding.ItemAds201Binding;
import com.zenrinix.chongfan.databinding.ItemAds203Binding;
import com.zenrinix.chongfan.databinding.ItemAds204Binding;
import com.zenrinix.chongfan.databinding.ItemAds207Binding;
import com.zenrinix.chongfan.databinding.ItemAds208Binding;
import com.zenrinix.chongfan.databinding.ItemAds209Binding;
import com.zenrinix.chongfan.databinding.ItemAdsFootBinding;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.ImageLoader;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Serves as the context for inflating layouts, Glide requests, colours, drawables and jumps.
     */
    private BaseActivity activityContext;
    /**
     * Holds the internal view-type id for each position; its size is the item count, so a footer
     * counts as a row.
     */
    public ArrayList<Integer> typeList = new ArrayList<>();
    /**
     * Holds the payload for each position from ActivityBean.getValue(); onBindViewHolder casts
     * every one to ArrayList<NativeAdBean>, so each accepted type must carry such a list.
     */
    public ArrayList<Object> itemList = new ArrayList<>();

    public AdsAdapter(BaseActivity activityContext) {
        this.activityContext = activityContext;
    }
    /**
     * Rebuilds both lists from scratch and drops any footer added earlier; null or empty input
     * leaves the adapter empty. Example: types [201, 999, 203] give typeList [1, 2] and itemList
     * holding the first and third values, since 999 matches no branch.
     */
    public void setData(ArrayList<ActivityBean> activityList) {
        typeList.clear();
        itemList.clear();
        if (activityList!=null && activityList.size()>0){
            for (int i = 0; i < activityList.size(); i++) {
                if (activityList.get(i).getType() == 201){
                    // Each accepted branch adds to both lists together; breaking that pairing
                    // would shift every later payload onto the wrong layout.
                    typeList.add(TYPE_201);
                    itemList.add(activityList.get(i).getValue());

                }else if (activityList.get(i).getType() == 204){
                    typeList.add(TYPE_204);
                    itemList.add(activityList.get(i).getValue());
                }else if (activityList.get(i).getType() == 207){
                    typeList.add(TYPE_207);
                    itemList.add(activityList.get(i).getValue());
                }else if (activityList.get(i).getType() == 203){
                    typeList.add(TYPE_203);
                    itemList.add(activityList.get(i).getValue());
                }else if (activityList.get(i).getType() == 208){
                    typeList.add(TYPE_208);
                    itemList.add(activityList.get(i).getValue());
                }else if (activityList.get(i).getType() == 209){
                    typeList.add(TYPE_209);
                    itemList.add(activityList.get(i).getValue());
                }
            }
        }
        // Rebinds every row because both lists were replaced wholesale.
        notifyDataSetChanged();
    }

    /**
     * Removing before adding keeps at most one footer and always places it last. The footer has no
     * itemList entry, so its position equals itemList.size(); onBindViewHolder has no footer
     * branch and never reads that index.
     */
    public void addFoot(){
        if (typeList.contains(TYPE_FOOT)){
            // remove the existing footer entry by value, not by index
            typeList.remove(Integer.valueOf(TYPE_FOOT));
        }
        typeList.add(TYPE_FOOT);
        notifyDataSetChanged();
    }

    /**
     * These are the internal view-type ids that onCreateViewHolder and onBindViewHolder switch on.
     * They differ from the server type codes (server 204 maps to 3, server 203 to 2) and must stay
     * distinct from one another.
     */
    private static final int TYPE_201 = 1;
    private static final int TYPE_204 = 3;
    private static final int TYPE_207 = 4;
    private static final int TYPE_203 = 2;
    private static final int TYPE_208 = 5;
    private static final int TYPE_209 = 6;
    private static final int TYPE_FOOT = 7;
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_201) {
            ItemAds201Binding binding = ItemAds201Binding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new ViewHolder201(binding);
        } else if (viewType == TYPE_203) {
            ItemAds203Binding binding = ItemAds203Binding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new ViewHolder203(binding);
        } else if (viewType == TYPE_204) {
            ItemAds204Binding binding = ItemAds204Binding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new ViewHolder204(binding);
        }else if (viewType == TYPE_207) {
            ItemAds207Binding binding = ItemAds207Binding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new ViewHolder207(binding);
        }else if (viewType == TYPE_208) {
            ItemAds208Binding binding = ItemAds208Binding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new ViewHolder208(binding);
        }else if (viewType == TYPE_209) {
            ItemAds209Binding binding = ItemAds209Binding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new ViewHolder209(binding);
        }else if (viewType == TYPE_FOOT) {
            ItemAdsFootBinding binding = ItemAdsFootBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new ViewHolderFoot(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        //201 banner
        if (viewHolder.getItemViewType() == TYPE_201){
            ViewHolder201 holder = (ViewHolder201) viewHolder;

            ArrayList<NativeAdBean> bannerList = (ArrayList<NativeAdBean>) itemList.get(position);
            
            // A null or empty list skips all banner setup.
            if (bannerList!=null && bannerList.size() > 0){
                // With a single image, indicator dots and auto-play are switched off; with two or
                // more, both are on.
                if (bannerList.size() == 1){
                    holder.binding.xbanner.setPointsIsVisible(false);
                    holder.binding.xbanner.setAutoPlayAble(false);
                }else {
                    holder.binding.xbanner.setPointsIsVisible(true);
                    holder.binding.xbanner.setAutoPlayAble(true);
                }
                holder.binding.xbanner.setBannerData(bannerList);
                // Runs for each banner page. The Glide bitmap request only measures the image and
                // resizes the views; ImageLoader.loadImageAdaptive below is what puts the image
                // into the page.
                holder.binding.xbanner.loadImage((banner, model, view, p) -> {
                    NativeAdBean adBean = (NativeAdBean) model;
                    Glide.with(activityContext)
                            .asBitmap()
                            .load(adBean.getImage())
                            .placeholder(R.mipmap.icon_placeholder)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // resize the banner to the image's aspect ratio once the view is laid out
                                    holder.binding.xbanner.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            int imageHeight;
                                            
                                            // Scales the bitmap height by the view width over the
                                            // bitmap width; the two 0.1 factors cancel. Example: a
                                            // 750x300 bitmap in a 1080 px wide view gives 300 *
                                            // (108 / 75) = 432. The float result is truncated to
                                            // int.
                                            imageHeight  = (int) (resource.getHeight() * ((float) (((ImageView) view).getWidth() * 0.1) / (float) (resource.getWidth() * 0.1)));
                                            ViewGroup.LayoutParams lp = ((ImageView) view).getLayoutParams();
                                            lp.height = imageHeight;
                                            ((ImageView) view).setLayoutParams(lp);

                                            // The banner takes the same height as its page. Its
                                            // layout params are cast to FrameLayout.LayoutParams,
                                            // so its parent has to be a FrameLayout.
                                            android.widget.FrameLayout.LayoutParams frameLayoutParams = (android.widget.FrameLayout.LayoutParams) holder.binding.xbanner.getLayoutParams();
                                            frameLayoutParams.height = imageHeight;
                                            holder.binding.xbanner.setLayoutParams(frameLayoutParams);
                                        }
                                    },100);
                                }
                                // Nothing to release here, because the bitmap is only read for its
                                // size and never kept or shown.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                    // Shows the image in the page view, separately from the measuring request
                    // above.
                    ImageLoader.loadImageAdaptive(activityContext,adBean.getImage(), (ImageView) view);
                });

                //Banner点击
                holder.binding.xbanner.setOnItemClickListener((banner, model, view, p) -> {
                    // Casts the tapped page's model back to NativeAdBean and opens its target
                    // through the store helper.
                    NativeAdBean bean = (NativeAdBean) model;
                    CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, bean);
                });
            }
        }
        else if (viewHolder.getItemViewType() == TYPE_204){
            // Lays out two tiles, slot 1 from value[0] and slot 2 from value[1]. Each tile shows
            // its caption bar only with a non-empty word and its corner badge only with a
            // non-empty corner URL.
            ViewHolder204 holder = (ViewHolder204) viewHolder;

            ArrayList<NativeAdBean> value = (ArrayList<NativeAdBean>) itemList.get(position);
            
            if (value.size()>0){
                // Loads the image with corner radius 15. The click lambda captures this bind's
                // list, so rebinding replaces the listener with one for the new data.
                ImageLoader.loadImageAdaptive(activityContext,value.get(0).getImage(), holder.binding.image1, 15);
                holder.binding.image1.setOnClickListener(view ->  CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, value.get(0)));
                if (!TextUtils.isEmpty(value.get(0).getWord())){
                    holder.binding.llBottomControl1.setVisibility(View.VISIBLE);
                    holder.binding.tvWork1.setText(value.get(0).getWord());
                }else holder.binding.llBottomControl1.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(value.get(0).getCorner())){
                    holder.binding.imgCorner1.setVisibility(View.VISIBLE);
                    // Loads the badge with the same radius, but rounds only its top-left corner.
                    ImageLoader.loadImageAdaptive(activityContext,value.get(0).getCorner(), holder.binding.imgCorner1, 15, RoundedCornersTransformation.CornerType.TOP_LEFT);
                }else holder.binding.imgCorner1.setVisibility(View.GONE);
            }

            if (value.size()>1){
                ImageLoader.loadImageAdaptive(activityContext,value.get(1).getImage(), holder.binding.image2, 15);
                holder.binding.image2.setOnClickListener(view ->  CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, value.get(1)));
                if (!TextUtils.isEmpty(value.get(1).getWord())){
                    holder.binding.llBottomControl2.setVisibility(View.VISIBLE);
                    holder.binding.tvWork2.setText(value.get(1).getWord());
                }else holder.binding.llBottomControl2.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(value.get(1).getCorner())){
                    holder.binding.imgCorner2.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageAdaptive(activityContext,value.get(1).getCorner(), holder.binding.imgCorner2, 15, RoundedCornersTransformation.CornerType.TOP_LEFT);
                }else holder.binding.imgCorner2.setVisibility(View.GONE);
            }else {
                // With fewer than two beans, the second tile is emptied: the Glide load is
                // cancelled, the click is removed, and the caption and badge are hidden. This
                // stops a recycled holder from showing the previous row's second ad.
                Glide.with(activityContext).clear(holder.binding.image2);
                holder.binding.image2.setOnClickListener(null);
                holder.binding.llBottomControl2.setVisibility(View.GONE);
                holder.binding.imgCorner2.setVisibility(View.GONE);
            }
        }
        else if (viewHolder.getItemViewType() == TYPE_207){
            ViewHolder207 holder = (ViewHolder207) viewHolder;
            
            ArrayList<NativeAdBean> value = (ArrayList<NativeAdBean>) itemList.get(position);
            
            // The custom widget does all layout and binding for this block from the list.
            holder.binding.homeAdsWidget.setData(activityContext,value);
            
        }
        else if (viewHolder.getItemViewType() == TYPE_203){
            ViewHolder203 holder = (ViewHolder203) viewHolder;
            
            // Shows only the first bean, with its title, subtitle and up to four goods thumbnails.
            // Index 0 is read without a size check, so this block needs at least one bean and a
            // goods list.
            ArrayList<NativeAdBean> bottomList = (ArrayList<NativeAdBean>) itemList.get(position);
            NativeAdBean nativeAdBean = bottomList.get(0);

            holder.binding.tvBottomTitle.setText(nativeAdBean.getTitle());
            holder.binding.tvBottomSubtitle.setText(nativeAdBean.getSubtitle());

            ArrayList<NativeAdBean.GoodsList> goodsList = nativeAdBean.getGoods_list();

            // Slot k is filled when the goods list has more than k items and is cleared otherwise.
            // Example: two goods fill slots 1 and 2 and clear slots 3 and 4, so recycled views
            // keep no old thumbnails.
            if (goodsList.size()>0){
                ImageLoader.loadImageAdaptive(activityContext,goodsList.get(0).getGoods_image(), holder.binding.imgBottom1);
            }else Glide.with(activityContext).clear(holder.binding.imgBottom1);
            if (goodsList.size()>1){
                ImageLoader.loadImageAdaptive(activityContext,goodsList.get(1).getGoods_image(), holder.binding.imgBottom2);
            }else Glide.with(activityContext).clear(holder.binding.imgBottom2);
            if (goodsList.size()>2){
                ImageLoader.loadImageAdaptive(activityContext,goodsList.get(2).getGoods_image(), holder.binding.imgBottom3);
            }else Glide.with(activityContext).clear(holder.binding.imgBottom3);
            if (goodsList.size()>3){
                ImageLoader.loadImageAdaptive(activityContext,goodsList.get(3).getGoods_image(), holder.binding.imgBottom4);
            }else Glide.with(activityContext).clear(holder.binding.imgBottom4);

            // The whole card, rather than a single thumbnail, opens the first bean's target.
            holder.itemView.setOnClickListener(v -> {
                CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, nativeAdBean);
            });
        }
        else if (viewHolder.getItemViewType() == TYPE_208){
            ViewHolder208 holder = (ViewHolder208) viewHolder;
            
            // Lays out two product tiles with price details from each bean's word_obj. A null
            // word_obj skips all text and price setup for that tile, so only its image and click
            // are set.
            ArrayList<NativeAdBean> value = (ArrayList<NativeAdBean>) itemList.get(position);
            
            if (value.size()>0){
                // Loads the image with corner radius 5.
                ImageLoader.loadImageAdaptive(activityContext,value.get(0).getImage(), holder.binding.imgActivity1, 5);
                holder.binding.imgActivity1.setOnClickListener(view ->  CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, value.get(0)));

                NativeAdBean.WordBean wordObj = value.get(0).getWord_obj();
                
                if (wordObj!=null){
                    
                    // When a price is present, the price and its symbol show on a white panel.
                    // Without one, both are hidden and the panel takes the shape_10_f5f6fa
                    // drawable instead.
                    if (!TextUtils.isEmpty(wordObj.getPrice())){
                        holder.binding.tvPrice1.setVisibility(View.VISIBLE);
                        holder.binding.tvPriceSymbol1.setVisibility(View.VISIBLE);
                        holder.binding.tvPrice1.setText(wordObj.getPrice());
                        holder.binding.llAdsControl1.setBackgroundColor(activityContext.getColor(R.color.bg_white));
                    }else {
                        holder.binding.tvPrice1.setVisibility(View.GONE);
                        holder.binding.tvPriceSymbol1.setVisibility(View.GONE);
                        holder.binding.llAdsControl1.setBackground(activityContext.getDrawable(R.drawable.shape_10_f5f6fa));
                    }
                    
                    if (!TextUtils.isEmpty(wordObj.getPrice_cost())){
                        holder.binding.tvPriceCost1.setVisibility(View.VISIBLE);
                        // Prefixes the original cost with the ￥ sign and strikes it through.
                        holder.binding.tvPriceCost1.setText("￥" + wordObj.getPrice_cost());
                        // OR-ing the flag into the existing paint flags keeps the other flags, and
                        // repeated binds leave the result unchanged.
                        holder.binding.tvPriceCost1.setPaintFlags(holder.binding.tvPriceCost1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }else holder.binding.tvPriceCost1.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(wordObj.getPrice_diff())){
                        holder.binding.tvPriceDuff1.setVisibility(View.VISIBLE);
                        // Puts a fixed Chinese label and the ￥ sign in front of the price
                        // difference; an empty difference hides the view.
                        holder.binding.tvPriceDuff1.setText("直降￥" + wordObj.getPrice_diff());
                    }else holder.binding.tvPriceDuff1.setVisibility(View.GONE);
                    
                    holder.binding.tvDes1.setText(wordObj.getTitle());
                }
                
            }
            if (value.size()>1){
                // Fills the second tile under the same rules as the first, with its own views.
                ImageLoader.loadImageAdaptive(activityContext,value.get(1).getImage(), holder.binding.imgActivity2, 5);
                holder.binding.imgActivity2.setOnClickListener(view ->  CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, value.get(1)));

                NativeAdBean.WordBean wordObj = value.get(1).getWord_obj();

                if (wordObj!=null){

                    if (!TextUtils.isEmpty(wordObj.getPrice())){
                        holder.binding.tvPrice2.setVisibility(View.VISIBLE);
                        holder.binding.tvPriceSymbol2.setVisibility(View.VISIBLE);
                        holder.binding.tvPrice2.setText(wordObj.getPrice());
                        holder.binding.llAdsControl2.setBackgroundColor(activityContext.getColor(R.color.bg_white));
                    }else {
                        holder.binding.tvPrice2.setVisibility(View.GONE);
                        holder.binding.tvPriceSymbol2.setVisibility(View.GONE);
                        holder.binding.llAdsControl2.setBackground(activityContext.getDrawable(R.drawable.shape_10_f5f6fa));
                    }
                    
                    if (!TextUtils.isEmpty(wordObj.getPrice_cost())){
                        holder.binding.tvPriceCost2.setVisibility(View.VISIBLE);
                        holder.binding.tvPriceCost2.setText("￥" + wordObj.getPrice_cost());
                        holder.binding.tvPriceCost2.setPaintFlags(holder.binding.tvPriceCost2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }else holder.binding.tvPriceCost2.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(wordObj.getPrice_diff())){
                        holder.binding.tvPriceDuff2.setVisibility(View.VISIBLE);
                        holder.binding.tvPriceDuff2.setText("直降￥" + wordObj.getPrice_diff());
                    }else holder.binding.tvPriceDuff2.setVisibility(View.GONE);

                    holder.binding.tvDes2.setText(wordObj.getTitle());
                }
            }else {
                // Without a second bean, the second tile is reset: the load is cancelled, the
                // click is removed, the price texts are hidden and the description is emptied.
                Glide.with(activityContext).clear(holder.binding.imgActivity2);
                holder.binding.imgActivity2.setOnClickListener(null);
                holder.binding.tvPrice2.setVisibility(View.GONE);
                holder.binding.tvPriceSymbol2.setVisibility(View.GONE);
                holder.binding.tvPriceCost2.setVisibility(View.GONE);
                holder.binding.tvPriceDuff2.setVisibility(View.GONE);
                holder.binding.tvDes2.setText("");
            }
        }
        else if (viewHolder.getItemViewType() == TYPE_209){
            ViewHolder209 holder = (ViewHolder209) viewHolder;
            
            // Lays out a single product tile under the same rules as a 208 tile, except that the
            // panel background does not change with the price.
            ArrayList<NativeAdBean> value = (ArrayList<NativeAdBean>) itemList.get(position);
            
            if (value.size()>0){
                ImageLoader.loadImageAdaptive(activityContext,value.get(0).getImage(), holder.binding.imgActivity, 5);
                holder.binding.imgActivity.setOnClickListener(view ->  CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, value.get(0)));

                NativeAdBean.WordBean wordObj = value.get(0).getWord_obj();
                
                if (wordObj!=null){

                    if (!TextUtils.isEmpty(wordObj.getPrice())){
                        holder.binding.tvPrice.setVisibility(View.VISIBLE);
                        holder.binding.tvPriceSymbol.setVisibility(View.VISIBLE);
                        holder.binding.tvPrice.setText(wordObj.getPrice());
                    }else {
                        holder.binding.tvPrice.setVisibility(View.GONE);
                        holder.binding.tvPriceSymbol.setVisibility(View.GONE);
                    }
                    
                    if (!TextUtils.isEmpty(wordObj.getPrice_cost())){
                        holder.binding.tvPriceCost.setVisibility(View.VISIBLE);
                        holder.binding.tvPriceCost.setText("￥" + wordObj.getPrice_cost());
                        holder.binding.tvPriceCost.setPaintFlags(holder.binding.tvPriceCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }else holder.binding.tvPriceCost.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(wordObj.getPrice_diff())){
                        holder.binding.tvPriceDuff.setVisibility(View.VISIBLE);
                        holder.binding.tvPriceDuff.setText("直降￥" + wordObj.getPrice_diff());
                    }else holder.binding.tvPriceDuff.setVisibility(View.GONE);

                    holder.binding.tvDes.setText(wordObj.getTitle());
                }
            }
        }
        
    }

    @Override
    public int getItemCount() {
        // Counts typeList, so the footer row is included even though itemList is one shorter then.
        return typeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the stored internal id, which RecyclerView also uses to pool and reuse holders
        // per layout.
        return typeList.get(position);
    }

    /**
     * Each holder keeps its generated binding so bind code reaches views without lookups. The
     * holders are inner classes, so the outer adapter can read their private binding field.
     */
    public class ViewHolder201 extends RecyclerView.ViewHolder {

        private final ItemAds201Binding binding;
        
        public ViewHolder201(@NonNull ItemAds201Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ViewHolder204 extends RecyclerView.ViewHolder {

        private final ItemAds204Binding binding;

        public ViewHolder204(@NonNull ItemAds204Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ViewHolder207 extends RecyclerView.ViewHolder {

        private final ItemAds207Binding binding;

        public ViewHolder207(@NonNull ItemAds207Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ViewHolder203 extends RecyclerView.ViewHolder {

        private final ItemAds203Binding binding;

        public ViewHolder203(@NonNull ItemAds203Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ViewHolder208 extends RecyclerView.ViewHolder {

        private final ItemAds208Binding binding;

        public ViewHolder208(@NonNull ItemAds208Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ViewHolder209 extends RecyclerView.ViewHolder {

        private final ItemAds209Binding binding;

        public ViewHolder209(@NonNull ItemAds209Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The footer layout is only inflated; no bind code touches it.
     */
    public class ViewHolderFoot extends RecyclerView.ViewHolder {

        private final ItemAdsFootBinding binding;

        public ViewHolderFoot(@NonNull ItemAdsFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
