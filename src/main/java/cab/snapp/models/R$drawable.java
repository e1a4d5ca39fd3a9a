/*
 * Holds integer resource identifiers for drawables that show bank cards: one background per bank,
 * one logo icon per bank, and backgrounds for an empty card, a card with no bank and an empty
 * driver card. Each field is a public static int, so callers read whatever value the class field
 * holds when they use it, not a constant fixed where they were built.
 */
package cab.snapp.models;

/**
 * Only the static fields are meant to be used, and the private constructor below stops instances
 * from being made.
 */
public final class R$drawable {
    /**
     * Card backgrounds run from here to bg_banking_card_tourism. Each is named bg_banking_card_
     * plus a bank name, with its words joined by underscores.
     */
    public static int bg_banking_card_ansar = 2131230894;
    public static int bg_banking_card_ayandeh = 2131230895;
    public static int bg_banking_card_day = 2131230896;
    public static int bg_banking_card_eghtesad_novin = 2131230897;
    /**
     * bg_banking_card_empty has no matching ic_bank_logo_ entry, so it cannot be paired with a
     * logo by name.
     */
    public static int bg_banking_card_empty = 2131230898;
    public static int bg_banking_card_ghavamin = 2131230899;
    public static int bg_banking_card_hekmat_iranian = 2131230900;
    public static int bg_banking_card_iran_venezuela = 2131230901;
    public static int bg_banking_card_iran_zamin = 2131230902;
    public static int bg_banking_card_karafarin = 2131230903;
    public static int bg_banking_card_keshavarzi = 2131230904;
    public static int bg_banking_card_khavar_mianeh = 2131230905;
    public static int bg_banking_card_kosar = 2131230906;
    public static int bg_banking_card_markazi = 2131230907;
    public static int bg_banking_card_maskan = 2131230908;
    public static int bg_banking_card_mehr_eghtesad = 2131230909;
    public static int bg_banking_card_mehr_iranian = 2131230910;
    public static int bg_banking_card_melal = 2131230911;
    public static int bg_banking_card_melat = 2131230912;
    public static int bg_banking_card_meli = 2131230913;
    /**
     * Like the empty background, bg_banking_card_no_bank has no ic_bank_logo_ counterpart.
     */
    public static int bg_banking_card_no_bank = 2131230914;
    public static int bg_banking_card_noor = 2131230915;
    public static int bg_banking_card_parsian = 2131230916;
    public static int bg_banking_card_pasargad = 2131230917;
    public static int bg_banking_card_post = 2131230918;
    public static int bg_banking_card_refah = 2131230919;
    public static int bg_banking_card_resalat = 2131230920;
    public static int bg_banking_card_saderat = 2131230921;
    public static int bg_banking_card_saman = 2131230922;
    public static int bg_banking_card_sanat_madan = 2131230923;
    public static int bg_banking_card_sarmayeh = 2131230924;
    public static int bg_banking_card_sepah = 2131230925;
    public static int bg_banking_card_shahr = 2131230926;
    public static int bg_banking_card_sina = 2131230927;
    public static int bg_banking_card_tejarat = 2131230928;
    public static int bg_banking_card_tosee = 2131230929;
    public static int bg_banking_card_tosee_saderat = 2131230930;
    public static int bg_banking_card_tosee_taavon = 2131230931;
    public static int bg_banking_card_tourism = 2131230932;
    /**
     * This entry stands apart from the bg_banking_card_ naming and sits outside the run of
     * consecutive values used by the backgrounds above.
     */
    public static int bg_empty_driver_card = 2131230951;
    /**
     * Logo icons run from here to ic_bank_logo_tourism_bank. Each is named ic_bank_logo_ plus a
     * bank name with its words run together, and ends in _bank. The bank part is not always
     * spelled the same as in the matching background name (kosar against kowsar, for example), so
     * refer to each field by its exact name.
     */
    public static int ic_bank_logo_ansar_bank = 2131231259;
    public static int ic_bank_logo_ayandeh_bank = 2131231260;
    public static int ic_bank_logo_day_bank = 2131231261;
    public static int ic_bank_logo_eghtesadnovin_bank = 2131231262;
    public static int ic_bank_logo_ghavamin_bank = 2131231263;
    public static int ic_bank_logo_hekmatiranian_bank = 2131231264;
    public static int ic_bank_logo_iranvenezoela_bank = 2131231265;
    public static int ic_bank_logo_iranzamin_bank = 2131231266;
    public static int ic_bank_logo_karafarin_bank = 2131231267;
    public static int ic_bank_logo_keshavarzi_bank = 2131231268;
    public static int ic_bank_logo_khavaremianeh_bank = 2131231269;
    public static int ic_bank_logo_kowsar_bank = 2131231270;
    public static int ic_bank_logo_markzai_bank = 2131231271;
    public static int ic_bank_logo_maskan_bank = 2131231272;
    public static int ic_bank_logo_mehreeghtesad_bank = 2131231273;
    public static int ic_bank_logo_mehriranian_bank = 2131231274;
    public static int ic_bank_logo_melal_bank = 2131231275;
    public static int ic_bank_logo_melat_bank = 2131231276;
    public static int ic_bank_logo_meli_bank = 2131231277;
    public static int ic_bank_logo_noor_bank = 2131231278;
    public static int ic_bank_logo_parsian_bank = 2131231279;
    public static int ic_bank_logo_pasargad_bank = 2131231280;
    public static int ic_bank_logo_post_bank = 2131231281;
    public static int ic_bank_logo_refah_bank = 2131231282;
    public static int ic_bank_logo_resalat_bank = 2131231283;
    public static int ic_bank_logo_saderat_bank = 2131231284;
    public static int ic_bank_logo_saman_bank = 2131231285;
    public static int ic_bank_logo_sanatvamadan_bank = 2131231286;
    public static int ic_bank_logo_sarmayeh_bank = 2131231287;
    public static int ic_bank_logo_sepah_bank = 2131231288;
    public static int ic_bank_logo_shahr_bank = 2131231289;
    public static int ic_bank_logo_sina_bank = 2131231290;
    public static int ic_bank_logo_tejarat_bank = 2131231291;
    public static int ic_bank_logo_tosee_bank = 2131231292;
    public static int ic_bank_logo_toseesaderat_bank = 2131231293;
    public static int ic_bank_logo_toseetavon_bank = 2131231294;
    public static int ic_bank_logo_tourism_bank = 2131231295;

    /**
     * The constructor is private and empty, so the class cannot be instantiated from outside and
     * its fields are reached statically.
     */
    private R$drawable() {
    }
}
