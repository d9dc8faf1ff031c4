/*
 * Maps any Throwable from a request to a ResponseThrowable holding an int code and a readable
 * message. handleException tests the type in a fixed order (HTTP status errors, ServerException,
 * parse errors, connection failure, SSL handshake, the two timeouts, null pointers, then anything
 * else) and the first match picks the code from ERROR. Only ServerException keeps a code and
 * message of its own; every other branch except HTTP appends the original exception's message
 * after a fixed label.
 */
package com.eltarix.quitcrack.net;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {//异常处理
    private static final int UNAUTHORIZED = 401;    //请求地址存在，但是没有权限
    private static final int FORBIDDEN = 403;    //权限不足，拒绝访问
    private static final int NOT_FOUND = 404;    //请求地址不存在
    private static final int REQUEST_TIMEOUT = 408;   //请求超时
    private static final int INTERNAL_SERVER_ERROR = 500;   //内部服务器错误
    private static final int BAD_GATEWAY = 502;   //服务器网关错误
    private static final int SERVICE_UNAVAILABLE = 503;   //服务器不可用
    private static final int GATEWAY_TIMEOUT = 504;   //网关超时

    public static ResponseThrowable handleException(Throwable e) {

        ResponseThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // Every case falls through to default, so any HTTP status, for example 401 or 503,
            // yields code HTTP_ERROR (1003) and the same message.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.message = "网络错误";  //均视为网络错误
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // The server-supplied code is copied as is, so it may lie outside the 1000–1007 values
            // of ERROR.
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // The ParseException tested above is android.net's, so a java.text.ParseException
            // falls through to UNKNOWN.
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            // If the cause has no message, string concatenation appends the text null after the
            // separator.
            ex.message = "解析错误   |    " + e.getMessage();
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败   |    " + e.getMessage();
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败   |    " + e.getMessage();
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时   |    " + e.getMessage();
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            // Socket read timeouts and Apache connect timeouts share TIMEOUT_ERROR (1006) and the
            // same label.
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时   |    " + e.getMessage();
            return ex;
        } else if (e instanceof NullPointerException) {
            // Any NullPointerException reaching here, wherever it was thrown, is reported as empty
            // returned data with code NULL (1007).
            ex = new ResponseThrowable(e, ERROR.NULL);
            ex.message = "返回数据为空   |    " + e.getMessage();
            return ex;
        } else {
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误   |    " + e.getMessage();
            return ex;
        }
    }

    //约定异常
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;

        /**
         * 返回数据为空
         */
        public static final int NULL = 1007;
    }

    /**
     * Wraps the original throwable as its cause; getMessage() then returns the cause's toString(),
     * while the public message field carries the readable text set by handleException.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    /**
     * 服务器错误
     */
    public class ServerException extends RuntimeException {
        /**
         * A non-static inner class, so creating one needs an enclosing ExceptionHandle; code and
         * message are plain public fields with no constructor to set them, and handleException
         * reads the field, not getMessage().
         */
        public int code;
        public String message;
    }
}
