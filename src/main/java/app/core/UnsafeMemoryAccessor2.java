/*
 * Field accessor built on Unsafe: it reads and writes booleans and bytes through FieldAccess
 * helpers chosen by platform byte order, and moves floats and doubles as their raw int and long
 * bit patterns.
 */
package app.core;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        return FieldAccess.IS_BIG_ENDIAN ? FieldAccess.getBooleanBigEndian(obj, j) : FieldAccess.getBooleanLittleEndian(obj, j);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        // Bit-for-bit conversion; for example, 0x3FF0000000000000L reads back as 1.0.
        return Double.longBitsToDouble(getLongField(obj, j));
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(getIntField(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (FieldAccess.IS_BIG_ENDIAN) {
            // true is stored as byte 1 and false as byte 0, using the helper that matches the
            // platform byte order.
            FieldAccess.putByteBigEndian(obj, j, z ? (byte) 1 : 0);
        } else {
            FieldAccess.putByteLittleEndian(obj, j, z ? (byte) 1 : 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (FieldAccess.IS_BIG_ENDIAN) {
            FieldAccess.putByteBigEndian(obj, j, b);
        } else {
            FieldAccess.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        // doubleToLongBits maps every NaN to one canonical bit pattern, so the exact payload of a
        // NaN is not kept on write.
        putLongField(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        // For example, 1.0f is stored as 0x3F800000; as with doubles, any NaN is written in
        // canonical form.
        putIntField(obj, j, Float.floatToIntBits(f));
    }
}
