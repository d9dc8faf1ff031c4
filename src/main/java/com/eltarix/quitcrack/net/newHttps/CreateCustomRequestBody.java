/*
 * Wraps an OkHttp request body so that writing it reports progress. The content type and length
 * come from the wrapped body. writeTo sends the body's bytes through a counting sink that calls
 * the listener after every chunk.
 */
package com.eltarix.quitcrack.net.newHttps;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 包装请求体，写出时报告上传进度
 */
public class CreateCustomRequestBody extends RequestBody {
    private final RequestBody body;
    private final ProgressListener listener;

    public CreateCustomRequestBody(RequestBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // If the wrapped body reports -1 for an unknown length, done is never true.
        long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Bytes are counted only after they pass down, so progress never runs ahead of
                // what the sink accepted. With a total of 3000 sent as chunks of 2048 and 952, the
                // listener sees (2048, false) and then (3000, true).
                super.write(source, byteCount);
                written += byteCount;
                listener.onProgress(written, written == total);
            }
        });
        body.writeTo(counting);
        // The Okio buffer may still hold bytes. Flushing pushes them into the real sink, so the
        // final count and done are reported.
        counting.flush();
    }

    public interface ProgressListener {
        /**
         * @param progress 已写出的字节数
         * @param done     是否写完
         */
        void onProgress(long progress, boolean done);
    }
}
