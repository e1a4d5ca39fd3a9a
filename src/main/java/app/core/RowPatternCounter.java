/*
 * Base for one-dimensional barcode readers, holding per-instance scratch arrays for counted widths
 * and scores that all calls on one instance share. Static helpers test a four-width pattern's
 * proportions and adjust a count at the highest- or lowest-scored entry.
 */
package app.core;


import com.google.zxing.oned.OneDReader;
public abstract class RowPatternCounter extends OneDReader {
    public final int[] counts;
    public final int[] patternCounts;
    public final float[] weights;
    public final float[] scores;
    public final int[] evenCounts;
    public final int[] oddCounts;

    {
        this.counts = new int[4];
        this.patternCounts = new int[8];
        this.weights = new float[4];
        this.scores = new float[4];
        this.evenCounts = new int[this.patternCounts.length / 2];
        this.oddCounts = new int[this.patternCounts.length / 2];
    }

    public static boolean isValidPattern(int[] counts) {
        int count0 = counts[0] + counts[1];
        // Passes when the first two widths make up between 0.7916667 and 0.89285713 of the total;
        // {10,9,2,2} gives 19/23 ≈ 0.83. All-zero counts give NaN, which fails both comparisons.
        float averageFirstWidth = (float) count0 / ((float) (count0 + counts[2] + counts[3]));

        if ((averageFirstWidth >= 0.7916667F) && (averageFirstWidth <= 0.89285713F)) {
            int maxWidth = Integer.MIN_VALUE;
            int minWidth = Integer.MAX_VALUE;

            for (int counter : counts) {
                if (counter > maxWidth) {
                    maxWidth = counter;
                }
                if (counter < minWidth) {
                    minWidth = counter;
                }
            }
            // {10,9,2,2} passes since 10 < 20; {18,1,2,2} fails because 18 is not below 10.
            return maxWidth < 10 * minWidth;
        } else {
            return false;
        }
    }

    /**
     * Decrements data at the lowest-scored index, the first one on ties: scores {0.5,0.2,0.2} with
     * data {3,4,5} give {3,3,5}. The score array must be at least as long as data.
     */
    public static void decrementMin(int[] data, float[] bestPatternVariance) {
        int worstVariationIndex = 0;
        float worstVariance = bestPatternVariance[0];

        for (int idx = 1; idx < data.length; idx++) {
            float var = bestPatternVariance[idx];
            if (var < worstVariance) {
                worstVariance = var;
                worstVariationIndex = idx;
            }
        }
        data[worstVariationIndex]--;
    }

    /**
     * Same scan for the highest score, incrementing the first index that reaches it.
     */
    public static void incrementMax(int[] data, float[] weights) {
        int bestIndex = 0;
        float bestScore = weights[0];

        for (int idx = 1; idx < data.length; idx++) {
            float score = weights[idx];
            if (score > bestScore) {
                bestScore = score;
                bestIndex = idx;
            }
        }
        data[bestIndex]++;
    }
}
