// JMessage stand-in: the answer to a call that changes state (code 0 = success, else an error code and its message).
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
