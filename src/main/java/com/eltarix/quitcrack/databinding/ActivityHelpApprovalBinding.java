/*
 * Exposes the views of the activity_help_approval layout as final fields and holds the
 * HelpDetailBean that a concrete subclass writes into that layout. Callers get an instance from an
 * inflate overload, which builds the view tree from the layout resource, or from bind, which
 * attaches to a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take it as an Object. The
 * fields are set once in the constructor, and setBean is left abstract so the subclass decides how
 * a new bean reaches the views.
 */
package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.view.help.bean.HelpDetailBean;
import com.eltarix.quitcrack.widget.ClearEditText;

public abstract class ActivityHelpApprovalBinding extends ViewDataBinding {
	@NonNull
	public final ClearEditText assessOpinion;
	@NonNull
	public final CheckBox cbAgree;
	@NonNull
	public final CheckBox cbDisagree;
	@NonNull
	public final ImageView ivArrow;
	@NonNull
	public final LinearLayout llHelpAssess;
	@NonNull
	public final LinearLayout llMineApply;
	@NonNull
	public final SimpleRatingBar rbAssess;
	@NonNull
	public final TextView submit;
	@NonNull
	public final ClearEditText tvDisagreeReason;
	@NonNull
	public final LinearLayout tvMineApply;
	@Bindable
	protected HelpDetailBean mBean;
	
	/**
	 * The subclass passes views it has already located, in this exact order. cbAgree and
	 * cbDisagree are both CheckBox, and assessOpinion and tvDisagreeReason are both ClearEditText,
	 * so only the argument order keeps each pair apart; swapping them would still compile.
	 */
	protected ActivityHelpApprovalBinding(Object _bindingComponent, View _root,
	                                       int _localFieldCount, ClearEditText assessOpinion, CheckBox cbAgree,
	                                       CheckBox cbDisagree, ImageView ivArrow, LinearLayout llHelpAssess,
	                                       LinearLayout llMineApply, SimpleRatingBar rbAssess, TextView submit,
	                                       ClearEditText tvDisagreeReason, LinearLayout tvMineApply) {
		super(_bindingComponent, _root, _localFieldCount);
		this.assessOpinion = assessOpinion;
		this.cbAgree = cbAgree;
		this.cbDisagree = cbDisagree;
		this.ivArrow = ivArrow;
		this.llHelpAssess = llHelpAssess;
		this.llMineApply = llMineApply;
		this.rbAssess = rbAssess;
		this.submit = submit;
		this.tvDisagreeReason = tvDisagreeReason;
		this.tvMineApply = tvMineApply;
	}
	
	/**
	 * Abstract so the concrete binding can mark its state dirty and schedule a rebind rather than
	 * only store the value.
	 */
	public abstract void setBean(@Nullable HelpDetailBean Bean);
	
	@Nullable
	public HelpDetailBean getBean() {
		return mBean;
	}
	
	@NonNull
	public static ActivityHelpApprovalBinding inflate(@NonNull LayoutInflater inflater,
	                                                   @Nullable ViewGroup root, boolean attachToRoot) {
		// Fills in the default component and delegates, so every inflate path ends in the same
		// inflateInternal call.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 *
	 * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_help_approval, root, attachToRoot, component)
	 */
	@NonNull
	@Deprecated
	public static ActivityHelpApprovalBinding inflate(@NonNull LayoutInflater inflater,
	                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates R.layout.activity_help_approval into root, attaching it when
		// attachToRoot is true, and returns the binding for the new tree; the cast fixes the
		// return type.
		return (ActivityHelpApprovalBinding) ViewDataBinding.<ActivityHelpApprovalBinding>inflateInternal(inflater, R.layout.activity_help_approval, root, attachToRoot, component);
	}
	
	@NonNull
	public static ActivityHelpApprovalBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the layout is inflated detached (null root, attachToRoot false) by the
		// overload below.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 *
	 * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_help_approval, null, false, component)
	 */
	@NonNull
	@Deprecated
	public static ActivityHelpApprovalBinding inflate(@NonNull LayoutInflater inflater,
	                                                   @Nullable Object component) {
		return (ActivityHelpApprovalBinding) ViewDataBinding.<ActivityHelpApprovalBinding>inflateInternal(inflater, R.layout.activity_help_approval, null, false, component);
	}
	
	/**
	 * Use this when the view tree already exists, such as one set as content elsewhere; it binds
	 * that tree with the default component.
	 */
	public static ActivityHelpApprovalBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 *
	 * @Deprecated Use DataBindingUtil.bind(view, component)
	 */
	@Deprecated
	public static ActivityHelpApprovalBinding bind(@NonNull View view,
	                                                @Nullable Object component) {
		// ViewDataBinding.bind looks up the binding for view against
		// R.layout.activity_help_approval; the cast narrows the result to this type.
		return (ActivityHelpApprovalBinding) bind(component, view, R.layout.activity_help_approval);
	}
}
