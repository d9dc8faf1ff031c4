// Stand-in for TDialog's BindViewHolder (not served): access to the views of a dialog's layout.
package com.timmy.tdialog.base;

import android.view.View;
import android.widget.TextView;

public class BindViewHolder {

    private final View mView;

    public BindViewHolder(View view) {
        mView = view;
    }

    public BindViewHolder setText(int viewId, CharSequence text) {
        ((TextView) mView.findViewById(viewId)).setText(text);
        return this;
    }
}
