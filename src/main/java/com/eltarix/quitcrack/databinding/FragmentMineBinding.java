/*
 * Exposes nine text rows of the "me" page as public final fields, which are set once from views
 * that the implementation class has already mapped. The constructor takes its parameters in
 * alphabetical field order rather than in layout order, so the implementation class has to reorder
 * its slots to match.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_mine: the user's name and phone and the rows of the "me" screens; no
 * bindable variables.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvHelping;
    @NonNull
    public final TextView tvMineDetail;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvProcessDetail;
    @NonNull
    public final TextView tvRecoveryProcess;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvSignedHistory;

    /**
     * The argument position decides the field: tvHelping is the first parameter although its view
     * sits in slot 6, so passing the slots in slot order would put text views into the wrong
     * fields without any error.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHelping, TextView tvMineDetail, TextView tvName, TextView tvPhone, TextView tvProcessDetail, TextView tvRecoveryProcess, TextView tvReport, TextView tvSetting, TextView tvSignedHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHelping = tvHelping;
        this.tvMineDetail = tvMineDetail;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvProcessDetail = tvProcessDetail;
        this.tvRecoveryProcess = tvRecoveryProcess;
        this.tvReport = tvReport;
        this.tvSetting = tvSetting;
        this.tvSignedHistory = tvSignedHistory;
    }
}
