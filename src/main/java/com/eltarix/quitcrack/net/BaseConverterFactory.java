/*
 * Retrofit converter factory that claims only ResultInfo or List<ResultInfo> response types and
 * decodes their bodies with JsonUtil.fromJson using the requested Type. For any other type it
 * returns null, which tells Retrofit to ask the next registered factory.
 */
package com.eltarix.quitcrack.net;

import com.eltarix.quitcrack.model.bean.ResultInfo;
import com.eltarix.quitcrack.util.JsonUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class BaseConverterFactory extends Converter.Factory {
    public BaseConverterFactory() {

    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Identity comparison, so a subclass of ResultInfo is not claimed here.
        if (type == ResultInfo.class) {
            return new BaseResponseConverter<>(type);
        } else if (type instanceof ParameterizedType) {
            ParameterizedType paramType = (ParameterizedType) type;
            Type typeBefore = paramType.getRawType();
            Type typeAfter = paramType.getActualTypeArguments()[0];
            // Only the first type argument is checked: List<ResultInfo> matches, while
            // List<String> or Set<ResultInfo> falls through to null.
            if (typeBefore == List.class && typeAfter == ResultInfo.class) {
                return new BaseResponseConverter<>(type);
            }
        }
        return null;
    }

    public class BaseResponseConverter<T> implements Converter<ResponseBody, T> {

        private Type type;

        private BaseResponseConverter(Type type) {
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() reads the whole body into memory at once; passing the full Type keeps a
            // list's element type for decoding.
            String json = value.string();
            return JsonUtil.fromJson(json, type);
        }
    }
}
