// Stand-in for material-dialogs 0.9 MaterialDialog (served builds need the pre-AndroidX support library): an AlertDialog from a Builder.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * In material-dialogs, MaterialDialog is a plain Dialog with its own layout. This stub's dialog is
 * an AppCompat AlertDialog with standard buttons.
 */
public class MaterialDialog extends AlertDialog {

    /** {@code which} is the DialogInterface button constant. */
    public interface SingleButtonCallback {
        /**
         * Material-dialogs passes a DialogAction enum here, not an int.
         */
        void onClick(MaterialDialog dialog, int which);
    }

    protected MaterialDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final MaterialDialog mDialog;
        private Integer mPositiveColor;
        private Integer mNegativeColor;
        private SingleButtonCallback mOnPositive;

        public Builder(Context context) {
            mDialog = new MaterialDialog(context);
        }

        public Builder title(CharSequence title) {
            mDialog.setTitle(title);
            return this;
        }

        public Builder content(CharSequence content) {
            mDialog.setMessage(content);
            return this;
        }

        public Builder positiveText(CharSequence text) {
            mDialog.setButton(DialogInterface.BUTTON_POSITIVE, text, (dialog, which) -> {
                if (mOnPositive != null) {
                    mOnPositive.onClick(mDialog, which);
                }
            });
            return this;
        }

        public Builder negativeText(CharSequence text) {
            mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, (dialog, which) -> { });
            return this;
        }

        public Builder positiveColor(int color) {
            mPositiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            mNegativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            mOnPositive = callback;
            return this;
        }

        public MaterialDialog show() {
            mDialog.show();
            if (mPositiveColor != null) {
                mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mPositiveColor);
            }
            if (mNegativeColor != null) {
                mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mNegativeColor);
            }
            return mDialog;
        }
    }
}
