package app.core;


import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class CurtainState {
  private CurtainState() {}
  public CurtainState(DefaultConstructorMarker marker) {
    this();
  }
  /**
   * Collapsed has a public constructor, so other Collapsed objects can exist. Test states with
   * instanceof rather than comparing them to this instance.
   */
  public static final CurtainState.Collapsed defaultInstance = new CurtainState.Collapsed();
  public static final CurtainState.Factory Companion = new CurtainState.Factory(null);
  /**
   * The collapsed state.
   */
 public static final class Collapsed extends CurtainState {
  }
  public static final class Expanded extends CurtainState {
    /**
     * The private constructor keeps Expanded a single shared instance.
     */
    public static final CurtainState.Expanded INSTANCE = new CurtainState.Expanded();
    private Expanded() {}
  }
  public static final class Factory {
    /**
     * Returns a default [CurtainState] object depending on [value].
     * If [value] is true a [Expanded] instance is returned.
     * If [value] is false [defaultInstance] is returned.
     */
    public final CurtainState from$curtains_release(final boolean value) {
      // Both results are shared instances, so no call allocates.
      return value ? CurtainState.Expanded.INSTANCE : CurtainState.defaultInstance;
    }
    private Factory() {}
    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
