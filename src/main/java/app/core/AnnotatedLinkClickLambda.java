/*
 * Handles a click at a character offset in an annotated string. It looks up the first string
 * annotation covering that offset and, if there is one, hands its item to the URI handler, to the
 * optional callback, or to both, depending on onlyCallback. An offset with no annotation does
 * nothing and still returns Unit.
 */
package app.core;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedLinkClickLambda implements Function1 {
    public final AnnotatedString $annotatedString;
    public final boolean $onlyCallback;
    public final UriHandler $uriHandler;
    public final Function1 $onClick;

    public AnnotatedLinkClickLambda(AnnotatedString annotatedString, boolean onlyCallback, Function1 onClick, UriHandler uriHandler) {
        this.$annotatedString = annotatedString;
        this.$onlyCallback = onlyCallback;
        this.$onClick = onClick;
        this.$uriHandler = uriHandler;
    }

    @Override
    public final Object invoke(Object p1) {
        int offset = (Integer) p1;
        AnnotatedString annotatedString = this.$annotatedString;
        Intrinsics.checkNotNullParameter(annotatedString, "$annotatedString");
        UriHandler uriHandler = this.$uriHandler;
        Intrinsics.checkNotNullParameter(uriHandler, "$uriHandler");
        // Asking for the range offset..offset returns the annotations that cover that one
        // position; when several overlap, only the first is used.
        AnnotatedString.Range range = kotlin.collections.CollectionsKt.firstOrNull(annotatedString.getStringAnnotations(offset, offset));
        if (range != null) {
            String item = (String) range.getItem();
            boolean onlyCallback = this.$onlyCallback;
            Function1 onClick = this.$onClick;
            // When onlyCallback is true the item is never opened as a URI. Otherwise it is opened
            // first, and the callback, if present, runs after with the same item.
            if (onlyCallback) {
                if (onClick !=null) {
                    onClick.invoke(item);
                }
            } else {
                uriHandler.openUri(item);
                if (onClick != null) {
                    onClick.invoke(item);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
