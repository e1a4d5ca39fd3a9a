/*
 * Default inspection helpers for InspectableValue. They report no elements, no name and no value.
 * The delegated variants forward to these defaults, so both sets give the same results.
 */
package app.core;

import kotlin.sequences.SequencesKt;

import kotlin.sequences.Sequence;

import androidx.compose.ui.platform.InspectableValue;

public final class InspectableValueHelpers {
    public static Sequence inspectableElements(InspectableValue inspectableValue) {
        return SequencesKt.emptySequence();
    }

    public static String inspectableName(InspectableValue inspectableValue) {
        return null;
    }

    public static Object inspectableValue(InspectableValue inspectableValue) {
        return null;
    }

    /**
     * Delegates to inspectableElements and always gets an empty sequence.
     */
    public static Sequence delegatedInspectableElements(InspectableValue inspectableValue) {
        return inspectableElements(inspectableValue);
    }

    public static String delegatedInspectableName(InspectableValue inspectableValue) {
        return inspectableName(inspectableValue);
    }

    public static Object delegatedInspectableValue(InspectableValue inspectableValue) {
        return inspectableValue(inspectableValue);
    }
}
