package app.core;


import com.google.zxing.qrcode.encoder.ByteMatrix;
/**
 * Counts run-length penalties on a byte matrix.
 */
public final class RunLengthPenalty {

    /**
     * Holds only static helpers; never instantiated.
     */
    private RunLengthPenalty() {
    }

    /**
     * Adds, for every run of five or more equal cells, the run length minus two.
     *
     * @param matrix    matrix to scan
     * @param iterates4 scans rows when true, columns otherwise
     * @return cumulative run-length penalty
     */
    public static int computeRunPenalty(ByteMatrix matrix, boolean iterates4) {

        byte prevBit;
        byte iteratedBit;
        int iteratesCount = iterates4 ? matrix.getHeight() : matrix.getWidth();
        int anotherCount = iterates4 ? matrix.getWidth() : matrix.getHeight();
        byte[][] array = matrix.getArray();
        int numPenalties = 0;
        int runLengthThreshold = 5;

        for (int i = 0; i < iteratesCount; i++) {
            int numSameBitCells = 0;
            // Reset per line so a run never spans two lines. A first cell equal to -1 still counts
            // as one, because the counter starts at 0.
            prevBit = -1;
            for (int j = 0; j < anotherCount; j++) {
                // The array is indexed [row][column], so true walks along row i.
                iteratedBit = iterates4 ? array[i][j] : array[j][i];
                if (iteratedBit == prevBit) {
                    numSameBitCells++;
                } else {

                    if (numSameBitCells >= runLengthThreshold) {
                        // (n - 5) + 3 equals n - 2; a run of 7 adds 5.
                        numPenalties += (numSameBitCells - runLengthThreshold) + 3;
                    }
                    numSameBitCells = 1;
                    prevBit = iteratedBit;
                }
            }

            // The last run in a line has no following change to close it, so it is scored here.
            if (numSameBitCells >= runLengthThreshold) {
                numPenalties += (numSameBitCells - runLengthThreshold) + 3;
            }
        }
        return numPenalties;
    }

}
