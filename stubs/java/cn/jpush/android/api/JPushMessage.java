// JPush stand-in: the result of an alias or tag call (error code 0 = success), handed to the app's JPushMessageReceiver.
package cn.jpush.android.api;

public class JPushMessage {
    private final int sequence;
    private final int errorCode;

    public JPushMessage(int sequence, int errorCode) {
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
