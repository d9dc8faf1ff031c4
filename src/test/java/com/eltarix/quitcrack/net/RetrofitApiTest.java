/*
 * Runs RetrofitApi over real sockets. One request goes to a port with no listener and must end in
 * the network-error code. Three different upload paths post multipart data to the report endpoint,
 * and each must return a JSON state value whose querycode is at least 100000. setUp starts the
 * backend before ConstantUrl is touched, so the endpoints point at that backend.
 */
package com.eltarix.quitcrack.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.eltarix.quitcrack.TestBackend;
import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.me.report_activity.model.reportBackModel;

import io.base.xmvp.view.base.ConstantUrl;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetrofitApiTest {
    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void requestToAClosedPortEndsInTheConnectionFailureCode() throws Exception {
        int port;
        // Binding port 0 and closing the socket straight away gives a port that has no listener,
        // so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        AtomicReference<ExceptionHandle.ResponseThrowable> error = new AtomicReference<>();
        // The address is written out here instead of taken from ConstantUrl, so this request never
        // reaches the backend.
        RetrofitApi.getInstance().post("http://127.0.0.1:" + port + "/mvcapi/applogin/Login", new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResultInfo>() {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        error.set(e);
                    }

                    @Override
                    public void onNext(ResultInfo resultInfo) {
                    }
                });
        // Results are delivered on the main looper, which Robolectric runs only when idled, so
        // idleUntil both runs the looper and waits.
        TestBackend.idleUntil(() -> error.get() != null, 10000);
        assertEquals(ExceptionHandle.ERROR.NETWORD_ERROR, error.get().code);
        assertNotNull(error.get().message);
    }

    @Test
    public void multipartUploadReachesTheBackendAndReturnsTheQueryCode() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        // Any small content works as the file part, since only the returned code is checked.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        HashMap<String, String> fields = new HashMap<>();
        fields.put("parameter", "{\"reportcontent\":\"举报内容\"}");
        HashMap<String, List<File>> files = new HashMap<>(Collections.singletonMap("imageFiles", Collections.singletonList(photo)));
        AtomicReference<ResultInfo> result = new AtomicReference<>();
        RetrofitApi.OnReturnListener listener = new RetrofitApi.OnReturnListener() {
            @Override
            public void onSuccess(ResultInfo resultInfo) {
                result.set(resultInfo);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFail(String message) {
            }
        };
        // uploadFileOkHttp and post1 report through the same listener into the same result holder.
        new RetrofitApi().uploadFileOkHttp(ConstantUrl.addloadReportinfo, fields, files, listener, (progress, done) -> {
        });
        // assertQueryCode resets the holder to null after each check, so the next wait cannot pass
        // on an earlier result.
        assertQueryCode(result);
        RetrofitApi.getInstance().post1(ConstantUrl.addloadReportinfo, fields, files, listener, (progress, done) -> {
        });
        assertQueryCode(result);
        HashMap<String, RequestBody> parts = new HashMap<>();
        // upLoadFiles takes ready-made RequestBody parts, so the parameter is wrapped as
        // text/plain and no file part is sent.
        parts.put("parameter", RequestBody.create(MediaType.parse("text/plain"), fields.get("parameter")));
        RetrofitApi.getInstance().upLoadFiles(ConstantUrl.addloadReportinfo, parts)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result::set);
        assertQueryCode(result);
    }

    private static void assertQueryCode(AtomicReference<ResultInfo> result) {
        TestBackend.idleUntil(() -> result.get() != null, 10000);
        // The state value is itself JSON, which is parsed into the report model to read querycode.
        assertTrue(JsonUtil.fromJson(result.getAndSet(null).getStateValue(), reportBackModel.class).getQuerycode() >= 100000);
    }
}
