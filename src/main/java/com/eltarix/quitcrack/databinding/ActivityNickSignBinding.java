/*
 * Stores the three view references a subclass constructor hands in after finding them in the
 * inflated layout. The fields are final, so they stay fixed for the binding's lifetime, and
 * callers read them directly.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_nick_sign. It declares no bindable variables, so it only gives typed access
 * to 3 views.
 */
public abstract class ActivityNickSignBinding extends ViewDataBinding {

    @NonNull
    public final EditText edSign;
    @NonNull
    public final LinearLayout llNickSign;
    @NonNull
    public final TextView tvCount;

    /**
     * The local field count sizes ViewDataBinding's observer slots; ActivityNickSignBindingImpl
     * passes 0.
     */
    protected ActivityNickSignBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edSign, LinearLayout llNickSign, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSign = edSign;
        this.llNickSign = llNickSign;
        this.tvCount = tvCount;
    }
}
