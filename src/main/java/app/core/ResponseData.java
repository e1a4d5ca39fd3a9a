/*
 * Holds a response's integer code and its raw bytes, as given.
 */
package app.core;

public final class ResponseData {
  public final int code;

  public final byte[] data;

  public ResponseData(final int code, final byte[] data) {
    this.code = code;
    this.data = data;
  }
}
