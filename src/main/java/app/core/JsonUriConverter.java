/*
 * Converts DrmLicense objects to and from JSON text through a shared Gson instance, so that they
 * can be persisted as Strings under the TypeConverter contract of mapped type, persisted type,
 * maximum length and the two conversion directions. Reading goes through createFromJson. It parses
 * the text into the requested subtype and then rewrites entries in that object's own property map.
 * One entry's value is normalized, the primary URI is stored under a second key, and a third entry
 * is normalized only if it is already present. Writing goes through toJsonString, which uses the
 * same Gson, so null maps to null in both directions. Integer selectors give a second way into
 * these operations through dispatch and dispatchStatic, and the static route also reaches a
 * checksum that sums long values taken from characters.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.net.URI;
import java.util.Map;

/**
 * Every conversion and dispatch method here works on instance arguments only and touches none of
 * the static fields below, so one instance can be shared. The JSON work is delegated to
 * GsonProvider.gson, and the post-parse property edits go to the map of the object that was just
 * parsed.
 */
public class JsonUriConverter implements TypeConverter {

    /**
     * Android color resource identifiers, copied once when the class initializes from the app's R
     * class and from several library R classes. They are public, static and not final, so any code
     * can read or reassign them, and a reassignment is seen by every later reader in the process.
     */
    public static int cardviewShadowStartColor  = R.color.cardview_shadow_start_color;
    public static int mtrlChipBackgroundColor  = R.color.mtrl_chip_background_color;
    /**
     * Some identifiers are taken from library R classes rather than the app's own, so these values
     * come from whichever R class the field names. Moving a field to another R class changes its
     * value, even if the resource has the same name.
     */
    public static int abcHintForegroundMaterialLight  = com.airbnb.lottie.R.color.abc_hint_foreground_material_light;
    public static int dustyGrey  = R.color.dusty_grey;
    public static int secondaryTextDefaultMaterialDark  = androidx.media.R.color.secondary_text_default_material_dark;
    public static int abcDecorViewStatusGuardLight  = com.google.firebase.perf.R.color.abc_decor_view_status_guard_light;
    public static int dimForegroundMaterialDark  = com.airbnb.lottie.R.color.dim_foreground_material_dark;
    public static int rippleMaterialDark  = com.airbnb.lottie.R.color.ripple_material_dark;
    public static int brightForegroundMaterialLight  = com.airbnb.lottie.R.color.bright_foreground_material_light;
    public static int materialGrey900  = com.airbnb.lottie.R.color.material_grey_900;
    public static int commonGoogleSigninBtnTextDarkDefault  = R.color.common_google_signin_btn_text_dark_default;
    public static int mtrlTabsColoredRippleColor  = R.color.mtrl_tabs_colored_ripple_color;
    public static int borderEditText  = R.color.border_edit_text;
    public static int materialDeepTeal500  = com.airbnb.lottie.R.color.material_deep_teal_500;
    public static int buttonMaterialLight  = com.airbnb.lottie.R.color.button_material_light;
    public static int mtrlBtnRippleColor  = R.color.mtrl_btn_ripple_color;
    public static int bottomLineEdittext  = R.color.bottom_line_edittext;
    public static int materialGrey100  = com.airbnb.lottie.R.color.material_grey_100;
    public static int abcBackgroundCacheHintSelectorMaterialDark  = com.airbnb.lottie.R.color.abc_background_cache_hint_selector_material_dark;
    public static int designSnackbarBackgroundColor  = R.color.design_snackbar_background_color;
    public static int primaryTextDefaultMaterialLight  = com.airbnb.lottie.R.color.primary_text_default_material_light;
    public static int commonGoogleSigninBtnTextLightDisabled  = R.color.common_google_signin_btn_text_light_disabled;
    public static int mtrlTextinputDefaultBoxStrokeColor  = R.color.mtrl_textinput_default_box_stroke_color;
    public static int abcSecondaryTextMaterialDark  = com.airbnb.lottie.R.color.abc_secondary_text_material_dark;
    public static int grayDivider  = R.color.gray_divider;
    public static int switchThumbMaterialLight  = com.airbnb.lottie.R.color.switch_thumb_material_light;
    public static int abcTintBtnCheckable  = com.airbnb.lottie.R.color.abc_tint_btn_checkable;
    public static int greenAlmostOpaque  = R.color.green_almost_opaque;
    public static int switchThumbNormalMaterialLight  = com.airbnb.lottie.R.color.switch_thumb_normal_material_light;
    public static int abcTintSeekThumb  = com.airbnb.lottie.R.color.abc_tint_seek_thumb;
    public static int highlightedTextMaterialLight  = com.airbnb.lottie.R.color.highlighted_text_material_light;
    public static int textBlackTitle  = R.color.text_black_title;
    public static int abcSearchUrlTextNormal  = com.airbnb.lottie.R.color.abc_search_url_text_normal;
    public static int foregroundMaterialDark  = com.airbnb.lottie.R.color.foreground_material_dark;
    public static int switchThumbDisabledMaterialDark  = com.airbnb.lottie.R.color.switch_thumb_disabled_material_dark;
    public static int designDefaultColorPrimaryDark  = R.color.design_default_color_primary_dark;
    public static int notificationMaterialBackgroundMediaDefaultColor  = com.airbnb.lottie.R.color.notification_material_background_media_default_color;
    public static int blueTco  = R.color.blue_tco;
    public static int legalnoticeContenttext  = R.color.legalnotice_contenttext;
    public static int transparent  = R.color.transparent;
    public static int commonGoogleSigninBtnTextLightFocused  = R.color.common_google_signin_btn_text_light_focused;
    public static int mtrlTextinputDisabledColor  = R.color.mtrl_textinput_disabled_color;
    public static int commonGoogleSigninBtnTextLightDefault  = R.color.common_google_signin_btn_text_light_default;
    public static int mtrlTextBtnTextColorSelector  = R.color.mtrl_text_btn_text_color_selector;
    public static int abcTintSpinner  = com.airbnb.lottie.R.color.abc_tint_spinner;
    public static int icLauncherBackground  = R.color.ic_launcher_background;
    public static int textBlue  = R.color.text_blue;
    public static int bmcBackground  = R.color.bmc_background;
    public static int legalnoticeFooterbackground  = R.color.legalnotice_footerbackground;
    public static int white  = R.color.white;
    public static int abcHintForegroundMaterialDark  = com.airbnb.lottie.R.color.abc_hint_foreground_material_dark;
    public static int dimForegroundMaterialLight  = com.airbnb.lottie.R.color.dim_foreground_material_light;
    public static int rippleMaterialLight  = androidx.media.R.color.ripple_material_light;
    public static int abcBtnColoredBorderlessTextMaterial  = com.airbnb.lottie.R.color.abc_btn_colored_borderless_text_material;
    public static int dialogBackground  = R.color.dialog_background;
    public static int primaryTextDisabledMaterialLight  = com.airbnb.lottie.R.color.primary_text_disabled_material_light;
    public static int abcPrimaryTextDisableOnlyMaterialDark  = com.airbnb.lottie.R.color.abc_primary_text_disable_only_material_dark;
    public static int errorColorMaterialDark  = androidx.appcompat.R.color.error_color_material_dark;
    public static int secondaryTextDefaultMaterialLight  = androidx.media.R.color.secondary_text_default_material_light;
    public static int abcPrimaryTextMaterialDark  = com.airbnb.lottie.R.color.abc_primary_text_material_dark;
    public static int exoEditModeBackgroundColor  = R.color.exo_edit_mode_background_color;
    public static int secondaryTextDisabledMaterialLight  = com.airbnb.lottie.R.color.secondary_text_disabled_material_light;
    public static int black  = R.color.black;
    public static int legalnoticeContentbackground  = R.color.legalnotice_contentbackground;
    public static int tooltipBackgroundDark  = com.airbnb.lottie.R.color.tooltip_background_dark;
    public static int bmcButtonDisabled  = R.color.bmc_button_disabled;
    public static int legalnoticeFooterbuttontext  = R.color.legalnotice_footerbuttontext;
    public static int whiteSemiTrans  = R.color.white_semi_trans;
    public static int bmcSeekbarThumbOutside  = R.color.bmc_seekbar_thumb_outside;
    public static int materialBlueGrey900  = com.airbnb.lottie.R.color.material_blue_grey_900;
    public static int bmcButton  = R.color.bmc_button;
    public static int legalnoticeFooterbuttonbackground  = R.color.legalnotice_footerbuttonbackground;
    public static int whiteAlmostOpaque  = R.color.white_almost_opaque;
    public static int bmcSeekbarThumbCenter  = R.color.bmc_seekbar_thumb_center;
    public static int materialBlueGrey800  = com.airbnb.lottie.R.color.material_blue_grey_800;
    public static int commonGoogleSigninBtnTextLight  = R.color.common_google_signin_btn_text_light;
    public static int mtrlTabsRippleColor  = R.color.mtrl_tabs_ripple_color;
    public static int backgroundMaterialDark  = com.airbnb.lottie.R.color.background_material_dark;
    public static int legalnoticeAlertfooterbuttonbackground  = R.color.legalnotice_alertfooterbuttonbackground;
    public static int tloTextGray  = R.color.tlo_text_gray;
    public static int brightForegroundDisabledMaterialDark  = com.airbnb.lottie.R.color.bright_foreground_disabled_material_dark;
    public static int materialGrey300  = com.airbnb.lottie.R.color.material_grey_300;
    public static int colorAccent  = R.color.colorAccent;
    public static int mtrlChipCloseIconTint  = R.color.mtrl_chip_close_icon_tint;
    public static int commonGoogleSigninBtnTextDark  = R.color.common_google_signin_btn_text_dark;
    public static int mtrlScrimColor  = R.color.mtrl_scrim_color;
    public static int abcSearchUrlTextPressed  = com.airbnb.lottie.R.color.abc_search_url_text_pressed;
    public static int foregroundMaterialLight  = com.airbnb.lottie.R.color.foreground_material_light;
    public static int switchThumbDisabledMaterialLight  = com.airbnb.lottie.R.color.switch_thumb_disabled_material_light;
    public static int commonGoogleSigninBtnTextDarkPressed  = R.color.common_google_signin_btn_text_dark_pressed;
    public static int mtrlTabsLegacyTextColorSelector  = R.color.mtrl_tabs_legacy_text_color_selector;
    public static int abcTintEdittext  = com.airbnb.lottie.R.color.abc_tint_edittext;
    public static int highlightedTextMaterialDark  = com.airbnb.lottie.R.color.highlighted_text_material_dark;
    public static int textBlack2  = R.color.text_black_2;
    public static int designError  = R.color.design_error;
    public static int overviewBackgroundPressed  = R.color.overview_background_pressed;
    public static int abcBtnColoredTextMaterial  = com.airbnb.lottie.R.color.abc_btn_colored_text_material;
    public static int dialogHeader  = R.color.dialog_header;
    public static int progressBarBackground  = R.color.progressBar_background;
    public static int abcPrimaryTextDisableOnlyMaterialLight  = com.airbnb.lottie.R.color.abc_primary_text_disable_only_material_light;
    public static int errorColorMaterialLight  = androidx.appcompat.R.color.error_color_material_light;
    public static int secondaryTextDisabledMaterialDark  = com.airbnb.lottie.R.color.secondary_text_disabled_material_dark;
    public static int commonGoogleSigninBtnTextLightPressed  = R.color.common_google_signin_btn_text_light_pressed;
    public static int mtrlTextinputFilledBoxDefaultBackgroundColor  = R.color.mtrl_textinput_filled_box_default_background_color;
    public static int brightcoveBlack  = R.color.brightcove_black;
    public static int morningGlory  = R.color.morning_glory;
    public static int cardviewLightBackground  = R.color.cardview_light_background;
    public static int mtrlBtnTextColorSelector  = R.color.mtrl_btn_text_color_selector;
    public static int androidxCoreSecondaryTextDefaultMaterialLight  = androidx.core.R.color.androidx_core_secondary_text_default_material_light;
    public static int legalnoticeAlertcontentboldtext  = R.color.legalnotice_alertcontentboldtext;
    public static int textOverview  = R.color.text_overview;
    public static int bmcSeekbarPlayed  = R.color.bmc_seekbar_played;
    public static int loading  = R.color.loading;
    public static int designFabStrokeTopOuterColor  = R.color.design_fab_stroke_top_outer_color;
    public static int primaryTextDefaultMaterialDark  = androidx.media.R.color.primary_text_default_material_dark;
    public static int abcBackgroundCacheHintSelectorMaterialLight  = com.airbnb.lottie.R.color.abc_background_cache_hint_selector_material_light;
    public static int designTintPasswordToggle  = R.color.design_tint_password_toggle;
    public static int primaryTextDisabledMaterialDark  = com.airbnb.lottie.R.color.primary_text_disabled_material_dark;
    public static int abcSearchUrlTextSelected  = com.airbnb.lottie.R.color.abc_search_url_text_selected;
    public static int fuchsia  = R.color.fuchsia;
    public static int switchThumbMaterialDark  = com.airbnb.lottie.R.color.switch_thumb_material_dark;
    public static int designDefaultColorPrimary  = R.color.design_default_color_primary;
    public static int notificationIconBgColor  = androidx.core.R.color.notification_icon_bg_color;
    public static int buttonTlo  = R.color.button_tlo;
    public static int mtrlBtnStrokeColorSelector  = R.color.mtrl_btn_stroke_color_selector;
    public static int backgroundFloatingMaterialDark  = com.airbnb.lottie.R.color.background_floating_material_dark;
    public static int legalnoticeAlertcontenttext  = R.color.legalnotice_alertcontenttext;
    public static int textRed  = R.color.text_red;
    public static int designFabShadowEndColor  = R.color.design_fab_shadow_end_color;
    public static int pageSelectedOverview  = R.color.page_selected_overview;
    public static int buttonMaterialDark  = com.airbnb.lottie.R.color.button_material_dark;
    public static int mtrlBtnBgColorSelector  = R.color.mtrl_btn_bg_color_selector;
    public static int adviceGray  = R.color.advice_gray;
    public static int keyboardKey  = R.color.keyboard_key;
    public static int textGreyLight  = R.color.text_grey_light;
    public static int buttonDisabled  = R.color.button_disabled;
    public static int mtrlBtnBgColorDisabled  = R.color.mtrl_btn_bg_color_disabled;
    public static int bmcTimeText  = R.color.bmc_time_text;
    public static int materialDeepTeal200  = com.airbnb.lottie.R.color.material_deep_teal_200;
    public static int brightForegroundInverseMaterialDark  = com.airbnb.lottie.R.color.bright_foreground_inverse_material_dark;
    public static int materialGrey600  = com.airbnb.lottie.R.color.material_grey_600;
    public static int cardviewShadowEndColor  = R.color.cardview_shadow_end_color;
    public static int mtrlBtnTransparentBgColor  = R.color.mtrl_btn_transparent_bg_color;
    public static int colorPrimaryDark  = R.color.colorPrimaryDark;
    public static int mtrlChipTextColor  = R.color.mtrl_chip_text_color;
    public static int abcSecondaryTextMaterialLight  = com.airbnb.lottie.R.color.abc_secondary_text_material_light;
    public static int graySemiTrans  = R.color.gray_semi_trans;
    public static int switchThumbNormalMaterialDark  = com.airbnb.lottie.R.color.switch_thumb_normal_material_dark;
    public static int abcTintSwitchTrack  = com.airbnb.lottie.R.color.abc_tint_switch_track;
    public static int iceBlue  = R.color.ice_blue;
    public static int textDisabled  = R.color.text_disabled;
    public static int backgroundFloatingMaterialLight  = com.airbnb.lottie.R.color.background_floating_material_light;
    public static int legalnoticeAlertfooterbackground  = R.color.legalnotice_alertfooterbackground;
    public static int tloBackgroundGray  = R.color.tlo_background_gray;
    public static int brightForegroundMaterialDark  = com.airbnb.lottie.R.color.bright_foreground_material_dark;
    public static int materialGrey850  = com.airbnb.lottie.R.color.material_grey_850;
    public static int commonGoogleSigninBtnTint  = R.color.common_google_signin_btn_tint;
    public static int mtrlTextinputHoveredBoxStrokeColor  = R.color.mtrl_textinput_hovered_box_stroke_color;
    public static int designFabShadowMidColor  = R.color.design_fab_shadow_mid_color;
    public static int pageUnselectedOverview  = R.color.page_unselected_overview;
    public static int buttonWhitePressedBackground  = R.color.button_white_pressed_background;
    public static int mtrlBtnTextBtnRippleColor  = R.color.mtrl_btn_text_btn_ripple_color;
    public static int buttonBlueBackground  = R.color.button_blue_background;
    public static int mtrlBottomNavColoredItemTint  = R.color.mtrl_bottom_nav_colored_item_tint;
    public static int brightForegroundInverseMaterialLight  = com.airbnb.lottie.R.color.bright_foreground_inverse_material_light;
    public static int materialGrey800  = com.airbnb.lottie.R.color.material_grey_800;
    public static int designFabStrokeEndInnerColor  = R.color.design_fab_stroke_end_inner_color;
    public static int primaryDarkMaterialLight  = com.airbnb.lottie.R.color.primary_dark_material_light;
    public static int abcSearchUrlText  = com.airbnb.lottie.R.color.abc_search_url_text;
    public static int fixedValueGray  = R.color.fixed_value_gray;
    public static int smoke  = R.color.smoke;
    public static int designBottomNavigationShadowColor  = R.color.design_bottom_navigation_shadow_color;
    public static int notificationActionColorFilter  = androidx.media.R.color.notification_action_color_filter;
    public static int designFabStrokeEndOuterColor  = R.color.design_fab_stroke_end_outer_color;
    public static int primaryMaterialDark  = com.airbnb.lottie.R.color.primary_material_dark;
    public static int bmcSeekbarMarkerTv  = R.color.bmc_seekbar_marker_tv;
    public static int lighterGray  = R.color.lighter_gray;
    public static int abcDecorViewStatusGuard  = com.google.firebase.perf.R.color.abc_decor_view_status_guard;
    public static int dimForegroundDisabledMaterialLight  = com.airbnb.lottie.R.color.dim_foreground_disabled_material_light;
    public static int redErrorField  = R.color.red_error_field;
    public static int bmcNotLive  = R.color.bmc_not_live;
    public static int legalnoticeHeadertext  = R.color.legalnotice_headertext;
    public static int backgroundMaterialLight  = com.airbnb.lottie.R.color.background_material_light;
    public static int legalnoticeAlertfooterbuttontext  = R.color.legalnotice_alertfooterbuttontext;
    public static int toolbarWide  = R.color.toolbar_wide;
    public static int accentMaterialDark  = com.airbnb.lottie.R.color.accent_material_dark;
    public static int keyboardButtonPressed  = R.color.keyboard_button_pressed;
    public static int textGray  = R.color.text_gray;
    public static int brightForegroundDisabledMaterialLight  = com.airbnb.lottie.R.color.bright_foreground_disabled_material_light;
    public static int materialGrey50  = com.airbnb.lottie.R.color.material_grey_50;
    public static int bmcSeekbarMarker  = R.color.bmc_seekbar_marker;
    public static int lightGray  = R.color.light_gray;
    public static int designFabShadowStartColor  = R.color.design_fab_shadow_start_color;
    public static int primaryDarkMaterialDark  = com.airbnb.lottie.R.color.primary_dark_material_dark;
    public static int bmcSeekbarBuffered  = R.color.bmc_seekbar_buffered;
    public static int lightBlue  = R.color.light_blue;
    public static int bmcSeekbarTrack  = R.color.bmc_seekbar_track;
    public static int materialBlueGrey950  = com.airbnb.lottie.R.color.material_blue_grey_950;
    public static int abcColorHighlightMaterial  = com.airbnb.lottie.R.color.abc_color_highlight_material;
    public static int dimForegroundDisabledMaterialDark  = com.airbnb.lottie.R.color.dim_foreground_disabled_material_dark;
    public static int redError  = R.color.red_error;
    public static int colorPrimary  = R.color.colorPrimary;
    public static int mtrlChipRippleColor  = R.color.mtrl_chip_ripple_color;
    public static int commonGoogleSigninBtnTextDarkFocused  = R.color.common_google_signin_btn_text_dark_focused;
    public static int mtrlTabsIconColorSelectorColored  = R.color.mtrl_tabs_icon_color_selector_colored;
    public static int androidxCoreRippleMaterialLight  = androidx.core.R.color.androidx_core_ripple_material_light;
    public static int legalnoticeAlertcontentbackground  = R.color.legalnotice_alertcontentbackground;
    public static int textGreyLight2  = R.color.text_grey_light2;
    public static int colorTloKeyboardText  = R.color.color_tlo_keyboard_text;
    public static int mtrlFabRippleColor  = R.color.mtrl_fab_ripple_color;
    public static int bmcLive  = R.color.bmc_live;
    public static int legalnoticeHeaderbackground  = R.color.legalnotice_headerbackground;
    public static int yellow  = R.color.yellow;
    public static int cardviewDarkBackground  = R.color.cardview_dark_background;
    public static int mtrlBtnTextColorDisabled  = R.color.mtrl_btn_text_color_disabled;
    public static int abcTintDefault  = com.airbnb.lottie.R.color.abc_tint_default;
    public static int greyItemBorder  = R.color.grey_item_border;
    public static int textBlack  = R.color.text_black;
    public static int commonGoogleSigninBtnTextDarkDisabled  = R.color.common_google_signin_btn_text_dark_disabled;
    public static int mtrlTabsIconColorSelector  = R.color.mtrl_tabs_icon_color_selector;
    public static int abcPrimaryTextMaterialLight  = com.airbnb.lottie.R.color.abc_primary_text_material_light;
    public static int exoErrorMessageBackgroundColor  = R.color.exo_error_message_background_color;
    public static int silver  = R.color.silver;
    public static int accentMaterialLight  = com.airbnb.lottie.R.color.accent_material_light;
    public static int keyboardDivider  = R.color.keyboard_divider;
    public static int textGrayLight  = R.color.text_gray_light;
    public static int designFabStrokeTopInnerColor  = R.color.design_fab_stroke_top_inner_color;
    public static int primaryMaterialLight  = com.airbnb.lottie.R.color.primary_material_light;
    public static int buttonBluePressedBackground  = R.color.button_blue_pressed_background;
    public static int mtrlBottomNavItemTint  = R.color.mtrl_bottom_nav_item_tint;
    public static int blackSemiTrans  = R.color.black_semi_trans;
    public static int legalnoticeContentboldtext  = R.color.legalnotice_contentboldtext;
    public static int tooltipBackgroundLight  = com.airbnb.lottie.R.color.tooltip_background_light;

    /**
     * Tells the converter framework which in-memory type this converter handles. The same Class
     * object is also returned by dispatch for selector remainder 1701.
     */
    @Override
    public Class<DrmLicense> getMappedType() {
        Class<DrmLicense> retval;
        retval = DrmLicense.class;
        return  retval;
    }
    /**
     * The storage side of the mapping is plain String, which matches what convertToPersisted
     * produces and what convertToMapped casts its input to. dispatch returns the same value for
     * remainder 6328.
     */
    @Override
    public Class<String> getPersistedType() {
        Class<String> retval;
        retval = String.class;
        return  retval;
    }
    /**
     * Returns null rather than a number. What a null length means is decided by the caller of
     * TypeConverter. dispatch returns null for remainder 5681 as well.
     */
    @Override
    public Integer getMaxLength() {
        return null;
    }
    /**
     * The argument is cast straight to DrmLicense, so any other non-null type fails with
     * ClassCastException before serialization starts. A null argument passes the cast and comes
     * back as null from toJsonString.
     */
    @Override
    public Object convertToPersisted(Object drmLicense) {
        String retval;
        
        retval = toJsonString((DrmLicense) drmLicense);
        return  retval;
    }
    
    /**
     * The raw Class is handed on as the target subtype, and the stored value must be a String or
     * null. A null value yields null, and a non-String value throws ClassCastException at the
     * cast.
     */
    @Override
    public Object convertToMapped(Class type, Object json) {
        DrmLicense retval;
        
        retval = createFromJson (type, (String) json);
        return  retval;
    }

    /**
     * Parses the JSON into the given subtype and then edits the parsed object's property map in
     * three fixed steps: normalize one key, store the primary URI, and conditionally normalize an
     * optional key. The order matters only in that all three keys are written into the same map,
     * so if two keys ever came out equal, the later put would win.
     */
    public DrmLicense createFromJson(Class<? extends DrmLicense> type, String json) {
        // Null input short-circuits before any seed is read or any map is touched, so a null
        // column value maps to a null object with no side effects.
        if (json == null) {
            return null;
        }
        // Gson builds an instance of the requested subtype rather than of DrmLicense itself, so
        // subclass-specific fields in the JSON survive the round trip as long as the caller passes
        // the right type.
        DrmLicense retval = (DrmLicense) GsonProvider.gson.fromJson(json, type);
        // The object is cast to AbstractSettings to reach its values field directly. Every put
        // below therefore mutates the map held by the returned object, and a DrmLicense that is
        // not an AbstractSettings throws ClassCastException here.
        Map<String, Object> properties = ((AbstractSettings) retval).values;

        // Property keys are kept encoded and decoded at runtime.
        short keyOffset = (short) (PropertyKeySeed.value() ^ 0x44ba);
        // keyOffset and keyShift come from the same seed with two different XOR constants, and
        // both are narrowed to short. Only the low 16 bits of each result are kept, and they are
        // read back as signed, so values from 0x8000 upward become negative.
        int keySeed = PropertyKeySeed.value();
        short keyShift = (short) (keySeed ^ 0x27b1);
        // The array is sized by the literal's char count, while the loop fills it one code point
        // at a time. Since a surrogate pair is two chars but one code point, keyLength can never
        // exceed the array length.
        int[] keyCodePoints = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        // Each code point is shifted by a per-position amount: the two seed-derived shorts plus
        // its index. Identical characters at different positions therefore map to different
        // results.
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Worked example: if codec.decode gives 100, keyOffset plus keyShift is 5, and the
            // position is 2, the stored value is codec.encode(107). The next position would add 3
            // instead of 2.
            keyCodePoints[keyLength] = codec.encode(keyOffset + keyLength + codec.decode(codePoint) + keyShift);
            keyLength++;
        }
        // Only the first keyLength slots are turned into text, which drops any unused tail the
        // surrogate-pair case leaves in the array.
        String convertedKey = new String(keyCodePoints, 0, keyLength);
        // This put is unconditional. When the key is absent, get returns null, and whatever
        // normalize returns for null is stored, so the key is present after every call. The
        // optional key below is guarded differently.
        properties.put(convertedKey, PropertyValues.normalize(properties.get(convertedKey)));

        // The URI is read from the parsed object before the second key is built. It is stored as
        // it is, including null if the object has no primary URI.
        URI uri = retval.getPrimaryUri();
        // UriKeySeed is read twice, once for the mask and once for the step, so both values depend
        // on that seed returning the same number on each call.
        int uriMaskSeed = UriKeySeed.value();
        // The mask uses the complement of its constant, while the step XORs a sign-extended
        // constant. After the short cast, both keep only their low 16 bits, as with the first key.
        short uriMask = (short) (uriMaskSeed ^ ~0x3f18);
        int uriStepSeed = UriKeySeed.value();
        short uriStep = (short) (uriStepSeed ^ 0xffffe4ea);
        // This uses the same char-count sizing and code-point filling as the first key, so
        // uriKeyLength stays within the array for the same reason.
        int[] uriKeyCodePoints = new int["".length()];
        CodePointIterator uriKeyIterator = new CodePointIterator("");
        int uriKeyLength = 0;
        while (uriKeyIterator.hasNext()) {
            int codePoint = uriKeyIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Java binds multiplication tighter than XOR, so the subtracted amount is (position ×
            // uriStep) XOR uriMask. For example, position 3 with step 2 and mask 5 gives 6 ^ 5 =
            // 3, so 3 is subtracted from the decoded value before it is encoded again.
            uriKeyCodePoints[uriKeyLength] = codec.encode(codec.decode(codePoint) - (uriKeyLength * uriStep ^ uriMask));
            uriKeyLength++;
        }
        // The URI entry is written unconditionally, replacing any value the JSON supplied under
        // that key.
        properties.put(new String(uriKeyCodePoints, 0, uriKeyLength), uri);

        // The third key is built by StringDecoder from two shorts, both derived from
        // OptionalKeySeed. As with the other keys, the seed is read once for each short.
        short optionalMask = (short) (OptionalKeySeed.value() ^ 0xfffff6a4);
        int optionalSeed = OptionalKeySeed.value();
        String optionalKey = StringDecoder.decode("", optionalMask, (short) (optionalSeed ^ 0xffffc805));
        // Unlike the first key, this entry is touched only when it already exists. An absent
        // optional value stays absent instead of gaining a normalized null.
        if (properties.containsKey(optionalKey)) {
            // The normalized value replaces the raw one in the same map, so callers of the
            // returned object see only the normalized form.
            properties.put(optionalKey, PropertyValues.normalizeOptional(properties.get(optionalKey)));
        }
        // The same instance Gson created is returned, now carrying the three map edits made above.
        return retval;
    }

    /**
     * This is the inverse of createFromJson, using the same shared Gson instance. Null maps to
     * null here, so a null license survives a full save-and-load cycle.
     */
    public String toJsonString(DrmLicense drmLicense) {
        String retval;
        // Gson serializes the runtime class of the argument, so subtype fields are written out as
        // well. Note that the map edits made in createFromJson are part of the object's state when
        // it is written back.
        retval = drmLicense == null ? null : GsonProvider.gson.toJson(drmLicense);
        return  retval;
    }

    // Selector-based entry point; the selector is reduced by a runtime modulus.
    public Object dispatch(int selector, Object... args) {
        // Java's % keeps the sign of the selector, so a negative selector gives a zero or negative
        // remainder, which reaches no case and returns null. If the XOR ever produced a modulus of
        // zero, the operation would throw ArithmeticException.
        switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {
            // Two remainders lead to each conversion. For example, with a modulus of 1000,
            // selectors 1, 651, 1651 and 2651 all reach createFromJson.
            case 1:
            case 651:
                // The arguments are positional and unchecked: args[0] must be a Class and args[1]
                // a String or null. Fewer than two arguments throws
                // ArrayIndexOutOfBoundsException.
                return createFromJson((Class) args[0], (String) args[1]);
            case 2:
            case 652:
                // Only args[0] is read, and it must be a DrmLicense or null. A null argument
                // returns null, just as in the direct call.
                return toJsonString((DrmLicense) args[0]);
            // These three constant cases return the same values as getMappedType, getMaxLength and
            // getPersistedType, in that order.
            case 1701:
                return DrmLicense.class;
            case 5681:
                return null;
            case 6328:
                return String.class;
            // Any remainder not listed here yields null, which callers cannot tell apart from the
            // null that case 5681 and the null conversions return.
            default:
                return null;
        }
    }

    /**
     * This is the static counterpart of dispatch, with the same seed-based modulus, so the same
     * rules apply: negative selectors and unmatched remainders return null, and a zero modulus
     * throws.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {
            // Only one remainder is mapped. It requires a char array in args[0] and a KeyExtractor
            // in args[1], and the casts throw ClassCastException for anything else.
            case 4:
                return checksum((char[]) args[0], (KeyExtractor) args[1]);
            default:
                return null;
        }
    }

    /**
     * Sums, over every character, the long value that the extractor returns for it. The order of
     * the characters does not change the result, and an empty array yields 0.
     */
    public static final long checksum(char[] values, KeyExtractor retval) {
        long retval2;
        // The accumulator starts from the boxed zero and is then used as a plain long, so each
        // addition below is ordinary long arithmetic.
        retval2 = LongBoxer.box(0L);
        for (char value : values) {
            // The extractor's result must be a LongBoxer; any other return type throws
            // ClassCastException partway through, and nothing already summed is returned.
            final LongBoxer retval3 = (LongBoxer) retval.extractKey(value);
            // Long addition wraps silently on overflow. For example, Long.MAX_VALUE plus 1 becomes
            // Long.MIN_VALUE, with no exception.
            retval2 += retval3.longValue();
        }
        // The total is returned as a primitive long, so a caller always gets a number, even when
        // the array was empty.
        return  retval2;
    }
    
}
