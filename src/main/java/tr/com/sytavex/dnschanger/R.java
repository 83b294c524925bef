package tr.com.sytavex.dnschanger;

public final class R {
    public static final class id {
        public static final int ALT = 2131361792;

        public static final int BOTTOM_END = 2131361793;

        public static final int BOTTOM_START = 2131361794;

        public static final int CTRL = 2131361795;

        public static final int DNS_adress = 2131361796;

        public static final int FPValue = 2131361797;

        public static final int FUNCTION = 2131361798;

        public static final int Feedback = 2131361799;

        public static final int LONG = 2131361800;

        public static final int META = 2131361801;

        public static final int NO_DEBUG = 2131361802;

        public static final int OpenSourceLibraries = 2131361803;

        public static final int PrivacyAndPolicy = 2131361804;

        public static final int PureWeight = 2131361805;

        public static final int RateUs = 2131361806;

        public static final int SHIFT = 2131361807;

        public static final int SHORT = 2131361808;

        public static final int SHOW_ALL = 2131361809;

        public static final int SHOW_PATH = 2131361810;

        public static final int SHOW_PROGRESS = 2131361811;

        public static final int SYM = 2131361812;

        public static final int Share = 2131361813;

        public static final int TOP_END = 2131361814;

        public static final int TOP_START = 2131361815;

        public static final int Weight = 2131361816;

        public static final int WhatIsDns = 2131361817;

        public static final int accelerate = 2131361818;

        public static final int accessibility_action_clickable_span = 2131361819;

        public static final int accessibility_custom_action_0 = 2131361820;

        public static final int accessibility_custom_action_1 = 2131361821;

        public static final int accessibility_custom_action_10 = 2131361822;

        public static final int accessibility_custom_action_11 = 2131361823;

        public static final int accessibility_custom_action_12 = 2131361824;

        public static final int accessibility_custom_action_13 = 2131361825;

        public static final int accessibility_custom_action_14 = 2131361826;

        public static final int accessibility_custom_action_15 = 2131361827;

        public static final int accessibility_custom_action_16 = 2131361828;

        public static final int accessibility_custom_action_17 = 2131361829;

        public static final int accessibility_custom_action_18 = 2131361830;

        public static final int accessibility_custom_action_19 = 2131361831;

        public static final int accessibility_custom_action_2 = 2131361832;

        public static final int accessibility_custom_action_20 = 2131361833;

        public static final int accessibility_custom_action_21 = 2131361834;

        public static final int accessibility_custom_action_22 = 2131361835;

        public static final int accessibility_custom_action_23 = 2131361836;

        public static final int accessibility_custom_action_24 = 2131361837;

        public static final int accessibility_custom_action_25 = 2131361838;

        public static final int accessibility_custom_action_26 = 2131361839;

        public static final int accessibility_custom_action_27 = 2131361840;

        public static final int accessibility_custom_action_28 = 2131361841;

        public static final int accessibility_custom_action_29 = 2131361842;

        public static final int accessibility_custom_action_3 = 2131361843;

        public static final int accessibility_custom_action_30 = 2131361844;

        public static final int accessibility_custom_action_31 = 2131361845;

        public static final int accessibility_custom_action_4 = 2131361846;

        public static final int accessibility_custom_action_5 = 2131361847;

        public static final int accessibility_custom_action_6 = 2131361848;

        public static final int accessibility_custom_action_7 = 2131361849;

        public static final int accessibility_custom_action_8 = 2131361850;

        public static final int accessibility_custom_action_9 = 2131361851;

        public static final int action_bar = 2131361852;

        public static final int action_bar_activity_content = 2131361853;

        public static final int action_bar_container = 2131361854;

        public static final int action_bar_root = 2131361855;

        public static final int action_bar_spinner = 2131361856;

        public static final int action_bar_subtitle = 2131361857;

        public static final int action_bar_title = 2131361858;

        public static final int action_container = 2131361859;

        public static final int action_context_bar = 2131361860;

        public static final int action_divider = 2131361861;

        public static final int action_image = 2131361862;

        public static final int action_menu_divider = 2131361863;

        public static final int action_menu_presenter = 2131361864;

        public static final int action_mode_bar = 2131361865;

        public static final int action_mode_bar_stub = 2131361866;

        public static final int action_mode_close_button = 2131361867;

        public static final int action_text = 2131361868;

        public static final int actions = 2131361869;

        public static final int activity_chooser_view_content = 2131361870;

        public static final int activity_main = 2131361871;

        public static final int adLinearLayout = 2131361872;

        public static final int ad_app_icon = 2131361873;

        public static final int ad_attribution = 2131361874;

        public static final int ad_back = 2131361875;

        public static final int ad_body = 2131361876;

        public static final int ad_call_to_action = 2131361877;

        public static final int ad_choices = 2131361878;

        public static final int ad_debug = 2131361879;

        public static final int ad_debug_info = 2131361880;

        public static final int ad_headline = 2131361881;

        public static final int ad_image = 2131361882;

        public static final int ad_linearLayout = 2131361883;

        public static final int ad_mopub = 2131361884;

        public static final int ad_privacy_icon = 2131361885;

        public static final int ad_progress = 2131361886;

        public static final int ad_progress_layout = 2131361887;

        public static final int ad_sound = 2131361888;

        public static final int ad_titlebar = 2131361889;

        public static final int adapterVerLayout = 2131361890;

        public static final int adapterVersion = 2131361891;

        public static final int add = 2131361892;

        public static final int addButton = 2131361893;

        public static final int addCustomAppBar = 2131361894;

        public static final int adjust_height = 2131361895;

        public static final int adjust_width = 2131361896;

        public static final int adspaceId = 2131361897;

        public static final int advID = 2131361898;

        public static final int advIdLayout = 2131361899;

        public static final int adv_id = 2131361900;

        public static final int afterGetZones = 2131361901;

        public static final int alertTitle = 2131361902;

        public static final int aligned = 2131361903;

        public static final int all = 2131361904;

        public static final int always = 2131361905;

        public static final int amp_eeInfo_btn_copyDeviceId = 2131361906;

        public static final int amp_eeInfo_btn_copyUserId = 2131361907;

        public static final int amp_eeInfo_iv_close = 2131361908;

        public static final int amp_eeInfo_tv_deviceId = 2131361909;

        public static final int amp_eeInfo_tv_userId = 2131361910;

        public static final int amrSdkV = 2131361911;

        public static final int amrVersion = 2131361912;

        public static final int amr_ad_banner = 2131361913;

        public static final int amr_ad_body = 2131361914;

        public static final int amr_ad_close = 2131361915;

        public static final int amr_ad_close_text = 2131361916;

        public static final int amr_ad_extra_layout = 2131361917;

        public static final int amr_ad_headline = 2131361918;

        public static final int amr_ad_skip_text = 2131361919;

        public static final int amr_container_view = 2131361920;

        public static final int amr_pauseIcon = 2131361921;

        public static final int animateToEnd = 2131361922;

        public static final int animateToStart = 2131361923;

        public static final int appID = 2131361924;

        public static final int appIdLayout = 2131361925;

        public static final int appName = 2131361926;

        public static final int appNameLayout = 2131361927;

        public static final int appVer = 2131361928;

        public static final int appVersionLayout = 2131361929;

        public static final int app_id = 2131361930;

        public static final int applovinKey = 2131361931;

        public static final int applovinKeyLayout = 2131361932;

        public static final int arc = 2131361933;

        public static final int asConfigured = 2131361934;

        public static final int async = 2131361935;

        public static final int auto = 2131361936;

        public static final int autoComplete = 2131361937;

        public static final int autoCompleteToEnd = 2131361938;

        public static final int autoCompleteToStart = 2131361939;

        public static final int availableAdapterLayout = 2131361940;

        public static final int availableAdapterText = 2131361941;

        public static final int bannerLayout = 2131361942;

        public static final int bannerMain = 2131361943;

        public static final int bannerName = 2131361944;

        public static final int banner_container = 2131361945;

        public static final int barImageView = 2131361946;

        public static final int barrier = 2131361947;

        public static final int baseline = 2131361948;

        public static final int batteryOptimization = 2131361949;

        public static final int beginOnFirstDraw = 2131361950;

        public static final int beginning = 2131361951;

        public static final int blocking = 2131361952;

        public static final int bottom = 2131361953;

        public static final int bottomConstraint = 2131361954;

        public static final int bounce = 2131361955;

        public static final int browser_actions_header_text = 2131361956;

        public static final int browser_actions_menu_item_icon = 2131361957;

        public static final int browser_actions_menu_item_text = 2131361958;

        public static final int browser_actions_menu_items = 2131361959;

        public static final int browser_actions_menu_view = 2131361960;

        public static final int btn_shareResults = 2131361961;

        public static final int btn_speed = 2131361962;

        public static final int buttonInfoDialog = 2131361963;

        public static final int buttonPanel = 2131361964;

        public static final int buttonRateUsCancel = 2131361965;

        public static final int buttonSpeedDialog = 2131361966;

        public static final int button_info = 2131361967;

        public static final int cache_measures = 2131361968;

        public static final int cancel_button = 2131361969;

        public static final int card_layout = 2131361970;

        public static final int center = 2131361971;

        public static final int center_horizontal = 2131361972;

        public static final int center_vertical = 2131361973;

        public static final int chain = 2131361974;

        public static final int chains = 2131361975;

        public static final int chartDownload = 2131361976;

        public static final int chartPing = 2131361977;

        public static final int chartUpload = 2131361978;

        public static final int checkErrors = 2131361979;

        public static final int checkbox = 2131361980;

        public static final int checked = 2131361981;

        public static final int chevron = 2131361982;

        public static final int chip = 2131361983;

        public static final int chip1 = 2131361984;

        public static final int chip2 = 2131361985;

        public static final int chip3 = 2131361986;

        public static final int chip_group = 2131361987;

        public static final int chooseAppBar = 2131361988;

        public static final int chooseAppBarLayout = 2131361989;

        public static final int chooseViewPager = 2131361990;

        public static final int choseButtonConnect = 2131361991;

        public static final int choseButtonConnectFindfastest = 2131361992;

        public static final int chronometer = 2131361993;

        public static final int circle_center = 2131361994;

        public static final int clear_text = 2131361995;

        public static final int clip_horizontal = 2131361996;

        public static final int clip_vertical = 2131361997;

        public static final int clockwise = 2131361998;

        public static final int close = 2131361999;

        public static final int closeButton = 2131362000;

        public static final int closePopUpButton = 2131362001;

        public static final int closeTestSuit = 2131362002;

        public static final int closeView = 2131362003;

        public static final int collapseActionView = 2131362004;

        public static final int confirm_button = 2131362005;

        public static final int connectDns_button = 2131362006;

        public static final int consentLayout = 2131362007;

        public static final int consentText = 2131362008;

        public static final int constraintLayout = 2131362009;

        public static final int constraintLayout2 = 2131362010;

        public static final int constraintLayout4 = 2131362011;

        public static final int constraintLayout5 = 2131362012;

        public static final int constraintLayoutAbout = 2131362013;

        public static final int constraintLayoutContracts = 2131362014;

        public static final int constraintLayoutGeneral = 2131362015;

        public static final int container = 2131362016;

        public static final int content = 2131362017;

        public static final int contentPanel = 2131362018;

        public static final int contiguous = 2131362019;

        public static final int coordinator = 2131362020;

        public static final int cos = 2131362021;

        public static final int count_down = 2131362022;

        public static final int counterclockwise = 2131362023;

        public static final int custom = 2131362024;

        public static final int customPanel = 2131362025;

        public static final int cut = 2131362026;

        public static final int dark = 2131362027;

        public static final int dataBinding = 2131362028;

        public static final int date_picker_actions = 2131362029;

        public static final int decelerate = 2131362030;

        public static final int decelerateAndComplete = 2131362031;

        public static final int decor_content_parent = 2131362032;

        public static final int default_activity_button = 2131362033;

        public static final int deltaRelative = 2131362034;

        public static final int dependency_ordering = 2131362035;

        public static final int design_bottom_sheet = 2131362036;

        public static final int design_menu_item_action_area = 2131362037;

        public static final int design_menu_item_action_area_stub = 2131362038;

        public static final int design_menu_item_text = 2131362039;

        public static final int design_navigation_view = 2131362040;

        public static final int details = 2131362041;

        public static final int dialog_button = 2131362042;

        public static final int dimensions = 2131362043;

        public static final int direct = 2131362044;

        public static final int disableHome = 2131362045;

        public static final int disablePostScroll = 2131362046;

        public static final int disableScroll = 2131362047;

        public static final int disjoint = 2131362048;

        public static final int download_ms = 2131362049;

        public static final int dragDown = 2131362050;

        public static final int dragEnd = 2131362051;

        public static final int dragLeft = 2131362052;

        public static final int dragRight = 2131362053;

        public static final int dragStart = 2131362054;

        public static final int dragUp = 2131362055;

        public static final int dropdown_menu = 2131362056;

        public static final int easeIn = 2131362057;

        public static final int easeInOut = 2131362058;

        public static final int easeOut = 2131362059;

        public static final int ecpmLay = 2131362060;

        public static final int editTextMyOwn = 2131362061;

        public static final int edit_query = 2131362062;

        public static final int edittextFirstdns = 2131362063;

        public static final int edittextSecondDns = 2131362064;

        public static final int elastic = 2131362065;

        public static final int end = 2131362066;

        public static final int endCardLayout = 2131362067;

        public static final int endCardView = 2131362068;

        public static final int endToStart = 2131362069;

        public static final int enterAlways = 2131362070;

        public static final int enterAlwaysCollapsed = 2131362071;

        public static final int errorListView = 2131362072;

        public static final int errorMessage = 2131362073;

        public static final int exitUntilCollapsed = 2131362074;

        public static final int expand_activities_button = 2131362075;

        public static final int expanded_menu = 2131362076;

        public static final int expanded_view = 2131362077;

        public static final int experimentCheckBox = 2131362078;

        public static final int experimentHeader = 2131362079;

        public static final int experimentId = 2131362080;

        public static final int experimentLinearLayout = 2131362081;

        public static final int experimentName = 2131362082;

        public static final int fade = 2131362083;

        public static final int fill = 2131362084;

        public static final int fill_horizontal = 2131362085;

        public static final int fill_vertical = 2131362086;

        public static final int filled = 2131362087;

        public static final int findastestFramelayout = 2131362088;

        public static final int findfastAppBar = 2131362089;

        public static final int findfastestAppBarLayout = 2131362090;

        public static final int fitToContents = 2131362091;

        public static final int fixed = 2131362092;

        public static final int flip = 2131362093;

        public static final int floating = 2131362094;

        public static final int forever = 2131362095;

        public static final int fragment_container_view_tag = 2131362096;

        public static final int getZones = 2131362097;

        public static final int ghost_view = 2131362098;

        public static final int ghost_view_holder = 2131362099;

        public static final int glide_custom_view_target_tag = 2131362100;

        public static final int gone = 2131362101;

        public static final int graph = 2131362102;

        public static final int graph_wrap = 2131362103;

        public static final int groupHeader = 2131362104;

        public static final int groupName = 2131362105;

        public static final int group_divider = 2131362106;

        public static final int grouping = 2131362107;

        public static final int groups = 2131362108;

        public static final int guideline = 2131362109;

        public static final int guideline10 = 2131362110;

        public static final int guideline11 = 2131362111;

        public static final int guideline12 = 2131362112;

        public static final int guideline13 = 2131362113;

        public static final int guideline14 = 2131362114;

        public static final int guideline15 = 2131362115;

        public static final int guideline16 = 2131362116;

        public static final int guideline17 = 2131362117;

        public static final int guideline18 = 2131362118;

        public static final int guideline19 = 2131362119;

        public static final int guideline2 = 2131362120;

        public static final int guideline20 = 2131362121;

        public static final int guideline21 = 2131362122;

        public static final int guideline22 = 2131362123;

        public static final int guideline23 = 2131362124;

        public static final int guideline24 = 2131362125;

        public static final int guideline25 = 2131362126;

        public static final int guideline26 = 2131362127;

        public static final int guideline27 = 2131362128;

        public static final int guideline29 = 2131362129;

        public static final int guideline3 = 2131362130;

        public static final int guideline30 = 2131362131;

        public static final int guideline31 = 2131362132;

        public static final int guideline32 = 2131362133;

        public static final int guideline33 = 2131362134;

        public static final int guideline34 = 2131362135;

        public static final int guideline35 = 2131362136;

        public static final int guideline36 = 2131362137;

        public static final int guideline37 = 2131362138;

        public static final int guideline38 = 2131362139;

        public static final int guideline39 = 2131362140;

        public static final int guideline4 = 2131362141;

        public static final int guideline40 = 2131362142;

        public static final int guideline41 = 2131362143;

        public static final int guideline42 = 2131362144;

        public static final int guideline43 = 2131362145;

        public static final int guideline44 = 2131362146;

        public static final int guideline45 = 2131362147;

        public static final int guideline46 = 2131362148;

        public static final int guideline47 = 2131362149;

        public static final int guideline48 = 2131362150;

        public static final int guideline49 = 2131362151;

        public static final int guideline5 = 2131362152;

        public static final int guideline50 = 2131362153;

        public static final int guideline51 = 2131362154;

        public static final int guideline52 = 2131362155;

        public static final int guideline53 = 2131362156;

        public static final int guideline54 = 2131362157;

        public static final int guideline55 = 2131362158;

        public static final int guideline56 = 2131362159;

        public static final int guideline57 = 2131362160;

        public static final int guideline6 = 2131362161;

        public static final int guideline7 = 2131362162;

        public static final int guideline8 = 2131362163;

        public static final int guideline9 = 2131362164;

        public static final int header = 2131362165;

        public static final int header_title = 2131362166;

        public static final int hideable = 2131362167;

        public static final int home = 2131362168;

        public static final int homeAsUp = 2131362169;

        public static final int honorRequest = 2131362170;

        public static final int howDoesItWork = 2131362171;

        public static final int ia_ad_content = 2131362172;

        public static final int ia_b_end_card_call_to_action = 2131362173;

        public static final int ia_buffering_overlay = 2131362174;

        public static final int ia_close_button_background_item = 2131362175;

        public static final int ia_close_button_item = 2131362176;

        public static final int ia_default_endcard_video_overlay = 2131362177;

        public static final int ia_endcard_video_overlay = 2131362178;

        public static final int ia_iv_additional_close_button = 2131362179;

        public static final int ia_iv_close_button = 2131362180;

        public static final int ia_iv_expand_collapse_button = 2131362181;

        public static final int ia_iv_last_frame = 2131362182;

        public static final int ia_iv_mute_button = 2131362183;

        public static final int ia_iv_play_button = 2131362184;

        public static final int ia_ll_close_button = 2131362185;

        public static final int ia_paused_video_overlay = 2131362186;

        public static final int ia_texture_view_host = 2131362187;

        public static final int ia_tv_call_to_action = 2131362188;

        public static final int ia_tv_close_button = 2131362189;

        public static final int ia_tv_remaining_time = 2131362190;

        public static final int ia_tv_skip = 2131362191;

        public static final int ia_video_progressbar = 2131362192;

        public static final int ic_context_icon = 2131362193;

        public static final int icon = 2131362194;

        public static final int icon_group = 2131362195;

        public static final int icon_only = 2131362196;

        public static final int ifRoom = 2131362197;

        public static final int ignore = 2131362198;

        public static final int ignoreRequest = 2131362199;

        public static final int image = 2131362200;

        public static final int imageView = 2131362201;

        public static final int imageView2 = 2131362202;

        public static final int imageView7 = 2131362203;

        public static final int imageView8 = 2131362204;

        public static final int imageViewBattery = 2131362205;

        public static final int imageViewBoot = 2131362206;

        public static final int imageViewFeedback = 2131362207;

        public static final int imageViewFlight = 2131362208;

        public static final int imageViewHowDoesItWork = 2131362209;

        public static final int imageViewInfoDialog = 2131362210;

        public static final int imageViewNotification = 2131362211;

        public static final int imageViewOpenSourceLibraries = 2131362212;

        public static final int imageViewPrivacyAndPolicy = 2131362213;

        public static final int imageViewRateUs = 2131362214;

        public static final int imageViewShare = 2131362215;

        public static final int imageViewSpeedDialog = 2131362216;

        public static final int imageViewStar = 2131362217;

        public static final int imageViewVpnProfile = 2131362218;

        public static final int imageViewWhatIsDns = 2131362219;

        public static final int info = 2131362220;

        public static final int inn_texture_view = 2131362221;

        public static final int inneractive_vast_endcard_gif = 2131362222;

        public static final int inneractive_vast_endcard_html = 2131362223;

        public static final int inneractive_vast_endcard_iframe = 2131362224;

        public static final int inneractive_vast_endcard_static = 2131362225;

        public static final int inneractive_webview_internal_browser = 2131362226;

        public static final int inneractive_webview_mraid = 2131362227;

        public static final int inneractive_webview_vast_endcard = 2131362228;

        public static final int inneractive_webview_vast_vpaid = 2131362229;

        public static final int invisible = 2131362230;

        public static final int inward = 2131362231;

        public static final int ipv4Title = 2131362232;

        public static final int isCached = 2131362233;

        public static final int isChildLayout = 2131362234;

        public static final int isChildText = 2131362235;

        public static final int isFilled = 2131362236;

        public static final int isShown = 2131362237;

        public static final int italic = 2131362238;

        public static final int item_touch_helper_previous_elevation = 2131362239;

        public static final int jumpToEnd = 2131362240;

        public static final int jumpToStart = 2131362241;

        public static final int labeled = 2131362242;

        public static final int layout = 2131362243;

        public static final int left = 2131362244;

        public static final int leftToRight = 2131362245;

        public static final int light = 2131362246;

        public static final int line1 = 2131362247;

        public static final int line3 = 2131362248;

        public static final int linear = 2131362249;

        public static final int linearLayout = 2131362250;

        public static final int linearLayout2 = 2131362251;

        public static final int linearLayout3 = 2131362252;

        public static final int linear_count_down = 2131362253;

        public static final int listMode = 2131362254;

        public static final int listView = 2131362255;

        public static final int list_item = 2131362256;

        public static final int loadButton = 2131362257;

        public static final int loading_video = 2131362258;

        public static final int mRectBanner = 2131362259;

        public static final int mainAnimationView = 2131362260;

        public static final int mainAppBar = 2131362261;

        public static final int mainAppBarLayout = 2131362262;

        public static final int mainButtonConnect = 2131362263;

        public static final int mainButtonFindFastestServer = 2131362264;

        public static final int mainPremiumConstraint = 2131362265;

        public static final int masked = 2131362266;

        public static final int material_clock_display = 2131362267;

        public static final int material_clock_face = 2131362268;

        public static final int material_clock_hand = 2131362269;

        public static final int material_clock_period_am_button = 2131362270;

        public static final int material_clock_period_pm_button = 2131362271;

        public static final int material_clock_period_toggle = 2131362272;

        public static final int material_hour_text_input = 2131362273;

        public static final int material_hour_tv = 2131362274;

        public static final int material_label = 2131362275;

        public static final int material_minute_text_input = 2131362276;

        public static final int material_minute_tv = 2131362277;

        public static final int material_textinput_timepicker = 2131362278;

        public static final int material_timepicker_cancel_button = 2131362279;

        public static final int material_timepicker_container = 2131362280;

        public static final int material_timepicker_edit_text = 2131362281;

        public static final int material_timepicker_mode_button = 2131362282;

        public static final int material_timepicker_ok_button = 2131362283;

        public static final int material_timepicker_view = 2131362284;

        public static final int material_value_index = 2131362285;

        public static final int message = 2131362286;

        public static final int middle = 2131362287;

        public static final int mini = 2131362288;

        public static final int month_grid = 2131362289;

        public static final int month_navigation_bar = 2131362290;

        public static final int month_navigation_fragment_toggle = 2131362291;

        public static final int month_navigation_next = 2131362292;

        public static final int month_navigation_previous = 2131362293;

        public static final int month_title = 2131362294;

        public static final int motion_base = 2131362295;

        public static final int mraid_video_view = 2131362296;

        public static final int mtrl_anchor_parent = 2131362297;

        public static final int mtrl_calendar_day_selector_frame = 2131362298;

        public static final int mtrl_calendar_days_of_week = 2131362299;

        public static final int mtrl_calendar_frame = 2131362300;

        public static final int mtrl_calendar_main_pane = 2131362301;

        public static final int mtrl_calendar_months = 2131362302;

        public static final int mtrl_calendar_selection_frame = 2131362303;

        public static final int mtrl_calendar_text_input_frame = 2131362304;

        public static final int mtrl_calendar_year_selector_frame = 2131362305;

        public static final int mtrl_card_checked_layer_id = 2131362306;

        public static final int mtrl_child_content_container = 2131362307;

        public static final int mtrl_internal_children_alpha_tag = 2131362308;

        public static final int mtrl_motion_snapshot_view = 2131362309;

        public static final int mtrl_picker_fullscreen = 2131362310;

        public static final int mtrl_picker_header = 2131362311;

        public static final int mtrl_picker_header_selection_text = 2131362312;

        public static final int mtrl_picker_header_title_and_selection = 2131362313;

        public static final int mtrl_picker_header_toggle = 2131362314;

        public static final int mtrl_picker_text_input_date = 2131362315;

        public static final int mtrl_picker_text_input_range_end = 2131362316;

        public static final int mtrl_picker_text_input_range_start = 2131362317;

        public static final int mtrl_picker_title_text = 2131362318;

        public static final int mtrl_view_tag_bottom_padding = 2131362319;

        public static final int multiply = 2131362320;

        public static final int muteView = 2131362321;

        public static final int nav_controller_view_tag = 2131362322;

        public static final int nav_host_fragment_container = 2131362323;

        public static final int navigation_bar_item_icon_view = 2131362324;

        public static final int navigation_bar_item_labels_group = 2131362325;

        public static final int navigation_bar_item_large_label_view = 2131362326;

        public static final int navigation_bar_item_small_label_view = 2131362327;

        public static final int navigation_header_container = 2131362328;

        public static final int networkErrorInfo = 2131362329;

        public static final int networkErrorsHeader = 2131362330;

        public static final int networkHeader = 2131362331;

        public static final int networkInfoErrors = 2131362332;

        public static final int networkListInfo = 2131362333;

        public static final int networkName = 2131362334;

        public static final int networkNameInfo = 2131362335;

        public static final int network_available = 2131362336;

        public static final int never = 2131362337;

        public static final int noErrorText = 2131362338;

        public static final int noSDKError = 2131362339;

        public static final int noScroll = 2131362340;

        public static final int none = 2131362341;

        public static final int normal = 2131362342;

        public static final int notificationSettings = 2131362343;

        public static final int notification_background = 2131362344;

        public static final int notification_main_column = 2131362345;

        public static final int notification_main_column_container = 2131362346;

        public static final int off = 2131362347;

        public static final int on = 2131362348;

        public static final int onAttachStateChangeListener = 2131362349;

        public static final int onDateChanged = 2131362350;

        public static final int outline = 2131362351;

        public static final int outward = 2131362352;

        public static final int packed = 2131362353;

        public static final int parallax = 2131362354;

        public static final int parent = 2131362355;

        public static final int parentPanel = 2131362356;

        public static final int parentRelative = 2131362357;

        public static final int parent_matrix = 2131362358;

        public static final int password_toggle = 2131362359;

        public static final int path = 2131362360;

        public static final int pathRelative = 2131362361;

        public static final int peekHeight = 2131362362;

        public static final int percent = 2131362363;

        public static final int pin = 2131362364;

        public static final int ping_ms = 2131362365;

        public static final int placementHeader = 2131362366;

        public static final int placementName = 2131362367;

        public static final int position = 2131362368;

        public static final int postLayout = 2131362369;

        public static final int premiumAppBarLayout = 2131362370;

        public static final int premiumCustomAppBar = 2131362371;

        public static final int premiumPremiumConstraint = 2131362372;

        public static final int priorityLevel = 2131362373;

        public static final int privacyLayout = 2131362374;

        public static final int privacyText = 2131362375;

        public static final int privacy_icon = 2131362376;

        public static final int progressBar = 2131362377;

        public static final int progressBarDialogSettings = 2131362378;

        public static final int progressBarDialogSpeed = 2131362379;

        public static final int progress_circular = 2131362380;

        public static final int progress_horizontal = 2131362381;

        public static final int radio = 2131362382;

        public static final int radioButton = 2131362383;

        public static final int ratingBar = 2131362384;

        public static final int ratio = 2131362385;

        public static final int rectangles = 2131362386;

        public static final int recycler_view = 2131362387;

        public static final int relativeLayout = 2131362388;

        public static final int replayView = 2131362389;

        public static final int reverseSawtooth = 2131362390;

        public static final int right = 2131362391;

        public static final int rightToLeft = 2131362392;

        public static final int right_icon = 2131362393;

        public static final int right_side = 2131362394;

        public static final int rounded = 2131362395;

        public static final int row_index_key = 2131362396;

        public static final int rv_list = 2131362397;

        public static final int save_non_transition_alpha = 2131362398;

        public static final int save_overlay_view = 2131362399;

        public static final int sawtooth = 2131362400;

        public static final int scale = 2131362401;

        public static final int screen = 2131362402;

        public static final int scroll = 2131362403;

        public static final int scrollIndicatorDown = 2131362404;

        public static final int scrollIndicatorUp = 2131362405;

        public static final int scrollView = 2131362406;

        public static final int scrollViewTestSuite = 2131362407;

        public static final int scrollable = 2131362408;

        public static final int sdkInfoLayout = 2131362409;

        public static final int sdkVerLayout = 2131362410;

        public static final int sdkVersion = 2131362411;

        public static final int sdkVersionLayout = 2131362412;

        public static final int searchView = 2131362413;

        public static final int search_badge = 2131362414;

        public static final int search_bar = 2131362415;

        public static final int search_button = 2131362416;

        public static final int search_close_btn = 2131362417;

        public static final int search_edit_frame = 2131362418;

        public static final int search_go_btn = 2131362419;

        public static final int search_mag_icon = 2131362420;

        public static final int search_plate = 2131362421;

        public static final int search_src_text = 2131362422;

        public static final int search_voice_btn = 2131362423;

        public static final int select_dialog_listview = 2131362424;

        public static final int selected = 2131362425;

        public static final int selection_type = 2131362426;

        public static final int settings = 2131362427;

        public static final int settingsAppBar = 2131362428;

        public static final int settingsAppBarLayout = 2131362429;

        public static final int settingsPremiumConstraint = 2131362430;

        public static final int share = 2131362431;

        public static final int shortcut = 2131362432;

        public static final int showButton = 2131362433;

        public static final int showCustom = 2131362434;

        public static final int showHome = 2131362435;

        public static final int showTitle = 2131362436;

        public static final int simpleVideoView = 2131362437;

        public static final int sin = 2131362438;

        public static final int skipCollapsed = 2131362439;

        public static final int skipView = 2131362440;

        public static final int slide = 2131362441;

        public static final int snackbar_action = 2131362442;

        public static final int snackbar_text = 2131362443;

        public static final int snap = 2131362444;

        public static final int snapMargins = 2131362445;

        public static final int spacer = 2131362446;

        public static final int spaceview = 2131362447;

        public static final int special_effects_controller_view_tag = 2131362448;

        public static final int speedAppBar = 2131362449;

        public static final int spinnerExperiment = 2131362450;

        public static final int spinnerGroup = 2131362451;

        public static final int spinnerNetwork = 2131362452;

        public static final int spinnerPlacement = 2131362453;

        public static final int spinnerZone = 2131362454;

        public static final int spline = 2131362455;

        public static final int split_action_bar = 2131362456;

        public static final int spread = 2131362457;

        public static final int spread_inside = 2131362458;

        public static final int square = 2131362459;

        public static final int src_atop = 2131362460;

        public static final int src_in = 2131362461;

        public static final int src_over = 2131362462;

        public static final int standard = 2131362463;

        public static final int start = 2131362464;

        public static final int startBoot = 2131362465;

        public static final int startHorizontal = 2131362466;

        public static final int startToEnd = 2131362467;

        public static final int startVertical = 2131362468;

        public static final int staticLayout = 2131362469;

        public static final int staticPostLayout = 2131362470;

        public static final int statusIcons = 2131362471;

        public static final int stop = 2131362472;

        public static final int stretch = 2131362473;

        public static final int submenuarrow = 2131362474;

        public static final int submit_area = 2131362475;

        public static final int supAdLayout = 2131362476;

        public static final int supAdTypes = 2131362477;

        public static final int switchStartBoot = 2131362478;

        public static final int tabLayout = 2131362479;

        public static final int tabMode = 2131362480;

        public static final int tag_accessibility_actions = 2131362481;

        public static final int tag_accessibility_clickable_spans = 2131362482;

        public static final int tag_accessibility_heading = 2131362483;

        public static final int tag_accessibility_pane_title = 2131362484;

        public static final int tag_on_apply_window_listener = 2131362485;

        public static final int tag_on_receive_content_listener = 2131362486;

        public static final int tag_on_receive_content_mime_types = 2131362487;

        public static final int tag_screen_reader_focusable = 2131362488;

        public static final int tag_state_description = 2131362489;

        public static final int tag_transition_group = 2131362490;

        public static final int tag_unhandled_key_event_manager = 2131362491;

        public static final int tag_unhandled_key_listeners = 2131362492;

        public static final int tag_window_insets_animation_callback = 2131362493;

        public static final int test_checkbox_android_button_tint = 2131362494;

        public static final int test_checkbox_app_button_tint = 2131362495;

        public static final int test_radiobutton_android_button_tint = 2131362496;

        public static final int test_radiobutton_app_button_tint = 2131362497;

        public static final int text = 2131362498;

        public static final int text2 = 2131362499;

        public static final int textEnd = 2131362500;

        public static final int textSpacerNoButtons = 2131362501;

        public static final int textSpacerNoTitle = 2131362502;

        public static final int textStart = 2131362503;

        public static final int textTop = 2131362504;

        public static final int textView = 2131362505;

        public static final int textView14 = 2131362506;

        public static final int textView4 = 2131362507;

        public static final int textView5 = 2131362508;

        public static final int textView7 = 2131362509;

        public static final int textView8 = 2131362510;

        public static final int textViewAbout = 2131362511;

        public static final int textViewBattery = 2131362512;

        public static final int textViewBatteryDesc = 2131362513;

        public static final int textViewBecomePremium = 2131362514;

        public static final int textViewChooseDns = 2131362515;

        public static final int textViewContractsTitle = 2131362516;

        public static final int textViewCountServer = 2131362517;

        public static final int textViewDesc = 2131362518;

        public static final int textViewDnsLongDesc = 2131362519;

        public static final int textViewDnsName = 2131362520;

        public static final int textViewDnsShortDesc = 2131362521;

        public static final int textViewError = 2131362522;

        public static final int textViewFeedback = 2131362523;

        public static final int textViewFeedbackDesc = 2131362524;

        public static final int textViewGeneral = 2131362525;

        public static final int textViewHowDoesItWork = 2131362526;

        public static final int textViewInfoDialog = 2131362527;

        public static final int textViewInfoDialogTitle = 2131362528;

        public static final int textViewIpv6Title = 2131362529;

        public static final int textViewMs = 2131362530;

        public static final int textViewOpenSourceLibraries = 2131362531;

        public static final int textViewOpenSourceLibrariesDesc = 2131362532;

        public static final int textViewPremiumDesc = 2131362533;

        public static final int textViewPremiumPrice = 2131362534;

        public static final int textViewPremiumTitle = 2131362535;

        public static final int textViewPrivacyAndPolicy = 2131362536;

        public static final int textViewPrivacyAndPolicyDesc = 2131362537;

        public static final int textViewRateUs = 2131362538;

        public static final int textViewRateUsDailogTitle = 2131362539;

        public static final int textViewRateUsDesc = 2131362540;

        public static final int textViewRateUsDialog = 2131362541;

        public static final int textViewRestore = 2131362542;

        public static final int textViewShare = 2131362543;

        public static final int textViewShareDesc = 2131362544;

        public static final int textViewStartBoot = 2131362545;

        public static final int textViewStartBootDesc = 2131362546;

        public static final int textViewStartHowDoesItWorkDesc = 2131362547;

        public static final int textViewStartWhatIsDnsDesc = 2131362548;

        public static final int textViewVpnProfile = 2131362549;

        public static final int textViewVpnProfileDesc = 2131362550;

        public static final int textViewWhatIsDns = 2131362551;

        public static final int textWatcher = 2131362552;

        public static final int text_input_end_icon = 2131362553;

        public static final int text_input_error_icon = 2131362554;

        public static final int text_input_start_icon = 2131362555;

        public static final int textinput_counter = 2131362556;

        public static final int textinput_error = 2131362557;

        public static final int textinput_helper_text = 2131362558;

        public static final int textinput_placeholder = 2131362559;

        public static final int textinput_prefix_text = 2131362560;

        public static final int textinput_suffix_text = 2131362561;

        public static final int textureView = 2131362562;

        public static final int textview = 2131362563;

        public static final int time = 2131362564;

        public static final int title = 2131362565;

        public static final int titleAdmost = 2131362566;

        public static final int titleDividerNoCustom = 2131362567;

        public static final int title_template = 2131362568;

        public static final int toggle = 2131362569;

        public static final int top = 2131362570;

        public static final int topConstraint = 2131362571;

        public static final int topPanel = 2131362572;

        public static final int topPart = 2131362573;

        public static final int touch_outside = 2131362574;

        public static final int transitionToEnd = 2131362575;

        public static final int transitionToStart = 2131362576;

        public static final int transition_current_scene = 2131362577;

        public static final int transition_layout_save = 2131362578;

        public static final int transition_position = 2131362579;

        public static final int transition_scene_layoutid_cache = 2131362580;

        public static final int transition_transform = 2131362581;

        public static final int triangle = 2131362582;

        public static final int tv_context_text = 2131362583;

        public static final int tv_download = 2131362584;

        public static final int tv_ping = 2131362585;

        public static final int tv_upload = 2131362586;

        public static final int tv_v4_1 = 2131362587;

        public static final int tv_v4_2 = 2131362588;

        public static final int tv_v6_1 = 2131362589;

        public static final int tv_v6_2 = 2131362590;

        public static final int type = 2131362591;

        public static final int unchecked = 2131362592;

        public static final int uniform = 2131362593;

        public static final int unlabeled = 2131362594;

        public static final int up = 2131362595;

        public static final int upload_ms = 2131362596;

        public static final int useLogo = 2131362597;

        public static final int versionHolder = 2131362598;

        public static final int videoPlayerLayout = 2131362599;

        public static final int view = 2131362600;

        public static final int view2 = 2131362601;

        public static final int view3 = 2131362602;

        public static final int viewContracts = 2131362603;

        public static final int view_offset_helper = 2131362604;

        public static final int view_progress_bar = 2131362605;

        public static final int view_progress_text = 2131362606;

        public static final int view_tree_lifecycle_owner = 2131362607;

        public static final int view_tree_saved_state_registry_owner = 2131362608;

        public static final int view_tree_view_model_store_owner = 2131362609;

        public static final int visible = 2131362610;

        public static final int visible_removing_fragment_view_tag = 2131362611;

        public static final int vpnProfile = 2131362612;

        public static final int waitText = 2131362613;

        public static final int warningText = 2131362614;

        public static final int webView1 = 2131362615;

        public static final int wide = 2131362616;

        public static final int withText = 2131362617;

        public static final int withinBounds = 2131362618;

        public static final int wrap = 2131362619;

        public static final int wrap_content = 2131362620;

        public static final int zero_corner_chip = 2131362621;

        public static final int zoneHeader = 2131362622;

        public static final int zoneId = 2131362623;

        public static final int zoneName = 2131362624;

        public static final int zoneType = 2131362625;

        public static final int ad_icon = 2131362626;

        public static final int admost_mainimageview = 2131362627;

        public static final int admost_nativead_mainimage = 2131362628;

        public static final int adtxt_desc = 2131362629;

        public static final int adtxt_title = 2131362630;

        public static final int adv_icon = 2131362631;

        public static final int doc_dns_bookmark = 2131362632;

        public static final int menuSettings = 2131362633;

        public static final int menuShare = 2131362634;

        public static final int premium_ads_item = 2131362635;
    }

    public static final class color {
        public static final int disconnectColor = 2131099649;

        public static final int divider_color = 2131099650;

        public static final int green = 2131099651;

        public static final int green_light_normal = 2131099652;

        public static final int OG = 2131099648;

        public static final int orange = 2131099653;

        public static final int ready_color = 2131099654;

        public static final int red = 2131099655;
    }

    public static final class dimen {
        public static final int inset_margin_start = 2131165184;

        public static final int inset_padding = 2131165185;
    }

    public static final class drawable {
        public static final int arrowup = 2131230720;

        public static final int connect = 2131230721;

        public static final int connected = 2131230722;

        public static final int dropdown = 2131230723;

        public static final int ic_boot = 2131230724;

        public static final int ic_chevron = 2131230725;

        public static final int ic_chevron_rounded = 2131230726;

        public static final int ic_chevron_up = 2131230727;

        public static final int ic_chevron_up_rounded = 2131230728;

        public static final int ic_clock = 2131230729;

        public static final int ic_fav = 2131230730;

        public static final int ic_feedback = 2131230731;

        public static final int ic_how_does_it_work = 2131230732;

        public static final int ic_newsletter_about_the_activity_of_the_companys_employees = 2131230733;

        public static final int ic_not_fav = 2131230734;

        public static final int ic_open_source_libraries = 2131230735;

        public static final int ic_pause_black_24dp = 2131230736;

        public static final int ic_privacy_policy = 2131230737;

        public static final int ic_rating = 2131230738;

        public static final int ic_rocket = 2131230739;

        public static final int ic_share = 2131230740;

        public static final int ic_staff = 2131230741;

        public static final int ic_star = 2131230742;

        public static final int ic_star_filled = 2131230743;

        public static final int ic_stop_black_24dp = 2131230744;

        public static final int ic_stopwatch = 2131230745;

        public static final int ic_what_is_dns = 2131230746;

        public static final int licensee = 2131230747;

        public static final int server_listk = 2131230748;

        public static final int settings = 2131230749;

        public static final int star_check = 2131230750;

        public static final int star_empty_border = 2131230751;
    }

    public static final class layout {
        public static final int activity_add_custom_dns = 2131558400;

        public static final int activity_choose_dns = 2131558401;

        public static final int activity_find_fastest = 2131558402;

        public static final int activity_main = 2131558403;

        public static final int activity_premium = 2131558404;

        public static final int activity_settings = 2131558433;

        public static final int activity_speed = 2131558405;

        public static final int dialog_findfastest = 2131558406;

        public static final int dialog_info = 2131558407;

        public static final int dialog_rate_us = 2131558408;

        public static final int dialog_speedactivity = 2131558409;

        public static final int dialog_startonboot = 2131558410;

        public static final int fragment_find_fastest = 2131558411;

        public static final int fragment_servers = 2131558412;

        public static final int native50_sample = 2131558413;

        public static final int recyclerview_item = 2131558414;

        public static final int recyclerview_item_native50 = 2131558561;

        public static final int recylerview_dns_speed_test_item = 2131558415;
    }

    public static final class string {
        public static final int ads = 2131820544;

        public static final int all_our_publicly = 2131820545;

        public static final int clean = 2131820546;

        public static final int cleanbrowsing_adult = 2131820547;

        public static final int cleanbrowsing_desc = 2131820548;

        public static final int cloudflare = 2131820549;

        public static final int comodo_secure_dns = 2131820550;

        public static final int connect = 2131820551;

        public static final int create_safe_browsing = 2131820552;

        public static final int custom = 2131820553;

        public static final int custom_dns_enter_manually_text = 2131820554;

        public static final int custom_dns_private_key = 2131820555;

        public static final int default_dns_private_key = 2131820556;

        public static final int disconnect = 2131820557;

        public static final int dns_entry_short_desc = 2131820558;

        public static final int dns_resolver_network = 2131820559;

        public static final int dnswatch_desc = 2131820560;

        public static final int favorite = 2131820561;

        public static final int foolprof_way_to = 2131820562;

        public static final int free = 2131820563;

        public static final int freenom = 2131820564;

        public static final int how_does_it_work = 2131820565;

        public static final int mobile_data_text = 2131820566;

        public static final int msg_notification_channel_name = 2131820567;

        public static final int neustar_ultra_dns_okey = 2131820568;

        public static final int neustar_ultradns_is_an = 2131820569;

        public static final int no_internet_text = 2131820570;

        public static final int onic = 2131820571;

        public static final int onics = 2131820572;

        public static final int open = 2131820573;

        public static final int open_source_libraries = 2131820574;

        public static final int pause_vpn = 2131820575;

        public static final int paused_notification_channel_description = 2131820576;

        public static final int paused_notification_channel_name = 2131820577;

        public static final int recursive_dns_resolver = 2131820578;

        public static final int removeAddDesc = 2131820579;

        public static final int removeAdsTitle = 2131820580;

        public static final int running_notification_channel_description = 2131820581;

        public static final int running_notification_channel_name = 2131820582;

        public static final int save_custom_dns = 2131820583;

        public static final int servers = 2131820584;

        public static final int short_desc = 2131820585;

        public static final int speed_test_server = 2131820586;

        public static final int stop_vpn = 2131820587;

        public static final int test_server = 2131820588;

        public static final int thank_you_for_the_sample = 2131820589;

        public static final int they_let_anyone_use = 2131820590;

        public static final int uncensored = 2131820591;

        public static final int unspecified_text = 2131820592;

        public static final int update_notification_channel_group = 2131820593;

        public static final int vpn_service_notification_channel_group = 2131820594;

        public static final int vpn_text = 2131820595;

        public static final int what_is_dns = 2131820596;

        public static final int wifi_text = 2131820597;

        public static final int yandex = 2131820598;

        public static final int yandex_dns_second = 2131820599;

        public static final int yandex_secure = 2131820600;

        public static final int you_re_currently_a_premium_user = 2131820601;

        public static final int you_went_premium = 2131820602;

        public static final int you_will_see_the_screen = 2131820603;
    }

    public static final class style {
        public static final int CustomToastTheme = 2131886827;

        public static final int errorToast = 2131886826;

        public static final int successToast = 2131886828;
    }
}
