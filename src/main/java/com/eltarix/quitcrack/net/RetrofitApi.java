/*
 * Owns one shared OkHttp client and Retrofit service, and sends multipart uploads straight through
 * OkHttp. getInstance lazily builds the client (apiauthtoken header, body logging, 15-second
 * timeouts) and then the IRetrofitServer proxy; the constructor calls it so the static client
 * exists before uploadFileOkHttp or uploadExceptionLog use it. An upload runs on an IO thread,
 * reports progress through CreateCustomRequestBody, and is judged on the main thread, where the
 * parsed ResultInfo picks an OnReturnListener method. Request failures and non-zero stateType
 * replies are also posted to the exception-log endpoint.
 */
package com.eltarix.quitcrack.net;

import com.eltarix.quitcrack.model.bean.ExceptionReportBean;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.net.newHttps.CreateCustomRequestBody;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.net.newHttps.L;

import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitApi {
    private static Retrofit retrofit = null;
    /**
     * volatile so the double-checked lock in getInstance never hands a half-built proxy to another
     * thread.
     */
    private static volatile IRetrofitServer iServer = null;
    /**
     * Every file part is labelled with this type, whatever the file actually contains.
     */
    private static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");
    /**
     * Shared by the Retrofit service and the direct OkHttp calls; null until getInstance first
     * runs.
     */
    private static OkHttpClient client;

    public RetrofitApi() {
        getInstance();//上传用的 client 与 Retrofit 共用
    }

    public static IRetrofitServer getInstance() {
        // The outer check skips locking once built; the inner one stops a second thread that
        // waited on the lock from building again.
        if (iServer == null) {
            synchronized (RetrofitApi.class){
                if (iServer == null) {
                    client = new OkHttpClient.Builder().addInterceptor(chain -> {
                        Request request = chain.request();
                        // header() replaces any existing apiauthtoken value; method and body are
                        // passed through unchanged.
                        request = request.newBuilder().header("apiauthtoken", "YOUR_API_AUTH_TOKEN")
                                .method(request.method(), request.body()).build();
                        return chain.proceed(request);
                    }).addInterceptor(createInterceptor())
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15,TimeUnit.SECONDS)
                            .writeTimeout(15,TimeUnit.SECONDS).build();
                    retrofit = new Retrofit.Builder()
                            .client(client)
                            .baseUrl(ConstantUrl.API)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    iServer = retrofit.create(IRetrofitServer.class);
                }
            }
        }
        return iServer;
    }

    private static HttpLoggingInterceptor createInterceptor() {
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        // The logger callback only takes the line's length, so BODY-level lines are built but
        // written nowhere.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(s -> s.length());
        interceptor.setLevel(level);
        return interceptor;
    }

    /*---------------------------------------------okHttp异步请求---------------------------------------------*/

    public void uploadFileOkHttp(String url, Map<String, String> fields, Map<String, List<File>> files, OnReturnListener listener, CreateCustomRequestBody.ProgressListener pListener) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        //文字参数
        if (fields != null) {
            // A null map adds no text parts; otherwise each key becomes one text part.
            for (String key : fields.keySet()) {
                builder.addFormDataPart(key, fields.get(key));
            }
        }
        //图片参数，可以多张
        if (files != null) {
            for (String key : files.keySet()) {
                // Each file under a key becomes its own part with that name, for example key img
                // with three files sends three img parts.
                for (File file : files.get(key)) {
                    builder.addFormDataPart(key, file.getName(), RequestBody.create(MEDIA_TYPE_IMAGE, file));
                }
            }
        }
        sendPostFileRequest(url, builder.build(), listener, pListener);
    }

    private void sendPostFileRequest(String url, RequestBody body, OnReturnListener onReturnListener, CreateCustomRequestBody.ProgressListener listener) {

        // The blocking execute() runs inside Observable.create so subscribeOn(Schedulers.io())
        // keeps it off the main thread.
        Observable.<HashMap<String, Object>>create(emitter -> {
            Request request = new Request.Builder()
                    .url(url)
                    .post(new CreateCustomRequestBody(body, listener))
                    .build();
            // This map carries the outcome across threads: code 0 with the response and its body
            // text, or code -1 on I/O failure.
            HashMap<String, Object> result = new HashMap<>();
            try {
                Response response = client.newCall(request).execute();
                result.put("code", 0);
                result.put("response", response);
                // Read on the IO thread so the main-thread handler only works with a String.
                result.put("content", response.body().string());//读完即关闭响应
            } catch (IOException e) {
                e.printStackTrace();
                uploadExceptionLog(4, Constant.EXCEPTION_INTERFACE, url, "接口访问异常" + url, e.getMessage());
                L.e("接口访问错误：" + e.getMessage() + "     " + e.getLocalizedMessage());
                result.put("code", -1);
            }
            emitter.onNext(result);
            //网络请求可能发生错误,记着捕获异常
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if ((int) result.get("code") == 0) {
                Response response = (Response) result.get("response");
                // isSuccessful() accepts any 2xx, but only 200 continues; a 204, for example, ends
                // in onError.
                if (response != null && response.isSuccessful()) {
                    if (response.code() == 200) {
                        String content = (String) result.get("content");
                        L.json(content);
                        //仅仅简单处理返回的返回值，按照开头自定义的Json对象获取返回值进行相应的处理
                        if (content != null) {
                            ResultInfo resultInfo = JsonUtil.fromJson(content, ResultInfo.class);
                            if (resultInfo != null) {
                                // stateType 0 means success; any other value passes getStateValue
                                // to onFail and logs the raw reply to the exception endpoint.
                                if (resultInfo.getStateType() == 0) {
                                    onReturnListener.onSuccess(resultInfo);
                                } else {
                                    onReturnListener.onFail(resultInfo.getStateValue());
                                    uploadExceptionLog(4, Constant.EXCEPTION_INTERFACE, url, "接口请求失败", "接口返回信息：" + content);
                                }
                                // Returning here keeps onError from also firing after onSuccess or
                                // onFail.
                                return;
                            }
                        }
                    }
                }
            }
            // Reached on I/O failure, a non-200 status, null body text, or when fromJson yields
            // null.
            onReturnListener.onError();
        });
    }


    /**
     * 上传接口异常日志
     *
     * @param uploadType       日志类型
     * @param stateType        异常状态码
     * @param url              请求的url
     * @param stateValue       异常标题
     * @param exceptionContent 异常内容
     */
    public void uploadExceptionLog(int uploadType, int stateType, String url, String stateValue, String exceptionContent) {
        // The title joins stateValue and url, so title X and url Y give X：Y.
        ExceptionReportBean exceptionReportBean = new ExceptionReportBean(uploadType, stateType, stateValue + "：" + url, exceptionContent);
        // The token goes as a form field here as well as in the header the client interceptor
        // adds.
        FormBody formBody = new FormBody.Builder()
                .add("parameter", JsonUtil.toJson(exceptionReportBean))
                .add("apiauthtoken", "YOUR_API_AUTH_TOKEN").build();
        Request exceptionRequest = new Request.Builder().url(ConstantUrl.UPLOAD_EXCEPTION_LOG).post(formBody).build();
        Call call1 = client.newCall(exceptionRequest);
        // enqueue returns at once; the outcome is only logged, so the caller never learns whether
        // the log was stored.
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e("上传异常日志失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    L.e("上传异常日志成功");
                }
                response.close();
            }
        });

    }


    /**
     * Called on the main thread: onSuccess for stateType 0, onFail with the server's stateValue,
     * onError for every other outcome.
     */
    public interface OnReturnListener {
        void onSuccess(ResultInfo resultInfo);

        void onError();

        void onFail(String result);
    }
}
