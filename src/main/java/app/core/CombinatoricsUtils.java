/*
 * Static integer combinatorics: a binomial coefficient, and a routine that turns an array of
 * element widths into one number by summing binomial counts.
 */
package app.core;

public final class CombinatoricsUtils {
    private CombinatoricsUtils() {
    }

    // Number of ways to choose i2 items out of i
    public static int binomial(int i, int i2) {
        // Swaps so i2 holds the smaller of i2 and i - i2, which keeps the loops short; binomial(5,
        // 2) multiplies only 5 and 4.
        int i3 = i - i2;
        if (i3 <= i2) {
            int swap = i3;
            i3 = i2;
            i2 = swap;
        }
        int i4 = 1;
        int i5 = 1;
        while (i > i3) {
            // Division is interleaved with multiplication to keep the running value small, and
            // each division is exact because a product of k consecutive integers is divisible by
            // k!. For binomial(5, 2) the value goes 5, then 5*4/2 = 10.
            i4 *= i;
            if (i5 <= i2) {
                i4 /= i5;
                i5++;
            }
            i--;
        }
        while (i5 <= i2) {
            i4 /= i5;
            i5++;
        }
        return i4;
    }

    // Computes the RSS value encoded by the given element widths
    public static int getRSSvalue(int[] iArr, int i, boolean z) {
        int i2 = 0;
        for (int i3 : iArr) {
            i2 += i3;
        }
        int length = iArr.length;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        while (true) {
            int i7 = length - 1;
            if (i4 >= i7) {
                return i6;
            }
            int i8 = 1 << i4;
            i5 |= i8;
            int i10 = 1;
            // For each element except the last, adds counts over every width from 1 up to one less
            // than its own, using the remaining total i9. Afterwards that element's width is
            // removed from the total i2.
            while (i10 < iArr[i4]) {
                int i9 = i2 - i10;
                int i13 = length - i4;
                int i14 = i13 - 2;
                int binomial = binomial(i9 - 1, i14);
                if (z && i5 == 0) {
                    int i15 = i13 - 1;
                    if (i9 - i15 >= i15) {
                        binomial -= binomial(i9 - i13, i14);
                    }
                }
                if (i13 - 1 > 1) {
                    int i11 = 0;
                    for (int i12 = i9 - i14; i12 > i; i12--) {
                        i11 += binomial(i9 - i12 - 1, i13 - 3);
                    }
                    binomial -= (i7 - i4) * i11;
                } else if (i9 > i) {
                    binomial--;
                }
                i6 += binomial;
                i10++;
                i5 &= ~i8;
            }
            i2 -= i10;
            i4++;
        }
    }
}
