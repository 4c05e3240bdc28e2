/*
 * Wraps AlertDialog.Builder in a fluent builder whose setters forward to it and return the same
 * object, so calls can be chained; DialogUtils.builder creates one from an Activity, optionally
 * with a theme. No dialog exists until one of the show methods or canDisShow runs. Only canDisShow
 * keeps the dialog it opens, so only that dialog can later be closed with hide.
 */
package com.zenrinix.chongfan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.R;

public class DialogUtils {
    public static DialogBuilder builder(Activity context) {
        return new DialogBuilder(context);
    }

    public static DialogBuilder builder(Activity context, int themeResId) {
        return new DialogBuilder(context, themeResId);
    }

    public static class DialogBuilder {
        /**
         * Set only by canDisShow; show() and show(int) use their own local dialogs, so hide cannot
         * dismiss what they open.
         */
        AlertDialog alertDialog;
        private AlertDialog.Builder dialogBuilder;

        public DialogBuilder(Context context) {
            dialogBuilder = new AlertDialog.Builder(context);
        }

        public DialogBuilder(Context context, int themeResId) {
            dialogBuilder = new AlertDialog.Builder(context, themeResId);
        }

        public DialogBuilder setTitle(String title) {
            dialogBuilder.setTitle(title);
            return DialogBuilder.this;
        }

        public DialogBuilder setTitle(int resourceId) {
            dialogBuilder.setTitle(resourceId);
            return DialogBuilder.this;
        }


        public DialogBuilder setMessage(String message) {
            dialogBuilder.setMessage(message);
            return DialogBuilder.this;
        }

        public DialogBuilder setMessage(int resourceId) {
            dialogBuilder.setMessage(resourceId);
            return DialogBuilder.this;
        }

        public DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener onClickListener) {
            dialogBuilder.setNegativeButton(text, onClickListener);
            return DialogBuilder.this;
        }

        public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener onClickListener) {
            dialogBuilder.setNegativeButton(textId, onClickListener);
            return DialogBuilder.this;
        }

        public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener onClickListener) {
            dialogBuilder.setPositiveButton(text, onClickListener);
            return DialogBuilder.this;
        }

        public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener onClickListener) {
            dialogBuilder.setPositiveButton(textId, onClickListener);
            return DialogBuilder.this;
        }

        public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            dialogBuilder.setOnCancelListener(onCancelListener);
            return DialogBuilder.this;
        }

        public DialogBuilder setNeutralButton(String text, DialogInterface.OnClickListener onClickListener) {
            dialogBuilder.setNeutralButton(text, onClickListener);
            return DialogBuilder.this;
        }

        public DialogBuilder setItems(String[] items, DialogInterface.OnClickListener onClickListener) {
            dialogBuilder.setItems(items, onClickListener);
            return DialogBuilder.this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            dialogBuilder.setCancelable(cancelable);
            return DialogBuilder.this;
        }

        public DialogBuilder show() {
            // Builder.show creates and displays the dialog in one step; button views exist only
            // after that, which is why colouring comes afterwards.
            AlertDialog alertDialog = dialogBuilder.show();
            // Colours are read through the application context held in MyApp, not the dialog's own
            // context.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(MyApp.context.getColor(R.color.text_main));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(MyApp.context.getColor(R.color.text_black));
            return DialogBuilder.this;
        }
        public void canDisShow() {
             // Keeps the created dialog in the field so a later hide can close it; calling again
             // replaces the stored reference.
             alertDialog = dialogBuilder.create();
              alertDialog.show();
        }

        public void hide(){
            // Before canDisShow has run there is nothing to dismiss, so hide does nothing.
            if (alertDialog!=null){
                alertDialog.dismiss();
            }
        }
        public DialogBuilder show(int type) {
            AlertDialog alertDialog = dialogBuilder.create();
            // The window type must be set before show, because show adds the window with the type
            // it has at that moment; unlike show(), no button colours are applied.
            alertDialog.getWindow().setType(type);
            alertDialog.show();
            return DialogBuilder.this;
        }

        public DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            dialogBuilder.setOnKeyListener(onKeyListener);
            return this;
        }
    }
}
