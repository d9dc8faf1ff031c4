/*
 * Exposes three views of the activity_help_assess layout, an opinion field, a rating bar and a
 * submit view, as final fields. It declares no data variable, so a caller fills and reads these
 * views directly. Instances come from an inflate overload, which builds the tree from the layout
 * resource, or from bind, which attaches to an existing tree. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated Object-taking overloads.
 */
package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.widget.ClearEditText;

public abstract class ActivityHelpAssessBinding extends ViewDataBinding {
	@NonNull
	public final ClearEditText assessOpinion;
	@NonNull
	public final SimpleRatingBar rbAssess;
	@NonNull
	public final TextView submit;
	
	/**
	 * The views arrive already located by the subclass and are stored once, so the fields stay the
	 * same for the life of the binding.
	 */
	protected ActivityHelpAssessBinding(Object _bindingComponent, View _root,
	                                     int _localFieldCount, ClearEditText assessOpinion, SimpleRatingBar rbAssess,
	                                     TextView submit) {
		super(_bindingComponent, _root, _localFieldCount);
		this.assessOpinion = assessOpinion;
		this.rbAssess = rbAssess;
		this.submit = submit;
	}
	
	@NonNull
	public static ActivityHelpAssessBinding inflate(@NonNull LayoutInflater inflater,
	                                                 @Nullable ViewGroup root, boolean attachToRoot) {
		// Adds the default component and delegates, so every inflate path ends in one
		// inflateInternal call.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 *
	 * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_help_assess, root, attachToRoot, component)
	 */
	@NonNull
	@Deprecated
	public static ActivityHelpAssessBinding inflate(@NonNull LayoutInflater inflater,
	                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates R.layout.activity_help_assess into root, attaching it only when attachToRoot is
		// true, and returns the binding for the new tree.
		return (ActivityHelpAssessBinding) ViewDataBinding.<ActivityHelpAssessBinding>inflateInternal(inflater, R.layout.activity_help_assess, root, attachToRoot, component);
	}
	
	@NonNull
	public static ActivityHelpAssessBinding inflate(@NonNull LayoutInflater inflater) {
		// Without a parent the tree is inflated detached, with a null root and attachToRoot false.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 *
	 * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_help_assess, null, false, component)
	 */
	@NonNull
	@Deprecated
	public static ActivityHelpAssessBinding inflate(@NonNull LayoutInflater inflater,
	                                                 @Nullable Object component) {
		return (ActivityHelpAssessBinding) ViewDataBinding.<ActivityHelpAssessBinding>inflateInternal(inflater, R.layout.activity_help_assess, null, false, component);
	}
	
	/**
	 * For a tree that already exists, binds it with the default component.
	 */
	public static ActivityHelpAssessBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 *
	 * @Deprecated Use DataBindingUtil.bind(view, component)
	 */
	@Deprecated
	public static ActivityHelpAssessBinding bind(@NonNull View view,
	                                              @Nullable Object component) {
		// ViewDataBinding.bind resolves the binding for view against
		// R.layout.activity_help_assess; the cast narrows the result to this type.
		return (ActivityHelpAssessBinding) bind(component, view, R.layout.activity_help_assess);
	}
}
