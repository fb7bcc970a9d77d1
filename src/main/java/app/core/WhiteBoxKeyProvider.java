/*
 * Wraps two byte-array calls on WhiteBoxDynamicSeven, the public exponent and the public key for a
 * given TransformItError, behind a single integer-keyed dispatcher, and adds a static dispatcher
 * whose one case returns the value of a non-empty CharRange5. The public methods publicKey,
 * publicExponent and dispatch all funnel into run, and firstChar funnels into runStatic; both
 * dispatchers pick their case from the id modulo a divisor that mixes a constant with a fresh
 * TokenPool.nextInt() draw, so which branch runs depends on that draw at call time. Any id that
 * lands outside the listed cases makes the dispatcher return null. The class also carries a large
 * block of public static resource-id fields read at class initialization, and its constructor
 * performs a short fixed sequence of TableUtils.lookup calls. The class holds no instance state,
 * so calls need no particular order beyond the class being constructed or initialized first.
 */
package app.core;

import com.airbnb.lottie.R;

import es.velriria.caixabanksign.security.model.TransformItError;
import es.velriria.caixabanksign.security.transformit.WhiteBoxDynamicSeven;

import java.util.NoSuchElementException;

import org.androidannotations.annotations.EBean;

/**
 * AndroidAnnotations processes this annotation and generates a subclass used for injection, which
 * is why the class keeps a public no-argument constructor; instances obtained through that
 * generated class still run the constructor below, including its TableUtils.lookup calls.
 */
@EBean
public class WhiteBoxKeyProvider {

    /**
     * Each of these public static fields copies one dimension resource id when the class is
     * initialized, which happens on first use such as constructing an instance or calling
     * firstChar. Because none is final, any code can reassign them and every later reader sees the
     * change. Unqualified R here resolves to the imported com.airbnb.lottie.R, not the app's own
     * R, so a bare R.dimen name must exist in that class for the file to compile.
     */
    public static int ABC_TEXT_SIZE_LARGE_MATERIAL = R.dimen.abc_text_size_large_material;
    /**
     * Fields that name the application's own resources spell out es.velriria.caixabanksign.R in
     * full, because the bare name R is already taken by the lottie import; dropping the qualifier
     * would either fail to compile or bind to a different class's id.
     */
    public static int HORIZONTAL_SPACE = es.velriria.caixabanksign.R.dimen.horizontal_space;
    /**
     * Some ids come from other library R classes such as androidx.media, androidx.core,
     * androidx.viewpager2, androidx.appcompat and androidx.cardview, each referenced by its fully
     * qualified name for the same reason as the application ids.
     */
    public static int NOTIFICATION_SMALL_ICON_BACKGROUND_PADDING = androidx.media.R.dimen.notification_small_icon_background_padding;
    public static int ABC_ACTION_BAR_OVERFLOW_PADDING_START_MATERIAL = R.dimen.abc_action_bar_overflow_padding_start_material;
    public static int DESIGN_BOTTOM_NAVIGATION_ACTIVE_ITEM_MIN_WIDTH = es.velriria.caixabanksign.R.dimen.design_bottom_navigation_active_item_min_width;
    public static int PLAYER_OPTIONS_TITLE_MARGIN_BOTTOM_TV = es.velriria.caixabanksign.R.dimen.player_options_title_margin_bottom_tv;
    public static int MENU_ICON_ITEM = es.velriria.caixabanksign.R.dimen.menu_icon_item;
    public static int ABC_ACTION_BAR_ICON_VERTICAL_PADDING_MATERIAL = R.dimen.abc_action_bar_icon_vertical_padding_material;
    public static int DESIGN_APPBAR_ELEVATION = es.velriria.caixabanksign.R.dimen.design_appbar_elevation;
    public static int PLAYER_OPTIONS_BUTTON_MARGIN_RIGHT_TV = es.velriria.caixabanksign.R.dimen.player_options_button_margin_right_tv;
    public static int MARGIN_TOOLBAR_THIN = es.velriria.caixabanksign.R.dimen.margin_toolbar_thin;
    public static int ABC_SEEKBAR_TRACK_PROGRESS_HEIGHT_MATERIAL = R.dimen.abc_seekbar_track_progress_height_material;
    public static int FASTSCROLL_DEFAULT_THICKNESS = androidx.viewpager2.R.dimen.fastscroll_default_thickness;
    public static int TOOLTIP_Y_OFFSET_NON_TOUCH = R.dimen.tooltip_y_offset_non_touch;
    public static int MTRL_TOOLBAR_DEFAULT_HEIGHT = es.velriria.caixabanksign.R.dimen.mtrl_toolbar_default_height;
    public static int ABC_TEXT_SIZE_SUBTITLE_MATERIAL_TOOLBAR = R.dimen.abc_text_size_subtitle_material_toolbar;
    public static int IC_USER_UNSELECTED_CONTENT_WIDTH = es.velriria.caixabanksign.R.dimen.ic_user_unselected_content_width;
    public static int OPERATION_EMPTY_IMAGE_CONTENT_MARGIN_BOTTOM = es.velriria.caixabanksign.R.dimen.operation_empty_image_content_margin_bottom;
    /**
     * This and a few other abc_ ids are taken from androidx.appcompat.R rather than through the
     * unqualified R, so two fields with the same naming pattern can be read from different R
     * classes; keep the qualifier as written when editing a line.
     */
    public static int ABC_LIST_ITEM_HEIGHT_SMALL_MATERIAL = androidx.appcompat.R.dimen.abc_list_item_height_small_material;
    public static int DISABLED_ALPHA_MATERIAL_DARK = R.dimen.disabled_alpha_material_dark;
    public static int TOOLBAR_WIDE = es.velriria.caixabanksign.R.dimen.toolbar_wide;
    public static int MTRL_TEXTINPUT_BOX_CORNER_RADIUS_MEDIUM = es.velriria.caixabanksign.R.dimen.mtrl_textinput_box_corner_radius_medium;
    public static int ABC_TEXT_SIZE_CAPTION_MATERIAL = R.dimen.abc_text_size_caption_material;
    public static int HIGHLIGHT_ALPHA_MATERIAL_DARK = R.dimen.highlight_alpha_material_dark;
    public static int VERTICAL_SPACE_LARGE = es.velriria.caixabanksign.R.dimen.vertical_space_large;
    public static int NOTIFICATION_LARGE_ICON_HEIGHT = androidx.core.R.dimen.notification_large_icon_height;
    public static int ABC_LIST_ITEM_PADDING_HORIZONTAL_MATERIAL = R.dimen.abc_list_item_padding_horizontal_material;
    public static int DISABLED_ALPHA_MATERIAL_LIGHT = R.dimen.disabled_alpha_material_light;
    public static int TOOLTIP_CORNER_RADIUS = R.dimen.tooltip_corner_radius;
    public static int MTRL_TEXTINPUT_BOX_CORNER_RADIUS_SMALL = es.velriria.caixabanksign.R.dimen.mtrl_textinput_box_corner_radius_small;
    public static int ABC_ACTION_BAR_CONTENT_INSET_MATERIAL = R.dimen.abc_action_bar_content_inset_material;
    public static int COMPAT_BUTTON_PADDING_HORIZONTAL_MATERIAL = androidx.core.R.dimen.compat_button_padding_horizontal_material;
    public static int PLAYER_CONTROL_BUTTON_SMALL_MIN_WIDTH_TV = es.velriria.caixabanksign.R.dimen.player_control_button_small_min_width_tv;
    /**
     * Field names do not always repeat their resource names: this field and the other LOGO_ fields
     * below read logo_velriria_ resources, so search by resource name, not field name, when
     * tracing where an id comes from.
     */
    public static int LOGO_FOOTER_WIDTH = es.velriria.caixabanksign.R.dimen.logo_velriria_footer_width;
    public static int ARROW_BACK = es.velriria.caixabanksign.R.dimen.arrow_back;
    public static int IMAGE_SCALED_HEIGHT = es.velriria.caixabanksign.R.dimen.image_scaled_height;
    public static int OTP_LOADING_IMAGE = es.velriria.caixabanksign.R.dimen.otp_loading_image;
    public static int ABC_ALERT_DIALOG_BUTTON_DIMEN = androidx.appcompat.R.dimen.abc_alert_dialog_button_dimen;
    public static int DESIGN_BOTTOM_NAVIGATION_TEXT_SIZE = es.velriria.caixabanksign.R.dimen.design_bottom_navigation_text_size;
    public static int PLAYER_SEEKBAR_STROKE_WIDTH = es.velriria.caixabanksign.R.dimen.player_seekbar_stroke_width;
    public static int MTRL_BTN_DISABLED_ELEVATION = es.velriria.caixabanksign.R.dimen.mtrl_btn_disabled_elevation;
    public static int ABC_BUTTON_INSET_VERTICAL_MATERIAL = R.dimen.abc_button_inset_vertical_material;
    public static int DESIGN_BOTTOM_SHEET_PEEK_HEIGHT_MIN = es.velriria.caixabanksign.R.dimen.design_bottom_sheet_peek_height_min;
    public static int POINT_TKN = es.velriria.caixabanksign.R.dimen.point_tkn;
    public static int MTRL_BTN_ELEVATION = es.velriria.caixabanksign.R.dimen.mtrl_btn_elevation;
    public static int ABC_CASCADING_MENUS_MIN_SMALLEST_WIDTH = R.dimen.abc_cascading_menus_min_smallest_width;
    public static int DESIGN_FAB_IMAGE_SIZE = es.velriria.caixabanksign.R.dimen.design_fab_image_size;
    public static int SUBTITLE_CORNER_RADIUS = androidx.media.R.dimen.subtitle_corner_radius;
    public static int MTRL_BTN_ICON_BTN_PADDING_LEFT = es.velriria.caixabanksign.R.dimen.mtrl_btn_icon_btn_padding_left;
    public static int ABC_ACTION_BUTTON_MIN_WIDTH_MATERIAL = R.dimen.abc_action_button_min_width_material;
    public static int DESIGN_BOTTOM_NAVIGATION_ITEM_MIN_WIDTH = es.velriria.caixabanksign.R.dimen.design_bottom_navigation_item_min_width;
    public static int PLAYER_OVERSCAN_MARGIN_LEFT_TV = es.velriria.caixabanksign.R.dimen.player_overscan_margin_left_tv;
    public static int MTRL_BOTTOMAPPBAR_HEIGHT = es.velriria.caixabanksign.R.dimen.mtrl_bottomappbar_height;
    public static int BUTTON_HEIGHT_OVERVIEW = es.velriria.caixabanksign.R.dimen.button_height_overview;
    public static int LAYOUT_MAIN_TITLE_HEIGHT = es.velriria.caixabanksign.R.dimen.layout_main_title_height;
    public static int PADDING_DIALOG_HEADER = es.velriria.caixabanksign.R.dimen.padding_dialog_header;
    public static int ABC_DIALOG_PADDING_MATERIAL = R.dimen.abc_dialog_padding_material;
    public static int DESIGN_SNACKBAR_BACKGROUND_CORNER_RADIUS = es.velriria.caixabanksign.R.dimen.design_snackbar_background_corner_radius;
    public static int TEXT_SIZE_XXXXXL = es.velriria.caixabanksign.R.dimen.text_size_XXXXXL;
    public static int MTRL_BTN_Z = es.velriria.caixabanksign.R.dimen.mtrl_btn_z;
    public static int ARROW_SPACE = es.velriria.caixabanksign.R.dimen.arrow_space;
    public static int ITEM_TOUCH_HELPER_MAX_DRAG_SCROLL_PER_FRAME = androidx.viewpager2.R.dimen.item_touch_helper_max_drag_scroll_per_frame;
    public static int OTP_NUM_HEIGHT = es.velriria.caixabanksign.R.dimen.otp_num_height;
    public static int ADVICE_VERTICAL_SPACE = es.velriria.caixabanksign.R.dimen.advice_vertical_space;
    public static int IDENTIFIERS_LIST_ROW_HEIGHT = es.velriria.caixabanksign.R.dimen.identifiers_list_row_height;
    public static int OTP_LOADING_CIRCLE = es.velriria.caixabanksign.R.dimen.otp_loading_circle;
    public static int ABC_CONFIG_PREFDIALOGWIDTH = R.dimen.abc_config_prefDialogWidth;
    public static int DESIGN_FAB_SIZE_MINI = es.velriria.caixabanksign.R.dimen.design_fab_size_mini;
    public static int SUBTITLE_OUTLINE_WIDTH = androidx.media.R.dimen.subtitle_outline_width;
    public static int MTRL_BTN_ICON_PADDING = es.velriria.caixabanksign.R.dimen.mtrl_btn_icon_padding;
    public static int ABC_DIALOG_PADDING_TOP_MATERIAL = R.dimen.abc_dialog_padding_top_material;
    public static int DESIGN_SNACKBAR_ELEVATION = es.velriria.caixabanksign.R.dimen.design_snackbar_elevation;
    public static int TEXT_SIZE_CURSOR = es.velriria.caixabanksign.R.dimen.text_size_cursor;
    public static int MTRL_CARD_ELEVATION = es.velriria.caixabanksign.R.dimen.mtrl_card_elevation;
    public static int ABC_ACTION_BAR_OVERFLOW_PADDING_END_MATERIAL = R.dimen.abc_action_bar_overflow_padding_end_material;
    public static int DESIGN_BOTTOM_NAVIGATION_ACTIVE_ITEM_MAX_WIDTH = es.velriria.caixabanksign.R.dimen.design_bottom_navigation_active_item_max_width;
    public static int PLAYER_OPTIONS_BUTTON_PADDING_TV = es.velriria.caixabanksign.R.dimen.player_options_button_padding_tv;
    public static int MENU = es.velriria.caixabanksign.R.dimen.menu;
    public static int ABC_ACTION_BAR_DEFAULT_HEIGHT_MATERIAL = R.dimen.abc_action_bar_default_height_material;
    public static int COMPAT_CONTROL_CORNER_MATERIAL = androidx.core.R.dimen.compat_control_corner_material;
    public static int PLAYER_CONTROL_TEXT_SIZE_SMALL_TV = es.velriria.caixabanksign.R.dimen.player_control_text_size_small_tv;
    public static int LOGO_SIZE = es.velriria.caixabanksign.R.dimen.logo_size;
    public static int ABC_ACTION_BAR_STACKED_MAX_HEIGHT = R.dimen.abc_action_bar_stacked_max_height;
    public static int DESIGN_BOTTOM_NAVIGATION_ACTIVE_TEXT_SIZE = es.velriria.caixabanksign.R.dimen.design_bottom_navigation_active_text_size;
    public static int PLAYER_OPTIONS_TITLE_MARGIN_LEFT_TV = es.velriria.caixabanksign.R.dimen.player_options_title_margin_left_tv;
    public static int MINIM_HEIGHT_LIST_ITEM = es.velriria.caixabanksign.R.dimen.minim_height_list_item;
    public static int ABC_ACTION_BAR_SUBTITLE_BOTTOM_MARGIN_MATERIAL = R.dimen.abc_action_bar_subtitle_bottom_margin_material;
    public static int DESIGN_BOTTOM_NAVIGATION_HEIGHT = es.velriria.caixabanksign.R.dimen.design_bottom_navigation_height;
    public static int PLAYER_OPTIONS_TITLE_TEXT_SIZE_TV = es.velriria.caixabanksign.R.dimen.player_options_title_text_size_tv;
    public static int MTRL_BOTTOMAPPBAR_FAB_CRADLE_MARGIN = es.velriria.caixabanksign.R.dimen.mtrl_bottomappbar_fab_cradle_margin;
    public static int ABC_DIALOG_MIN_WIDTH_MAJOR = R.dimen.abc_dialog_min_width_major;
    public static int DESIGN_NAVIGATION_SEPARATOR_VERTICAL_PADDING = es.velriria.caixabanksign.R.dimen.design_navigation_separator_vertical_padding;
    public static int TEXT_SIZE_XXL = es.velriria.caixabanksign.R.dimen.text_size_XXL;
    public static int MTRL_BTN_TEXT_BTN_PADDING_RIGHT = es.velriria.caixabanksign.R.dimen.mtrl_btn_text_btn_padding_right;
    public static int ABC_DISABLED_ALPHA_MATERIAL_DARK = R.dimen.abc_disabled_alpha_material_dark;
    public static int DESIGN_SNACKBAR_MAX_WIDTH = es.velriria.caixabanksign.R.dimen.design_snackbar_max_width;
    public static int TKN_CODE_WIDTH = es.velriria.caixabanksign.R.dimen.tkn_code_width;
    public static int MTRL_CHIP_PRESSED_TRANSLATION_Z = es.velriria.caixabanksign.R.dimen.mtrl_chip_pressed_translation_z;
    public static int ABC_FLOATING_WINDOW_Z = R.dimen.abc_floating_window_z;
    public static int DESIGN_TAB_TEXT_SIZE = es.velriria.caixabanksign.R.dimen.design_tab_text_size;
    public static int TOOLBAR_SIDES_MARGIN = es.velriria.caixabanksign.R.dimen.toolbar_sides_margin;
    public static int MTRL_SNACKBAR_BACKGROUND_CORNER_RADIUS = es.velriria.caixabanksign.R.dimen.mtrl_snackbar_background_corner_radius;
    public static int ABC_DIALOG_TITLE_DIVIDER_MATERIAL = R.dimen.abc_dialog_title_divider_material;
    public static int DESIGN_SNACKBAR_EXTRA_SPACING_HORIZONTAL = es.velriria.caixabanksign.R.dimen.design_snackbar_extra_spacing_horizontal;
    public static int TKN_CODE_HEIGHT = es.velriria.caixabanksign.R.dimen.tkn_code_height;
    public static int MTRL_CARD_SPACING = es.velriria.caixabanksign.R.dimen.mtrl_card_spacing;
    public static int ABC_EDIT_TEXT_INSET_TOP_MATERIAL = R.dimen.abc_edit_text_inset_top_material;
    public static int DESIGN_TAB_SCROLLABLE_MIN_WIDTH = es.velriria.caixabanksign.R.dimen.design_tab_scrollable_min_width;
    public static int TOOLBAR_MARGIN_TOP = es.velriria.caixabanksign.R.dimen.toolbar_margin_top;
    public static int MTRL_NAVIGATION_ITEM_ICON_PADDING = es.velriria.caixabanksign.R.dimen.mtrl_navigation_item_icon_padding;
    public static int ADVICE_MARGIN_BUTTON = es.velriria.caixabanksign.R.dimen.advice_margin_button;
    public static int IDENTIFIER_ROW_HEIGHT = es.velriria.caixabanksign.R.dimen.identifier_row_height;
    public static int OTP_ICON_WIDTH = es.velriria.caixabanksign.R.dimen.otp_icon_width;
    public static int ABC_DIALOG_LIST_PADDING_BOTTOM_NO_BUTTONS = R.dimen.abc_dialog_list_padding_bottom_no_buttons;
    public static int DESIGN_NAVIGATION_MAX_WIDTH = es.velriria.caixabanksign.R.dimen.design_navigation_max_width;
    public static int TEXT_SIZE_XL = es.velriria.caixabanksign.R.dimen.text_size_XL;
    public static int MTRL_BTN_TEXT_BTN_ICON_PADDING = es.velriria.caixabanksign.R.dimen.mtrl_btn_text_btn_icon_padding;
    public static int ABC_PANEL_MENU_LIST_WIDTH = R.dimen.abc_panel_menu_list_width;
    public static int EDIT_TEXT_HEIGHT = es.velriria.caixabanksign.R.dimen.edit_text_height;
    public static int TOOLTIP_HORIZONTAL_PADDING = R.dimen.tooltip_horizontal_padding;
    public static int MTRL_TEXTINPUT_BOX_LABEL_CUTOUT_PADDING = es.velriria.caixabanksign.R.dimen.mtrl_textinput_box_label_cutout_padding;
    public static int ABC_TEXT_SIZE_MEDIUM_MATERIAL = R.dimen.abc_text_size_medium_material;
    public static int HORIZONTAL_SPACE_LARGE = es.velriria.caixabanksign.R.dimen.horizontal_space_large;
    public static int NOTIFICATION_SMALL_ICON_SIZE_AS_LARGE = androidx.media.R.dimen.notification_small_icon_size_as_large;
    public static int ABC_TEXT_SIZE_SUBHEAD_MATERIAL = R.dimen.abc_text_size_subhead_material;
    public static int IC_USER_UNSELECTED_CONTENT_HEIGHT = es.velriria.caixabanksign.R.dimen.ic_user_unselected_content_height;
    public static int OPERATION_EMPTY_IMAGE_CONTENT_HEIGHT = es.velriria.caixabanksign.R.dimen.operation_empty_image_content_height;
    public static int ABC_ACTION_BUTTON_MIN_WIDTH_OVERFLOW_MATERIAL = R.dimen.abc_action_button_min_width_overflow_material;
    public static int DESIGN_BOTTOM_NAVIGATION_MARGIN = es.velriria.caixabanksign.R.dimen.design_bottom_navigation_margin;
    public static int PLAYER_OVERSCAN_MARGIN_RIGHT_TV = es.velriria.caixabanksign.R.dimen.player_overscan_margin_right_tv;
    public static int MTRL_BTN_CORNER_RADIUS = es.velriria.caixabanksign.R.dimen.mtrl_btn_corner_radius;
    public static int ADVICE_IMAGE_MAX_SIZE = es.velriria.caixabanksign.R.dimen.advice_image_max_size;
    public static int ICON_SETTINGS = es.velriria.caixabanksign.R.dimen.icon_settings;
    public static int OTP_HEIGHT_DIGIT = es.velriria.caixabanksign.R.dimen.otp_height_digit;
    public static int ABC_BUTTON_PADDING_VERTICAL_MATERIAL = R.dimen.abc_button_padding_vertical_material;
    public static int DESIGN_FAB_ELEVATION = es.velriria.caixabanksign.R.dimen.design_fab_elevation;
    public static int SIGNATURES_LIST_ROW_HEIGHT = es.velriria.caixabanksign.R.dimen.signatures_list_row_height;
    public static int MTRL_BTN_HOVERED_Z = es.velriria.caixabanksign.R.dimen.mtrl_btn_hovered_z;
    public static int CAPTIONING_PREVIEW_HEIGHT = es.velriria.caixabanksign.R.dimen.captioning_preview_height;
    public static int LEGALNOTICE_FOOTERBUTTON_HORIZONTAL_PADDING = es.velriria.caixabanksign.R.dimen.legalnotice_footerbutton_horizontal_padding;
    public static int PADDING_OPTIONS_EDIT_USER = es.velriria.caixabanksign.R.dimen.padding_options_edit_user;
    public static int ABC_ACTION_BAR_DEFAULT_PADDING_END_MATERIAL = R.dimen.abc_action_bar_default_padding_end_material;
    public static int COMPAT_NOTIFICATION_LARGE_ICON_MAX_HEIGHT = androidx.media.R.dimen.compat_notification_large_icon_max_height;
    public static int PLAYER_CONTROL_TEXT_SIZE_TV = es.velriria.caixabanksign.R.dimen.player_control_text_size_tv;
    public static int MARGIN_MENU_ITEM_ICON = es.velriria.caixabanksign.R.dimen.margin_menu_item_icon;
    public static int ABC_ACTION_BAR_STACKED_TAB_MAX_WIDTH = R.dimen.abc_action_bar_stacked_tab_max_width;
    public static int DESIGN_BOTTOM_NAVIGATION_ELEVATION = es.velriria.caixabanksign.R.dimen.design_bottom_navigation_elevation;
    public static int PLAYER_OPTIONS_TITLE_MARGIN_TOP_TV = es.velriria.caixabanksign.R.dimen.player_options_title_margin_top_tv;
    public static int MTRL_BOTTOMAPPBAR_FABOFFSETENDMODE = es.velriria.caixabanksign.R.dimen.mtrl_bottomappbar_fabOffsetEndMode;
    public static int ASTERISK_BOTTOM = es.velriria.caixabanksign.R.dimen.asterisk_bottom;
    public static int ITEM_TOUCH_HELPER_SWIPE_ESCAPE_MAX_VELOCITY = androidx.viewpager2.R.dimen.item_touch_helper_swipe_escape_max_velocity;
    public static int OTP_PADDING_DIGIT = es.velriria.caixabanksign.R.dimen.otp_padding_digit;
    public static int ABC_SELECT_DIALOG_PADDING_START_MATERIAL = R.dimen.abc_select_dialog_padding_start_material;
    public static int FASTSCROLL_MARGIN = androidx.viewpager2.R.dimen.fastscroll_margin;
    public static int TOOLTIP_Y_OFFSET_TOUCH = R.dimen.tooltip_y_offset_touch;
    public static int NO_SIGNATURES_IMAGE = es.velriria.caixabanksign.R.dimen.no_signatures_image;
    public static int ABC_TEXT_SIZE_DISPLAY_4_MATERIAL = R.dimen.abc_text_size_display_4_material;
    public static int HINT_PRESSED_ALPHA_MATERIAL_DARK = R.dimen.hint_pressed_alpha_material_dark;
    public static int NOTIFICATION_RIGHT_ICON_SIZE = androidx.media.R.dimen.notification_right_icon_size;
    public static int ABC_DIALOG_FIXED_HEIGHT_MINOR = R.dimen.abc_dialog_fixed_height_minor;
    public static int DESIGN_NAVIGATION_ICON_SIZE = es.velriria.caixabanksign.R.dimen.design_navigation_icon_size;
    public static int TEXT_SIZE_M = es.velriria.caixabanksign.R.dimen.text_size_M;
    public static int MTRL_BTN_PADDING_TOP = es.velriria.caixabanksign.R.dimen.mtrl_btn_padding_top;
    public static int ABC_EDIT_TEXT_INSET_HORIZONTAL_MATERIAL = R.dimen.abc_edit_text_inset_horizontal_material;
    public static int DESIGN_TAB_MAX_WIDTH = es.velriria.caixabanksign.R.dimen.design_tab_max_width;
    public static int TLO_TOP_SPACE = es.velriria.caixabanksign.R.dimen.tlo_top_space;
    public static int MTRL_NAVIGATION_ITEM_HORIZONTAL_PADDING = es.velriria.caixabanksign.R.dimen.mtrl_navigation_item_horizontal_padding;
    public static int COMPAT_BUTTON_INSET_VERTICAL_MATERIAL = androidx.core.R.dimen.compat_button_inset_vertical_material;
    public static int PLAYER_CONTROL_BUTTON_SMALL_MIN_HEIGHT_TV = es.velriria.caixabanksign.R.dimen.player_control_button_small_min_height_tv;
    public static int LOGO_FOOTER_HEIGHT = es.velriria.caixabanksign.R.dimen.logo_velriria_footer_height;
    public static int ABC_ACTION_BAR_CONTENT_INSET_WITH_NAV = R.dimen.abc_action_bar_content_inset_with_nav;
    public static int COMPAT_BUTTON_PADDING_VERTICAL_MATERIAL = androidx.core.R.dimen.compat_button_padding_vertical_material;
    public static int PLAYER_CONTROL_SEEK_BAR_TIME_PADDING = es.velriria.caixabanksign.R.dimen.player_control_seek_bar_time_padding;
    public static int LOGO_BRAND_SIZE = es.velriria.caixabanksign.R.dimen.logo_velriria_size;
    public static int ABC_ALERT_DIALOG_BUTTON_BAR_HEIGHT = R.dimen.abc_alert_dialog_button_bar_height;
    public static int DESIGN_BOTTOM_NAVIGATION_SHADOW_HEIGHT = es.velriria.caixabanksign.R.dimen.design_bottom_navigation_shadow_height;
    public static int PLAYER_OVERSCAN_MARGIN_TOP_TV = es.velriria.caixabanksign.R.dimen.player_overscan_margin_top_tv;
    public static int MTRL_BTN_DIALOG_BTN_MIN_WIDTH = es.velriria.caixabanksign.R.dimen.mtrl_btn_dialog_btn_min_width;
    public static int BUTTON_HEIGHT = es.velriria.caixabanksign.R.dimen.button_height;
    public static int LAYOUT_BUTTONS_HEIGHT = es.velriria.caixabanksign.R.dimen.layout_buttons_height;
    public static int PADDING_CUSTOM_KEYOBOARD_NEXT_KEY = es.velriria.caixabanksign.R.dimen.padding_custom_keyoboard_next_key;
    public static int ABC_TEXT_SIZE_DISPLAY_1_MATERIAL = R.dimen.abc_text_size_display_1_material;
    public static int HIGHLIGHT_ALPHA_MATERIAL_LIGHT = R.dimen.highlight_alpha_material_light;
    public static int VERTICAL_SPACE_MID = es.velriria.caixabanksign.R.dimen.vertical_space_mid;
    public static int NOTIFICATION_LARGE_ICON_WIDTH = androidx.media.R.dimen.notification_large_icon_width;
    public static int ABC_DIALOG_FIXED_WIDTH_MAJOR = R.dimen.abc_dialog_fixed_width_major;
    public static int DESIGN_NAVIGATION_ITEM_HORIZONTAL_PADDING = es.velriria.caixabanksign.R.dimen.design_navigation_item_horizontal_padding;
    public static int TEXT_SIZE_MM = es.velriria.caixabanksign.R.dimen.text_size_MM;
    public static int MTRL_BTN_PRESSED_Z = es.velriria.caixabanksign.R.dimen.mtrl_btn_pressed_z;
    public static int CAPTIONS_TEXT_SIZE = es.velriria.caixabanksign.R.dimen.captions_text_size;
    public static int LEGALNOTICE_FOOTERBUTTON_VERTICAL_MARGIN = es.velriria.caixabanksign.R.dimen.legalnotice_footerbutton_vertical_margin;
    public static int PADDING_TITLE_ACTIONBAR = es.velriria.caixabanksign.R.dimen.padding_title_actionbar;
    public static int ABC_TEXT_SIZE_BUTTON_MATERIAL = R.dimen.abc_text_size_button_material;
    public static int HIGHLIGHT_ALPHA_MATERIAL_COLORED = R.dimen.highlight_alpha_material_colored;
    public static int VERTICAL_SPACE_KEYBOARD = es.velriria.caixabanksign.R.dimen.vertical_space_keyboard;
    public static int NOTIFICATION_CONTENT_MARGIN_START = androidx.core.R.dimen.notification_content_margin_start;
    public static int ABC_DIALOG_CORNER_RADIUS_MATERIAL = androidx.appcompat.R.dimen.abc_dialog_corner_radius_material;
    public static int DESIGN_NAVIGATION_ELEVATION = es.velriria.caixabanksign.R.dimen.design_navigation_elevation;
    public static int TEXT_SIZE_L = es.velriria.caixabanksign.R.dimen.text_size_L;
    public static int MTRL_BTN_PADDING_LEFT = es.velriria.caixabanksign.R.dimen.mtrl_btn_padding_left;
    public static int ABC_TEXT_SIZE_BODY_2_MATERIAL = R.dimen.abc_text_size_body_2_material;
    public static int FOOTER_MENU_DRAWER_HEIGHT = es.velriria.caixabanksign.R.dimen.footer_menu_drawer_height;
    public static int VERTICAL_SPACE = es.velriria.caixabanksign.R.dimen.vertical_space;
    public static int NOTIFICATION_BIG_CIRCLE_MARGIN = androidx.media.R.dimen.notification_big_circle_margin;
    public static int ABC_LIST_ITEM_HEIGHT_MATERIAL = androidx.appcompat.R.dimen.abc_list_item_height_material;
    public static int DESIGN_TEXTINPUT_CAPTION_TRANSLATE_Y = es.velriria.caixabanksign.R.dimen.design_textinput_caption_translate_y;
    public static int TOOLBAR_TITLE_SPACE = es.velriria.caixabanksign.R.dimen.toolbar_title_space;
    public static int MTRL_TEXTINPUT_BOX_BOTTOM_OFFSET = es.velriria.caixabanksign.R.dimen.mtrl_textinput_box_bottom_offset;
    public static int ABC_SEARCH_VIEW_PREFERRED_HEIGHT = R.dimen.abc_search_view_preferred_height;
    public static int ERROR_IMAGE_MARGIN_TOP = es.velriria.caixabanksign.R.dimen.error_image_margin_top;
    public static int TOOLTIP_PRECISE_ANCHOR_EXTRA_OFFSET = R.dimen.tooltip_precise_anchor_extra_offset;
    public static int MTRL_TEXTINPUT_BOX_STROKE_WIDTH_DEFAULT = es.velriria.caixabanksign.R.dimen.mtrl_textinput_box_stroke_width_default;
    public static int ABC_TEXT_SIZE_HEADLINE_MATERIAL = R.dimen.abc_text_size_headline_material;
    public static int HINT_PRESSED_ALPHA_MATERIAL_LIGHT = R.dimen.hint_pressed_alpha_material_light;
    public static int NOTIFICATION_RIGHT_SIDE_PADDING_TOP = androidx.core.R.dimen.notification_right_side_padding_top;
    public static int ABC_TEXT_SIZE_MENU_MATERIAL = R.dimen.abc_text_size_menu_material;
    public static int IC_DELETE_SIZE = es.velriria.caixabanksign.R.dimen.ic_delete_size;
    public static int NOTIFICATION_TOP_PAD = androidx.media.R.dimen.notification_top_pad;
    public static int ABC_BUTTON_INSET_HORIZONTAL_MATERIAL = R.dimen.abc_button_inset_horizontal_material;
    public static int DESIGN_BOTTOM_SHEET_MODAL_ELEVATION = es.velriria.caixabanksign.R.dimen.design_bottom_sheet_modal_elevation;
    public static int POINT_TCO = es.velriria.caixabanksign.R.dimen.point_tco;
    public static int MTRL_BTN_DISABLED_Z = es.velriria.caixabanksign.R.dimen.mtrl_btn_disabled_z;
    public static int ABC_CONTROL_CORNER_MATERIAL = R.dimen.abc_control_corner_material;
    public static int DESIGN_FAB_SIZE_NORMAL = es.velriria.caixabanksign.R.dimen.design_fab_size_normal;
    public static int SUBTITLE_SHADOW_OFFSET = androidx.media.R.dimen.subtitle_shadow_offset;
    public static int MTRL_BTN_INSET = es.velriria.caixabanksign.R.dimen.mtrl_btn_inset;
    public static int ABC_DIALOG_FIXED_WIDTH_MINOR = R.dimen.abc_dialog_fixed_width_minor;
    public static int DESIGN_NAVIGATION_ITEM_ICON_PADDING = es.velriria.caixabanksign.R.dimen.design_navigation_item_icon_padding;
    public static int TEXT_SIZE_S = es.velriria.caixabanksign.R.dimen.text_size_S;
    public static int MTRL_BTN_STROKE_SIZE = es.velriria.caixabanksign.R.dimen.mtrl_btn_stroke_size;
    public static int ABC_SEEKBAR_TRACK_BACKGROUND_HEIGHT_MATERIAL = R.dimen.abc_seekbar_track_background_height_material;
    public static int EXO_MEDIA_BUTTON_WIDTH = es.velriria.caixabanksign.R.dimen.exo_media_button_width;
    public static int TOOLTIP_VERTICAL_PADDING = R.dimen.tooltip_vertical_padding;
    public static int MTRL_TEXTINPUT_OUTLINE_BOX_EXPANDED_PADDING = es.velriria.caixabanksign.R.dimen.mtrl_textinput_outline_box_expanded_padding;
    public static int ASTERISK_SIZE = es.velriria.caixabanksign.R.dimen.asterisk_size;
    public static int ITEM_TOUCH_HELPER_SWIPE_ESCAPE_VELOCITY = androidx.viewpager2.R.dimen.item_touch_helper_swipe_escape_velocity;
    public static int PADDING_BOTTOM_OPTION_ADD_USER = es.velriria.caixabanksign.R.dimen.padding_bottom_option_add_user;
    public static int CARD_TCO_MARGIN = es.velriria.caixabanksign.R.dimen.card_tco_margin;
    public static int LEGALNOTICE_HEADER_VERTICAL_MARGIN = es.velriria.caixabanksign.R.dimen.legalnotice_header_vertical_margin;
    public static int PADDING_USER_LIST = es.velriria.caixabanksign.R.dimen.padding_user_list;
    public static int ABC_TEXT_SIZE_DISPLAY_2_MATERIAL = R.dimen.abc_text_size_display_2_material;
    public static int HINT_ALPHA_MATERIAL_DARK = R.dimen.hint_alpha_material_dark;
    public static int VERTICAL_SPACE_SHORT = es.velriria.caixabanksign.R.dimen.vertical_space_short;
    public static int NOTIFICATION_MAIN_COLUMN_PADDING_TOP = androidx.core.R.dimen.notification_main_column_padding_top;
    public static int ABC_SWITCH_PADDING = R.dimen.abc_switch_padding;
    public static int FASTSCROLL_MINIMUM_RANGE = androidx.viewpager2.R.dimen.fastscroll_minimum_range;
    public static int TRASH_LAYOUT_WIDTH = es.velriria.caixabanksign.R.dimen.trash_layout_width;
    public static int NOTIFICATION_ACTION_ICON_SIZE = androidx.core.R.dimen.notification_action_icon_size;
    public static int ABC_SEARCH_VIEW_PREFERRED_WIDTH = R.dimen.abc_search_view_preferred_width;
    public static int EXO_MEDIA_BUTTON_HEIGHT = es.velriria.caixabanksign.R.dimen.exo_media_button_height;
    public static int TOOLTIP_PRECISE_ANCHOR_THRESHOLD = R.dimen.tooltip_precise_anchor_threshold;
    public static int MTRL_TEXTINPUT_BOX_STROKE_WIDTH_FOCUSED = es.velriria.caixabanksign.R.dimen.mtrl_textinput_box_stroke_width_focused;
    /**
     * The cardview ids come from androidx.cardview.R, except CARDVIEW_COMPAT_INSET_SHADOW further
     * down, which is read from the application's own R class.
     */
    public static int CARDVIEW_DEFAULT_ELEVATION = androidx.cardview.R.dimen.cardview_default_elevation;
    public static int LINE_TCO = es.velriria.caixabanksign.R.dimen.line_tco;
    public static int PAGE_CONTROLLER_LAYOUT_HEIGHT = es.velriria.caixabanksign.R.dimen.page_controller_layout_height;
    public static int ABC_ACTION_BUTTON_MIN_HEIGHT_MATERIAL = R.dimen.abc_action_button_min_height_material;
    public static int DESIGN_BOTTOM_NAVIGATION_ITEM_MAX_WIDTH = es.velriria.caixabanksign.R.dimen.design_bottom_navigation_item_max_width;
    public static int PLAYER_OVERSCAN_MARGIN_BOTTOM_TV = es.velriria.caixabanksign.R.dimen.player_overscan_margin_bottom_tv;
    public static int MTRL_BOTTOMAPPBAR_FAB_CRADLE_VERTICAL_OFFSET = es.velriria.caixabanksign.R.dimen.mtrl_bottomappbar_fab_cradle_vertical_offset;
    public static int ASTERISK_SPACE = es.velriria.caixabanksign.R.dimen.asterisk_space;
    public static int KEYBOARD_HEIGHT = es.velriria.caixabanksign.R.dimen.keyboard_height;
    public static int PADDING_CUSTOM_KEYOBOARD_ENTER_KEY = es.velriria.caixabanksign.R.dimen.padding_custom_keyoboard_enter_key;
    public static int CARDVIEW_DEFAULT_RADIUS = androidx.cardview.R.dimen.cardview_default_radius;
    public static int LINE_TKN = es.velriria.caixabanksign.R.dimen.line_tkn;
    public static int PAGE_INDICATOR_MARGIN = es.velriria.caixabanksign.R.dimen.page_indicator_margin;
    public static int ABC_EDIT_TEXT_INSET_BOTTOM_MATERIAL = R.dimen.abc_edit_text_inset_bottom_material;
    public static int DESIGN_SNACKBAR_TEXT_SIZE = es.velriria.caixabanksign.R.dimen.design_snackbar_text_size;
    public static int TLO_TCO_FIELD_BOTTOM = es.velriria.caixabanksign.R.dimen.tlo_tco_field_bottom;
    public static int MTRL_NAVIGATION_ELEVATION = es.velriria.caixabanksign.R.dimen.mtrl_navigation_elevation;
    public static int ABC_ACTION_BAR_ELEVATION_MATERIAL = R.dimen.abc_action_bar_elevation_material;
    public static int DELETE_USERS_IMAGE_HEIGHT = es.velriria.caixabanksign.R.dimen.delete_users_image_height;
    public static int PLAYER_OPTIONS_BUTTON_MARGIN_LEFT_TV = es.velriria.caixabanksign.R.dimen.player_options_button_margin_left_tv;
    public static int MARGIN_TCO_DIGIT = es.velriria.caixabanksign.R.dimen.margin_tco_digit;
    public static int ABC_DROPDOWNITEM_ICON_WIDTH = R.dimen.abc_dropdownitem_icon_width;
    public static int DESIGN_SNACKBAR_PADDING_HORIZONTAL = es.velriria.caixabanksign.R.dimen.design_snackbar_padding_horizontal;
    public static int TLO_BUTTON = es.velriria.caixabanksign.R.dimen.tlo_button;
    public static int MTRL_FAB_ELEVATION = es.velriria.caixabanksign.R.dimen.mtrl_fab_elevation;
    public static int ABC_DIALOG_LIST_PADDING_TOP_NO_TITLE = R.dimen.abc_dialog_list_padding_top_no_title;
    public static int DESIGN_NAVIGATION_PADDING_BOTTOM = es.velriria.caixabanksign.R.dimen.design_navigation_padding_bottom;
    public static int TEXT_SIZE_XS = es.velriria.caixabanksign.R.dimen.text_size_XS;
    public static int MTRL_BTN_TEXT_BTN_PADDING_LEFT = es.velriria.caixabanksign.R.dimen.mtrl_btn_text_btn_padding_left;
    public static int ABC_CONTROL_INSET_MATERIAL = R.dimen.abc_control_inset_material;
    public static int DESIGN_FAB_TRANSLATION_Z_HOVERED_FOCUSED = es.velriria.caixabanksign.R.dimen.design_fab_translation_z_hovered_focused;
    public static int SUBTITLE_SHADOW_RADIUS = androidx.media.R.dimen.subtitle_shadow_radius;
    public static int MTRL_BTN_LETTER_SPACING = es.velriria.caixabanksign.R.dimen.mtrl_btn_letter_spacing;
    public static int ABC_PROGRESS_BAR_HEIGHT_MATERIAL = R.dimen.abc_progress_bar_height_material;
    public static int ERROR_IMAGE_HEIGHT = es.velriria.caixabanksign.R.dimen.error_image_height;
    public static int TOOLTIP_MARGIN = R.dimen.tooltip_margin;
    public static int MTRL_TEXTINPUT_BOX_PADDING_END = es.velriria.caixabanksign.R.dimen.mtrl_textinput_box_padding_end;
    public static int ABC_DROPDOWNITEM_TEXT_PADDING_RIGHT = R.dimen.abc_dropdownitem_text_padding_right;
    public static int DESIGN_SNACKBAR_PADDING_VERTICAL_2LINES = es.velriria.caixabanksign.R.dimen.design_snackbar_padding_vertical_2lines;
    public static int TLO_CONTAINER_MARGIN = es.velriria.caixabanksign.R.dimen.tlo_container_margin;
    public static int MTRL_FAB_TRANSLATION_Z_PRESSED = es.velriria.caixabanksign.R.dimen.mtrl_fab_translation_z_pressed;
    public static int CARDVIEW_COMPAT_INSET_SHADOW = es.velriria.caixabanksign.R.dimen.cardview_compat_inset_shadow;
    public static int LINE_OTP = es.velriria.caixabanksign.R.dimen.line_otp;
    public static int PAGE_CONTROLLER_HEIGHT = es.velriria.caixabanksign.R.dimen.page_controller_height;
    public static int ABC_DROPDOWNITEM_TEXT_PADDING_LEFT = R.dimen.abc_dropdownitem_text_padding_left;
    public static int DESIGN_SNACKBAR_PADDING_VERTICAL = es.velriria.caixabanksign.R.dimen.design_snackbar_padding_vertical;
    public static int TLO_BUTTON_MARGIN = es.velriria.caixabanksign.R.dimen.tlo_button_margin;
    public static int MTRL_FAB_TRANSLATION_Z_HOVERED_FOCUSED = es.velriria.caixabanksign.R.dimen.mtrl_fab_translation_z_hovered_focused;
    public static int ABC_LIST_ITEM_HEIGHT_LARGE_MATERIAL = androidx.appcompat.R.dimen.abc_list_item_height_large_material;
    public static int DESIGN_TAB_TEXT_SIZE_2LINE = es.velriria.caixabanksign.R.dimen.design_tab_text_size_2line;
    public static int TOOLBAR_THIN = es.velriria.caixabanksign.R.dimen.toolbar_thin;
    public static int MTRL_SNACKBAR_MARGIN = es.velriria.caixabanksign.R.dimen.mtrl_snackbar_margin;
    public static int ABC_ACTION_BAR_DEFAULT_PADDING_START_MATERIAL = R.dimen.abc_action_bar_default_padding_start_material;
    public static int COMPAT_NOTIFICATION_LARGE_ICON_MAX_WIDTH = androidx.media.R.dimen.compat_notification_large_icon_max_width;
    public static int PLAYER_LIVE_INDICATOR_SIZE = es.velriria.caixabanksign.R.dimen.player_live_indicator_size;
    public static int MARGIN_MENU_ITEM_TEXT = es.velriria.caixabanksign.R.dimen.margin_menu_item_text;
    public static int ABC_TEXT_SIZE_MENU_HEADER_MATERIAL = R.dimen.abc_text_size_menu_header_material;
    public static int HORIZONTAL_SPACE_SHORT = es.velriria.caixabanksign.R.dimen.horizontal_space_short;
    public static int NOTIFICATION_SUBTEXT_SIZE = androidx.media.R.dimen.notification_subtext_size;
    public static int ABC_TEXT_SIZE_TITLE_MATERIAL_TOOLBAR = R.dimen.abc_text_size_title_material_toolbar;
    public static int ICON_BUTTON_SPACE = es.velriria.caixabanksign.R.dimen.icon_button_space;
    public static int OPERATION_IMAGE_CONTENT_HEIGHT = es.velriria.caixabanksign.R.dimen.operation_image_content_height;
    public static int ABC_DIALOG_FIXED_HEIGHT_MAJOR = R.dimen.abc_dialog_fixed_height_major;
    public static int DESIGN_NAVIGATION_ICON_PADDING = es.velriria.caixabanksign.R.dimen.design_navigation_icon_padding;
    public static int TEXT_SIZE_LPLUS = es.velriria.caixabanksign.R.dimen.text_size_LPlus;
    public static int MTRL_BTN_PADDING_RIGHT = es.velriria.caixabanksign.R.dimen.mtrl_btn_padding_right;
    public static int ABC_TEXT_SIZE_SMALL_MATERIAL = R.dimen.abc_text_size_small_material;
    public static int IC_TRASH_SIZE = es.velriria.caixabanksign.R.dimen.ic_trash_size;
    public static int NOTIFICATION_TOP_PAD_LARGE_TEXT = androidx.media.R.dimen.notification_top_pad_large_text;
    public static int ABC_DISABLED_ALPHA_MATERIAL_LIGHT = R.dimen.abc_disabled_alpha_material_light;
    public static int DESIGN_SNACKBAR_MIN_WIDTH = es.velriria.caixabanksign.R.dimen.design_snackbar_min_width;
    public static int TLO_BETWEEN_TEXTS = es.velriria.caixabanksign.R.dimen.tlo_between_texts;
    public static int MTRL_CHIP_TEXT_SIZE = es.velriria.caixabanksign.R.dimen.mtrl_chip_text_size;
    public static int ABC_TEXT_SIZE_DISPLAY_3_MATERIAL = R.dimen.abc_text_size_display_3_material;
    public static int HINT_ALPHA_MATERIAL_LIGHT = R.dimen.hint_alpha_material_light;
    public static int WARN_IMAGE_HEIGHT = es.velriria.caixabanksign.R.dimen.warn_image_height;
    public static int NOTIFICATION_MEDIA_NARROW_MARGIN = androidx.core.R.dimen.notification_media_narrow_margin;
    public static int ABC_BUTTON_PADDING_HORIZONTAL_MATERIAL = R.dimen.abc_button_padding_horizontal_material;
    public static int DESIGN_FAB_BORDER_WIDTH = es.velriria.caixabanksign.R.dimen.design_fab_border_width;
    public static int RESULT_IMAGE_MAX_SIZE = es.velriria.caixabanksign.R.dimen.result_image_max_size;
    public static int MTRL_BTN_FOCUSED_Z = es.velriria.caixabanksign.R.dimen.mtrl_btn_focused_z;
    public static int ABC_TEXT_SIZE_TITLE_MATERIAL = R.dimen.abc_text_size_title_material;
    public static int IC_USER_UNSELECTED_SIZE = es.velriria.caixabanksign.R.dimen.ic_user_unselected_size;
    public static int OPERATION_EMPTY_IMAGE_CONTENT_MARGIN_TOP = es.velriria.caixabanksign.R.dimen.operation_empty_image_content_margin_top;
    public static int ABC_ACTION_BAR_SUBTITLE_TOP_MARGIN_MATERIAL = R.dimen.abc_action_bar_subtitle_top_margin_material;
    public static int DESIGN_BOTTOM_NAVIGATION_ICON_SIZE = es.velriria.caixabanksign.R.dimen.design_bottom_navigation_icon_size;
    public static int PLAYER_OPTIONS_WIDTH_TV = es.velriria.caixabanksign.R.dimen.player_options_width_tv;
    public static int MTRL_BOTTOMAPPBAR_FAB_CRADLE_ROUNDED_CORNER_RADIUS = es.velriria.caixabanksign.R.dimen.mtrl_bottomappbar_fab_cradle_rounded_corner_radius;
    public static int ABC_CONTROL_PADDING_MATERIAL = R.dimen.abc_control_padding_material;
    public static int DESIGN_FAB_TRANSLATION_Z_PRESSED = es.velriria.caixabanksign.R.dimen.design_fab_translation_z_pressed;
    public static int TABBAR_HEIGHT = es.velriria.caixabanksign.R.dimen.tabbar_height;
    public static int MTRL_BTN_PADDING_BOTTOM = es.velriria.caixabanksign.R.dimen.mtrl_btn_padding_bottom;
    public static int COMPAT_BUTTON_INSET_HORIZONTAL_MATERIAL = androidx.core.R.dimen.compat_button_inset_horizontal_material;
    public static int LOADING_PROGRESS = es.velriria.caixabanksign.R.dimen.loading_progress;
    public static int PAGE_INDICATOR_SIZE = es.velriria.caixabanksign.R.dimen.page_indicator_size;
    public static int ABC_TEXT_SIZE_BODY_1_MATERIAL = R.dimen.abc_text_size_body_1_material;
    public static int FOOTER_HEIGHT = es.velriria.caixabanksign.R.dimen.footer_height;
    public static int VERTICAL_BUTTONS_CONTENT_HEIGHT = es.velriria.caixabanksign.R.dimen.vertical_buttons_content_height;
    public static int NOTIFICATION_ACTION_TEXT_SIZE = androidx.core.R.dimen.notification_action_text_size;
    public static int ABC_DIALOG_MIN_WIDTH_MINOR = R.dimen.abc_dialog_min_width_minor;
    public static int DESIGN_SNACKBAR_ACTION_INLINE_MAX_WIDTH = es.velriria.caixabanksign.R.dimen.design_snackbar_action_inline_max_width;
    public static int TEXT_SIZE_XXXL = es.velriria.caixabanksign.R.dimen.text_size_XXXL;
    public static int MTRL_BTN_TEXT_SIZE = es.velriria.caixabanksign.R.dimen.mtrl_btn_text_size;

    /**
     * Besides letting the generated subclass instantiate the bean, the constructor only issues
     * TableUtils.lookup calls; it sets no fields and takes no arguments, so constructing several
     * instances repeats those calls each time.
     */
    public WhiteBoxKeyProvider() {
        // The update expression equals i - 4: for any int, (i | ~3) is -4 plus the low two bits of
        // i, and (i & ~3) is i with those bits cleared, so their sum is i - 4. Starting from 8 the
        // body runs with i = 8, then i = 4, and the next value 0 fails the i > 0 test, giving
        // exactly two iterations.
        for (int i = 8; i > 0; i = (i & ~3) + (i | 0xfffffffc)) {
            // Called with 8 and then 4; the return value, if any, is ignored, so only side effects
            // inside TableUtils matter here.
            TableUtils.lookup(i);
        }
    }

    // Dispatches by id; the divisor is derived at runtime.
    private Object run(int id, Object... args) {
        // Every case that breaks out of the switch assigns this, and the default returns directly,
        // so the value is definitely assigned before the final return.
        byte[] result;
        // A new TokenPool.nextInt() value is drawn on every call and XORed with the constant to
        // form the divisor, so the same id can map to a different case if that draw changes.
        // Java's remainder keeps the sign of the id, so a negative id never reaches case 1 or 2
        // unless the divisor is negative too, and a divisor of zero throws ArithmeticException.
        switch (id % (0x7c9f1820 ^ TokenPool.nextInt())) {
            // This case ignores args and always ends by fetching the public exponent; everything
            // before that fetch runs only for its side effects.
            case 1:
                // The label lets the inner loop jump straight past the rest of this block with
                // break decoy, landing on the GetPublicExponent call, so every exit from the block
                // still produces the exponent.
                decoy: {
                    // The extra work below runs only once GuardState.instance has been set; when
                    // it is null, control goes straight to the exponent fetch.
                    if (GuardState.instance != null) {
                        String label = LabelStore.text;
                        // A fresh TokenPool draw is taken here, which also advances TokenPool for
                        // the next dispatch.
                        int seed = TokenPool.nextInt();
                        (label + TextDecoder.decode("", (short) ((seed | 0x408f) & (~seed | ~16527)))).length();
                        // Dividing by the double literal keeps the division in floating point even
                        // though the numerator is scaled by 1.0; Math.abs then Math.ceil gives a
                        // non-negative whole number, for example a value of 10 gives ceil(3.18...)
                        // = 4.
                        int scaled = (int) Math.ceil(Math.abs(SmoothStep1.value * 1.0 / 3.141592653589793));
                        // Never true: the ceiling of an absolute value is not negative.
                        if (scaled < 0) {
                            // Inside this branch the loop counts bound down by one from just below
                            // minus pi until both its exit tests are satisfied.
                            double bound = -3.140000104904175;
                            // Math.random returns a value in [0, 1) and sine rises over that
                            // range, so sin lies between 0 and about 0.84 and is never negative.
                            double sin = Math.sin(Math.random());
                            do {
                                // With bound negative and sin non-negative, bound > sin is false,
                                // so this exit depends only on whether scaled times bound is below
                                // sin; leaving by break decoy skips ValueSink.consume as well.
                                if (!(bound > sin) && scaled * bound < sin) {
                                    break decoy;
                                }
                                // Each pass draws two new LoopSeed values, so the keys differ from
                                // one pass to the next.
                                int seed1 = LoopSeed.next();
                                // The form (k & s) | (~s & ~k) equals ~(s ^ k), and ~-8657 is the
                                // same constant as 0x21d0, so key1 is the bitwise complement of
                                // seed1 XOR that constant, cut to a short.
                                short key1 = (short) (~-8657 & seed1 | ~seed1 & ~0x21d0);
                                int seed2 = LoopSeed.next();
                                // 0xffff8a03 as an int equals -30205, so this is again the (a | k)
                                // & (~a | ~k) pattern, giving seed2 XOR -30205 truncated to a
                                // short.
                                short key2 = (short) ((seed2 | 0xffff8a03) & (~seed2 | ~-30205));
                                int[] codes = new int["".length()];
                                StringCodecs codePoints = new StringCodecs("");
                                int index = 0;
                                // Each code point is read through a reader chosen for that code
                                // point, then shifted by a per-position key before conversion.
                                while (codePoints.hasNext()) {
                                    int codePoint = codePoints.next();
                                    SegmentingLongStringReader reader = SegmentingLongStringReader.forCodePoint(codePoint);
                                    int value = reader.readCodePoint(codePoint);
                                    // The per-position mask grows with index, so the same code
                                    // point at different positions yields different sums; at index
                                    // 0 the mask is 0 and sum is just key1.
                                    int mask = index * key2;
                                    // Same XOR identity as above: sum starts as mask ^ key1 before
                                    // value is added.
                                    int sum = (mask | key1) & (~mask | ~key1);
                                    // Adds value to sum without the + operator.
                                    while (value != 0) {
                                        // Each round moves the carry one bit left, so the loop
                                        // ends after at most 32 rounds even when the addition
                                        // overflows, and the result wraps exactly like int
                                        // addition.
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    codes[index] = reader.getSegmentCharCodesFromEnd(sum);
                                    // Increments index without the + operator.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = index ^ carry;
                                        carry = (index & carry) << 1;
                                        index = next;
                                    }
                                }
                                StringHolder.value = new String(codes, 0, index);
                                // Lowering bound each pass makes sin > bound stay true, so the
                                // loop continues only while StateCheck.matches reports false for
                                // StateFlags.current or the break above is not taken.
                                bound -= 1.0;
                            } while (!(sin > bound) || !StateCheck.matches(StateFlags.current));
                            // Since sin is in [0, 0.85), the cast truncates it to 0, so the
                            // consumer always receives 0 here.
                            ValueSink.consume((int) sin);
                        }
                    }
                }
                // Reached by falling out of the labeled block normally or through break decoy; the
                // exponent bytes come back unchanged from WhiteBoxDynamicSeven.
                result = WhiteBoxDynamicSeven.GetPublicExponent();
                break;
            // Expects exactly one argument in args[0]; publicKey always supplies it, but a direct
            // dispatch call with no arguments throws ArrayIndexOutOfBoundsException and one with
            // another type throws ClassCastException.
            case 2:
                {
                    // A null argument passes the cast and is handed on as is to GetPublicKey.
                    TransformItError error = (TransformItError) args[0];
                    // The lookup and logging side effects run only when Trigonometry1 accepts the
                    // current SmoothStep1 value; either way the key fetch below still runs.
                    if (Trigonometry1.isValid(SmoothStep1.value)) {
                        TableUtils.lookup(SmoothStep1.value);
                        // The level passed is the current value plus one, computed in float, for
                        // example 2 becomes 3.0F.
                        LogFileWriter.level(SmoothStep1.value + 1.0F);
                    }
                    // The error object is passed through to the key call; how it is filled in is
                    // up to WhiteBoxDynamicSeven.
                    result = WhiteBoxDynamicSeven.GetPublicKey(error);
                    break;
                }
            // Any remainder other than 1 or 2, including negative ones, yields null, which the
            // typed wrappers pass on after an unchecked cast.
            default:
                return null;
        }
        // Only the two listed cases reach here, each having set result from WhiteBoxDynamicSeven.
        return result;
    }

    /**
     * Unboxing the Character result means a null from the default case throws NullPointerException
     * instead of returning a char, and a non-Character value throws ClassCastException.
     */
    public static final char firstChar(CharRange5 range) {
        return (Character) runStatic(105509, range);
    }

    /**
     * Static counterpart of run with its own single case; it reads the same TokenPool source, so a
     * draw here also shifts the divisor seen by the next run call.
     */
    public static Object runStatic(int id, Object... args) {
        // The divisor is recomputed from a fresh TokenPool draw, so firstChar's fixed id reaches
        // case 5 only while that draw yields a matching divisor.
        switch (id % (0x7c9f1820 ^ TokenPool.nextInt())) {
            case 5:
                {
                    // The caller must pass a CharRange5 as the first argument; firstChar always
                    // does.
                    CharRange5 range = (CharRange5) args[0];
                    // Two ParamSeed draws are taken in order and each is used for one of the two
                    // shorts below, so swapping these lines changes both keys.
                    int seed = ParamSeed.next();
                    int seed2 = ParamSeed.next();
                    // The range goes through ParamChecks.checkParameter before the emptiness test,
                    // so its check applies first; the two shorts are the seeds combined with
                    // constants through the same complement-of-XOR and XOR patterns as earlier,
                    // since ~-6941 equals 0x1b1c and 0xffffa1ae equals -24146.
                    ParamChecks.checkParameter(range,
                            PairDecoder.decode("", (short) (~-6941 & seed | ~seed & ~0x1b1c),
                            (short) ((seed2 | 0xffffa1ae) & (~seed2 | ~-24146))));
                    // An empty range has no first value, so the method fails rather than returning
                    // range.value.
                    if (range.isEmpty()) {
                        int seed3;
                        int seed4;
                        int seed5;
                        int seed6;
                        // Java evaluates the message operands left to right, so seed3 and seed4
                        // are drawn from TokenPool before seed5 and seed6 come from MessageSeed;
                        // the range's string form sits between the two decoded parts of the
                        // message.
                        throw new NoSuchElementException(MessageDecoder.decode("",
                                (short) (((seed3 = TokenPool.nextInt()) | 0x7512) & (~seed3 | ~29970)),
                                (short) (((seed4 = TokenPool.nextInt()) | 0x4e0e) & (~seed4 | ~19982))) + range
                                + Vector8.decodeString("",
                                (short) (((seed5 = MessageSeed.next()) | 0x6e61) & (~seed5 | ~28257)),
                                (short) (((seed6 = MessageSeed.next()) | 0x4c35) & (~seed6 | ~19509))));
                    }
                    // The field value is returned as an Object, boxed if it is a primitive char,
                    // which is what firstChar casts back to Character.
                    return range.value;
                }
            // Any other remainder returns null, which firstChar cannot unbox.
            default:
                return null;
        }
    }

    /**
     * The fixed id must map to case 2 under the current divisor; otherwise the dispatcher returns
     * null and so does this method.
     */
    public byte[] publicKey(TransformItError error) {
        return (byte[]) run(257168, error);
    }

    /**
     * Calls run with an empty argument array, which is fine because case 1 never reads args; a
     * null result means the id did not land on case 1.
     */
    public byte[] publicExponent() {
        return (byte[]) run(553897);
    }

    /**
     * Exposes run for any id and arguments, with the same case selection, argument rules and
     * null-on-miss behavior as the typed wrappers.
     */
    public Object dispatch(int id, Object... args) {
        return run(id, args);
    }
}
