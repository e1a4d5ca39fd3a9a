/*
 * Reads and writes primitive fields at raw offsets: doubles and floats travel as their long and
 * int bit patterns through the int and long accessors, and booleans and bytes go through
 * FieldAccess helpers chosen by FieldAccess.isBigEndian.
 */
package app.core;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(getLongField(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(getIntField(target, offset));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (FieldAccess.isBigEndian) {
            return FieldAccess.getBooleanBigEndian(target, offset);
        } else {
            return FieldAccess.getBooleanLittleEndian(target, offset);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // A boolean is stored as a single byte, 1 for true and 0 for false.
        byte b = value ? (byte) 1 : (byte) 0;
        if (FieldAccess.isBigEndian) {
            FieldAccess.putByteBigEndian(target, offset, b);
        } else {
            FieldAccess.putByteLittleEndian(target, offset, b);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (FieldAccess.isBigEndian) {
            FieldAccess.putByteBigEndian(target, offset, value);
        } else {
            FieldAccess.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits folds every NaN into one canonical bit pattern, so NaN payloads are not
        // kept; putFloat behaves the same way through floatToIntBits.
        putLongField(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putIntField(target, offset, Float.floatToIntBits(value));
    }
}
