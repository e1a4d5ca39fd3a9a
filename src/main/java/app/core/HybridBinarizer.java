/*
 * Turns a grayscale luminance source into a black-and-white BitMatrix using local thresholds, and
 * caches the result in blackMatrix. Small images go to the superclass's histogram method. Larger
 * ones are split into 8x8 blocks, and each block gets a black point from its own pixels or from
 * its neighbours. Every block is then thresholded against the mean black point of the 5x5 blocks
 * around it.
 */
package app.core;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Binarizer;
import com.google.zxing.common.BitMatrix;

import com.google.zxing.NotFoundException;

import java.lang.reflect.Array;

public final class HybridBinarizer extends HistogramBinarizer {
    public BitMatrix blackMatrix;

    public HybridBinarizer(LuminanceSource luminanceSource) {
        super(luminanceSource);
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource luminanceSource) {
        return new HybridBinarizer(luminanceSource);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        BitMatrix bitMatrix = this.blackMatrix;
        // The matrix is computed once per instance; later calls return the cached result.
        if (bitMatrix != null) {
            return bitMatrix;
        }
        LuminanceSource luminanceSource = getLuminanceSource();
        int width = luminanceSource.getWidth();
        int height = luminanceSource.getHeight();
        // Below 40 pixels in either dimension the superclass result is used and cached instead; at
        // 40 or more there are at least five blocks each way, which the 5x5 window below needs.
        if (width < 40 || height < 40) {
            BitMatrix fallbackMatrix = super.getBlackMatrix();
            this.blackMatrix = fallbackMatrix;
            return fallbackMatrix;
        } else {
            byte[] matrix = luminanceSource.getMatrix();
            // Block counts round up: a width of 100 gives 100 >> 3 = 12, plus one for the 4
            // leftover columns, so 13 blocks.
            int subWidth = width >> 3;
            if ((width & 7) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 7) != 0) {
                subHeight++;
            }
            // Clamping offsets to these maxima pulls the last partial block back inside the image:
            // with width 100, block 12 starts at 92 instead of 96 and overlaps block 11.
            int maxYOffset = height - 8;
            int maxXOffset = width - 8;
            // One black point per 8x8 block
            int[][] blackPoints = (int[][]) Array.newInstance(int.class, new int[]{subHeight, subWidth});
            for (int blockY = 0; blockY < subHeight; blockY++) {
                int yOffset = blockY << 3;
                if (yOffset > maxYOffset) {
                    yOffset = maxYOffset;
                }
                for (int blockX = 0; blockX < subWidth; blockX++) {
                    int xOffset = blockX << 3;
                    if (xOffset > maxXOffset) {
                        xOffset = maxXOffset;
                    }
                    int offset = (width * yOffset) + xOffset;
                    int row = 0;
                    int sum = 0;
                    // min starts at the highest luminance and max at the lowest, so the first
                    // pixel sets both.
                    int min = 255;
                    int max = 0;
                    while (row < 8) {
                        for (int column = 0; column < 8; column++) {
                            int pixel = matrix[offset + column] & 255;
                            sum += pixel;
                            if (pixel < min) {
                                min = pixel;
                            }
                            if (pixel > max) {
                                max = pixel;
                            }
                        }
                        // Enough contrast found: only the sum of the remaining rows is still needed
                        if (max - min > 24) {
                            for (row++, offset += width; row < 8; row++, offset += width) {
                                for (int column = 0; column < 8; column++) {
                                    sum += matrix[offset + column] & 255;
                                }
                            }
                        }
                        // After the early-exit loop, row is already 8, so this increment ends the
                        // outer loop.
                        row++;
                        offset += width;
                    }
                    // Shifting by 6 divides the 64-pixel sum: a sum of 6400 gives an average of
                    // 100.
                    int average = sum >> 6;
                    if (max - min <= 24) {
                        // Low contrast block: derive the black point from the neighbouring blocks
                        average = min / 2;
                        if (blockY > 0 && blockX > 0) {
                            int[] previousRow = blackPoints[blockY - 1];
                            int above = previousRow[blockX];
                            int left = blackPoints[blockY][blockX - 1];
                            int aboveLeft = previousRow[blockX - 1];
                            // The neighbour estimate counts left twice: left 100, above 80 and
                            // above-left 60 give (200 + 80 + 60) / 4 = 85. That value is used when
                            // the block minimum is below 85; otherwise min / 2 stays.
                            if (min < ((((left * 2) + above) + aboveLeft) / 4)) {
                                average = (((left * 2) + above) + aboveLeft) / 4;
                            }
                        }
                    }
                    blackPoints[blockY][blockX] = average;
                }
            }
            BitMatrix result = new BitMatrix(width, height);
            for (int blockY = 0; blockY < subHeight; blockY++) {
                int yOffset = blockY << 3;
                if (yOffset > maxYOffset) {
                    yOffset = maxYOffset;
                }
                // The centre is clamped to [2, subHeight - 3] so that rows centre - 2 to centre +
                // 2 stay inside the grid; with 13 blocks, block 0 uses centre 2 and block 12 uses
                // centre 10.
                int centerY = subHeight - 3;
                if (blockY < 2) {
                    centerY = 2;
                } else if (blockY <= centerY) {
                    centerY = blockY;
                }
                for (int blockX = 0; blockX < subWidth; blockX++) {
                    int xOffset = blockX << 3;
                    if (xOffset > maxXOffset) {
                        xOffset = maxXOffset;
                    }
                    int centerX = subWidth - 3;
                    if (blockX < 2) {
                        centerX = 2;
                    } else if (blockX <= centerX) {
                        centerX = blockX;
                    }
                    // Average of the 5x5 block grid around the clamped centre
                    int sum = 0;
                    for (int dy = -2; dy <= 2; dy++) {
                        int[] blackRow = blackPoints[centerY + dy];
                        sum += blackRow[centerX + -2] + blackRow[centerX - 1] + blackRow[centerX] + blackRow[centerX + 1] + blackRow[centerX + 2];
                    }
                    // The threshold is the mean of 25 black points; pixels at or below it become
                    // black.
                    int threshold = sum / 25;
                    int offset = (yOffset * width) + xOffset;
                    for (int y = 0; y < 8; y++) {
                        for (int x = 0; x < 8; x++) {
                            // Overlapping edge blocks only ever set bits, so a pixel marked by
                            // either block stays black.
                            if ((matrix[offset + x] & 255) <= threshold) {
                                result.set(xOffset + x, yOffset + y);
                            }
                        }
                        offset += width;
                    }
                }
            }
            this.blackMatrix = result;
            return result;
        }
    }
}
