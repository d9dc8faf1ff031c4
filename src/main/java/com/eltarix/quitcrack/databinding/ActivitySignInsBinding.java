package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_sign_ins: the pushed text, the located address and the sign-in button; no bindable variables.
 */
public abstract class ActivitySignInsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSign;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvContent;

    /**
     * The implementation passes these views already cast, in this parameter order. The fields are
     * final, so they cannot change for the life of the binding.
     */
    protected ActivitySignInsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSign, TextView tvAddress, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSign = btnSign;
        this.tvAddress = tvAddress;
        this.tvContent = tvContent;
    }
}
