/*
 * Pairs an Unsafe instance with offset helpers and raw reads and writes of object, int and long
 * fields at a given offset, leaving boolean, byte, float and double access to subclasses. Callers
 * get an offset from getFieldOffset, or from the array base and index scale, then pass it along
 * with the target object.
 */
package app.core;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

// Thin wrapper over sun.misc.Unsafe field and array access.
public abstract class UnsafeAccessor {

  /**
   * Must be non-null, since every final method calls through it.
   */
  public final Unsafe unsafe;

  public UnsafeAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  /**
   * The offset is meant for instance fields and is used with an object of the field's class as the
   * target.
   */
  public final long getFieldOffset(Field field) {
    return unsafe.objectFieldOffset(field);
  }

  /**
   * Element i of an array sits at base + i * scale; with base 16 and scale 4, int element 3 is at
   * offset 28.
   */
  public final int getArrayBaseOffset(Class<?> clazz) {
    return unsafe.arrayBaseOffset(clazz);
  }

  public final int getArrayIndexScale(Class<?> clazz) {
    return unsafe.arrayIndexScale(clazz);
  }

  public abstract boolean zzg(Object target, long offset);
  public abstract void zzc(Object target, long offset, boolean value);
  public abstract void zzd(Object target, long offset, byte value);

  public abstract float zzb(Object target, long offset);
  public abstract void zzf(Object target, long offset, float value);
  public abstract double zza(Object target, long offset);
  public abstract void zze(Object target, long offset, double value);

  /**
   * No bounds or type checks are made: a wrong offset or target reads or overwrites memory instead
   * of throwing.
   */
  public final Object getObjectField(Object target, long offset) {
    return unsafe.getObject(target, offset);
  }
  public final void putObjectField(Object target, long offset, Object value) {
    unsafe.putObject(target, offset, value);
  }

  public final int getIntField(Object target, long offset) {
    return unsafe.getInt(target, offset);
  }
  public final void putIntField(Object target, long offset, int value) {
    unsafe.putInt(target, offset, value);
  }

  public final long getLongField(Object target, long offset) {
    return unsafe.getLong(target, offset);
  }
  public final void putLongField(Object target, long offset, long value) {
    unsafe.putLong(target, offset, value);
  }
}
