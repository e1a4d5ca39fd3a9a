/*
 * Decodes a barcode row with whichever EAN/UPC readers the hints ask for, trying them in turn. The
 * constructor picks readers from the POSSIBLE_FORMATS hint, falling back to EAN-13, EAN-8 and
 * UPC-E; decodeRow locates the start guard once, hands it to each reader and returns the first
 * success, relabelling some EAN-13 results as UPC-A.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatUpcEanReader extends OneDReader {
    public final UpcEanReader[] readers;

    public MultiFormatUpcEanReader(Map<DecodeHintType, ?> map) {
        Collection collection;
        if (map == null) {
            collection = null;
        } else {
            collection = (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
        }
        ArrayList arrayList = new ArrayList();
        if (collection != null) {
            // The EAN-13 reader also yields UPC-A through the conversion in decodeRow, so a
            // dedicated UPC-A reader is added only when EAN-13 was not requested.
            if (collection.contains(BarcodeFormat.EAN_13)) {
                arrayList.add(new Ean13Reader());
            } else if (collection.contains(BarcodeFormat.UPC_A)) {
                arrayList.add(new UpcAReader());
            }
            if (collection.contains(BarcodeFormat.EAN_8)) {
                arrayList.add(new Ean8Reader());
            }
            if (collection.contains(BarcodeFormat.UPC_E)) {
                arrayList.add(new UpcEReader());
            }
        }
        // A null hint map, a missing hint, or formats naming none of these four all lead to the
        // default three readers.
        if (arrayList.isEmpty()) {
            arrayList.add(new Ean13Reader());
            arrayList.add(new Ean8Reader());
            arrayList.add(new UpcEReader());
        }
        this.readers = (UpcEanReader[]) arrayList.toArray(new UpcEanReader[arrayList.size()]);
    }

    @Override
    public ReadResult decodeRow(int i, BitArray bitArray, Map<DecodeHintType, ?> map) throws NotFoundException {
        boolean convertToUpcA;
        int[] startGuardRange = UpcEanReader.findStartGuardPattern(bitArray);
        for (UpcEanReader upcEanReader : this.readers) {
            try {
                ReadResult decodeRow = upcEanReader.decodeRow(i, bitArray, startGuardRange, map);
                // An EAN-13 text beginning with '0' is a UPC-A code with a leading zero:
                // "0123456789012" becomes "123456789012" below.
                if (decodeRow.getBarcodeFormat() != BarcodeFormat.EAN_13 || decodeRow.getText().charAt(0) != '0') {
                    convertToUpcA = false;
                } else {
                    convertToUpcA = true;
                }
                Collection collection = map == null ? null : (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
                // If the caller listed formats without UPC-A, the EAN-13 result is returned as is.
                if (collection != null && !collection.contains(BarcodeFormat.UPC_A)) {
                    convertToUpcA = false;
                }
                if (!convertToUpcA) {
                    return decodeRow;
                }
                ReadResult readResult = new ReadResult(decodeRow.getText().substring(1), decodeRow.getRawBytes(), decodeRow.getResultPoints(), BarcodeFormat.UPC_A);
                readResult.putAllMetadata(decodeRow.getResultMetadata());
                return readResult;
            } catch (ReaderException e) {
                // try the next reader
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (UpcEanReader reset : this.readers) {
            reset.reset();
        }
    }
}
