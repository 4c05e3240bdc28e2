/*
 * Renders a ticket panel of up to four draw codes plus a counter line. The constructor inflates
 * the layout from a generated view binding. setData then writes the counter text and fills slots
 * by list position. Each slot gets a pink or gray background, a status label and a white or black
 * text color, chosen from that entry's flog_state. Lists of one to four entries fill that many
 * slots starting from the first; a null list stops after the counter, and an empty list or one
 * with more than four entries writes no slot.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.FreeOrderBean;
import com.zenrinix.chongfan.databinding.VFreeOrderTicketBinding;

/**
 * The FrameLayout's only child is the inflated ticket layout; the slot views (llControl1 to
 * llControl4, text1 to text4) are reached through the binding.
 */
public class FreeOrderTicketWidget extends FrameLayout {

    /**
     * Assigned only in the constructor, so repeated setData calls write into the same views.
     */
    private VFreeOrderTicketBinding mBinding;

    /**
     * The code-only and XML constructors both chain to the three-argument one, so the layout is
     * inflated exactly once whichever is used.
     */
    public FreeOrderTicketWidget(Context context) {
        this(context, null);
    }

    public FreeOrderTicketWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeOrderTicketWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with no parent and without attaching, so the root's XML layout params are not
        // applied here. The addView on the next line is what makes it a child of this widget;
        // without it the widget would show nothing.
        mBinding = VFreeOrderTicketBinding.inflate(LayoutInflater.from(context), null, false);
        addView(mBinding.getRoot());
    }

    /**
     * The activity is used only to resolve colors through getColor. bean must be non-null, because
     * getHasnum runs before any check. List index i fills llControl(i+1) and text(i+1). Slots past
     * the list size are not touched, so a call with two codes after one with four leaves slots 3
     * and 4 showing the earlier codes.
     */
    public void setData(BaseActivity activity, FreeOrderBean.FreeCodeBean bean) {
        // The counter is hasnum over num with no spaces; for example, hasnum 2 and num 4 give
        // "我的抽签码2/4".
        mBinding.tvDrawCode.setText("我的抽签码" + bean.getHasnum() + "/" + bean.getNum());

        // A null list returns after the counter has been updated, leaving every slot as it was.
        if (bean.getCode_list() == null) {
            return;
        }

        // The size is matched exactly: sizes 1 to 4 each have their own branch, and any other
        // size, including 0, falls through every branch and updates no slot.
        if (bean.getCode_list().size() == 1) {
            FreeOrderBean.CodeList data = bean.getCode_list().get(0);
            // flog_state 4 is the only value that gives the pink background, the "已中签" label and
            // white text. A state of 0 gives the gray background with "待揭晓". Every other value
            // gives gray with "未中签". For example, free_code "A1" with state 4 shows "A1  |  已中签",
            // with two spaces on each side of the bar.
            if (data.getFlog_state() == 4) {
                mBinding.llControl1.setBackgroundResource(R.mipmap.icon_free_order_ticket_pink);
                mBinding.text1.setText(data.getFree_code() + "  |  已中签");
                mBinding.text1.setTextColor(activity.getColor(R.color.text_white));

            } else if (data.getFlog_state() == 0) {
                mBinding.llControl1.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text1.setText(data.getFree_code() + "  |  待揭晓");
                // Each branch sets the text color explicitly because views are reused. A slot left
                // white by an earlier winning code must be switched back to black when it turns
                // gray.
                mBinding.text1.setTextColor(activity.getColor(R.color.text_black));

            } else {
                mBinding.llControl1.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text1.setText(data.getFree_code() + "  |  未中签");
                mBinding.text1.setTextColor(activity.getColor(R.color.text_black));

            }

        } else if (bean.getCode_list().size() == 2) {
            FreeOrderBean.CodeList data = bean.getCode_list().get(0);
            if (data.getFlog_state() == 4) {
                mBinding.llControl1.setBackgroundResource(R.mipmap.icon_free_order_ticket_pink);
                mBinding.text1.setText(data.getFree_code() + "  |  已中签");
                mBinding.text1.setTextColor(activity.getColor(R.color.text_white));

            } else if (data.getFlog_state() == 0) {
                mBinding.llControl1.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text1.setText(data.getFree_code() + "  |  待揭晓");
                mBinding.text1.setTextColor(activity.getColor(R.color.text_black));

            } else {
                mBinding.llControl1.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text1.setText(data.getFree_code() + "  |  未中签");
                mBinding.text1.setTextColor(activity.getColor(R.color.text_black));

            }
            // The same local is reused for the second entry, which drives slot 2 with the same
            // state-to-style mapping.
            data = bean.getCode_list().get(1);
            if (data.getFlog_state() == 4) {
                mBinding.llControl2.setBackgroundResource(R.mipmap.icon_free_order_ticket_pink);
                mBinding.text2.setText(data.getFree_code() + "  |  已中签");
                mBinding.text2.setTextColor(activity.getColor(R.color.text_white));

            } else if (data.getFlog_state() == 0) {
                mBinding.llControl2.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text2.setText(data.getFree_code() + "  |  待揭晓");
                mBinding.text2.setTextColor(activity.getColor(R.color.text_black));

            } else {
                mBinding.llControl2.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text2.setText(data.getFree_code() + "  |  未中签");
                mBinding.text2.setTextColor(activity.getColor(R.color.text_black));

            }

        } else if (bean.getCode_list().size() == 3) {
            // With three entries, slots 1 to 3 follow the same mapping; for example, states 0, 4
            // and 7 give gray "待揭晓", pink "已中签" and gray "未中签" in that order.
            FreeOrderBean.CodeList data = bean.getCode_list().get(0);
            if (data.getFlog_state() == 4) {
                mBinding.llControl1.setBackgroundResource(R.mipmap.icon_free_order_ticket_pink);
                mBinding.text1.setText(data.getFree_code() + "  |  已中签");
                mBinding.text1.setTextColor(activity.getColor(R.color.text_white));

            } else if (data.getFlog_state() == 0) {
                mBinding.llControl1.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text1.setText(data.getFree_code() + "  |  待揭晓");
                mBinding.text1.setTextColor(activity.getColor(R.color.text_black));

            } else {
                mBinding.llControl1.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text1.setText(data.getFree_code() + "  |  未中签");
                mBinding.text1.setTextColor(activity.getColor(R.color.text_black));

            }
            data = bean.getCode_list().get(1);
            if (data.getFlog_state() == 4) {
                mBinding.llControl2.setBackgroundResource(R.mipmap.icon_free_order_ticket_pink);
                mBinding.text2.setText(data.getFree_code() + "  |  已中签");
                mBinding.text2.setTextColor(activity.getColor(R.color.text_white));

            } else if (data.getFlog_state() == 0) {
                mBinding.llControl2.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text2.setText(data.getFree_code() + "  |  待揭晓");
                mBinding.text2.setTextColor(activity.getColor(R.color.text_black));

            } else {
                mBinding.llControl2.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text2.setText(data.getFree_code() + "  |  未中签");
                mBinding.text2.setTextColor(activity.getColor(R.color.text_black));

            }

            // The third entry goes to llControl3 and text3.
            data = bean.getCode_list().get(2);
            if (data.getFlog_state() == 4) {
                mBinding.llControl3.setBackgroundResource(R.mipmap.icon_free_order_ticket_pink);
                mBinding.text3.setText(data.getFree_code() + "  |  已中签");
                mBinding.text3.setTextColor(activity.getColor(R.color.text_white));

            } else if (data.getFlog_state() == 0) {
                mBinding.llControl3.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text3.setText(data.getFree_code() + "  |  待揭晓");
                mBinding.text3.setTextColor(activity.getColor(R.color.text_black));

            } else {
                mBinding.llControl3.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text3.setText(data.getFree_code() + "  |  未中签");
                mBinding.text3.setTextColor(activity.getColor(R.color.text_black));

            }

        } else if (bean.getCode_list().size() == 4) {
            // Four entries fill every slot; this is the largest list the widget displays, since
            // only four slot views exist.
            FreeOrderBean.CodeList data = bean.getCode_list().get(0);
            if (data.getFlog_state() == 4) {
                mBinding.llControl1.setBackgroundResource(R.mipmap.icon_free_order_ticket_pink);
                mBinding.text1.setText(data.getFree_code() + "  |  已中签");
                mBinding.text1.setTextColor(activity.getColor(R.color.text_white));

            } else if (data.getFlog_state() == 0) {
                mBinding.llControl1.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text1.setText(data.getFree_code() + "  |  待揭晓");
                mBinding.text1.setTextColor(activity.getColor(R.color.text_black));

            } else {
                mBinding.llControl1.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text1.setText(data.getFree_code() + "  |  未中签");
                mBinding.text1.setTextColor(activity.getColor(R.color.text_black));

            }
            data = bean.getCode_list().get(1);
            if (data.getFlog_state() == 4) {
                mBinding.llControl2.setBackgroundResource(R.mipmap.icon_free_order_ticket_pink);
                mBinding.text2.setText(data.getFree_code() + "  |  已中签");
                mBinding.text2.setTextColor(activity.getColor(R.color.text_white));

            } else if (data.getFlog_state() == 0) {
                mBinding.llControl2.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text2.setText(data.getFree_code() + "  |  待揭晓");
                mBinding.text2.setTextColor(activity.getColor(R.color.text_black));

            } else {
                mBinding.llControl2.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text2.setText(data.getFree_code() + "  |  未中签");
                mBinding.text2.setTextColor(activity.getColor(R.color.text_black));

            }

            data = bean.getCode_list().get(2);
            if (data.getFlog_state() == 4) {
                mBinding.llControl3.setBackgroundResource(R.mipmap.icon_free_order_ticket_pink);
                mBinding.text3.setText(data.getFree_code() + "  |  已中签");
                mBinding.text3.setTextColor(activity.getColor(R.color.text_white));

            } else if (data.getFlog_state() == 0) {
                mBinding.llControl3.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text3.setText(data.getFree_code() + "  |  待揭晓");
                mBinding.text3.setTextColor(activity.getColor(R.color.text_black));

            } else {
                mBinding.llControl3.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text3.setText(data.getFree_code() + "  |  未中签");
                mBinding.text3.setTextColor(activity.getColor(R.color.text_black));

            }

            // The fourth entry is the last slot; a fifth entry would have sent control past every
            // branch at the size check.
            data = bean.getCode_list().get(3);
            if (data.getFlog_state() == 4) {
                mBinding.llControl4.setBackgroundResource(R.mipmap.icon_free_order_ticket_pink);
                mBinding.text4.setText(data.getFree_code() + "  |  已中签");
                mBinding.text4.setTextColor(activity.getColor(R.color.text_white));

            } else if (data.getFlog_state() == 0) {
                mBinding.llControl4.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text4.setText(data.getFree_code() + "  |  待揭晓");
                mBinding.text4.setTextColor(activity.getColor(R.color.text_black));

            } else {
                mBinding.llControl4.setBackgroundResource(R.mipmap.icon_free_order_ticket_gray);
                mBinding.text4.setText(data.getFree_code() + "  |  未中签");
                mBinding.text4.setTextColor(activity.getColor(R.color.text_black));

            }

        }
    }

}
