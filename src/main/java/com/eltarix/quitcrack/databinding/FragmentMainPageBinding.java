package com.eltarix.quitcrack.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_main_page. The layout holds only its root so far, so it declares no views
 * and no variables.
 */
public abstract class FragmentMainPageBinding extends ViewDataBinding {

    protected FragmentMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
