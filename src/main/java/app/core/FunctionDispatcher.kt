/*
 * Bundles many single-method interfaces into one class whose integer kind picks the behavior in
 * the methods that branch: reading a string from a Context, testing whether an optional-like value
 * is present, and producing a fixed value or a completed task after a Task step. The other
 * interface methods ignore kind. They either cast and forward their argument or combine this
 * instance with another through PredicateFactory or MqttOperators. The companion object adds
 * static helpers for remembering Compose state, building strings and closing composer groups. The
 * remember helpers depend on the Composer passed in and on its remembered slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.core

import android.content.Context
import android.os.Build

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar

import kotlin.KotlinNothingValueException

import kotlinx.coroutines.flow.noImpl

class FunctionDispatcher(val kind: Int) : DoubleBinaryOperation, ToDoubleMapper, ObjDoubleAcceptor,
    DoubleOperator, Continuation<Any?, Any?>, Matcher2, LocaleComponentFactory.Extractor,
    SuccessContinuation<Any?, Any?>, ArrayAllocator, PayloadTransformer {
    /**
     * Throws ClassCastException unless target is a DoubleAcceptor; value is forwarded unchanged.
     */
    override fun accept(target: Any?, value: Double) {
        (target as DoubleAcceptor).accept(value)
    }

    override fun and(other: Matcher2): Matcher2 {
        return PredicateFactory.and(this, other)
    }

    /**
     * Passes this as the first operand and after as the second; compose below calls mergeWith with
     * the same order.
     */
    override fun andThen(after: DoubleOperator): DoubleOperator {
        return MqttOperators.concatWith(this, after)
    }

    /**
     * Serializes the message with toByteArray after casting it to h; any other type throws
     * ClassCastException.
     */
    override fun apply(message: Any?): Any? {
        return (message as com.google.firebase.perf.v1.h).toByteArray()
    }

    /**
     * Identity: the operand is returned as is, so 2.5 maps to 2.5.
     */
    override fun applyAsDouble(operand: Double): Double {
        return operand
    }

    override fun compose(before: DoubleOperator): DoubleOperator {
        return MqttOperators.mergeWith(this, before)
    }

    override fun extract(source: Any?): String {
        val context = source as Context
        // Kinds 15, 16 and 17 each have their own branch; every other kind falls through to the
        // installer lookup.
        return when (kind) {
            15 -> {
                val applicationInfo = context.applicationInfo
                // A null applicationInfo yields an empty string rather than a failure.
                if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }

            16 -> {
                val applicationInfo = context.applicationInfo
                // ApplicationInfo has minSdkVersion only from API 24, so older devices get an
                // empty string.
                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                    applicationInfo.minSdkVersion.toString()
                } else {
                    ""
                }
            }

            17 -> {
                val sdkInt = Build.VERSION.SDK_INT
                // Checks run in order and the first matching feature wins, so a device reporting
                // both television and watch yields tv; embedded is queried only on API 26 and
                // above.
                when {
                    context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }

            else -> {
                // A null installer yields an empty string; otherwise the name is passed through
                // FirebaseCommonRegistrar.a.
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) FirebaseCommonRegistrar.a(
                    installerPackageName
                ) else ""
            }
        }
    }

    override fun negate(): Matcher2 {
        // Each branch hands this same instance to PredicateFactory.negate, so the result does not
        // depend on kind.
        val negated: Matcher2
        when (kind) {
            11 -> negated = PredicateFactory.negate(this)
            12 -> negated = PredicateFactory.negate(this)
            13 -> negated = PredicateFactory.negate(this)
            else -> negated = PredicateFactory.negate(this)
        }
        return negated
    }

    override fun or(other: Matcher2): Matcher2 {
        return PredicateFactory.or(this, other)
    }

    override fun test(value: Any?): Boolean {
        val present: Boolean
        // Kinds 11, 12 and 13 and the default each expect a different optional type; passing any
        // other type throws ClassCastException.
        when (kind) {
            11 -> present = (value as OptionalValue).isPresent
            12 -> present = (value as OptionalEntry).isPresent
            13 -> present = (value as OptionalInterval).isPresent
            else -> present = (value as OptionalResult).isPresent
        }
        return present
    }

    /**
     * Ignores the task and returns 403 for kind 9 and -1 for every other kind.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            9 -> return 403
            else -> return -1
        }
    }

    override fun apply(size: Int): Array<Any?> {
        // Allocates a null-filled array of the requested length; a negative size throws
        // NegativeArraySizeException.
        return arrayOfNulls(size)
    }

    override fun applyAsDouble(left: Double, right: Double): Double {
        // Math.max returns the larger operand, for example 3.0 from 3.0 and -1.0, and returns NaN
        // when either operand is NaN.
        return Math.max(left, right)
    }

    override fun then(result: Any?): Task<Any?> {
        val completed: Task<Any?>
        // Every kind returns a task already completed with a null result, and the incoming result
        // is not used.
        when (kind) {
            19 -> completed = Tasks.forResult(null)
            20 -> completed = Tasks.forResult(null)
            else -> completed = Tasks.forResult(null)
        }
        return completed
    }

    override fun applyAsDouble(value: Any?): Double {
        // Unboxes the value; a null or non-Double value throws.
        return value as Double
    }

    companion object {
        @JvmStatic
        fun scaleAndOffset(fromMin: Float, fromMax: Float, scale: Float, yOffset: Float): Float {
            // Subtracts fromMax from fromMin before scaling: (10 - 4) * 0.5 + 1 gives 4.
            return (fromMin - fromMax) * scale + yOffset
        }

        @JvmStatic
        fun floatBitsHash(x: Float, y: Int, z: Int): Int {
            // Adds y to the raw IEEE 754 bit pattern of x and multiplies by z; the Int arithmetic
            // wraps silently on overflow, and 0.0f and -0.0f give different bits.
            return (java.lang.Float.floatToIntBits(x) + y) * z
        }

        @JvmStatic
        fun rememberFloatState(
            initial: Float,
            policy: SnapshotMutationPolicy<Float>?,
            defaultsMask: Int,
            marker: Any?,
            composer: Composer,
        ): MutableState<Float> {
            // On recomposition the stored state is returned so its value survives; a new state is
            // created only when the slot is still Composer.Empty.
            val remembered = composer.rememberedValue()
            if (remembered !== Composer.Empty) return remembered as MutableState<Float>
            // Bit 2 of the mask selects the default structural-equality policy.
            val state = if (defaultsMask and 2 != 0) mutableStateOf(initial) else mutableStateOf(initial, policy!!)
            // Storing the state in the slot is what lets the next rememberedValue call return it;
            // without this, every recomposition would create a fresh state.
            composer.updateRememberedValue(state)
            return state
        }

        @JvmStatic
        fun rememberIntState(
            initial: Int,
            policy: SnapshotMutationPolicy<Int>?,
            defaultsMask: Int,
            marker: Any?,
            composer: Composer,
        ): MutableState<Int> {
            // Same flow as the Float version: a non-empty slot is reused, otherwise defaultsMask 2
            // builds the state with the default policy, and defaultsMask 0 needs a non-null policy
            // or the !! throws.
            val remembered = composer.rememberedValue()
            if (remembered !== Composer.Empty) return remembered as MutableState<Int>
            // Bit 2 of the mask selects the default structural-equality policy.
            val state = if (defaultsMask and 2 != 0) mutableStateOf(initial) else mutableStateOf(initial, policy!!)
            composer.updateRememberedValue(state)
            return state
        }

        @JvmStatic
        fun removeAtFromEnd(vector: MutableVector<Any?>, offsetFromEnd: Int): Any? {
            // Counts back from the end and returns the removed element: with size 5, offsetFromEnd
            // 1 removes index 4 and offsetFromEnd 2 removes index 3.
            return vector.removeAt(vector.size - offsetFromEnd)
        }

        @JvmStatic
        fun concatWithFragment(
            prefix: String,
            value: Fragment,
            suffix: String,
        ): String {
            // The fragment is rendered through its toString during concatenation.
            return prefix + value + suffix
        }

        @JvmStatic
        fun concatFour(a: String, b: String, c: String, d: String): String {
            val stringBuilder = StringBuilder(a)
            stringBuilder.append(b)
            stringBuilder.append(c)
            stringBuilder.append(d)
            return stringBuilder.toString()
        }

        @JvmStatic
        fun appendLongAndChar(builder: StringBuilder, value: Long, separator: Char): String {
            // Mutates the caller's builder and returns its whole content, not only the appended
            // part: a builder holding "id=" with 12 and ',' yields "id=12,".
            builder.append(value)
            builder.append(separator)
            return builder.toString()
        }

        @JvmStatic
        fun appendFloatAndString(builder: StringBuilder, suffix: String, value: Float): String {
            // Appends the value before the suffix even though suffix is the earlier parameter:
            // 1.5f and "px" give "1.5px".
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun noImplementation(): KotlinNothingValueException {
            // The exception below is created only if noImpl returns normally.
            noImpl()
            return KotlinNothingValueException()
        }

        /** Emits a spacer of the given height, then closes the groups and node the caller left open. */
        @JvmStatic
        @Composable
        @ExplicitGroupsComposable
        fun addSpacer(modifier: Modifier.Companion, height: Float) {
            // The height is taken as dp, so 8f gives an 8.dp spacer.
            Spacer(modifier.height(height.dp))
            // These four end calls must match, innermost first, the groups and the node that the
            // caller opened; a mismatch leaves the composer's group structure unbalanced.
            currentComposer.endReplaceableGroup()
            currentComposer.endNode()
            currentComposer.endReplaceableGroup()
            currentComposer.endReplaceableGroup()
        }
    }
}
