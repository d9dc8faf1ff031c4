// JPush stand-in: alias and tag calls answer at once by a broadcast to the app's JPushMessageReceiver: 0, or 6002 (timeout) with no active network.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.jpush.service.JPushMessageReceiver;

import java.util.Set;

public class JPushInterface {

    /**
     * The alias is ignored and stored nowhere, while the real JPush checks it and saves it on its
     * server.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        report(context, sequence, JPushMessageReceiver.ALIAS);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        report(context, sequence, JPushMessageReceiver.TAGS);
    }

    public static void cleanTags(Context context, int sequence) {
        report(context, sequence, JPushMessageReceiver.TAGS);
    }

    private static void report(Context context, int sequence, String operation) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.OPERATION, operation)
                .putExtra(JPushMessageReceiver.SEQUENCE, sequence)
                .putExtra(JPushMessageReceiver.ERROR_CODE, network != null && network.isConnected() ? 0 : 6002));
    }
}
