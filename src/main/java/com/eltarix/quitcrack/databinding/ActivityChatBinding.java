/*
 * Gives typed access to the views of the activity_chat layout. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_chat, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass then passes the found views to the protected constructor, which stores them in final
 * fields. Callers read fields such as lvChat or ekBar directly instead of calling findViewById.
 */
package com.eltarix.quitcrack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.util.im.keyBoard.XhsEmoticonsKeyBoard;
import com.eltarix.quitcrack.widget.im.ChatView;
import com.eltarix.quitcrack.widget.im.listview.DropDownListView;

public abstract class ActivityChatBinding extends ViewDataBinding {
    
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload with no parent, so the root's layout params are
        // not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, LayoutInflater needs a non-null root and adds the inflated tree
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding built for R.layout.activity_chat is an ActivityChatBinding.
        // A layout mapped to another binding class would throw ClassCastException here.
        return (ActivityChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }
    
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }
    public static ActivityChatBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated activity_chat layout, since the layout
        // id is fixed to R.layout.activity_chat.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
    }
    
    /**
     * This is the layout's root view; the subclass fills it from slot 0 of the bindings array.
     */
    public final ChatView chatView;
    
    public final XhsEmoticonsKeyBoard ekBar;
    
    public final Button jmuiAtMeBtn;
    
    public final TextView jmuiGroupNumTv;
    
    public final RelativeLayout jmuiMenuTitleBar;
    
    public final ImageButton jmuiReturnBtn;
    
    public final ImageButton jmuiRightBtn;
    
    public final TextView jmuiTitle;
    
    public final DropDownListView lvChat;
    
    protected ActivityChatBinding(@Nullable Object component, @NonNull View root, int fieldCount, ChatView chatView,
        XhsEmoticonsKeyBoard ekBar, Button jmuiAtMeBtn, TextView jmuiGroupNumTv,
        RelativeLayout jmuiMenuTitleBar, ImageButton jmuiReturnBtn, ImageButton jmuiRightBtn,
        TextView jmuiTitle, DropDownListView lvChat) {
        // fieldCount is the number of observable fields the subclass tracks;
        // ActivityChatBindingImpl passes 0.
        super(component, root, fieldCount);
        
        this.chatView = chatView;
        this.ekBar = ekBar;
        this.jmuiAtMeBtn = jmuiAtMeBtn;
        this.jmuiGroupNumTv = jmuiGroupNumTv;
        this.jmuiMenuTitleBar = jmuiMenuTitleBar;
        this.jmuiReturnBtn = jmuiReturnBtn;
        this.jmuiRightBtn = jmuiRightBtn;
        this.jmuiTitle = jmuiTitle;
        this.lvChat = lvChat;
    }
    
}
