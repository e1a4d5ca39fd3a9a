package app.core;
import androidx.core.view.animation.PathInterpolatorCompat;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

/**
 * {@link Interpolator} that applies the wrapped {@link TimeInterpolator} separately inside each segment between
 * consecutive fractions; outside all segments the wrapped interpolator is applied to the whole input.
 */
public final class FractionInterpolator implements Interpolator {

  public final TimeInterpolator interpolator;
  /**
   * Expected in ascending order. The array is stored as passed, so later writes by the caller
   * change the mapping.
   */
  public float[] fractions;


  public FractionInterpolator(TimeInterpolator interpolator, float... fractions) {
    this.interpolator = interpolator;
    this.fractions = fractions;
  }

  /**
   * Returns a {@link FractionInterpolator} which interpolates based on an ease-in-out curve.
   */
  public static FractionInterpolator easeInOut(float... fractions) {
    // Created with no fractions and then given them. pathInterpolator follows the same pattern.
    FractionInterpolator fractionalInterpolator = new FractionInterpolator(EasingInterpolators.inOut());
    fractionalInterpolator.setFractions(fractions);
    return fractionalInterpolator;
  }


  /**
   * Returns a {@link FractionInterpolator} which interpolates based on the given curve control points.
   */
  public static FractionInterpolator pathInterpolator(float controlX1, float controlY1, float controlX2, float controlY2,
                                                      float... fractions) {
    FractionInterpolator fractionInterpolator = new FractionInterpolator(PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2));
    fractionInterpolator.setFractions(fractions);
    return fractionInterpolator;
  }


  @Override
  public float getInterpolation(float input) {
    // With fewer than two fractions there is no segment, so the wrapped curve maps the whole
    // input.
    if (fractions.length > 1) {
      for (int i = 0; i < fractions.length - 1; i++) {
        float start = fractions[i];
        float end = fractions[i + 1];
        float difference = end - start;
        // Segments are checked in order, so an input on a shared boundary uses the earlier
        // segment.
        if (input >= start && input <= end) {
          // Maps into 0..1 and back. For example, with fractions {0, 0.5, 1} and input 0.25, the
          // curve receives 0.5 and the result is 0.5 times its output.
          return start + (interpolator.getInterpolation((input - start) / difference) * difference);
        }
      }
    }
    return interpolator.getInterpolation(input);
  }


  public void setFractions(float... fractions) {
    this.fractions = fractions;
  }
}
