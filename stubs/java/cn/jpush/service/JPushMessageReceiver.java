// JPush stand-in: base of the app's receiver for alias and tag results (declare the subclass in the manifest for ACTION).
package cn.jpush.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String OPERATION = "operation";
    public static final String SEQUENCE = "sequence";
    public static final String ERROR_CODE = "errorCode";
    public static final String ALIAS = "alias";
    public static final String TAGS = "tags";

    @Override
    public void onReceive(Context context, Intent intent) {
        JPushMessage message = new JPushMessage(intent.getIntExtra(SEQUENCE, 0), intent.getIntExtra(ERROR_CODE, 0));
        if (ALIAS.equals(intent.getStringExtra(OPERATION))) {
            onAliasOperatorResult(context, message);
        } else {
            // Any operation other than alias goes to onTagOperatorResult in this stub, tag checks
            // included. JPush reports a tag check through onCheckTagOperatorResult, which this
            // onReceive never calls.
            onTagOperatorResult(context, message);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }
}
