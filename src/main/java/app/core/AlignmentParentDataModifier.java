/*
 * Supplies parent data for a layout child that names one alignment for the collapsed state and one
 * for the expanded state. Each time the parent data chain is applied, modifyParentData builds a
 * fresh CollapsingAlignmentData from the two stored alignments. It keeps only the progress
 * listener of an earlier ProgressListenerData in the chain. The remaining Modifier methods hand
 * off to the interface's default implementations, so this type acts as a single element when it is
 * combined or folded.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AlignmentParentDataModifier implements ParentDataModifier {

    public final Alignment collapsedAlignment;

    public final Alignment expandedAlignment;

    /**
     * Both alignments must be non-null; a null argument makes the Kotlin null check throw before
     * any field is set.
     */
    public AlignmentParentDataModifier(Alignment whenCollapsed, Alignment whenExpanded) {
        Intrinsics.checkNotNullParameter(whenCollapsed, "whenCollapsed");
        Intrinsics.checkNotNullParameter(whenExpanded, "whenExpanded");
        collapsedAlignment = whenCollapsed;
        expandedAlignment = whenExpanded;
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return ParentDataModifier.DefaultImpls.all(this, predicate);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return ParentDataModifier.DefaultImpls.any(this, predicate);
    }

    /**
     * Replaces any incoming parent data; only the progress listener of a ProgressListenerData is
     * carried over.
     */
    @Override
    public Object modifyParentData(Density $this$modifyParentData, Object parentData) {
        Intrinsics.checkNotNullParameter(  $this$modifyParentData, "<this>");
        // A null parentData, or one of any other type, yields a null listener, so the result then
        // carries no listener; no other field of the old data is copied.
        ProgressListenerData wrapper = parentData instanceof ProgressListenerData ?
                (ProgressListenerData)parentData : null;
        ProgressListener progressListener = wrapper != null ? wrapper.getProgressListener() : null;
        return new CollapsingAlignmentData(collapsedAlignment, expandedAlignment, progressListener);
    }

    @Override
    public <R>  R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return ParentDataModifier.DefaultImpls.foldIn(this, initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return ParentDataModifier.DefaultImpls.foldOut(this, initial, operation);
    }

    @Override
    public Modifier then(Modifier other) {
        return ParentDataModifier.DefaultImpls.then(this, other);
    }
}
