/*
 * Comparator that sorts DetectedActivity results so the most confident activity comes first.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;

// Orders by descending confidence, then by ascending activity type.
public final class DetectedActivityComparator implements Comparator<DetectedActivity> {
  public DetectedActivityComparator() {}

  @Override
  public final int compare(DetectedActivity a, DetectedActivity b) {
    // A null argument throws here instead of failing later inside getConfidence.
    Preconditions.checkNotNull(a);
    Preconditions.checkNotNull(b);
    // b is compared to a to get descending order: with a at 80 and b at 60, 60.compareTo(80) is
    // negative, so a sorts first.
    int compare = Integer.valueOf(b.getConfidence()).compareTo(Integer.valueOf(a.getConfidence()));
    // Ties fall back to type so the order stays total: equal confidence with types 3 and 7 puts
    // type 3 first.
    return compare == 0 ? Integer.valueOf(a.getType()).compareTo(Integer.valueOf(b.getType())) : compare;
  }
}
