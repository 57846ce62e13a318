package com.talvetor.filters;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130903341;
        public static final int fontProviderAuthority = 2130903343;
        public static final int fontProviderCerts = 2130903344;
        public static final int fontProviderFetchStrategy = 2130903345;
        public static final int fontProviderFetchTimeout = 2130903346;
        public static final int fontProviderPackage = 2130903347;
        public static final int fontProviderQuery = 2130903348;
        public static final int fontStyle = 2130903349;
        public static final int fontWeight = 2130903351;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034318;
        public static final int notification_icon_bg_color = 2131034319;
        public static final int primary_text_default_material_dark = 2131034329;
        public static final int ripple_material_light = 2131034334;
        public static final int secondary_text_default_material_dark = 2131034336;
        public static final int secondary_text_default_material_light = 2131034337;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099746;
        public static final int compat_button_inset_vertical_material = 2131099747;
        public static final int compat_button_padding_horizontal_material = 2131099748;
        public static final int compat_button_padding_vertical_material = 2131099749;
        public static final int compat_control_corner_material = 2131099750;
        public static final int notification_action_icon_size = 2131100011;
        public static final int notification_action_text_size = 2131100012;
        public static final int notification_big_circle_margin = 2131100013;
        public static final int notification_content_margin_start = 2131100014;
        public static final int notification_large_icon_height = 2131100015;
        public static final int notification_large_icon_width = 2131100016;
        public static final int notification_main_column_padding_top = 2131100017;
        public static final int notification_media_narrow_margin = 2131100018;
        public static final int notification_right_icon_size = 2131100019;
        public static final int notification_right_side_padding_top = 2131100020;
        public static final int notification_small_icon_background_padding = 2131100021;
        public static final int notification_small_icon_size_as_large = 2131100022;
        public static final int notification_subtext_size = 2131100023;
        public static final int notification_top_pad = 2131100024;
        public static final int notification_top_pad_large_text = 2131100025;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int amaro_map = 2131165281;
        public static final int blackboard = 2131165286;
        public static final int brannan_blowout = 2131165289;
        public static final int brannan_contrast = 2131165290;
        public static final int brannan_luma = 2131165291;
        public static final int brannan_process = 2131165292;
        public static final int brannan_screen = 2131165293;
        public static final int earlybird_blowout = 2131165342;
        public static final int earlybird_curves = 2131165343;
        public static final int earlybird_map = 2131165344;
        public static final int earlybird_overlay_map = 2131165345;
        public static final int edge_burn = 2131165346;
        public static final int hefe_gradient_map = 2131165362;
        public static final int hefe_map = 2131165363;
        public static final int hefe_metal = 2131165364;
        public static final int hefe_soft_light = 2131165365;
        public static final int hudson_background = 2131165366;
        public static final int hudson_map = 2131165367;
        public static final int inkwell_map = 2131165411;
        public static final int kelvin_map = 2131165412;
        public static final int lomo_map = 2131165420;
        public static final int lookup_amatorka = 2131165421;
        public static final int nashville_map = 2131165464;
        public static final int nblowout = 2131165466;
        public static final int nmap = 2131165467;
        public static final int notification_action_background = 2131165470;
        public static final int notification_bg = 2131165471;
        public static final int notification_bg_low = 2131165472;
        public static final int notification_bg_low_normal = 2131165473;
        public static final int notification_bg_low_pressed = 2131165474;
        public static final int notification_bg_normal = 2131165475;
        public static final int notification_bg_normal_pressed = 2131165476;
        public static final int notification_icon_background = 2131165477;
        public static final int notification_template_icon_bg = 2131165478;
        public static final int notification_template_icon_low_bg = 2131165479;
        public static final int notification_tile_bg = 2131165480;
        public static final int notify_panel_notification_icon_bg = 2131165481;
        public static final int overlay_map = 2131165521;
        public static final int rise_map = 2131165525;
        public static final int sierra_map = 2131165530;
        public static final int sierra_vignette = 2131165531;
        public static final int soft_light = 2131165532;
        public static final int sutro_curves = 2131165534;
        public static final int sutro_edge_burn = 2131165535;
        public static final int sutro_metal = 2131165536;
        public static final int toaster_color_shift = 2131165538;
        public static final int toaster_curves = 2131165539;
        public static final int toaster_metal = 2131165540;
        public static final int toaster_overlay_map_warm = 2131165541;
        public static final int toaster_soft_light = 2131165542;
        public static final int valencia_gradient_map = 2131165561;
        public static final int valencia_map = 2131165562;
        public static final int vignette_map = 2131165565;
        public static final int walden_map = 2131165566;
        public static final int xpro_map = 2131165567;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131230774;
        public static final int action_divider = 2131230776;
        public static final int action_image = 2131230777;
        public static final int action_text = 2131230783;
        public static final int actions = 2131230784;
        public static final int async = 2131230811;
        public static final int blocking = 2131230820;
        public static final int chronometer = 2131230856;
        public static final int forever = 2131230921;
        public static final int icon = 2131230938;
        public static final int icon_group = 2131230939;
        public static final int info = 2131230954;
        public static final int italic = 2131230955;
        public static final int line1 = 2131230966;
        public static final int line3 = 2131230967;
        public static final int normal = 2131231071;
        public static final int notification_background = 2131231072;
        public static final int notification_main_column = 2131231073;
        public static final int notification_main_column_container = 2131231074;
        public static final int right_icon = 2131231115;
        public static final int right_side = 2131231116;
        public static final int text = 2131231202;
        public static final int text2 = 2131231204;
        public static final int time = 2131231223;
        public static final int title = 2131231224;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296260;
        public static final int status_bar_notification_info_maxnum = 2131296284;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131427477;
        public static final int notification_action_tombstone = 2131427478;
        public static final int notification_template_custom_big = 2131427479;
        public static final int notification_template_icon_group = 2131427480;
        public static final int notification_template_part_chronometer = 2131427481;
        public static final int notification_template_part_time = 2131427482;

        private layout() {
        }
    }

    public static final class raw {
        public static final int aqua = 2131689472;
        public static final int crossprocess = 2131689473;
        public static final int inkblue = 2131689474;
        public static final int london = 2131689476;
        public static final int lonely = 2131689477;
        public static final int moment = 2131689478;
        public static final int oldphoto = 2131689479;
        public static final int one_love = 2131689480;
        public static final int peacockfeathers = 2131689481;
        public static final int pink_thick = 2131689482;
        public static final int pink_thin = 2131689483;
        public static final int purple_green = 2131689484;
        public static final int toes_in_the_ocean = 2131689485;
        public static final int vintage = 2131689486;
        public static final int yellow_red = 2131689487;

        private raw() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755242;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820916;
        public static final int TextAppearance_Compat_Notification_Info = 2131820917;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820918;
        public static final int TextAppearance_Compat_Notification_Time = 2131820919;
        public static final int TextAppearance_Compat_Notification_Title = 2131820920;
        public static final int Widget_Compat_NotificationActionContainer = 2131821144;
        public static final int Widget_Compat_NotificationActionText = 2131821145;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130903343, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903341, 2130903349, 2130903350, 2130903351, 2130903925};
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }
}
