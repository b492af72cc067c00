/*
 * Wraps a RequestBody so that each write goes through a counting sink, which reports the running
 * total of bytes to a listener. The content type and length come unchanged from the wrapped body.
 */
package com.valsavan.base.http.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps an upload body and reports the bytes written so far to a ProgressListener.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody delegate;
    private final ProgressListener listener;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing starts; if the wrapped body's length is unknown this is -1, and
        // the listener receives -1 as it is.
        final long contentLength = contentLength();
        // Okio.buffer adds its own buffer, so the listener sees chunks as they leave it; a
        // 20000-byte body could report 8192, then 16384, then 20000.
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Counted only after the write returns, so a chunk whose write throws is never
                // reported.
                super.write(source, byteCount);
                written += byteCount;
                listener.onProgress(written, contentLength);
            }
        });
        delegate.writeTo(counting);
        // Without this flush the last bytes stay in the counting buffer, so they never reach sink
        // and the final call, where written equals contentLength, is never made.
        counting.flush();
    }
}
