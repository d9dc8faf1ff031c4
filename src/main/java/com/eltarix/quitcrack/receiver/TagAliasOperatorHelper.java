/*
 * Sets JPush tags and aliases and retries failed requests through a delayed handler. setTags and
 * setAlias record each request's sequence number and string in mapCache before handing it to
 * JPush. The result callbacks look up the string by sequence and remove it on success. On some
 * failures they queue a retry 60 seconds later, which the handler sends again under the next
 * sequence number. All calls go through the one instance returned by getInstance, so mapCache and
 * the stored context are shared by every caller.
 */
package com.eltarix.quitcrack.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import io.base.xmvp.view.base.CoreApplication;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * @description：标签别名操作帮助类
 */
public class TagAliasOperatorHelper {
    /**
     * Message.what codes read by delaySendHandler; DELAY_CHECK_TAGS_ACTION is re-sent through
     * setTags, exactly like DELAY_SEND_TAGS_ACTION.
     */
    public static final int DELAY_SEND_TAGS_ACTION = 0x01;
    public static final int DELAY_SEND_ALIS_ACTION = 0x02;
    public static final int DELAY_CHECK_TAGS_ACTION = 0x03;

    /**
     * Application context stored by init; the handler drops retries while it is null, so it is set
     * by the first result callback.
     */
    private Context context;

    private static TagAliasOperatorHelper mInstance;

    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }

        return mInstance;
    }

    /**
     * Maps each request's sequence to the string sent with it; entries leave only on a success
     * result, so a value still present means a request for it is outstanding.
     */
    private HashMap<Integer, String> mapCache = new HashMap<>();
    /**
     * A Handler built without a Looper binds to the thread that first creates the singleton, and
     * the retries run on that thread.
     */
    private Handler delaySendHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A retry is dropped once no sequence maps to its string any more, for example after a
            // success callback removed it.
            if (null == msg.obj || !mapCache.containsValue(msg.obj)) {
                return;
            }


            // The retry takes the next sequence, so a failed request 7 is re-sent as 8, and
            // setTags or setAlias records 8 in mapCache.
            int sequence = msg.arg1 + 1;

            if (null == context) return;

            switch (msg.what) {
                case DELAY_SEND_TAGS_ACTION:
                    setTags(context, sequence, (String) msg.obj);
                    break;
                case DELAY_SEND_ALIS_ACTION:
                    setAlias(context, sequence, (String) msg.obj);
                    break;
                case DELAY_CHECK_TAGS_ACTION:
                    setTags(context, sequence, (String) msg.obj);
                    break;
            }
        }
    };

    public void init(Context context) {
        if (null == context) return;

        this.context = context.getApplicationContext();
    }


    public void setTags(Context context, int sequence, String str) {
        // Recorded before the JPush call so the result callback can find the string by its
        // sequence.
        mapCache.put(sequence, str);

        Set<String> tags = new HashSet<>();
        tags.add(str);
        JPushInterface.setTags(context, sequence, tags);
    }

    public void setAlias(Context context, int sequence, String str) {
        mapCache.put(sequence, str);
        JPushInterface.setAlias(context, sequence, str);
    }

    /**
     * Returns true only when a retry was queued: the network flag is set, the error is 6002 or
     * 6014 and obj is non-null. The message carries the action, the failed sequence and the
     * string, and it fires after 60 * 1000 = 60000 ms.
     */
    private boolean RetryActionIfNeeded(int delayAction, int errorCode, int sequence, String obj) {

        if (!CoreApplication.getInstance().mNetWorkState) {
            return false;
        }

        if ((errorCode == 6002 || errorCode == 6014) && null != obj) {
            Message msg = new Message();
            msg.what = delayAction;
            msg.arg1 = sequence;
            msg.obj = obj;

            delaySendHandler.sendMessageDelayed(msg, 60 * 1000);
            return true;
        }

        return false;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();

        // Gives the handler the context it needs before any retry can be queued.
        init(context);
        String infoTag = mapCache.get(sequence);

        // Results for sequences that were never recorded, or that hold an empty string, are
        // ignored.
        if (null == infoTag || "".equals(infoTag)) {
            return;
        }

        if (jPushMessage.getErrorCode() == 0) {

            mapCache.remove(sequence);
        } else {
            // On 6018 all tags are cleared under the same sequence; the retry below still queues
            // only for 6002 or 6014.
            if (jPushMessage.getErrorCode() == 6018) { // 超过tag的数量最大数量
                JPushInterface.cleanTags(context, sequence);
            }
            RetryActionIfNeeded(DELAY_SEND_TAGS_ACTION, jPushMessage.getErrorCode(), sequence,
                    infoTag);
        }
    }

    /**
     * Handles results the same way as onTagOperatorResult, without the 6018 cleanup and with
     * DELAY_CHECK_TAGS_ACTION.
     */
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();

        init(context);
        String infoTag = mapCache.get(sequence);

        if (null == infoTag || "".equals(infoTag)) {
            return;
        }

        if (jPushMessage.getErrorCode() == 0) {

            mapCache.remove(sequence);
        } else {

            RetryActionIfNeeded(DELAY_CHECK_TAGS_ACTION, jPushMessage.getErrorCode(), sequence,
                    infoTag);
        }
    }

    /**
     * Handles alias results; a failure is re-sent through setAlias.
     */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();

        init(context);
        String infoAlias = mapCache.get(sequence);

        if (null == infoAlias || "".equals(infoAlias)) {
            return;
        }

        if (jPushMessage.getErrorCode() == 0) {
            mapCache.remove(sequence);
        } else {
            RetryActionIfNeeded(DELAY_SEND_ALIS_ACTION, jPushMessage.getErrorCode(), sequence,
                    infoAlias);
        }

    }

}
