/*
 * Implements many single-method interfaces in one class, with the int kind fixed at construction
 * choosing the behaviour of apply(Object) and test(Object). The other interface methods ignore
 * kind. Static helpers cover arithmetic, string building, map insertion, Compose group and
 * remember calls, and Kotlin null checks.
 */
package app.core;

import android.database.Cursor;
import android.util.Base64;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.Session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import org.xml.sax.Attributes;

public final class MultiFunction implements AvailableNotifier.Callback2, io.sentry.util.g.a, SuccessContinuation, Matcher2, ArrayGenerator, DoubleFunction, EventStore.Function, OptionsHooks.Configurer, io.sentry.o_2.b, SentryOptions.d, io.sentry.util.c.b, io.sentry.util.k.a {
    /**
     * Read only by apply(Object) and test(Object); every other method behaves the same for all
     * kinds.
     */
    public final int kind;

    public MultiFunction(int i) {
        this.kind = i;
    }

    /**
     * Computes (z + x*y) * w; for example x=2, y=3, z=1, w=4 gives (1 + 6) * 4 = 28.
     */
    public static float mulAddScale(float x, float y, float z, float w) {
        return (z + (x * y)) * w;
    }

    /**
     * Adds arg1 to the hash of the first value, then multiplies the sum by arg2.
     */
    public static int hashCombine(int $this$hashCombine, int $arg1, int $arg2) {
        return (IntHashing.hashCode($this$hashCombine) + $arg1) * $arg2;
    }

    public static int getElementOrdinal(Attributes attributes, int i) {
        return com.caverock.androidsvg.d.g.fromString(attributes.getLocalName(i)).ordinal();
    }

    /**
     * Stores the canceller in the composer's remembered slot and also returns it to the caller.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberCanceller(CoroutineScope coroutineScope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    /**
     * Closes the current replaceable group and opens a new one keyed by i before reading, so the
     * remembered value comes from the new group.
     */
    public static Object rememberValue(Composer composer, int i) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(i);
        return composer.rememberedValue();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder $receiver) {
        $receiver.append(recyclerView.exceptionLabel());
        return $receiver.toString();
    }

    public static String appendClass(Class type, String str) {
        StringBuilder sb = new StringBuilder(str);
        return sb.append(type).toString();
    }

    public static String appendFormatted(String $this$appendFormatted, int i, char $arg1) {
        StringBuilder sb = new StringBuilder($this$appendFormatted);
        return sb.append(i).append($arg1).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String appendPair(StringBuilder $this$appendPair, Object $arg0, String $arg1) {
        $this$appendPair.append($arg0);
        $this$appendPair.append($arg1);
        return $this$appendPair.toString();
    }

    /**
     * Replaces any existing value for key with a fresh empty list and returns that list so the
     * caller can fill it in place.
     */
    public static ArrayList putNewList(Map map, Object key) {
        ArrayList $this$putNewList = new ArrayList();
        map.put(key, $this$putNewList);
        return $this$putNewList;
    }

    /**
     * Null-checks the sequence and the function, using the given strings as parameter names in any
     * failure message, then returns the sequence's iterator.
     */
    public static Iterator iteratorOf(Sequence sequence, String $arg0, Function1 $arg1, String $arg2) {
        Intrinsics.checkNotNullParameter(sequence, $arg0);
        Intrinsics.checkNotNullParameter($arg1, $arg2);
        return sequence.iterator();
    }

    public static FqName childFqName(String $this$childFqName, FqName $arg0, String $arg1) {
        FqName child = $arg0.child(Name.identifier($this$childFqName));
        Intrinsics.checkNotNullExpressionValue(child, $arg1);
        return child;
    }

    public static MutableProperty mutableProperty(Class cls, String str, String str2, int i) {
        MutablePropertyRef mutablePropertyReference1Impl = new MutablePropertyRef(cls, str, str2, i);
        return Reflection.mutableProperty1(mutablePropertyReference1Impl);
    }

    /**
     * Stores intExtra under str and i under str2; when both keys are equal the second put wins.
     */
    public static void putIntPair(int intExtra, HashMap extras, String str, int i, String str2) {
        extras.put(str, intExtra);
        extras.put(str2, i);
    }

    /**
     * Writes arg1 under the key formed by joining the first two strings, e.g. "user_" and "id"
     * give the key "user_id".
     */
    public static void writeConcatenated(String $this$writeConcatenated, String $arg0, PreferenceStore preferenceStore, String $arg1) {
        preferenceStore.write($this$writeConcatenated + $arg0, $arg1);
    }

    @Override
    public Object apply(Object obj) {
        // kind 13 only reports whether the cursor has any rows; every other kind reads all
        // remaining rows into a list.
        switch (this.kind) {
            case 13:
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
            default:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    // Columns are read by position, 1 for the backend name, 2 for the priority
                    // number and 3 for Base64 extras, so the query must select them in that order.
                    ScheduledTask.Builder builder = ScheduledTask.builder().setBackendName(cursor.getString(1)).setPriority(Priorities.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null extras column stays null instead of being decoded.
                    arrayList.add(builder.setExtras(string == null ? null : Base64.decode(string, 0)).build());
                }
                return arrayList;
        }
    }

    @Override
    public void handle(ProvidedValue2 providedValue) {
    }

    /**
     * Array generator: returns an Object array of the requested length, e.g. 4 gives four null
     * slots.
     */
    @Override
    public Object apply(int i) {
        return new Object[i];
    }

    @Override
    public Matcher2 negate() {
        return PredicateFactory.negate(this);
    }

    @Override
    public Matcher2 and(Matcher2 matcher2) {
        return PredicateFactory.and(this, matcher2);
    }

    @Override
    public Matcher2 or(Matcher2 matcher2) {
        return PredicateFactory.or(this, matcher2);
    }

    @Override
    public boolean test(final Object obj) {
        // kind 6 tests for null, kind 23 tests the object's in-app flag, and every other kind
        // accepts the object unless its module starts with one of the listed platform prefixes.
        switch (this.kind) {
            case 6:
                return Objects2.isNull(obj);
            case 23:
                // Boolean.TRUE.equals makes a null in-app value count as false.
                return Boolean.TRUE.equals(((io.sentry.protocol.u) obj).isInApp());
            default:
                String module = ((io.sentry.protocol.u) obj).getModule();
                // A null module passes; e.g. module "java.util" is rejected while "app.core" is
                // accepted.
                return !(module != null && (module.startsWith("sun.") || module.startsWith("java.")
                        || module.startsWith("android.") || module.startsWith("com.android.")));
        }
    }

    @Override
    public Task then(Object obj) {
        // Turns the token response into token data and returns it as an already completed task.
        return Tasks.forResult(AppCheckTokenData.constructFromAppCheckTokenResponse((TokenResponse) obj));
    }

    @Override
    public void configure(SentryOptions sentryOptions) {
        sentryOptions.setEnableExternalConfiguration(true);
    }

    @Override
    public void accept(Session session) {
    }

    @Override
    public void accept(Object obj) {
        ((io.sentry.hints.i) obj).reset();
    }

    @Override
    public Object evaluate() {
        return new io.sentry.metrics.f();
    }

    @Override
    public double invoke(double d) {
        return Rgb.h(d);
    }

    @Override
    public io.sentry.u execute(io.sentry.u event, Hint hint) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(hint, "<unused var>");
        // Keeps only fatal events and returns null for every other level.
        return event.getLevel() != SentryLevel.FATAL ? null : event;
    }
}
