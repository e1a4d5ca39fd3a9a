/*
 * Declares what a camera view finder overlay exposes: its framing rectangle and size, plus setters
 * for border, laser, mask, square shape and offset. setupViewFinder is a separate call alongside
 * these setters.
 */
package app.core;

import android.graphics.Rect;

public interface ViewFinder {
    Rect getFramingRect();

    int getHeight();

    int getWidth();

    void setBorderAlpha(float alpha);

    void setBorderColor(int color);

    void setBorderCornerRadius(int radius);

    void setBorderCornerRounded(boolean isRounded);

    void setBorderLineLength(int length);

    void setBorderStrokeWidth(int width);

    void setLaserColor(int laserColor);

    void setLaserEnabled(boolean isLaserEnabled);

    void setMaskColor(int maskColor);

    void setSquareViewFinder(boolean z);

    void setViewFinderOffset(int offset);

    void setupViewFinder();
}
