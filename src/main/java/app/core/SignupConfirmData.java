/*
 * Composable helpers turn a signup data map into title/value pairs for display: each title comes
 * from a string resource and each value from a fixed map key. Every function opens a replaceable
 * group with its own constant key and closes it before returning. Branches that read different
 * resources open nested groups with separate keys so Compose can track which branch ran. Every
 * map-reading function accepts a null map, which yields null values, the unknown label, or empty
 * text where names are joined. Functions returning lists keep a fixed row order.
 */
package app.core;

import cab.snapp.driver.auth.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Title/value pairs shown on the signup confirmation screen, read from the signup data map.
 */
public final class SignupConfirmData {

    @Composable
    public static final Pair<String, String> getCarData(HashMap<String, String> map, Composer composer, int changed) {
        // The group key is a constant unique to this function; start and end must stay balanced or
        // composition state goes out of step.
        composer.startReplaceableGroup(-102417687);
        Pair<String, String> carData = new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_vehicle_model_color, composer, 0),
                String.join("", Objects.toString(map != null ? map.get("vehicle_model_vallue") : null, ""), " ",
                        Objects.toString(map != null ? map.get("vehicle_color_vallue") : null, "")));
        // Closing the group only after the pair is built keeps the stringResource read inside it.
        composer.endReplaceableGroup();
        return carData;
    }

    @Composable
    public static final Pair<String, String> getCarOwnerData(String key, String pair, Composer composer, int changed) {
        // key must be non-null; pair may be null and is stored as is, with no map lookup.
        Intrinsics.checkNotNullParameter(key, "key");
        composer.startReplaceableGroup(1937944336);
        Pair<String, String> ownerData = new Pair<>(key, pair);
        composer.endReplaceableGroup();
        return ownerData;
    }

    @Composable
    public static final List<Pair<String, String>> getEmploymentData(HashMap<String, String> map, Composer composer, int changed) {
        composer.startReplaceableGroup(1396691269);
        // Three rows in order: employment, cellphone, email. A value is null when the map is null
        // or lacks the key.
        List<Pair<String, String>> res = new ArrayList<>();
        res.add(new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_employment, composer, 0),
                map != null ? map.get("employment_vallue") : null));
        res.add(new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_cellphone, composer, 0),
                map != null ? map.get("cellphone") : null));
        res.add(new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_email, composer, 0),
                map != null ? map.get("email") : null));
        composer.endReplaceableGroup();
        // A new ArrayList is built on each call, so one caller's changes do not reach another
        // call's result.
        return res;
    }

    @Composable
    public static final Pair<String, String> getInspectionData(HashMap<String, String> map, Composer composer, int changed) {
        composer.startReplaceableGroup(-26958855);
        // The value is the stored date string unchanged, or null when absent.
        Pair<String, String> inspectionData = new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_inspection_exp_date, composer, 0),
                map != null ? map.get("inspection_exp_date") : null);
        composer.endReplaceableGroup();
        return inspectionData;
    }

    @Composable
    public static final Pair<String, String> getInsuranceData(HashMap<String, String> map, Composer composer, int changed) {
        composer.startReplaceableGroup(-364970205);
        // Pairs the insurance expiry title with the stored date string, which is null when the map
        // or key is missing.
        Pair<String, String> insuranceData = new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_insurance_exp_date, composer, 0),
                map != null ? map.get("insurance_exp_date") : null);
        composer.endReplaceableGroup();
        return insuranceData;
    }

    // "1" means the driver owns the vehicle, "0" means not; anything else is shown as unknown.
    @Composable
    public static final Pair<String, String> getIsOwnerData(HashMap<String, String> map, Composer composer, int changed) {
        composer.startReplaceableGroup(153022324);
        String title = StringResources_androidKt.stringResource(R.string.singup_confirm_title_is_owner, composer, 0);
        String isOwner = map != null ? map.get("is_owner") : null;
        String answer;
        // Comparing with the literal first is null-safe, so a null map or a missing key falls
        // through to the unknown branch.
        if ("1".equals(isOwner)) {
            // Each branch opens its own group with a distinct key before reading its resource, so
            // switching between answers is tracked as a different group.
            composer.startReplaceableGroup(989392296);
            answer = StringResources_androidKt.stringResource(R.string.singup_confirm_vehicle_owner_verb_yes, composer, 0);
            composer.endReplaceableGroup();
        } else if ("0".equals(isOwner)) {
            composer.startReplaceableGroup(1694487769);
            answer = StringResources_androidKt.stringResource(R.string.singup_confirm_vehicle_owner_verb_no, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1694490371);
            answer = StringResources_androidKt.stringResource(R.string.signup_unknown, composer, 0);
            composer.endReplaceableGroup();
        }
        // The pair holds the title first and the resolved answer second; the following end call
        // closes the outer group opened at the start.
        Pair<String, String> ownerData = new Pair<>(title, answer);
        composer.endReplaceableGroup();
        return ownerData;
    }

    // Gender label ("1" male, "2" female, else unknown) paired with the full name.
    @Composable
    public static final Pair<String, String> getLabelInfo(HashMap<String, String> map, Composer composer, int changed) {
        composer.startReplaceableGroup(-1428573627);
        String sex = map != null ? map.get("gender") : null;
        String label;
        // Any value other than "1" or "2", including null, selects the unknown label.
        if ("2".equals(sex)) {
            composer.startReplaceableGroup(-1875258554);
            label = StringResources_androidKt.stringResource(R.string.singup_confirm_title_person_female, composer, 0);
            composer.endReplaceableGroup();
        } else if ("1".equals(sex)) {
            composer.startReplaceableGroup(-1875262556);
            label = StringResources_androidKt.stringResource(R.string.singup_confirm_title_person_male, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1875256014);
            label = StringResources_androidKt.stringResource(R.string.signup_unknown, composer, 0);
            composer.endReplaceableGroup();
        }
        // Missing name parts become empty text, so a first name "A" alone yields "A " and no names
        // yield " ".
        String fullName = String.join("", Objects.toString(map != null ? map.get("first_name") : null, ""), " ",
                Objects.toString(map != null ? map.get("last_name") : null, ""));
        // Unlike the other helpers, the first element here is the gender label rather than a fixed
        // heading, and the second is the full name.
        Pair<String, String> labelInfo = new Pair<>(label, fullName);
        composer.endReplaceableGroup();
        return labelInfo;
    }

    @Composable
    public static final List<Pair<String, String>> getLicenseData(HashMap<String, String> map, Composer composer, int changed) {
        composer.startReplaceableGroup(-346166624);
        // Two rows: license date first, then validity.
        List<Pair<String, String>> res = new ArrayList<>();
        res.add(new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_license_date, composer, 0),
                map != null ? map.get("license_date") : null));
        res.add(new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_license_valid_for, composer, 0),
                map != null ? map.get("license_valid_for") : null));
        composer.endReplaceableGroup();
        return res;
    }

    @Composable
    public static final Pair<String, String> getMilitaryServiceData(HashMap<String, String> map, Composer composer, int changed) {
        composer.startReplaceableGroup(950929237);
        // Military status is read from its own key and passed through unchanged.
        Pair<String, String> militaryData = new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_military_status, composer, 0),
                map != null ? map.get("military_status_vallue") : null);
        composer.endReplaceableGroup();
        return militaryData;
    }

    @Composable
    public static final List<Pair<String, String>> getPersonalInfo(HashMap<String, String> map, Composer composer, int changed) {
        composer.startReplaceableGroup(1276594925);
        // Six rows in a fixed order: father name, birthday, marital status, birth certificate id,
        // national code, birth certificate place. Missing keys give null values.
        List<Pair<String, String>> res = new ArrayList<>();
        res.add(new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_father_name, composer, 0),
                map != null ? map.get("father_name") : null));
        res.add(new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_birthday, composer, 0),
                map != null ? map.get("birthday") : null));
        res.add(new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_marital, composer, 0),
                map != null ? map.get("marital_status_vallue") : null));
        res.add(new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_birth_certificate_id, composer, 0),
                map != null ? map.get("birth_certificate_id") : null));
        res.add(new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_national_code, composer, 0),
                map != null ? map.get("national_code") : null));
        res.add(new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_birth_certificate_place, composer, 0),
                map != null ? map.get("birth_certificate_place") : null));
        composer.endReplaceableGroup();
        return res;
    }

    @Composable
    public static final Pair<String, String> getTypeLicenseData(HashMap<String, String> map, Composer composer, int changed) {
        composer.startReplaceableGroup(1200502198);
        // The value is the stored license type text, or null when the map or key is missing.
        Pair<String, String> licenseType = new Pair<>(StringResources_androidKt.stringResource(R.string.singup_confirm_title_license_type, composer, 0),
                map != null ? map.get("license_type_vallue") : null);
        composer.endReplaceableGroup();
        return licenseType;
    }
}
