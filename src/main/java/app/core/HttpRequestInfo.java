/*
 * Exposes an HTTP request's URL, optionally unescaped, its method, parsed headers, body and
 * content type.
 */
package app.core;

import java.util.List;

public interface HttpRequestInfo {

    String getFormattedUrl(boolean unescape);

    String getMethod();

    List<HttpHeader> getParsedRequestHeaders();

    String getRequestBody();

    String getRequestContentType();
}
