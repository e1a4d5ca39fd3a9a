/*
 * Chooses the localized title for an account-ban screen from whether the ban is permanent and
 * which ban type applies, reading the string through Compose's stringResource inside the caller's
 * composition.
 */
package app.core;

import cab.snapp.driver.banning.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.banning.models.BanningType;
import kotlin.jvm.internal.Intrinsics;

public final class BanningHeaderKt {
   @Composable
   @ReadOnlyComposable
   public static final String getBanningHeader(Boolean isPermanent, BanningType banningType, Composer composer, int changed) {
      String header;
      // areEqual treats a null isPermanent as not permanent, so null falls through to the ban-type
      // checks, where a null or unlisted type also ends in the last branch.
      if (Intrinsics.areEqual(isPermanent, Boolean.TRUE)) {
         // Each branch wraps its stringResource call in its own replaceable group so the composer
         // can tell the branches apart when the chosen branch changes between recompositions.
         composer.startReplaceableGroup(-824140049);
         header = StringResources_androidKt.stringResource(R.string.block_account_permanently_title, composer, 0);
         composer.endReplaceableGroup();
      } else {
         if (banningType == BanningType.BLOCKED) {
            composer.startReplaceableGroup(-824136760);
            header = StringResources_androidKt.stringResource(R.string.deactivate_account_title, composer, 0);
            composer.endReplaceableGroup();
         } else if (banningType == BanningType.BANNING_FROM_OFFER) {
            composer.startReplaceableGroup(-824133332);
            header = StringResources_androidKt.stringResource(R.string.ban_from_offer_account_title, composer, 0);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(-824131096);
            header = StringResources_androidKt.stringResource(R.string.deactivate_account_title, composer, 0);
            composer.endReplaceableGroup();
         }
      }

      return header;
   }
}
