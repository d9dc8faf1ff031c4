/*
 * Gives the login screen fixed, typed references to two ClearEditText fields and a Button, each
 * stored once by the protected constructor.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.widget.ClearEditText;

/**
 * Binding for activity_login: phone, password and the login button; no bindable variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogin;
    @NonNull
    public final ClearEditText etPassword;
    @NonNull
    public final ClearEditText etPhone;

    /**
     * Arguments follow field-name order, so a subclass passes the button first and then password
     * before phone; the two ClearEditTexts share a type, so swapping them would still compile.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, ClearEditText etPassword, ClearEditText etPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
    }
}
