package app.core;

/**
 * Contains memory statistics.
 */
public interface MemoryStats {
    /**
     * @return the number of free bytes
     */
    int freeBytes();

    /**
     * @return the current usage
     */
    int usage();

    /**
     * @return the chunk size
     */
    int chunkSize();
}
