/*
 * Dagger factory that gets PostRideData from RideProvidesModule on every call and shares one
 * factory instance through a holder class.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostRideDataFactory implements Factory<PostRideData> {
  @Override
  public PostRideData get() {
    return postRideData();
  }

  public static PostRideDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostRideData postRideData() {
    // checkNotNullFromProvides throws if the module method returns null, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(RideProvidesModule.postRideData());
  }

  /**
   * The nested holder creates the single factory instance the first time create is called, and
   * create returns it on every later call.
   */
  public static final class InstanceHolder {
    public static final PostRideDataFactory INSTANCE = new PostRideDataFactory();

    private InstanceHolder() {
    }
  }
}
