/*
 * Always reports that no fallback layout is needed, whatever intrinsics are passed.
 */
package app.core;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphIntrinsicsUtil {
    public static boolean requiresFallbackLayout(ParagraphIntrinsics paragraphIntrinsics) {
        return false;
    }
}
