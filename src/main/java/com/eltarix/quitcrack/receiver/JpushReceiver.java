/*
 * Sorts push broadcasts by intent action. Registration, custom message, notification arrival and
 * rich-push callbacks are only logged. When the user opens a notification, the "type" field of its
 * EXTRA JSON is read and matched against Constant values to open a news detail, notification or
 * sign-in screen. Each route builds a fresh intent with NEW_TASK and CLEAR_TOP flags, carrying
 * values taken from the push. isEmpty is a standalone blank-string check, and printBundle renders
 * a bundle's keys and values as text, expanding the EXTRA JSON into its own keys.
 */
package com.eltarix.quitcrack.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.eltarix.quitcrack.net.newHttps.L;
import com.eltarix.quitcrack.view.main.SignInsActivity;
import com.eltarix.quitcrack.view.main.news.NewsDetailActivity;
import com.eltarix.quitcrack.view.main.news.NotificationActivity;

import io.base.xmvp.view.base.Constant;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收Jpush 通知的广播接收者
 */

public class JpushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Each action is compared as a plain string in turn; the first equal branch runs and the
        // rest are skipped.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            L.e("[JpushReceiver] 接收Registration Id : "
                    + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
                .getAction())) {
            L.e("[JpushReceiver] 接收到推送下来的自定义消息: "
                    + bundle.getString("cn.jpush.android.MESSAGE"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent
                .getAction())) {
            L.e("[JpushReceiver] 接收到推送下来的通知");
            L.e("[JpushReceiver] 接收到推送下来的通知的ID: "
                    + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
            L.e(bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
                .getAction())) {
            L.e("[JpushReceiver] 用户点击打开了通知");
            try {
                // Missing or malformed EXTRA JSON or a missing "type" key throws JSONException. It
                // is only printed, and no activity opens.
                JSONObject json = new JSONObject(bundle
                        .getString("cn.jpush.android.EXTRA", ""));
                String type = json.getString("type");
                L.e("type = " + type);
                Intent intent1 = new Intent();
                // A type equal to none of the three constants matches no case, so the notification
                // opens nothing.
                switch (type) {
                    case Constant.PUSH_NEWS:
                        // A missing "newid" key throws JSONException here, before any activity
                        // starts.
                        String newId = json.getString("newid");
                        L.e("获取新闻id:" + newId);
                        intent1.setClass(context, NewsDetailActivity.class);
                        Bundle bd = new Bundle();
                        bd.putBoolean("send_flag", false);
                        // The news id goes in as a Serializable String under "send_ID", and
                        // "send_flag" is set to false.
                        bd.putSerializable("send_ID", newId);
                        intent1.putExtras(bd);
                        // NEW_TASK is needed because a receiver's context is not an activity.
                        // CLEAR_TOP removes activities above an existing instance of the target in
                        // its task.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        break;

                    case Constant.PUSH_NOTIFICATION:
                        intent1.setClass(context, NotificationActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Only the notification's alert text is forwarded, under "send_message";
                        // the EXTRA JSON is not passed on.
                        intent1.putExtra("send_message", bundle.getString("cn.jpush.android.ALERT"));
                        context.startActivity(intent1);
                        break;

                    case Constant.PUSH_SINGNED:
                        intent1.setClass(context, SignInsActivity.class);
                        // The whole push bundle is copied into the sign-in intent, so that screen
                        // receives every JPush extra unchanged.
                        intent1.putExtras(bundle);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent
                .getAction())) {
            L.e("[JpushReceiver] 用户收到到RICH PUSH CALLBACK: "
                    + bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent
                .getAction())) {
            boolean connected = intent.getBooleanExtra(
                    "cn.jpush.android.CONNECTION_CHANGE", false);

        } else {
            // Actions not listed above, including any the manifest routes here, are logged with
            // their name.
            L.e("[JpushReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 判断是否为空字符串
    public static boolean isEmpty(String input) {
        // Returns true for null, empty or whitespace-only input; for example "  " trims to length
        // 0 and gives true, while " a " gives false.
        if (input == null)
            return true;

        if (input.length() == 0)
            return true;
        if (input.trim().length() == 0)
            return true;

        return false;
    }

    /**
     * Builds one "\nkey:..., value:..." line per bundle key and reads each value with the getter
     * for its type. The EXTRA key instead expands into one line per JSON field.
     */
    private String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {

            // NOTIFICATION_ID and CONNECTION_CHANGE are stored as int and boolean, so they are
            // read with getInt and getBoolean rather than getString.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID"))
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            else if (key.equals("cn.jpush.android.CONNECTION_CHANGE"))
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            else if (key.equals("cn.jpush.android.EXTRA")) {

                // An empty or absent EXTRA logs a note and adds no line for that key.
                if (TextUtils.isEmpty(bundle
                        .getString("cn.jpush.android.EXTRA"))) {
                    L.i("This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(
                            bundle.getString("cn.jpush.android.EXTRA"));
                    // Each JSON field adds a line such as "key:cn.jpush.android.EXTRA, value:
                    // [type - x]"; optString yields "" for null values.
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:"
                                + key
                                + ", value: ["
                                + myKey
                                + " - "
                                + json.optString(myKey)
                                + "]")

                        ;
                    }
                } catch (JSONException e) {
                    // Malformed EXTRA JSON is logged, and the remaining bundle keys are still
                    // printed.
                    L.e("Get message extra JSON error!");
                }
            } else if (key.equals("cn.jpush.android.CONTENT_TYPE"))
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));

            else
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
        }
        return sb.toString();
    }
}
