/*
 * Base bottom dialog that holds a title view, an optional button and a content view supplied by a
 * subclass. The constructor inflates the container and finds the title and button; a subclass must
 * then call setMyContentView once, which appends its content, installs the container and sizes the
 * window.
 */
package com.hw.level.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hw.level.R;

class SecondMenuDialog extends Dialog {
    protected Context mContext;
    private LinearLayout containerViewGroup;
    private TextView titleView;

    private TextView tv_button;

    SecondMenuDialog(Context context) {
        super(context, R.style.dialog_change_card);
        this.mContext = context;
        containerViewGroup = (LinearLayout) getLayoutInflater().inflate(R.layout.view_second_menu_dialog, null);
        titleView = containerViewGroup.findViewById(R.id.dictdialog_title_tv);
        tv_button = containerViewGroup.findViewById(R.id.tv_button);
    }

    /**
     * Calling it twice with the same view would throw, since addView rejects a view that already
     * has a parent.
     */
    protected void setMyContentView(View contentView) {
        if (contentView != null) {
            containerViewGroup.addView(contentView);
        }
        setContentView(containerViewGroup);
        setCanceledOnTouchOutside(true);
        windowDeploy();
    }

    private void windowDeploy() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.RegDialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        // Height is two thirds of the screen height in pixels, multiplied before dividing: 1920
        // gives 1280.
        params.height = mContext.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.alpha = 1.0f;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
    }

    public void reShow() {
        super.show();
    }

    /**
     * Writes the container's own title view rather than the window title, and does nothing if
     * findViewById found no such view.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    protected void setButtonOnclickListener(View.OnClickListener listener) {
        // The button is made visible only once a listener is installed.
        tv_button.setVisibility(View.VISIBLE);
        tv_button.setOnClickListener(listener);
    }
}
