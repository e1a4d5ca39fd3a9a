/*
 * Maps drawable resource names, for backgrounds, icons, images and a marker, to the integer IDs
 * Android drawable lookups take. The ints are public static and non-final, so callers read them at
 * run time rather than inlining them, and the private constructor keeps the class a pure
 * namespace.
 */
package cab.snapp.driver;

public final class R$drawable {
    /**
     * Values rise with the names down this class, from 2131230892 here to 2131231756 at the end,
     * so the list can be scanned in name order.
     */
    public static int bg_badge_red=2131230892;
    /**
     * Keep this spelling: the field name is the resource name, and a renamed field would no longer
     * match it.
     */
    public static int bg_circle_shape_shaddow=2131230938;
    public static int bg_driver_rating=2131230949;
    public static int bg_empty_driver_card=2131230951;
    public static int bg_header_menu_item=2131230953;
    public static int bg_message_preview=2131230963;
    public static int bg_performance_report_detail_last_week_box=2131230968;
    public static int bg_shadow_down_to_top=2131230981;
    public static int bg_shimmer=2131230982;
    public static int bg_tooltip=2131230985;
    public static int ic_about_us_24dp=2131231243;
    public static int ic_arrow_down=2131231252;
    public static int ic_camera_24dp=2131231325;
    public static int ic_cancel_favorite_24dp=2131231328;
    public static int ic_car_fix_24dp=2131231329;
    public static int ic_check_filled_24dp=2131231331;
    public static int ic_chevron_left_12dp=2131231334;
    public static int ic_close_circle_24dp=2131231343;
    public static int ic_co2_24dp=2131231346;
    public static int ic_driver_card_notification_18dp=2131231356;
    public static int ic_eco_24dp=2131231357;
    public static int ic_favorite_destination_pin=2131231363;
    public static int ic_financial_24dp=2131231365;
    public static int ic_history_24dp=2131231373;
    public static int ic_idle_notifications_24dp=2131231376;
    public static int ic_incentive_32dp=2131231377;
    public static int ic_income_32dp=2131231378;
    public static int ic_insurance_24dp=2131231382;
    public static int ic_last_orders_32dp=2131231387;
    public static int ic_menu_24dp=2131231395;
    public static int ic_my_location_24=2131231410;
    public static int ic_navigation_24dp=2131231412;
    public static int ic_no_gps_32=2131231414;
    public static int ic_placeholder_24dp=2131231434;
    public static int ic_radar_24dp=2131231442;
    public static int ic_saman_bank=2131231452;
    public static int ic_settings_24dp=2131231460;
    public static int ic_settings_primary_24dp=2131231461;
    public static int ic_shift=2131231462;
    public static int ic_snapp_aboutus=2131231465;
    public static int ic_snapp_notif=2131231468;
    public static int ic_snapp_splash=2131231469;
    public static int ic_snapp_st4_marker=2131231470;
    public static int ic_star_24dp=2131231471;
    /**
     * Size suffixes are part of the name only: ic_support_24dp (2131231477) and ic_support_32dp
     * (2131231478) are separate drawables, and using one never scales the other.
     */
    public static int ic_support_24dp=2131231477;
    public static int ic_support_32dp=2131231478;
    public static int ic_timer_24dp=2131231491;
    public static int ic_unsuccess_fill_32dp=2131231496;
    public static int ic_user_info_24dp=2131231497;
    public static int ic_warning_fill_32dp=2131231500;
    public static int img_google_play=2131231507;
    public static int img_update=2131231512;
    public static int marker_eco=2131231579;
    public static int ph_circle=2131231684;
    public static int snp_account_icon=2131231756;
    private R$drawable(){}
}
