package app.core;

/**
 * Storage interface.
 */
public interface Storage {

  /**
   * Gets the {@code value} associated with {@code key}
   *
   * @param key the key to be used to retrieve the value.
   * @param <T> type of expected value
   * @return the value, may be {@code null}
   */
   <T> T get(String key); // NOPMD

  /**
   * Gets the {@code value} associated with {@code key}
   *
   * @param key          the key to be used to retrieve the value.
   * @param defaultValue the default value if value is null.
   * @param <T>          type of expected value
   * @return the value, may be {@code null}
   */
   <T> T get(String key, T defaultValue);

  /**
   * Returns {@code true} if it contains non-null value with {@code key}
   *
   * @param key the key to be used to retrieve the value
   * @return {@code true} has non-null value, {@code false} otherwise
   */
   boolean contains(String key);

  /**
   * Inserts the {@code value} into the Hawk and associates it with {@code key}
   *
   * @param key   the key of the value
   * @param value the data to be inserted
   * @param <T>   type of inserted value
   * @return {@code true} if successfully inserted, {@code false} otherwise
   */
   <T> boolean put(String key, T value);

  /**
   * Deletes the given key and associated value
   *
   * @param key the key that will be used to delete the data
   * @return {@code true} if successfully deleted, {@code false} otherwise
   */
   boolean delete(String key);

  /**
   * Deletes everything related to Hawk
   *
   * @return {@code true} if successfully deleted, {@code false} otherwise
   */
   boolean deleteAll();

  /**
   * De-allocate, cleanup, release the objects.
   */
   void destroy();

  /**
   * Returns the count of saved items
   *
   * @return the count of saved items
   */
   long count();

    /**
     * Reports whether the storage is usable; only NotBuiltStorage here answers false.
     */
    boolean isBuilt();

  /**
   * Placeholder used before the real storage exists. Every operation except isBuilt throws
   * IllegalStateException.
   */
  final class NotBuiltStorage implements Storage {

    /**
     * Always throws, so no caller of this method ever returns normally.
     */
    public static void throwNotBuilt() {
      throw new IllegalStateException("Hawk is not built. Please call build() "
                + "and wait the initialisation finishes.");
    }

    @Override public boolean isBuilt() {
      return false;
    }
      @Override
      public boolean deleteAll() {
          throwNotBuilt();
          // Unreachable because throwNotBuilt always throws; the return only satisfies the
          // compiler.
          return false;
      }


    @Override public <T> T get(String key) {
      throwNotBuilt();
      return null;
    }

    @Override public <T> T get(String key, T defaultValue) {
      throwNotBuilt();
      return null;
    }

    @Override public boolean contains(String key) {
      throwNotBuilt();
      return false;
    }

    @Override public <T> boolean put(String key, T value) {
      throwNotBuilt();
      return false;
    }

    @Override public boolean delete(String key) {
      throwNotBuilt();
      return false;
    }

    @Override public void destroy() {
      throwNotBuilt();
    }

    @Override public long count() {
      throwNotBuilt();
      // Never returned, since the call above always throws. It is not a real count of -1.
      return -1;
    }
  }
}
