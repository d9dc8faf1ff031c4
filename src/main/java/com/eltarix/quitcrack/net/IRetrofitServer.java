/*
 * Retrofit service where every method takes its address through @Url, so one interface serves any
 * path relative to the base URL or any absolute URL. Methods differ by body encoding (none, form
 * fields, multipart) and by return type: Call for manual execution, Observable for RxJava
 * subscription.
 */
package com.eltarix.quitcrack.net;

import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.net.newHttps.CreateCustomRequestBody;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface IRetrofitServer {


    @GET
    Call<ResultInfo> get(@Url String url);


    @GET
    Observable<ResultInfo> gets(@Url String url);

    @FormUrlEncoded
    @POST
    Call<ResultInfo> post1(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<ResultInfo> post(@Url String url, @FieldMap HashMap<String, Object> mapParams);

    @FormUrlEncoded
    @POST
    Observable<String> post2(@Url String url, @FieldMap HashMap<String, Object> mapParams);

    /**
     * The body is sent as one part named file with no filename attached.
     */
    @Multipart
    @POST
    Observable<ResultInfo> upLoadFile(@Url String url, @Part("file") RequestBody file);

    /**
     * Each map key becomes the name of its own part.
     */
    @Multipart
    @POST
    Observable<ResultInfo> upLoadFiles(@Url String url, @PartMap HashMap<String, RequestBody> files);

    /**
     * Same name as the Call-based post1 but a separate overload: it bypasses Retrofit and hands
     * the multipart upload to RetrofitApi.uploadFileOkHttp, whose constructor first ensures the
     * shared client exists.
     */
    default void post1(String url, HashMap<String, String> fields, HashMap<String, List<File>> files, RetrofitApi.OnReturnListener onReturnListener, CreateCustomRequestBody.ProgressListener progressListener) {
        new RetrofitApi().uploadFileOkHttp(url, fields, files, onReturnListener, progressListener);
    }
}
