/*
 * Decides whether a DeepLink targets the support feature by comparing its path with three fixed
 * keys.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
        parameters = 1
)
public final class SupportDeeplinkValidator {
   public static final String key = "support";
   public static final String transactionKey = "support-transaction";
   public static final String rideHistoryKey = "support-ride-history";
   public static final int $stable = 0;
   public static final SupportDeeplinkValidator INSTANCE = new SupportDeeplinkValidator();

   private SupportDeeplinkValidator() {
   }

   /**
    * The plain "support" path is accepted without extra data, while "support-transaction" and
    * "support-ride-history" also need non-null getExtraData; for example "support-transaction"
    * with null extra data returns false.
    */
   public final boolean isValidSupportDeeplink(DeepLink deepLink) {
      Intrinsics.checkNotNullParameter(deepLink, "deepLink");
      boolean isValid = false;
      String path = deepLink.getPath();
      // Intrinsics.areEqual tolerates null, so a null path matches no key and yields false.
      if (!Intrinsics.areEqual(path, "support")) {
         String transactionPath = deepLink.getPath();
         if (!Intrinsics.areEqual(transactionPath, "support-transaction") || deepLink.getExtraData() == null) {
            String rideHistoryPath = deepLink.getPath();
            if (!Intrinsics.areEqual(rideHistoryPath, "support-ride-history") || deepLink.getExtraData() == null) {
               return isValid;
            }
         }
      }

      isValid = true;
      return isValid;
   }
}
