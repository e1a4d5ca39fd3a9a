/*
 * Implements many small callback and function interfaces in one class and holds static string,
 * Compose and path helpers. The type field picks the behaviour of accept and the two-int
 * applyAsInt, so one instance serves a single role. Both marker-click listeners return true in
 * every case. The Compose helpers close groups and nodes that the caller has already opened, so
 * they depend on the caller's start calls being in a matching order.
 */
package app.core;

import android.os.RemoteException;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import cab.snapp.mapmodule.google.ui.GoogleMapView;
import cab.snapp.mapmodule.huawei.ui.HuaweiMapView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.max;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class MapUiHelper implements GoogleMap.OnMarkerClickListener, HuaweiMap.OnMarkerClickListener, ObjectIntConsumer,
        IntToObjectFunction, ScopeOperation, ObjectToIntFunction, IntBinaryFunction, IntUnaryFunction, ValueSupport.ValueProvider {
    /**
     * Chooses the branch in accept (13 versus any other value) and in applyAsInt(int, int) (11, 14
     * or any other value).
     */
    public final int type;

    public MapUiHelper(int type) {
        this.type = type;
    }

    /**
     * The incoming x is dropped and only y is shifted; for example an offset (5, 10) with dy 3 and
     * x 7 gives (7, 13).
     */
    public static long offsetWithShiftedY(long offset, int dy, int x) {
        return IntOffsetKt.IntOffset(x, IntOffset.getY_impl(offset) + dy);
    }

    /**
     * Closes two replaceable groups, the current node and two more groups, then the restart group;
     * each call must match a start the caller made in reverse order, or the composer's group stack
     * goes out of step.
     */
    public static ScopeUpdateScope endNodeAndRestartGroup(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return composer.endRestartGroup();
    }

    /**
     * Sets the view configuration on the node through composer, then wraps updaterComposer as a
     * SkippableUpdater for the caller to use.
     */
    public static SkippableUpdater setViewConfiguration(ComposeUiNode.Companion companion, Composer composer,
            ViewConfiguration configuration, Composer updaterComposer) {
        Updater.set_impl_2(composer, configuration, companion.getSetViewConfiguration());
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(updaterComposer));
    }

    /**
     * For example (3, 4, "size=", "x") gives "size=3x4".
     */
    public static String concatTwoInts(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String concatInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatTwoIntsWithSuffix(String prefix, int first, String separator, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString();
    }

    /**
     * Appends to the builder that is passed in, so the caller's builder keeps the added text after
     * the call.
     */
    public static String appendThreeAndBuild(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder startBuilderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Closes the path after the curve and returns all of the builder's nodes, not only the nodes
     * added here.
     */
    public static List closeWithReflectiveCurve(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Opens and at once closes a group under the given key, then returns the exception for the
     * caller to throw.
     */
    public static NoWhenBranchMatchedException emptyGroupAndNoWhenBranch(Composer composer, int key) {
        composer.startReplaceableGroup(key);
        composer.endReplaceableGroup();
        return new NoWhenBranchMatchedException();
    }

    /**
     * Appends the exception text to the caller's builder and passes the full message to max.e
     * under the tag.
     */
    public static void logRemoteException(RemoteException e, StringBuilder builder, String tag) {
        builder.append(e.toString());
        max.e(tag, builder.toString());
    }

    public static void endNodeGroups(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /**
     * Leaves a replaceable group open under key, which a later endReplaceableGroup must close.
     */
    public static void spacerAndStartGroup(Modifier.Companion companion, float height, Composer composer, int changed, int key) {
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, height), composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static void lineToAndCloseVertical(PathBuilder builder, float x, float y, float dy) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.close();
    }

    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Same as logRemoteException except that the message goes to max.b.
     */
    public static void reportRemoteException(RemoteException e, StringBuilder builder, String tag) {
        builder.append(e.toString());
        max.b(tag, builder.toString());
    }

    @Override // app.core.ScopeOperation
    public void run(io.sentry.f scope) {
        scope.clear();
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        // The static field is only read; its value is unused.
        int mapPadding = GoogleMapView.NO_PADDING;
        // Throws if the marker is null; otherwise the click is always reported as handled.
        Intrinsics.checkNotNullParameter(marker, "it");
        return true;
    }

    @Override // app.core.ObjectIntConsumer
    public void accept(Object target, int value) {
        // Type 13 passes each value to a CombinableSummary; any other type expects a long array of
        // length at least 2.
        switch (this.type) {
            case 13:
                ((CombinableSummary) target).accept(value);
                return;
            default:
                // Counts the values in slot 0 and sums them in slot 1.
                long[] counts = (long[]) target;
                counts[0] = counts[0] + 1;
                counts[1] = counts[1] + value;
                return;
        }
    }

    @Override // app.core.ValueSupport.ValueProvider
    public final Object nextValue() {
        return null;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnMarkerClickListener
    public final boolean onMarkerClick(com.huawei.hms.maps.model.Marker marker) {
        // The static field is only read; its value is unused.
        int mapId = HuaweiMapView.DEFAULT_MAP_ID;
        return true;
    }

    @Override // app.core.IntUnaryFunction
    public IntUnaryFunction andThen(IntUnaryFunction after) {
        // Combining is left to IntUnaryFunctions, with this instance as the first function.
        return IntUnaryFunctions.andThen(this, after);
    }

    @Override // app.core.IntUnaryFunction
    public IntUnaryFunction compose(IntUnaryFunction before) {
        return IntUnaryFunctions.compose(this, before);
    }

    @Override // app.core.IntToObjectFunction
    public Object apply(int value) {
        // Boxes the int; applyAsInt(Object) below is its inverse.
        return Integer.valueOf(value);
    }

    @Override // app.core.ObjectToIntFunction
    public int applyAsInt(Object value) {
        // Throws ClassCastException for a non-Integer and NullPointerException for null.
        return ((Integer) value).intValue();
    }

    @Override // app.core.IntUnaryFunction
    public int applyAsInt(int value) {
        // Identity, so this instance leaves values unchanged when composed.
        return value;
    }

    @Override // app.core.IntBinaryFunction
    public int applyAsInt(int left, int right) {
        // For example with 7 and 3: type 11 gives 3, type 14 gives the IntMath.sum of 7 and 3, and
        // any other type gives 7.
        switch (this.type) {
            case 11:
                return Math.min(left, right);
            case 14:
                return IntMath.sum(left, right);
            default:
                return Math.max(left, right);
        }
    }
}
