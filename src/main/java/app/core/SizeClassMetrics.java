package app.core;

/**
 * Maps between allocation sizes, size indexes and page indexes of size classes.
 */
public interface SizeClassMetrics {

    /**
     * Normalize request size up to the nearest size class
     * @param size the request size up to be normalized
     * @return the normalized size
     */
    int normalizeSize(int size);

    /**
     * Round request size down to the nearest size class, and get its corresponding
     * pageIdx.
     */
    int pages2pageIdxFloor(int pages);

    /**
     * 将pages数转化为合法的pageSize的pageIdx
     */
    int pages2pageIdx(int pages);

    /**
     * Get the size corresponding to the given pageIdx
     *
     * @param pageIdx the pageIdx corresponding to sizeClass to be returned
     * @return the size corresponding to the given pageIdx
     */
    long pageIdx2size(int pageIdx);

    /**
     * Computes the size corresponding to the given pageIdx.
     *
     * @param pageIdx the pageIdx corresponding to sizeClass to be returned
     * @return the size corresponding to the given pageIdx
     */
    long pageIdx2sizeCompute(int pageIdx);

    /**
     * Get the size corresponding to a given sizeIdx
     *
     * @param sizeIdx the sizeIdx corresponding to size to be returned
     * @return the size corresponding to the given sizeIdx
     */
    int sizeIdx2size(int sizeIdx);

    /**
     * Computes the size corresponding to a given sizeIdx.
     *
     * @param sizeIdx the sizeIdx corresponding to size to be returned
     * @return the size corresponding to the given sizeIdx
     */
    int sizeIdx2sizeCompute(int sizeIdx);

    /**
     * Rounds up request size to its sizeIdx.
     *
     * @param size the request size
     * @return the sizeIdx
     */
    int size2SizeIdx(int size);
}
