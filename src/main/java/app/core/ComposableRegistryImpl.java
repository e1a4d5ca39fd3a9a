/*
 * Maps container names to composables: add turns either kind of ComposeSource into a composable
 * function and stores it in a holder, and remove drops the entry. getComposables() returns the
 * live map itself, so readers see each add and remove.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composables keyed by container name. A snapshot map backs them, so composables that read it
 * recompose on add and remove.
 */
@StabilityInferred(parameters = 0)
public final class ComposableRegistryImpl implements ComposableRegistry {
    public static final int $stable = 8;
    /**
     * A plain field, not snapshot state, so changing it triggers no recomposition.
     */
    public boolean active;
    public final SnapshotStateMap<String, ComposableHolder> composables = SnapshotStateKt.mutableStateMapOf();

    @Override
    public SnapshotStateMap<String, ComposableHolder> getComposables() {
        return this.composables;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public void setActive(boolean z) {
        this.active = z;
    }

    @Override
    public void add(String containerName, ComposeSource composableMethod) {
        Intrinsics.checkNotNullParameter(containerName, "containerName");
        Intrinsics.checkNotNullParameter(composableMethod, "composableMethod");
        Map composables = getComposables();
        Function2 composableLambdaInstance;
        if (composableMethod instanceof ComposeSource.ComposeConstructor) {
            // A ComposeConstructor is wrapped in a ComposeViewHost inside a tracked composable
            // lambda with a fixed key, so each add makes a new lambda.
            composableLambdaInstance = (Function2) ComposableLambdaKt.composableLambdaInstance(1996571166, true, new ComposeViewHost(composableMethod));
        } else {
            // Only the two ComposeSource kinds are handled; any other subtype throws.
            if (!(composableMethod instanceof ComposeSource.ComposeFunction)) {
                throw new NoWhenBranchMatchedException();
            }
            // A ComposeFunction already carries a composable function, which is stored as it is.
            composableLambdaInstance = ((ComposeSource.ComposeFunction) composableMethod).getFunction();
        }
        // put replaces any holder already stored under this name; every holder added here gets
        // false as its second argument.
        composables.put(containerName, new ComposableHolder(composableLambdaInstance, false));
    }

    @Override
    public void remove(String containerName, boolean animated) {
        Intrinsics.checkNotNullParameter(containerName, "containerName");
        // animated is not read here; removing an absent name changes nothing.
        getComposables().remove(containerName);
    }
}
