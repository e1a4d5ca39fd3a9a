/*
 * Small unrelated helpers. An instance is a kind-tagged object serving as text length counter,
 * interpolator, schedule error listener and int-to-array factory. Static methods cover hash
 * combining, string building, map filling, parcel reading and Compose group setup. The kind set at
 * construction picks the branch in apply and getInterpolation; countLength and onSchedule ignore
 * it.
 */
package app.core;

import android.database.Cursor;
import android.os.Parcel;
import android.text.Editable;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzgk;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.List;

public final class MiscHelpers implements TextInputLayout.LengthCounter, Interpolator, ScheduleErrorListener, IntToObjectFunction {
    /**
     * Branch selector shared by apply and getInterpolation; values outside their listed cases fall
     * through to each method's default.
     */
    public final int kind;

    public MiscHelpers(int i) {
        this.kind = i;
    }

    /**
     * Adds the double's hash to the running value before multiplying. For example, i=1, i2=31 and
     * a double hashing to 10 give (10+1)*31 = 341; int overflow wraps silently.
     */
    public static int combineHash(int i, int i2, double d) {
        return (DoubleHashing.hashCode(d) + i) * i2;
    }

    /**
     * Same add-then-multiply step, using the TextStyle's hashCode.
     */
    public static int combineHashStyle(int i, int i2, TextStyle textStyle) {
        return (textStyle.hashCode() + i) * i2;
    }

    /**
     * Same step with the list's hashCode, but here the list comes first and the two ints follow.
     */
    public static int combineHashList(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * Wraps the strong binder through IObjectWrapper.Stub.asInterface, then recycles the parcel,
     * so the caller must not use the parcel afterwards.
     */
    public static IObjectWrapper readBinder(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * Stores num under str, then returns the cursor index for a separate column name str2. Android
     * reports -1 when that column is absent.
     */
    public static Integer putAndGetColumnIndex(HashMap hashMap, String str, Integer num, Cursor cursor, String str2) {
        hashMap.put(str, num);
        return cursor.getColumnIndex(str2);
    }

    /**
     * Calls zzh.zzh with the entry's name, the int and the list before reading item i2. An i2
     * outside the list throws IndexOutOfBoundsException.
     */
    public static Object getListItem(zzbl entry, int i, List list, int i2) {
        zzh.zzh(entry.name(), i, list);
        return list.get(i2);
    }

    /**
     * The char at index i is boxed as a Character before reaching function1; an index outside the
     * sequence throws.
     */
    public static Object invokeCharAt(CharSequence charSequence, int i, Function1 function1) {
        return function1.invoke(charSequence.charAt(i));
    }

    public static String concat4(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text beyond the returned
     * snapshot.
     */
    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The list is appended in its string form, for example [a, b] followed by the char.
     */
    public static String appendListAndChar(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static String appendListAndString(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Alternates strings and ints: ("w=", 3, ",h=", 4, "") gives w=3,h=4. The builder is returned
     * so more can be appended.
     */
    public static StringBuilder buildMixedString(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder buildThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static HashMap newSingleEntryMap(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

    /**
     * Parameters interleave values and keys: i goes under str and i2 under str2, and if both keys
     * are equal, i2 wins.
     */
    public static void putTwoEntries(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    public static void logDebugMessage(zzgk service, String str) {
        service.zzay().zzj().zza(str);
    }

    /**
     * Appends the remainder of the string's length; length 10 with i=4 appends 2, and i=0 throws
     * ArithmeticException.
     */
    public static void appendLengthModulo(StringBuilder sb, String str, int i) {
        sb.append(str.length() % i);
    }

    /**
     * Null-checks companion using str as the parameter name, opens a replaceable group keyed by i,
     * and reports whether Compose tracing is active. Compose requires the caller to close that
     * group with a matching end call.
     */
    public static boolean checkInsetsGroup(WindowInsets.Companion companion, String str, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(companion, str);
        composer.startReplaceableGroup(i);
        return ComposerKt.isTraceInProgress();
    }

    @Override
    public final Object apply(int i) {
        // Kind 19 gives Integer[i], 20 gives Long[i] and any other kind Double[i]; a negative i
        // throws NegativeArraySizeException.
        switch (this.kind) {
            case 19:
                return new Integer[i];
            case 20:
                return new Long[i];
            default:
                return new Double[i];
        }
    }

    @Override
    public final int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    @Override
    public final float getInterpolation(float f) {
        // Kinds 7 to 12 each map to a different Transition method and any other kind uses
        // Transition.b; the input is passed through unchanged.
        switch (this.kind) {
            case 7:
                return Transition.a(f);
            case 8:
                return Transition.h(f);
            case 9:
                return Transition.f(f);
            case 10:
                return Transition.e(f);
            case 11:
                return Transition.c(f);
            case 12:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    @Override
    public final void onSchedule(Exception exc) {
    }
}
