/*
 * Compose modifier element that gives the parent layout a parent-data object. Each time the parent
 * asks, it returns a new DefaultWrapper holding the listener. The chaining and folding methods
 * forward to ParentDataModifier's default implementations, so it behaves like any single modifier
 * element in a chain.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.unit.Density;

public final class ParentDataWrapper implements ParentDataModifier {

    public final ListenerRef listener;

    public ParentDataWrapper(ListenerRef listener) {
        // Rejects a null listener at construction rather than later, when the parent data is read.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public Modifier then(Modifier modifier) {
        return ParentDataModifier.DefaultImpls.then(this, modifier);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return ParentDataModifier.DefaultImpls.all(this, predicate);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return ParentDataModifier.DefaultImpls.any(this, predicate);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return ParentDataModifier.DefaultImpls.foldIn(this, initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return ParentDataModifier.DefaultImpls.foldOut(this, initial, operation);
    }

    @Override
    public Object modifyParentData(Density density, Object obj) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        // The incoming parent data obj is ignored, so any value set by earlier modifiers in the
        // chain is replaced, not merged.
        return new DefaultWrapper(listener);
    }
}
