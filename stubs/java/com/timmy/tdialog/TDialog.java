// Stand-in for TDialog (com.timmy.tdialog, not served): a DialogFragment showing a layout, built by a Builder.
package com.timmy.tdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Its Builder keeps only layout, size, click ids, outside cancel, animation and the key, click and
 * bind listeners, while TDialog's builder also sets gravity, dim amount, tag and a dismiss
 * listener.
 */
public class TDialog extends DialogFragment {

    private FragmentManager mFragmentManager;
    private int mLayoutRes;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int[] mClickIds = new int[0];
    private boolean mCancelableOutside = true;
    private int mAnimationRes;
    private DialogInterface.OnKeyListener mOnKeyListener;
    private OnViewClickListener mOnViewClickListener;
    private OnBindViewListener mOnBindViewListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(mLayoutRes, container, false);
        BindViewHolder holder = new BindViewHolder(view);
        if (mOnBindViewListener != null) {
            mOnBindViewListener.bindView(holder);
        }
        for (int id : mClickIds) {
            view.findViewById(id).setOnClickListener(v -> mOnViewClickListener.onViewClick(holder, v, this));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(mCancelableOutside);
        getDialog().setOnKeyListener(mOnKeyListener);
        Window window = getDialog().getWindow();
        window.setLayout(mWidth, mHeight);
        if (mAnimationRes != 0) {
            window.setWindowAnimations(mAnimationRes);
        }
    }

    public TDialog show() {
        mFragmentManager.beginTransaction().add(this, "TDialog").commitAllowingStateLoss();
        return this;
    }

    public static class Builder {

        private final TDialog mDialog = new TDialog();

        public Builder(FragmentManager fragmentManager) {
            mDialog.mFragmentManager = fragmentManager;
            mDialog.setStyle(STYLE_NO_TITLE, 0);
        }

        public Builder setLayoutRes(int layoutRes) {
            mDialog.mLayoutRes = layoutRes;
            return this;
        }

        /** Width as a share of the screen's width. */
        public Builder setScreenWidthAspect(Context context, float aspect) {
            mDialog.mWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        public Builder setWidth(int width) {
            mDialog.mWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            mDialog.mHeight = height;
            return this;
        }

        public Builder addOnClickListener(int... ids) {
            mDialog.mClickIds = ids;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelable) {
            mDialog.mCancelableOutside = cancelable;
            return this;
        }

        public Builder setDialogAnimationRes(int animationRes) {
            mDialog.mAnimationRes = animationRes;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            mDialog.mOnKeyListener = listener;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            mDialog.mOnViewClickListener = listener;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            mDialog.mOnBindViewListener = listener;
            return this;
        }

        public TDialog create() {
            return mDialog;
        }
    }
}
