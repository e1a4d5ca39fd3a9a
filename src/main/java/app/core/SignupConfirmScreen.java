/*
 * Composable that lays out a signup review from one map of personal data: each section is pulled
 * from the map by SignupConfirmDataKt helpers and drawn with a label, badge, key-value or plate
 * view in fixed order. Employment entries are paired into rows inside their own replaceable group,
 * and the owner's name and national ID appear only when is_owner is "0". Closing the restart group
 * registers an updater that re-runs the function with the same map.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.auth.R$string;
import cab.snapp.driver.common.R$dimen;

import java.util.HashMap;
import java.util.List;

public final class SignupConfirmScreen {
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final void SignupConfirmItems(HashMap<String, String> personalData, Composer $composer, int $changed) {
      $composer = $composer.startRestartGroup(1438387481);
      List<Pair<String, String>> employmentData = SignupConfirmDataKt.getEmploymentData(personalData, $composer, 8);
      LabelFieldViews.LabelFieldView(SignupConfirmDataKt.getLabelInfo(personalData, $composer, 8), $composer, 0);
      LabelBadgeFieldComposables.LabelBadgeFieldView(SignupConfirmDataKt.getPersonalInfo(personalData, $composer, 8), $composer, 8);
      KeyValueKt.KeyValueItem(SignupConfirmDataKt.getMilitaryServiceData(personalData, $composer, 8), null, $composer, 0, 2);
      $composer.startReplaceableGroup(1675270020);
      // employment entries are shown two per row
      int lastIndex = ProgressionUtilsKt.getProgressionLastElement(0, employmentData.size() - 1, 2);
      if (lastIndex >= 0) {
         int index = 0;
         while (true) {
            // Every iteration opens and closes a group with one fixed key, whether or not a row is
            // drawn.
            $composer.startReplaceableGroup(1675271905);
            // A row needs a partner at index + 1; with five entries, index 4 has none and draws
            // nothing, so an odd last entry is not shown.
            if (employmentData.size() > index + 1) {
               KeyValueKt.KeyValueView(employmentData.get(index), employmentData.get(index + 1), $composer, 0);
               SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, PrimitiveResources_androidKt.dimensionResource(R$dimen.margin_small, $composer, 0)), $composer, 0);
            }

            $composer.endReplaceableGroup();
            // Equality is enough because index steps by 2 from 0 and lastIndex is always even.
            if (index == lastIndex) {
               break;
            }
            index += 2;
         }
      }
      $composer.endReplaceableGroup();
      LabelBadgeFieldComposables.LabelBadgeFieldView(SignupConfirmDataKt.getLicenseData(personalData, $composer, 8), $composer, 8);
      KeyValueKt.KeyValueItem(SignupConfirmDataKt.getTypeLicenseData(personalData, $composer, 8), null, $composer, 0, 2);
      KeyValueKt.KeyValueItem(SignupConfirmDataKt.getCarData(personalData, $composer, 8), null, $composer, 0, 2);
      PlateViewKt.LabelPlateView(personalData, $composer, 8);
      KeyValueKt.KeyValueItem(SignupConfirmDataKt.getInspectionData(personalData, $composer, 8), null, $composer, 0, 2);
      KeyValueKt.KeyValueItem(SignupConfirmDataKt.getInsuranceData(personalData, $composer, 8), null, $composer, 0, 2);
      LabelFieldViews.LabelFieldView(SignupConfirmDataKt.getIsOwnerData(personalData, $composer, 8), $composer, 0);
      // A null map gives null here, which fails the "0" check, so the owner lines below never read
      // from a null map.
      String isOwner = personalData != null ? (String)personalData.get("is_owner") : null;
      if (Intrinsics.areEqual(isOwner, "0")) {
         LabelFieldViews.LabelFieldView(SignupConfirmDataKt.getCarOwnerData(StringResources_androidKt.stringResource(R$string.singup_confirm_title_owner_name, $composer, 0), personalData.get("owner_name"), $composer, 0), $composer, 0);
         LabelFieldViews.LabelFieldView(SignupConfirmDataKt.getCarOwnerData(StringResources_androidKt.stringResource(R$string.singup_confirm_title_owner_national_id, $composer, 0), personalData.get("owner_national_id"), $composer, 0), $composer, 0);
      }

      // When the composer returns a scope, the updater lets it re-run this function with the same
      // map and flags.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SignupConfirmUpdater($changed, 1, personalData));
      }
   }
}
