/*
 * Exposes the views of the activity_help_finish layout as final fields and holds two data
 * variables, a HelpDetailBean and a HelpAssessBean, that a concrete subclass writes into the
 * layout. Instances come from an inflate overload, which builds the tree from the layout resource,
 * or from bind, which attaches to an existing tree. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated Object-taking overloads. Both setters are
 * abstract so the subclass controls how a new value reaches the views, while the getters return
 * the stored fields unchanged.
 */
package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.view.help.bean.HelpAssessBean;
import com.eltarix.quitcrack.view.help.bean.HelpDetailBean;

public abstract class ActivityHelpFinishBinding extends ViewDataBinding {
	@NonNull
	public final TextView edHelpItem;
	@NonNull
	public final LinearLayout llIsFinish;
	@NonNull
	public final LinearLayout llIsJoin;
	@NonNull
	public final LinearLayout llJoinReason;
	@NonNull
	public final LinearLayout llMineApply;
	@NonNull
	public final LinearLayout llMineAssess;
	@NonNull
	public final LinearLayout llNoFinishReason;
	@NonNull
	public final LinearLayout llNoMark;
	@NonNull
	public final LinearLayout llWorkerAssess;
	@NonNull
	public final SimpleRatingBar rbMineAssess;
	@NonNull
	public final SimpleRatingBar rbWorkerAssess;
	@NonNull
	public final TextView tvAssessContent;
	@NonNull
	public final TextView tvAssessTitle;
	@NonNull
	public final TextView tvIsFinish;
	@NonNull
	public final TextView tvJoinHelp;
	@NonNull
	public final TextView tvNoFinishReason;
	@NonNull
	public final TextView tvTime;
	@Bindable
	protected HelpAssessBean mComment;
	/**
	 * Set only through the subclass's setBean and returned by getBean; it is independent of
	 * mComment, so either can be replaced alone.
	 */
	@Bindable
	protected HelpDetailBean mBean;
	
	/**
	 * Seventeen views arrive in a fixed order. Most share a type, with eight LinearLayouts, six
	 * TextViews and two SimpleRatingBars, so only the argument order keeps for example
	 * rbMineAssess and rbWorkerAssess apart; a swap would still compile.
	 */
	protected ActivityHelpFinishBinding(Object _bindingComponent, View _root,
	                                     int _localFieldCount, TextView edHelpItem, LinearLayout llIsFinish,
	                                     LinearLayout llIsJoin, LinearLayout llJoinReason, LinearLayout llMineApply,
	                                     LinearLayout llMineAssess, LinearLayout llNoFinishReason,
	                                     LinearLayout llNoMark, LinearLayout llWorkerAssess,
	                                     SimpleRatingBar rbMineAssess, SimpleRatingBar rbWorkerAssess,
	                                     TextView tvAssessContent, TextView tvAssessTitle, TextView tvIsFinish,
	                                     TextView tvJoinHelp, TextView tvNoFinishReason, TextView tvTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.edHelpItem = edHelpItem;
		this.llIsFinish = llIsFinish;
		this.llIsJoin = llIsJoin;
		this.llJoinReason = llJoinReason;
		this.llMineApply = llMineApply;
		this.llMineAssess = llMineAssess;
		this.llNoFinishReason = llNoFinishReason;
		this.llNoMark = llNoMark;
		this.llWorkerAssess = llWorkerAssess;
		this.rbMineAssess = rbMineAssess;
		this.rbWorkerAssess = rbWorkerAssess;
		this.tvAssessContent = tvAssessContent;
		this.tvAssessTitle = tvAssessTitle;
		this.tvIsFinish = tvIsFinish;
		this.tvJoinHelp = tvJoinHelp;
		this.tvNoFinishReason = tvNoFinishReason;
		this.tvTime = tvTime;
	}
	
	/**
	 * Abstract so the concrete binding can mark the comment dirty and schedule a rebind.
	 */
	public abstract void setComment(@Nullable HelpAssessBean Comment);
	
	@Nullable
	public HelpAssessBean getComment() {
		return mComment;
	}
	
	/**
	 * Abstract for the same reason as setComment, applied to the bean variable.
	 */
	public abstract void setBean(@Nullable HelpDetailBean Bean);
	
	@Nullable
	public HelpDetailBean getBean() {
		return mBean;
	}
	
	@NonNull
	public static ActivityHelpFinishBinding inflate(@NonNull LayoutInflater inflater,
	                                                 @Nullable ViewGroup root, boolean attachToRoot) {
		// Adds the default component and delegates, so every inflate path ends in one
		// inflateInternal call.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 *
	 * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_help_finish, root, attachToRoot, component)
	 */
	@NonNull
	@Deprecated
	public static ActivityHelpFinishBinding inflate(@NonNull LayoutInflater inflater,
	                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates R.layout.activity_help_finish into root, attaching it only when attachToRoot is
		// true, and returns the binding for the new tree.
		return (ActivityHelpFinishBinding) ViewDataBinding.<ActivityHelpFinishBinding>inflateInternal(inflater, R.layout.activity_help_finish, root, attachToRoot, component);
	}
	
	@NonNull
	public static ActivityHelpFinishBinding inflate(@NonNull LayoutInflater inflater) {
		// Without a parent the tree is inflated detached, with a null root and attachToRoot false.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 *
	 * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_help_finish, null, false, component)
	 */
	@NonNull
	@Deprecated
	public static ActivityHelpFinishBinding inflate(@NonNull LayoutInflater inflater,
	                                                 @Nullable Object component) {
		return (ActivityHelpFinishBinding) ViewDataBinding.<ActivityHelpFinishBinding>inflateInternal(inflater, R.layout.activity_help_finish, null, false, component);
	}
	
	/**
	 * For a tree that already exists, binds it with the default component.
	 */
	public static ActivityHelpFinishBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 *
	 * @Deprecated Use DataBindingUtil.bind(view, component)
	 */
	@Deprecated
	public static ActivityHelpFinishBinding bind(@NonNull View view,
	                                              @Nullable Object component) {
		// ViewDataBinding.bind resolves the binding for view against
		// R.layout.activity_help_finish; the cast narrows the result to this type.
		return (ActivityHelpFinishBinding) bind(component, view, R.layout.activity_help_finish);
	}
}
