/*
 * Counts a preview provider's values by walking its whole sequence. countPreviewValues only
 * delegates, and an endless sequence never returns.
 */
package app.core;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.io.IOException;

public final class PreviewParameterCounter {
    public static int countValues(PreviewParameterProvider provider) throws IOException {
        return kotlin.sequences.SequencesKt.count(provider.getValues());
    }

    public static int countPreviewValues(PreviewParameterProvider provider) throws IOException {
        return countValues(provider);
    }
}
