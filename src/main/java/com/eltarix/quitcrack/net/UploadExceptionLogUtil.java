/*
 * Posts an exception report through the shared Retrofit service rather than a raw OkHttp call. The
 * report's title comes from TextUtil.getExceptionTitle for the state code, its body joins the
 * request URL and response text, and the whole bean goes as JSON in the parameter form field. The
 * call runs on an IO thread, and success or failure is only logged on the main thread.
 */
package com.eltarix.quitcrack.net;

import com.eltarix.quitcrack.model.bean.ExceptionReportBean;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.net.newHttps.L;
import com.eltarix.quitcrack.util.TextUtil;

import io.base.xmvp.view.base.ConstantUrl;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UploadExceptionLogUtil {
    /**
     * 上传接口异常日志
     *
     * @param uploadType      日志类型
     * @param stateType       异常状态码
     * @param requestUrl      请求的url
     * @param responseContent 接口返回内容
     */
    public static void uploadLog(int uploadType, int stateType, String requestUrl, String responseContent) {
        // For url u and response r this yields Request URL：u    |    Response：r.
        String content = "Request URL：" + requestUrl + "    |    Response：" + responseContent;
        ExceptionReportBean exceptionReportBean = new ExceptionReportBean(uploadType, stateType, TextUtil.getExceptionTitle(stateType), content);
        HashMap<String, Object> params = new HashMap<>();
        params.put("parameter", JsonUtil.toJson(exceptionReportBean));
        params.put("apiauthtoken", "YOUR_API_AUTH_TOKEN");
        // getInstance builds the client on first use, so this works even before any RetrofitApi is
        // constructed.
        RetrofitApi.getInstance().post(ConstantUrl.UPLOAD_EXCEPTION_LOG, params)
                .subscribeOn(Schedulers.io())//在调度者 Schedulers.io() 启动，也就是io线程
                .observeOn(AndroidSchedulers.mainThread())//在主线程处理
                .subscribe(new BaseSubscriber<ResultInfo>() {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable throwable) {
                        L.e("异常日志上传错误：" + throwable.message);
                    }

                    @Override
                    public void onNext(ResultInfo stateInfo) {
                        L.e("异常日志上传成功");
                    }
                });
    }
}
