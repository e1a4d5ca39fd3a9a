/*
 * Parses a decimal float from s[start, end) in three steps. It gathers significant digits into a
 * long mantissa and a power of ten, applies an optional e/E exponent, then scales using the lookup
 * tables. Float.NaN is returned for every failure: an empty range, no digits, a point with no
 * digits after it, a bad exponent, mantissa overflow, or a magnitude outside the float range. pos
 * is left after the last consumed character, so a caller can keep scanning from there. Because pos
 * is instance state, concurrent calls on one parser interfere.
 */
package app.core;

public final class FloatParser {
    /**
     * Index k holds 10^-k for k from 0 to 38; POW10_POSITIVE below holds 10^k over the same
     * indices.
     */
    public static final float[] POW10_NEGATIVE = {
            1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f,
            1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f,
            1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f,
            1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f,
            1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f
    };
    public static final float[] POW10_POSITIVE = {
            1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 1.0E7f,
            1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f,
            1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f,
            1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f,
            1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f
    };
    /**
     * Scan cursor, left one past the last character that belongs to the number.
     */
    public int pos;

    public FloatParser() {
    }

    public final float parseFloat(int start, int end, String s) {
        this.pos = start;
        // An empty range fails with pos left at start.
        if (start >= end) {
            return Float.NaN;
        }
        char first = s.charAt(start);
        boolean isNegative = false;
        if (first == '-') {
            isNegative = true;
            this.pos++;
        } else if (first == '+') {
            this.pos++;
        }
        // The decimal point position is measured from here, after any sign.
        int numberStart = this.pos;
        long mantissa = 0;
        int digitCount = 0;
        // zeros following a nonzero digit; they enter the mantissa only when another nonzero digit follows,
        // afterwards this holds the power of ten applied to the mantissa
        int pow = 0;
        // Counts zeros before the first nonzero digit, including those after the point, so that
        // "0.05" records 2.
        int leadingZeros = 0;
        boolean sawDecimalPoint = false;
        int decimalPointPos = 0;
        while (true) {
            int c = this.pos;
            if (c >= end) {
                break;
            }
            char ch = s.charAt(c);
            if (ch == '0') {
                if (digitCount == 0) {
                    leadingZeros++;
                } else {
                    pow++;
                }
            } else if (ch >= '1' && ch <= '9') {
                // Zeros held back in pow become real digits only now, once a nonzero digit follows
                // them.
                digitCount += pow;
                while (pow > 0) {
                    // 922337203685477580 is Long.MAX_VALUE / 10, so one more multiplication by 10
                    // would overflow.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10;
                    pow--;
                }
                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }
                mantissa = (mantissa * 10) + ((long) (ch - 48));
                digitCount++;
                // When the mantissa is exactly at the bound and the digit is above 7, the sum
                // wraps negative, and this catches it.
                if (mantissa < 0) {
                    return Float.NaN;
                }
            } else {
                if (ch != '.' || sawDecimalPoint) {
                    break;
                }
                decimalPointPos = this.pos - numberStart;
                sawDecimalPoint = true;
            }
            this.pos++;
        }
        // Fails when the point is the last character scanned, as in "1." or ".", and also for
        // "1.e5", where no digit follows the point.
        if (sawDecimalPoint && this.pos - numberStart == decimalPointPos + 1) {
            return Float.NaN;
        }
        // Zeros alone, such as "0" or "0.00", count as one digit with mantissa 0; no digits at all
        // fails.
        if (digitCount == 0) {
            if (leadingZeros == 0) {
                return Float.NaN;
            }
            digitCount = 1;
        }
        if (sawDecimalPoint) {
            // Overwrites the deferred-zero count, so trailing zeros after the point are dropped.
            // For "12.50": the point is at 2, there are no leading zeros and 3 digits, so pow = 2
            // - 0 - 3 = -1, and 125 * 0.1 gives 12.5. For "0.05": pow = 1 - 2 - 1 = -2, and 5 *
            // 0.01 gives 0.05.
            pow = decimalPointPos - leadingZeros - digitCount;
        }
        if (this.pos < end) {
            char c = s.charAt(this.pos);
            if (c == 'E' || c == 'e') {
                this.pos++;
                if (this.pos == end) {
                    return Float.NaN;
                }
                char expFirst = s.charAt(this.pos);
                boolean isNegativeExp;
                boolean noExponent;
                if (expFirst == '+') {
                    isNegativeExp = false;
                    this.pos++;
                    noExponent = false;
                } else if (expFirst == '-') {
                    isNegativeExp = true;
                    this.pos++;
                    noExponent = false;
                } else if (expFirst >= '0' && expFirst <= '9') {
                    isNegativeExp = false;
                    noExponent = false;
                } else {
                    // not an exponent: step back so the caller sees the 'e'
                    this.pos--;
                    noExponent = true;
                    isNegativeExp = false;
                }
                if (!noExponent) {
                    int expStart = this.pos;
                    int exponent = 0;
                    while (true) {
                        int p = this.pos;
                        if (p >= end) {
                            break;
                        }
                        char d = s.charAt(p);
                        if (d < '0' || d > '9') {
                            break;
                        }
                        // Same overflow guard as the mantissa uses, applied to an int exponent.
                        if (exponent > Integer.MAX_VALUE / 10) {
                            return Float.NaN;
                        }
                        exponent = (exponent * 10) + (d - 48);
                        if (exponent < 0) {
                            return Float.NaN;
                        }
                        this.pos++;
                    }
                    // A sign with no digits after it, as in "1e+", fails.
                    if (this.pos == expStart) {
                        return Float.NaN;
                    }
                    if (isNegativeExp) {
                        pow -= exponent;
                    } else {
                        pow += exponent;
                    }
                }
            }
        }
        int totalPow = digitCount + pow;
        // totalPow is the count of digits before the point in the scaled value. The range -44 to
        // 39 covers floats from about 1.4e-45 up to 3.4e38, so 1.5e38 gives 2 - 1 + 38 = 39 and
        // passes. Within this range, a positive pow is at most 38, which keeps the POW10_POSITIVE
        // index in bounds.
        if (totalPow <= 39 && totalPow >= -44) {
            float result = (float) mantissa;
            if (mantissa != 0) {
                if (pow > 0) {
                    result *= POW10_POSITIVE[pow];
                } else if (pow < 0) {
                    // Powers below -38 have no table entry, so 1e-20 is applied in double, with
                    // pow moving 20 toward zero each time, until pow is in range.
                    while (pow < -38) {
                        result = (float) (result * 1.0E-20d);
                        pow += 20;
                    }
                    result *= POW10_NEGATIVE[-pow];
                }
            }
            // The sign is applied last, so "-0" yields -0.0f.
            return isNegative ? -result : result;
        }
        return Float.NaN;
    }
}
