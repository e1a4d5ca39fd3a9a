/*
 * Turns a card number into what is needed to draw the card: a title string, a logo drawable id, a
 * background drawable id and a darkTitle flag. The companion's parse function first checks the
 * length. It then matches the first six characters against fixed prefix lists. Each prefix group
 * picks one entry of the bank_list string array plus a pair of drawables. Short or unmatched
 * numbers fall back to an empty title with the two shared default drawables, so callers always get
 * a usable object unless the input is null.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import android.content.Context
import cab.snapp.models.R

/**
 * Immutable result of parse, where bankLogo and bankBackground hold drawable resource ids rather
 * than decoded images. Being a data class, equality covers all four fields, so two prefixes that
 * share a branch, such as "627353" and "585983", yield equal instances. darkTitle defaults to
 * false, so only branches that pass darkTitle = true differ from the fallback on that field.
 * Nothing here reads the flag.
 */
data class BankInformation(val title: String,
                           val bankLogo: Int,
                           val bankBackground: Int,
                           val darkTitle: Boolean = false) {
    /**
     * Holds the fallback drawable ids and the parser. There is no mutable state, so parse can be
     * called repeatedly in any order, and each call rebuilds a fresh BankInformation from the
     * Context passed in.
     */
    companion object {
        /**
         * Logo id used by both fallback branches, the short-input case and the unmatched-prefix
         * case. It is a plain val holding a generated resource id, read each time a fallback
         * object is built.
         */
        val DEFAULT_LOGO = R.drawable.bg_empty_driver_card
        /**
         * Background id paired with DEFAULT_LOGO in both fallback branches. Changing either
         * default affects short and unrecognised numbers alike, because both paths build the same
         * BankInformation("", DEFAULT_LOGO, DEFAULT_BACKGROUND).
         */
        val DEFAULT_BACKGROUND = R.drawable.bg_banking_card_no_bank
        // The first six digits of the card number identify the issuing bank.
        fun parse(context: Context, cardNumber: String?): BankInformation = when {
            // The !! operator makes a non-null cardNumber a precondition, because null raises a
            // NullPointerException here instead of reaching the fallback. Matching uses the raw
            // string with no trimming or removal of separators. "6037991234567890" gives the
            // prefix "603799" and resolves to index 3 of bank_list. "6037-9912..." gives "6037-9",
            // matches nothing and reaches the final else. The title lookups use indices 0 through
            // 36, so the bank_list array must have at least 37 entries, or the matching branch
            // throws an index error.
            cardNumber!!.length < 6 -> {
                // Numbers with fewer than six characters, including the empty string, stop here
                // before substring(0, 6) is called, since that call would throw on a shorter
                // string. For example, "60379" has length 5 and returns an empty title with the
                // default logo and background, with darkTitle left false. This result is identical
                // to the one from the unmatched-prefix else branch, so callers cannot tell a
                // too-short number from an unknown prefix by the returned object alone.
                BankInformation("", DEFAULT_LOGO, DEFAULT_BACKGROUND)
            }
            else -> when (cardNumber.substring(0, 6)) {
                "622106", "627884", "639194" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[1],
                        R.drawable.ic_bank_logo_parsian_bank,
                        R.drawable.bg_banking_card_parsian)
                "606373" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[29],
                        R.drawable.ic_bank_logo_mehriranian_bank,
                        R.drawable.bg_banking_card_mehr_iranian,
                        darkTitle = true)
                "627353", "585983" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[15],
                        R.drawable.ic_bank_logo_tejarat_bank,
                        R.drawable.bg_banking_card_tejarat,
                        darkTitle = true)
                "639607" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[18],
                        R.drawable.ic_bank_logo_sarmayeh_bank,
                        R.drawable.bg_banking_card_sarmayeh,
                        darkTitle = true)
                "639217", "603770" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[16],
                        R.drawable.ic_bank_logo_keshavarzi_bank,
                        R.drawable.bg_banking_card_keshavarzi,
                        darkTitle = true)
                "627648" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[2],
                        R.drawable.ic_bank_logo_toseesaderat_bank,
                        R.drawable.bg_banking_card_tosee_saderat)
                "603769",
                "207177" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[0],
                        R.drawable.ic_bank_logo_saderat_bank,
                        R.drawable.bg_banking_card_saderat)

                "627961" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[13],
                        R.drawable.ic_bank_logo_sanatvamadan_bank,
                        R.drawable.bg_banking_card_sanat_madan)
                "627488", "502910" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[17],
                        R.drawable.ic_bank_logo_karafarin_bank,
                        R.drawable.bg_banking_card_karafarin)
                "502229", "639347" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[10],
                        R.drawable.ic_bank_logo_pasargad_bank,
                        R.drawable.bg_banking_card_pasargad)
                "502806", "504706" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[7],
                        R.drawable.ic_bank_logo_shahr_bank,
                        R.drawable.bg_banking_card_shahr)

                "502938" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[5],
                        R.drawable.ic_bank_logo_day_bank,
                        R.drawable.bg_banking_card_day,
                        darkTitle = true)
                "589210", "604932" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[11],
                        R.drawable.ic_bank_logo_sepah_bank,
                        R.drawable.bg_banking_card_sepah,
                        darkTitle = true)
                "636214" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[14],
                        R.drawable.ic_bank_logo_ayandeh_bank,
                        R.drawable.bg_banking_card_ayandeh,
                        darkTitle = true)
                "628023" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[6],
                        R.drawable.ic_bank_logo_maskan_bank,
                        R.drawable.bg_banking_card_maskan,
                        darkTitle = true)
                "585947", "505809" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[30],
                        R.drawable.ic_bank_logo_khavaremianeh_bank,
                        R.drawable.bg_banking_card_khavar_mianeh,
                        darkTitle = true)
                "639346" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[24],
                        R.drawable.ic_bank_logo_sina_bank,
                        R.drawable.bg_banking_card_sina,
                        darkTitle = true)
                "627381" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[12],
                        R.drawable.ic_bank_logo_ansar_bank,
                        R.drawable.bg_banking_card_ansar,
                        darkTitle = true)
                "502908" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[22],
                        R.drawable.ic_bank_logo_toseetavon_bank,
                        R.drawable.bg_banking_card_tosee_taavon, darkTitle = true)
                "589463" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[23],
                        R.drawable.ic_bank_logo_refah_bank,
                        R.drawable.bg_banking_card_refah,
                        darkTitle = true)
                "505416" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[19],
                        R.drawable.ic_bank_logo_tourism_bank,
                        R.drawable.bg_banking_card_tourism)
                "603799" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[3],
                        R.drawable.ic_bank_logo_meli_bank,
                        R.drawable.bg_banking_card_meli)
                "581874" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[35],
                        R.drawable.ic_bank_logo_iranvenezoela_bank, R.drawable.bg_banking_card_iran_venezuela, darkTitle = true)
                "627760" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[26],
                        R.drawable.ic_bank_logo_post_bank,
                        R.drawable.bg_banking_card_post)
                "505785" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[28],
                        R.drawable.ic_bank_logo_iranzamin_bank, R.drawable.bg_banking_card_iran_zamin, darkTitle = true)
                "505801" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[33],
                        R.drawable.ic_bank_logo_kowsar_bank, R.drawable.bg_banking_card_kosar)
                "507677" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[36],
                        R.drawable.ic_bank_logo_noor_bank, R.drawable.bg_banking_card_noor, darkTitle = true)
                "599999", "636795" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[31],
                        R.drawable.ic_bank_logo_markzai_bank,
                        R.drawable.bg_banking_card_markazi)
                "639370" ->
                    BankInformation(
                            context.resources.getStringArray(R.array.bank_list)[34],
                            R.drawable.ic_bank_logo_mehreeghtesad_bank,
                            R.drawable.bg_banking_card_mehr_eghtesad, darkTitle = true)
                "606256" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[32],
                        R.drawable.ic_bank_logo_melal_bank,
                        R.drawable.bg_banking_card_melal, darkTitle = true)
                "504172" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[27],
                        R.drawable.ic_bank_logo_resalat_bank,
                        R.drawable.bg_banking_card_resalat, darkTitle = true)
                "628157" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[25],
                        R.drawable.ic_bank_logo_tosee_bank,
                        R.drawable.bg_banking_card_tosee)
                "991975", "610433" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[4],
                        R.drawable.ic_bank_logo_melat_bank,
                        R.drawable.bg_banking_card_melat, darkTitle = true)
                "639599" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[20],
                        R.drawable.ic_bank_logo_ghavamin_bank,
                        R.drawable.bg_banking_card_ghavamin, darkTitle = true)
                "627412" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[8],
                        R.drawable.ic_bank_logo_eghtesadnovin_bank,
                        R.drawable.bg_banking_card_eghtesad_novin, darkTitle = true)
                "636949" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[21],
                        R.drawable.ic_bank_logo_hekmatiranian_bank,
                        R.drawable.bg_banking_card_hekmat_iranian)
                "621986" -> BankInformation(
                        context.resources.getStringArray(R.array.bank_list)[9],
                        R.drawable.ic_bank_logo_saman_bank,
                        R.drawable.bg_banking_card_saman, darkTitle = true)
                else -> BankInformation("", DEFAULT_LOGO, DEFAULT_BACKGROUND)
            }

        }
    }
}
