/*
 * Immutable holder that pairs a block's data bytes with its error-correction bytes. The getters
 * return the stored arrays themselves, not copies.
 */
package app.core;

public final class ReedSolomonBlock {

    public final byte[] dataBytes;
    public final byte[] errorCorrectionBytes;

    public ReedSolomonBlock(byte[] dataBytes, byte[] errorCorrectionBytes) {
        this.dataBytes = dataBytes;
        this.errorCorrectionBytes = errorCorrectionBytes;
    }

    public byte[] getDataBytes() {
        return dataBytes;
    }

    public byte[] getErrorCorrectionBytes() {
        return errorCorrectionBytes;
    }
}
