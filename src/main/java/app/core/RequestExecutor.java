package app.core;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs a request to its response on a non-OkHttp engine (CronetHttpClient).
 */
public interface RequestExecutor {
    Response execute(Request request) throws IOException;
}
