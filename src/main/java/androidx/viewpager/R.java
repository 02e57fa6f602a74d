package androidx.viewpager;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int alpha = 2130968629;
    
    public static int font = 2130969317;
    
    public static int fontProviderAuthority = 2130969319;
    
    public static int fontProviderCerts = 2130969320;
    
    public static int fontProviderFetchStrategy = 2130969322;
    
    public static int fontProviderFetchTimeout = 2130969323;
    
    public static int fontProviderPackage = 2130969324;
    
    public static int fontProviderQuery = 2130969325;
    
    public static int fontStyle = 2130969327;
    
    public static int fontVariationSettings = 2130969328;
    
    public static int fontWeight = 2130969329;
    
    public static int ttcIndex = 2130970310;
    
    private attr() {
    }
  }
  
  public static final class color {
    public static int notification_action_color_filter = 2131100699;
    
    public static int notification_icon_bg_color = 2131100700;
    
    public static int ripple_material_light = 2131100729;
    
    public static int secondary_text_default_material_light = 2131100732;
    
    private color() {
    }
  }
  
  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131166052;
    
    public static int compat_button_inset_vertical_material = 2131166053;
    
    public static int compat_button_padding_horizontal_material = 2131166054;
    
    public static int compat_button_padding_vertical_material = 2131166055;
    
    public static int compat_control_corner_material = 2131166056;
    
    public static int compat_notification_large_icon_max_height = 2131166057;
    
    public static int compat_notification_large_icon_max_width = 2131166058;
    
    public static int notification_action_icon_size = 2131167030;
    
    public static int notification_action_text_size = 2131167031;
    
    public static int notification_big_circle_margin = 2131167032;
    
    public static int notification_content_margin_start = 2131167033;
    
    public static int notification_large_icon_height = 2131167034;
    
    public static int notification_large_icon_width = 2131167035;
    
    public static int notification_main_column_padding_top = 2131167036;
    
    public static int notification_media_narrow_margin = 2131167037;
    
    public static int notification_right_icon_size = 2131167038;
    
    public static int notification_right_side_padding_top = 2131167039;
    
    public static int notification_small_icon_background_padding = 2131167040;
    
    public static int notification_small_icon_size_as_large = 2131167041;
    
    public static int notification_subtext_size = 2131167042;
    
    public static int notification_top_pad = 2131167043;
    
    public static int notification_top_pad_large_text = 2131167044;
    
    private dimen() {
    }
  }
  
  public static final class drawable {
    public static int notification_action_background = 2131231427;
    
    public static int notification_bg = 2131231428;
    
    public static int notification_bg_low = 2131231429;
    
    public static int notification_bg_low_normal = 2131231430;
    
    public static int notification_bg_low_pressed = 2131231431;
    
    public static int notification_bg_normal = 2131231432;
    
    public static int notification_bg_normal_pressed = 2131231433;
    
    public static int notification_icon_background = 2131231434;
    
    public static int notification_template_icon_bg = 2131231436;
    
    public static int notification_template_icon_low_bg = 2131231437;
    
    public static int notification_tile_bg = 2131231438;
    
    public static int notify_panel_notification_icon_bg = 2131231440;
    
    private drawable() {
    }
  }
  
  public static final class id {
    public static int action_container = 2131361930;
    
    public static int action_divider = 2131361932;
    
    public static int action_image = 2131361933;
    
    public static int action_text = 2131361939;
    
    public static int actions = 2131361940;
    
    public static int async = 2131361957;
    
    public static int blocking = 2131361978;
    
    public static int chronometer = 2131362051;
    
    public static int forever = 2131362253;
    
    public static int icon = 2131362284;
    
    public static int icon_group = 2131362286;
    
    public static int info = 2131362327;
    
    public static int italic = 2131362333;
    
    public static int line1 = 2131362365;
    
    public static int line3 = 2131362366;
    
    public static int normal = 2131362478;
    
    public static int notification_background = 2131362480;
    
    public static int notification_main_column = 2131362481;
    
    public static int notification_main_column_container = 2131362482;
    
    public static int right_icon = 2131362567;
    
    public static int right_side = 2131362568;
    
    public static int tag_transition_group = 2131362683;
    
    public static int tag_unhandled_key_event_manager = 2131362684;
    
    public static int tag_unhandled_key_listeners = 2131362685;
    
    public static int text = 2131362687;
    
    public static int text2 = 2131362688;
    
    public static int time = 2131362715;
    
    public static int title = 2131362716;
    
    private id() {
    }
  }
  
  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131427401;
    
    private integer() {
    }
  }
  
  public static final class layout {
    public static int notification_action = 2131558589;
    
    public static int notification_action_tombstone = 2131558590;
    
    public static int notification_template_custom_big = 2131558597;
    
    public static int notification_template_icon_group = 2131558598;
    
    public static int notification_template_part_chronometer = 2131558602;
    
    public static int notification_template_part_time = 2131558603;
    
    private layout() {
    }
  }
  
  public static final class string {
    public static int status_bar_notification_info_overflow = 2131952058;
    
    private string() {
    }
  }
  
  public static final class style {
    public static int TextAppearance_Compat_Notification = 2132017716;
    
    public static int TextAppearance_Compat_Notification_Info = 2132017717;
    
    public static int TextAppearance_Compat_Notification_Line2 = 2132017719;
    
    public static int TextAppearance_Compat_Notification_Time = 2132017722;
    
    public static int TextAppearance_Compat_Notification_Title = 2132017724;
    
    public static int Widget_Compat_NotificationActionContainer = 2132018126;
    
    public static int Widget_Compat_NotificationActionText = 2132018127;
    
    private style() {
    }
  }
  
  public static final class styleable {
    public static int ColorStateListItem_alpha = 3;
    
    public static int ColorStateListItem_android_alpha = 1;
    
    public static int ColorStateListItem_android_color;
    
    public static int ColorStateListItem_android_lStar = 2;
    
    public static int ColorStateListItem_lStar = 4;
    
    public static int FontFamilyFont_android_font;
    
    public static int FontFamilyFont_android_fontStyle = 2;
    
    public static int FontFamilyFont_android_fontVariationSettings = 4;
    
    public static int FontFamilyFont_android_fontWeight = 1;
    
    public static int FontFamilyFont_android_ttcIndex = 3;
    
    public static int FontFamilyFont_font = 5;
    
    public static int FontFamilyFont_fontStyle = 6;
    
    public static int FontFamilyFont_fontVariationSettings = 7;
    
    public static int FontFamilyFont_fontWeight = 8;
    
    public static int FontFamilyFont_ttcIndex = 9;
    
    public static int FontFamily_fontProviderAuthority;
    
    public static int FontFamily_fontProviderCerts = 1;
    
    public static int FontFamily_fontProviderFallbackQuery = 2;
    
    public static int FontFamily_fontProviderFetchStrategy = 3;
    
    public static int FontFamily_fontProviderFetchTimeout = 4;
    
    public static int FontFamily_fontProviderPackage = 5;
    
    public static int FontFamily_fontProviderQuery = 6;
    
    public static int FontFamily_fontProviderSystemFontFamily = 7;
    
    public static int GradientColorItem_android_color;
    
    public static int GradientColorItem_android_offset = 1;
    
    public static int GradientColor_android_centerColor = 7;
    
    public static int GradientColor_android_centerX = 3;
    
    public static int GradientColor_android_centerY = 4;
    
    public static int GradientColor_android_endColor = 1;
    
    public static int GradientColor_android_endX = 10;
    
    public static int GradientColor_android_endY = 11;
    
    public static int GradientColor_android_gradientRadius = 5;
    
    public static int GradientColor_android_startColor;
    
    public static int GradientColor_android_startX = 8;
    
    public static int GradientColor_android_startY = 9;
    
    public static int GradientColor_android_tileMode = 6;
    
    public static int GradientColor_android_type = 2;
    
    public static int[] ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130968629, 2130969498 };
    
    public static int[] FontFamily = new int[] { 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326 };
    
    public static int[] FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969317, 2130969327, 2130969328, 2130969329, 2130970310 };
    
    public static int[] GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    
    public static int[] GradientColorItem = new int[] { 16843173, 16844052 };
    
    private styleable() {
    }
  }
}
