/*
 * Checks a byte range for well-formed UTF-8 by looking at the length implied by each lead byte. As
 * signed values, leads below -32 start two-byte sequences, leads below -16 start three-byte
 * sequences, and the remaining negative leads start four-byte sequences. Each complete sequence
 * has its continuation bytes checked, along with the overlong and surrogate ranges, and the index
 * then jumps past it. A sequence cut off at the limit is handed to Utf8Helper.countRemainingUtf8.
 */
package app.core;

public final class Utf8Decoder extends Utf8DecoderBase {

    // Returns 0 for well-formed input and -1 for a malformed sequence; a sequence cut off
    // at the limit yields its partial state instead.
    public final int countValidUtf8Bytes(byte[] bytes, int index, int limit) {
        // Skip the leading ASCII run.
        while (index < limit && bytes[index] >= 0) {
            index = index + 1;
        }

        // When the ASCII run reaches the limit, the method returns 0 without entering the loop.
        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                byte lead = bytes[index];
                if (lead >= 0) {
                    index = next;
                    continue;
                }
                // In signed bytes, -32 is 0xE0 and -62 is 0xC2. Leads 0xC0 and 0xC1 would only
                // encode ASCII in overlong form, so they are rejected below.
                if (lead < -32) {
                    if (next >= limit) {
                        // A two-byte lead in the last position returns the lead byte itself as the
                        // partial state.
                        return lead;
                    }

                    if (lead >= -62) {
                        index += 2;
                        // Continuation bytes are 0x80 to 0xBF, which is -128 to -65 as signed
                        // values.
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }

                if (lead < -16) {
                    // Both following bytes must lie before the limit; otherwise the cut-off tail
                    // goes to the helper.
                    if (next < limit - 1) {

                        int third = index + 2;
                        byte second = bytes[next];

                        // After 0xE0 the second byte must be at least 0xA0 (-96) to rule out
                        // overlong forms. After 0xED it must be below 0xA0 to rule out surrogates.
                        if (second <= -65 && ((lead != -32 || second >= -96) && (lead != -19 || second < -96))) {
                            index += 3;
                            if (bytes[third] <= -65) {
                                continue;
                            }
                        }

                        return -1;
                    }

                    return Utf8Helper.countRemainingUtf8(bytes, next, limit);
                } else {
                    if (next < limit - 2) {
                        int third = index + 2;
                        int second = bytes[next];

                        if (second <= -65) {

                            second += 112;
                            // Adding 112 to the second byte and folding in the lead's low bits
                            // leaves zero in the top two bits only for valid four-byte starts.
                            // Example: lead 0xF0 (-16) with second 0x90 (-112) gives 0 + 0, which
                            // is valid. With second 0x80 (-128) it gives -16, which shifts to -1
                            // and is rejected as overlong.
                            if ((second + (lead << 28)) >> 30 == 0) {
                                int fourth = index + 3;
                                if (bytes[third] <= -65) {
                                    index += 4;
                                    if (bytes[fourth] <= -65) {
                                        continue;
                                    }
                                }
                            }

                        }
                        return -1;
                    }
                    return Utf8Helper.countRemainingUtf8(bytes, next, limit);
                }
            }
            return 0;
        }
        return 0;
    }
}
