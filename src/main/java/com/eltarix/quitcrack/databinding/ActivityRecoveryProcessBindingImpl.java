/*
 * Concrete binding for the recovery-process layout. It finds the views once at construction,
 * stores them in the inherited fields, and copies eight time strings from the bound
 * PersonManageDetailBean into text views. Changes are tracked as bits in mDirtyFlags: setBean sets
 * bit 0x1 and invalidateAll sets bit 0x2, and either bit makes executeBindings read the bean
 * again. Setting a bean requests a rebind. executeBindings takes and clears the flags under the
 * object's lock before touching any view. A null bean gives null text for all eight views.
 */
package com.eltarix.quitcrack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;

public class ActivityRecoveryProcessBindingImpl extends ActivityRecoveryProcessBinding {

    /**
     * No included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array, slots 9 to 26. Slot 0 is the root,
     * and slots 1 to 8 are the eight text views that show bean values; these are found by their
     * binding tags rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.ll_1, 10);
        sViewsWithIds.put(R.id.tv_protocol_record, 11);
        sViewsWithIds.put(R.id.ll_2, 12);
        sViewsWithIds.put(R.id.imageView4, 13);
        sViewsWithIds.put(R.id.ll_3, 14);
        sViewsWithIds.put(R.id.tv_exhort_record, 15);
        sViewsWithIds.put(R.id.ll_4, 16);
        sViewsWithIds.put(R.id.tv_chat_record, 17);
        sViewsWithIds.put(R.id.ll_5, 18);
        sViewsWithIds.put(R.id.tv_assessment_record, 19);
        sViewsWithIds.put(R.id.ll_6, 20);
        sViewsWithIds.put(R.id.imageView2, 21);
        sViewsWithIds.put(R.id.tv_leave_record, 22);
        sViewsWithIds.put(R.id.ll_7, 23);
        sViewsWithIds.put(R.id.tv_execute_change_record, 24);
        sViewsWithIds.put(R.id.comprehensive_assessment, 25);
        sViewsWithIds.put(R.id.newzhAssessmentTime, 26);
    }
    /**
     * Root LinearLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRecoveryProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 27 slots, one more than the highest index 26 in sViewsWithIds, and fills them
        // by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityRecoveryProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must line up with sViewsWithIds and the tag numbers; for example,
        // tvProtocolRecordTime is slot 1 and newzhAssessmentTime is slot 26. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the eight bound text views, removing the markers that
        // were used to locate them during mapBindings.
        this.mboundView0.setTag(null);
        this.tvAssessmentRecordTime.setTag(null);
        this.tvChatRecordTime.setTag(null);
        this.tvExecuteChangeRecordTime.setTag(null);
        this.tvExhortRecordStart.setTag(null);
        this.tvLeaveRecordTime.setTag(null);
        this.tvProtocolRecordTime.setTag(null);
        this.tvUrinalysisRecordEnd.setTag(null);
        this.tvUrinalysisRecordStart.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Sets flag 0x2 so the first pass runs even though no bean has been set; with mBean still
        // null, every text view gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone passes the 0x3 test in executeBindings,
                // and a pending 0x1 loses nothing because the pass reads mBean fresh anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and nothing changes, and a
        // value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setBean((com.eltarix.quitcrack.model.bean.PersonManageDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.eltarix.quitcrack.model.bean.PersonManageDetailBean Bean) {
        // The field is written before the flag is raised, so a pass triggered by that flag sees
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 1 changed, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setBean arriving during the pass sets its
            // bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanActualurinetesttimeMin = null;
        java.lang.String beanAgreementtime = null;
        java.lang.String beanLeavestarttime = null;
        java.lang.String beanCreatetime = null;
        java.lang.String beanAssessmentendtime = null;
        java.lang.String beanExhorttime = null;
        com.eltarix.quitcrack.model.bean.PersonManageDetailBean bean = mBean;
        java.lang.String beanTalkendtime = null;
        java.lang.String beanActualurinetesttimeMax = null;

        // Mask 0x3 covers both the bean bit and the invalidate-all bit. After setBean the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the bean is read; after construction they are 0x2, which
        // is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals stay null, and the second block still runs and
                // writes null into each view.
                if (bean != null) {
                    // read bean.actualurinetesttime_min
                    beanActualurinetesttimeMin = bean.getActualurinetesttime_min();
                    // read bean.agreementtime
                    beanAgreementtime = bean.getAgreementtime();
                    // read bean.leavestarttime
                    beanLeavestarttime = bean.getLeavestarttime();
                    // read bean.createtime
                    beanCreatetime = bean.getCreatetime();
                    // read bean.assessmentendtime
                    beanAssessmentendtime = bean.getAssessmentendtime();
                    // read bean.exhorttime
                    beanExhorttime = bean.getExhorttime();
                    // read bean.actualurinetesttime_max
                    beanActualurinetesttimeMax = bean.getActualurinetesttime_max();
                    // read bean.talkendtime
                    beanTalkendtime = bean.getTalkendtime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText is used instead of TextView.setText, so an unchanged
            // value does not reset the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssessmentRecordTime, beanAssessmentendtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatRecordTime, beanTalkendtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecuteChangeRecordTime, beanCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhortRecordStart, beanExhorttime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaveRecordTime, beanLeavestarttime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProtocolRecordTime, beanAgreementtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrinalysisRecordEnd, beanActualurinetesttimeMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrinalysisRecordStart, beanActualurinetesttimeMax);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass; bit 0 tracks the bean and bit 1 tracks invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
