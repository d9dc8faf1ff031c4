/*
 * Copies fields from the user and bean variables into the seven TextViews. setUser and setBean
 * store the value, set dirty bit 0x1 or 0x2, notify their property id and request a rebind.
 * invalidateAll sets only bit 0x4, which both read masks include. executeBindings takes and clears
 * the flags under the lock. It refreshes the user views when mask 0x5 matches and the bean views
 * when mask 0x6 matches, so a change to one variable leaves the other's views untouched.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAssessmentBindingImpl extends ActivityAssessmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id. mapBindings supplies all eight slots from the layout, and the
        // constructor then clears each view's tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set. invalidateAll in the constructor replaces this with 0x4, so the
     * first executeBindings reads both the user and the bean.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAssessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout plus the seven TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order. For example, slot 5 becomes assessEndTime
        // and slot 1 becomes names, so a change in slot numbering means updating these casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.assessEndTime.setTag(null);
        this.assessOpinion.setTag(null);
        this.assessStartTime.setTag(null);
        this.familyAddress.setTag(null);
        this.idNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.names.setTag(null);
        this.workStationAssessOpinion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both 0x4 & 0x5 and 0x4 & 0x6, so one full pass rereads both
                // variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 1 are the same ids that setUser and setBean pass to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (6 == variableId) {
            setUser((com.eltarix.quitcrack.model.bean.UserBean) variable);
        }
        else if (1 == variableId) {
            setBean((com.eltarix.quitcrack.view.main.recovery.bean.RecoveryShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.eltarix.quitcrack.model.bean.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks only the user, so the next pass rewrites the three user views and
            // skips the four bean views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.eltarix.quitcrack.view.main.recovery.bean.RecoveryShowBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks only the bean. If setUser also ran, both bits are set and both masks
            // match.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed inside the lock, a setter that runs after
            // this point sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the read and the write for it use the same
        // object even if a setter runs meanwhile.
        com.eltarix.quitcrack.model.bean.UserBean user = mUser;
        java.lang.String userCurrentaddress = null;
        com.eltarix.quitcrack.view.main.recovery.bean.RecoveryShowBean bean = mBean;
        java.lang.String beanAssessmentopinion = null;
        java.lang.String userIdname = null;
        java.lang.String beanWorkstationopinion = null;
        java.lang.String userPhonenumber = null;
        java.lang.String beanAssessmentstarttime = null;
        java.lang.String beanAssessmentendtime = null;

        // Mask 0x5 is the user bit 0x1 plus the full-refresh bit 0x4. For example, flags of 0x2
        // from setBean alone give 0x2 & 0x5 = 0, so no user fields are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user, the three strings stay null and setText below receives null
                // for those views.
                if (user != null) {
                    // read user.currentaddress
                    userCurrentaddress = user.getCurrentaddress();
                    // read user.idname
                    userIdname = user.getIdname();
                    // read user.phonenumber
                    userPhonenumber = user.getPhonenumber();
                }
        }
        // Mask 0x6 is the bean bit 0x2 plus 0x4. For example, flags of 0x1 give 0, so the bean
        // getters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.assessmentopinion
                    beanAssessmentopinion = bean.getAssessmentopinion();
                    // read bean.workstationopinion
                    beanWorkstationopinion = bean.getWorkstationopinion();
                    // read bean.assessmentstarttime
                    beanAssessmentstarttime = bean.getAssessmentstarttime();
                    // read bean.assessmentendtime
                    beanAssessmentendtime = bean.getAssessmentendtime();
                }
        }
        // This tests the same mask as the read, so views are written only when their strings were
        // just refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assessEndTime, beanAssessmentendtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assessOpinion, beanAssessmentopinion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assessStartTime, beanAssessmentstarttime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workStationAssessOpinion, beanWorkstationopinion);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyAddress, userCurrentaddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumber, userPhonenumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.names, userIdname);
        }
    }
}
