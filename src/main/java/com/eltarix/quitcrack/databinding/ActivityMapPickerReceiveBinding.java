package com.eltarix.quitcrack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;

/**
 * Binding for activity_map_picker_receive. It declares no bindable variables, so it only gives
 * typed access to one view.
 */
public abstract class ActivityMapPickerReceiveBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor.
     */
    @NonNull
    public final MapView mapView;

    /**
     * Protected, so only the subclass builds it from the mapped slot.
     */
    protected ActivityMapPickerReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }
}
