/*
 * Renders a Compose view for a ComposeSource. When the composer invokes it, it asks the owner,
 * cast to ComposeConstructor, for its view constructor and draws the view that constructor
 * returns, or skips the group when Compose allows it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeViewHost extends Lambda implements Function2 {
    public final ComposeSource owner;

    public ComposeViewHost(ComposeSource composeSource) {
        super(2);
        this.owner = composeSource;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Bridges the untyped Function2 call to the typed composable overload by unboxing the
        // flags, and returns Unit.
        this.invoke((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int n) {
        // Skips only when the changed flags masked with 0xB equal exactly 2 and the composer also
        // reports that it may skip.
        if ((n & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Throws ClassCastException if the owner is not a ComposeConstructor; a null view
            // draws nothing.
            ComposeViewConstructor view = ((ComposeSource.ComposeConstructor)this.owner).getViewConstructor().invoke();
            if (view != null) {
                view.View(composer, 0);
            }
        }
    }
}
