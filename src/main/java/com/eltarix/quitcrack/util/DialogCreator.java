/*
 * Builds title-less dialogs from layout resources. createDialog inflates a layout, the loading
 * dialog fills in its message, and the confirm dialogs fill in a message and two buttons. Callers
 * receive the dialog unshown and must call show themselves.
 */
package com.eltarix.quitcrack.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.eltarix.quitcrack.R;

/**
 * 通用对话框
 */
public class DialogCreator {

    /**
     * 加载中对话框
     */
    public static Dialog getLoadingDialog(Context context, String msg) {
        Dialog dialog = createDialog(context, R.layout.dialog_loading);
        ((TextView) dialog.findViewById(R.id.loading_text)).setText(msg);
        // Touching outside does not close the loading dialog; the back key can still cancel it,
        // because setCancelable is left at its default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 登录状态变化（如被挤下线）对话框：退出 / 重新登录
     */
    public static Dialog createLogoutStatusDialog(Context context, int textId, View.OnClickListener listener) {
        // The cancel slot is labelled logout and the commit slot relogin.
        return createConfirmDialog(context, textId, R.string.dialog_logout, R.string.dialog_relogin, listener);
    }

    /**
     * 删除群成员确认对话框
     */
    public static Dialog createDeleteMemberDialog(Context context, View.OnClickListener listener) {
        return createConfirmDialog(context, R.string.delete_member_hint, R.string.dialog_cancel, R.string.dialog_confirm, listener);
    }

    private static Dialog createConfirmDialog(Context context, int textId, int cancelId, int commitId, View.OnClickListener listener) {
        Dialog dialog = createDialog(context, R.layout.dialog_confirm);
        ((TextView) dialog.findViewById(R.id.dialog_text)).setText(textId);
        TextView cancel = dialog.findViewById(R.id.jmui_cancel_btn);
        cancel.setText(cancelId);
        // Both buttons share one listener, so it must tell them apart by view id (jmui_cancel_btn
        // or jmui_commit_btn); neither click dismisses the dialog by itself.
        cancel.setOnClickListener(listener);
        TextView commit = dialog.findViewById(R.id.jmui_commit_btn);
        commit.setText(commitId);
        commit.setOnClickListener(listener);
        return dialog;
    }

    private static Dialog createDialog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        return dialog;
    }
}
