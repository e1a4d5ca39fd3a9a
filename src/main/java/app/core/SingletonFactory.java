/*
 * Factory whose single instance is created lazily through the holder idiom, while get returns a
 * new PacketIdDecoder2 on every call.
 */
package app.core;

public final class SingletonFactory implements Factory<PacketIdDecoder2> {
  @Override
  public PacketIdDecoder2 get() {
    return newInstance();
  }

  public static SingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PacketIdDecoder2 newInstance() {
    return new PacketIdDecoder2();
  }

  public static final class InstanceHolder {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    private InstanceHolder() {
    }
  }
}
