package app.core;

public final class MirrorCorrector {

    public final boolean mirrored = true;

    // Swaps the first and third points when the code was read mirrored.
    public void applyMirroredCorrection(FinderPoint[] points) {
        // mirrored is always true, so any array of three or more points is swapped; null or
        // shorter arrays are left unchanged.
        if (mirrored && points != null && points.length >= 3) {
            FinderPoint bottomLeft = points[0];
            points[0] = points[2];
            points[2] = bottomLeft;
        }
    }

    public boolean isMirrored() {
        return mirrored;
    }
}
