/*
 * An HTTP response message that adds a status to the version and headers handled by
 * DefaultHttpMessage. Every constructor ends in the one taking ready HttpHeaders; the others only
 * choose how those headers are made, through DefaultHttpHeadersFactory or a passed-in
 * HttpHeadersFactory. The status passes through Preconditions3.checkNotNull under the name
 * "status" both in that constructor and in setStatus.
 */
package app.core;

public class DefaultHttpResponse extends DefaultHttpMessage implements HttpResponse {
  private HttpResponseStatus status;

  public DefaultHttpResponse(HttpVersion version, HttpResponseStatus responseStatus) {
    this(version, responseStatus, DefaultHttpHeadersFactory.headersFactory());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof DefaultHttpResponse)) {
      return false;
    }

    DefaultHttpResponse other = (DefaultHttpResponse) o;

    // Compares the status first, then leaves the rest to super.equals; an object that is not a
    // DefaultHttpResponse, including null, is unequal.
    return this.status.equals(other.status()) && super.equals(o);
  }

  @Override
  @Deprecated
  public HttpResponseStatus getStatus() {
    return status();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the same two parts equals compares: starting from 1, the result is 961 plus 31 times
    // the status hash plus the super hash.
    result = 31 * result + status.hashCode();
    result = 31 * result + super.hashCode();
    return result;
  }

  @Override
  public HttpResponse setProtocolVersion(HttpVersion version) {
    // Overridden only to narrow the return type to HttpResponse, so chained calls keep the
    // response type.
    super.setProtocolVersion(version);
    return this;
  }

  @Override
  public HttpResponse setStatus(HttpResponseStatus responseStatus) {
    status = Preconditions3.checkNotNull(responseStatus, "status");
    return this;
  }

  @Override
  public HttpResponseStatus status() {
    return status;
  }

  @Override
  public String toString() {
    return HttpMessageUtil.appendResponse(new StringBuilder(256), this).toString();
  }

  @Deprecated
  public DefaultHttpResponse(HttpVersion version, HttpResponseStatus responseStatus,
      boolean validateHeaders) {
    // The deprecated flag forms map onto the factory: validateHeaders becomes withValidation and,
    // below, singleFieldHeaders becomes withCombiningHeaders.
    this(version, responseStatus, DefaultHttpHeadersFactory.headersFactory().withValidation(validateHeaders));
  }

  @Deprecated
  public DefaultHttpResponse(HttpVersion version, HttpResponseStatus responseStatus,
      boolean validateHeaders, boolean singleFieldHeaders) {
    this(version, responseStatus, DefaultHttpHeadersFactory.headersFactory().withValidation(validateHeaders)
        .withCombiningHeaders(singleFieldHeaders));
  }

  public DefaultHttpResponse(HttpVersion version, HttpResponseStatus responseStatus,
      HttpHeadersFactory headersFactory) {
    this(version, responseStatus, headersFactory.newHeaders());
  }

  public DefaultHttpResponse(HttpVersion version, HttpResponseStatus responseStatus, HttpHeaders headers) {
    super(version, headers);
    status = Preconditions3.checkNotNull(responseStatus, "status");
  }

}
