package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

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
    * Valid when the path is "support", with or without extra data, or when it is
    * "support-transaction" or "support-ride-history" with non-null extra data. A null path is
    * never valid.
    */
   public final boolean isValidSupportDeeplink(DeepLink deepLink) {
      Intrinsics.checkNotNullParameter(deepLink, "deepLink");
      boolean isValid = false;
      DeepLinkTarget path = deepLink.getPath();
      // These checks use string literals, not the constants above, so changing a constant does not
      // change this check.
      if (!Intrinsics.areEqual(path != null ? path.getValue() : null, "support")) {
         DeepLinkTarget transactionPath = deepLink.getPath();
         if (!Intrinsics.areEqual(transactionPath != null ? transactionPath.getValue() : null, "support-transaction") || deepLink.getExtraData() == null) {
            DeepLinkTarget rideHistoryPath = deepLink.getPath();
            if (!Intrinsics.areEqual(rideHistoryPath != null ? rideHistoryPath.getValue() : null, "support-ride-history") || deepLink.getExtraData() == null) {
               return isValid;
            }
         }
      }

      isValid = true;
      return isValid;
   }
}
