/*
 * Contract for turning text into a ZXing BitMatrix of a requested barcode format and pixel size;
 * either overload may throw WriterException.
 */
package app.core;
import com.google.zxing.common.BitMatrix;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

public interface BarcodeEncoder {

    BitMatrix encode(String contents,
                     com.google.zxing.BarcodeFormat format,
                     int desiredWidth,
                     int desiredHeight) throws WriterException;

    /**
     * Same as the first overload but also takes a map of ZXing encode hints.
     */
    BitMatrix encode(String contents,
                     com.google.zxing.BarcodeFormat format,
                     int desiredWidth,
                     int desiredHeight,
                     Map<EncodeHintType, ?> hints) throws WriterException;
}
