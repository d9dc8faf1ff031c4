package com.eltarix.quitcrack.adapter.im;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that does nothing, for watchers that need only some of its methods.
 */
public abstract class TextWatcherAdapter implements TextWatcher {
    /**
     * The class is abstract though nothing in it is, so it is only used through subclasses.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
