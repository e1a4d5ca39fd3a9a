package app.core;

/**
 * Stateless factory: every call returns the same shared CalculationStrategy, so one INSTANCE is
 * enough.
 */
public final class DefaultSelectStrategyFactory implements SelectStrategyFactory {
   @Override
   public SelectStrategy newSelectStrategy() {
      return CalculationStrategy.INSTANCE;
   }
   public static final SelectStrategyFactory INSTANCE = new DefaultSelectStrategyFactory();

   private DefaultSelectStrategyFactory() {
   }
}
