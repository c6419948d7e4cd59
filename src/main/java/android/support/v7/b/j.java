package android.support.v7.b;

/**
 * Same packing as the other table but with type byte 0x06, so every value here lies between
 * 0x7f060001 and 0x7f060011.
 */
public final class j {

    public static final int abc_action_bar_home_description = 2131099649; // 0x7f060001

    public static final int abc_action_bar_home_description_format = 2131099650; // 0x7f060002

    public static final int abc_action_bar_home_subtitle_description_format = 2131099651; // 0x7f060003

    public static final int abc_action_menu_overflow_description = 2131099653; // 0x7f060005

    public static final int abc_action_mode_done = 2131099654; // 0x7f060006

    public static final int abc_search_hint = 2131099657; // 0x7f060009

    public static final int abc_searchview_description_clear = 2131099658; // 0x7f06000a

    public static final int abc_searchview_description_query = 2131099659; // 0x7f06000b

    public static final int abc_searchview_description_search = 2131099660; // 0x7f06000c

    public static final int abc_searchview_description_submit = 2131099661; // 0x7f06000d

    public static final int abc_searchview_description_voice = 2131099662; // 0x7f06000e

    public static final int abc_shareactionprovider_share_with = 2131099663; // 0x7f06000f

    public static final int abc_shareactionprovider_share_with_application = 2131099664; // 0x7f060010

    public static final int abc_toolbar_collapse_description = 2131099665; // 0x7f060011

    /**
     * Declared after 0x7f060011 yet numbered 0x7f060004. The value, not its place in the list,
     * identifies the entry.
     */
    public static final int abc_action_bar_up_description = 2131099652; // 0x7f060004

    public static final int abc_activity_chooser_view_see_all = 2131099655; // 0x7f060007

    public static final int abc_activitychooserview_choose_application = 2131099656; // 0x7f060008
}
