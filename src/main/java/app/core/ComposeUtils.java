/*
 * Gathers small static helpers that each finish a short, fixed run of calls. They close Compose
 * composer groups in set orders, build vector paths, read float properties from JSON objects and
 * map features, assemble strings, log a number after a prefix and compute placement offsets. The
 * helpers share no state. The composer helpers only work when the caller opened exactly the groups
 * and nodes they close, in the reverse order. The class also serves as a one-method callback for
 * several interfaces, and the mode given to the constructor picks which color-space transfer
 * function invoke applies.
 */
package app.core;

import android.graphics.Canvas;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.google.gson.JsonObject;
import com.huawei.hms.support.log.HMSLog;
import com.mapbox.geojson.Feature;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java9.util.stream.Collector;

import kotlin.KotlinNothingValueException;

import org.webrtc.Logging;

public final class ComposeUtils implements PermissionRequester, Function4, Supplier4, DoubleFunction {
    /**
     * Read only by invoke: a mode of 26 selects the first transfer function, and every other value
     * selects the second.
     */
    public final int mode;

    public ComposeUtils(int mode) {
        this.mode = mode;
    }

    /**
     * Closes a replaceable group, a node and two more replaceable groups, then the enclosing
     * restart group, and returns its scope so the caller can register for recomposition. The
     * caller must have opened these in matching reverse order, or the composer's group stack goes
     * out of step.
     */
    public static ScopeUpdateScope endRestartGroupScope(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return composer.endRestartGroup();
    }

    /**
     * The builder is returned open so the caller can keep adding segments, for example through
     * closedPathNodes.
     */
    public static PathBuilder linePath(float f5, float f6, float f7, float f8) {
        PathBuilder path = new PathBuilder();
        path.moveTo(f5, f6);
        path.lineTo(f7, f8);
        return path;
    }

    /**
     * Adds two segments, closes the shape back to its last move point and returns the node list.
     * With a builder from linePath(0, 0, 1, 0) and the points (1, 1) and (0, 1), the result is a
     * unit square.
     */
    public static List closedPathNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Runs the same closing sequence as endRestartGroupScope but leaves the restart group open,
     * then reports whether composition tracing is active.
     */
    public static boolean endGroupsTraceCheck(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Differs from endGroupsTraceCheck only by one extra replaceable group closed before the node.
     */
    public static boolean endGroupsTraceCheckAlt(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * The dimension resource is read before the new replaceable group is opened, so that read is
     * not recorded inside the group. The padding applies to all four sides.
     */
    public static Modifier paddingFromDimension(Modifier modifier, int i, int i2, Composer composer, int startOffset) {
        modifier = PaddingKt.padding_3ABfNKs(modifier, PrimitiveResources_androidKt.dimensionResource(i, composer, i2));
        composer.startReplaceableGroup(startOffset);
        return modifier;
    }

    /**
     * Uses top vertical alignment with the given horizontal arrangement, then opens a replaceable
     * group keyed by offset, following the same pattern as paddingFromDimension.
     */
    public static MeasurePolicy rowMeasurePolicy(Alignment.Companion companion, Arrangement.HorizontalOrVertical horizontalOrVertical, Composer composer, int i, int offset) {
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalOrVertical, companion.getTop(), composer, i);
        composer.startReplaceableGroup(offset);
        return rowMeasurePolicy;
    }

    /**
     * Storing the scope in the current remembered slot means a later recomposition that reads this
     * slot gets the same scope back.
     */
    public static ConstraintLayoutScope rememberConstraintLayoutScope(Composer composer) {
        ConstraintLayoutScope constraintLayoutScope = new ConstraintLayoutScope();
        composer.updateRememberedValue(constraintLayoutScope);
        return constraintLayoutScope;
    }

    /**
     * Writes the prefix directly followed by the number, so a prefix of "count=" and a number of 3
     * log "count=3".
     */
    public static void logInfo(int number, String prefix, String tag) {
        HMSLog.i(tag, prefix + number);
    }

    /**
     * Closes the group, node, group, group sequence twice in a row, so the caller must have opened
     * both nesting levels.
     */
    public static void endAllGroups(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /**
     * A key that is missing from the map yields null, and that null is passed on to value
     * unchanged.
     */
    public static void writeMapEntry(Map map, String str, JsonWriter3 jsonWriter3, String str2, SentryLogger sentryLogger) throws IOException {
        Object obj = map.get(str);
        jsonWriter3.name(str2);
        jsonWriter3.value(sentryLogger, obj);
    }

    public static void logDebug(int number, String prefix, String tag) {
        Logging.d(tag, "" + prefix + number);
    }

    /**
     * Restores the canvas save stack to depth i2 between the two finally markers; restoreToCount
     * pops every save above that depth.
     */
    public static void restoreCanvasFinally(int i, int i2, int i3, Canvas canvas) {
        FinallyMarkers.finallyStart(i);
        canvas.restoreToCount(i2);
        FinallyMarkers.finallyEnd(i3);
    }

    /**
     * Counts back from the end, so index 1 gives the last element and an index equal to the size
     * gives the first. An index of 0, or one larger than the size, throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int index, List list) {
        return list.get(list.size() - index);
    }

    /**
     * The value i only sets the starting capacity, not a length limit.
     */
    public static StringBuilder newBuilderWith(int i, String str) {
        return new StringBuilder(i).append(str);
    }

    /**
     * Gson's get returns null for a key that is absent, so calling getAsFloat on an absent key
     * throws a NullPointerException.
     */
    public static Float getFloatProperty(JsonObject jsonObject, String str) {
        return jsonObject.get(str).getAsFloat();
    }

    /**
     * For example, "a", 5 and ';' give "a5;".
     */
    public static String concatWithChar(String str, Object obj, char c) {
        return new StringBuilder(str).append(obj).append(c).toString();
    }

    /**
     * Appends to the caller's builder in place, so the builder keeps the added text after the
     * call.
     */
    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static Float getFeatureFloat(String str, Feature feature) {
        return feature.getProperty(str).getAsFloat();
    }

    /**
     * Returns the inspector's property sequence so the caller can keep adding entries to it.
     */
    public static ValueElementSequence setBooleanProperty(boolean z, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, z);
        return inspectorInfo.getProperties();
    }

    /**
     * composeRuntimeError throws, so the return statement is never reached. The declared return
     * type lets callers write "throw throwComposeError(...)".
     */
    public static KotlinNothingValueException throwComposeError(String str) {
        ComposerKt.composeRuntimeError(str.toString());
        return new KotlinNothingValueException();
    }

    public static StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * A divisor of 2 centres the placeable: a space of 100 and a width of 40 give 30. A divisor of
     * zero throws ArithmeticException.
     */
    public static int horizontalOffset(Placeable placeable, int i, int i2) {
        return (i - placeable.getWidth()) / i2;
    }

    public static int verticalOffset(Placeable placeable, int i, int i2) {
        return (i - placeable.getHeight()) / i2;
    }

    /**
     * Attaches a protobuf tag to the descriptor; for example, tag 1 makes it field number 1 in the
     * proto encoding.
     */
    public static FieldDescriptor withProtoTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(com.google.firebase.encoders.proto.AtProtobuf.builder().tag(tag).build()).build();
    }

    @Override
    public final long applyAsLong(Object obj) {
        Set<Collector.Characteristics> characteristics = java9.util.stream.b.a;
        return 1L;
    }

    @Override
    public final Object shouldRetry(Object obj, Object obj2) {
        CctBackendRequest.Request request = (CctBackendRequest.Request) obj;
        CctBackendRequest.Response response = (CctBackendRequest.Response) obj2;
        URL url = response.url;
        CctBackendRequest.Request request2 = null;
        if (url != null) {
            Logger3.d("CctTransportBackend", "Following redirect to: %s", url);
            request2 = new CctBackendRequest.Request(response.url, request.priority, request.extras);
        }
        return request2;
    }

    @Override
    public final void requestPermission(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
    }

    @Override
    public final double invoke(double d) {
        switch (this.mode) {
            case 26:
                return ColorSpaces.a(d);
            default:
                return ColorSpaces.b(d);
        }
    }
}
