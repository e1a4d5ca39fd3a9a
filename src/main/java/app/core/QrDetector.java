package app.core;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.BitMatrix;

import com.google.zxing.NotFoundException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Locates the corners of a 2D code in an image and samples its module grid.</p>
 */
public final class QrDetector {
    public final BitMatrix image;
    public final WhiteRectangleDetector finder;

    /**
     * The finder is created once per image; every detect() call searches this same image.
     */
    public QrDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        this.finder = new WhiteRectangleDetector(image);
    }

    /**
     * Returns the rounded distance between two points.
     *
     * @param a a point
     * @param b another point
     * @return rounded distance
     */
    public static int calculateModuleSize(ResultPoint a, ResultPoint b) {
        // Despite the name, this is a pixel distance rounded to an int; callers divide it by a
        // module count.
        return MathUtils.round(ResultPoint.distance(a, b));
    }

    /**
     * Increments the Integer associated with a key by one.
     */
    public static void incrementCount(HashMap<ResultPoint, Integer> table, ResultPoint key) {
        // A missing key means the point has not been seen yet, so its count starts at 1.
        Integer value = table.get(key);
        table.put(key, value == null ? 1 : value + 1);
    }

    /**
     * <p>Samples an image for a grid of the given dimensions. The four points are mapped, in order,
     * to the grid's top-left, bottom-left, bottom-right and top-right corners.</p>
     *
     * @param image      image to sample
     * @param p1         point mapped to the top-left corner
     * @param p2         point mapped to the bottom-left corner
     * @param p3         point mapped to the bottom-right corner
     * @param p4         point mapped to the top-right corner
     * @param dimensionX width of {@link BitMatrix} to sample from image
     * @param dimensionY height of {@link BitMatrix} to sample from image
     * @return {@link BitMatrix} representing the sampled grid
     * @throws NotFoundException if image can't be mapped
     */
    public static BitMatrix sampleModuleGrid(BitMatrix image,
                               ResultPoint p1,
                               ResultPoint p2,
                               ResultPoint p3,
                               ResultPoint p4,
                               int dimensionX,
                               int dimensionY) throws NotFoundException {
        // Grid coordinates are module centres, hence the 0.5 offsets; each corner centre maps to
        // the matching image point. Swapping the point arguments rotates or mirrors the sampled
        // grid.
        GridSampler sampler = GridSampler.getInstance();
        return sampler.sampleGrid(image,
                                  dimensionX,
                                  dimensionY,
                                  0.5f, 0.5f,
                                  dimensionX - 0.5f, 0.5f,
                                  dimensionX - 0.5f, dimensionY - 0.5f,
                                  0.5f, dimensionY - 0.5f,
                                  p1.getX(), p1.getY(),
                                  p4.getX(), p4.getY(),
                                  p3.getX(), p3.getY(),
                                  p2.getX(), p2.getY());
    }

    /**
     * <p>Detects a code in an image.</p>
     *
     * @return {@link DetectorResult} encapsulating results of detecting a code
     * @throws NotFoundException if the code cannot be found
     */
    public DetectorResult detect() throws NotFoundException  {

        // Four points are expected; A-D and B-C are treated as opposite corners below.
        ResultPoint[] patterns = finder.detect();

        ResultPoint A = patterns[0];
        ResultPoint B = patterns[1];
        ResultPoint C = patterns[2];
        ResultPoint D = patterns[3];

        ArrayList<Transition2> transitions = new ArrayList<>(4);
        // Only the four sides are measured, not the diagonals A-D and B-C.
        transitions.add(countTransitions(A, B));
        transitions.add(countTransitions(A, C));
        transitions.add(countTransitions(B, D));
        transitions.add(countTransitions(C, D));
        // Ascending order, so the sides with the fewest colour changes come first.
        Collections.sort(transitions, new TransitionComparator());

        // Sort by number of transitions. The first two are the code's solid sides
        Transition2 lSideOne = transitions.get(0);
        Transition2 lSideTwo = transitions.get(1);

        // Figure out which point is their intersection by tallying up the number of times we see the
        // endpoints in the four endpoints. One will show up twice.
        HashMap<ResultPoint, Integer> pointA = new HashMap<>();
        // If the two quietest sides are adjacent, three distinct points are tallied and the shared
        // one reaches 2.
        incrementCount(pointA, lSideOne.from);
        incrementCount(pointA, lSideOne.to);
        incrementCount(pointA, lSideTwo.from);
        incrementCount(pointA, lSideTwo.to);

        ResultPoint bottomLeft = null;
        ResultPoint topLeft = null;
        ResultPoint topRight = null;
        // HashMap order is unspecified, so which count-1 point lands in bottomLeft or topRight is
        // arbitrary; the ordering step below settles it.
        for (Map.Entry<ResultPoint, Integer> entry : pointA.entrySet()) {
            ResultPoint item = entry.getKey();
            if (entry.getValue() == 2) {
                topLeft = item; // this is the one that is shared by the two transitions
            } else if (bottomLeft == null) {
                bottomLeft = item;
            } else {
                topRight = item;
            }
        }

        // Opposite sides share no point, so no count reaches 2, topLeft stays null and detection
        // fails.
        if (bottomLeft == null || topLeft == null || topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint[] tmp = new ResultPoint [] {bottomLeft, topLeft, topRight};

        // Roles are read back from tmp afterwards, so the array order after this call decides all
        // three corners.
        ResultPoint.orderBestPatterns(tmp);

        bottomLeft = tmp[0];
        topLeft = tmp[1];
        topRight = tmp[2];

        ResultPoint rightBottomPattern;

        // The remaining corner is the one that neither side touches
        if (!pointA.containsKey(A)) {
            rightBottomPattern = A;
        } else if (!pointA.containsKey(B)) {
            rightBottomPattern = B;
        } else if (!pointA.containsKey(C)) {
            rightBottomPattern = C;
        } else {
            rightBottomPattern = D;
        }

        // Estimate the number of modules along each side, rounded up to an even count
        Transition2 l1 = countTransitions(topRight, rightBottomPattern);
        Transition2 l2 = countTransitions(bottomLeft, rightBottomPattern);

        int l1Width = l1.transitions;
        // Odd counts are rounded up: 9 transitions become 10, giving dimensionTop 12.
        l1Width += (l1Width & 0x1) == 1 ? 1 : 0;
        int dimensionTop = l1Width + 2;

        int l2Width = l2.transitions;
        l2Width += (l2Width & 0x1) == 1 ? 1 : 0;
        int dimensionRight = l2Width + 2;

        BitMatrix bits;

        // The symbol is treated as rectangular if the bigger side is at least 7/4 times the other
        if (dimensionTop * 4 < dimensionRight * 7 &&
            dimensionRight * 4 < dimensionTop * 7) {

            // Roughly square
            int dimension = Math.min(dimensionRight, dimensionTop);

            float moduleSizeTopLeft = calculateModuleSize(topLeft, bottomLeft);
            // Module size in pixels along the left side, used as the step length for the vertical
            // shift.
            float moduleSizeTopLeftVertical = moduleSizeTopLeft/dimension;
            int correctionToTopRight = calculateModuleSize(topRight, rightBottomPattern);

            float dx = rightBottomPattern.getX() - topRight.getX();
            float dy = rightBottomPattern.getY() - topRight.getY();
            // If the rounded distance is 0, dx and dy become infinite or NaN, and isInImage then
            // rejects the candidate.
            float dist = correctionToTopRight;
            dx /= dist;
            dy /= dist;

            float unitMovementX1 = dx * moduleSizeTopLeftVertical;
            float unitMovementY1 = dy * moduleSizeTopLeftVertical;
            // Candidate corner, pushed one module further along the topRight-to-corner direction.
            ResultPoint newTR = new ResultPoint(rightBottomPattern.getX() + unitMovementX1, rightBottomPattern.getY() + unitMovementY1);

            float moduleSizeTopLeftHorizontal = calculateModuleSize(topLeft, topRight) / (float)dimension;

            correctionToTopRight = calculateModuleSize(bottomLeft, rightBottomPattern);
            dx = rightBottomPattern.getX() - bottomLeft.getX();
            dy = rightBottomPattern.getY() - bottomLeft.getY();
            dist = correctionToTopRight;
            dx /= dist;
            dy /= dist;

            unitMovementX1 = dx * moduleSizeTopLeftHorizontal;
            unitMovementY1 = dy * moduleSizeTopLeftHorizontal;
            // Second candidate, pushed one module along the bottomLeft-to-corner direction.
            ResultPoint newBR = new ResultPoint(rightBottomPattern.getX() + unitMovementX1, rightBottomPattern.getY() + unitMovementY1);

            ResultPoint shiftedTopRight = null;

            if (isInImage(newTR)) {
                if (isInImage(newBR)) {
                    // Both candidates lie inside the image; keep the one with more balanced sides
                    Transition2 rTop = countTransitions(topRight, newTR);
                    Transition2 rBottom = countTransitions(bottomLeft, newTR);

                    // For a square the two sides should match, so a smaller difference wins; ties
                    // keep newTR.
                    int countnewTR = Math.abs(rTop.transitions-rBottom.transitions);

                    rTop = countTransitions(topRight, newBR);
                    rBottom = countTransitions(bottomLeft, newBR);

                    int countnewBR = Math.abs(rTop.transitions-rBottom.transitions);

                    if (countnewTR <= countnewBR) {
                        shiftedTopRight = newTR;
                    } else {
                        shiftedTopRight = newBR;
                    }
                } else {
                    shiftedTopRight = newTR;
                }
            } else {
                // If neither candidate is inside the image, the original corner is kept.
                if (isInImage(newBR)) {
                    shiftedTopRight = newBR;
                }
            }

            if (shiftedTopRight != null) {
                rightBottomPattern = shiftedTopRight;
            }

            // Counts are measured again against the corner, which may have moved.
            l1 = countTransitions(topRight, rightBottomPattern);
            l2 = countTransitions(bottomLeft, rightBottomPattern);

            // Recompute modules
            int maxTransitions = l1.transitions;
            if (l2.transitions > maxTransitions){
                maxTransitions = l2.transitions;
            }

            // One more than the longer side's count, then rounded up to an even number: 9 gives 10
            // and 10 gives 12, so the result is always even.
            int correctDimention = maxTransitions+1;

            correctDimention += (correctDimention & 0x1)==1?1:0; // Odd size

            // Square grid: both dimensions are equal.
            bits = sampleModuleGrid(
            image, topRight, topLeft, bottomLeft, rightBottomPattern,
            correctDimention, correctDimention);

        } else { // Rectangular symbol

            // First estimate the module size for each side:
            float moduleSizeTopLeft = calculateModuleSize(topLeft, bottomLeft);
            moduleSizeTopLeft /= dimensionTop;
            // Vertical step length: the left side's length divided by dimensionTop.
            float moduleSizeTopLeftVertical = moduleSizeTopLeft;
            // Then see if we can fix one each of the left/top lines with the other.

            int correctionToTopRight = calculateModuleSize(topRight, rightBottomPattern);

            float dx = rightBottomPattern.getX() - topRight.getX();
            float dy = rightBottomPattern.getY() - topRight.getY();
            float dist = correctionToTopRight;
            dx /= dist;
            dy /= dist;

            float unitMovementX1 = dx * moduleSizeTopLeftVertical;
            float unitMovementY1 = dy * moduleSizeTopLeftVertical;
            ResultPoint newTR = new ResultPoint(rightBottomPattern.getX() + unitMovementX1, rightBottomPattern.getY() + unitMovementY1);

            float moduleSizeTopLeftHorizontal = calculateModuleSize(topLeft, topRight);
            moduleSizeTopLeftHorizontal /= dimensionRight;

            correctionToTopRight = calculateModuleSize(bottomLeft, rightBottomPattern);
            dx = rightBottomPattern.getX() - bottomLeft.getX();
            dy = rightBottomPattern.getY() - bottomLeft.getY();
            dist = correctionToTopRight;
            dx /= dist;
            dy /= dist;

            unitMovementX1 = dx * moduleSizeTopLeftHorizontal;
            unitMovementY1 = dy * moduleSizeTopLeftHorizontal;
            ResultPoint newBR = new ResultPoint(rightBottomPattern.getX() + unitMovementX1, rightBottomPattern.getY() + unitMovementY1);

            ResultPoint shiftedTopRight = null;

            if (isInImage(newTR)) {
                if (isInImage(newBR)) {
                    // Both candidates lie inside the image; keep the one closer to the expected dimensions
                    Transition2 rTop = countTransitions(topRight, newTR);
                    Transition2 rBottom = countTransitions(bottomLeft, newTR);

                    // The lower total distance from the first estimates wins; ties keep newTR.
                    int countnewTR = Math.abs(dimensionTop-rTop.transitions) + Math.abs(dimensionRight-rBottom.transitions);

                    rTop = countTransitions(topRight, newBR);
                    rBottom = countTransitions(bottomLeft, newBR);

                    int countnewBR = Math.abs(dimensionTop-rTop.transitions) + Math.abs(dimensionRight-rBottom.transitions);

                    if (countnewTR <= countnewBR) {
                        shiftedTopRight = newTR;
                    } else {
                        shiftedTopRight = newBR;
                    }
                } else {
                    shiftedTopRight = newTR;
                }
            } else {
                if (isInImage(newBR)) {
                    shiftedTopRight = newBR;
                }
            }

            if (shiftedTopRight != null) {
                rightBottomPattern = shiftedTopRight;
            }

            l1 = countTransitions(topRight, rightBottomPattern);
            l2 = countTransitions(bottomLeft, rightBottomPattern);

            // Rounded up to even with no +2 added, unlike the first estimate: 15 becomes 16.
            l1Width = l1.transitions;
            l1Width += (l1Width & 0x1) == 1 ? 1 : 0;


            l2Width = l2.transitions;
            l2Width += (l2Width & 0x1) == 1 ? 1 : 0;

            // Width comes from the side to topRight, height from the side to bottomLeft.
            bits = sampleModuleGrid(image,
                                topRight,
                                topLeft,
                                bottomLeft,
                                rightBottomPattern,
                                l1Width,
                                l2Width);
        }

        // Same corner order as passed to the sampler.
        ResultPoint[] points = new ResultPoint[] {topRight, topLeft, bottomLeft, rightBottomPattern};
        return new DetectorResult(bits, points);
    }

    /**
     * Counts the number of black/white transitions between two points, using something like Bresenham's algorithm.
     */
    public final Transition2 countTransitions(ResultPoint from, ResultPoint to) {
        // Coordinates are truncated to whole pixels; the returned Transition2 keeps the unrounded
        // points.
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        int toY = (int) to.getY();
        int fromXll = fromX;
        int fromYll = fromY;

        // For steep lines x and y are swapped, so the loop steps along the longer axis one pixel
        // at a time.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromXll;
            fromXll = fromYll;
            fromYll = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromXll);
        int dy = Math.abs(toY - fromYll);
        // Starting the error at minus half of dx centres the y steps along the line.
        int error = -dx / 2;
        int xstep = fromXll < toX ? 1 : -1;
        int ystep = fromYll < toY ? 1 : -1;

        int transitions = 0;
        // The start pixel's colour is the baseline, so it never counts as a transition.
        boolean inBlack = image.get(steep ? fromYll : fromXll, steep ? fromXll : fromYll);
        // Loop until x reaches toX
        for (int x = fromXll, y = fromYll; x != toX; x += xstep) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);

            // Does current pixel mean we have moved white to black or vice versa?
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }

            // Move to next pixel...
            error += dy;
            if (error > 0) {
                // Stops early once y has already reached the end row.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }

        return new Transition2(from, to, transitions);
    }

    public final boolean isInImage(ResultPoint p) {
        // NaN coordinates fail every comparison, so such points count as outside the image.
        return p.getX() >= 0
            && p.getX() < this.image.getWidth()
            && p.getY() > 0
            && p.getY() < this.image.getHeight();
    }

    /**
     * Two points and the number of black/white transitions between them.
     */
    public static final class Transition2 {

        public final ResultPoint from;
        public final ResultPoint to;
        public final int transitions;

        public Transition2(ResultPoint from, ResultPoint to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }

        @Override
        public String toString() {
            return this.from + "/" + this.to + '/' + this.transitions;
        }

    }

    // Comparator that compares two transitions by number of transitions,
    // in ascending order.
    public static final class TransitionComparator implements Serializable, Comparator<Transition2> {
        /**
         * Private constructor: only QrDetector can create instances.
         */
        private TransitionComparator() {}

        @Override
        public int compare(Transition2 o1, Transition2 o2) {
            // Counts are non-negative ints, so the subtraction cannot overflow.
            return o1.transitions - o2.transitions;
        }
    }
}
