/*
 * Builds a full-screen dialog that cannot be cancelled, over a tinted background, and lets its
 * content draw under the status bar and into display cutouts. setData makes the store button open
 * the commodity's goods_url through a handler chosen by goods_source, and makes the close image
 * dismiss the dialog. Because back presses and outside taps are ignored, those two views are the
 * dialog's exits, and they only work after setData has been called.
 */
package com.zenrinix.chongfan.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.sdk.JingDongHelper;
import com.zenrinix.chongfan.sdk.TaoBaoHelper;
import com.zenrinix.chongfan.utils.Common;

public class WithoutSubsidyDialog extends Dialog {


    public WithoutSubsidyDialog(Context context) {
        super(context);
        setContentView(R.layout.v_without_subsidy_dialog);
        setCancelable(false);

        Window window = getWindow();
        // Without a window the constructor stops here and skips all styling, but the content view
        // is already set.
        if (window == null) return;

        // Removing the decor padding lets the MATCH_PARENT content reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(context.getColor(R.color.bg_black70))
        );

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // the flag is added before the transparent color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // layoutInDisplayCutoutMode exists only from API 28, so older devices keep their default
        // cutout behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
    }

    public void setData(Activity activity, CommodityBean commodityBean) {
        findViewById(R.id.tv_go_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goods_source is read at tap time. Source 1 goes to the JingDong helper, 3 to the
                // TaoBao helper, and 2, 6 and 7 to Common.openApp.
                if (commodityBean.getGoods_source() == 1) {
                    JingDongHelper.getJingDongHelper().openJingDongApp(activity, commodityBean.getGoods_url());
                } else if (commodityBean.getGoods_source() == 3) {
                    TaoBaoHelper.getTaoBaoHelper().jumpUrl(activity, commodityBean.getGoods_url());
                } else if (commodityBean.getGoods_source() == 2) {
                    Common.openApp(activity, commodityBean.getGoods_url());
                } else if (commodityBean.getGoods_source() == 6) {
                    Common.openApp(activity, commodityBean.getGoods_url());
                }else if (commodityBean.getGoods_source() == 7){
                    Common.openApp(activity,commodityBean.getGoods_url());
                }
                // The dialog is dismissed for every source, including unmatched values that open
                // nothing.
                dismiss();
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
