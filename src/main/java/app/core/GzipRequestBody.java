package app.core;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Wraps a request body and writes it through a gzip sink.
 */
public final class GzipRequestBody extends RequestBody {

    public final RequestBody body;

    public GzipRequestBody(RequestBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return -1;
    } // We don't know the compressed length in advance!

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Closing the gzip sink writes the gzip trailer and closes the passed sink too. If
        // body.writeTo throws, neither is closed.
        BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
        body.writeTo(gzipSink);
        gzipSink.close();
    }
}
