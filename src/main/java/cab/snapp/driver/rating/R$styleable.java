/*
 * Styleable array and index constants for reading RateScoreBarChart attributes.
 */
package cab.snapp.driver.rating;

public final class R$styleable {
    private R$styleable() {}

      /**
       * Each index points into the array below, whose entries equal the R$attr IDs in the same
       * order, so index 0 yields rateAmount, 2130969963.
       */
      public static int RateScoreBarChart_rateAmount = 0;

      public static int RateScoreBarChart_rateMaxValue = 1;

      public static int RateScoreBarChart_rateScore = 2;

      public static int RateScoreBarChart_scoreUnitVisibility = 3;

    public static int[] RateScoreBarChart = {
            2130969963, 2130969964, 2130969965, 2130969988
          };
}
