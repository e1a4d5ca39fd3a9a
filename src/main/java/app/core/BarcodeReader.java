/*
 * Contract for decoding a barcode from a ZXing BinaryBitmap, with or without a hint map; failures
 * surface as ZXing's not-found, checksum or format exceptions, and reset() takes no arguments and
 * returns nothing.
 */
package app.core;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.Result;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

public interface BarcodeReader {
  Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException;
  
  Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException;
  
  void reset();
}
