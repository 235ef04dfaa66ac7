package com.shockwave.pdfium;

public final class R {

  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 2130969115;
    public static final int fontProviderAuthority = 2130969117;
    public static final int fontProviderCerts = 2130969118;
    public static final int fontProviderFetchStrategy = 2130969119;
    public static final int fontProviderFetchTimeout = 2130969120;
    public static final int fontProviderPackage = 2130969121;
    public static final int fontProviderQuery = 2130969122;
    public static final int fontStyle = 2130969124;
    public static final int fontWeight = 2130969126;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 2131034112;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2131100497;
    public static final int notification_icon_bg_color = 2131100498;
    public static final int notification_material_background_media_default_color = 2131100499;
    public static final int primary_text_default_material_dark = 2131100572;
    public static final int ripple_material_light = 2131100582;
    public static final int secondary_text_default_material_dark = 2131100583;
    public static final int secondary_text_default_material_light = 2131100584;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131165288;
    public static final int compat_button_inset_vertical_material = 2131165289;
    public static final int compat_button_padding_horizontal_material = 2131165290;
    public static final int compat_button_padding_vertical_material = 2131165291;
    public static final int compat_control_corner_material = 2131165292;
    public static final int notification_action_icon_size = 2131166049;
    public static final int notification_action_text_size = 2131166050;
    public static final int notification_big_circle_margin = 2131166051;
    public static final int notification_content_margin_start = 2131166052;
    public static final int notification_large_icon_height = 2131166053;
    public static final int notification_large_icon_width = 2131166054;
    public static final int notification_main_column_padding_top = 2131166055;
    public static final int notification_media_narrow_margin = 2131166056;
    public static final int notification_right_icon_size = 2131166057;
    public static final int notification_right_side_padding_top = 2131166058;
    public static final int notification_small_icon_background_padding = 2131166059;
    public static final int notification_small_icon_size_as_large = 2131166060;
    public static final int notification_subtext_size = 2131166061;
    public static final int notification_top_pad = 2131166062;
    public static final int notification_top_pad_large_text = 2131166063;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131231197;
    public static final int notification_bg = 2131231199;
    public static final int notification_bg_low = 2131231200;
    public static final int notification_bg_low_normal = 2131231201;
    public static final int notification_bg_low_pressed = 2131231202;
    public static final int notification_bg_normal = 2131231203;
    public static final int notification_bg_normal_pressed = 2131231204;
    public static final int notification_icon_background = 2131231205;
    public static final int notification_template_icon_bg = 2131231207;
    public static final int notification_template_icon_low_bg = 2131231208;
    public static final int notification_tile_bg = 2131231209;
    public static final int notify_panel_notification_icon_bg = 2131231210;
  }

  public static final class id {
    private id() {}

    public static final int action0 = 2131361854;
    public static final int action_container = 2131361873;
    public static final int action_divider = 2131361875;
    public static final int action_image = 2131361876;
    public static final int action_text = 2131361893;
    public static final int actions = 2131361894;
    public static final int async = 2131361934;
    public static final int blocking = 2131361958;
    public static final int cancel_action = 2131362041;
    public static final int chronometer = 2131362087;
    public static final int end_padder = 2131362217;
    public static final int forever = 2131362287;
    public static final int icon = 2131362327;
    public static final int icon_group = 2131362328;
    public static final int info = 2131362341;
    public static final int italic = 2131362348;
    public static final int line1 = 2131362432;
    public static final int line3 = 2131362433;
    public static final int media_actions = 2131362550;
    public static final int normal = 2131362635;
    public static final int notification_background = 2131362638;
    public static final int notification_main_column = 2131362639;
    public static final int notification_main_column_container = 2131362640;
    public static final int right_icon = 2131362819;
    public static final int right_side = 2131362820;
    public static final int status_bar_latest_event_content = 2131363018;
    public static final int text = 2131363061;
    public static final int text2 = 2131363063;
    public static final int time = 2131363099;
    public static final int title = 2131363100;
  }

  public static final class integer {
    private integer() {}

    public static final int cancel_button_image_alpha = 2131427332;
    public static final int status_bar_notification_info_maxnum = 2131427415;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131558669;
    public static final int notification_action_tombstone = 2131558670;
    public static final int notification_media_action = 2131558671;
    public static final int notification_media_cancel_action = 2131558672;
    public static final int notification_template_big_media = 2131558673;
    public static final int notification_template_big_media_custom = 2131558674;
    public static final int notification_template_big_media_narrow = 2131558675;
    public static final int notification_template_big_media_narrow_custom = 2131558676;
    public static final int notification_template_custom_big = 2131558677;
    public static final int notification_template_icon_group = 2131558678;
    public static final int notification_template_lines_media = 2131558679;
    public static final int notification_template_media = 2131558680;
    public static final int notification_template_media_custom = 2131558681;
    public static final int notification_template_part_chronometer = 2131558682;
    public static final int notification_template_part_time = 2131558683;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 2132018102;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2132083255;
    public static final int TextAppearance_Compat_Notification_Info = 2132083256;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2132083257;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132083258;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2132083259;
    public static final int TextAppearance_Compat_Notification_Media = 2132083260;
    public static final int TextAppearance_Compat_Notification_Time = 2132083261;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2132083262;
    public static final int TextAppearance_Compat_Notification_Title = 2132083263;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2132083264;
    public static final int Widget_Compat_NotificationActionContainer = 2132083638;
    public static final int Widget_Compat_NotificationActionText = 2132083639;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily =
        new int[] {
          2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
        };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int FontFamily_fontProviderSystemFontFamily = 6;
    public static final int[] FontFamilyFont =
        new int[] {
          16844082,
          16844083,
          16844095,
          16844143,
          16844144,
          2130969115,
          2130969124,
          2130969125,
          2130969126,
          2130969921
        };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
  }
}
