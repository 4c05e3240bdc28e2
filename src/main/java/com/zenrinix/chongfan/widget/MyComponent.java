/*
 * Supplies the view and placement for one step of a highlight guide. guideTag, from 1 to 3, picks
 * which of three guide images is visible. The same tag selects the anchor and the x and y offsets
 * the highlight library reads. Tapping the view calls onClickNext on the given callback so the
 * caller can show the next step.
 */
package com.zenrinix.chongfan.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.widget.highlightview.Component;

public class MyComponent implements Component {
    /**
     * With this constructor guideTag stays 0 and the callback is null. The images keep their
     * layout visibility and taps do nothing.
     */
    public MyComponent() {
    }

    /**
     * Only 1, 2 and 3 change the chosen image. Other values fall back to default placement.
     */
    private int guideTag;
    public onClickNextGuild mOnClickNextGuild;

    public MyComponent(int tag, onClickNextGuild onClickNextGuild) {
        this.guideTag = tag;
        this.mOnClickNextGuild = onClickNextGuild;

    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated without a parent. The highlight library decides where the view goes.
        View view = inflater.inflate(R.layout.v_mine_guide1, null, false);
        ImageView guide1 = view.findViewById(R.id.img_guide1);
        ImageView guide2 = view.findViewById(R.id.img_guide2);
        ImageView guide3 = view.findViewById(R.id.img_guide3);
        // A tag outside 1 to 3 leaves all three images as the layout defines them.
        if (guideTag == 1) {
            guide1.setVisibility(View.VISIBLE);
            guide2.setVisibility(View.GONE);
            guide3.setVisibility(View.GONE);
        } else if (guideTag == 2) {
            guide1.setVisibility(View.GONE);
            guide2.setVisibility(View.VISIBLE);
            guide3.setVisibility(View.GONE);
        } else if (guideTag == 3) {
            guide1.setVisibility(View.GONE);
            guide2.setVisibility(View.GONE);
            guide3.setVisibility(View.VISIBLE);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check covers the no-argument constructor.
                if (null != mOnClickNextGuild) {
                    mOnClickNextGuild.onClickNext();
                }
            }
        });
        return view;
    }

    @Override
    public int getAnchor() {
        // 引导2使用锚点2，其余使用锚点4
        if (guideTag == 1) {
            return 4;
        } else if (guideTag == 2) {
            return 2;
        } else if (guideTag == 3) {
            return 4;
        } else {
            return 4;
        }
    }

    @Override
    public int getFitPosition() {
        // The same value for every tag.
        return 32;
    }

    @Override
    public int getXOffset() {
        // Only tags 2 and 3 shift left, by 10 dp and 40 dp converted to pixels through the
        // application context.
        if (guideTag == 1) {
            return 0;
        } else if (guideTag == 2) {
            return -Common.dp2px(MyApp.context, 10);
        } else if (guideTag == 3) {
            return -Common.dp2px(MyApp.context, 40);
        } else {
            return 0;
        }
    }

    @Override
    public int getYOffset() {
        // Tag 2 moves up by 10 and all other tags move down by 10. Unlike the x offsets, these
        // values are not converted from dp.
        if (guideTag == 1) {
            return 10;
        } else if (guideTag == 2) {
            return -10;
        } else if (guideTag == 3) {
            return 10;
        } else {
            return 10;
        }
    }

    /**
     * Called on each tap of the guide view.
     */
    public interface onClickNextGuild {
        void onClickNext();
    }
}
