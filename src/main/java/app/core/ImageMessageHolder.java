/*
 * Contract for items that expose an int image reference and a replaceable message.
 */
package app.core;

public interface ImageMessageHolder {
    int getImageRes();

    String getMessage();

    void setMessage(String message);
}
