/*
 * Stateless singleton implementing LayoutEffects as extensions on Modifier. Each method appends
 * one layout element with then and returns the longer chain, leaving the receiver unchanged, so
 * the order of the calls decides where each element sits in the chain.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

public final class ModifierFactory implements LayoutEffects {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    private ModifierFactory() {
    }

    @Override
    public Modifier parallax(Modifier modifier, float factor) {
        // The receiver is named <this> in the null-check message because these methods act as
        // extension functions on Modifier.
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return modifier.then(new ParallaxModifier(factor));
    }

    @Override
    public Modifier pin(Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return modifier.then(new PinModifier());
    }

    @Override
    public Modifier progress(Modifier modifier, ListenerRef listener) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return modifier.then(new ParentDataWrapper(listener));
    }

    @Override
    public Modifier road(Modifier modifier, Alignment whenCollapsed, Alignment whenExpanded) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(whenCollapsed, "whenCollapsed");
        Intrinsics.checkNotNullParameter(whenExpanded, "whenExpanded");
        return modifier.then(new AlignmentParentDataModifier(whenCollapsed, whenExpanded));
    }
}
