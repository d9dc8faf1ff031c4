/*
 * Holds final references to a FrameLayout, a RadioGroup and three RadioButtons; a subclass locates
 * these views and passes them once through the protected constructor.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_main: the tab content frame and the bottom tabs; no bindable variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final RadioButton rbCommunication;
    @NonNull
    public final RadioButton rbMainPage;
    @NonNull
    public final RadioButton rbMine;
    @NonNull
    public final RadioGroup rgTab;

    /**
     * Parameters run in field-name order, so the three radio buttons sit between the frame and the
     * group. All three share one type, so a subclass that swaps them still compiles but stores the
     * wrong button in each field.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, RadioButton rbCommunication, RadioButton rbMainPage, RadioButton rbMine, RadioGroup rgTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.rbCommunication = rbCommunication;
        this.rbMainPage = rbMainPage;
        this.rbMine = rbMine;
        this.rgTab = rgTab;
    }
}
