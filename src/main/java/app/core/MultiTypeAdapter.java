/*
 * Adapter whose behaviour for some interfaces is chosen by the integer kind given at construction,
 * plus a set of static helpers. As a JSON parser it reads Crashlytics report parts from an Android
 * JsonReader: kind 3 an object with filename and contents, kind 4 one with name, importance and a
 * frames array, kind 5 one with name, size, uuid and baseAddress, and any other kind a single
 * frame. As an accumulator it updates a double array of running state. As a mapper it boxes a
 * double, as a combiner it takes the minimum, and as an object transformer it turns a report into
 * UTF-8 JSON bytes. The static helpers cover string building, hashing, path drawing and Compose
 * group calls.
 */
package app.core;

import android.util.Base64;
import android.util.JsonReader;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.constraintlayout.compose.Measurer;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

public final class MultiTypeAdapter implements ReportJsonTransform.ObjectParser, ObjectTransformer, ObjDoubleAccumulator, DoubleMapper, DoubleCombiner {

    /**
     * Only accept and parse branch on kind; the other instance methods ignore it.
     */
    public final int kind;

    public MultiTypeAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(double d) {
        return Double.valueOf(d);
    }

    @Override
    public final void accept(Object obj, double d) {
        // Kind 26 needs at least four slots: it counts calls in slot 2, passes the value to b.b,
        // and sums values in slot 3. Any other kind passes the value to b.b and sums into slot 2.
        // Counting only this method's own writes, kind 26 starting from zeros and given 1.5 then
        // 2.5 leaves slot 2 at 2.0 and slot 3 at 4.0.
        switch (this.kind) {
            case 26:
                double[] dArr = (double[]) obj;
                dArr[2] = dArr[2] + 1.0d;
                java9.util.stream.b.b(dArr, d);
                dArr[3] = dArr[3] + d;
                return;

            default:
                double[] dArr2 = (double[]) obj;
                java9.util.stream.b.b(dArr2, d);
                dArr2[2] = dArr2[2] + d;
                return;
        }
    }

    @Override
    public final double applyAsDouble(double d, double d2) {
        // Math.min returns NaN if either argument is NaN, and treats -0.0 as smaller than 0.0.
        return Math.min(d, d2);
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException unless obj is a CrashlyticsReport; the JSON text is
        // encoded as UTF-8 bytes.
        return CrashReportSender.REPORT_TRANSFORM.reportToJson((CrashlyticsReport) obj).getBytes(Charset.forName("UTF-8"));
    }

    public static float solveLinear(float f, float f2, float f3, float f4) {
        // Gives the x that solves f*f2 + f4*x = f3; for (1, 2, 10, 4) that is (10 - 2) / 4 = 2.
        // Under float rules, an f4 of zero gives an infinity or NaN.
        return (f3 - (f * f2)) / f4;
    }

    public static int hashStringCombine(int i, int i2, String str) {
        // Adds i to the string's hash, then multiplies by i2; int overflow wraps silently.
        return (str.hashCode() + i) * i2;
    }

    public static String concat5(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb.toString();
    }

    public static List pathWithLines(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        // Draws two lines relative to the current point and closes the subpath; the returned list
        // is every node in the builder, not just these.
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.lineToRelative(f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static String appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static int hashColorCombine(long j, int i, int i2) {
        return (Color.hashCode_impl(j) + i) * i2;
    }

    public static void drawLineSegments(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        // An absolute move, then relative horizontal and vertical segments; the subpath is left
        // open.
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    public static void appendMixed(StringBuilder sb, int i, String str, int i2, String str2) {
        // Appends with no separators, so (sb, 3, "x", 4, "px") appends "3x4px".
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static String appendHexValue(int i, StringBuilder sb) {
        // Appends lowercase hex with no padding, so 255 gives "ff" and -1 gives "ffffffff";
        // returns the builder's whole content, not just the hex.
        sb.append(Integer.toHexString(i));
        return sb.toString();
    }

    public static String concat2(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concat3(String str, String str2, String str3) {
        // String concatenation writes a null argument as "null", whereas concat2 and concat5 pass
        // their first argument to the StringBuilder constructor, which throws on null.
        return str + str2 + str3;
    }

    // Joins the two strings and puts the character at the end.
    public static String concatWithTrailingChar(String str, char c, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment.Companion companion, boolean z, Composer composer, int i, int i2) {
        // The measure policy always uses top-start alignment, whatever companion is passed. It
        // then opens a replaceable group keyed by i2, which the caller must end.
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), z, composer, i);
        composer.startReplaceableGroup(i2);
        return rememberBoxMeasurePolicy;
    }

    public static Modifier clipRounded(Modifier modifier, Composer composer, int i, int i2) {
        // Looks up dimension resource i through the composer, with i2 as its change flags, and
        // uses it as the corner radius of the rounded shape that clips the modifier.
        return ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(PrimitiveResources_androidKt.dimensionResource(i, composer, i2)));
    }

    public static Measurer rememberMeasurer(Composer composer) {
        Measurer measurer = new Measurer();
        // Stores the new measurer as the composer's remembered value for the current slot, so
        // later recompositions can reuse it.
        composer.updateRememberedValue(measurer);
        return measurer;
    }

    public static boolean isTraceInProgressForSegment(Transition.Segment segment, String str, Composer composer, int i) {
        // str is the parameter name shown in the null-check message. The group opened with key i
        // must be ended by the caller.
        Intrinsics.checkNotNullParameter(segment, str);
        composer.startReplaceableGroup(i);
        return ComposerKt.isTraceInProgress();
    }

    public static boolean isTraceInProgressForSource(InteractionSource interactionSource, String str, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(interactionSource, str);
        composer.startReplaceableGroup(i);
        return ComposerKt.isTraceInProgress();
    }

    public static void endComposeGroups(Composer composer) {
        // Ends, in order, one replaceable group, a node, and two more replaceable groups; these
        // must match starts made earlier in reverse order.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    public static Object invokeWithChecks(Function1 function1, String str, Object obj, String str2, Object obj2) {
        // Null-checks two named arguments but invokes the function with a third one, obj2.
        Intrinsics.checkNotNullParameter(function1, str);
        Intrinsics.checkNotNullParameter(obj, str2);
        return function1.invoke(obj2);
    }

    public static String formatChecked(int i, String str, String str2, Object[] objArr) {
        // Only the first i entries of objArr are used; if i exceeds its length, copyOf pads with
        // nulls, which format prints as "null".
        String format = String.format(str, Arrays.copyOf(objArr, i));
        Intrinsics.checkNotNullExpressionValue(format, str2);
        return format;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 3:
                CrashlyticsReport.d.b.a builder = CrashlyticsReport.d.b.builder();
                // Unknown keys are skipped, so extra fields do not break parsing; contents arrive
                // as Base64, decoded with flag 2, which is NO_WRAP.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // getClass acts as a null check on the key before the comparisons.
                    nextName.getClass();
                    if (!nextName.equals("filename")) {
                        if (!nextName.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            builder.setContents(Base64.decode(jsonReader.nextString(), 2));
                        }
                    } else {
                        builder.setFilename(jsonReader.nextString());
                    }
                }
                jsonReader.endObject();
                return builder.build();
            case 4:
                CrashlyticsReport.e.d.a.b.e_2.a_2 threadBuilder = CrashlyticsReport.e.d.a.b.e_2.builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    nextName2.getClass();
                    switch (nextName2) {
                        case "frames":
                            // Frames are parsed with a new kind-6 adapter, which falls to the
                            // default branch and reads each array element as a frame.
                            threadBuilder.setFrames(ReportJsonTransform.parseArray(jsonReader, new MultiTypeAdapter(6)));
                            break;
                        case "name":
                            threadBuilder.setName(jsonReader.nextString());
                            break;
                        case "importance":
                            threadBuilder.setImportance(jsonReader.nextInt());
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return threadBuilder.build();
            case 5:
                CrashlyticsReport.e.d.a.b.a_2.a_3 imageBuilder = CrashlyticsReport.e.d.a.b.a_2.builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName3 = jsonReader.nextName();
                    nextName3.getClass();
                    switch (nextName3) {
                        case "name":
                            imageBuilder.setName(jsonReader.nextString());
                            break;
                        case "size":
                            imageBuilder.setSize(jsonReader.nextLong());
                            break;
                        case "uuid":
                            // The uuid arrives as Base64 text and is stored from its decoded
                            // bytes.
                            imageBuilder.setUuidFromUtf8Bytes(Base64.decode(jsonReader.nextString(), 2));
                            break;
                        case "baseAddress":
                            imageBuilder.setBaseAddress(jsonReader.nextLong());
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return imageBuilder.build();
            default:
                // Every kind other than 3, 4 and 5, including 6 and 26, parses a single frame.
                return ReportJsonTransform.parseFrame(jsonReader);
        }
    }
}
