// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves; a plain sign-in stand-in:
// the login page's look, built by widget/LoginConfigWeight.getConfig and read by the stand-in's
// login page. Offsets and sizes are in dp, the number size in sp.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShanYanUIConfig {

    private final Builder b;

    private ShanYanUIConfig(Builder builder) {
        b = builder;
    }

    public Drawable getAuthBGImgPath() {
        return b.authBG;
    }

    public boolean isBackPressedAvailable() {
        return b.backPressedAvailable;
    }

    public String getNavText() {
        return b.navText;
    }

    public boolean isNavReturnImgHidden() {
        return b.navReturnImgHidden;
    }

    public Drawable getLogoImgPath() {
        return b.logo;
    }

    public int getNumFieldOffsetY() {
        return b.numFieldOffsetY;
    }

    public int getNumberSize() {
        return b.numberSize;
    }

    public int getSloganOffsetY() {
        return b.sloganOffsetY;
    }

    public int getLogBtnOffsetY() {
        return b.logBtnOffsetY;
    }

    public Drawable getLogBtnImgPath() {
        return b.logBtnImg;
    }

    public boolean isPrivacyState() {
        return b.privacyState;
    }

    public boolean isCheckBoxHidden() {
        return b.checkBoxHidden;
    }

    public Drawable getUncheckedImgPath() {
        return b.uncheckedImg;
    }

    public Drawable getCheckedImgPath() {
        return b.checkedImg;
    }

    public int getCheckBoxOffsetX() {
        return b.checkBoxOffsetX;
    }

    public int getCheckBoxOffsetY() {
        return b.checkBoxOffsetY;
    }

    public int getPrivacyOffsetY() {
        return b.privacyOffsetY;
    }

    public int getCheckBoxWidth() {
        return b.checkBoxWidth;
    }

    public int getCheckBoxHeight() {
        return b.checkBoxHeight;
    }

    /** Left, top, right, bottom margins of the check box. */
    public int[] getCheckBoxMargin() {
        return b.checkBoxMargin.clone();
    }

    public String getPrivacyCustomToastText() {
        return b.privacyToastText;
    }

    public int getPrivacyBaseColor() {
        return b.privacyBaseColor;
    }

    public int getPrivacyClauseColor() {
        return b.privacyClauseColor;
    }

    /** Clause names and URLs, in order: name, url, name, url. */
    public List<String> getPrivacyClauses() {
        return Collections.unmodifiableList(b.clauses);
    }

    /** The five text pieces around the clauses. */
    public String[] getPrivacyText() {
        return b.privacyText.clone();
    }

    public List<CustomView> getCustomViews() {
        return Collections.unmodifiableList(b.customViews);
    }

    /** A view the app adds to the page, with its click callback. */
    public static class CustomView {
        public final View view;
        public final boolean isFinish;
        public final boolean type;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) {
            this.view = view;
            this.isFinish = isFinish;
            this.type = type;
            this.listener = listener;
        }
    }

    public static class Builder {
        private Drawable authBG;
        private boolean backPressedAvailable = true;
        private String navText = "";
        private boolean navReturnImgHidden;
        private Drawable logo;
        private int numFieldOffsetY = 150;
        private int numberSize = 24;
        private int sloganOffsetY = 190;
        private int logBtnOffsetY = 250;
        private Drawable logBtnImg;
        private boolean privacyState;
        private boolean checkBoxHidden;
        private Drawable uncheckedImg;
        private Drawable checkedImg;
        private int checkBoxOffsetX;
        private int checkBoxOffsetY;
        private int privacyOffsetY = 310;
        private int checkBoxWidth = 14;
        private int checkBoxHeight = 14;
        private int[] checkBoxMargin = new int[4];
        private String privacyToastText = "请先勾选同意服务协议和服务条款";
        private int privacyBaseColor = 0xFF999999;
        private int privacyClauseColor = 0xFF333333;
        private final List<String> clauses = new ArrayList<>();
        private String[] privacyText = {"登录即代表您同意", "和", "", "", ""};
        private final List<CustomView> customViews = new ArrayList<>();

        public Builder setAuthBGImgPath(Drawable drawable) {
            authBG = drawable;
            return this;
        }

        public Builder setBackPressedAvailable(boolean available) {
            backPressedAvailable = available;
            return this;
        }

        public Builder setNavText(String text) {
            navText = text;
            return this;
        }

        public Builder setLogoImgPath(Drawable drawable) {
            logo = drawable;
            return this;
        }

        public Builder setNavReturnImgHidden(boolean hidden) {
            navReturnImgHidden = hidden;
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            numFieldOffsetY = offsetY;
            return this;
        }

        public Builder setNumberSize(int size) {
            numberSize = size;
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            sloganOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            logBtnOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnImgPath(Drawable drawable) {
            logBtnImg = drawable;
            return this;
        }

        /** Whether the privacy check box starts checked. */
        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public Builder setCheckBoxHidden(boolean hidden) {
            checkBoxHidden = hidden;
            return this;
        }

        public Builder setUncheckedImgPath(Drawable drawable) {
            uncheckedImg = drawable;
            return this;
        }

        public Builder setCheckedImgPath(Drawable drawable) {
            checkedImg = drawable;
            return this;
        }

        public Builder setcheckBoxOffsetXY(int offsetX, int offsetY) {
            checkBoxOffsetX = offsetX;
            checkBoxOffsetY = offsetY;
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            privacyOffsetY = offsetY;
            return this;
        }

        public Builder setCheckBoxWH(int width, int height) {
            checkBoxWidth = width;
            checkBoxHeight = height;
            return this;
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            checkBoxMargin = new int[]{left, top, right, bottom};
            return this;
        }

        public Builder setPrivacyCustomToastText(String text) {
            privacyToastText = text;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int clauseColor) {
            privacyBaseColor = baseColor;
            privacyClauseColor = clauseColor;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            setClause(0, name, url);
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            setClause(1, name, url);
            return this;
        }

        private void setClause(int index, String name, String url) {
            while (clauses.size() < (index + 1) * 2) {
                clauses.add("");
            }
            clauses.set(index * 2, name);
            clauses.set(index * 2 + 1, url);
        }

        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) {
            privacyText = new String[]{text1, text2, text3, text4, text5};
            return this;
        }

        public Builder addCustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) {
            customViews.add(new CustomView(view, isFinish, type, listener));
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
