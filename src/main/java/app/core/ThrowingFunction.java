package app.core;

public interface ThrowingFunction {

  /**
   * May throw any Throwable, so callers must catch or declare even checked ones.
   */
  Operand apply(Operand downstream) throws Throwable;
}
