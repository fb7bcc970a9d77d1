/*
 * Holds Android layout resource ids in public static fields and runs a few operations through two
 * switch dispatchers chosen by an integer code. The wrappers checkBytes, selectList, get, lookup,
 * store and put each pass a fixed code plus their arguments. The dispatcher takes that code modulo
 * a divisor built from RandomSeeds.nextInt3() and runs the matching case. The static dispatcher
 * validates a byte array or splits an iterable. The instance dispatcher reads or writes an
 * AccessMode attached to a MediaItem through MediaItem's static accessors, so the registry itself
 * keeps no per-instance state.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.List;

/**
 * Implements KeyValueStore2 with a MediaItem as the key and an AccessMode as the value. get and
 * put accept Object, and the cast to those types happens only inside whichever case runs, so a
 * wrong argument type surfaces there as a ClassCastException.
 */
public final class LayoutRegistry2 implements KeyValueStore2 {

    /**
     * Each field holds a layout id read from a generated R class when the class is initialised.
     * The fields are public, static and not final, so any code can overwrite one, and every later
     * reader then gets the new id rather than the R value.
     */
    public static int currentTimeButtonLayout = R.layout.brightcove_current_time_button;
    /**
     * This id and the other com.airbnb.lottie.R ones are read through a library's R class rather
     * than the app's R; the value still identifies a layout in the app's merged resources.
     */
    public static int selectDialogMultichoiceLayout = com.airbnb.lottie.R.layout.select_dialog_multichoice_material;
    public static int alertDialogButtonBarLayout = com.airbnb.lottie.R.layout.abc_alert_dialog_button_bar_material;
    /**
     * The custom_edit_text_* ids (this one, editTextAuthorizationLayout and
     * editTextAuthorizationDigitLayout) all come from the app's own R class.
     */
    public static int editTextPasswordLayout = R.layout.custom_edit_text_password;
    public static int activityChooserViewLayout = com.airbnb.lottie.R.layout.abc_activity_chooser_view;
    public static int editTextAuthorizationLayout = R.layout.custom_edit_text_authorization;
    public static int settingsActivityLayout = R.layout.activity_settings;
    /**
     * The media notification ids here and in the related fields below are read through
     * androidx.media's R class, while other notification templates use the Lottie or androidx.core
     * R classes, so similar names do not share one source.
     */
    public static int notificationTemplateLinesMediaLayout = androidx.media.R.layout.notification_template_lines_media;
    public static int pictureInPictureButtonLayout = R.layout.brightcove_picture_in_picture_button;
    public static int tloBnkLayout = R.layout.tlo_bnk;
    public static int overviewActivityLayout = R.layout.activity_overview;
    public static int notificationMediaCancelActionLayout = androidx.media.R.layout.notification_media_cancel_action;
    public static int userAuthoritationActivityLayout = R.layout.activity_user_authoritation;
    public static int operationRowShimmerLayout = R.layout.operation_row_shimmer;
    public static int privacyPolicyActivityLayout = R.layout.activity_privacy_policy;
    public static int notificationTemplateBigMediaLayout = com.airbnb.lottie.R.layout.notification_template_big_media;
    public static int actionBarTitleItemLayout = com.airbnb.lottie.R.layout.abc_action_bar_title_item;
    public static int tabbarItemLayout = R.layout.component_tabbar_item;
    public static int captionPrefsActivityLayout = R.layout.caption_prefs_activity;
    public static int tloOtpsmsLayout = R.layout.tlo_otpsms;
    public static int listMenuItemRadioLayout = com.airbnb.lottie.R.layout.abc_list_menu_item_radio;
    public static int menuItemActionAreaLayout = R.layout.design_menu_item_action_area;
    public static int popupMenuItemLayout = com.airbnb.lottie.R.layout.abc_popup_menu_item_layout;
    public static int navigationItemHeaderLayout = R.layout.design_navigation_item_header;
    public static int screenSimpleOverlayActionModeLayout = com.airbnb.lottie.R.layout.abc_screen_simple_overlay_action_mode;
    public static int navigationMenuLayout = R.layout.design_navigation_menu;
    public static int listMenuItemCheckboxLayout = com.airbnb.lottie.R.layout.abc_list_menu_item_checkbox;
    public static int layoutSnackbarIncludeLayout = R.layout.design_layout_snackbar_include;
    /**
     * Distinct from coreCustomDialogLayout, which holds androidx.core's custom_dialog id rather
     * than this app-level component_custom_dialog.
     */
    public static int customDialogLayout = R.layout.component_custom_dialog;
    public static int tloVisacodesureLayout = R.layout.tlo_visacodesure;
    public static int emailConfigurationActivityLayout = R.layout.activity_email_configuration;
    public static int gridPickerDialogLayout = R.layout.grid_picker_dialog;
    public static int captioningPreviewLayout = R.layout.captioning_preview;
    public static int tloPin2Layout = R.layout.tlo_pin2;
    public static int vrButtonLayout = R.layout.brightcove_vr_button;
    public static int tloEmailLayout = R.layout.tlo_email;
    public static int screenToolbarLayout = com.airbnb.lottie.R.layout.abc_screen_toolbar;
    public static int navigationMenuItemLayout = R.layout.design_navigation_menu_item;
    public static int emailDeliveryResultActivityLayout = R.layout.activity_email_delivery_result;
    public static int headerFaqListLayout = R.layout.header_faq_list;
    public static int activityChooserViewListItemLayout = com.airbnb.lottie.R.layout.abc_activity_chooser_view_list_item;
    public static int editTextAuthorizationDigitLayout = R.layout.custom_edit_text_authorization_digit;
    public static int actionMenuItemLayout = com.airbnb.lottie.R.layout.abc_action_menu_item_layout;
    public static int titleWithSubtitleAndImageLayout = R.layout.component_title_with_subtitle_and_image;
    public static int alertDialogLayout = com.airbnb.lottie.R.layout.abc_alert_dialog_material;
    public static int editTextWithButtonLayout = R.layout.custom_edit_text_with_button;
    /**
     * Read through the Firebase Performance library's R class, as is tooltipLayout; the rest of
     * the abc_* ids come through com.airbnb.lottie.R.
     */
    public static int cascadingMenuItemLayout = com.google.firebase.perf.R.layout.abc_cascading_menu_item_layout;
    public static int bottomNavigationItemLayout = R.layout.design_bottom_navigation_item;
    public static int confirmationActivityLayout = R.layout.activity_confirmation;
    public static int infoFragmentLayout = R.layout.fragment_info;
    public static int faqQuestionDetailActivityLayout = R.layout.activity_faq_question_detail;
    public static int identifierFooterRowLayout = R.layout.identifier_footer_row;
    public static int officeReenrollmentActivityLayout = R.layout.activity_office_reenrollment;
    public static int notificationActionLayout = androidx.media.R.layout.notification_action;
    public static int faqListActivityLayout = R.layout.activity_faq_list;
    public static int headerOperationListLayout = R.layout.header_operation_list;
    public static int moreOptionsSelectorActivityLayout = R.layout.activity_more_options_selector;
    public static int navigationMenuDrawerRowLayout = R.layout.navigation_menu_drawer_row;
    public static int timeSeparatorButtonLayout = R.layout.brightcove_time_separator_button;
    public static int tloClvLayout = R.layout.tlo_clv;
    public static int confirmChangeUserActivityLayout = R.layout.activity_confirm_change_user;
    public static int faqVideoItemLayout = R.layout.faq_video_item;
    public static int removeIdentifierActivityLayout = R.layout.activity_remove_identifier;
    public static int notificationTemplateBigMediaCustomLayout = com.airbnb.lottie.R.layout.notification_template_big_media_custom;
    public static int customizedControlsLayout = R.layout.brightcove_customized_controls;
    public static int selectDialogSinglechoiceLayout = com.airbnb.lottie.R.layout.select_dialog_singlechoice_material;
    public static int liveButtonLayout = R.layout.brightcove_live_button;
    public static int supportSimpleSpinnerDropdownItemLayout = com.airbnb.lottie.R.layout.support_simple_spinner_dropdown_item;
    public static int listMenuItemIconLayout = com.airbnb.lottie.R.layout.abc_list_menu_item_icon;
    public static int layoutTabIconLayout = R.layout.design_layout_tab_icon;
    public static int seekBarLayout = R.layout.brightcove_seek_bar;
    public static int tloCajaRowLayout = R.layout.tlo_caja_row;
    public static int screenSimpleLayout = com.airbnb.lottie.R.layout.abc_screen_simple;
    public static int navigationItemSubheaderLayout = R.layout.design_navigation_item_subheader;
    public static int customDialogBottomLayout = R.layout.component_custom_dialog_bottom;
    public static int toolbarThinLayout = R.layout.toolbar_thin;
    public static int actionMenuLayout = com.airbnb.lottie.R.layout.abc_action_menu_layout;
    public static int configMechanismRowLayout = R.layout.config_mechanism_row;
    public static int alertDialogTitleLayout = com.airbnb.lottie.R.layout.abc_alert_dialog_title_material;
    public static int defaultMediaControllerLayout = R.layout.default_media_controller;
    public static int closeLayout = R.layout.close_layout;
    public static int tloTcoLayout = R.layout.tlo_tco;
    public static int signaturesActivityLayout = R.layout.activity_signatures;
    public static int notificationTemplateMediaLayout = com.airbnb.lottie.R.layout.notification_template_media;
    public static int captionsButtonLayout = R.layout.brightcove_captions_button;
    public static int presetPickerItemLayout = R.layout.preset_picker_item;
    public static int atmReenrollmentActivityLayout = R.layout.activity_atm_reenrollment;
    public static int exoSimplePlayerViewLayout = R.layout.exo_simple_player_view;
    public static int loginFolderActivityLayout = R.layout.activity_login_folder;
    public static int navigationMenuDrawerLayout = R.layout.navigation_menu_drawer;
    public static int componentPageIndicatorLayout = R.layout.component_page_indicator;
    public static int actionBarUpContainerLayout = com.airbnb.lottie.R.layout.abc_action_bar_up_container;
    public static int componentTitleWithSubtitleLayout = R.layout.component_title_with_subtitle;
    public static int abcListMenuItemLayout = com.airbnb.lottie.R.layout.abc_list_menu_item_layout;
    public static int designLayoutTabTextLayout = R.layout.design_layout_tab_text;
    public static int confirmWrapperLayout = R.layout.component_confirm_wrapper;
    public static int tloTknLayout = R.layout.tlo_tkn;
    public static int adPlayerLayout = R.layout.brightcove_ad_player;
    public static int pipMediaControllerLayout = R.layout.pip_media_controller;
    public static int brightcoveFullScreenActivityLayout = R.layout.activity_brightcove_full_screen;
    public static int exoTrackSelectionDialogLayout = R.layout.exo_track_selection_dialog;
    public static int fullLoaderLayout = R.layout.component_full_loader;
    public static int toolbarWideLayout = R.layout.toolbar_wide;
    public static int unlockPinActivityLayout = R.layout.activity_unlock_pin;
    public static int operationRowLayout = R.layout.operation_row;
    public static int tooltipLayout = com.google.firebase.perf.R.layout.abc_tooltip;
    public static int exoPlayerControlViewLayout = R.layout.exo_player_control_view;
    public static int sweetMomentsActivityLayout = R.layout.activity_sweet_moments;
    /**
     * The notification part and icon-group template ids come from androidx.core's R class.
     */
    public static int notificationTemplatePartTimeLayout = androidx.core.R.layout.notification_template_part_time;
    public static int operationAuthoritationPinActivityLayout = R.layout.activity_operation_authoritation_pin;
    public static int notificationMediaActionLayout = com.airbnb.lottie.R.layout.notification_media_action;
    public static int removeUserFolderActivityLayout = R.layout.activity_remove_user_folder;
    public static int notificationTemplateBigMediaNarrowCustomLayout = com.airbnb.lottie.R.layout.notification_template_big_media_narrow_custom;
    public static int closeButtonLayout = R.layout.brightcove_close_button;
    public static int selectDialogItemLayout = com.airbnb.lottie.R.layout.select_dialog_item_material;
    public static int endTimeButtonLayout = R.layout.brightcove_end_time_button;
    public static int signaturesHeaderRowShimmerLayout = R.layout.signatures_header_row_shimmer;
    public static int popupMenuHeaderItemLayout = com.airbnb.lottie.R.layout.abc_popup_menu_header_item_layout;
    public static int navigationItemLayout = R.layout.design_navigation_item;
    public static int searchDropdownItemIcons2lineLayout = com.airbnb.lottie.R.layout.abc_search_dropdown_item_icons_2line;
    public static int textInputPasswordIconLayout = R.layout.design_text_input_password_icon;
    public static int configMechanismSelectorActivityLayout = R.layout.activity_config_mechanism_selector;
    public static int faqRowLayout = R.layout.faq_row;
    public static int selectRestActivityLayout = R.layout.activity_select_rest;
    public static int notificationTemplateIconGroupLayout = androidx.core.R.layout.notification_template_icon_group;
    public static int colorPickerItemLayout = R.layout.color_picker_item;
    public static int tloTcoNoimageLayout = R.layout.tlo_tco_noimage;
    public static int itemListLayout = R.layout.component_item_list;
    public static int toolbarWideTransparentLayout = R.layout.toolbar_wide_transparent;
    public static int adPlayerControlsLayout = R.layout.brightcove_ad_player_controls;
    public static int playerOptionItemLayout = R.layout.player_option_item;
    public static int singleUsePinActivityLayout = R.layout.activity_single_use_pin;
    public static int notificationTemplateMediaCustomLayout = com.airbnb.lottie.R.layout.notification_template_media_custom;
    public static int selectReenrollmentActivityLayout = R.layout.activity_select_reenrollment;
    public static int notificationTemplateCustomBigLayout = androidx.media.R.layout.notification_template_custom_big;
    public static int itemWithTextAndCheckLayout = R.layout.component_item_with_text_and_check;
    public static int tvPlayerOptionsLayout = R.layout.tv_player_options;
    public static int expandedMenuLayout = com.airbnb.lottie.R.layout.abc_expanded_menu_layout;
    /**
     * Two snackbar layout pairs exist: the design_layout_snackbar ids here and the
     * mtrl_layout_snackbar ids further down, each pair holding a layout and its include.
     */
    public static int layoutSnackbarLayout = R.layout.design_layout_snackbar;
    public static int bottomTabbarLayout = R.layout.component_bottom_tabbar;
    public static int tloTeleidLayout = R.layout.tlo_teleid;
    public static int listButtonLayout = R.layout.component_list_button;
    public static int tvPlayerOptionsItemLayout = R.layout.tv_player_options_item;
    public static int loginActivityLayout = R.layout.activity_login;
    public static int mtrlLayoutSnackbarIncludeLayout = R.layout.mtrl_layout_snackbar_include;
    public static int actionModeCloseItemLayout = com.airbnb.lottie.R.layout.abc_action_mode_close_item_material;
    /**
     * Not the same id as customDialogLayout; this one comes from androidx.core's R class.
     */
    public static int coreCustomDialogLayout = androidx.core.R.layout.custom_dialog;
    public static int identifiersActivityLayout = R.layout.activity_identifiers;
    public static int keyboardLayout = R.layout.keyboard;
    public static int confirmReenrollmentActivityLayout = R.layout.activity_confirm_reenrollment;
    public static int footerMenuDrawerLayout = R.layout.footer_menu_drawer;
    public static int searchViewLayout = com.airbnb.lottie.R.layout.abc_search_view;
    public static int exoListDividerLayout = R.layout.exo_list_divider;
    public static int removeNouserActivityLayout = R.layout.activity_remove_nouser;
    public static int notificationTemplateBigMediaNarrowLayout = com.airbnb.lottie.R.layout.notification_template_big_media_narrow;
    public static int legalAdviceActivityLayout = R.layout.activity_legal_advice;
    public static int mtrlLayoutSnackbarLayout = R.layout.mtrl_layout_snackbar;
    public static int itemSettingsLayout = R.layout.component_item_settings;
    public static int tvMediaControllerLayout = R.layout.tv_media_controller;
    public static int languajeActivityLayout = R.layout.activity_languaje;
    public static int moreOptionsRowLayout = R.layout.more_options_row;
    public static int operationAuthoritationActivityLayout = R.layout.activity_operation_authoritation;
    public static int notificationActionTombstoneLayout = androidx.media.R.layout.notification_action_tombstone;
    public static int actionModeBarLayout = com.airbnb.lottie.R.layout.abc_action_mode_bar;
    public static int customButtonRippleLayout = R.layout.custom_button_ripple;
    public static int customizedControlsFullScreenLayout = R.layout.brightcove_customized_controls_full_screen;
    public static int signaturesHeaderRowLayout = R.layout.signatures_header_row;
    public static int rewindButtonLayout = R.layout.brightcove_rewind_button;
    public static int tloCajaCellLayout = R.layout.tlo_caja_cell;
    public static int adviceActivityLayout = R.layout.activity_advice;
    public static int exoPlayerViewLayout = R.layout.exo_player_view;
    public static int fullScreenButtonLayout = R.layout.brightcove_full_screen_button;
    public static int splashScreenLayout = R.layout.splash_screen;
    public static int geolocationActivityLayout = R.layout.activity_geolocation;
    public static int identifierRowLayout = R.layout.identifier_row;
    public static int audioTracksButtonLayout = R.layout.brightcove_audio_tracks_button;
    public static int preferenceColorLayout = R.layout.preference_color;
    public static int screenContentIncludeLayout = com.airbnb.lottie.R.layout.abc_screen_content_include;
    public static int navigationItemSeparatorLayout = R.layout.design_navigation_item_separator;
    public static int playButtonLayout = R.layout.brightcove_play_button;
    public static int tloCajaLayout = R.layout.tlo_caja;
    public static int dialogTitleLayout = com.airbnb.lottie.R.layout.abc_dialog_title_material;
    public static int bottomSheetDialogLayout = R.layout.design_bottom_sheet_dialog;
    public static int selectDialogLayout = com.airbnb.lottie.R.layout.abc_select_dialog_material;
    public static int exoPlaybackControlViewLayout = R.layout.exo_playback_control_view;
    public static int loaderWithTextLayout = R.layout.component_loader_with_text;
    public static int singleUsePinTloActivityLayout = R.layout.activity_single_use_pin_tlo;
    public static int notificationTemplatePartChronometerLayout = androidx.core.R.layout.notification_template_part_chronometer;
    public static int deviceReenrollmentActivityLayout = R.layout.activity_device_reenrollment;
    public static int overviewFragmentLayout = R.layout.fragment_overview;

    // Static operations selected by operation code
    public static Object dispatchStatic(int code, Object... params) {
        // Holds the value of whichever case ran. The default case returns null directly, so
        // callers that cast or unbox the result must reach a real case.
        Object result;
        // The case is the remainder of code divided by 0x7c9f1820 XOR RandomSeeds.nextInt3(),
        // evaluated on every call. Java's % keeps the sign of code, so a negative code gives a
        // non-positive remainder and lands in default. A zero divisor makes % throw
        // ArithmeticException.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                // params[0] must be a byte array; any other type throws ClassCastException here.
                byte[] bytes = (byte[]) params[0];
                int seed = RandomSeeds.nextInt3();
                // With K = 1382 = 0x566, the expression (~K & seed) | (~seed & K) equals seed ^ K;
                // the short cast keeps only its low 16 bits.
                short key = (short) (~1382 & seed | ~seed & 0x566);
                // The buffer length is the source string's char count, which is never below its
                // code point count, so indexed writes stay in bounds.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is shifted down by key ^ index in its codec's code space, so
                    // the shift varies with position. Example: with key 0x10, index 2 is shifted
                    // by 0x12, then mapped back to a code point.
                    codes[index] = codec.fromCode(codec.toCode(codePoint) - (key ^ index));
                    index++;
                }
                // Passes bytes to MessageTask.checkNotNull with the decoded text before
                // Base64Codec.isValid reads the array.
                MessageTask.checkNotNull(bytes, new String(codes, 0, index));
                // The Boolean from isValid is boxed into result here and unboxed again by
                // checkBytes.
                result = Base64Codec.isValid(bytes);
                break;
            }
            case 5: {
                Iterable iterable = (Iterable) params[0];
                // params[1] is unboxed from Integer, so a null size throws NullPointerException.
                int size = (Integer) params[1];
                KeyExtractor transform = (KeyExtractor) params[2];
                // Two seeds feed the two short keys of the first StringCipher.decrypt call; each
                // key mixes a seed bitwise with a constant and is cut to 16 bits.
                int seed = SeedSource.nextInt();
                int seed2 = SeedSource.nextInt();
                MessageTask.checkNotNull(iterable,
                        StringCipher.decrypt("", (short) (~-13867 & seed | ~seed & ~0x362a),
                        (short) ((seed2 | 0xffffb385) & (~seed2 | ~-19579))));
                // The second message is built by TextCipher with two fresh SeedSource values, not
                // from seed and seed2.
                MessageTask.checkNotNull(transform,
                        TextCipher.decrypt("", (short) (SeedSource.nextInt() ^ 0xffffadbb),
                        (short) (SeedSource.nextInt() ^ 0xffff9355)));
                // Both checks run before this call. size is passed twice, as both int arguments to
                // ItemClickListener2.windowed, followed by true and transform. The returned object
                // is what selectList casts to List.
                result = ItemClickListener2.windowed(iterable, size, size, true, transform);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Instance operations selected by operation code
    private Object dispatchInternal(int code, Object... params) {
        // Stays null for the write cases, so a write reached through dispatch returns null.
        AccessMode accessMode = null;
        // Same selection rule as dispatchStatic: the remainder of code by 0x7c9f1820 XOR
        // RandomSeeds.nextInt3(), read afresh on each call.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Reads the mode stored on the MediaItem through its static accessor; this object
                // holds no map of its own.
                accessMode = MediaItem.getAccessMode((MediaItem) params[0]);
                break;
            case 2:
                // Writes the mode onto the MediaItem itself, so every registry instance sees the
                // same value for that item.
                MediaItem.setAccessMode((MediaItem) params[0], (AccessMode) params[1]);
                break;
            case 937:
                // lookup re-enters this dispatcher with its own fixed code, so the case it finally
                // reaches depends on the same divisor.
                accessMode = lookup((MediaItem) params[0]);
                break;
            case 5935:
                // store also re-enters this dispatcher with its own fixed code; the value written
                // ends up on the MediaItem only if that code reaches the setter case.
                store((MediaItem) params[0], (AccessMode) params[1]);
                break;
            default:
                return null;
        }
        return accessMode;
    }

    public static final boolean checkBytes(byte[] bytes) {
        // Unboxes the dispatcher's result, so a null from the default case throws
        // NullPointerException here.
        return (Boolean) dispatchStatic(560494, new Object[]{bytes});
    }

    public static final List selectList(Iterable collection, int size, KeyExtractor transform) {
        // size is boxed into an Integer in the varargs array. The raw List returned is whatever
        // windowed produced, or null from the default case.
        return (List) dispatchStatic(461585, collection, size, transform);
    }

    @Override
    public Object get(Object mediaItem) {
        // Passes the key through unchecked; the MediaItem cast happens only inside the selected
        // case.
        return dispatchInternal(225133, mediaItem);
    }

    public AccessMode lookup(MediaItem mediaItem) {
        // Casts the dispatcher's result to AccessMode; null from a write or default case passes
        // through the cast unchanged.
        return (AccessMode) dispatchInternal(283543, mediaItem);
    }

    public void store(MediaItem mediaItem, AccessMode accessMode) {
        dispatchInternal(85724, mediaItem, accessMode);
    }

    @Override
    public void put(Object mediaItem, Object accessMode) {
        // Both values go through as Object; their casts to MediaItem and AccessMode happen only in
        // the case that runs.
        dispatchInternal(605989, mediaItem, accessMode);
    }

    public Object dispatch(int code, Object... params) {
        // Lets callers holding a code reach any case of the instance dispatcher, including the
        // ones that call lookup and store.
        return dispatchInternal(code, params);
    }
}
