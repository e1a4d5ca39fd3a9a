/*
 * Packs many small functional-interface implementations into one class. Each instance carries an
 * integer mode fixed at construction: the methods with more than one behaviour switch on it, and
 * the rest ignore it. Static helpers alongside do small arithmetic, string building, protobuf size
 * sums and Compose measure-policy setup. A caller must build an instance with the mode that
 * matches the interface method it will call.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.protobuf.CodedOutputStream;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

public final class DispatchFunctions implements ObjLongConsumer, BinaryLongOperator, ChannelFactory, ValueSupplier, LongUnaryOperator, ShapeAppearanceModel.CornerSizeUnaryOperator, SerializerFunction, IntMapper, IntFunction, ToIntFunction {
    /**
     * Chooses the branch in accept, applyAsInt, the two-argument applyAsLong, newChannel and
     * apply(long).
     */
    public final int mode;

    public DispatchFunctions(int i) {
        this.mode = i;
    }

    /**
     * For example, value 2, factor 3, base 10 and scale 0.5 give (10 - 6) * 0.5 = 2.
     */
    public static float scaledOffset(float value, float factor, float base, float scale) {
        return (base - value * factor) * scale;
    }

    public static int dpHashStep(float dp, int addend, int multiplier) {
        return (androidx.compose.ui.unit.Dp.hashCode_impl(dp) + addend) * multiplier;
    }

    /**
     * Adds the varint size of value to three other sizes; value 300 needs two bytes, so 300 with
     * 1, 2 and 3 returns 8.
     */
    public static int uInt32SizeSum(int value, int first, int second, int third) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
    }

    public static MeasurePolicy columnPolicyInGroup(Arrangement arrangement, Alignment.Horizontal horizontal, Composer composer, int changed,
            int groupKey) {
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontal, composer, changed);
        // The policy is built before the replaceable group opens, so the caller must close this
        // group after emitting the layout.
        composer.startReplaceableGroup(groupKey);
        return policy;
    }

    public static MeasurePolicy rowPolicyInGroup(Alignment.Companion companion, Arrangement.Horizontal horizontal, Composer composer,
            int changed, int groupKey) {
        MeasurePolicy policy = RowKt.rowMeasurePolicy(horizontal, companion.getTop(), composer, changed);
        composer.startReplaceableGroup(groupKey);
        return policy;
    }

    public static String concatInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Writes into the caller's builder, which keeps the appended text after the call.
     */
    public static String appendLong(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendInt(StringBuilder builder, String suffix, int value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static boolean booleanFlag(Flags.BooleanFlagField field, int flags, String expression) {
        Boolean flag = field.get(flags);
        // Throws with expression in its message when the field yields null, before unboxing could
        // fail.
        Intrinsics.checkNotNullExpressionValue(flag, expression);
        return flag;
    }

    @Override
    public final void accept(Object obj, long j) {
        // Mode 1 feeds the value to an accumulator; every other mode expects a long array with at
        // least two slots.
        switch (this.mode) {
            case 1:
                ((CombinableAccumulator) obj).accept(j);
                return;
            default:
                // counts[0] holds the number of values, counts[1] their sum
                long[] counts = (long[]) obj;
                counts[0] = counts[0] + 1;
                counts[1] = counts[1] + j;
                return;
        }
    }

    @Override
    public final LongUnaryOperator andThen(LongUnaryOperator longUnaryOperator) {
        return UnaryOperatorHelper.andThen(this, longUnaryOperator);
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override
    public final int applyAsInt(Object obj) {
        switch (this.mode) {
            // A wrapper is unwrapped to its packet, so both shapes yield the same identifier.
            case 19:
                return obj instanceof PacketWrapper ? ((PacketWrapper) obj).packet.getPacketIdentifier() : ((Packet) obj).getPacketIdentifier();
            case 20:
                return ((SubscriptionBase) obj).attempts;
            default:
                return ((LazyItem) obj).order;
        }
    }

    @Override
    public final long applyAsLong(long j) {
        return j;
    }

    @Override
    public final long applyAsLong(long j, long j2) {
        // Mode 2 gives the minimum and mode 4 the LongHashUtils sum. Where the default label sits
        // does not matter, so every other mode gives the maximum; for example, 3 and 7 give 7.
        switch (this.mode) {
            case 2:
                return Math.min(j, j2);
            default:
                return Math.max(j, j2);
            case 4:
                return LongHashUtils.sum(j, j2);
        }
    }

    @Override
    public final long applyAsLong(Object obj) {
        // Throws ClassCastException when obj is not a Long.
        return ((Long) obj).longValue();
    }

    @Override
    public final LongUnaryOperator compose(LongUnaryOperator longUnaryOperator) {
        return UnaryOperatorHelper.compose(this, longUnaryOperator);
    }

    @Override
    public final Object apply(int i) {
        // Creates an empty array of the requested length, serving as an array generator.
        return new Object[i];
    }

    @Override
    public final ChannelHandle newChannel() {
        // Mode 23 makes a new DefaultChannel; other modes ask the shared channel factory.
        switch (this.mode) {
            case 23:
                return new DefaultChannel();
            default:
                return (ChannelHandle) EventLoopManager.channelFactory.create();
        }
    }

    @Override
    public final Object apply(long j) {
        switch (this.mode) {
            case 3:
                // Mode 3 boxes the value; modes 26, 27 and all others pass it to different stream
                // helpers.
                return Long.valueOf(j);
            case 26:
                return java9.util.stream.s.c(j);
            case 27:
                return java9.util.stream.s.e(j);
            default:
                return java9.util.stream.s.f(j);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Serializes the message to bytes.
        return ((ProtoMessage) obj).toByteArray();
    }
}
