/*
 * Builds the activity_help_approval binding: it finds every view once with mapBindings, hands the
 * views that have ids to the superclass and keeps the root plus fourteen text views privately,
 * then copies fourteen string properties of HelpDetailBean into those text views. State flows
 * through mDirtyFlags. setBean sets bit 0x1 and invalidateAll sets bit 0x2, and each asks for a
 * rebind. executeBindings later takes and clears the flags under the object lock and writes all
 * fourteen texts if either bit was set. No observable fields are tracked, so changes inside a bean
 * reach the screen only when setBean or invalidateAll is called again.
 */
package com.eltarix.quitcrack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltarix.quitcrack.R;

public class ActivityHelpApprovalBindingImpl extends ActivityHelpApprovalBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 15 to 24 hold
        // views known only by id, and slots 0 to 14 hold the root and the text views that carry
        // bean expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mine_apply, 15);
        sViewsWithIds.put(R.id.iv_arrow, 16);
        sViewsWithIds.put(R.id.ll_mine_apply, 17);
        sViewsWithIds.put(R.id.cb_agree, 18);
        sViewsWithIds.put(R.id.cb_disagree, 19);
        sViewsWithIds.put(R.id.ll_help_assess, 20);
        sViewsWithIds.put(R.id.tv_disagree_reason, 21);
        sViewsWithIds.put(R.id.rb_assess, 22);
        sViewsWithIds.put(R.id.assess_opinion, 23);
        sViewsWithIds.put(R.id.submit, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityHelpApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length, one more than the highest slot (24); a view given slot 25 would
        // need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityHelpApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each index must match
        // sViewsWithIds, for example bindings[23] is R.id.assess_opinion and bindings[15] is
        // R.id.tv_mine_apply.
        super(bindingComponent, root, 0
            , (com.eltarix.quitcrack.widget.ClearEditText) bindings[23]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.eltarix.quitcrack.widget.ClearEditText) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding uses to find expression views, so the view's tag is
        // free again once it has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so a later lookup of the root finds this instance.
        setRootTag(root);
        // Forces a first pass so the views show the current bean, or empty texts while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is lost, but executeBindings tests the
                // mask 0x3, so 0x2 alone still rewrites every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the flags hold before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the property id that setBean also passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows the layout has no such variable; a non-bean value for
        // id 1 fails at the cast with ClassCastException.
        if (1 == variableId) {
            setBean((com.eltarix.quitcrack.view.help.bean.HelpDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.eltarix.quitcrack.view.help.bean.HelpDetailBean Bean) {
        // Stored before the flag is raised, so the pass triggered below reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Reading and zeroing inside one lock means a setBean that runs during the writes below
        // raises a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a null bean blanks all fourteen text views rather than
        // leaving old values.
        java.lang.String beanMAssiststarttime = null;
        java.lang.String beanSAssiststarttime = null;
        java.lang.String beanSAssistaim = null;
        java.lang.String beanMAssisttype = null;
        java.lang.String beanMAssistaim = null;
        java.lang.String beanSAssisttype = null;
        java.lang.String beanMAssistplace = null;
        java.lang.String beanMAssistcontnet = null;
        java.lang.String beanSAssistendtime = null;
        java.lang.String beanSAssistcontnet = null;
        java.lang.String beanMApplyreaosn = null;
        java.lang.String beanSAssistreason = null;
        java.lang.String beanSAssistplace = null;
        java.lang.String beanMAssistendtime = null;
        com.eltarix.quitcrack.view.help.bean.HelpDetailBean bean = mBean;

        // Example: after setBean the flags are 0x1 and 0x1 & 0x3 is 1, so the getters run; after
        // invalidateAll they are 0x2 and the test also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.m_assiststarttime
                    beanMAssiststarttime = bean.getM_assiststarttime();
                    // read bean.s_assiststarttime
                    beanSAssiststarttime = bean.getS_assiststarttime();
                    // read bean.s_assistaim
                    beanSAssistaim = bean.getS_assistaim();
                    // read bean.m_assisttype
                    beanMAssisttype = bean.getM_assisttype();
                    // read bean.m_assistaim
                    beanMAssistaim = bean.getM_assistaim();
                    // read bean.s_assisttype
                    beanSAssisttype = bean.getS_assisttype();
                    // read bean.m_assistplace
                    beanMAssistplace = bean.getM_assistplace();
                    // read bean.m_assistcontnet
                    beanMAssistcontnet = bean.getM_assistcontnet();
                    // read bean.s_assistendtime
                    beanSAssistendtime = bean.getS_assistendtime();
                    // read bean.s_assistcontnet
                    beanSAssistcontnet = bean.getS_assistcontnet();
                    // read bean.m_applyreaosn
                    beanMApplyreaosn = bean.getM_applyreaosn();
                    // read bean.s_assistreason
                    beanSAssistreason = bean.getS_assistreason();
                    // read bean.s_assistplace
                    beanSAssistplace = bean.getS_assistplace();
                    // read bean.m_assistendtime
                    beanMAssistendtime = bean.getM_assistendtime();
                }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. The view for
        // each slot is fixed, for example mboundView1 gets m_assisttype and mboundView8 gets
        // s_assisttype.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanMAssisttype);
            TextViewBindingAdapter.setText(this.mboundView10, beanSAssistaim);
            TextViewBindingAdapter.setText(this.mboundView11, beanSAssiststarttime);
            TextViewBindingAdapter.setText(this.mboundView12, beanSAssistendtime);
            TextViewBindingAdapter.setText(this.mboundView13, beanSAssistcontnet);
            TextViewBindingAdapter.setText(this.mboundView14, beanSAssistplace);
            TextViewBindingAdapter.setText(this.mboundView2, beanMApplyreaosn);
            TextViewBindingAdapter.setText(this.mboundView3, beanMAssistaim);
            TextViewBindingAdapter.setText(this.mboundView4, beanMAssiststarttime);
            TextViewBindingAdapter.setText(this.mboundView5, beanMAssistendtime);
            TextViewBindingAdapter.setText(this.mboundView6, beanMAssistcontnet);
            TextViewBindingAdapter.setText(this.mboundView7, beanMAssistplace);
            TextViewBindingAdapter.setText(this.mboundView8, beanSAssisttype);
            TextViewBindingAdapter.setText(this.mboundView9, beanSAssistreason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
