package com.eltarix.quitcrack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding for activity_custom_scan. It declares no bindable variables, so it only gives typed
 * access to one view.
 */
public abstract class ActivityCustomScanBinding extends ViewDataBinding {

    @NonNull
    public final DecoratedBarcodeView dbvCustom;

    /**
     * _localFieldCount is passed straight through; the Impl passes 0 because nothing is observed.
     */
    protected ActivityCustomScanBinding(Object _bindingComponent, View _root, int _localFieldCount, DecoratedBarcodeView dbvCustom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dbvCustom = dbvCustom;
    }
}
