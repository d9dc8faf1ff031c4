/*
 * Holds final references to a ProgressBar, a MapView and a RecyclerView; a subclass passes each
 * once through the protected constructor.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;

/**
 * Binding for activity_map_picker. It declares no bindable variables, so it only gives typed
 * access to 3 views.
 */
public abstract class ActivityMapPickerBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The order is loading, mapView, recyclerView; the three types are unrelated, so a misordered
     * call fails to compile.
     */
    protected ActivityMapPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loading, MapView mapView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
    }
}
