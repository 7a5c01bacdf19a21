package com.calvetec.adsdk;

public final class R {
    private R() {}

    public static final class color {
        public static final int ad_sdk_black = 2131099676;
        public static final int ad_sdk_colorGrey = 2131099677;
        public static final int ad_sdk_color_ads = 2131099678;
        public static final int ad_sdk_color_white = 2131099679;
        public static final int ad_sdk_gray = 2131099680;
        public static final int ad_sdk_green = 2131099681;
        public static final int ad_sdk_headLineColor = 2131099682;
        public static final int ad_sdk_test_background_color = 2131099683;
        public static final int ad_sdk_test_background_color_2 = 2131099684;
        public static final int black = 2131099722;
        public static final int purple_200 = 2131100334;
        public static final int purple_500 = 2131100335;
        public static final int purple_700 = 2131100336;
        public static final int teal_200 = 2131100350;
        public static final int teal_700 = 2131100351;
        public static final int white = 2131100386;

        private color() {}
    }

    public static final class dimen {
        public static final int ad_sdk_ad_indicator_height = 2131165267;
        public static final int ad_sdk_ad_indicator_width = 2131165268;
        public static final int ad_sdk_ad_text_size = 2131165269;
        public static final int ad_sdk_default_margin = 2131165270;
        public static final int ad_sdk_default_margin_small = 2131165271;
        public static final int ad_sdk_indicator_top_margin = 2131165272;
        public static final int ad_sdk_no_margin = 2131165273;
        public static final int ad_sdk_text_size_large = 2131165274;
        public static final int ad_sdk_text_size_small = 2131165275;
        public static final int banner_height = 2131165320;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ad_sdk_bg = 2131230821;
        public static final int ad_sdk_bg_dark = 2131230822;
        public static final int ad_sdk_cta_bg = 2131230823;
        public static final int ad_sdk_cta_bg_curved = 2131230824;
        public static final int ad_sdk_tag_new = 2131230825;
        public static final int ad_text_rounded_corners_shape = 2131230826;
        public static final int app_installation = 2131230873;
        public static final int ic_launcher_background = 2131231387;
        public static final int ic_launcher_foreground = 2131231388;
        public static final int outline_bg = 2131231482;
        public static final int rounded_shape = 2131231503;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_advertiser = 2131361887;
        public static final int ad_media = 2131361900;
        public static final int ad_notification_view = 2131361901;
        public static final int ad_notification_view2 = 2131361902;
        public static final int ad_notification_view3 = 2131361903;
        public static final int ad_notification_view4 = 2131361904;
        public static final int ad_notification_view5 = 2131361905;
        public static final int ad_price = 2131361907;
        public static final int ad_stars = 2131361909;
        public static final int ad_store = 2131361911;
        public static final int ad_unit_content = 2131361913;
        public static final int body = 2131362026;
        public static final int call_to_action = 2131362048;
        public static final int constraintLayout2 = 2131362094;
        public static final int content = 2131362096;
        public static final int headline = 2131362336;
        public static final int headline_old = 2131362337;
        public static final int icon = 2131362345;
        public static final int innerView = 2131362384;
        public static final int layout = 2131362406;
        public static final int linearLayout = 2131362421;
        public static final int linearLayout2 = 2131362422;
        public static final int linearLayout3 = 2131362423;
        public static final int linearLayout4 = 2131362424;
        public static final int main_layout = 2131362438;
        public static final int price = 2131362605;
        public static final int rootView = 2131362656;
        public static final int row_two = 2131362662;
        public static final int stars = 2131362788;
        public static final int update_dialog_btn = 2131362904;
        public static final int update_dialog_close = 2131362905;
        public static final int update_dialog_title = 2131362906;

        private id() {}
    }

    public static final class layout {
        public static final int native_template_big_v1 = 2131558635;
        public static final int native_template_big_v2 = 2131558636;
        public static final int native_template_big_v3 = 2131558637;
        public static final int native_template_grid = 2131558638;
        public static final int native_template_medium = 2131558639;
        public static final int native_template_small = 2131558640;
        public static final int shimmer_banner_large = 2131558669;
        public static final int shimmer_banner_medium_rectangle = 2131558670;
        public static final int shimmer_banner_small = 2131558671;
        public static final int shimmer_medium = 2131558672;
        public static final int shimmer_native_big_v1 = 2131558673;
        public static final int shimmer_native_big_v2 = 2131558674;
        public static final int shimmer_native_big_v3 = 2131558675;
        public static final int shimmer_native_grid = 2131558676;
        public static final int shimmer_native_medium = 2131558677;
        public static final int shimmer_native_small = 2131558678;
        public static final int shimmer_parent_view = 2131558679;
        public static final int shimmer_small = 2131558680;
        public static final int update_dialog = 2131558716;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131886198;
        public static final int app_open_loaded = 2131886200;
        public static final int banner_loaded = 2131886220;
        public static final int banner_preloaded = 2131886221;
        public static final int consent_exception = 2131886267;
        public static final int error_activity = 2131886295;
        public static final int error_ad_is_disabled = 2131886296;
        public static final int error_app_open_already_showing = 2131886297;
        public static final int error_app_open_bypassed = 2131886298;
        public static final int error_app_open_timed_out = 2131886299;
        public static final int error_app_open_type = 2131886300;
        public static final int error_application_context_null = 2131886301;
        public static final int error_banner_timed_out = 2131886302;
        public static final int error_interstitial_timed_out = 2131886308;
        public static final int error_lifecycle = 2131886309;
        public static final int error_native_ad_timed_out = 2131886311;
        public static final int error_no_fallback_id_found = 2131886313;
        public static final int error_no_play_services = 2131886314;
        public static final int error_parent_view = 2131886315;
        public static final int error_parent_view_type = 2131886316;
        public static final int error_preloading_banner_failed = 2131886317;
        public static final int error_preloading_not_supported = 2131886318;
        public static final int error_reading_file = 2131886319;
        public static final int error_refresh_cancelled = 2131886320;
        public static final int error_refresh_cancelled_parent_view = 2131886321;
        public static final int error_rewarded_ad_timed_out = 2131886322;
        public static final int error_rewarded_interstitial_timed_out = 2131886323;
        public static final int error_sdk_not_initialized = 2131886324;
        public static final int exception_reading_file = 2131886327;
        public static final int interstitial_ad_loaded = 2131886491;
        public static final int native_ad_loaded = 2131886591;
        public static final int native_ad_preloaded = 2131886592;
        public static final int preloaded_banner_displayed = 2131886649;
        public static final int preloaded_native_ad_displayed = 2131886650;
        public static final int rewarded_ad_loaded = 2131886673;
        public static final int rewarded_interstitial_loaded = 2131886674;
        public static final int sdk_callback = 2131886685;
        public static final int sdk_not_initialized = 2131886686;
        public static final int sdk_successful = 2131886687;
        public static final int text_ad = 2131886714;
        public static final int unknown_ad_type = 2131886736;
        public static final int unknown_error = 2131886737;

        private string() {}
    }
}
