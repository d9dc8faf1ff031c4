/*
 * Typed holder for the activity_assessment layout. It holds seven TextViews and two bindable
 * variables, a UserBean and a RecoveryShowBean. The setters are abstract so that the
 * implementation can mark its own dirty flags and request a rebind, while the getters only read
 * the protected fields. The inflate and bind factories resolve R.layout.activity_assessment
 * through ViewDataBinding. The non-deprecated overloads pass DataBindingUtil's default component
 * on to the others.
 */
package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.bean.UserBean;
import com.eltarix.quitcrack.view.main.recovery.bean.RecoveryShowBean;

public abstract class ActivityAssessmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView assessEndTime;
    @NonNull
    public final TextView assessOpinion;
    @NonNull
    public final TextView assessStartTime;
    @NonNull
    public final TextView familyAddress;
    @NonNull
    public final TextView idNumber;
    @NonNull
    public final TextView names;
    @NonNull
    public final TextView workStationAssessOpinion;

    /**
     * Only the subclass's setUser writes this field. That setter also notifies observers of the
     * change and schedules a rebind.
     */
    @Bindable
    protected UserBean mUser;
    @Bindable
    protected RecoveryShowBean mBean;

    /**
     * The implementation supplies these views from its mapped array in this exact order, so all
     * seven are TextViews and a swap would compile silently.
     */
    protected ActivityAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView assessEndTime, TextView assessOpinion, TextView assessStartTime, TextView familyAddress, TextView idNumber, TextView names, TextView workStationAssessOpinion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assessEndTime = assessEndTime;
        this.assessOpinion = assessOpinion;
        this.assessStartTime = assessStartTime;
        this.familyAddress = familyAddress;
        this.idNumber = idNumber;
        this.names = names;
        this.workStationAssessOpinion = workStationAssessOpinion;
    }

    /**
     * Setting a value does not update the views at once. The implementation marks the value dirty
     * and requests a rebind that reads it later.
     */
    public abstract void setUser(@Nullable UserBean user);
    @Nullable
    public UserBean getUser() {
        // Returns the last value set, which is null until setUser is called.
        return mUser;
    }

    public abstract void setBean(@Nullable RecoveryShowBean bean);
    @Nullable
    public RecoveryShowBean getBean() {
        // Returns the last value set, which is null until setBean is called.
        return mBean;
    }

    @NonNull
    public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAssessmentBinding>inflateInternal(inflater, R.layout.activity_assessment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and without attaching, so the caller must place the
        // returned root view itself.
        return ViewDataBinding.<ActivityAssessmentBinding>inflateInternal(inflater, R.layout.activity_assessment, null, false, component);
    }
    public static ActivityAssessmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAssessmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAssessmentBinding)bind(component, view, R.layout.activity_assessment);
    }
}
