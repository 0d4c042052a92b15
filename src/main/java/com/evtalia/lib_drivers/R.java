package com.evtalia.lib_drivers;

public final class R {
    private R() {}

    public static final class anim {
        /**
         * Corresponds to <code>@anim/hide_popupwindow</code>.
         */
        public static final int hide_popupwindow=2130772016;
        /**
         * Corresponds to <code>@anim/show_popupwindow</code>.
         */
        public static final int show_popupwindow=2130772050;

        private anim() {}
    }

    public static final class array {
        /**
         * Corresponds to <code>@array/city_info</code>.
         */
        public static final int city_info=2130903040;
        /**
         * Corresponds to <code>@array/electricity_item</code>.
         */
        public static final int electricity_item=2130903041;
        /**
         * Corresponds to <code>@array/weather</code>.
         */
        public static final int weather=2130903044;
        /**
         * Corresponds to <code>@array/week</code>.
         */
        public static final int week=2130903045;
        /**
         * Corresponds to <code>@array/which_week</code>.
         */
        public static final int which_week=2130903046;

        private array() {}
    }

    public static final class attr {
        /**
         * Corresponds to <code>@attr/a4Type</code>.
         */
        public static final int a4Type=2130968584;
        /**
         * Corresponds to <code>@attr/explainOne</code>.
         */
        public static final int explainOne=2130969081;
        /**
         * Corresponds to <code>@attr/explainThree</code>.
         */
        public static final int explainThree=2130969082;
        /**
         * Corresponds to <code>@attr/explainThreeBottom</code>.
         */
        public static final int explainThreeBottom=2130969083;
        /**
         * Corresponds to <code>@attr/explainTwo</code>.
         */
        public static final int explainTwo=2130969084;
        /**
         * Corresponds to <code>@attr/explainTwoTip</code>.
         */
        public static final int explainTwoTip=2130969085;
        /**
         * Corresponds to <code>@attr/image</code>.
         */
        public static final int image=2130969221;
        /**
         * Corresponds to <code>@attr/imageHeight</code>.
         */
        public static final int imageHeight=2130969223;
        /**
         * Corresponds to <code>@attr/imageWidth</code>.
         */
        public static final int imageWidth=2130969227;
        /**
         * Corresponds to <code>@attr/isOpen</code>.
         */
        public static final int isOpen=2130969246;
        /**
         * Corresponds to <code>@attr/isTabOne</code>.
         */
        public static final int isTabOne=2130969249;
        /**
         * Corresponds to <code>@attr/state</code>.
         */
        public static final int state=2130969847;
        /**
         * Corresponds to <code>@attr/tabOneText</code>.
         */
        public static final int tabOneText=2130969898;
        /**
         * Corresponds to <code>@attr/tabTwoText</code>.
         */
        public static final int tabTwoText=2130969911;
        /**
         * Corresponds to <code>@attr/text</code>.
         */
        public static final int text=2130969918;
        /**
         * Corresponds to <code>@attr/text_tip</code>.
         */
        public static final int text_tip=2130969984;
        /**
         * Corresponds to <code>@attr/titleName</code>.
         */
        public static final int titleName=2130970025;
        /**
         * Corresponds to <code>@attr/wheel_unit</code>.
         */
        public static final int wheel_unit=2130970104;

        private attr() {}
    }

    public static final class color {
        /**
         * Corresponds to <code>@color/icons_background</code>.
         */
        public static final int icons_background=2131099845;
        /**
         * Corresponds to <code>@color/icons_background_tint</code>.
         */
        public static final int icons_background_tint=2131099846;
        /**
         * Corresponds to <code>@color/line</code>.
         */
        public static final int line=2131099847;
        /**
         * Corresponds to <code>@color/selector_text_a3_tab</code>.
         */
        public static final int selector_text_a3_tab=2131100552;
        /**
         * Corresponds to <code>@color/selector_text_add_or</code>.
         */
        public static final int selector_text_add_or=2131100553;

        private color() {}
    }

    public static final class drawable {
        /**
         * Corresponds to <code>@drawable/auxiliary_switch_close</code>.
         */
        public static final int auxiliary_switch_close=2131230881;
        /**
         * Corresponds to <code>@drawable/auxiliary_switch_open</code>.
         */
        public static final int auxiliary_switch_open=2131230882;
        /**
         * Corresponds to <code>@drawable/baseline_photo_library_white_48</code>.
         */
        public static final int baseline_photo_library_white_48=2131230885;
        /**
         * Corresponds to <code>@drawable/baseline_switch_camera_white_48</code>.
         */
        public static final int baseline_switch_camera_white_48=2131230886;
        /**
         * Corresponds to <code>@drawable/bg_edt_bottom_line_of_a3_new</code>.
         */
        public static final int bg_edt_bottom_line_of_a3_new=2131230939;
        /**
         * Corresponds to <code>@drawable/bg_float_control</code>.
         */
        public static final int bg_float_control=2131230948;
        /**
         * Corresponds to <code>@drawable/bg_qp</code>.
         */
        public static final int bg_qp=2131231007;
        /**
         * Corresponds to <code>@drawable/bg_text_condition_of_a4</code>.
         */
        public static final int bg_text_condition_of_a4=2131231034;
        /**
         * Corresponds to <code>@drawable/ic_a3_item_arrow_down</code>.
         */
        public static final int ic_a3_item_arrow_down=2131231101;
        /**
         * Corresponds to <code>@drawable/ic_a3_sleep</code>.
         */
        public static final int ic_a3_sleep=2131231102;
        /**
         * Corresponds to <code>@drawable/ic_a3_speed_title</code>.
         */
        public static final int ic_a3_speed_title=2131231103;
        /**
         * Corresponds to <code>@drawable/ic_accelerometer_1_m1</code>.
         */
        public static final int ic_accelerometer_1_m1=2131231105;
        /**
         * Corresponds to <code>@drawable/ic_add</code>.
         */
        public static final int ic_add=2131231111;
        /**
         * Corresponds to <code>@drawable/ic_add_caiquan</code>.
         */
        public static final int ic_add_caiquan=2131231113;
        /**
         * Corresponds to <code>@drawable/ic_airplane_1_m1</code>.
         */
        public static final int ic_airplane_1_m1=2131231118;
        /**
         * Corresponds to <code>@drawable/ic_all_phone</code>.
         */
        public static final int ic_all_phone=2131231128;
        /**
         * Corresponds to <code>@drawable/ic_all_phone_selected</code>.
         */
        public static final int ic_all_phone_selected=2131231129;
        /**
         * Corresponds to <code>@drawable/ic_anti_addiction_lock</code>.
         */
        public static final int ic_anti_addiction_lock=2131231130;
        /**
         * Corresponds to <code>@drawable/ic_any_bluetooth</code>.
         */
        public static final int ic_any_bluetooth=2131231131;
        /**
         * Corresponds to <code>@drawable/ic_any_time</code>.
         */
        public static final int ic_any_time=2131231132;
        /**
         * Corresponds to <code>@drawable/ic_any_time_selected</code>.
         */
        public static final int ic_any_time_selected=2131231133;
        /**
         * Corresponds to <code>@drawable/ic_app_a3_title</code>.
         */
        public static final int ic_app_a3_title=2131231134;
        /**
         * Corresponds to <code>@drawable/ic_app_m1</code>.
         */
        public static final int ic_app_m1=2131231135;
        /**
         * Corresponds to <code>@drawable/ic_app_notification_a3_state_false</code>.
         */
        public static final int ic_app_notification_a3_state_false=2131231136;
        /**
         * Corresponds to <code>@drawable/ic_app_notification_a3_state_true</code>.
         */
        public static final int ic_app_notification_a3_state_true=2131231137;
        /**
         * Corresponds to <code>@drawable/ic_app_notification_a3_title</code>.
         */
        public static final int ic_app_notification_a3_title=2131231138;
        /**
         * Corresponds to <code>@drawable/ic_app_notification_m1</code>.
         */
        public static final int ic_app_notification_m1=2131231139;
        /**
         * Corresponds to <code>@drawable/ic_app_svg</code>.
         */
        public static final int ic_app_svg=2131231141;
        /**
         * Corresponds to <code>@drawable/ic_asr_keyword_m1</code>.
         */
        public static final int ic_asr_keyword_m1=2131231143;
        /**
         * Corresponds to <code>@drawable/ic_back_svg</code>.
         */
        public static final int ic_back_svg=2131231146;
        /**
         * Corresponds to <code>@drawable/ic_battery_1_m1</code>.
         */
        public static final int ic_battery_1_m1=2131231148;
        /**
         * Corresponds to <code>@drawable/ic_battery_4_m1</code>.
         */
        public static final int ic_battery_4_m1=2131231152;
        /**
         * Corresponds to <code>@drawable/ic_bg_finger_guessing</code>.
         */
        public static final int ic_bg_finger_guessing=2131231154;
        /**
         * Corresponds to <code>@drawable/ic_bioassay_m1</code>.
         */
        public static final int ic_bioassay_m1=2131231155;
        /**
         * Corresponds to <code>@drawable/ic_bioassay_normal_svg</code>.
         */
        public static final int ic_bioassay_normal_svg=2131231156;
        /**
         * Corresponds to <code>@drawable/ic_bioassay_state_off</code>.
         */
        public static final int ic_bioassay_state_off=2131231157;
        /**
         * Corresponds to <code>@drawable/ic_bioassay_state_on</code>.
         */
        public static final int ic_bioassay_state_on=2131231158;
        /**
         * Corresponds to <code>@drawable/ic_bioassay_title</code>.
         */
        public static final int ic_bioassay_title=2131231159;
        /**
         * Corresponds to <code>@drawable/ic_ble_cellphone_gray</code>.
         */
        public static final int ic_ble_cellphone_gray=2131231161;
        /**
         * Corresponds to <code>@drawable/ic_ble_cellphone_white</code>.
         */
        public static final int ic_ble_cellphone_white=2131231162;
        /**
         * Corresponds to <code>@drawable/ic_ble_computer_gray</code>.
         */
        public static final int ic_ble_computer_gray=2131231163;
        /**
         * Corresponds to <code>@drawable/ic_ble_computer_white</code>.
         */
        public static final int ic_ble_computer_white=2131231164;
        /**
         * Corresponds to <code>@drawable/ic_ble_default_gray</code>.
         */
        public static final int ic_ble_default_gray=2131231165;
        /**
         * Corresponds to <code>@drawable/ic_ble_default_white</code>.
         */
        public static final int ic_ble_default_white=2131231166;
        /**
         * Corresponds to <code>@drawable/ic_ble_headset_gray</code>.
         */
        public static final int ic_ble_headset_gray=2131231167;
        /**
         * Corresponds to <code>@drawable/ic_ble_headset_white</code>.
         */
        public static final int ic_ble_headset_white=2131231168;
        /**
         * Corresponds to <code>@drawable/ic_ble_loudspeaker_gray</code>.
         */
        public static final int ic_ble_loudspeaker_gray=2131231169;
        /**
         * Corresponds to <code>@drawable/ic_ble_loudspeaker_white</code>.
         */
        public static final int ic_ble_loudspeaker_white=2131231170;
        /**
         * Corresponds to <code>@drawable/ic_ble_micro_gray</code>.
         */
        public static final int ic_ble_micro_gray=2131231171;
        /**
         * Corresponds to <code>@drawable/ic_ble_micro_white</code>.
         */
        public static final int ic_ble_micro_white=2131231172;
        /**
         * Corresponds to <code>@drawable/ic_bluetooth_1_m1</code>.
         */
        public static final int ic_bluetooth_1_m1=2131231174;
        /**
         * Corresponds to <code>@drawable/ic_bluetooth_2_m1</code>.
         */
        public static final int ic_bluetooth_2_m1=2131231176;
        /**
         * Corresponds to <code>@drawable/ic_bluetooth_3_m1</code>.
         */
        public static final int ic_bluetooth_3_m1=2131231178;
        /**
         * Corresponds to <code>@drawable/ic_bu_head</code>.
         */
        public static final int ic_bu_head=2131231180;
        /**
         * Corresponds to <code>@drawable/ic_bu_left</code>.
         */
        public static final int ic_bu_left=2131231181;
        /**
         * Corresponds to <code>@drawable/ic_bu_right</code>.
         */
        public static final int ic_bu_right=2131231182;
        /**
         * Corresponds to <code>@drawable/ic_bu_selected</code>.
         */
        public static final int ic_bu_selected=2131231183;
        /**
         * Corresponds to <code>@drawable/ic_bu_unselected</code>.
         */
        public static final int ic_bu_unselected=2131231184;
        /**
         * Corresponds to <code>@drawable/ic_call_1_m1</code>.
         */
        public static final int ic_call_1_m1=2131231186;
        /**
         * Corresponds to <code>@drawable/ic_call_1_normal_svg</code>.
         */
        public static final int ic_call_1_normal_svg=2131231187;
        /**
         * Corresponds to <code>@drawable/ic_call_2_m1</code>.
         */
        public static final int ic_call_2_m1=2131231188;
        /**
         * Corresponds to <code>@drawable/ic_call_2_normal_svg</code>.
         */
        public static final int ic_call_2_normal_svg=2131231189;
        /**
         * Corresponds to <code>@drawable/ic_call_3_m1</code>.
         */
        public static final int ic_call_3_m1=2131231190;
        /**
         * Corresponds to <code>@drawable/ic_call_3_normal_svg</code>.
         */
        public static final int ic_call_3_normal_svg=2131231191;
        /**
         * Corresponds to <code>@drawable/ic_call_4_m1</code>.
         */
        public static final int ic_call_4_m1=2131231192;
        /**
         * Corresponds to <code>@drawable/ic_call_4_normal_svg</code>.
         */
        public static final int ic_call_4_normal_svg=2131231193;
        /**
         * Corresponds to <code>@drawable/ic_call_5_m1</code>.
         */
        public static final int ic_call_5_m1=2131231194;
        /**
         * Corresponds to <code>@drawable/ic_capture_screen_1_m1</code>.
         */
        public static final int ic_capture_screen_1_m1=2131231195;
        /**
         * Corresponds to <code>@drawable/ic_capture_screen_1_svg</code>.
         */
        public static final int ic_capture_screen_1_svg=2131231196;
        /**
         * Corresponds to <code>@drawable/ic_capture_screen_2_m1</code>.
         */
        public static final int ic_capture_screen_2_m1=2131231197;
        /**
         * Corresponds to <code>@drawable/ic_capture_screen_2_svg</code>.
         */
        public static final int ic_capture_screen_2_svg=2131231198;
        /**
         * Corresponds to <code>@drawable/ic_capture_screen_3_m1</code>.
         */
        public static final int ic_capture_screen_3_m1=2131231199;
        /**
         * Corresponds to <code>@drawable/ic_capture_screen_3_svg</code>.
         */
        public static final int ic_capture_screen_3_svg=2131231200;
        /**
         * Corresponds to <code>@drawable/ic_capture_screen_4_m1</code>.
         */
        public static final int ic_capture_screen_4_m1=2131231201;
        /**
         * Corresponds to <code>@drawable/ic_capture_screen_5_m1</code>.
         */
        public static final int ic_capture_screen_5_m1=2131231202;
        /**
         * Corresponds to <code>@drawable/ic_chixu</code>.
         */
        public static final int ic_chixu=2131231203;
        /**
         * Corresponds to <code>@drawable/ic_chixu_selected</code>.
         */
        public static final int ic_chixu_selected=2131231204;
        /**
         * Corresponds to <code>@drawable/ic_click_run_drive_in_svg</code>.
         */
        public static final int ic_click_run_drive_in_svg=2131231206;
        /**
         * Corresponds to <code>@drawable/ic_close_white</code>.
         */
        public static final int ic_close_white=2131231214;
        /**
         * Corresponds to <code>@drawable/ic_control_back</code>.
         */
        public static final int ic_control_back=2131231216;
        /**
         * Corresponds to <code>@drawable/ic_control_more</code>.
         */
        public static final int ic_control_more=2131231217;
        /**
         * Corresponds to <code>@drawable/ic_control_quit</code>.
         */
        public static final int ic_control_quit=2131231218;
        /**
         * Corresponds to <code>@drawable/ic_control_stop</code>.
         */
        public static final int ic_control_stop=2131231219;
        /**
         * Corresponds to <code>@drawable/ic_control_suspend</code>.
         */
        public static final int ic_control_suspend=2131231220;
        /**
         * Corresponds to <code>@drawable/ic_counter_m1</code>.
         */
        public static final int ic_counter_m1=2131231221;
        /**
         * Corresponds to <code>@drawable/ic_counter_normal_svg</code>.
         */
        public static final int ic_counter_normal_svg=2131231222;
        /**
         * Corresponds to <code>@drawable/ic_counter_normalq_svg</code>.
         */
        public static final int ic_counter_normalq_svg=2131231223;
        /**
         * Corresponds to <code>@drawable/ic_cycle_m1</code>.
         */
        public static final int ic_cycle_m1=2131231225;
        /**
         * Corresponds to <code>@drawable/ic_dark_1_m1</code>.
         */
        public static final int ic_dark_1_m1=2131231226;
        /**
         * Corresponds to <code>@drawable/ic_dark_2_m1</code>.
         */
        public static final int ic_dark_2_m1=2131231228;
        /**
         * Corresponds to <code>@drawable/ic_dayu_checked</code>.
         */
        public static final int ic_dayu_checked=2131231233;
        /**
         * Corresponds to <code>@drawable/ic_dayu_un_checked</code>.
         */
        public static final int ic_dayu_un_checked=2131231234;
        /**
         * Corresponds to <code>@drawable/ic_deadline</code>.
         */
        public static final int ic_deadline=2131231235;
        /**
         * Corresponds to <code>@drawable/ic_deadline_selected</code>.
         */
        public static final int ic_deadline_selected=2131231236;
        /**
         * Corresponds to <code>@drawable/ic_decibel_change_m1</code>.
         */
        public static final int ic_decibel_change_m1=2131231237;
        /**
         * Corresponds to <code>@drawable/ic_dengyu_checked</code>.
         */
        public static final int ic_dengyu_checked=2131231241;
        /**
         * Corresponds to <code>@drawable/ic_dengyu_un_checked</code>.
         */
        public static final int ic_dengyu_un_checked=2131231242;
        /**
         * Corresponds to <code>@drawable/ic_designation_phone</code>.
         */
        public static final int ic_designation_phone=2131231243;
        /**
         * Corresponds to <code>@drawable/ic_designation_phone_selected</code>.
         */
        public static final int ic_designation_phone_selected=2131231244;
        /**
         * Corresponds to <code>@drawable/ic_divination_drive_in_svg</code>.
         */
        public static final int ic_divination_drive_in_svg=2131231245;
        /**
         * Corresponds to <code>@drawable/ic_divination_drive_out_svg</code>.
         */
        public static final int ic_divination_drive_out_svg=2131231246;
        /**
         * Corresponds to <code>@drawable/ic_draw</code>.
         */
        public static final int ic_draw=2131231250;
        /**
         * Corresponds to <code>@drawable/ic_dx_normal_svg</code>.
         */
        public static final int ic_dx_normal_svg=2131231255;
        /**
         * Corresponds to <code>@drawable/ic_edit</code>.
         */
        public static final int ic_edit=2131231256;
        /**
         * Corresponds to <code>@drawable/ic_electricity</code>.
         */
        public static final int ic_electricity=2131231258;
        /**
         * Corresponds to <code>@drawable/ic_environ_m1</code>.
         */
        public static final int ic_environ_m1=2131231259;
        /**
         * Corresponds to <code>@drawable/ic_finger_guessing_svg</code>.
         */
        public static final int ic_finger_guessing_svg=2131231262;
        /**
         * Corresponds to <code>@drawable/ic_flash_1_m1</code>.
         */
        public static final int ic_flash_1_m1=2131231264;
        /**
         * Corresponds to <code>@drawable/ic_flash_2_m1</code>.
         */
        public static final int ic_flash_2_m1=2131231266;
        /**
         * Corresponds to <code>@drawable/ic_flashg_normal_svg</code>.
         */
        public static final int ic_flashg_normal_svg=2131231267;
        /**
         * Corresponds to <code>@drawable/ic_flashk_normal_svg</code>.
         */
        public static final int ic_flashk_normal_svg=2131231268;
        /**
         * Corresponds to <code>@drawable/ic_flip_normal_m1</code>.
         */
        public static final int ic_flip_normal_m1=2131231269;
        /**
         * Corresponds to <code>@drawable/ic_fsdx_normal_svg</code>.
         */
        public static final int ic_fsdx_normal_svg=2131231271;
        /**
         * Corresponds to <code>@drawable/ic_gblx_normal_svg</code>.
         */
        public static final int ic_gblx_normal_svg=2131231272;
        /**
         * Corresponds to <code>@drawable/ic_gj_svg</code>.
         */
        public static final int ic_gj_svg=2131231274;
        /**
         * Corresponds to <code>@drawable/ic_gps_1_m1</code>.
         */
        public static final int ic_gps_1_m1=2131231276;
        /**
         * Corresponds to <code>@drawable/ic_gravity_1_m1</code>.
         */
        public static final int ic_gravity_1_m1=2131231281;
        /**
         * Corresponds to <code>@drawable/ic_gravity_normal_1_svg</code>.
         */
        public static final int ic_gravity_normal_1_svg=2131231282;
        /**
         * Corresponds to <code>@drawable/ic_gravity_normal_2_svg</code>.
         */
        public static final int ic_gravity_normal_2_svg=2131231283;
        /**
         * Corresponds to <code>@drawable/ic_gravity_normal_3_svg</code>.
         */
        public static final int ic_gravity_normal_3_svg=2131231284;
        /**
         * Corresponds to <code>@drawable/ic_gravity_normal_4_svg</code>.
         */
        public static final int ic_gravity_normal_4_svg=2131231285;
        /**
         * Corresponds to <code>@drawable/ic_gyroscope_1_m1</code>.
         */
        public static final int ic_gyroscope_1_m1=2131231286;
        /**
         * Corresponds to <code>@drawable/ic_history_svg</code>.
         */
        public static final int ic_history_svg=2131231291;
        /**
         * Corresponds to <code>@drawable/ic_holiday_m1</code>.
         */
        public static final int ic_holiday_m1=2131231293;
        /**
         * Corresponds to <code>@drawable/ic_home_1_m1</code>.
         */
        public static final int ic_home_1_m1=2131231294;
        /**
         * Corresponds to <code>@drawable/ic_home_1_normal_svg</code>.
         */
        public static final int ic_home_1_normal_svg=2131231295;
        /**
         * Corresponds to <code>@drawable/ic_home_2_m1</code>.
         */
        public static final int ic_home_2_m1=2131231296;
        /**
         * Corresponds to <code>@drawable/ic_home_2_normal_svg</code>.
         */
        public static final int ic_home_2_normal_svg=2131231297;
        /**
         * Corresponds to <code>@drawable/ic_homeowner</code>.
         */
        public static final int ic_homeowner=2131231298;
        /**
         * Corresponds to <code>@drawable/ic_in_comparator_1_m1</code>.
         */
        public static final int ic_in_comparator_1_m1=2131231302;
        /**
         * Corresponds to <code>@drawable/ic_in_comparator_1_svg</code>.
         */
        public static final int ic_in_comparator_1_svg=2131231303;
        /**
         * Corresponds to <code>@drawable/ic_in_nz_svg</code>.
         */
        public static final int ic_in_nz_svg=2131231304;
        /**
         * Corresponds to <code>@drawable/ic_in_position</code>.
         */
        public static final int ic_in_position=2131231305;
        /**
         * Corresponds to <code>@drawable/ic_in_safety_fence</code>.
         */
        public static final int ic_in_safety_fence=2131231306;
        /**
         * Corresponds to <code>@drawable/ic_jiandao_head</code>.
         */
        public static final int ic_jiandao_head=2131231307;
        /**
         * Corresponds to <code>@drawable/ic_jiandao_left</code>.
         */
        public static final int ic_jiandao_left=2131231308;
        /**
         * Corresponds to <code>@drawable/ic_jiandao_right</code>.
         */
        public static final int ic_jiandao_right=2131231309;
        /**
         * Corresponds to <code>@drawable/ic_jiandao_selected</code>.
         */
        public static final int ic_jiandao_selected=2131231310;
        /**
         * Corresponds to <code>@drawable/ic_jiandao_unselected</code>.
         */
        public static final int ic_jiandao_unselected=2131231311;
        /**
         * Corresponds to <code>@drawable/ic_jy_1_svg</code>.
         */
        public static final int ic_jy_1_svg=2131231312;
        /**
         * Corresponds to <code>@drawable/ic_jy_2_svg</code>.
         */
        public static final int ic_jy_2_svg=2131231313;
        /**
         * Corresponds to <code>@drawable/ic_jy_m1</code>.
         */
        public static final int ic_jy_m1=2131231314;
        /**
         * Corresponds to <code>@drawable/ic_jy_svg</code>.
         */
        public static final int ic_jy_svg=2131231315;
        /**
         * Corresponds to <code>@drawable/ic_key_translation_m1</code>.
         */
        public static final int ic_key_translation_m1=2131231316;
        /**
         * Corresponds to <code>@drawable/ic_kqlx_normal_svg</code>.
         */
        public static final int ic_kqlx_normal_svg=2131231318;
        /**
         * Corresponds to <code>@drawable/ic_launcher</code>.
         */
        public static final int ic_launcher=2131231319;
        /**
         * Corresponds to <code>@drawable/ic_left_page_turning</code>.
         */
        public static final int ic_left_page_turning=2131231321;
        /**
         * Corresponds to <code>@drawable/ic_light_1_m1</code>.
         */
        public static final int ic_light_1_m1=2131231322;
        /**
         * Corresponds to <code>@drawable/ic_location_arrow</code>.
         */
        public static final int ic_location_arrow=2131231327;
        /**
         * Corresponds to <code>@drawable/ic_location_arrow_gray</code>.
         */
        public static final int ic_location_arrow_gray=2131231328;
        /**
         * Corresponds to <code>@drawable/ic_location_blue</code>.
         */
        public static final int ic_location_blue=2131231329;
        /**
         * Corresponds to <code>@drawable/ic_loop_normal_svg</code>.
         */
        public static final int ic_loop_normal_svg=2131231334;
        /**
         * Corresponds to <code>@drawable/ic_lottery_act_back</code>.
         */
        public static final int ic_lottery_act_back=2131231335;
        /**
         * Corresponds to <code>@drawable/ic_lottery_act_bg</code>.
         */
        public static final int ic_lottery_act_bg=2131231336;
        /**
         * Corresponds to <code>@drawable/ic_lottery_act_history</code>.
         */
        public static final int ic_lottery_act_history=2131231337;
        /**
         * Corresponds to <code>@drawable/ic_lottery_act_setting</code>.
         */
        public static final int ic_lottery_act_setting=2131231338;
        /**
         * Corresponds to <code>@drawable/ic_lottery_big_lotto</code>.
         */
        public static final int ic_lottery_big_lotto=2131231339;
        /**
         * Corresponds to <code>@drawable/ic_lottery_btn_bg</code>.
         */
        public static final int ic_lottery_btn_bg=2131231340;
        /**
         * Corresponds to <code>@drawable/ic_lottery_dual_colored_ball</code>.
         */
        public static final int ic_lottery_dual_colored_ball=2131231341;
        /**
         * Corresponds to <code>@drawable/ic_lottery_normal_svg</code>.
         */
        public static final int ic_lottery_normal_svg=2131231342;
        /**
         * Corresponds to <code>@drawable/ic_lottery_num_bg</code>.
         */
        public static final int ic_lottery_num_bg=2131231343;
        /**
         * Corresponds to <code>@drawable/ic_lottery_result_logo_svg</code>.
         */
        public static final int ic_lottery_result_logo_svg=2131231344;
        /**
         * Corresponds to <code>@drawable/ic_magnetic_1_m1</code>.
         */
        public static final int ic_magnetic_1_m1=2131231349;
        /**
         * Corresponds to <code>@drawable/ic_miss_all_phone</code>.
         */
        public static final int ic_miss_all_phone=2131231355;
        /**
         * Corresponds to <code>@drawable/ic_miss_appoint_phone</code>.
         */
        public static final int ic_miss_appoint_phone=2131231356;
        /**
         * Corresponds to <code>@drawable/ic_miss_phone_a3_title</code>.
         */
        public static final int ic_miss_phone_a3_title=2131231357;
        /**
         * Corresponds to <code>@drawable/ic_missed_call_normal_svg</code>.
         */
        public static final int ic_missed_call_normal_svg=2131231358;
        /**
         * Corresponds to <code>@drawable/ic_more_control_close</code>.
         */
        public static final int ic_more_control_close=2131231359;
        /**
         * Corresponds to <code>@drawable/ic_more_control_continuous_clicks</code>.
         */
        public static final int ic_more_control_continuous_clicks=2131231360;
        /**
         * Corresponds to <code>@drawable/ic_more_control_down_status_bar</code>.
         */
        public static final int ic_more_control_down_status_bar=2131231361;
        /**
         * Corresponds to <code>@drawable/ic_more_control_home</code>.
         */
        public static final int ic_more_control_home=2131231362;
        /**
         * Corresponds to <code>@drawable/ic_more_control_long_press</code>.
         */
        public static final int ic_more_control_long_press=2131231363;
        /**
         * Corresponds to <code>@drawable/ic_more_control_main_menu</code>.
         */
        public static final int ic_more_control_main_menu=2131231364;
        /**
         * Corresponds to <code>@drawable/ic_more_control_up_status_bar</code>.
         */
        public static final int ic_more_control_up_status_bar=2131231365;
        /**
         * Corresponds to <code>@drawable/ic_move</code>.
         */
        public static final int ic_move=2131231366;
        /**
         * Corresponds to <code>@drawable/ic_music_normal_svg</code>.
         */
        public static final int ic_music_normal_svg=2131231371;
        /**
         * Corresponds to <code>@drawable/ic_new_time_normal_m1</code>.
         */
        public static final int ic_new_time_normal_m1=2131231372;
        /**
         * Corresponds to <code>@drawable/ic_new_time_normal_svg</code>.
         */
        public static final int ic_new_time_normal_svg=2131231373;
        /**
         * Corresponds to <code>@drawable/ic_nfc_m1</code>.
         */
        public static final int ic_nfc_m1=2131231376;
        /**
         * Corresponds to <code>@drawable/ic_no_data</code>.
         */
        public static final int ic_no_data=2131231379;
        /**
         * Corresponds to <code>@drawable/ic_noise_m1</code>.
         */
        public static final int ic_noise_m1=2131231380;
        /**
         * Corresponds to <code>@drawable/ic_not_reach</code>.
         */
        public static final int ic_not_reach=2131231381;
        /**
         * Corresponds to <code>@drawable/ic_not_reach_selected</code>.
         */
        public static final int ic_not_reach_selected=2131231382;
        /**
         * Corresponds to <code>@drawable/ic_notdisturb_1_m1</code>.
         */
        public static final int ic_notdisturb_1_m1=2131231383;
        /**
         * Corresponds to <code>@drawable/ic_on_off_create</code>.
         */
        public static final int ic_on_off_create=2131231386;
        /**
         * Corresponds to <code>@drawable/ic_on_off_create_m1</code>.
         */
        public static final int ic_on_off_create_m1=2131231387;
        /**
         * Corresponds to <code>@drawable/ic_on_off_create_svg</code>.
         */
        public static final int ic_on_off_create_svg=2131231388;
        /**
         * Corresponds to <code>@drawable/ic_on_off_off_svg</code>.
         */
        public static final int ic_on_off_off_svg=2131231389;
        /**
         * Corresponds to <code>@drawable/ic_on_off_on_svg</code>.
         */
        public static final int ic_on_off_on_svg=2131231390;
        /**
         * Corresponds to <code>@drawable/ic_ordinary_lock</code>.
         */
        public static final int ic_ordinary_lock=2131231393;
        /**
         * Corresponds to <code>@drawable/ic_ost</code>.
         */
        public static final int ic_ost=2131231394;
        /**
         * Corresponds to <code>@drawable/ic_out_led_0_svg</code>.
         */
        public static final int ic_out_led_0_svg=2131231395;
        /**
         * Corresponds to <code>@drawable/ic_out_lock_screen_1_svg</code>.
         */
        public static final int ic_out_lock_screen_1_svg=2131231396;
        /**
         * Corresponds to <code>@drawable/ic_out_nz_svg</code>.
         */
        public static final int ic_out_nz_svg=2131231397;
        /**
         * Corresponds to <code>@drawable/ic_out_position</code>.
         */
        public static final int ic_out_position=2131231398;
        /**
         * Corresponds to <code>@drawable/ic_out_safety_fence</code>.
         */
        public static final int ic_out_safety_fence=2131231399;
        /**
         * Corresponds to <code>@drawable/ic_phone_a3_title</code>.
         */
        public static final int ic_phone_a3_title=2131231406;
        /**
         * Corresponds to <code>@drawable/ic_phone_down</code>.
         */
        public static final int ic_phone_down=2131231407;
        /**
         * Corresponds to <code>@drawable/ic_phone_left</code>.
         */
        public static final int ic_phone_left=2131231408;
        /**
         * Corresponds to <code>@drawable/ic_phone_operator_0_checked</code>.
         */
        public static final int ic_phone_operator_0_checked=2131231409;
        /**
         * Corresponds to <code>@drawable/ic_phone_operator_0_unchecked</code>.
         */
        public static final int ic_phone_operator_0_unchecked=2131231410;
        /**
         * Corresponds to <code>@drawable/ic_phone_operator_1_checked</code>.
         */
        public static final int ic_phone_operator_1_checked=2131231411;
        /**
         * Corresponds to <code>@drawable/ic_phone_operator_1_unchecked</code>.
         */
        public static final int ic_phone_operator_1_unchecked=2131231412;
        /**
         * Corresponds to <code>@drawable/ic_phone_operator_2_checked</code>.
         */
        public static final int ic_phone_operator_2_checked=2131231413;
        /**
         * Corresponds to <code>@drawable/ic_phone_operator_2_unchecked</code>.
         */
        public static final int ic_phone_operator_2_unchecked=2131231414;
        /**
         * Corresponds to <code>@drawable/ic_phone_operator_3_checked</code>.
         */
        public static final int ic_phone_operator_3_checked=2131231415;
        /**
         * Corresponds to <code>@drawable/ic_phone_operator_3_unchecked</code>.
         */
        public static final int ic_phone_operator_3_unchecked=2131231416;
        /**
         * Corresponds to <code>@drawable/ic_phone_right</code>.
         */
        public static final int ic_phone_right=2131231417;
        /**
         * Corresponds to <code>@drawable/ic_phone_up</code>.
         */
        public static final int ic_phone_up=2131231420;
        /**
         * Corresponds to <code>@drawable/ic_pinlv</code>.
         */
        public static final int ic_pinlv=2131231422;
        /**
         * Corresponds to <code>@drawable/ic_pinlv_selected</code>.
         */
        public static final int ic_pinlv_selected=2131231423;
        /**
         * Corresponds to <code>@drawable/ic_pointer</code>.
         */
        public static final int ic_pointer=2131231425;
        /**
         * Corresponds to <code>@drawable/ic_popup_1_m1</code>.
         */
        public static final int ic_popup_1_m1=2131231427;
        /**
         * Corresponds to <code>@drawable/ic_power_mode_1_m1</code>.
         */
        public static final int ic_power_mode_1_m1=2131231429;
        /**
         * Corresponds to <code>@drawable/ic_pressure_1_m1</code>.
         */
        public static final int ic_pressure_1_m1=2131231433;
        /**
         * Corresponds to <code>@drawable/ic_proximity_1_m1</code>.
         */
        public static final int ic_proximity_1_m1=2131231439;
        /**
         * Corresponds to <code>@drawable/ic_quan</code>.
         */
        public static final int ic_quan=2131231444;
        /**
         * Corresponds to <code>@drawable/ic_qujian_checked</code>.
         */
        public static final int ic_qujian_checked=2131231445;
        /**
         * Corresponds to <code>@drawable/ic_qujian_un_checked</code>.
         */
        public static final int ic_qujian_un_checked=2131231446;
        /**
         * Corresponds to <code>@drawable/ic_reach</code>.
         */
        public static final int ic_reach=2131231447;
        /**
         * Corresponds to <code>@drawable/ic_reach_selected</code>.
         */
        public static final int ic_reach_selected=2131231448;
        /**
         * Corresponds to <code>@drawable/ic_record</code>.
         */
        public static final int ic_record=2131231449;
        /**
         * Corresponds to <code>@drawable/ic_recording_1_m1</code>.
         */
        public static final int ic_recording_1_m1=2131231452;
        /**
         * Corresponds to <code>@drawable/ic_right_page_turning</code>.
         */
        public static final int ic_right_page_turning=2131231457;
        /**
         * Corresponds to <code>@drawable/ic_ringer_1_m1</code>.
         */
        public static final int ic_ringer_1_m1=2131231458;
        /**
         * Corresponds to <code>@drawable/ic_ringer_2_m1</code>.
         */
        public static final int ic_ringer_2_m1=2131231460;
        /**
         * Corresponds to <code>@drawable/ic_rotary_base</code>.
         */
        public static final int ic_rotary_base=2131231461;
        /**
         * Corresponds to <code>@drawable/ic_safety_angle</code>.
         */
        public static final int ic_safety_angle=2131231462;
        /**
         * Corresponds to <code>@drawable/ic_safety_sound</code>.
         */
        public static final int ic_safety_sound=2131231463;
        /**
         * Corresponds to <code>@drawable/ic_safety_speed</code>.
         */
        public static final int ic_safety_speed=2131231464;
        /**
         * Corresponds to <code>@drawable/ic_screen_direction_0_m1</code>.
         */
        public static final int ic_screen_direction_0_m1=2131231465;
        /**
         * Corresponds to <code>@drawable/ic_screen_direction_0_svg</code>.
         */
        public static final int ic_screen_direction_0_svg=2131231466;
        /**
         * Corresponds to <code>@drawable/ic_screen_direction_1_svg</code>.
         */
        public static final int ic_screen_direction_1_svg=2131231467;
        /**
         * Corresponds to <code>@drawable/ic_screen_direction_2_svg</code>.
         */
        public static final int ic_screen_direction_2_svg=2131231468;
        /**
         * Corresponds to <code>@drawable/ic_screen_direction_3_svg</code>.
         */
        public static final int ic_screen_direction_3_svg=2131231469;
        /**
         * Corresponds to <code>@drawable/ic_screen_direction_4_m1</code>.
         */
        public static final int ic_screen_direction_4_m1=2131231470;
        /**
         * Corresponds to <code>@drawable/ic_screen_direction_4_svg</code>.
         */
        public static final int ic_screen_direction_4_svg=2131231471;
        /**
         * Corresponds to <code>@drawable/ic_screen_direction_5_svg</code>.
         */
        public static final int ic_screen_direction_5_svg=2131231472;
        /**
         * Corresponds to <code>@drawable/ic_screen_direction_m1</code>.
         */
        public static final int ic_screen_direction_m1=2131231473;
        /**
         * Corresponds to <code>@drawable/ic_screen_down</code>.
         */
        public static final int ic_screen_down=2131231474;
        /**
         * Corresponds to <code>@drawable/ic_screen_locked_1_m1</code>.
         */
        public static final int ic_screen_locked_1_m1=2131231475;
        /**
         * Corresponds to <code>@drawable/ic_screen_locked_2_m1</code>.
         */
        public static final int ic_screen_locked_2_m1=2131231477;
        /**
         * Corresponds to <code>@drawable/ic_screen_up</code>.
         */
        public static final int ic_screen_up=2131231478;
        /**
         * Corresponds to <code>@drawable/ic_setting_svg</code>.
         */
        public static final int ic_setting_svg=2131231482;
        /**
         * Corresponds to <code>@drawable/ic_shake_normal_svg</code>.
         */
        public static final int ic_shake_normal_svg=2131231483;
        /**
         * Corresponds to <code>@drawable/ic_shake_when_shake_svg</code>.
         */
        public static final int ic_shake_when_shake_svg=2131231485;
        /**
         * Corresponds to <code>@drawable/ic_shitou_head</code>.
         */
        public static final int ic_shitou_head=2131231486;
        /**
         * Corresponds to <code>@drawable/ic_shitou_left</code>.
         */
        public static final int ic_shitou_left=2131231487;
        /**
         * Corresponds to <code>@drawable/ic_shitou_right</code>.
         */
        public static final int ic_shitou_right=2131231488;
        /**
         * Corresponds to <code>@drawable/ic_shitou_selected</code>.
         */
        public static final int ic_shitou_selected=2131231489;
        /**
         * Corresponds to <code>@drawable/ic_shitou_unselected</code>.
         */
        public static final int ic_shitou_unselected=2131231490;
        /**
         * Corresponds to <code>@drawable/ic_shunshi</code>.
         */
        public static final int ic_shunshi=2131231491;
        /**
         * Corresponds to <code>@drawable/ic_shunshi_selected</code>.
         */
        public static final int ic_shunshi_selected=2131231492;
        /**
         * Corresponds to <code>@drawable/ic_signal_m1</code>.
         */
        public static final int ic_signal_m1=2131231498;
        /**
         * Corresponds to <code>@drawable/ic_simulator_normal_svg</code>.
         */
        public static final int ic_simulator_normal_svg=2131231499;
        /**
         * Corresponds to <code>@drawable/ic_sleep_getup_checked</code>.
         */
        public static final int ic_sleep_getup_checked=2131231500;
        /**
         * Corresponds to <code>@drawable/ic_sleep_getup_normal_svg</code>.
         */
        public static final int ic_sleep_getup_normal_svg=2131231501;
        /**
         * Corresponds to <code>@drawable/ic_sleep_getup_unchecked</code>.
         */
        public static final int ic_sleep_getup_unchecked=2131231502;
        /**
         * Corresponds to <code>@drawable/ic_sleep_m1</code>.
         */
        public static final int ic_sleep_m1=2131231503;
        /**
         * Corresponds to <code>@drawable/ic_sleep_snore_checked</code>.
         */
        public static final int ic_sleep_snore_checked=2131231504;
        /**
         * Corresponds to <code>@drawable/ic_sleep_snore_normal_m1</code>.
         */
        public static final int ic_sleep_snore_normal_m1=2131231505;
        /**
         * Corresponds to <code>@drawable/ic_sleep_snore_normal_svg</code>.
         */
        public static final int ic_sleep_snore_normal_svg=2131231506;
        /**
         * Corresponds to <code>@drawable/ic_sleep_snore_unchecked</code>.
         */
        public static final int ic_sleep_snore_unchecked=2131231507;
        /**
         * Corresponds to <code>@drawable/ic_sleep_somniloquy_checked</code>.
         */
        public static final int ic_sleep_somniloquy_checked=2131231508;
        /**
         * Corresponds to <code>@drawable/ic_sleep_somniloquy_unchecked</code>.
         */
        public static final int ic_sleep_somniloquy_unchecked=2131231509;
        /**
         * Corresponds to <code>@drawable/ic_sleep_talk_normal_svg</code>.
         */
        public static final int ic_sleep_talk_normal_svg=2131231510;
        /**
         * Corresponds to <code>@drawable/ic_sms_1_m1</code>.
         */
        public static final int ic_sms_1_m1=2131231511;
        /**
         * Corresponds to <code>@drawable/ic_sms_2_m1</code>.
         */
        public static final int ic_sms_2_m1=2131231513;
        /**
         * Corresponds to <code>@drawable/ic_sms_3_m1</code>.
         */
        public static final int ic_sms_3_m1=2131231515;
        /**
         * Corresponds to <code>@drawable/ic_sms_a3_title</code>.
         */
        public static final int ic_sms_a3_title=2131231517;
        /**
         * Corresponds to <code>@drawable/ic_sms_operator_0_checked</code>.
         */
        public static final int ic_sms_operator_0_checked=2131231518;
        /**
         * Corresponds to <code>@drawable/ic_sms_operator_0_unchecked</code>.
         */
        public static final int ic_sms_operator_0_unchecked=2131231519;
        /**
         * Corresponds to <code>@drawable/ic_sms_operator_1_checked</code>.
         */
        public static final int ic_sms_operator_1_checked=2131231520;
        /**
         * Corresponds to <code>@drawable/ic_sms_operator_1_unchecked</code>.
         */
        public static final int ic_sms_operator_1_unchecked=2131231521;
        /**
         * Corresponds to <code>@drawable/ic_sms_operator_2_checked</code>.
         */
        public static final int ic_sms_operator_2_checked=2131231522;
        /**
         * Corresponds to <code>@drawable/ic_sms_operator_2_unchecked</code>.
         */
        public static final int ic_sms_operator_2_unchecked=2131231523;
        /**
         * Corresponds to <code>@drawable/ic_somatosensory_normal_svg</code>.
         */
        public static final int ic_somatosensory_normal_svg=2131231526;
        /**
         * Corresponds to <code>@drawable/ic_sound_normal_svg</code>.
         */
        public static final int ic_sound_normal_svg=2131231527;
        /**
         * Corresponds to <code>@drawable/ic_sound_result_focus_svg</code>.
         */
        public static final int ic_sound_result_focus_svg=2131231528;
        /**
         * Corresponds to <code>@drawable/ic_specify_bluetooth</code>.
         */
        public static final int ic_specify_bluetooth=2131231529;
        /**
         * Corresponds to <code>@drawable/ic_specify_time</code>.
         */
        public static final int ic_specify_time=2131231530;
        /**
         * Corresponds to <code>@drawable/ic_specify_time_selected</code>.
         */
        public static final int ic_specify_time_selected=2131231531;
        /**
         * Corresponds to <code>@drawable/ic_specify_wifi_connection</code>.
         */
        public static final int ic_specify_wifi_connection=2131231532;
        /**
         * Corresponds to <code>@drawable/ic_speed_m1</code>.
         */
        public static final int ic_speed_m1=2131231533;
        /**
         * Corresponds to <code>@drawable/ic_ss</code>.
         */
        public static final int ic_ss=2131231535;
        /**
         * Corresponds to <code>@drawable/ic_step_count_0_svg</code>.
         */
        public static final int ic_step_count_0_svg=2131231537;
        /**
         * Corresponds to <code>@drawable/ic_step_count_m1</code>.
         */
        public static final int ic_step_count_m1=2131231538;
        /**
         * Corresponds to <code>@drawable/ic_sub</code>.
         */
        public static final int ic_sub=2131231540;
        /**
         * Corresponds to <code>@drawable/ic_sz</code>.
         */
        public static final int ic_sz=2131231541;
        /**
         * Corresponds to <code>@drawable/ic_sz_svg</code>.
         */
        public static final int ic_sz_svg=2131231548;
        /**
         * Corresponds to <code>@drawable/ic_temperature_1_m1</code>.
         */
        public static final int ic_temperature_1_m1=2131231550;
        /**
         * Corresponds to <code>@drawable/ic_time_1_m1</code>.
         */
        public static final int ic_time_1_m1=2131231555;
        /**
         * Corresponds to <code>@drawable/ic_time_2_m1</code>.
         */
        public static final int ic_time_2_m1=2131231556;
        /**
         * Corresponds to <code>@drawable/ic_time_3_m1</code>.
         */
        public static final int ic_time_3_m1=2131231557;
        /**
         * Corresponds to <code>@drawable/ic_time_4_m1</code>.
         */
        public static final int ic_time_4_m1=2131231558;
        /**
         * Corresponds to <code>@drawable/ic_time_a3_title</code>.
         */
        public static final int ic_time_a3_title=2131231559;
        /**
         * Corresponds to <code>@drawable/ic_timer_pause_svg</code>.
         */
        public static final int ic_timer_pause_svg=2131231563;
        /**
         * Corresponds to <code>@drawable/ic_timer_recover_svg</code>.
         */
        public static final int ic_timer_recover_svg=2131231565;
        /**
         * Corresponds to <code>@drawable/ic_timer_reset_svg</code>.
         */
        public static final int ic_timer_reset_svg=2131231567;
        /**
         * Corresponds to <code>@drawable/ic_timer_start_svg</code>.
         */
        public static final int ic_timer_start_svg=2131231569;
        /**
         * Corresponds to <code>@drawable/ic_tip_gray</code>.
         */
        public static final int ic_tip_gray=2131231571;
        /**
         * Corresponds to <code>@drawable/ic_top_normal_svg</code>.
         */
        public static final int ic_top_normal_svg=2131231572;
        /**
         * Corresponds to <code>@drawable/ic_turntable_out_ring</code>.
         */
        public static final int ic_turntable_out_ring=2131231574;
        /**
         * Corresponds to <code>@drawable/ic_turntable_svg</code>.
         */
        public static final int ic_turntable_svg=2131231575;
        /**
         * Corresponds to <code>@drawable/ic_use_tip_popup_normal_svg</code>.
         */
        public static final int ic_use_tip_popup_normal_svg=2131231577;
        /**
         * Corresponds to <code>@drawable/ic_var_m1</code>.
         */
        public static final int ic_var_m1=2131231579;
        /**
         * Corresponds to <code>@drawable/ic_var_normal_svg</code>.
         */
        public static final int ic_var_normal_svg=2131231580;
        /**
         * Corresponds to <code>@drawable/ic_var_num_checked</code>.
         */
        public static final int ic_var_num_checked=2131231581;
        /**
         * Corresponds to <code>@drawable/ic_var_num_unchecked</code>.
         */
        public static final int ic_var_num_unchecked=2131231582;
        /**
         * Corresponds to <code>@drawable/ic_var_text_checked</code>.
         */
        public static final int ic_var_text_checked=2131231583;
        /**
         * Corresponds to <code>@drawable/ic_var_text_unchecked</code>.
         */
        public static final int ic_var_text_unchecked=2131231584;
        /**
         * Corresponds to <code>@drawable/ic_volumea_svg</code>.
         */
        public static final int ic_volumea_svg=2131231586;
        /**
         * Corresponds to <code>@drawable/ic_volumej_svg</code>.
         */
        public static final int ic_volumej_svg=2131231587;
        /**
         * Corresponds to <code>@drawable/ic_vs</code>.
         */
        public static final int ic_vs=2131231588;
        /**
         * Corresponds to <code>@drawable/ic_weather_air_m1</code>.
         */
        public static final int ic_weather_air_m1=2131231589;
        /**
         * Corresponds to <code>@drawable/ic_weather_change_m1</code>.
         */
        public static final int ic_weather_change_m1=2131231591;
        /**
         * Corresponds to <code>@drawable/ic_weather_freeze_m1</code>.
         */
        public static final int ic_weather_freeze_m1=2131231593;
        /**
         * Corresponds to <code>@drawable/ic_weather_rain_checked</code>.
         */
        public static final int ic_weather_rain_checked=2131231595;
        /**
         * Corresponds to <code>@drawable/ic_weather_rain_unchecked</code>.
         */
        public static final int ic_weather_rain_unchecked=2131231596;
        /**
         * Corresponds to <code>@drawable/ic_weather_sleet_m1</code>.
         */
        public static final int ic_weather_sleet_m1=2131231598;
        /**
         * Corresponds to <code>@drawable/ic_weather_snow_checked</code>.
         */
        public static final int ic_weather_snow_checked=2131231599;
        /**
         * Corresponds to <code>@drawable/ic_weather_snow_unchecked</code>.
         */
        public static final int ic_weather_snow_unchecked=2131231600;
        /**
         * Corresponds to <code>@drawable/ic_weather_sunny_checked</code>.
         */
        public static final int ic_weather_sunny_checked=2131231601;
        /**
         * Corresponds to <code>@drawable/ic_weather_sunny_unchecked</code>.
         */
        public static final int ic_weather_sunny_unchecked=2131231602;
        /**
         * Corresponds to <code>@drawable/ic_weather_temp_m1</code>.
         */
        public static final int ic_weather_temp_m1=2131231604;
        /**
         * Corresponds to <code>@drawable/ic_weather_wind_checked</code>.
         */
        public static final int ic_weather_wind_checked=2131231605;
        /**
         * Corresponds to <code>@drawable/ic_weather_wind_unchecked</code>.
         */
        public static final int ic_weather_wind_unchecked=2131231606;
        /**
         * Corresponds to <code>@drawable/ic_week_m1</code>.
         */
        public static final int ic_week_m1=2131231608;
        /**
         * Corresponds to <code>@drawable/ic_wheel_of_fortune</code>.
         */
        public static final int ic_wheel_of_fortune=2131231609;
        /**
         * Corresponds to <code>@drawable/ic_when_random_drive_in_svg</code>.
         */
        public static final int ic_when_random_drive_in_svg=2131231610;
        /**
         * Corresponds to <code>@drawable/ic_when_random_drive_out_svg</code>.
         */
        public static final int ic_when_random_drive_out_svg=2131231611;
        /**
         * Corresponds to <code>@drawable/ic_wifi_0_m1</code>.
         */
        public static final int ic_wifi_0_m1=2131231612;
        /**
         * Corresponds to <code>@drawable/ic_wifi_1_m1</code>.
         */
        public static final int ic_wifi_1_m1=2131231614;
        /**
         * Corresponds to <code>@drawable/ic_wifi_ap_1_m1</code>.
         */
        public static final int ic_wifi_ap_1_m1=2131231617;
        /**
         * Corresponds to <code>@drawable/ic_wifi_connection</code>.
         */
        public static final int ic_wifi_connection=2131231620;
        /**
         * Corresponds to <code>@drawable/ic_win</code>.
         */
        public static final int ic_win=2131231623;
        /**
         * Corresponds to <code>@drawable/ic_xiaoyu_checked</code>.
         */
        public static final int ic_xiaoyu_checked=2131231624;
        /**
         * Corresponds to <code>@drawable/ic_xiaoyu_un_checked</code>.
         */
        public static final int ic_xiaoyu_un_checked=2131231625;
        /**
         * Corresponds to <code>@drawable/ic_xj_normal_svg</code>.
         */
        public static final int ic_xj_normal_svg=2131231626;
        /**
         * Corresponds to <code>@drawable/ic_xsmd_svg</code>.
         */
        public static final int ic_xsmd_svg=2131231627;
        /**
         * Corresponds to <code>@drawable/ic_zd_normal_svg</code>.
         */
        public static final int ic_zd_normal_svg=2131231629;
        /**
         * Corresponds to <code>@drawable/ic_zdg_normal_svg</code>.
         */
        public static final int ic_zdg_normal_svg=2131231630;
        /**
         * Corresponds to <code>@drawable/ic_zp_normal_svg</code>.
         */
        public static final int ic_zp_normal_svg=2131231631;
        /**
         * Corresponds to <code>@drawable/icon_share_menu</code>.
         */
        public static final int icon_share_menu=2131231797;
        /**
         * Corresponds to <code>@drawable/im_dialog</code>.
         */
        public static final int im_dialog=2131231816;
        /**
         * Corresponds to <code>@drawable/im_lan4</code>.
         */
        public static final int im_lan4=2131231817;
        /**
         * Corresponds to <code>@drawable/im_solid25</code>.
         */
        public static final int im_solid25=2131231818;
        /**
         * Corresponds to <code>@drawable/im_xx</code>.
         */
        public static final int im_xx=2131231819;
        /**
         * Corresponds to <code>@drawable/imh_solid25</code>.
         */
        public static final int imh_solid25=2131231820;
        /**
         * Corresponds to <code>@drawable/oval_ef5150</code>.
         */
        public static final int oval_ef5150=2131231937;
        /**
         * Corresponds to <code>@drawable/pic_chat_location</code>.
         */
        public static final int pic_chat_location=2131231940;
        /**
         * Corresponds to <code>@drawable/quite_dialog_bg</code>.
         */
        public static final int quite_dialog_bg=2131231947;
        /**
         * Corresponds to <code>@drawable/selector_a3_artifact_var_num</code>.
         */
        public static final int selector_a3_artifact_var_num=2131231972;
        /**
         * Corresponds to <code>@drawable/selector_a3_artifact_var_text</code>.
         */
        public static final int selector_a3_artifact_var_text=2131231973;
        /**
         * Corresponds to <code>@drawable/selector_a3_chixu</code>.
         */
        public static final int selector_a3_chixu=2131231974;
        /**
         * Corresponds to <code>@drawable/selector_a3_dayu</code>.
         */
        public static final int selector_a3_dayu=2131231976;
        /**
         * Corresponds to <code>@drawable/selector_a3_dengyu</code>.
         */
        public static final int selector_a3_dengyu=2131231977;
        /**
         * Corresponds to <code>@drawable/selector_a3_not_reach</code>.
         */
        public static final int selector_a3_not_reach=2131231978;
        /**
         * Corresponds to <code>@drawable/selector_a3_pinlv</code>.
         */
        public static final int selector_a3_pinlv=2131231979;
        /**
         * Corresponds to <code>@drawable/selector_a3_qujian</code>.
         */
        public static final int selector_a3_qujian=2131231980;
        /**
         * Corresponds to <code>@drawable/selector_a3_reach</code>.
         */
        public static final int selector_a3_reach=2131231981;
        /**
         * Corresponds to <code>@drawable/selector_a3_shunshi</code>.
         */
        public static final int selector_a3_shunshi=2131231982;
        /**
         * Corresponds to <code>@drawable/selector_a3_sleep_getup</code>.
         */
        public static final int selector_a3_sleep_getup=2131231983;
        /**
         * Corresponds to <code>@drawable/selector_a3_sleep_snore</code>.
         */
        public static final int selector_a3_sleep_snore=2131231984;
        /**
         * Corresponds to <code>@drawable/selector_a3_sleep_somniloquy</code>.
         */
        public static final int selector_a3_sleep_somniloquy=2131231985;
        /**
         * Corresponds to <code>@drawable/selector_a3_weather_rain</code>.
         */
        public static final int selector_a3_weather_rain=2131231987;
        /**
         * Corresponds to <code>@drawable/selector_a3_weather_snow</code>.
         */
        public static final int selector_a3_weather_snow=2131231988;
        /**
         * Corresponds to <code>@drawable/selector_a3_weather_sunny</code>.
         */
        public static final int selector_a3_weather_sunny=2131231989;
        /**
         * Corresponds to <code>@drawable/selector_a3_weather_wind</code>.
         */
        public static final int selector_a3_weather_wind=2131231990;
        /**
         * Corresponds to <code>@drawable/selector_a3_xiaoyu</code>.
         */
        public static final int selector_a3_xiaoyu=2131231991;
        /**
         * Corresponds to <code>@drawable/selector_add_or</code>.
         */
        public static final int selector_add_or=2131231992;
        /**
         * Corresponds to <code>@drawable/selector_any_time</code>.
         */
        public static final int selector_any_time=2131231993;
        /**
         * Corresponds to <code>@drawable/selector_bg_area_select</code>.
         */
        public static final int selector_bg_area_select=2131231998;
        /**
         * Corresponds to <code>@drawable/selector_ble_cellphone</code>.
         */
        public static final int selector_ble_cellphone=2131232007;
        /**
         * Corresponds to <code>@drawable/selector_ble_computer</code>.
         */
        public static final int selector_ble_computer=2131232008;
        /**
         * Corresponds to <code>@drawable/selector_ble_default</code>.
         */
        public static final int selector_ble_default=2131232009;
        /**
         * Corresponds to <code>@drawable/selector_ble_headset</code>.
         */
        public static final int selector_ble_headset=2131232010;
        /**
         * Corresponds to <code>@drawable/selector_ble_loudspeaker</code>.
         */
        public static final int selector_ble_loudspeaker=2131232011;
        /**
         * Corresponds to <code>@drawable/selector_ble_micro</code>.
         */
        public static final int selector_ble_micro=2131232012;
        /**
         * Corresponds to <code>@drawable/selector_btn_finger_guessing_unselected</code>.
         */
        public static final int selector_btn_finger_guessing_unselected=2131232016;
        /**
         * Corresponds to <code>@drawable/selector_bu</code>.
         */
        public static final int selector_bu=2131232018;
        /**
         * Corresponds to <code>@drawable/selector_choose_time_of_a3</code>.
         */
        public static final int selector_choose_time_of_a3=2131232019;
        /**
         * Corresponds to <code>@drawable/selector_clock_rings</code>.
         */
        public static final int selector_clock_rings=2131232020;
        /**
         * Corresponds to <code>@drawable/selector_deadline</code>.
         */
        public static final int selector_deadline=2131232024;
        /**
         * Corresponds to <code>@drawable/selector_jiandao</code>.
         */
        public static final int selector_jiandao=2131232034;
        /**
         * Corresponds to <code>@drawable/selector_phone_operator_0</code>.
         */
        public static final int selector_phone_operator_0=2131232039;
        /**
         * Corresponds to <code>@drawable/selector_phone_operator_1</code>.
         */
        public static final int selector_phone_operator_1=2131232040;
        /**
         * Corresponds to <code>@drawable/selector_phone_operator_2</code>.
         */
        public static final int selector_phone_operator_2=2131232041;
        /**
         * Corresponds to <code>@drawable/selector_phone_operator_3</code>.
         */
        public static final int selector_phone_operator_3=2131232042;
        /**
         * Corresponds to <code>@drawable/selector_phone_rings</code>.
         */
        public static final int selector_phone_rings=2131232043;
        /**
         * Corresponds to <code>@drawable/selector_ring_of_a4</code>.
         */
        public static final int selector_ring_of_a4=2131232049;
        /**
         * Corresponds to <code>@drawable/selector_shitou</code>.
         */
        public static final int selector_shitou=2131232054;
        /**
         * Corresponds to <code>@drawable/selector_sms_operator_0</code>.
         */
        public static final int selector_sms_operator_0=2131232055;
        /**
         * Corresponds to <code>@drawable/selector_sms_operator_1</code>.
         */
        public static final int selector_sms_operator_1=2131232056;
        /**
         * Corresponds to <code>@drawable/selector_sms_operator_2</code>.
         */
        public static final int selector_sms_operator_2=2131232057;
        /**
         * Corresponds to <code>@drawable/selector_sms_rings</code>.
         */
        public static final int selector_sms_rings=2131232058;
        /**
         * Corresponds to <code>@drawable/selector_specify_time</code>.
         */
        public static final int selector_specify_time=2131232059;
        /**
         * Corresponds to <code>@drawable/shape_bg_4dfff_left_oval</code>.
         */
        public static final int shape_bg_4dfff_left_oval=2131232094;
        /**
         * Corresponds to <code>@drawable/shape_bg_4dfff_right_oval</code>.
         */
        public static final int shape_bg_4dfff_right_oval=2131232095;
        /**
         * Corresponds to <code>@drawable/shape_bg_advanced_control</code>.
         */
        public static final int shape_bg_advanced_control=2131232096;
        /**
         * Corresponds to <code>@drawable/shape_bg_advanced_more_control</code>.
         */
        public static final int shape_bg_advanced_more_control=2131232097;
        /**
         * Corresponds to <code>@drawable/shape_bg_caiquan</code>.
         */
        public static final int shape_bg_caiquan=2131232100;
        /**
         * Corresponds to <code>@drawable/shape_bg_caiquan_status</code>.
         */
        public static final int shape_bg_caiquan_status=2131232101;
        /**
         * Corresponds to <code>@drawable/shape_bg_has_prepare</code>.
         */
        public static final int shape_bg_has_prepare=2131232109;
        /**
         * Corresponds to <code>@drawable/shape_bg_home_owner</code>.
         */
        public static final int shape_bg_home_owner=2131232111;
        /**
         * Corresponds to <code>@drawable/shape_bg_instructions</code>.
         */
        public static final int shape_bg_instructions=2131232112;
        /**
         * Corresponds to <code>@drawable/shape_bg_kicking_people</code>.
         */
        public static final int shape_bg_kicking_people=2131232113;
        /**
         * Corresponds to <code>@drawable/shape_bg_lottery_history_dialog</code>.
         */
        public static final int shape_bg_lottery_history_dialog=2131232114;
        /**
         * Corresponds to <code>@drawable/shape_bg_lottery_history_list_title</code>.
         */
        public static final int shape_bg_lottery_history_list_title=2131232115;
        /**
         * Corresponds to <code>@drawable/shape_bg_lottery_instructions</code>.
         */
        public static final int shape_bg_lottery_instructions=2131232116;
        /**
         * Corresponds to <code>@drawable/shape_bg_stroke_blue_solid_white_radius_0_5</code>.
         */
        public static final int shape_bg_stroke_blue_solid_white_radius_0_5=2131232126;
        /**
         * Corresponds to <code>@drawable/shape_bg_white_radius_10</code>.
         */
        public static final int shape_bg_white_radius_10=2131232136;
        /**
         * Corresponds to <code>@drawable/shape_btn_finger_guessing</code>.
         */
        public static final int shape_btn_finger_guessing=2131232140;
        /**
         * Corresponds to <code>@drawable/shape_btn_finger_guessing_unselected</code>.
         */
        public static final int shape_btn_finger_guessing_unselected=2131232141;
        /**
         * Corresponds to <code>@drawable/shape_line_lottery_dash</code>.
         */
        public static final int shape_line_lottery_dash=2131232171;
        /**
         * Corresponds to <code>@drawable/shape_ring_checked_of_a4</code>.
         */
        public static final int shape_ring_checked_of_a4=2131232181;
        /**
         * Corresponds to <code>@drawable/shape_ring_unchecked_of_a4</code>.
         */
        public static final int shape_ring_unchecked_of_a4=2131232185;
        /**
         * Corresponds to <code>@drawable/take_photo</code>.
         */
        public static final int take_photo=2131232209;
        /**
         * Corresponds to <code>@drawable/take_video</code>.
         */
        public static final int take_video=2131232210;
        /**
         * Corresponds to <code>@drawable/take_video_pressed</code>.
         */
        public static final int take_video_pressed=2131232211;
        /**
         * Corresponds to <code>@drawable/take_video_selector</code>.
         */
        public static final int take_video_selector=2131232212;

        private drawable() {}
    }

    public static final class id {
        /**
         * Corresponds to <code>@id/TitleTv</code>.
         */
        public static final int TitleTv=2131296307;
        /**
         * Corresponds to <code>@id/a3OptionsPickerView</code>.
         */
        public static final int a3OptionsPickerView=2131296321;
        /**
         * Corresponds to <code>@id/a3_tip</code>.
         */
        public static final int a3_tip=2131296322;
        /**
         * Corresponds to <code>@id/a4_1</code>.
         */
        public static final int a4_1=2131296323;
        /**
         * Corresponds to <code>@id/a4_2</code>.
         */
        public static final int a4_2=2131296324;
        /**
         * Corresponds to <code>@id/add_or</code>.
         */
        public static final int add_or=2131296408;
        /**
         * Corresponds to <code>@id/angle</code>.
         */
        public static final int angle=2131296418;
        /**
         * Corresponds to <code>@id/backIv</code>.
         */
        public static final int backIv=2131296436;
        /**
         * Corresponds to <code>@id/bg</code>.
         */
        public static final int bg=2131296449;
        /**
         * Corresponds to <code>@id/bt_cancel_draw</code>.
         */
        public static final int bt_cancel_draw=2131296458;
        /**
         * Corresponds to <code>@id/bt_confirm</code>.
         */
        public static final int bt_confirm=2131296459;
        /**
         * Corresponds to <code>@id/bt_draw_start</code>.
         */
        public static final int bt_draw_start=2131296460;
        /**
         * Corresponds to <code>@id/bt_fence_city</code>.
         */
        public static final int bt_fence_city=2131296461;
        /**
         * Corresponds to <code>@id/btn_add_column</code>.
         */
        public static final int btn_add_column=2131296464;
        /**
         * Corresponds to <code>@id/btn_add_item</code>.
         */
        public static final int btn_add_item=2131296465;
        /**
         * Corresponds to <code>@id/btn_add_row</code>.
         */
        public static final int btn_add_row=2131296466;
        /**
         * Corresponds to <code>@id/btn_baidu_map</code>.
         */
        public static final int btn_baidu_map=2131296470;
        /**
         * Corresponds to <code>@id/btn_comparators_sign_1</code>.
         */
        public static final int btn_comparators_sign_1=2131296474;
        /**
         * Corresponds to <code>@id/btn_comparators_sign_2</code>.
         */
        public static final int btn_comparators_sign_2=2131296475;
        /**
         * Corresponds to <code>@id/btn_complete</code>.
         */
        public static final int btn_complete=2131296476;
        /**
         * Corresponds to <code>@id/btn_del_column</code>.
         */
        public static final int btn_del_column=2131296479;
        /**
         * Corresponds to <code>@id/btn_del_item</code>.
         */
        public static final int btn_del_item=2131296480;
        /**
         * Corresponds to <code>@id/btn_del_row</code>.
         */
        public static final int btn_del_row=2131296481;
        /**
         * Corresponds to <code>@id/btn_gaode_map</code>.
         */
        public static final int btn_gaode_map=2131296490;
        /**
         * Corresponds to <code>@id/btn_lessen</code>.
         */
        public static final int btn_lessen=2131296535;
        /**
         * Corresponds to <code>@id/btn_line_operator_and_or</code>.
         */
        public static final int btn_line_operator_and_or=2131296536;
        /**
         * Corresponds to <code>@id/btn_magnify</code>.
         */
        public static final int btn_magnify=2131296538;
        /**
         * Corresponds to <code>@id/btn_open_baidu</code>.
         */
        public static final int btn_open_baidu=2131296550;
        /**
         * Corresponds to <code>@id/btn_open_cancel</code>.
         */
        public static final int btn_open_cancel=2131296551;
        /**
         * Corresponds to <code>@id/btn_open_gaode</code>.
         */
        public static final int btn_open_gaode=2131296552;
        /**
         * Corresponds to <code>@id/btn_open_tencent</code>.
         */
        public static final int btn_open_tencent=2131296553;
        /**
         * Corresponds to <code>@id/btn_reset</code>.
         */
        public static final int btn_reset=2131296561;
        /**
         * Corresponds to <code>@id/btn_run</code>.
         */
        public static final int btn_run=2131296562;
        /**
         * Corresponds to <code>@id/btn_save</code>.
         */
        public static final int btn_save=2131296563;
        /**
         * Corresponds to <code>@id/btn_send</code>.
         */
        public static final int btn_send=2131296566;
        /**
         * Corresponds to <code>@id/btn_start</code>.
         */
        public static final int btn_start=2131296567;
        /**
         * Corresponds to <code>@id/calendar</code>.
         */
        public static final int calendar=2131296571;
        /**
         * Corresponds to <code>@id/cb_alarm_car</code>.
         */
        public static final int cb_alarm_car=2131296590;
        /**
         * Corresponds to <code>@id/cb_animal_cat</code>.
         */
        public static final int cb_animal_cat=2131296591;
        /**
         * Corresponds to <code>@id/cb_animal_dog</code>.
         */
        public static final int cb_animal_dog=2131296592;
        /**
         * Corresponds to <code>@id/cb_auto_unlock</code>.
         */
        public static final int cb_auto_unlock=2131296596;
        /**
         * Corresponds to <code>@id/cb_character</code>.
         */
        public static final int cb_character=2131296597;
        /**
         * Corresponds to <code>@id/cb_character_lowercase</code>.
         */
        public static final int cb_character_lowercase=2131296598;
        /**
         * Corresponds to <code>@id/cb_character_type_number</code>.
         */
        public static final int cb_character_type_number=2131296599;
        /**
         * Corresponds to <code>@id/cb_character_uppercase</code>.
         */
        public static final int cb_character_uppercase=2131296600;
        /**
         * Corresponds to <code>@id/cb_display_result_page</code>.
         */
        public static final int cb_display_result_page=2131296615;
        /**
         * Corresponds to <code>@id/cb_display_run_page</code>.
         */
        public static final int cb_display_run_page=2131296616;
        /**
         * Corresponds to <code>@id/cb_guan_yin_109</code>.
         */
        public static final int cb_guan_yin_109=2131296620;
        /**
         * Corresponds to <code>@id/cb_live_alarm</code>.
         */
        public static final int cb_live_alarm=2131296622;
        /**
         * Corresponds to <code>@id/cb_live_bell</code>.
         */
        public static final int cb_live_bell=2131296623;
        /**
         * Corresponds to <code>@id/cb_live_knock</code>.
         */
        public static final int cb_live_knock=2131296624;
        /**
         * Corresponds to <code>@id/cb_live_water</code>.
         */
        public static final int cb_live_water=2131296625;
        /**
         * Corresponds to <code>@id/cb_live_whistle</code>.
         */
        public static final int cb_live_whistle=2131296626;
        /**
         * Corresponds to <code>@id/cb_number</code>.
         */
        public static final int cb_number=2131296629;
        /**
         * Corresponds to <code>@id/cb_options</code>.
         */
        public static final int cb_options=2131296630;
        /**
         * Corresponds to <code>@id/cb_password_unlock</code>.
         */
        public static final int cb_password_unlock=2131296631;
        /**
         * Corresponds to <code>@id/cb_people_baby_cry</code>.
         */
        public static final int cb_people_baby_cry=2131296632;
        /**
         * Corresponds to <code>@id/cb_people_laughter</code>.
         */
        public static final int cb_people_laughter=2131296633;
        /**
         * Corresponds to <code>@id/cb_people_screaming</code>.
         */
        public static final int cb_people_screaming=2131296634;
        /**
         * Corresponds to <code>@id/cb_people_sneeze</code>.
         */
        public static final int cb_people_sneeze=2131296635;
        /**
         * Corresponds to <code>@id/cb_people_snoring</code>.
         */
        public static final int cb_people_snoring=2131296636;
        /**
         * Corresponds to <code>@id/cb_runs_auto</code>.
         */
        public static final int cb_runs_auto=2131296637;
        /**
         * Corresponds to <code>@id/cb_selected</code>.
         */
        public static final int cb_selected=2131296638;
        /**
         * Corresponds to <code>@id/cb_yi_jing_64</code>.
         */
        public static final int cb_yi_jing_64=2131296643;
        /**
         * Corresponds to <code>@id/charge</code>.
         */
        public static final int charge=2131296655;
        /**
         * Corresponds to <code>@id/check_a</code>.
         */
        public static final int check_a=2131296656;
        /**
         * Corresponds to <code>@id/check_b1</code>.
         */
        public static final int check_b1=2131296660;
        /**
         * Corresponds to <code>@id/check_b2</code>.
         */
        public static final int check_b2=2131296661;
        /**
         * Corresponds to <code>@id/check_b3</code>.
         */
        public static final int check_b3=2131296662;
        /**
         * Corresponds to <code>@id/check_direction</code>.
         */
        public static final int check_direction=2131296663;
        /**
         * Corresponds to <code>@id/check_location</code>.
         */
        public static final int check_location=2131296665;
        /**
         * Corresponds to <code>@id/check_one</code>.
         */
        public static final int check_one=2131296667;
        /**
         * Corresponds to <code>@id/check_three</code>.
         */
        public static final int check_three=2131296674;
        /**
         * Corresponds to <code>@id/check_two</code>.
         */
        public static final int check_two=2131296675;
        /**
         * Corresponds to <code>@id/choose_sound_compare</code>.
         */
        public static final int choose_sound_compare=2131296684;
        /**
         * Corresponds to <code>@id/choose_time</code>.
         */
        public static final int choose_time=2131296685;
        /**
         * Corresponds to <code>@id/choose_time_b2</code>.
         */
        public static final int choose_time_b2=2131296688;
        /**
         * Corresponds to <code>@id/choose_time_b3</code>.
         */
        public static final int choose_time_b3=2131296689;
        /**
         * Corresponds to <code>@id/choose_time_unit</code>.
         */
        public static final int choose_time_unit=2131296692;
        /**
         * Corresponds to <code>@id/cl_advanced_settings</code>.
         */
        public static final int cl_advanced_settings=2131296697;
        /**
         * Corresponds to <code>@id/cl_auto</code>.
         */
        public static final int cl_auto=2131296698;
        /**
         * Corresponds to <code>@id/cl_character</code>.
         */
        public static final int cl_character=2131296707;
        /**
         * Corresponds to <code>@id/cl_dialog</code>.
         */
        public static final int cl_dialog=2131296713;
        /**
         * Corresponds to <code>@id/cl_fence_city</code>.
         */
        public static final int cl_fence_city=2131296720;
        /**
         * Corresponds to <code>@id/cl_fence_city_sub</code>.
         */
        public static final int cl_fence_city_sub=2131296721;
        /**
         * Corresponds to <code>@id/cl_line1</code>.
         */
        public static final int cl_line1=2131296726;
        /**
         * Corresponds to <code>@id/cl_map</code>.
         */
        public static final int cl_map=2131296727;
        /**
         * Corresponds to <code>@id/cl_pic</code>.
         */
        public static final int cl_pic=2131296731;
        /**
         * Corresponds to <code>@id/cl_precision</code>.
         */
        public static final int cl_precision=2131296733;
        /**
         * Corresponds to <code>@id/cl_result</code>.
         */
        public static final int cl_result=2131296735;
        /**
         * Corresponds to <code>@id/cl_result_detail</code>.
         */
        public static final int cl_result_detail=2131296736;
        /**
         * Corresponds to <code>@id/cl_root</code>.
         */
        public static final int cl_root=2131296737;
        /**
         * Corresponds to <code>@id/cl_search</code>.
         */
        public static final int cl_search=2131296741;
        /**
         * Corresponds to <code>@id/cl_top</code>.
         */
        public static final int cl_top=2131296751;
        /**
         * Corresponds to <code>@id/ctv_auto_set</code>.
         */
        public static final int ctv_auto_set=2131296790;
        /**
         * Corresponds to <code>@id/ctv_date_range</code>.
         */
        public static final int ctv_date_range=2131296792;
        /**
         * Corresponds to <code>@id/ctv_date_selection</code>.
         */
        public static final int ctv_date_selection=2131296793;
        /**
         * Corresponds to <code>@id/ctv_look</code>.
         */
        public static final int ctv_look=2131296796;
        /**
         * Corresponds to <code>@id/ctv_phone_any</code>.
         */
        public static final int ctv_phone_any=2131296797;
        /**
         * Corresponds to <code>@id/ctv_talk</code>.
         */
        public static final int ctv_talk=2131296803;
        /**
         * Corresponds to <code>@id/ctv_time_later</code>.
         */
        public static final int ctv_time_later=2131296804;
        /**
         * Corresponds to <code>@id/ctv_time_period</code>.
         */
        public static final int ctv_time_period=2131296805;
        /**
         * Corresponds to <code>@id/ctv_time_selection</code>.
         */
        public static final int ctv_time_selection=2131296806;
        /**
         * Corresponds to <code>@id/ctv_title</code>.
         */
        public static final int ctv_title=2131296807;
        /**
         * Corresponds to <code>@id/ctv_turn</code>.
         */
        public static final int ctv_turn=2131296808;
        /**
         * Corresponds to <code>@id/ctv_voice_broadcast</code>.
         */
        public static final int ctv_voice_broadcast=2131296809;
        /**
         * Corresponds to <code>@id/ctx_bluetooth</code>.
         */
        public static final int ctx_bluetooth=2131296810;
        /**
         * Corresponds to <code>@id/ctx_location</code>.
         */
        public static final int ctx_location=2131296811;
        /**
         * Corresponds to <code>@id/ctx_wifi</code>.
         */
        public static final int ctx_wifi=2131296812;
        /**
         * Corresponds to <code>@id/dayWheel1</code>.
         */
        public static final int dayWheel1=2131296824;
        /**
         * Corresponds to <code>@id/dayWheel2</code>.
         */
        public static final int dayWheel2=2131296825;
        /**
         * Corresponds to <code>@id/dayWheel3</code>.
         */
        public static final int dayWheel3=2131296826;
        /**
         * Corresponds to <code>@id/dicetv</code>.
         */
        public static final int dicetv=2131296839;
        /**
         * Corresponds to <code>@id/edit_name</code>.
         */
        public static final int edit_name=2131296867;
        /**
         * Corresponds to <code>@id/edt_angle</code>.
         */
        public static final int edt_angle=2131296870;
        /**
         * Corresponds to <code>@id/edt_b2</code>.
         */
        public static final int edt_b2=2131296871;
        /**
         * Corresponds to <code>@id/edt_b3_number</code>.
         */
        public static final int edt_b3_number=2131296872;
        /**
         * Corresponds to <code>@id/edt_b3_time</code>.
         */
        public static final int edt_b3_time=2131296873;
        /**
         * Corresponds to <code>@id/edt_item_one</code>.
         */
        public static final int edt_item_one=2131296874;
        /**
         * Corresponds to <code>@id/edt_item_three1</code>.
         */
        public static final int edt_item_three1=2131296875;
        /**
         * Corresponds to <code>@id/edt_item_three2</code>.
         */
        public static final int edt_item_three2=2131296876;
        /**
         * Corresponds to <code>@id/edt_item_two</code>.
         */
        public static final int edt_item_two=2131296877;
        /**
         * Corresponds to <code>@id/edt_location</code>.
         */
        public static final int edt_location=2131296878;
        /**
         * Corresponds to <code>@id/edt_sound</code>.
         */
        public static final int edt_sound=2131296881;
        /**
         * Corresponds to <code>@id/edt_value</code>.
         */
        public static final int edt_value=2131296882;
        /**
         * Corresponds to <code>@id/et</code>.
         */
        public static final int et=2131296891;
        /**
         * Corresponds to <code>@id/et_character_size</code>.
         */
        public static final int et_character_size=2131296896;
        /**
         * Corresponds to <code>@id/et_code</code>.
         */
        public static final int et_code=2131296897;
        /**
         * Corresponds to <code>@id/et_comparators_data_1</code>.
         */
        public static final int et_comparators_data_1=2131296898;
        /**
         * Corresponds to <code>@id/et_comparators_data_2</code>.
         */
        public static final int et_comparators_data_2=2131296899;
        /**
         * Corresponds to <code>@id/et_comparators_data_3</code>.
         */
        public static final int et_comparators_data_3=2131296900;
        /**
         * Corresponds to <code>@id/et_day</code>.
         */
        public static final int et_day=2131296909;
        /**
         * Corresponds to <code>@id/et_def</code>.
         */
        public static final int et_def=2131296911;
        /**
         * Corresponds to <code>@id/et_delay</code>.
         */
        public static final int et_delay=2131296912;
        /**
         * Corresponds to <code>@id/et_deviation_x</code>.
         */
        public static final int et_deviation_x=2131296914;
        /**
         * Corresponds to <code>@id/et_deviation_y</code>.
         */
        public static final int et_deviation_y=2131296915;
        /**
         * Corresponds to <code>@id/et_end_time</code>.
         */
        public static final int et_end_time=2131296919;
        /**
         * Corresponds to <code>@id/et_fence_name</code>.
         */
        public static final int et_fence_name=2131296920;
        /**
         * Corresponds to <code>@id/et_led_content</code>.
         */
        public static final int et_led_content=2131296926;
        /**
         * Corresponds to <code>@id/et_month</code>.
         */
        public static final int et_month=2131296929;
        /**
         * Corresponds to <code>@id/et_msg</code>.
         */
        public static final int et_msg=2131296930;
        /**
         * Corresponds to <code>@id/et_number_left_bound</code>.
         */
        public static final int et_number_left_bound=2131296933;
        /**
         * Corresponds to <code>@id/et_number_right_bound</code>.
         */
        public static final int et_number_right_bound=2131296934;
        /**
         * Corresponds to <code>@id/et_number_trigger_equal</code>.
         */
        public static final int et_number_trigger_equal=2131296935;
        /**
         * Corresponds to <code>@id/et_number_trigger_left_bound</code>.
         */
        public static final int et_number_trigger_left_bound=2131296936;
        /**
         * Corresponds to <code>@id/et_number_trigger_right_bound</code>.
         */
        public static final int et_number_trigger_right_bound=2131296937;
        /**
         * Corresponds to <code>@id/et_password</code>.
         */
        public static final int et_password=2131296938;
        /**
         * Corresponds to <code>@id/et_phone</code>.
         */
        public static final int et_phone=2131296939;
        /**
         * Corresponds to <code>@id/et_precision</code>.
         */
        public static final int et_precision=2131296942;
        /**
         * Corresponds to <code>@id/et_probability</code>.
         */
        public static final int et_probability=2131296943;
        /**
         * Corresponds to <code>@id/et_search</code>.
         */
        public static final int et_search=2131296945;
        /**
         * Corresponds to <code>@id/et_seconds</code>.
         */
        public static final int et_seconds=2131296947;
        /**
         * Corresponds to <code>@id/et_sound_num</code>.
         */
        public static final int et_sound_num=2131296949;
        /**
         * Corresponds to <code>@id/et_start_time</code>.
         */
        public static final int et_start_time=2131296950;
        /**
         * Corresponds to <code>@id/et_step_equal</code>.
         */
        public static final int et_step_equal=2131296951;
        /**
         * Corresponds to <code>@id/et_step_greater</code>.
         */
        public static final int et_step_greater=2131296952;
        /**
         * Corresponds to <code>@id/et_step_less</code>.
         */
        public static final int et_step_less=2131296953;
        /**
         * Corresponds to <code>@id/et_step_range</code>.
         */
        public static final int et_step_range=2131296954;
        /**
         * Corresponds to <code>@id/et_step_range2</code>.
         */
        public static final int et_step_range2=2131296955;
        /**
         * Corresponds to <code>@id/et_time</code>.
         */
        public static final int et_time=2131296957;
        /**
         * Corresponds to <code>@id/et_time_end</code>.
         */
        public static final int et_time_end=2131296958;
        /**
         * Corresponds to <code>@id/et_time_later</code>.
         */
        public static final int et_time_later=2131296959;
        /**
         * Corresponds to <code>@id/et_time_start</code>.
         */
        public static final int et_time_start=2131296960;
        /**
         * Corresponds to <code>@id/et_value</code>.
         */
        public static final int et_value=2131296961;
        /**
         * Corresponds to <code>@id/et_voice_broadcast</code>.
         */
        public static final int et_voice_broadcast=2131296967;
        /**
         * Corresponds to <code>@id/et_weather_level</code>.
         */
        public static final int et_weather_level=2131296968;
        /**
         * Corresponds to <code>@id/et_year</code>.
         */
        public static final int et_year=2131296969;
        /**
         * Corresponds to <code>@id/fl_a</code>.
         */
        public static final int fl_a=2131296988;
        /**
         * Corresponds to <code>@id/fl_apps</code>.
         */
        public static final int fl_apps=2131296989;
        /**
         * Corresponds to <code>@id/fl_b1</code>.
         */
        public static final int fl_b1=2131296990;
        /**
         * Corresponds to <code>@id/fl_b2</code>.
         */
        public static final int fl_b2=2131296991;
        /**
         * Corresponds to <code>@id/fl_b3</code>.
         */
        public static final int fl_b3=2131296992;
        /**
         * Corresponds to <code>@id/fl_list</code>.
         */
        public static final int fl_list=2131297000;
        /**
         * Corresponds to <code>@id/fl_number_layout</code>.
         */
        public static final int fl_number_layout=2131297001;
        /**
         * Corresponds to <code>@id/fl_root</code>.
         */
        public static final int fl_root=2131297003;
        /**
         * Corresponds to <code>@id/fl_rotary</code>.
         */
        public static final int fl_rotary=2131297004;
        /**
         * Corresponds to <code>@id/fl_title</code>.
         */
        public static final int fl_title=2131297005;
        /**
         * Corresponds to <code>@id/fl_top</code>.
         */
        public static final int fl_top=2131297006;
        /**
         * Corresponds to <code>@id/fl_top_describe</code>.
         */
        public static final int fl_top_describe=2131297007;
        /**
         * Corresponds to <code>@id/frqLi</code>.
         */
        public static final int frqLi=2131297020;
        /**
         * Corresponds to <code>@id/gallery</code>.
         */
        public static final int gallery=2131297022;
        /**
         * Corresponds to <code>@id/gl_live</code>.
         */
        public static final int gl_live=2131297028;
        /**
         * Corresponds to <code>@id/gl_people</code>.
         */
        public static final int gl_people=2131297029;
        /**
         * Corresponds to <code>@id/ic_back</code>.
         */
        public static final int ic_back=2131297049;
        /**
         * Corresponds to <code>@id/ic_back_white</code>.
         */
        public static final int ic_back_white=2131297050;
        /**
         * Corresponds to <code>@id/ic_close</code>.
         */
        public static final int ic_close=2131297051;
        /**
         * Corresponds to <code>@id/ic_tip</code>.
         */
        public static final int ic_tip=2131297052;
        /**
         * Corresponds to <code>@id/im_empty_data</code>.
         */
        public static final int im_empty_data=2131297061;
        /**
         * Corresponds to <code>@id/img_back</code>.
         */
        public static final int img_back=2131297067;
        /**
         * Corresponds to <code>@id/img_search</code>.
         */
        public static final int img_search=2131297068;
        /**
         * Corresponds to <code>@id/include_advanced_settings</code>.
         */
        public static final int include_advanced_settings=2131297074;
        /**
         * Corresponds to <code>@id/include_alarm_settings</code>.
         */
        public static final int include_alarm_settings=2131297075;
        /**
         * Corresponds to <code>@id/include_animal_settings</code>.
         */
        public static final int include_animal_settings=2131297076;
        /**
         * Corresponds to <code>@id/include_assigned_number</code>.
         */
        public static final int include_assigned_number=2131297077;
        /**
         * Corresponds to <code>@id/include_average_value</code>.
         */
        public static final int include_average_value=2131297078;
        /**
         * Corresponds to <code>@id/include_delay_time</code>.
         */
        public static final int include_delay_time=2131297087;
        /**
         * Corresponds to <code>@id/include_designated_home</code>.
         */
        public static final int include_designated_home=2131297088;
        /**
         * Corresponds to <code>@id/include_deviation</code>.
         */
        public static final int include_deviation=2131297089;
        /**
         * Corresponds to <code>@id/include_fence</code>.
         */
        public static final int include_fence=2131297090;
        /**
         * Corresponds to <code>@id/include_head_layout</code>.
         */
        public static final int include_head_layout=2131297091;
        /**
         * Corresponds to <code>@id/include_lead_time</code>.
         */
        public static final int include_lead_time=2131297093;
        /**
         * Corresponds to <code>@id/include_live_settings</code>.
         */
        public static final int include_live_settings=2131297094;
        /**
         * Corresponds to <code>@id/include_location</code>.
         */
        public static final int include_location=2131297095;
        /**
         * Corresponds to <code>@id/include_people_settings</code>.
         */
        public static final int include_people_settings=2131297096;
        /**
         * Corresponds to <code>@id/include_phone_contact</code>.
         */
        public static final int include_phone_contact=2131297097;
        /**
         * Corresponds to <code>@id/include_phone_direction</code>.
         */
        public static final int include_phone_direction=2131297098;
        /**
         * Corresponds to <code>@id/include_phone_location</code>.
         */
        public static final int include_phone_location=2131297099;
        /**
         * Corresponds to <code>@id/include_phone_number</code>.
         */
        public static final int include_phone_number=2131297100;
        /**
         * Corresponds to <code>@id/include_public_festivals</code>.
         */
        public static final int include_public_festivals=2131297101;
        /**
         * Corresponds to <code>@id/include_sms_content</code>.
         */
        public static final int include_sms_content=2131297105;
        /**
         * Corresponds to <code>@id/include_time</code>.
         */
        public static final int include_time=2131297106;
        /**
         * Corresponds to <code>@id/include_tradition_festivals</code>.
         */
        public static final int include_tradition_festivals=2131297107;
        /**
         * Corresponds to <code>@id/include_weather_change1</code>.
         */
        public static final int include_weather_change1=2131297108;
        /**
         * Corresponds to <code>@id/include_weather_change2</code>.
         */
        public static final int include_weather_change2=2131297109;
        /**
         * Corresponds to <code>@id/item_a</code>.
         */
        public static final int item_a=2131297130;
        /**
         * Corresponds to <code>@id/item_b1</code>.
         */
        public static final int item_b1=2131297131;
        /**
         * Corresponds to <code>@id/item_b2</code>.
         */
        public static final int item_b2=2131297132;
        /**
         * Corresponds to <code>@id/item_b3</code>.
         */
        public static final int item_b3=2131297133;
        /**
         * Corresponds to <code>@id/item_data</code>.
         */
        public static final int item_data=2131297134;
        /**
         * Corresponds to <code>@id/item_location</code>.
         */
        public static final int item_location=2131297135;
        /**
         * Corresponds to <code>@id/item_operator</code>.
         */
        public static final int item_operator=2131297136;
        /**
         * Corresponds to <code>@id/item_options</code>.
         */
        public static final int item_options=2131297137;
        /**
         * Corresponds to <code>@id/item_phone</code>.
         */
        public static final int item_phone=2131297138;
        /**
         * Corresponds to <code>@id/item_tab</code>.
         */
        public static final int item_tab=2131297140;
        /**
         * Corresponds to <code>@id/item_title</code>.
         */
        public static final int item_title=2131297141;
        /**
         * Corresponds to <code>@id/iv</code>.
         */
        public static final int iv=2131297143;
        /**
         * Corresponds to <code>@id/iv1</code>.
         */
        public static final int iv1=2131297144;
        /**
         * Corresponds to <code>@id/iv2</code>.
         */
        public static final int iv2=2131297145;
        /**
         * Corresponds to <code>@id/iv_add</code>.
         */
        public static final int iv_add=2131297152;
        /**
         * Corresponds to <code>@id/iv_app_icon</code>.
         */
        public static final int iv_app_icon=2131297153;
        /**
         * Corresponds to <code>@id/iv_arrow</code>.
         */
        public static final int iv_arrow=2131297154;
        /**
         * Corresponds to <code>@id/iv_back</code>.
         */
        public static final int iv_back=2131297158;
        /**
         * Corresponds to <code>@id/iv_caiquan</code>.
         */
        public static final int iv_caiquan=2131297165;
        /**
         * Corresponds to <code>@id/iv_calendar</code>.
         */
        public static final int iv_calendar=2131297166;
        /**
         * Corresponds to <code>@id/iv_cancel</code>.
         */
        public static final int iv_cancel=2131297168;
        /**
         * Corresponds to <code>@id/iv_center</code>.
         */
        public static final int iv_center=2131297169;
        /**
         * Corresponds to <code>@id/iv_chat_close</code>.
         */
        public static final int iv_chat_close=2131297170;
        /**
         * Corresponds to <code>@id/iv_check</code>.
         */
        public static final int iv_check=2131297171;
        /**
         * Corresponds to <code>@id/iv_close</code>.
         */
        public static final int iv_close=2131297174;
        /**
         * Corresponds to <code>@id/iv_close_result</code>.
         */
        public static final int iv_close_result=2131297175;
        /**
         * Corresponds to <code>@id/iv_content</code>.
         */
        public static final int iv_content=2131297177;
        /**
         * Corresponds to <code>@id/iv_divination_bottom_clouds</code>.
         */
        public static final int iv_divination_bottom_clouds=2131297182;
        /**
         * Corresponds to <code>@id/iv_divination_top_clouds</code>.
         */
        public static final int iv_divination_top_clouds=2131297183;
        /**
         * Corresponds to <code>@id/iv_fh</code>.
         */
        public static final int iv_fh=2131297186;
        /**
         * Corresponds to <code>@id/iv_hand_bu</code>.
         */
        public static final int iv_hand_bu=2131297192;
        /**
         * Corresponds to <code>@id/iv_hand_jiandao</code>.
         */
        public static final int iv_hand_jiandao=2131297194;
        /**
         * Corresponds to <code>@id/iv_hand_shitou</code>.
         */
        public static final int iv_hand_shitou=2131297195;
        /**
         * Corresponds to <code>@id/iv_head</code>.
         */
        public static final int iv_head=2131297196;
        /**
         * Corresponds to <code>@id/iv_header</code>.
         */
        public static final int iv_header=2131297198;
        /**
         * Corresponds to <code>@id/iv_history</code>.
         */
        public static final int iv_history=2131297199;
        /**
         * Corresponds to <code>@id/iv_homeowner</code>.
         */
        public static final int iv_homeowner=2131297200;
        /**
         * Corresponds to <code>@id/iv_left</code>.
         */
        public static final int iv_left=2131297216;
        /**
         * Corresponds to <code>@id/iv_location</code>.
         */
        public static final int iv_location=2131297219;
        /**
         * Corresponds to <code>@id/iv_lock_screen_logo</code>.
         */
        public static final int iv_lock_screen_logo=2131297220;
        /**
         * Corresponds to <code>@id/iv_lottery_logo</code>.
         */
        public static final int iv_lottery_logo=2131297223;
        /**
         * Corresponds to <code>@id/iv_normal</code>.
         */
        public static final int iv_normal=2131297228;
        /**
         * Corresponds to <code>@id/iv_picture</code>.
         */
        public static final int iv_picture=2131297233;
        /**
         * Corresponds to <code>@id/iv_result</code>.
         */
        public static final int iv_result=2131297242;
        /**
         * Corresponds to <code>@id/iv_result_detail</code>.
         */
        public static final int iv_result_detail=2131297243;
        /**
         * Corresponds to <code>@id/iv_right</code>.
         */
        public static final int iv_right=2131297245;
        /**
         * Corresponds to <code>@id/iv_selected_location</code>.
         */
        public static final int iv_selected_location=2131297252;
        /**
         * Corresponds to <code>@id/iv_send_failed</code>.
         */
        public static final int iv_send_failed=2131297253;
        /**
         * Corresponds to <code>@id/iv_setting</code>.
         */
        public static final int iv_setting=2131297257;
        /**
         * Corresponds to <code>@id/iv_sound</code>.
         */
        public static final int iv_sound=2131297259;
        /**
         * Corresponds to <code>@id/iv_ss</code>.
         */
        public static final int iv_ss=2131297260;
        /**
         * Corresponds to <code>@id/iv_time</code>.
         */
        public static final int iv_time=2131297264;
        /**
         * Corresponds to <code>@id/iv_tip</code>.
         */
        public static final int iv_tip=2131297265;
        /**
         * Corresponds to <code>@id/iv_tip_close</code>.
         */
        public static final int iv_tip_close=2131297266;
        /**
         * Corresponds to <code>@id/iv_type</code>.
         */
        public static final int iv_type=2131297268;
        /**
         * Corresponds to <code>@id/iv_xyz_arrow</code>.
         */
        public static final int iv_xyz_arrow=2131297273;
        /**
         * Corresponds to <code>@id/layout</code>.
         */
        public static final int layout=2131297287;
        /**
         * Corresponds to <code>@id/layout_a3_speed_input</code>.
         */
        public static final int layout_a3_speed_input=2131297288;
        /**
         * Corresponds to <code>@id/layout_angle</code>.
         */
        public static final int layout_angle=2131297291;
        /**
         * Corresponds to <code>@id/layout_center</code>.
         */
        public static final int layout_center=2131297293;
        /**
         * Corresponds to <code>@id/layout_control</code>.
         */
        public static final int layout_control=2131297296;
        /**
         * Corresponds to <code>@id/layout_date_time</code>.
         */
        public static final int layout_date_time=2131297297;
        /**
         * Corresponds to <code>@id/layout_duration_setting</code>.
         */
        public static final int layout_duration_setting=2131297299;
        /**
         * Corresponds to <code>@id/layout_item_one</code>.
         */
        public static final int layout_item_one=2131297305;
        /**
         * Corresponds to <code>@id/layout_item_three</code>.
         */
        public static final int layout_item_three=2131297306;
        /**
         * Corresponds to <code>@id/layout_item_two</code>.
         */
        public static final int layout_item_two=2131297307;
        /**
         * Corresponds to <code>@id/layout_location</code>.
         */
        public static final int layout_location=2131297308;
        /**
         * Corresponds to <code>@id/layout_month</code>.
         */
        public static final int layout_month=2131297310;
        /**
         * Corresponds to <code>@id/layout_more_control</code>.
         */
        public static final int layout_more_control=2131297311;
        /**
         * Corresponds to <code>@id/layout_operation</code>.
         */
        public static final int layout_operation=2131297312;
        /**
         * Corresponds to <code>@id/layout_operation2</code>.
         */
        public static final int layout_operation2=2131297313;
        /**
         * Corresponds to <code>@id/layout_operation3</code>.
         */
        public static final int layout_operation3=2131297314;
        /**
         * Corresponds to <code>@id/layout_option2</code>.
         */
        public static final int layout_option2=2131297315;
        /**
         * Corresponds to <code>@id/layout_option_1</code>.
         */
        public static final int layout_option_1=2131297316;
        /**
         * Corresponds to <code>@id/layout_range</code>.
         */
        public static final int layout_range=2131297317;
        /**
         * Corresponds to <code>@id/layout_record</code>.
         */
        public static final int layout_record=2131297318;
        /**
         * Corresponds to <code>@id/layout_sensor_x</code>.
         */
        public static final int layout_sensor_x=2131297320;
        /**
         * Corresponds to <code>@id/layout_sensor_y</code>.
         */
        public static final int layout_sensor_y=2131297321;
        /**
         * Corresponds to <code>@id/layout_sensor_z</code>.
         */
        public static final int layout_sensor_z=2131297322;
        /**
         * Corresponds to <code>@id/layout_single</code>.
         */
        public static final int layout_single=2131297323;
        /**
         * Corresponds to <code>@id/layout_sound</code>.
         */
        public static final int layout_sound=2131297324;
        /**
         * Corresponds to <code>@id/layout_term</code>.
         */
        public static final int layout_term=2131297325;
        /**
         * Corresponds to <code>@id/layout_time</code>.
         */
        public static final int layout_time=2131297326;
        /**
         * Corresponds to <code>@id/layout_time_1</code>.
         */
        public static final int layout_time_1=2131297327;
        /**
         * Corresponds to <code>@id/layout_weather_temp</code>.
         */
        public static final int layout_weather_temp=2131297329;
        /**
         * Corresponds to <code>@id/layout_year</code>.
         */
        public static final int layout_year=2131297330;
        /**
         * Corresponds to <code>@id/li</code>.
         */
        public static final int li=2131297338;
        /**
         * Corresponds to <code>@id/li1</code>.
         */
        public static final int li1=2131297340;
        /**
         * Corresponds to <code>@id/li1Iv1</code>.
         */
        public static final int li1Iv1=2131297342;
        /**
         * Corresponds to <code>@id/li2</code>.
         */
        public static final int li2=2131297344;
        /**
         * Corresponds to <code>@id/li2Iv1</code>.
         */
        public static final int li2Iv1=2131297345;
        /**
         * Corresponds to <code>@id/li2Iv2</code>.
         */
        public static final int li2Iv2=2131297346;
        /**
         * Corresponds to <code>@id/li3</code>.
         */
        public static final int li3=2131297348;
        /**
         * Corresponds to <code>@id/li3Iv1</code>.
         */
        public static final int li3Iv1=2131297349;
        /**
         * Corresponds to <code>@id/li3Iv2</code>.
         */
        public static final int li3Iv2=2131297350;
        /**
         * Corresponds to <code>@id/li3Iv3</code>.
         */
        public static final int li3Iv3=2131297351;
        /**
         * Corresponds to <code>@id/li4</code>.
         */
        public static final int li4=2131297352;
        /**
         * Corresponds to <code>@id/li4Iv1</code>.
         */
        public static final int li4Iv1=2131297353;
        /**
         * Corresponds to <code>@id/li4Iv2</code>.
         */
        public static final int li4Iv2=2131297354;
        /**
         * Corresponds to <code>@id/li4Iv3</code>.
         */
        public static final int li4Iv3=2131297355;
        /**
         * Corresponds to <code>@id/li4Iv4</code>.
         */
        public static final int li4Iv4=2131297356;
        /**
         * Corresponds to <code>@id/li5</code>.
         */
        public static final int li5=2131297357;
        /**
         * Corresponds to <code>@id/li5Iv1</code>.
         */
        public static final int li5Iv1=2131297358;
        /**
         * Corresponds to <code>@id/li5Iv2</code>.
         */
        public static final int li5Iv2=2131297359;
        /**
         * Corresponds to <code>@id/li5Iv3</code>.
         */
        public static final int li5Iv3=2131297360;
        /**
         * Corresponds to <code>@id/li5Iv4</code>.
         */
        public static final int li5Iv4=2131297361;
        /**
         * Corresponds to <code>@id/li5Iv5</code>.
         */
        public static final int li5Iv5=2131297362;
        /**
         * Corresponds to <code>@id/li6</code>.
         */
        public static final int li6=2131297363;
        /**
         * Corresponds to <code>@id/li6Iv1</code>.
         */
        public static final int li6Iv1=2131297364;
        /**
         * Corresponds to <code>@id/li6Iv2</code>.
         */
        public static final int li6Iv2=2131297365;
        /**
         * Corresponds to <code>@id/li6Iv3</code>.
         */
        public static final int li6Iv3=2131297366;
        /**
         * Corresponds to <code>@id/li6Iv4</code>.
         */
        public static final int li6Iv4=2131297367;
        /**
         * Corresponds to <code>@id/li6Iv5</code>.
         */
        public static final int li6Iv5=2131297368;
        /**
         * Corresponds to <code>@id/li6Iv6</code>.
         */
        public static final int li6Iv6=2131297369;
        /**
         * Corresponds to <code>@id/line_b2</code>.
         */
        public static final int line_b2=2131297377;
        /**
         * Corresponds to <code>@id/line_pinlv</code>.
         */
        public static final int line_pinlv=2131297378;
        /**
         * Corresponds to <code>@id/line_xy</code>.
         */
        public static final int line_xy=2131297379;
        /**
         * Corresponds to <code>@id/line_yz</code>.
         */
        public static final int line_yz=2131297380;
        /**
         * Corresponds to <code>@id/linear_layout</code>.
         */
        public static final int linear_layout=2131297382;
        /**
         * Corresponds to <code>@id/ll_advanced_layout</code>.
         */
        public static final int ll_advanced_layout=2131297396;
        /**
         * Corresponds to <code>@id/ll_advanced_settings_layout</code>.
         */
        public static final int ll_advanced_settings_layout=2131297398;
        /**
         * Corresponds to <code>@id/ll_alarm</code>.
         */
        public static final int ll_alarm=2131297399;
        /**
         * Corresponds to <code>@id/ll_animal</code>.
         */
        public static final int ll_animal=2131297400;
        /**
         * Corresponds to <code>@id/ll_anti_addiction_lock</code>.
         */
        public static final int ll_anti_addiction_lock=2131297401;
        /**
         * Corresponds to <code>@id/ll_back</code>.
         */
        public static final int ll_back=2131297405;
        /**
         * Corresponds to <code>@id/ll_basic_layout</code>.
         */
        public static final int ll_basic_layout=2131297407;
        /**
         * Corresponds to <code>@id/ll_basic_setting</code>.
         */
        public static final int ll_basic_setting=2131297408;
        /**
         * Corresponds to <code>@id/ll_character</code>.
         */
        public static final int ll_character=2131297412;
        /**
         * Corresponds to <code>@id/ll_content</code>.
         */
        public static final int ll_content=2131297417;
        /**
         * Corresponds to <code>@id/ll_draw_btn</code>.
         */
        public static final int ll_draw_btn=2131297423;
        /**
         * Corresponds to <code>@id/ll_draw_info</code>.
         */
        public static final int ll_draw_info=2131297424;
        /**
         * Corresponds to <code>@id/ll_draw_param</code>.
         */
        public static final int ll_draw_param=2131297425;
        /**
         * Corresponds to <code>@id/ll_draw_polygon</code>.
         */
        public static final int ll_draw_polygon=2131297426;
        /**
         * Corresponds to <code>@id/ll_enter_password</code>.
         */
        public static final int ll_enter_password=2131297431;
        /**
         * Corresponds to <code>@id/ll_equal</code>.
         */
        public static final int ll_equal=2131297432;
        /**
         * Corresponds to <code>@id/ll_greater</code>.
         */
        public static final int ll_greater=2131297434;
        /**
         * Corresponds to <code>@id/ll_hand</code>.
         */
        public static final int ll_hand=2131297435;
        /**
         * Corresponds to <code>@id/ll_item_signal</code>.
         */
        public static final int ll_item_signal=2131297440;
        /**
         * Corresponds to <code>@id/ll_items</code>.
         */
        public static final int ll_items=2131297441;
        /**
         * Corresponds to <code>@id/ll_less</code>.
         */
        public static final int ll_less=2131297443;
        /**
         * Corresponds to <code>@id/ll_loading</code>.
         */
        public static final int ll_loading=2131297444;
        /**
         * Corresponds to <code>@id/ll_location</code>.
         */
        public static final int ll_location=2131297445;
        /**
         * Corresponds to <code>@id/ll_lottery</code>.
         */
        public static final int ll_lottery=2131297447;
        /**
         * Corresponds to <code>@id/ll_lottery_result</code>.
         */
        public static final int ll_lottery_result=2131297448;
        /**
         * Corresponds to <code>@id/ll_more_top</code>.
         */
        public static final int ll_more_top=2131297449;
        /**
         * Corresponds to <code>@id/ll_move</code>.
         */
        public static final int ll_move=2131297450;
        /**
         * Corresponds to <code>@id/ll_notification</code>.
         */
        public static final int ll_notification=2131297452;
        /**
         * Corresponds to <code>@id/ll_number</code>.
         */
        public static final int ll_number=2131297453;
        /**
         * Corresponds to <code>@id/ll_number_trigger</code>.
         */
        public static final int ll_number_trigger=2131297454;
        /**
         * Corresponds to <code>@id/ll_operation</code>.
         */
        public static final int ll_operation=2131297455;
        /**
         * Corresponds to <code>@id/ll_option</code>.
         */
        public static final int ll_option=2131297456;
        /**
         * Corresponds to <code>@id/ll_option_trigger</code>.
         */
        public static final int ll_option_trigger=2131297457;
        /**
         * Corresponds to <code>@id/ll_params</code>.
         */
        public static final int ll_params=2131297458;
        /**
         * Corresponds to <code>@id/ll_precision</code>.
         */
        public static final int ll_precision=2131297463;
        /**
         * Corresponds to <code>@id/ll_program</code>.
         */
        public static final int ll_program=2131297465;
        /**
         * Corresponds to <code>@id/ll_range</code>.
         */
        public static final int ll_range=2131297466;
        /**
         * Corresponds to <code>@id/ll_select_date</code>.
         */
        public static final int ll_select_date=2131297472;
        /**
         * Corresponds to <code>@id/ll_set_time</code>.
         */
        public static final int ll_set_time=2131297474;
        /**
         * Corresponds to <code>@id/ll_tab</code>.
         */
        public static final int ll_tab=2131297480;
        /**
         * Corresponds to <code>@id/ll_tab_only_b3</code>.
         */
        public static final int ll_tab_only_b3=2131297481;
        /**
         * Corresponds to <code>@id/ll_time_choice</code>.
         */
        public static final int ll_time_choice=2131297482;
        /**
         * Corresponds to <code>@id/ll_top_multiple_people</code>.
         */
        public static final int ll_top_multiple_people=2131297483;
        /**
         * Corresponds to <code>@id/ll_weather_info</code>.
         */
        public static final int ll_weather_info=2131297486;
        /**
         * Corresponds to <code>@id/ll_wheel_double</code>.
         */
        public static final int ll_wheel_double=2131297487;
        /**
         * Corresponds to <code>@id/ll_x</code>.
         */
        public static final int ll_x=2131297488;
        /**
         * Corresponds to <code>@id/ll_y</code>.
         */
        public static final int ll_y=2131297489;
        /**
         * Corresponds to <code>@id/ll_ymd</code>.
         */
        public static final int ll_ymd=2131297490;
        /**
         * Corresponds to <code>@id/loading_progress</code>.
         */
        public static final int loading_progress=2131297495;
        /**
         * Corresponds to <code>@id/location</code>.
         */
        public static final int location=2131297498;
        /**
         * Corresponds to <code>@id/lsLi</code>.
         */
        public static final int lsLi=2131297500;
        /**
         * Corresponds to <code>@id/lucky</code>.
         */
        public static final int lucky=2131297502;
        /**
         * Corresponds to <code>@id/map_view</code>.
         */
        public static final int map_view=2131297508;
        /**
         * Corresponds to <code>@id/nameTv</code>.
         */
        public static final int nameTv=2131297590;
        /**
         * Corresponds to <code>@id/options1</code>.
         */
        public static final int options1=2131297625;
        /**
         * Corresponds to <code>@id/options2</code>.
         */
        public static final int options2=2131297626;
        /**
         * Corresponds to <code>@id/options_single</code>.
         */
        public static final int options_single=2131297628;
        /**
         * Corresponds to <code>@id/optionspicker</code>.
         */
        public static final int optionspicker=2131297629;
        /**
         * Corresponds to <code>@id/phonePower</code>.
         */
        public static final int phonePower=2131297648;
        /**
         * Corresponds to <code>@id/pop2</code>.
         */
        public static final int pop2=2131297652;
        /**
         * Corresponds to <code>@id/pop3</code>.
         */
        public static final int pop3=2131297654;
        /**
         * Corresponds to <code>@id/preview</code>.
         */
        public static final int preview=2131297659;
        /**
         * Corresponds to <code>@id/radio_group</code>.
         */
        public static final int radio_group=2131297693;
        /**
         * Corresponds to <code>@id/random_app_advanced_settings</code>.
         */
        public static final int random_app_advanced_settings=2131297699;
        /**
         * Corresponds to <code>@id/random_app_basic_settings</code>.
         */
        public static final int random_app_basic_settings=2131297700;
        /**
         * Corresponds to <code>@id/rb_fence_stay</code>.
         */
        public static final int rb_fence_stay=2131297724;
        /**
         * Corresponds to <code>@id/rb_lunar1</code>.
         */
        public static final int rb_lunar1=2131297730;
        /**
         * Corresponds to <code>@id/rb_solar1</code>.
         */
        public static final int rb_solar1=2131297738;
        /**
         * Corresponds to <code>@id/rb_unit_km</code>.
         */
        public static final int rb_unit_km=2131297739;
        /**
         * Corresponds to <code>@id/rb_unit_m</code>.
         */
        public static final int rb_unit_m=2131297740;
        /**
         * Corresponds to <code>@id/rcv_apps</code>.
         */
        public static final int rcv_apps=2131297749;
        /**
         * Corresponds to <code>@id/rcv_data_selection</code>.
         */
        public static final int rcv_data_selection=2131297751;
        /**
         * Corresponds to <code>@id/rcv_notification</code>.
         */
        public static final int rcv_notification=2131297753;
        /**
         * Corresponds to <code>@id/rcv_peoples</code>.
         */
        public static final int rcv_peoples=2131297754;
        /**
         * Corresponds to <code>@id/rcv_record</code>.
         */
        public static final int rcv_record=2131297757;
        /**
         * Corresponds to <code>@id/rcv_time_selection</code>.
         */
        public static final int rcv_time_selection=2131297758;
        /**
         * Corresponds to <code>@id/recording</code>.
         */
        public static final int recording=2131297761;
        /**
         * Corresponds to <code>@id/recycler_view</code>.
         */
        public static final int recycler_view=2131297764;
        /**
         * Corresponds to <code>@id/rg_calendar_type</code>.
         */
        public static final int rg_calendar_type=2131297778;
        /**
         * Corresponds to <code>@id/rg_fence_model</code>.
         */
        public static final int rg_fence_model=2131297781;
        /**
         * Corresponds to <code>@id/rg_params</code>.
         */
        public static final int rg_params=2131297785;
        /**
         * Corresponds to <code>@id/rg_root</code>.
         */
        public static final int rg_root=2131297786;
        /**
         * Corresponds to <code>@id/rg_unit_option</code>.
         */
        public static final int rg_unit_option=2131297788;
        /**
         * Corresponds to <code>@id/rl_auto_set</code>.
         */
        public static final int rl_auto_set=2131297798;
        /**
         * Corresponds to <code>@id/rl_category</code>.
         */
        public static final int rl_category=2131297801;
        /**
         * Corresponds to <code>@id/rl_icon</code>.
         */
        public static final int rl_icon=2131297804;
        /**
         * Corresponds to <code>@id/rl_search</code>.
         */
        public static final int rl_search=2131297809;
        /**
         * Corresponds to <code>@id/rl_tabs</code>.
         */
        public static final int rl_tabs=2131297811;
        /**
         * Corresponds to <code>@id/rl_title</code>.
         */
        public static final int rl_title=2131297812;
        /**
         * Corresponds to <code>@id/rl_voice_broadcast</code>.
         */
        public static final int rl_voice_broadcast=2131297814;
        /**
         * Corresponds to <code>@id/rl_xyz_title</code>.
         */
        public static final int rl_xyz_title=2131297815;
        /**
         * Corresponds to <code>@id/rootView</code>.
         */
        public static final int rootView=2131297817;
        /**
         * Corresponds to <code>@id/rvTime</code>.
         */
        public static final int rvTime=2131297825;
        /**
         * Corresponds to <code>@id/rv_bluetooth_name</code>.
         */
        public static final int rv_bluetooth_name=2131297826;
        /**
         * Corresponds to <code>@id/rv_content</code>.
         */
        public static final int rv_content=2131297827;
        /**
         * Corresponds to <code>@id/rv_device</code>.
         */
        public static final int rv_device=2131297829;
        /**
         * Corresponds to <code>@id/rv_history</code>.
         */
        public static final int rv_history=2131297833;
        /**
         * Corresponds to <code>@id/rv_hms</code>.
         */
        public static final int rv_hms=2131297834;
        /**
         * Corresponds to <code>@id/rv_list</code>.
         */
        public static final int rv_list=2131297837;
        /**
         * Corresponds to <code>@id/rv_lottery_base_area</code>.
         */
        public static final int rv_lottery_base_area=2131297838;
        /**
         * Corresponds to <code>@id/rv_lottery_history</code>.
         */
        public static final int rv_lottery_history=2131297839;
        /**
         * Corresponds to <code>@id/rv_lottery_result</code>.
         */
        public static final int rv_lottery_result=2131297841;
        /**
         * Corresponds to <code>@id/rv_lottery_special_area</code>.
         */
        public static final int rv_lottery_special_area=2131297842;
        /**
         * Corresponds to <code>@id/rv_options</code>.
         */
        public static final int rv_options=2131297843;
        /**
         * Corresponds to <code>@id/rv_phone_contact</code>.
         */
        public static final int rv_phone_contact=2131297845;
        /**
         * Corresponds to <code>@id/rv_screen_grid_pro</code>.
         */
        public static final int rv_screen_grid_pro=2131297852;
        /**
         * Corresponds to <code>@id/rv_week</code>.
         */
        public static final int rv_week=2131297854;
        /**
         * Corresponds to <code>@id/rv_which_week</code>.
         */
        public static final int rv_which_week=2131297855;
        /**
         * Corresponds to <code>@id/rv_wifi_name</code>.
         */
        public static final int rv_wifi_name=2131297856;
        /**
         * Corresponds to <code>@id/scrollView</code>.
         */
        public static final int scrollView=2131297869;
        /**
         * Corresponds to <code>@id/scrolling_view</code>.
         */
        public static final int scrolling_view=2131297873;
        /**
         * Corresponds to <code>@id/sdIv</code>.
         */
        public static final int sdIv=2131297874;
        /**
         * Corresponds to <code>@id/sdLi</code>.
         */
        public static final int sdLi=2131297875;
        /**
         * Corresponds to <code>@id/sound</code>.
         */
        public static final int sound=2131297928;
        /**
         * Corresponds to <code>@id/sp_var_type</code>.
         */
        public static final int sp_var_type=2131297933;
        /**
         * Corresponds to <code>@id/spinner_background_color</code>.
         */
        public static final int spinner_background_color=2131297940;
        /**
         * Corresponds to <code>@id/spinner_font_color</code>.
         */
        public static final int spinner_font_color=2131297944;
        /**
         * Corresponds to <code>@id/spinner_font_size</code>.
         */
        public static final int spinner_font_size=2131297945;
        /**
         * Corresponds to <code>@id/spinner_ok</code>.
         */
        public static final int spinner_ok=2131297946;
        /**
         * Corresponds to <code>@id/spinner_scroll_speed</code>.
         */
        public static final int spinner_scroll_speed=2131297947;
        /**
         * Corresponds to <code>@id/spinner_select_divination</code>.
         */
        public static final int spinner_select_divination=2131297948;
        /**
         * Corresponds to <code>@id/spinner_singal</code>.
         */
        public static final int spinner_singal=2131297949;
        /**
         * Corresponds to <code>@id/spinner_time_unit</code>.
         */
        public static final int spinner_time_unit=2131297950;
        /**
         * Corresponds to <code>@id/spinner_trigger_option</code>.
         */
        public static final int spinner_trigger_option=2131297951;
        /**
         * Corresponds to <code>@id/spinner_unit</code>.
         */
        public static final int spinner_unit=2131297952;
        /**
         * Corresponds to <code>@id/start</code>.
         */
        public static final int start=2131297969;
        /**
         * Corresponds to <code>@id/start1</code>.
         */
        public static final int start1=2131297970;
        /**
         * Corresponds to <code>@id/start2</code>.
         */
        public static final int start2=2131297971;
        /**
         * Corresponds to <code>@id/steps</code>.
         */
        public static final int steps=2131297979;
        /**
         * Corresponds to <code>@id/switch_camera</code>.
         */
        public static final int switch_camera=2131297987;
        /**
         * Corresponds to <code>@id/switch_item</code>.
         */
        public static final int switch_item=2131297989;
        /**
         * Corresponds to <code>@id/switch_right</code>.
         */
        public static final int switch_right=2131297991;
        /**
         * Corresponds to <code>@id/switch_right1</code>.
         */
        public static final int switch_right1=2131297992;
        /**
         * Corresponds to <code>@id/switch_right2</code>.
         */
        public static final int switch_right2=2131297993;
        /**
         * Corresponds to <code>@id/switch_right3</code>.
         */
        public static final int switch_right3=2131297994;
        /**
         * Corresponds to <code>@id/switch_video</code>.
         */
        public static final int switch_video=2131297995;
        /**
         * Corresponds to <code>@id/szTv</code>.
         */
        public static final int szTv=2131297999;
        /**
         * Corresponds to <code>@id/tab_1</code>.
         */
        public static final int tab_1=2131298008;
        /**
         * Corresponds to <code>@id/tab_2</code>.
         */
        public static final int tab_2=2131298009;
        /**
         * Corresponds to <code>@id/tab_3</code>.
         */
        public static final int tab_3=2131298010;
        /**
         * Corresponds to <code>@id/tab_a</code>.
         */
        public static final int tab_a=2131298011;
        /**
         * Corresponds to <code>@id/tab_a_two</code>.
         */
        public static final int tab_a_two=2131298012;
        /**
         * Corresponds to <code>@id/tab_b1</code>.
         */
        public static final int tab_b1=2131298013;
        /**
         * Corresponds to <code>@id/tab_b2</code>.
         */
        public static final int tab_b2=2131298014;
        /**
         * Corresponds to <code>@id/tab_b3</code>.
         */
        public static final int tab_b3=2131298015;
        /**
         * Corresponds to <code>@id/tab_b3_two</code>.
         */
        public static final int tab_b3_two=2131298016;
        /**
         * Corresponds to <code>@id/takePicture</code>.
         */
        public static final int takePicture=2131298035;
        /**
         * Corresponds to <code>@id/take_photo</code>.
         */
        public static final int take_photo=2131298036;
        /**
         * Corresponds to <code>@id/text_view</code>.
         */
        public static final int text_view=2131298049;
        /**
         * Corresponds to <code>@id/textureView</code>.
         */
        public static final int textureView=2131298059;
        /**
         * Corresponds to <code>@id/textureView1</code>.
         */
        public static final int textureView1=2131298060;
        /**
         * Corresponds to <code>@id/tip_root</code>.
         */
        public static final int tip_root=2131298065;
        /**
         * Corresponds to <code>@id/toggle_button_animation</code>.
         */
        public static final int toggle_button_animation=2131298079;
        /**
         * Corresponds to <code>@id/toggle_button_follow_result</code>.
         */
        public static final int toggle_button_follow_result=2131298080;
        /**
         * Corresponds to <code>@id/tv</code>.
         */
        public static final int tv=2131298095;
        /**
         * Corresponds to <code>@id/tv1</code>.
         */
        public static final int tv1=2131298096;
        /**
         * Corresponds to <code>@id/tv2</code>.
         */
        public static final int tv2=2131298098;
        /**
         * Corresponds to <code>@id/tvDelete</code>.
         */
        public static final int tvDelete=2131298109;
        /**
         * Corresponds to <code>@id/tvIm</code>.
         */
        public static final int tvIm=2131298110;
        /**
         * Corresponds to <code>@id/tvName</code>.
         */
        public static final int tvName=2131298112;
        /**
         * Corresponds to <code>@id/tv_a</code>.
         */
        public static final int tv_a=2131298117;
        /**
         * Corresponds to <code>@id/tv_a_content</code>.
         */
        public static final int tv_a_content=2131298118;
        /**
         * Corresponds to <code>@id/tv_advanced_settings</code>.
         */
        public static final int tv_advanced_settings=2131298131;
        /**
         * Corresponds to <code>@id/tv_anti_addiction_lock_screen</code>.
         */
        public static final int tv_anti_addiction_lock_screen=2131298134;
        /**
         * Corresponds to <code>@id/tv_app_name</code>.
         */
        public static final int tv_app_name=2131298135;
        /**
         * Corresponds to <code>@id/tv_auto_execute</code>.
         */
        public static final int tv_auto_execute=2131298138;
        /**
         * Corresponds to <code>@id/tv_award_name</code>.
         */
        public static final int tv_award_name=2131298141;
        /**
         * Corresponds to <code>@id/tv_b1</code>.
         */
        public static final int tv_b1=2131298142;
        /**
         * Corresponds to <code>@id/tv_b1_content</code>.
         */
        public static final int tv_b1_content=2131298143;
        /**
         * Corresponds to <code>@id/tv_b2</code>.
         */
        public static final int tv_b2=2131298144;
        /**
         * Corresponds to <code>@id/tv_b2_content</code>.
         */
        public static final int tv_b2_content=2131298145;
        /**
         * Corresponds to <code>@id/tv_b3</code>.
         */
        public static final int tv_b3=2131298146;
        /**
         * Corresponds to <code>@id/tv_b3_content_nei</code>.
         */
        public static final int tv_b3_content_nei=2131298147;
        /**
         * Corresponds to <code>@id/tv_b3_content_zai</code>.
         */
        public static final int tv_b3_content_zai=2131298148;
        /**
         * Corresponds to <code>@id/tv_back</code>.
         */
        public static final int tv_back=2131298149;
        /**
         * Corresponds to <code>@id/tv_background_color</code>.
         */
        public static final int tv_background_color=2131298152;
        /**
         * Corresponds to <code>@id/tv_begin</code>.
         */
        public static final int tv_begin=2131298159;
        /**
         * Corresponds to <code>@id/tv_call</code>.
         */
        public static final int tv_call=2131298163;
        /**
         * Corresponds to <code>@id/tv_call_actual</code>.
         */
        public static final int tv_call_actual=2131298164;
        /**
         * Corresponds to <code>@id/tv_cancel</code>.
         */
        public static final int tv_cancel=2131298165;
        /**
         * Corresponds to <code>@id/tv_character_size_left</code>.
         */
        public static final int tv_character_size_left=2131298172;
        /**
         * Corresponds to <code>@id/tv_character_type_left</code>.
         */
        public static final int tv_character_type_left=2131298173;
        /**
         * Corresponds to <code>@id/tv_city</code>.
         */
        public static final int tv_city=2131298185;
        /**
         * Corresponds to <code>@id/tv_clear</code>.
         */
        public static final int tv_clear=2131298186;
        /**
         * Corresponds to <code>@id/tv_click_to_view</code>.
         */
        public static final int tv_click_to_view=2131298190;
        /**
         * Corresponds to <code>@id/tv_condition_result_label</code>.
         */
        public static final int tv_condition_result_label=2131298194;
        /**
         * Corresponds to <code>@id/tv_confirm</code>.
         */
        public static final int tv_confirm=2131298195;
        /**
         * Corresponds to <code>@id/tv_content</code>.
         */
        public static final int tv_content=2131298203;
        /**
         * Corresponds to <code>@id/tv_content_top</code>.
         */
        public static final int tv_content_top=2131298206;
        /**
         * Corresponds to <code>@id/tv_control</code>.
         */
        public static final int tv_control=2131298207;
        /**
         * Corresponds to <code>@id/tv_curr_lottery_name</code>.
         */
        public static final int tv_curr_lottery_name=2131298209;
        /**
         * Corresponds to <code>@id/tv_curr_position</code>.
         */
        public static final int tv_curr_position=2131298210;
        /**
         * Corresponds to <code>@id/tv_day_or_next_day</code>.
         */
        public static final int tv_day_or_next_day=2131298223;
        /**
         * Corresponds to <code>@id/tv_degree</code>.
         */
        public static final int tv_degree=2131298224;
        /**
         * Corresponds to <code>@id/tv_del</code>.
         */
        public static final int tv_del=2131298225;
        /**
         * Corresponds to <code>@id/tv_del_all</code>.
         */
        public static final int tv_del_all=2131298226;
        /**
         * Corresponds to <code>@id/tv_enter_password</code>.
         */
        public static final int tv_enter_password=2131298255;
        /**
         * Corresponds to <code>@id/tv_enter_password_tip</code>.
         */
        public static final int tv_enter_password_tip=2131298256;
        /**
         * Corresponds to <code>@id/tv_execute_result</code>.
         */
        public static final int tv_execute_result=2131298258;
        /**
         * Corresponds to <code>@id/tv_exit</code>.
         */
        public static final int tv_exit=2131298259;
        /**
         * Corresponds to <code>@id/tv_fence_city</code>.
         */
        public static final int tv_fence_city=2131298263;
        /**
         * Corresponds to <code>@id/tv_fence_city_title</code>.
         */
        public static final int tv_fence_city_title=2131298264;
        /**
         * Corresponds to <code>@id/tv_fence_name_title</code>.
         */
        public static final int tv_fence_name_title=2131298265;
        /**
         * Corresponds to <code>@id/tv_font_color</code>.
         */
        public static final int tv_font_color=2131298274;
        /**
         * Corresponds to <code>@id/tv_font_size</code>.
         */
        public static final int tv_font_size=2131298275;
        /**
         * Corresponds to <code>@id/tv_game_status</code>.
         */
        public static final int tv_game_status=2131298278;
        /**
         * Corresponds to <code>@id/tv_geo_fence</code>.
         */
        public static final int tv_geo_fence=2131298280;
        /**
         * Corresponds to <code>@id/tv_has_prepare</code>.
         */
        public static final int tv_has_prepare=2131298283;
        /**
         * Corresponds to <code>@id/tv_hint</code>.
         */
        public static final int tv_hint=2131298284;
        /**
         * Corresponds to <code>@id/tv_history</code>.
         */
        public static final int tv_history=2131298285;
        /**
         * Corresponds to <code>@id/tv_history_msg</code>.
         */
        public static final int tv_history_msg=2131298286;
        /**
         * Corresponds to <code>@id/tv_hms</code>.
         */
        public static final int tv_hms=2131298287;
        /**
         * Corresponds to <code>@id/tv_home_owner</code>.
         */
        public static final int tv_home_owner=2131298288;
        /**
         * Corresponds to <code>@id/tv_html</code>.
         */
        public static final int tv_html=2131298290;
        /**
         * Corresponds to <code>@id/tv_instructions</code>.
         */
        public static final int tv_instructions=2131298295;
        /**
         * Corresponds to <code>@id/tv_item_one_left</code>.
         */
        public static final int tv_item_one_left=2131298298;
        /**
         * Corresponds to <code>@id/tv_item_one_right</code>.
         */
        public static final int tv_item_one_right=2131298299;
        /**
         * Corresponds to <code>@id/tv_item_one_tip</code>.
         */
        public static final int tv_item_one_tip=2131298300;
        /**
         * Corresponds to <code>@id/tv_item_three_bottom</code>.
         */
        public static final int tv_item_three_bottom=2131298301;
        /**
         * Corresponds to <code>@id/tv_item_three_left</code>.
         */
        public static final int tv_item_three_left=2131298302;
        /**
         * Corresponds to <code>@id/tv_item_three_right</code>.
         */
        public static final int tv_item_three_right=2131298303;
        /**
         * Corresponds to <code>@id/tv_item_three_zhi</code>.
         */
        public static final int tv_item_three_zhi=2131298304;
        /**
         * Corresponds to <code>@id/tv_item_two_left</code>.
         */
        public static final int tv_item_two_left=2131298305;
        /**
         * Corresponds to <code>@id/tv_item_two_right</code>.
         */
        public static final int tv_item_two_right=2131298306;
        /**
         * Corresponds to <code>@id/tv_item_two_tip</code>.
         */
        public static final int tv_item_two_tip=2131298307;
        /**
         * Corresponds to <code>@id/tv_kicking_people</code>.
         */
        public static final int tv_kicking_people=2131298308;
        /**
         * Corresponds to <code>@id/tv_label</code>.
         */
        public static final int tv_label=2131298309;
        /**
         * Corresponds to <code>@id/tv_latitude_longitude</code>.
         */
        public static final int tv_latitude_longitude=2131298320;
        /**
         * Corresponds to <code>@id/tv_left</code>.
         */
        public static final int tv_left=2131298321;
        /**
         * Corresponds to <code>@id/tv_left_tip</code>.
         */
        public static final int tv_left_tip=2131298322;
        /**
         * Corresponds to <code>@id/tv_left_title</code>.
         */
        public static final int tv_left_title=2131298323;
        /**
         * Corresponds to <code>@id/tv_level</code>.
         */
        public static final int tv_level=2131298324;
        /**
         * Corresponds to <code>@id/tv_location</code>.
         */
        public static final int tv_location=2131298328;
        /**
         * Corresponds to <code>@id/tv_location_tag_left</code>.
         */
        public static final int tv_location_tag_left=2131298329;
        /**
         * Corresponds to <code>@id/tv_lottery_instructions</code>.
         */
        public static final int tv_lottery_instructions=2131298337;
        /**
         * Corresponds to <code>@id/tv_middle_tip</code>.
         */
        public static final int tv_middle_tip=2131298342;
        /**
         * Corresponds to <code>@id/tv_more</code>.
         */
        public static final int tv_more=2131298350;
        /**
         * Corresponds to <code>@id/tv_more_continuous_clicks</code>.
         */
        public static final int tv_more_continuous_clicks=2131298351;
        /**
         * Corresponds to <code>@id/tv_more_down_status_bar</code>.
         */
        public static final int tv_more_down_status_bar=2131298352;
        /**
         * Corresponds to <code>@id/tv_more_home</code>.
         */
        public static final int tv_more_home=2131298353;
        /**
         * Corresponds to <code>@id/tv_more_long_press</code>.
         */
        public static final int tv_more_long_press=2131298354;
        /**
         * Corresponds to <code>@id/tv_more_main_menu</code>.
         */
        public static final int tv_more_main_menu=2131298355;
        /**
         * Corresponds to <code>@id/tv_more_up_status_bar</code>.
         */
        public static final int tv_more_up_status_bar=2131298356;
        /**
         * Corresponds to <code>@id/tv_msg</code>.
         */
        public static final int tv_msg=2131298357;
        /**
         * Corresponds to <code>@id/tv_must</code>.
         */
        public static final int tv_must=2131298358;
        /**
         * Corresponds to <code>@id/tv_name</code>.
         */
        public static final int tv_name=2131298360;
        /**
         * Corresponds to <code>@id/tv_name_me</code>.
         */
        public static final int tv_name_me=2131298364;
        /**
         * Corresponds to <code>@id/tv_no_data</code>.
         */
        public static final int tv_no_data=2131298369;
        /**
         * Corresponds to <code>@id/tv_num</code>.
         */
        public static final int tv_num=2131298373;
        /**
         * Corresponds to <code>@id/tv_number_left</code>.
         */
        public static final int tv_number_left=2131298374;
        /**
         * Corresponds to <code>@id/tv_ok</code>.
         */
        public static final int tv_ok=2131298376;
        /**
         * Corresponds to <code>@id/tv_operator</code>.
         */
        public static final int tv_operator=2131298378;
        /**
         * Corresponds to <code>@id/tv_order_name</code>.
         */
        public static final int tv_order_name=2131298380;
        /**
         * Corresponds to <code>@id/tv_percent</code>.
         */
        public static final int tv_percent=2131298381;
        /**
         * Corresponds to <code>@id/tv_pinlv_content_zai</code>.
         */
        public static final int tv_pinlv_content_zai=2131298396;
        /**
         * Corresponds to <code>@id/tv_precision_title</code>.
         */
        public static final int tv_precision_title=2131298400;
        /**
         * Corresponds to <code>@id/tv_quit</code>.
         */
        public static final int tv_quit=2131298413;
        /**
         * Corresponds to <code>@id/tv_record</code>.
         */
        public static final int tv_record=2131298415;
        /**
         * Corresponds to <code>@id/tv_result</code>.
         */
        public static final int tv_result=2131298426;
        /**
         * Corresponds to <code>@id/tv_result_detail_label</code>.
         */
        public static final int tv_result_detail_label=2131298427;
        /**
         * Corresponds to <code>@id/tv_result_detail_order</code>.
         */
        public static final int tv_result_detail_order=2131298428;
        /**
         * Corresponds to <code>@id/tv_result_divination_label</code>.
         */
        public static final int tv_result_divination_label=2131298429;
        /**
         * Corresponds to <code>@id/tv_result_divination_order</code>.
         */
        public static final int tv_result_divination_order=2131298430;
        /**
         * Corresponds to <code>@id/tv_result_top_label</code>.
         */
        public static final int tv_result_top_label=2131298432;
        /**
         * Corresponds to <code>@id/tv_right_tip</code>.
         */
        public static final int tv_right_tip=2131298434;
        /**
         * Corresponds to <code>@id/tv_right_title</code>.
         */
        public static final int tv_right_title=2131298435;
        /**
         * Corresponds to <code>@id/tv_run_state</code>.
         */
        public static final int tv_run_state=2131298437;
        /**
         * Corresponds to <code>@id/tv_save</code>.
         */
        public static final int tv_save=2131298440;
        /**
         * Corresponds to <code>@id/tv_scroll_speed</code>.
         */
        public static final int tv_scroll_speed=2131298443;
        /**
         * Corresponds to <code>@id/tv_select_category</code>.
         */
        public static final int tv_select_category=2131298448;
        /**
         * Corresponds to <code>@id/tv_selected_time</code>.
         */
        public static final int tv_selected_time=2131298453;
        /**
         * Corresponds to <code>@id/tv_share</code>.
         */
        public static final int tv_share=2131298461;
        /**
         * Corresponds to <code>@id/tv_show_sensor_alert</code>.
         */
        public static final int tv_show_sensor_alert=2131298463;
        /**
         * Corresponds to <code>@id/tv_snippet</code>.
         */
        public static final int tv_snippet=2131298468;
        /**
         * Corresponds to <code>@id/tv_sound_compare</code>.
         */
        public static final int tv_sound_compare=2131298469;
        /**
         * Corresponds to <code>@id/tv_sound_left</code>.
         */
        public static final int tv_sound_left=2131298470;
        /**
         * Corresponds to <code>@id/tv_sound_right</code>.
         */
        public static final int tv_sound_right=2131298471;
        /**
         * Corresponds to <code>@id/tv_stop</code>.
         */
        public static final int tv_stop=2131298476;
        /**
         * Corresponds to <code>@id/tv_stop_scroll</code>.
         */
        public static final int tv_stop_scroll=2131298477;
        /**
         * Corresponds to <code>@id/tv_suspend</code>.
         */
        public static final int tv_suspend=2131298483;
        /**
         * Corresponds to <code>@id/tv_tab0</code>.
         */
        public static final int tv_tab0=2131298485;
        /**
         * Corresponds to <code>@id/tv_tab1</code>.
         */
        public static final int tv_tab1=2131298486;
        /**
         * Corresponds to <code>@id/tv_tab2</code>.
         */
        public static final int tv_tab2=2131298487;
        /**
         * Corresponds to <code>@id/tv_tab3</code>.
         */
        public static final int tv_tab3=2131298488;
        /**
         * Corresponds to <code>@id/tv_tab_one</code>.
         */
        public static final int tv_tab_one=2131298490;
        /**
         * Corresponds to <code>@id/tv_tab_two</code>.
         */
        public static final int tv_tab_two=2131298491;
        /**
         * Corresponds to <code>@id/tv_term_result</code>.
         */
        public static final int tv_term_result=2131298495;
        /**
         * Corresponds to <code>@id/tv_time</code>.
         */
        public static final int tv_time=2131298499;
        /**
         * Corresponds to <code>@id/tv_time_b2</code>.
         */
        public static final int tv_time_b2=2131298500;
        /**
         * Corresponds to <code>@id/tv_time_b3</code>.
         */
        public static final int tv_time_b3=2131298501;
        /**
         * Corresponds to <code>@id/tv_time_has_not_arrived_tip</code>.
         */
        public static final int tv_time_has_not_arrived_tip=2131298502;
        /**
         * Corresponds to <code>@id/tv_time_remaining</code>.
         */
        public static final int tv_time_remaining=2131298504;
        /**
         * Corresponds to <code>@id/tv_time_remaining_tip</code>.
         */
        public static final int tv_time_remaining_tip=2131298505;
        /**
         * Corresponds to <code>@id/tv_time_str</code>.
         */
        public static final int tv_time_str=2131298507;
        /**
         * Corresponds to <code>@id/tv_time_unit</code>.
         */
        public static final int tv_time_unit=2131298508;
        /**
         * Corresponds to <code>@id/tv_tip</code>.
         */
        public static final int tv_tip=2131298510;
        /**
         * Corresponds to <code>@id/tv_tip_content</code>.
         */
        public static final int tv_tip_content=2131298511;
        /**
         * Corresponds to <code>@id/tv_title</code>.
         */
        public static final int tv_title=2131298513;
        /**
         * Corresponds to <code>@id/tv_title_day</code>.
         */
        public static final int tv_title_day=2131298514;
        /**
         * Corresponds to <code>@id/tv_title_month</code>.
         */
        public static final int tv_title_month=2131298516;
        /**
         * Corresponds to <code>@id/tv_title_name</code>.
         */
        public static final int tv_title_name=2131298517;
        /**
         * Corresponds to <code>@id/tv_title_year</code>.
         */
        public static final int tv_title_year=2131298519;
        /**
         * Corresponds to <code>@id/tv_type</code>.
         */
        public static final int tv_type=2131298530;
        /**
         * Corresponds to <code>@id/tv_type_str</code>.
         */
        public static final int tv_type_str=2131298531;
        /**
         * Corresponds to <code>@id/tv_unit</code>.
         */
        public static final int tv_unit=2131298532;
        /**
         * Corresponds to <code>@id/tv_user_name</code>.
         */
        public static final int tv_user_name=2131298541;
        /**
         * Corresponds to <code>@id/tv_var</code>.
         */
        public static final int tv_var=2131298545;
        /**
         * Corresponds to <code>@id/tv_variable</code>.
         */
        public static final int tv_variable=2131298547;
        /**
         * Corresponds to <code>@id/tv_weather_type</code>.
         */
        public static final int tv_weather_type=2131298554;
        /**
         * Corresponds to <code>@id/tv_weather_unit</code>.
         */
        public static final int tv_weather_unit=2131298555;
        /**
         * Corresponds to <code>@id/tv_x</code>.
         */
        public static final int tv_x=2131298559;
        /**
         * Corresponds to <code>@id/tv_x_info</code>.
         */
        public static final int tv_x_info=2131298560;
        /**
         * Corresponds to <code>@id/tv_xyz_content</code>.
         */
        public static final int tv_xyz_content=2131298562;
        /**
         * Corresponds to <code>@id/tv_y</code>.
         */
        public static final int tv_y=2131298563;
        /**
         * Corresponds to <code>@id/tv_y_info</code>.
         */
        public static final int tv_y_info=2131298564;
        /**
         * Corresponds to <code>@id/tvsc</code>.
         */
        public static final int tvsc=2131298567;
        /**
         * Corresponds to <code>@id/tvwc</code>.
         */
        public static final int tvwc=2131298568;
        /**
         * Corresponds to <code>@id/tx_radius_title</code>.
         */
        public static final int tx_radius_title=2131298569;
        /**
         * Corresponds to <code>@id/unlocked</code>.
         */
        public static final int unlocked=2131298573;
        /**
         * Corresponds to <code>@id/v_fence_city_line</code>.
         */
        public static final int v_fence_city_line=2131298589;
        /**
         * Corresponds to <code>@id/v_line</code>.
         */
        public static final int v_line=2131298590;
        /**
         * Corresponds to <code>@id/v_line_1</code>.
         */
        public static final int v_line_1=2131298591;
        /**
         * Corresponds to <code>@id/view_empty_data</code>.
         */
        public static final int view_empty_data=2131298602;
        /**
         * Corresponds to <code>@id/view_float</code>.
         */
        public static final int view_float=2131298604;
        /**
         * Corresponds to <code>@id/view_line</code>.
         */
        public static final int view_line=2131298608;
        /**
         * Corresponds to <code>@id/view_line0</code>.
         */
        public static final int view_line0=2131298609;
        /**
         * Corresponds to <code>@id/view_line1</code>.
         */
        public static final int view_line1=2131298610;
        /**
         * Corresponds to <code>@id/view_line2</code>.
         */
        public static final int view_line2=2131298611;
        /**
         * Corresponds to <code>@id/view_line4</code>.
         */
        public static final int view_line4=2131298612;
        /**
         * Corresponds to <code>@id/view_margin</code>.
         */
        public static final int view_margin=2131298620;
        /**
         * Corresponds to <code>@id/view_place_hold</code>.
         */
        public static final int view_place_hold=2131298624;
        /**
         * Corresponds to <code>@id/vl_city</code>.
         */
        public static final int vl_city=2131298642;
        /**
         * Corresponds to <code>@id/wheelView</code>.
         */
        public static final int wheelView=2131298650;
        /**
         * Corresponds to <code>@id/word_count</code>.
         */
        public static final int word_count=2131298657;
        /**
         * Corresponds to <code>@id/yTv</code>.
         */
        public static final int yTv=2131298666;

        private id() {}
    }

    public static final class layout {
        /**
         * Corresponds to <code>@layout/a3_item_of_switch</code>.
         */
        public static final int a3_item_of_switch=2131492868;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_air</code>.
         */
        public static final int a3_layout_bind_air=2131492869;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_amient_sound</code>.
         */
        public static final int a3_layout_bind_amient_sound=2131492870;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_app</code>.
         */
        public static final int a3_layout_bind_app=2131492871;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_battery</code>.
         */
        public static final int a3_layout_bind_battery=2131492873;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_bioassay</code>.
         */
        public static final int a3_layout_bind_bioassay=2131492874;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_bluetooth</code>.
         */
        public static final int a3_layout_bind_bluetooth=2131492875;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_call</code>.
         */
        public static final int a3_layout_bind_call=2131492876;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_change</code>.
         */
        public static final int a3_layout_bind_change=2131492877;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_common_new</code>.
         */
        public static final int a3_layout_bind_common_new=2131492878;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_comparator</code>.
         */
        public static final int a3_layout_bind_comparator=2131492880;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_comparator_item</code>.
         */
        public static final int a3_layout_bind_comparator_item=2131492881;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_divination</code>.
         */
        public static final int a3_layout_bind_divination=2131492884;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_event</code>.
         */
        public static final int a3_layout_bind_event=2131492885;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_freeze</code>.
         */
        public static final int a3_layout_bind_freeze=2131492887;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_gps</code>.
         */
        public static final int a3_layout_bind_gps=2131492889;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_gps_base_fence</code>.
         */
        public static final int a3_layout_bind_gps_base_fence=2131492890;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_gps_base_location</code>.
         */
        public static final int a3_layout_bind_gps_base_location=2131492891;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_holiday</code>.
         */
        public static final int a3_layout_bind_holiday=2131492892;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_home</code>.
         */
        public static final int a3_layout_bind_home=2131492893;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_missed</code>.
         */
        public static final int a3_layout_bind_missed=2131492896;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_notification</code>.
         */
        public static final int a3_layout_bind_notification=2131492898;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_popup</code>.
         */
        public static final int a3_layout_bind_popup=2131492899;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_random_basic_application</code>.
         */
        public static final int a3_layout_bind_random_basic_application=2131492902;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_random_basic_application_item</code>.
         */
        public static final int a3_layout_bind_random_basic_application_item=2131492903;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_ring_vibration</code>.
         */
        public static final int a3_layout_bind_ring_vibration=2131492904;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_safety</code>.
         */
        public static final int a3_layout_bind_safety=2131492905;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_screen_direction</code>.
         */
        public static final int a3_layout_bind_screen_direction=2131492907;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_screen_direction_include</code>.
         */
        public static final int a3_layout_bind_screen_direction_include=2131492908;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_sensor</code>.
         */
        public static final int a3_layout_bind_sensor=2131492909;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_sleep</code>.
         */
        public static final int a3_layout_bind_sleep=2131492913;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_sleet</code>.
         */
        public static final int a3_layout_bind_sleet=2131492914;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_sms</code>.
         */
        public static final int a3_layout_bind_sms=2131492915;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_snore</code>.
         */
        public static final int a3_layout_bind_snore=2131492916;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_speed</code>.
         */
        public static final int a3_layout_bind_speed=2131492920;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_step_count</code>.
         */
        public static final int a3_layout_bind_step_count=2131492921;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_time</code>.
         */
        public static final int a3_layout_bind_time=2131492923;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_var</code>.
         */
        public static final int a3_layout_bind_var=2131492924;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_weather</code>.
         */
        public static final int a3_layout_bind_weather=2131492926;
        /**
         * Corresponds to <code>@layout/a3_layout_bind_week</code>.
         */
        public static final int a3_layout_bind_week=2131492927;
        /**
         * Corresponds to <code>@layout/a4_layout</code>.
         */
        public static final int a4_layout=2131492933;
        /**
         * Corresponds to <code>@layout/a5_layout_bind_divination</code>.
         */
        public static final int a5_layout_bind_divination=2131492937;
        /**
         * Corresponds to <code>@layout/a5_layout_bind_led</code>.
         */
        public static final int a5_layout_bind_led=2131492942;
        /**
         * Corresponds to <code>@layout/a5_layout_bind_lock_screen</code>.
         */
        public static final int a5_layout_bind_lock_screen=2131492943;
        /**
         * Corresponds to <code>@layout/a5_layout_bind_outpopup</code>.
         */
        public static final int a5_layout_bind_outpopup=2131492952;
        /**
         * Corresponds to <code>@layout/activity_black_list</code>.
         */
        public static final int activity_black_list=2131493002;
        /**
         * Corresponds to <code>@layout/activity_camera</code>.
         */
        public static final int activity_camera=2131493005;
        /**
         * Corresponds to <code>@layout/activity_chat</code>.
         */
        public static final int activity_chat=2131493006;
        /**
         * Corresponds to <code>@layout/activity_chat_head_layout</code>.
         */
        public static final int activity_chat_head_layout=2131493007;
        /**
         * Corresponds to <code>@layout/activity_chat_history_msgs</code>.
         */
        public static final int activity_chat_history_msgs=2131493008;
        /**
         * Corresponds to <code>@layout/activity_chat_item_me_img</code>.
         */
        public static final int activity_chat_item_me_img=2131493009;
        /**
         * Corresponds to <code>@layout/activity_chat_item_me_text</code>.
         */
        public static final int activity_chat_item_me_text=2131493010;
        /**
         * Corresponds to <code>@layout/activity_chat_item_she_img</code>.
         */
        public static final int activity_chat_item_she_img=2131493011;
        /**
         * Corresponds to <code>@layout/activity_chat_item_she_text</code>.
         */
        public static final int activity_chat_item_she_text=2131493012;
        /**
         * Corresponds to <code>@layout/activity_dice</code>.
         */
        public static final int activity_dice=2131493014;
        /**
         * Corresponds to <code>@layout/activity_divinatioin</code>.
         */
        public static final int activity_divinatioin=2131493015;
        /**
         * Corresponds to <code>@layout/activity_divinatioin_drive_in_pop</code>.
         */
        public static final int activity_divinatioin_drive_in_pop=2131493016;
        /**
         * Corresponds to <code>@layout/activity_divinatioin_history_dialog</code>.
         */
        public static final int activity_divinatioin_history_dialog=2131493017;
        /**
         * Corresponds to <code>@layout/activity_divinatioin_history_dialog_item</code>.
         */
        public static final int activity_divinatioin_history_dialog_item=2131493018;
        /**
         * Corresponds to <code>@layout/activity_divinatioin_history_dialog_show_item_pop</code>.
         */
        public static final int activity_divinatioin_history_dialog_show_item_pop=2131493019;
        /**
         * Corresponds to <code>@layout/activity_finger_guessing</code>.
         */
        public static final int activity_finger_guessing=2131493023;
        /**
         * Corresponds to <code>@layout/activity_geo_fence</code>.
         */
        public static final int activity_geo_fence=2131493025;
        /**
         * Corresponds to <code>@layout/activity_geo_fence1</code>.
         */
        public static final int activity_geo_fence1=2131493026;
        /**
         * Corresponds to <code>@layout/activity_led</code>.
         */
        public static final int activity_led=2131493036;
        /**
         * Corresponds to <code>@layout/activity_lock_screen</code>.
         */
        public static final int activity_lock_screen=2131493037;
        /**
         * Corresponds to <code>@layout/activity_lottery</code>.
         */
        public static final int activity_lottery=2131493039;
        /**
         * Corresponds to <code>@layout/activity_manage</code>.
         */
        public static final int activity_manage=2131493040;
        /**
         * Corresponds to <code>@layout/activity_map_location</code>.
         */
        public static final int activity_map_location=2131493041;
        /**
         * Corresponds to <code>@layout/activity_map_location2</code>.
         */
        public static final int activity_map_location2=2131493042;
        /**
         * Corresponds to <code>@layout/activity_qinglian_small_apps</code>.
         */
        public static final int activity_qinglian_small_apps=2131493048;
        /**
         * Corresponds to <code>@layout/activity_turntable</code>.
         */
        public static final int activity_turntable=2131493055;
        /**
         * Corresponds to <code>@layout/adapter_auto_complete_text</code>.
         */
        public static final int adapter_auto_complete_text=2131493057;
        /**
         * Corresponds to <code>@layout/adapter_chat_history_msgs_item</code>.
         */
        public static final int adapter_chat_history_msgs_item=2131493061;
        /**
         * Corresponds to <code>@layout/adapter_fence_model</code>.
         */
        public static final int adapter_fence_model=2131493065;
        /**
         * Corresponds to <code>@layout/adapter_history_record</code>.
         */
        public static final int adapter_history_record=2131493067;
        /**
         * Corresponds to <code>@layout/adapter_lottery_history</code>.
         */
        public static final int adapter_lottery_history=2131493075;
        /**
         * Corresponds to <code>@layout/adapter_map_poi</code>.
         */
        public static final int adapter_map_poi=2131493077;
        /**
         * Corresponds to <code>@layout/adapter_notification</code>.
         */
        public static final int adapter_notification=2131493078;
        /**
         * Corresponds to <code>@layout/adapter_people</code>.
         */
        public static final int adapter_people=2131493080;
        /**
         * Corresponds to <code>@layout/adapter_spinner_gps_radius</code>.
         */
        public static final int adapter_spinner_gps_radius=2131493086;
        /**
         * Corresponds to <code>@layout/black_list_item</code>.
         */
        public static final int black_list_item=2131493100;
        /**
         * Corresponds to <code>@layout/del_dialog</code>.
         */
        public static final int del_dialog=2131493109;
        /**
         * Corresponds to <code>@layout/dialog_im</code>.
         */
        public static final int dialog_im=2131493134;
        /**
         * Corresponds to <code>@layout/dialog_ims</code>.
         */
        public static final int dialog_ims=2131493135;
        /**
         * Corresponds to <code>@layout/dialog_qk</code>.
         */
        public static final int dialog_qk=2131493143;
        /**
         * Corresponds to <code>@layout/dialog_screen_location</code>.
         */
        public static final int dialog_screen_location=2131493145;
        /**
         * Corresponds to <code>@layout/dilaog_lottery</code>.
         */
        public static final int dilaog_lottery=2131493155;
        /**
         * Corresponds to <code>@layout/dilaog_start_turntable</code>.
         */
        public static final int dilaog_start_turntable=2131493158;
        /**
         * Corresponds to <code>@layout/dilaog_turntable</code>.
         */
        public static final int dilaog_turntable=2131493159;
        /**
         * Corresponds to <code>@layout/dilaog_turntable_set</code>.
         */
        public static final int dilaog_turntable_set=2131493160;
        /**
         * Corresponds to <code>@layout/electricity_activity</code>.
         */
        public static final int electricity_activity=2131493161;
        /**
         * Corresponds to <code>@layout/electricity_item</code>.
         */
        public static final int electricity_item=2131493162;
        /**
         * Corresponds to <code>@layout/include_advanced_settings</code>.
         */
        public static final int include_advanced_settings=2131493202;
        /**
         * Corresponds to <code>@layout/include_sleep_time_new</code>.
         */
        public static final int include_sleep_time_new=2131493229;
        /**
         * Corresponds to <code>@layout/include_weather_a3_date_time</code>.
         */
        public static final int include_weather_a3_date_time=2131493232;
        /**
         * Corresponds to <code>@layout/include_weather_a3_date_time2</code>.
         */
        public static final int include_weather_a3_date_time2=2131493233;
        /**
         * Corresponds to <code>@layout/item_ls</code>.
         */
        public static final int item_ls=2131493252;
        /**
         * Corresponds to <code>@layout/item_note</code>.
         */
        public static final int item_note=2131493253;
        /**
         * Corresponds to <code>@layout/item_reckoner</code>.
         */
        public static final int item_reckoner=2131493259;
        /**
         * Corresponds to <code>@layout/layout_a3_tab_of_operation</code>.
         */
        public static final int layout_a3_tab_of_operation=2131493272;
        /**
         * Corresponds to <code>@layout/layout_a4st</code>.
         */
        public static final int layout_a4st=2131493273;
        /**
         * Corresponds to <code>@layout/layout_add_or</code>.
         */
        public static final int layout_add_or=2131493276;
        /**
         * Corresponds to <code>@layout/layout_advanced_control</code>.
         */
        public static final int layout_advanced_control=2131493277;
        /**
         * Corresponds to <code>@layout/layout_advanced_window</code>.
         */
        public static final int layout_advanced_window=2131493278;
        /**
         * Corresponds to <code>@layout/layout_base_control</code>.
         */
        public static final int layout_base_control=2131493279;
        /**
         * Corresponds to <code>@layout/layout_float_window</code>.
         */
        public static final int layout_float_window=2131493286;
        /**
         * Corresponds to <code>@layout/layout_of_a3_item_line</code>.
         */
        public static final int layout_of_a3_item_line=2131493304;
        /**
         * Corresponds to <code>@layout/layout_of_a3_item_operation</code>.
         */
        public static final int layout_of_a3_item_operation=2131493305;
        /**
         * Corresponds to <code>@layout/layout_of_a3_tip</code>.
         */
        public static final int layout_of_a3_tip=2131493306;
        /**
         * Corresponds to <code>@layout/layout_pickerview_options</code>.
         */
        public static final int layout_pickerview_options=2131493308;
        /**
         * Corresponds to <code>@layout/layout_safety_item</code>.
         */
        public static final int layout_safety_item=2131493314;
        /**
         * Corresponds to <code>@layout/layout_sensor_xyz</code>.
         */
        public static final int layout_sensor_xyz=2131493318;
        /**
         * Corresponds to <code>@layout/layout_tab_a4</code>.
         */
        public static final int layout_tab_a4=2131493320;
        /**
         * Corresponds to <code>@layout/msgs_item</code>.
         */
        public static final int msgs_item=2131493376;
        /**
         * Corresponds to <code>@layout/notify_charge</code>.
         */
        public static final int notify_charge=2131493424;
        /**
         * Corresponds to <code>@layout/popop_win_instructions</code>.
         */
        public static final int popop_win_instructions=2131493434;
        /**
         * Corresponds to <code>@layout/popu_open_map</code>.
         */
        public static final int popu_open_map=2131493435;
        /**
         * Corresponds to <code>@layout/rcv_item_app</code>.
         */
        public static final int rcv_item_app=2131493450;
        /**
         * Corresponds to <code>@layout/recording_activity</code>.
         */
        public static final int recording_activity=2131493453;
        /**
         * Corresponds to <code>@layout/stamp_image_text</code>.
         */
        public static final int stamp_image_text=2131493471;
        /**
         * Corresponds to <code>@layout/take_activity</code>.
         */
        public static final int take_activity=2131493474;
        /**
         * Corresponds to <code>@layout/toast_textview</code>.
         */
        public static final int toast_textview=2131493475;
        /**
         * Corresponds to <code>@layout/view_locokscreen</code>.
         */
        public static final int view_locokscreen=2131493478;

        private layout() {}
    }

    public static final class menu {
        /**
         * Corresponds to <code>@menu/im_menu</code>.
         */
        public static final int im_menu=2131623936;

        private menu() {}
    }

    public static final class string {
        /**
         * Corresponds to <code>@string/a3_item_line_text_default</code>.
         */
        public static final int a3_item_line_text_default=2131951618;
        /**
         * Corresponds to <code>@string/a3_item_switch_content_text_defult</code>.
         */
        public static final int a3_item_switch_content_text_defult=2131951619;
        /**
         * Corresponds to <code>@string/a3_tip_content_of_default</code>.
         */
        public static final int a3_tip_content_of_default=2131951620;
        /**
         * Corresponds to <code>@string/a4_title_str</code>.
         */
        public static final int a4_title_str=2131951621;
        /**
         * Corresponds to <code>@string/a4_title_str_top</code>.
         */
        public static final int a4_title_str_top=2131951622;
        /**
         * Corresponds to <code>@string/a4_title_str_top_not_has_equal</code>.
         */
        public static final int a4_title_str_top_not_has_equal=2131951623;
        /**
         * Corresponds to <code>@string/a5_tip_content_of_default</code>.
         */
        public static final int a5_tip_content_of_default=2131951625;
        /**
         * Corresponds to <code>@string/app_accessibility_description</code>.
         */
        public static final int app_accessibility_description=2131951658;
        /**
         * Corresponds to <code>@string/app_name</code>.
         */
        public static final int app_name=2131951660;
        /**
         * Corresponds to <code>@string/back_camera</code>.
         */
        public static final int back_camera=2131951665;
        /**
         * Corresponds to <code>@string/back_key</code>.
         */
        public static final int back_key=2131951666;
        /**
         * Corresponds to <code>@string/baidumap</code>.
         */
        public static final int baidumap=2131951667;
        /**
         * Corresponds to <code>@string/bottom_of_screen</code>.
         */
        public static final int bottom_of_screen=2131951669;
        /**
         * Corresponds to <code>@string/calcel</code>.
         */
        public static final int calcel=2131951681;
        /**
         * Corresponds to <code>@string/camera_error</code>.
         */
        public static final int camera_error=2131951682;
        /**
         * Corresponds to <code>@string/cancelled_focus_bracketing</code>.
         */
        public static final int cancelled_focus_bracketing=2131951683;
        /**
         * Corresponds to <code>@string/cancelled_repeat_mode</code>.
         */
        public static final int cancelled_repeat_mode=2131951684;
        /**
         * Corresponds to <code>@string/cancelled_timer</code>.
         */
        public static final int cancelled_timer=2131951685;
        /**
         * Corresponds to <code>@string/centre_of_screen</code>.
         */
        public static final int centre_of_screen=2131951686;
        /**
         * Corresponds to <code>@string/complete</code>.
         */
        public static final int complete=2131951758;
        /**
         * Corresponds to <code>@string/continuous_clicks</code>.
         */
        public static final int continuous_clicks=2131951763;
        /**
         * Corresponds to <code>@string/custom</code>.
         */
        public static final int custom=2131951765;
        /**
         * Corresponds to <code>@string/down_status_bar</code>.
         */
        public static final int down_status_bar=2131951784;
        /**
         * Corresponds to <code>@string/draw</code>.
         */
        public static final int draw=2131951786;
        /**
         * Corresponds to <code>@string/error_features_4k</code>.
         */
        public static final int error_features_4k=2131951788;
        /**
         * Corresponds to <code>@string/error_features_bitrate</code>.
         */
        public static final int error_features_bitrate=2131951789;
        /**
         * Corresponds to <code>@string/error_features_frame_rate</code>.
         */
        public static final int error_features_frame_rate=2131951790;
        /**
         * Corresponds to <code>@string/error_features_slow_motion</code>.
         */
        public static final int error_features_slow_motion=2131951791;
        /**
         * Corresponds to <code>@string/exposure_compensation</code>.
         */
        public static final int exposure_compensation=2131951795;
        /**
         * Corresponds to <code>@string/exposure_compensation_zoom</code>.
         */
        public static final int exposure_compensation_zoom=2131951796;
        /**
         * Corresponds to <code>@string/external_camera</code>.
         */
        public static final int external_camera=2131951797;
        /**
         * Corresponds to <code>@string/face_detected</code>.
         */
        public static final int face_detected=2131951800;
        /**
         * Corresponds to <code>@string/faces_detected</code>.
         */
        public static final int faces_detected=2131951801;
        /**
         * Corresponds to <code>@string/failed_to_auto_stabilise</code>.
         */
        public static final int failed_to_auto_stabilise=2131951802;
        /**
         * Corresponds to <code>@string/failed_to_process_hdr</code>.
         */
        public static final int failed_to_process_hdr=2131951804;
        /**
         * Corresponds to <code>@string/failed_to_process_panorama</code>.
         */
        public static final int failed_to_process_panorama=2131951805;
        /**
         * Corresponds to <code>@string/failed_to_reconnect_camera</code>.
         */
        public static final int failed_to_reconnect_camera=2131951806;
        /**
         * Corresponds to <code>@string/failed_to_record_video</code>.
         */
        public static final int failed_to_record_video=2131951807;
        /**
         * Corresponds to <code>@string/failed_to_save_photo</code>.
         */
        public static final int failed_to_save_photo=2131951808;
        /**
         * Corresponds to <code>@string/failed_to_save_photo_raw</code>.
         */
        public static final int failed_to_save_photo_raw=2131951809;
        /**
         * Corresponds to <code>@string/failed_to_save_video</code>.
         */
        public static final int failed_to_save_video=2131951810;
        /**
         * Corresponds to <code>@string/failed_to_stamp</code>.
         */
        public static final int failed_to_stamp=2131951811;
        /**
         * Corresponds to <code>@string/failed_to_start_camera_preview</code>.
         */
        public static final int failed_to_start_camera_preview=2131951812;
        /**
         * Corresponds to <code>@string/failed_to_take_picture</code>.
         */
        public static final int failed_to_take_picture=2131951813;
        /**
         * Corresponds to <code>@string/feet_abbreviation</code>.
         */
        public static final int feet_abbreviation=2131951814;
        /**
         * Corresponds to <code>@string/focus_bracketing_source_distance</code>.
         */
        public static final int focus_bracketing_source_distance=2131951824;
        /**
         * Corresponds to <code>@string/focus_bracketing_target_distance</code>.
         */
        public static final int focus_bracketing_target_distance=2131951825;
        /**
         * Corresponds to <code>@string/focus_distance</code>.
         */
        public static final int focus_distance=2131951826;
        /**
         * Corresponds to <code>@string/fps</code>.
         */
        public static final int fps=2131951827;
        /**
         * Corresponds to <code>@string/front_camera</code>.
         */
        public static final int front_camera=2131951833;
        /**
         * Corresponds to <code>@string/gallery</code>.
         */
        public static final int gallery=2131951834;
        /**
         * Corresponds to <code>@string/game_results</code>.
         */
        public static final int game_results=2131951835;
        /**
         * Corresponds to <code>@string/game_type</code>.
         */
        public static final int game_type=2131951836;
        /**
         * Corresponds to <code>@string/gaodemap</code>.
         */
        public static final int gaodemap=2131951837;
        /**
         * Corresponds to <code>@string/has_prepare</code>.
         */
        public static final int has_prepare=2131951838;
        /**
         * Corresponds to <code>@string/history_record</code>.
         */
        public static final int history_record=2131951841;
        /**
         * Corresponds to <code>@string/home_owner</code>.
         */
        public static final int home_owner=2131951856;
        /**
         * Corresponds to <code>@string/homepage</code>.
         */
        public static final int homepage=2131951857;
        /**
         * Corresponds to <code>@string/infinite</code>.
         */
        public static final int infinite=2131951864;
        /**
         * Corresponds to <code>@string/iso</code>.
         */
        public static final int iso=2131951867;
        /**
         * Corresponds to <code>@string/kicking_people</code>.
         */
        public static final int kicking_people=2131951872;
        /**
         * Corresponds to <code>@string/left_of_screen</code>.
         */
        public static final int left_of_screen=2131951874;
        /**
         * Corresponds to <code>@string/location_not_available</code>.
         */
        public static final int location_not_available=2131951875;
        /**
         * Corresponds to <code>@string/long_press</code>.
         */
        public static final int long_press=2131951877;
        /**
         * Corresponds to <code>@string/main_menu</code>.
         */
        public static final int main_menu=2131951897;
        /**
         * Corresponds to <code>@string/metres_abbreviation</code>.
         */
        public static final int metres_abbreviation=2131951920;
        /**
         * Corresponds to <code>@string/more_function</code>.
         */
        public static final int more_function=2131952187;
        /**
         * Corresponds to <code>@string/no_burst</code>.
         */
        public static final int no_burst=2131952255;
        /**
         * Corresponds to <code>@string/no_gallery_app</code>.
         */
        public static final int no_gallery_app=2131952256;
        /**
         * Corresponds to <code>@string/no_records_available</code>.
         */
        public static final int no_records_available=2131952257;
        /**
         * Corresponds to <code>@string/not_installed_app</code>.
         */
        public static final int not_installed_app=2131952260;
        /**
         * Corresponds to <code>@string/not_supported</code>.
         */
        public static final int not_supported=2131952261;
        /**
         * Corresponds to <code>@string/ost</code>.
         */
        public static final int ost=2131952273;
        /**
         * Corresponds to <code>@string/our_side</code>.
         */
        public static final int our_side=2131952274;
        /**
         * Corresponds to <code>@string/permission_location_not_available</code>.
         */
        public static final int permission_location_not_available=2131952280;
        /**
         * Corresponds to <code>@string/permission_rationale_camera</code>.
         */
        public static final int permission_rationale_camera=2131952281;
        /**
         * Corresponds to <code>@string/permission_rationale_location</code>.
         */
        public static final int permission_rationale_location=2131952282;
        /**
         * Corresponds to <code>@string/permission_rationale_record_audio</code>.
         */
        public static final int permission_rationale_record_audio=2131952283;
        /**
         * Corresponds to <code>@string/permission_rationale_storage</code>.
         */
        public static final int permission_rationale_storage=2131952284;
        /**
         * Corresponds to <code>@string/permission_rationale_title</code>.
         */
        public static final int permission_rationale_title=2131952285;
        /**
         * Corresponds to <code>@string/permission_record_audio_not_available</code>.
         */
        public static final int permission_record_audio_not_available=2131952286;
        /**
         * Corresponds to <code>@string/photo_deleted</code>.
         */
        public static final int photo_deleted=2131952289;
        /**
         * Corresponds to <code>@string/preference_nr_mode_low_light_message</code>.
         */
        public static final int preference_nr_mode_low_light_message=2131952300;
        /**
         * Corresponds to <code>@string/prepare</code>.
         */
        public static final int prepare=2131952301;
        /**
         * Corresponds to <code>@string/quit</code>.
         */
        public static final int quit=2131952308;
        /**
         * Corresponds to <code>@string/repeats_to_go</code>.
         */
        public static final int repeats_to_go=2131952312;
        /**
         * Corresponds to <code>@string/right_of_screen</code>.
         */
        public static final int right_of_screen=2131952316;
        /**
         * Corresponds to <code>@string/seconds_abbreviation</code>.
         */
        public static final int seconds_abbreviation=2131952327;
        /**
         * Corresponds to <code>@string/service_app_notification</code>.
         */
        public static final int service_app_notification=2131952343;
        /**
         * Corresponds to <code>@string/sorry</code>.
         */
        public static final int sorry=2131952347;
        /**
         * Corresponds to <code>@string/start_game</code>.
         */
        public static final int start_game=2131952369;
        /**
         * Corresponds to <code>@string/start_video</code>.
         */
        public static final int start_video=2131952370;
        /**
         * Corresponds to <code>@string/stop_video</code>.
         */
        public static final int stop_video=2131952373;
        /**
         * Corresponds to <code>@string/suspend</code>.
         */
        public static final int suspend=2131952375;
        /**
         * Corresponds to <code>@string/switch_to_front_camera</code>.
         */
        public static final int switch_to_front_camera=2131952376;
        /**
         * Corresponds to <code>@string/switch_to_video</code>.
         */
        public static final int switch_to_video=2131952377;
        /**
         * Corresponds to <code>@string/system</code>.
         */
        public static final int system=2131952378;
        /**
         * Corresponds to <code>@string/take_photo</code>.
         */
        public static final int take_photo=2131952380;
        /**
         * Corresponds to <code>@string/tencentmap</code>.
         */
        public static final int tencentmap=2131952381;
        /**
         * Corresponds to <code>@string/text_allow_apps_to_play</code>.
         */
        public static final int text_allow_apps_to_play=2131952392;
        /**
         * Corresponds to <code>@string/text_any_device</code>.
         */
        public static final int text_any_device=2131952395;
        /**
         * Corresponds to <code>@string/text_being_running</code>.
         */
        public static final int text_being_running=2131952402;
        /**
         * Corresponds to <code>@string/text_being_starting</code>.
         */
        public static final int text_being_starting=2131952403;
        /**
         * Corresponds to <code>@string/text_input_value_invalid</code>.
         */
        public static final int text_input_value_invalid=2131952446;
        /**
         * Corresponds to <code>@string/text_input_value_invalid_range</code>.
         */
        public static final int text_input_value_invalid_range=2131952447;
        /**
         * Corresponds to <code>@string/text_location_failure</code>.
         */
        public static final int text_location_failure=2131952456;
        /**
         * Corresponds to <code>@string/text_lottery_machine</code>.
         */
        public static final int text_lottery_machine=2131952458;
        /**
         * Corresponds to <code>@string/text_modify_setting</code>.
         */
        public static final int text_modify_setting=2131952467;
        /**
         * Corresponds to <code>@string/text_please_open_positioning</code>.
         */
        public static final int text_please_open_positioning=2131952485;
        /**
         * Corresponds to <code>@string/text_ql_small_app</code>.
         */
        public static final int text_ql_small_app=2131952494;
        /**
         * Corresponds to <code>@string/text_result_as_follow</code>.
         */
        public static final int text_result_as_follow=2131952495;
        /**
         * Corresponds to <code>@string/text_run_again</code>.
         */
        public static final int text_run_again=2131952497;
        /**
         * Corresponds to <code>@string/text_run_completed</code>.
         */
        public static final int text_run_completed=2131952498;
        /**
         * Corresponds to <code>@string/text_select_which_day</code>.
         */
        public static final int text_select_which_day=2131952504;
        /**
         * Corresponds to <code>@string/text_selected_variable_value_invalid</code>.
         */
        public static final int text_selected_variable_value_invalid=2131952505;
        /**
         * Corresponds to <code>@string/text_some_device</code>.
         */
        public static final int text_some_device=2131952517;
        /**
         * Corresponds to <code>@string/text_started</code>.
         */
        public static final int text_started=2131952521;
        /**
         * Corresponds to <code>@string/text_switch_success_please_add_date</code>.
         */
        public static final int text_switch_success_please_add_date=2131952525;
        /**
         * Corresponds to <code>@string/time</code>.
         */
        public static final int time=2131952565;
        /**
         * Corresponds to <code>@string/top_of_screen</code>.
         */
        public static final int top_of_screen=2131952568;
        /**
         * Corresponds to <code>@string/ultrawide</code>.
         */
        public static final int ultrawide=2131952574;
        /**
         * Corresponds to <code>@string/unlimited</code>.
         */
        public static final int unlimited=2131952576;
        /**
         * Corresponds to <code>@string/up_status_bar</code>.
         */
        public static final int up_status_bar=2131952578;
        /**
         * Corresponds to <code>@string/video_error_server_died</code>.
         */
        public static final int video_error_server_died=2131952581;
        /**
         * Corresponds to <code>@string/video_error_unknown</code>.
         */
        public static final int video_error_unknown=2131952582;
        /**
         * Corresponds to <code>@string/video_max_filesize</code>.
         */
        public static final int video_max_filesize=2131952583;
        /**
         * Corresponds to <code>@string/video_may_be_corrupted</code>.
         */
        public static final int video_may_be_corrupted=2131952584;
        /**
         * Corresponds to <code>@string/video_no_free_space</code>.
         */
        public static final int video_no_free_space=2131952585;
        /**
         * Corresponds to <code>@string/video_pause</code>.
         */
        public static final int video_pause=2131952586;
        /**
         * Corresponds to <code>@string/video_power_critical</code>.
         */
        public static final int video_power_critical=2131952587;
        /**
         * Corresponds to <code>@string/video_resume</code>.
         */
        public static final int video_resume=2131952588;
        /**
         * Corresponds to <code>@string/vs</code>.
         */
        public static final int vs=2131952591;
        /**
         * Corresponds to <code>@string/what_keyword_on_screen</code>.
         */
        public static final int what_keyword_on_screen=2131952593;
        /**
         * Corresponds to <code>@string/white_balance</code>.
         */
        public static final int white_balance=2131952594;
        /**
         * Corresponds to <code>@string/win</code>.
         */
        public static final int win=2131952595;

        private string() {}
    }

    public static final class style {
        /**
         * Corresponds to <code>@style/CommonCheckText_13sp_white</code>.
         */
        public static final int CommonCheckText_13sp_white=2132017462;
        /**
         * Corresponds to <code>@style/FullScreenDialog1</code>.
         */
        public static final int FullScreenDialog1=2132017508;
        /**
         * Corresponds to <code>@style/exitdialog</code>.
         */
        public static final int exitdialog=2132018403;
        /**
         * Corresponds to <code>@style/popupwindow_style</code>.
         */
        public static final int popupwindow_style=2132018408;
        /**
         * Corresponds to <code>@style/roundedImageStyle</code>.
         */
        public static final int roundedImageStyle=2132018409;

        private style() {}
    }

    public static final class styleable {
        private styleable() {}

        /**
         * Attributes that can be used with a A3ItemLine.
         * @see #A3ItemLine_image
         * @see #A3ItemLine_imageHeight
         * @see #A3ItemLine_imageWidth
         * @see #A3ItemLine_text
         */
        public static final int[] A3ItemLine={
            2130969221, 2130969223, 2130969227, 2130969918
        };
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#image}
         * attribute's value can be found in the {@link #A3ItemLine} array.
         */
        public static final int A3ItemLine_image=0;
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#imageHeight}
         * attribute's value can be found in the {@link #A3ItemLine} array.
         */
        public static final int A3ItemLine_imageHeight=1;
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#imageWidth}
         * attribute's value can be found in the {@link #A3ItemLine} array.
         */
        public static final int A3ItemLine_imageWidth=2;
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#text}
         * attribute's value can be found in the {@link #A3ItemLine} array.
         */
        public static final int A3ItemLine_text=3;
        /**
         * Attributes that can be used with a A3ItemOfSwitch.
         * @see #A3ItemOfSwitch_isOpen
         */
        public static final int[] A3ItemOfSwitch={
            2130969246
        };
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#isOpen}
         * attribute's value can be found in the {@link #A3ItemOfSwitch} array.
         */
        public static final int A3ItemOfSwitch_isOpen=0;
        /**
         * Attributes that can be used with a A3ItemOperation.
         * @see #A3ItemOperation_wheel_unit
         */
        public static final int[] A3ItemOperation={
            2130970104
        };
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#wheel_unit}
         * attribute's value can be found in the {@link #A3ItemOperation} array.
         */
        public static final int A3ItemOperation_wheel_unit=0;
        /**
         * Attributes that can be used with a A3Tip.
         * @see #A3Tip_text_tip
         */
        public static final int[] A3Tip={
            2130969984
        };
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#text_tip}
         * attribute's value can be found in the {@link #A3Tip} array.
         */
        public static final int A3Tip_text_tip=0;
        /**
         * Attributes that can be used with a A4Layout.
         * @see #A4Layout_a4Type
         */
        public static final int[] A4Layout={
            2130968584
        };
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#a4Type}
         * attribute's value can be found in the {@link #A4Layout} array.
         */
        public static final int A4Layout_a4Type=0;
        /**
         * Attributes that can be used with a AddOrLayout.
         * @see #AddOrLayout_isTabOne
         * @see #AddOrLayout_tabOneText
         * @see #AddOrLayout_tabTwoText
         */
        public static final int[] AddOrLayout={
            2130969249, 2130969898, 2130969911
        };
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#isTabOne}
         * attribute's value can be found in the {@link #AddOrLayout} array.
         */
        public static final int AddOrLayout_isTabOne=0;
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#tabOneText}
         * attribute's value can be found in the {@link #AddOrLayout} array.
         */
        public static final int AddOrLayout_tabOneText=1;
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#tabTwoText}
         * attribute's value can be found in the {@link #AddOrLayout} array.
         */
        public static final int AddOrLayout_tabTwoText=2;
        /**
         * Attributes that can be used with a LayoutContentOfA4.
         * @see #LayoutContentOfA4_state
         */
        public static final int[] LayoutContentOfA4={
            2130969847
        };
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#state}
         * attribute's value can be found in the {@link #LayoutContentOfA4} array.
         */
        public static final int LayoutContentOfA4_state=0;
        /**
         * Attributes that can be used with a LayoutSafetyItem.
         * @see #LayoutSafetyItem_explainOne
         * @see #LayoutSafetyItem_explainThree
         * @see #LayoutSafetyItem_explainThreeBottom
         * @see #LayoutSafetyItem_explainTwo
         * @see #LayoutSafetyItem_explainTwoTip
         * @see #LayoutSafetyItem_titleName
         */
        public static final int[] LayoutSafetyItem={
            2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130970025
        };
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#explainOne}
         * attribute's value can be found in the {@link #LayoutSafetyItem} array.
         */
        public static final int LayoutSafetyItem_explainOne=0;
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#explainThree}
         * attribute's value can be found in the {@link #LayoutSafetyItem} array.
         */
        public static final int LayoutSafetyItem_explainThree=1;
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#explainThreeBottom}
         * attribute's value can be found in the {@link #LayoutSafetyItem} array.
         */
        public static final int LayoutSafetyItem_explainThreeBottom=2;
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#explainTwo}
         * attribute's value can be found in the {@link #LayoutSafetyItem} array.
         */
        public static final int LayoutSafetyItem_explainTwo=3;
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#explainTwoTip}
         * attribute's value can be found in the {@link #LayoutSafetyItem} array.
         */
        public static final int LayoutSafetyItem_explainTwoTip=4;
        /**
         * <p>This symbol is the offset where the {@link com.evtalia.lib_drivers.R.attr#titleName}
         * attribute's value can be found in the {@link #LayoutSafetyItem} array.
         */
        public static final int LayoutSafetyItem_titleName=5;
        /**
         * Attributes that can be used with a PasswordEditView.
         * @see #PasswordEditView_android_maxLength
         */
        public static final int[] PasswordEditView={
            16843104
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#maxLength}
         * attribute's value can be found in the {@link #PasswordEditView} array.
         */
        public static final int PasswordEditView_android_maxLength=0;
    }

    public static final class xml {
        /**
         * Corresponds to <code>@xml/accessibility_service_config</code>.
         */
        public static final int accessibility_service_config=2132148224;
        /**
         * Corresponds to <code>@xml/device_admin</code>.
         */
        public static final int device_admin=2132148227;

        private xml() {}
    }
}
