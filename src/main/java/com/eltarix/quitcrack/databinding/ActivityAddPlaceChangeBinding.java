/*
 * Typed view holder for the activity_add_place_change layout. It keeps final references to a
 * reason ClearEditText, a relationship Spinner, a submit view and three TextViews. Its static
 * inflate and bind factories all resolve that layout id through ViewDataBinding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * do the work. The views themselves come from the concrete subclass, which passes them in through
 * the constructor.
 */
package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.widget.ClearEditText;

public abstract class ActivityAddPlaceChangeBinding extends ViewDataBinding {

    public final ClearEditText etReason;
    public final Spinner spRelationship;
    public final TextView submit;
    public final TextView tvCurrentPlace;
    public final TextView tvPlace;
    public final TextView tvTime;

    /**
     * The subclass passes the views in exactly this order, already cast from its mapped array.
     * Swapping two TextView arguments would still compile but would wire the wrong view.
     */
    protected ActivityAddPlaceChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText etReason, Spinner spRelationship, TextView submit, TextView tvCurrentPlace, TextView tvPlace, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReason = etReason;
        this.spRelationship = spRelationship;
        this.submit = submit;
        this.tvCurrentPlace = tvCurrentPlace;
        this.tvPlace = tvPlace;
        this.tvTime = tvTime;
    }

    public static ActivityAddPlaceChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddPlaceChangeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAddPlaceChangeBinding>inflateInternal(inflater, R.layout.activity_add_place_change, root, attachToRoot, component);
    }

    public static ActivityAddPlaceChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddPlaceChangeBinding inflate(LayoutInflater inflater, Object component) {
        // This inflates with no parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy itself.
        return ViewDataBinding.<ActivityAddPlaceChangeBinding>inflateInternal(inflater, R.layout.activity_add_place_change, null, false, component);
    }

    public static ActivityAddPlaceChangeBinding bind(View view) {
        // This wraps a view that was already inflated from this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddPlaceChangeBinding bind(View view, Object component) {
        return (ActivityAddPlaceChangeBinding)bind(component, view, R.layout.activity_add_place_change);
    }
}
