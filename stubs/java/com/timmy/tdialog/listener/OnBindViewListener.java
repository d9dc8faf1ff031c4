// Stand-in for TDialog's OnBindViewListener (not served): fills the dialog's views once they are created.
package com.timmy.tdialog.listener;

import com.timmy.tdialog.base.BindViewHolder;

public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
