/*
 * Pairs a BitMatrix with a list of FinderPoint arrays, storing both as given and returning them
 * through its two getters.
 */
package app.core;

import java.util.List;
import com.google.zxing.common.BitMatrix;

public final class BitPoints {
    public final BitMatrix bits;
    public final List<FinderPoint[]> points;

    public BitPoints(BitMatrix bitMatrix, List<FinderPoint[]> list) {
        this.bits = bitMatrix;
        this.points = list;
    }

    public BitMatrix getBits() {
        return this.bits;
    }

    public List<FinderPoint[]> getPoints() {
        return this.points;
    }
}
