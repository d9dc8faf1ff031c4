package com.eltarix.quitcrack.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_help_menu. The layout holds only its root so far, so it declares no views and
 * no variables.
 */
public abstract class ViewHelpMenuBinding extends ViewDataBinding {

    /**
     * The implementation always gives 0 here, since nothing in the layout is observed.
     */
    protected ViewHelpMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
