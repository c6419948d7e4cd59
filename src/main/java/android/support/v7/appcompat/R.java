package android.support.v7.appcompat;

/**
 * The appcompat library's resource ids.
 */
public final class R {

    /**
     * Each field is a compile-time int constant, so other classes copy the value in when they compile;
     * changing one means recompiling every class that reads it.
     */
    public static final class layout {

        /**
         * Each value packs a 0x7f top byte, a 0x03 type byte and a 16-bit entry index: 2130903040 is
         * 0x7f030000, entry 0.
         */
        public static final int abc_action_bar_title_item = 2130903040; // 0x7f030000

        public static final int abc_action_bar_up_container = 2130903041; // 0x7f030001

        public static final int abc_action_bar_view_list_nav_layout = 2130903042; // 0x7f030002

        public static final int abc_action_menu_item_layout = 2130903043; // 0x7f030003

        public static final int abc_action_menu_layout = 2130903044; // 0x7f030004

        public static final int abc_action_mode_bar = 2130903045; // 0x7f030005

        public static final int abc_action_mode_close_item_material = 2130903046; // 0x7f030006

        public static final int abc_activity_chooser_view = 2130903047; // 0x7f030007

        public static final int abc_activity_chooser_view_list_item = 2130903048; // 0x7f030008

        public static final int abc_alert_dialog_material = 2130903049; // 0x7f030009

        public static final int abc_dialog_title_material = 2130903050; // 0x7f03000a

        public static final int abc_expanded_menu_layout = 2130903051; // 0x7f03000b

        public static final int abc_list_menu_item_checkbox = 2130903052; // 0x7f03000c

        public static final int abc_list_menu_item_icon = 2130903053; // 0x7f03000d

        public static final int abc_list_menu_item_layout = 2130903054; // 0x7f03000e

        public static final int abc_list_menu_item_radio = 2130903055; // 0x7f03000f

        public static final int abc_popup_menu_item_layout = 2130903056; // 0x7f030010

        public static final int abc_screen_content_include = 2130903057; // 0x7f030011

        public static final int abc_screen_simple = 2130903058; // 0x7f030012

        public static final int abc_screen_simple_overlay_action_mode = 2130903059; // 0x7f030013

        public static final int abc_screen_toolbar = 2130903060; // 0x7f030014

        public static final int abc_search_dropdown_item_icons_2line = 2130903061; // 0x7f030015

        public static final int abc_search_view = 2130903062; // 0x7f030016

        public static final int abc_select_dialog_material = 2130903063; // 0x7f030017

        public static final int abc_simple_dropdown_hint = 2130903064; // 0x7f030018

        /**
         * Entry indices need not be consecutive. 0x7f03006f is entry 111, right after entry 0x18 (24)
         * above, and every value stays distinct.
         */
        public static final int select_dialog_item_material = 2130903151; // 0x7f03006f

        public static final int select_dialog_multichoice_material = 2130903152; // 0x7f030070

        public static final int select_dialog_singlechoice_material = 2130903153; // 0x7f030071

        public static final int support_simple_spinner_dropdown_item = 2130903158; // 0x7f030076
    }

    /**
     * Same packing as the layout ids but with type byte 0x06, so every value here lies between
     * 0x7f060001 and 0x7f060011.
     */
    public static final class string {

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
}
