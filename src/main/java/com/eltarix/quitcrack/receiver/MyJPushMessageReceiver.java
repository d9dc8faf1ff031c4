/*
 * Receives the push SDK's callbacks for tag and alias operations and passes each context and
 * result unchanged to the shared TagAliasOperatorHelper instance; the receiver itself keeps no
 * state.
 */
package com.eltarix.quitcrack.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.service.JPushMessageReceiver;

/**
 * 接收极光标签、别名操作的结果，交给 TagAliasOperatorHelper 处理
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
    }

    /**
     * The result of checking a tag goes to its own helper method, separate from the other tag
     * results.
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
    }
}
