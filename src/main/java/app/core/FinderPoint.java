package app.core;

public class FinderPoint {

    public final float x;
    public final float y;

    public FinderPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    /**
     * Exact float comparison, so points that differ only by rounding are unequal.
     */
    public final boolean equals(Object other) {
        if (other instanceof FinderPoint) {
            FinderPoint otherPoint = (FinderPoint) other;
            return this.x == otherPoint.x && this.y == otherPoint.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
        return hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("(").append(x).append(',').append(y).append(')').toString();
    }

    /**
     * Expects at least three entries and reorders the first three in place to A, B, C. Example:
     * for (0,0),(10,0),(0,10) the longest side joins the last two points, so B is (0,0). The cross
     * product is -100, so A and C swap, giving (0,10),(0,0),(10,0).
     */
    public static void orderBestPatterns(FinderPoint[] patterns) {

        // Find distances between pattern centers
        float zeroOneDistance = FinderPoint.distance(patterns[0], patterns[1]);
        float oneTwoDistance = FinderPoint.distance(patterns[1], patterns[2]);
        float zeroTwoDistance = FinderPoint.distance(patterns[0], patterns[2]);

        FinderPoint pointA, pointB, pointC;
        // Assume one closest to other two is B; A and C will just be guesses at first
        if (oneTwoDistance >= zeroOneDistance && oneTwoDistance >= zeroTwoDistance) {
            pointB = patterns[0];
            pointA = patterns[1];
            pointC = patterns[2];
        } else if (zeroTwoDistance >= oneTwoDistance && zeroTwoDistance >= zeroOneDistance) {
            pointB = patterns[1];
            pointA = patterns[0];
            pointC = patterns[2];
        } else {
            pointB = patterns[2];
            pointA = patterns[0];
            pointC = patterns[1];
        }

        // Use cross product to figure out whether A and C are correct or flipped.
        // This asks whether BC x BA has a positive z component, which is the arrangement
        // we want for A, B, C. If it's negative, then we've got it flipped around and
        // should swap A and C.
        if ((pointC.x - pointB.x) * (pointA.y - pointB.y) - (pointC.y - pointB.y) * (pointA.x - pointB.x) < 0.0f) {
            FinderPoint temp = pointA;
            pointA = pointC;
            pointC = temp;
        }

        patterns[0] = pointA;
        patterns[1] = pointB;
        patterns[2] = pointC;
    }

    public static float distance(FinderPoint pattern1, FinderPoint pattern2) {
        return MathUtils.distance(pattern1.x, pattern1.y, pattern2.x, pattern2.y);
    }
}
