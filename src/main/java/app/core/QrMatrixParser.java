/*
 * Reads a QR symbol's format and version words from a square BitMatrix and removes the data mask.
 * Each bit is fetched through appendBit, which honors the mirrored flag by swapping coordinates,
 * and the decoded results are cached in cachedFormatInfo and cachedVersion. applyMaskPattern
 * relies on the cached format info, so it does nothing until readFormatInfo has succeeded.
 */
package app.core;

import com.google.zxing.FormatException;

public final class QrMatrixParser {
    public final BitMatrix matrix;

    public QrVersion cachedVersion;
    public QrFormatInfo cachedFormatInfo;
    /**
     * Changing mirrored affects only later reads; results already cached are kept.
     */
    public boolean mirrored;

    public QrMatrixParser(BitMatrix bitMatrix) throws FormatException {
        int dimension = bitMatrix.getHeight();
        // Only heights of at least 21 that leave remainder 1 when divided by 4 pass: 21 and 25 are
        // accepted, while 22 and 17 are rejected.
        if (dimension < 21 || (dimension & 0x03) != 1) {
            throw FormatException.getFormatInstance();
        }
        this.matrix = bitMatrix;
    }

    public final int appendBit(int alignTableA, int alignTableB, int n) {
        boolean b = mirrored ? matrix.get(alignTableB, alignTableA) : matrix.get(alignTableA, alignTableB);
        // Shifts the accumulated word left and sets the new low bit when the module is set; for
        // example, n of 5 (101) with a set module gives 11 (1011).
        n <<= 1;

        if (b) n |= 1;

        return n;
    }

    public final QrFormatInfo readFormatInfo() throws FormatException {
        if (cachedFormatInfo != null) {
            return cachedFormatInfo;
        }

        int n = 0;

        // First copy: 15 bits from (0..5, 8), (7, 8), (8, 8), (8, 7) and (8, 5..0), with index 6
        // skipped in both runs.
        for (int i = 0; i < 6; i++) {
            n = appendBit(i, 8, n);
        }

        n = appendBit(7, 8, n);
        n = appendBit(8, 8, n);
        n = appendBit(8, 7, n);

        for (int i = 5; i >= 0; i--) {
            n = appendBit(8, i, n);
        }

        int max = matrix.getHeight();
        int j = 0;

        // Second copy from the far edges: 7 bits along (8, max-1..max-7) and 8 bits along
        // (max-8..max-1, 8), also 15 bits in all.
        for (int i = max - 1; i >= max - 7; i--) {
            j = appendBit(8, i, j);
        }

        for (int i = max - 8; i < max; i++) {
            j = appendBit(i, 8, j);
        }

        QrFormatInfo info = QrFormatInfo.fromFormatBits(n, j);

        if (info == null) {
            // If neither copy decodes, both words are retried after XOR with 0x5412.
            info = QrFormatInfo.fromFormatBits(n ^ 0x5412, j ^ 0x5412);
        }

        // A null result is stored as well, so the cache check above treats it as missing and the
        // next call reads the bits again before throwing.
        cachedFormatInfo = info;

        if (info == null) {
            throw FormatException.getFormatInstance();
        }
        return info;
    }

    public final QrVersion readVersion() throws FormatException {
        if (cachedVersion != null) {
            return cachedVersion;
        }

        int dimension = matrix.getHeight();
        // A height of 21 gives 1 and a height of 45 gives 7; versions up to 6 are returned from
        // the size alone and are not cached.
        int estimatedVersion = (dimension - 17) / 4;
        if (estimatedVersion <= 6) {
            return QrVersion.getVersionForNumber(estimatedVersion);
        }

        int lowest = dimension - 11;

        // the version bits are stored twice; the second copy is read only if the first does not match
        int firstBits = 0;
        // Reads 18 bits: six values of j, each paired with three values of i from dimension-9 down
        // to dimension-11, such as 36, 35 and 34 for a height of 45.
        for (int j = 5; j >= 0; j--) {
            for (int i = dimension - 9; i >= lowest; i--) {
                firstBits = appendBit(i, j, firstBits);
            }
        }

        QrVersion version = QrVersion.fromVersionBits(firstBits);
        // The decoded version is accepted only if its own dimension equals the matrix height.
        if (version != null && version.getDimensionForVersion() == dimension) {
            cachedVersion = version;
            return version;
        }

        int secondBits = 0;
        for (int i = 5; i >= 0; i--) {
            // Reads the same 18 positions with the coordinates transposed.
            for (int j = dimension - 9; j >= lowest; j--) {
                secondBits = appendBit(i, j, secondBits);
            }
        }

        version = QrVersion.fromVersionBits(secondBits);
        if (version == null || version.getDimensionForVersion() != dimension) {
            throw FormatException.getFormatInstance();
        }
        cachedVersion = version;
        return version;
    }

    public final void applyMaskPattern() {
        if (cachedFormatInfo == null) {
            return;
        }

        // dataMask is used as an index into DataMask.values(), so the enum's order must match the
        // numbering that QrFormatInfo produces.
        DataMask mask = DataMask.values()[cachedFormatInfo.dataMask];
        BitMatrix matrix = this.matrix;
        int dimension = matrix.getHeight();

        for (int y = 0; y < dimension; y++) {
            for (int x = 0; x < dimension; x++) {
                // isMasked is called with (y, x) and flip with (x, y), so the argument order
                // differs between the two calls.
                if (mask.isMasked(y, x)) {
                    matrix.flip(x, y);
                }
            }
        }
    }
}
