/*
 * Dagger-style factory that supplies ContextHelper.getSchemaVersion as a boxed Integer, sharing
 * one stateless instance through the nested Holder.
 */
package app.core;

public final class SchemaVersionFactory implements Factory2<Integer> {
  @Override
  public Integer get() {
    return schemaVersion();
  }

  public static SchemaVersionFactory create() {
    return Holder.INSTANCE;
  }

  public static int schemaVersion() {
    return ContextHelper.getSchemaVersion();
  }

  public static final class Holder {
    public static final SchemaVersionFactory INSTANCE = new SchemaVersionFactory();

    private Holder() {
    }
  }
}
