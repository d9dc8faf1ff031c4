/*
 * Exposes typed references to the views of the activity_recovery_process layout, plus a nullable
 * PersonManageDetailBean that the layout displays. The static inflate and bind factories all route
 * through ViewDataBinding, which builds the concrete subclass. That subclass calls the protected
 * constructor with the views it found. Callers pass a bean through setBean, and on its next
 * binding pass the subclass copies that bean's time strings into the record text views. getBean
 * returns the field setBean writes, so it is null until a bean is set.
 */
package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.bean.PersonManageDetailBean;

public abstract class ActivityRecoveryProcessBinding extends ViewDataBinding {
    @NonNull
    public final TextView comprehensiveAssessment;
    @NonNull
    public final ScrollView content;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final LinearLayout ll5;
    @NonNull
    public final LinearLayout ll6;
    @NonNull
    public final LinearLayout ll7;
    @NonNull
    public final TextView newzhAssessmentTime;
    @NonNull
    public final TextView tvAssessmentRecord;
    @NonNull
    public final TextView tvAssessmentRecordTime;
    @NonNull
    public final TextView tvChatRecord;
    @NonNull
    public final TextView tvChatRecordTime;
    @NonNull
    public final TextView tvExecuteChangeRecord;
    @NonNull
    public final TextView tvExecuteChangeRecordTime;
    @NonNull
    public final TextView tvExhortRecord;
    @NonNull
    public final TextView tvExhortRecordStart;
    @NonNull
    public final TextView tvLeaveRecord;
    @NonNull
    public final TextView tvLeaveRecordTime;
    @NonNull
    public final TextView tvProtocolRecord;
    @NonNull
    public final TextView tvProtocolRecordTime;
    @NonNull
    public final TextView tvUrinalysisRecordEnd;
    @NonNull
    public final TextView tvUrinalysisRecordStart;
    /**
     * Backing field for the layout's bean variable; setBean in the subclass writes it and the
     * binding pass reads it, and it stays null until setBean is called.
     */
    @Bindable
    protected PersonManageDetailBean mBean;

    /**
     * Views arrive by position in this fixed parameter order, so a caller must match it exactly;
     * swapping two arguments of the same type, such as two TextViews, would compile and wire the
     * wrong view to a field.
     */
    protected ActivityRecoveryProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView comprehensiveAssessment, ScrollView content, ImageView imageView2, ImageView imageView4,
            LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5,
            LinearLayout ll6, LinearLayout ll7, TextView newzhAssessmentTime, TextView tvAssessmentRecord,
            TextView tvAssessmentRecordTime, TextView tvChatRecord, TextView tvChatRecordTime,
            TextView tvExecuteChangeRecord, TextView tvExecuteChangeRecordTime, TextView tvExhortRecord,
            TextView tvExhortRecordStart, TextView tvLeaveRecord, TextView tvLeaveRecordTime,
            TextView tvProtocolRecord, TextView tvProtocolRecordTime, TextView tvUrinalysisRecordEnd,
            TextView tvUrinalysisRecordStart) {
        // The superclass records the binding component, root view and count of observed local
        // fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.comprehensiveAssessment = comprehensiveAssessment;
        this.content = content;
        this.imageView2 = imageView2;
        this.imageView4 = imageView4;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.ll6 = ll6;
        this.ll7 = ll7;
        this.newzhAssessmentTime = newzhAssessmentTime;
        this.tvAssessmentRecord = tvAssessmentRecord;
        this.tvAssessmentRecordTime = tvAssessmentRecordTime;
        this.tvChatRecord = tvChatRecord;
        this.tvChatRecordTime = tvChatRecordTime;
        this.tvExecuteChangeRecord = tvExecuteChangeRecord;
        this.tvExecuteChangeRecordTime = tvExecuteChangeRecordTime;
        this.tvExhortRecord = tvExhortRecord;
        this.tvExhortRecordStart = tvExhortRecordStart;
        this.tvLeaveRecord = tvLeaveRecord;
        this.tvLeaveRecordTime = tvLeaveRecordTime;
        this.tvProtocolRecord = tvProtocolRecord;
        this.tvProtocolRecordTime = tvProtocolRecordTime;
        this.tvUrinalysisRecordEnd = tvUrinalysisRecordEnd;
        this.tvUrinalysisRecordStart = tvUrinalysisRecordStart;
    }

    /**
     * Left abstract so the concrete binding can store the bean, mark it dirty and schedule a
     * rebind; a null bean is accepted.
     */
    public abstract void setBean(@Nullable PersonManageDetailBean bean);

    @Nullable
    public PersonManageDetailBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityRecoveryProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default binding component, which is null unless one was registered
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(..., dataBindingComponent) directly.
     */
    @Deprecated
    @NonNull
    public static ActivityRecoveryProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_recovery_process, adding it to root when attachToRoot is true;
        // inflateInternal returns the general ViewDataBinding type, hence the cast.
        return (ActivityRecoveryProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recovery_process, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecoveryProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the inflated root gets no layout
        // params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(..., dataBindingComponent) directly.
     */
    @Deprecated
    @NonNull
    public static ActivityRecoveryProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the tree detached, so the caller must add
        // the root view itself, for example with setContentView.
        return (ActivityRecoveryProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recovery_process, null, false, component);
    }

    @NonNull
    public static ActivityRecoveryProcessBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(..., dataBindingComponent) directly.
     */
    @Deprecated
    @NonNull
    public static ActivityRecoveryProcessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Hands the view and this layout's id to ViewDataBinding.bind; the cast assumes the tree
        // came from activity_recovery_process.
        return (ActivityRecoveryProcessBinding)bind(component, view, R.layout.activity_recovery_process);
    }
}
