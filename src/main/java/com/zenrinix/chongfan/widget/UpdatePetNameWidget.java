/*
 * A self-inflating edit panel for a single text value. The caller calls setData to pick the kind
 * of field, which sets the hint, fills the text box and wires the confirm button. A text watcher
 * shows the clear icon only while the box holds text, and tapping the icon empties the box. Cancel
 * and confirm both hide the keyboard before calling the listener set through setOnClickClose or
 * setClickConfirm; if no listener is set, the tap only hides the keyboard.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrinix.chongfan.databinding.VUpdataPetNameBinding;
import com.zenrinix.chongfan.utils.KeyBoardUtil;

public class UpdatePetNameWidget extends FrameLayout {

    private VUpdataPetNameBinding mBinding;

    private onClickClose mOnClickClose;

    public UpdatePetNameWidget(@NonNull Context context) {
        this(context,null);
    }

    public UpdatePetNameWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public UpdatePetNameWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot false and then calling addView makes the layout root this
        // frame's only child.
        mBinding = VUpdataPetNameBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mBinding.getRoot());

        mBinding.etPetName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check runs after every change, including setText from setData and from the
                // clear icon, so the icon also follows text set in code.
                if (mBinding.etPetName.getEditableText().toString().length() > 0){
                    mBinding.imgClear.setVisibility(VISIBLE);
                }else {
                    mBinding.imgClear.setVisibility(GONE);
                }
            }
        });
        mBinding.imgClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the clear icon again.
                mBinding.etPetName.setText("");
            }
        });
        mBinding.tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.hideKeyboard(mBinding.etPetName);
                if (mOnClickClose!=null){
                    mOnClickClose.onClick();
                }
            }
        });

    }

    /**
     * A type of 1, 2 or 3 picks a hint; any other value keeps the current hint but still fills the
     * text and is passed back unchanged on confirm. Each call replaces the confirm handler, so
     * confirm does nothing until setData has run once.
     */
    public void setData(int type,String title){
        // "未添加" is the placeholder for an unset value; show an empty field instead
        title = TextUtils.equals("未添加",title)?"":title;
        if (type == 1){
            mBinding.etPetName.setHint("请输入宠物名字");
        }else if (type == 2){
            mBinding.etPetName.setHint("请输入宠物职务");
        }else if (type == 3){
            mBinding.etPetName.setHint("请输入宠物简介");
        }
        mBinding.etPetName.setText(title);
        mBinding.tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.hideKeyboard(mBinding.etPetName);
                if (mClickConfirm!=null){
                    // The text is sent as it stands, which can be an empty string after clearing.
                    mClickConfirm.onClick(type,mBinding.etPetName.getText().toString());
                }
            }
        });

    }

    public void setOnClickClose(onClickClose onClickClose) {
        mOnClickClose = onClickClose;
    }

    public interface onClickClose{
        void onClick();
    }

    /**
     * This can be called before or after setData, because the confirm handler reads mClickConfirm
     * only when it is clicked.
     */
    public void setClickConfirm(onClickConfirm clickConfirm) {
        mClickConfirm = clickConfirm;
    }

    public interface onClickConfirm{
        void onClick(int type,String title);
    }

    private onClickConfirm mClickConfirm;

}
