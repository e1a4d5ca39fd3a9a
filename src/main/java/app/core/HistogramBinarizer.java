/*
 * Turns a luminance source into black and white bits using one global threshold taken from a
 * 32-bucket histogram, each bucket spanning 8 luminance levels. getBlackRow builds the histogram
 * from a single row and sharpens pixels before comparing them. getBlackMatrix builds it from four
 * sample rows and thresholds every pixel of the full matrix. Both methods refill the shared
 * buckets array and rowBuffer, so one instance cannot serve two calls at the same time.
 */
package app.core;
import com.google.zxing.Binarizer;
import com.google.zxing.common.BitArray;
import com.google.zxing.LuminanceSource;
import com.google.zxing.common.BitMatrix;

import com.google.zxing.NotFoundException;

public class HistogramBinarizer extends Binarizer {
    /**
     * This zero-length start value makes rowBuffer grow to the source width on first use.
     */
    public static final byte[] EMPTY_ROW = new byte[0];
    public final int[] buckets = new int[32];
    public byte[] rowBuffer = EMPTY_ROW;

    // Finds the two tallest peaks of the histogram and returns the deepest valley between them, scaled back to luminance.
    public static int estimateBlackPoint(int[] histogram) throws NotFoundException {
        int numBuckets = histogram.length;
        int max = 0;
        int maxBucketCount = 0;
        int firstPeakSecondBestScore = 0;
        int firstPeak = 0;
        int i = 0;
        while (true) {
            boolean isNewMax = true;
            if (i >= numBuckets) {
                break;
            }
            int count = histogram[i];
            // The first strictly tallest bucket becomes firstPeak, and maxBucketCount ends equal
            // to its count.
            if (count > firstPeakSecondBestScore) {
                firstPeak = i;
                firstPeakSecondBestScore = count;
            }
            if (count <= maxBucketCount) {
                isNewMax = false;
            }
            if (isNewMax) {
                maxBucketCount = count;
            }
            i++;
        }
        int firstPeakScore = 0;
        int secondPeak = 0;
        while (true) {
            boolean isBetter = true;
            if (max >= numBuckets) {
                break;
            }
            int distanceToBiggest = max - firstPeak;
            // This score favours buckets far from the first peak. With firstPeak 5, bucket 20
            // holding 10 scores 10*15*15=2250, which beats bucket 7 holding 100 at 100*2*2=400.
            int score = histogram[max] * distanceToBiggest * distanceToBiggest;
            if (score <= firstPeakScore) {
                isBetter = false;
            }
            if (isBetter) {
                secondPeak = max;
                firstPeakScore = score;
            }
            max++;
        }
        // Ordering the peaks lets the valley scan run from secondPeak-1 down to firstPeak+1.
        if (firstPeak > secondPeak) {
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }
        if (secondPeak - firstPeak <= numBuckets / 16) {
            throw NotFoundException.getNotFoundInstance();
        }
        int bestValley = secondPeak - 1;
        int bestValleyScore = -1;
        int x = bestValley;
        while (true) {
            boolean isBetter = true;
            if (x <= firstPeak) {
                // Shifting left by 3 turns the bucket index back into luminance, so bucket 12
                // gives 96. The result is at least 8 because bestValley is always above firstPeak.
                return bestValley << 3;
            }
            int fromFirstPeak = x - firstPeak;
            // The score grows with the distance from both peaks and with depth below the tallest
            // count. Since only a strictly higher score replaces the best, ties keep the higher
            // index found first by the downward scan.
            int valleyScore = fromFirstPeak * fromFirstPeak * (secondPeak - x) * (maxBucketCount - histogram[x]);
            if (valleyScore <= bestValleyScore) {
                isBetter = false;
            }
            if (isBetter) {
                bestValley = x;
                bestValleyScore = valleyScore;
            }
            x--;
        }
    }

    public HistogramBinarizer(LuminanceSource source) {
        super(source);
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        // The caller's row is reused and cleared only if it is wide enough; otherwise a new one is
        // allocated.
        if (row != null && row.getSize() >= width) {
            row.clear();
        } else {
            row = new BitArray(width);
        }
        if (this.rowBuffer.length < width) {
            this.rowBuffer = new byte[width];
        }
        // The buckets must be zeroed on every call because the array is shared across calls.
        for (int x = 0; x < 32; x++) {
            this.buckets[x] = 0;
        }
        byte[] zeroRow = source.getRow(y, this.rowBuffer);
        for (int x = 0; x < width; x++) {
            // Each 0..255 value divided by 8 selects a bucket, so 200 lands in bucket 25.
            this.buckets[(zeroRow[x] & 255) >> 3] = this.buckets[(zeroRow[x] & 255) >> 3] + 1;
        }
        int blackPoint = estimateBlackPoint(this.buckets);
        // Rows narrower than 3 pixels have no middle pixel with two neighbours, so they are
        // thresholded directly.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((zeroRow[x] & 255) < blackPoint) {
                    row.set(x);
                }
            }
        } else {
            // Only pixels 1 through width-2 are tested, so the first and last bits of the row are
            // never set.
            int left = zeroRow[0] & 255;
            int center = zeroRow[1] & 255;
            int x = 1;
            while (x < width - 1) {
                int nextX = x + 1;
                int right = zeroRow[nextX] & 255;
                // Simple sharpening filter before thresholding.
                if (((center << 2) - left - right) / 2 < blackPoint) {
                    row.set(x);
                }
                // Slide the three-pixel window right by one. For example, center 50 between two
                // 100s gives (200-200)/2=0, which is below any black point here.
                left = center;
                x = nextX;
                center = right;
            }
        }
        return row;
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();
        BitMatrix matrix = new BitMatrix(width, height);
        if (this.rowBuffer.length < width) {
            this.rowBuffer = new byte[width];
        }
        for (int x = 0; x < 32; x++) {
            this.buckets[x] = 0;
        }
        // Sample four rows from the middle of the image to build the histogram.
        for (int y = 1; y < 5; y++) {
            // The sample rows sit at 1/5 to 4/5 of the height, so a height of 100 gives rows 20,
            // 40, 60 and 80.
            byte[] zeroRow = source.getRow((height * y) / 5, this.rowBuffer);
            // Only columns from width/5 up to 4*width/5, exclusive, are counted; for a width of
            // 100 that is 20..79.
            int right = (width << 2) / 5;
            for (int x = width / 5; x < right; x++) {
                int pixel = zeroRow[x] & 255;
                this.buckets[pixel >> 3] = this.buckets[pixel >> 3] + 1;
            }
        }
        int blackPoint = estimateBlackPoint(this.buckets);
        // getMatrix returns a row-major width*height array, so each offset maps to column offset %
        // width and row offset / width, with no sharpening.
        byte[] channelLuminances = source.getMatrix();
        int size = width * height;
        for (int offset = 0; offset < size; offset++) {
            if ((channelLuminances[offset] & 255) < blackPoint) {
                matrix.set(offset % width, offset / width);
            }
        }
        return matrix;
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        // Each call returns a new binarizer with its own histogram and buffer.
        return new HistogramBinarizer(source);
    }
}
