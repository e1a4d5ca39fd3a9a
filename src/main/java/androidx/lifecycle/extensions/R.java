package androidx.lifecycle.extensions;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130771998;

        private anim() {
        }
    }

    public static final class attr {
        public static int alpha = 2130968629;
        public static int font = 2130969175;
        public static int fontProviderAuthority = 2130969177;
        public static int fontProviderCerts = 2130969178;
        public static int fontProviderFetchStrategy = 2130969179;
        public static int fontProviderFetchTimeout = 2130969180;
        public static int fontProviderPackage = 2130969181;
        public static int fontProviderQuery = 2130969182;
        public static int fontStyle = 2130969184;
        public static int fontVariationSettings = 2130969185;
        public static int fontWeight = 2130969186;
        public static int ttcIndex = 2130970339;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100715;
        public static int notification_icon_bg_color = 2131100716;
        public static int ripple_material_light = 2131100744;
        public static int secondary_text_default_material_light = 2131100747;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165378;
        public static int compat_button_inset_vertical_material = 2131165379;
        public static int compat_button_padding_horizontal_material = 2131165380;
        public static int compat_button_padding_vertical_material = 2131165381;
        public static int compat_control_corner_material = 2131165382;
        public static int compat_notification_large_icon_max_height = 2131165383;
        public static int compat_notification_large_icon_max_width = 2131165384;
        public static int notification_action_icon_size = 2131166400;
        public static int notification_action_text_size = 2131166401;
        public static int notification_big_circle_margin = 2131166402;
        public static int notification_content_margin_start = 2131166403;
        public static int notification_large_icon_height = 2131166404;
        public static int notification_large_icon_width = 2131166405;
        public static int notification_main_column_padding_top = 2131166406;
        public static int notification_media_narrow_margin = 2131166407;
        public static int notification_right_icon_size = 2131166408;
        public static int notification_right_side_padding_top = 2131166409;
        public static int notification_small_icon_background_padding = 2131166410;
        public static int notification_small_icon_size_as_large = 2131166411;
        public static int notification_subtext_size = 2131166412;
        public static int notification_top_pad = 2131166413;
        public static int notification_top_pad_large_text = 2131166414;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231661;
        public static int notification_bg = 2131231662;
        public static int notification_bg_low = 2131231663;
        public static int notification_bg_low_normal = 2131231664;
        public static int notification_bg_low_pressed = 2131231665;
        public static int notification_bg_normal = 2131231666;
        public static int notification_bg_normal_pressed = 2131231667;
        public static int notification_icon_background = 2131231668;
        public static int notification_template_icon_bg = 2131231670;
        public static int notification_template_icon_low_bg = 2131231671;
        public static int notification_tile_bg = 2131231672;
        public static int notify_panel_notification_icon_bg = 2131231673;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361844;
        public static int accessibility_custom_action_0 = 2131361845;
        public static int accessibility_custom_action_1 = 2131361846;
        public static int accessibility_custom_action_10 = 2131361847;
        public static int accessibility_custom_action_11 = 2131361848;
        public static int accessibility_custom_action_12 = 2131361849;
        public static int accessibility_custom_action_13 = 2131361850;
        public static int accessibility_custom_action_14 = 2131361851;
        public static int accessibility_custom_action_15 = 2131361852;
        public static int accessibility_custom_action_16 = 2131361853;
        public static int accessibility_custom_action_17 = 2131361854;
        public static int accessibility_custom_action_18 = 2131361855;
        public static int accessibility_custom_action_19 = 2131361856;
        public static int accessibility_custom_action_2 = 2131361857;
        public static int accessibility_custom_action_20 = 2131361858;
        public static int accessibility_custom_action_21 = 2131361859;
        public static int accessibility_custom_action_22 = 2131361860;
        public static int accessibility_custom_action_23 = 2131361861;
        public static int accessibility_custom_action_24 = 2131361862;
        public static int accessibility_custom_action_25 = 2131361863;
        public static int accessibility_custom_action_26 = 2131361864;
        public static int accessibility_custom_action_27 = 2131361865;
        public static int accessibility_custom_action_28 = 2131361866;
        public static int accessibility_custom_action_29 = 2131361867;
        public static int accessibility_custom_action_3 = 2131361868;
        public static int accessibility_custom_action_30 = 2131361869;
        public static int accessibility_custom_action_31 = 2131361870;
        public static int accessibility_custom_action_4 = 2131361871;
        public static int accessibility_custom_action_5 = 2131361872;
        public static int accessibility_custom_action_6 = 2131361873;
        public static int accessibility_custom_action_7 = 2131361874;
        public static int accessibility_custom_action_8 = 2131361875;
        public static int accessibility_custom_action_9 = 2131361876;
        public static int action_container = 2131361896;
        public static int action_divider = 2131361898;
        public static int action_image = 2131361899;
        public static int action_text = 2131361906;
        public static int actions = 2131361907;
        public static int async = 2131361940;
        public static int blocking = 2131361964;
        public static int chronometer = 2131362026;
        public static int dialog_button = 2131362127;
        public static int forever = 2131362228;
        public static int fragment_container_view_tag = 2131362230;
        public static int icon = 2131362488;
        public static int icon_group = 2131362489;
        public static int info = 2131362501;
        public static int italic = 2131362517;
        public static int line1 = 2131362550;
        public static int line3 = 2131362551;
        public static int normal = 2131362651;
        public static int notification_background = 2131362655;
        public static int notification_main_column = 2131362656;
        public static int notification_main_column_container = 2131362657;
        public static int right_icon = 2131362948;
        public static int right_side = 2131362949;
        public static int tag_accessibility_actions = 2131363112;
        public static int tag_accessibility_clickable_spans = 2131363113;
        public static int tag_accessibility_heading = 2131363114;
        public static int tag_accessibility_pane_title = 2131363115;
        public static int tag_screen_reader_focusable = 2131363119;
        public static int tag_transition_group = 2131363121;
        public static int tag_unhandled_key_event_manager = 2131363122;
        public static int tag_unhandled_key_listeners = 2131363123;
        public static int text = 2131363127;
        public static int text2 = 2131363128;
        public static int time = 2131363148;
        public static int title = 2131363152;
        public static int visible_removing_fragment_view_tag = 2131363241;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427407;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558467;
        public static int notification_action = 2131558712;
        public static int notification_action_tombstone = 2131558713;
        public static int notification_template_custom_big = 2131558720;
        public static int notification_template_icon_group = 2131558721;
        public static int notification_template_part_chronometer = 2131558725;
        public static int notification_template_part_time = 2131558726;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132018641;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083310;
        public static int TextAppearance_Compat_Notification_Info = 2132083311;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083313;
        public static int TextAppearance_Compat_Notification_Time = 2132083316;
        public static int TextAppearance_Compat_Notification_Title = 2132083318;
        public static int Widget_Compat_NotificationActionContainer = 2132083705;
        public static int Widget_Compat_NotificationActionText = 2132083706;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static int FontFamily_fontProviderPackage = 0x00000004;
        public static int FontFamily_fontProviderQuery = 0x00000005;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000006;
        public static int FragmentContainerView_android_name = 0x00000000;
        public static int FragmentContainerView_android_tag = 0x00000001;
        public static int Fragment_android_id = 0x00000001;
        public static int Fragment_android_name = 0x00000000;
        public static int Fragment_android_tag = 0x00000002;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968629,
                2130969505};
        public static int[] FontFamily = new int[]{2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
                2130969182, 2130969183};
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143,
                16844144, 2130969175, 2130969184, 2130969185, 2130969186, 2130970339};
        public static int[] Fragment = new int[]{16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = new int[]{16842755, 16842961};
        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170,
                16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = new int[]{16843173, 16844052};

        private styleable() {
        }
    }
}
