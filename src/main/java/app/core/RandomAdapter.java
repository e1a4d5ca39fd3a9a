/*
 * Adapts a RandomSource2 to java.util.Random so code that expects a Random draws every value from
 * impl. next(int) is overridden as well, so inherited Random methods built on it also use impl.
 * The seed handling inherited from Random is shut off once construction ends.
 */
package app.core;

import java.util.Random;

public final class RandomAdapter extends Random {
  public final RandomSource2 impl;

  static {
    new ConstructorMarker(null);
  }

  public RandomAdapter(RandomSource2 impl) {
    Intrinsics.checkNotNullParameter(impl, "impl");
    this.impl = impl;
  }

  public final RandomSource2 getImpl() {
    return this.impl;
  }

  @Override public final int next(int bitCount) {
    return this.impl.nextBits(bitCount);
  }

  @Override public boolean nextBoolean() {
    return this.impl.nextBoolean();
  }

  @Override public void nextBytes(byte[] bytes) {
    Intrinsics.checkNotNullParameter(bytes, "bytes");
    this.impl.nextBytes(bytes);
  }

  @Override public double nextDouble() {
    return this.impl.nextDouble();
  }

  @Override public float nextFloat() {
    return this.impl.nextFloat();
  }

  @Override public int nextInt() {
    return this.impl.nextInt();
  }

  @Override public long nextLong() {
    return this.impl.nextLong();
  }

  @Override public int nextInt(int upperBound) {
    return this.impl.nextInt(upperBound);
  }

  // Set by the seed call made from Random's constructor; any later call fails.
  public boolean seedSet;

  /**
   * The seed value itself is ignored, because numbers come only from impl; the call just sets
   * seedSet.
   */
  @Override public void setSeed(long seed) {
    if (seedSet) {
      throw new UnsupportedOperationException("Setting seed is not supported.");
    }
    seedSet = true;
  }

  public static final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {
      this();
    }

    private ConstructorMarker() {
    }
  }
}
