/*
 * Abstract Compose state type whose only shown subtype is DefaultState, exposed as one shared
 * INSTANCE.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters=1)
public abstract class StabilityMarker
{
  public static final int $stable = 0;
  
  /**
   * The marker parameter only tells this constructor apart from the private one; DefaultState
   * passes null.
   */
  public StabilityMarker(DefaultConstructorMarker marker)
  {
    this();
  }
  
  private StabilityMarker() {}
  
  @StabilityInferred(parameters=1)
  public static final class DefaultState
    extends StabilityMarker
  {
    public static final DefaultState INSTANCE = new DefaultState();
    public static final int $stable = 0;
    
    private DefaultState()
    {
      super(null);
    }
  }
}
