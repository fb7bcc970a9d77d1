/*
 * Gives other code integer drawable resource IDs through public static fields, and also holds a
 * small helper that casts an object to Map. Each field copies one ID from a generated R class. The
 * bare R is bound by the import to Lottie's R class. The fully qualified references point to the
 * app's own R class or to the androidx appcompat, core and media R classes or the Firebase
 * Performance R class. Nothing in the class reads its own fields. asMap forwards its argument to
 * dispatchCast with a fixed selector. dispatchCast returns the argument cast to Map only when that
 * selector, taken modulo a divisor computed at run time, equals 2, and returns null otherwise.
 */
package app.core;

import com.airbnb.lottie.R;

import java.util.Map;

/**
 * Every member is static, so the class is used only through its name. Loading it for any reason, a
 * first call to asMap included, runs every field initializer below in the order written and reads
 * each referenced R class at that moment.
 */
public class DrawableIds2 {
	// Selector-based dispatch: only selector 2 is handled, casting the first argument to a Map.
	public static Object dispatchCast(int dispatchCastIndex, Object... objArray) {
		// The divisor is recomputed on every call from the constant XOR'd with whatever
		// RandomSeeds.nextInt3 returns, so the selectors that reach case 2 depend on that value at
		// that moment. Java's % takes the sign of the dividend: 7 % 5 and 7 % -5 both give 2, but
		// -8 % 5 gives -3. A negative selector therefore never lands on case 2. If the XOR yields
		// zero, the % throws ArithmeticException before any argument is read.
		switch (dispatchCastIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		// This is the only branch that returns something other than null, and it assumes the
		// caller passed at least one argument.
		case 2:
			// Reading index 0 throws ArrayIndexOutOfBoundsException when the varargs array is
			// empty, and NullPointerException when a null array is passed explicitly. The (Object)
			// cast has no effect because array elements are already typed Object.
			Object from = (Object) objArray[0];
			// The try covers only the cast below. An index error from the line above therefore
			// propagates as it is and never goes through CompositeListener.rethrow.
			try {
				// The cast targets the raw Map type, so it checks only that the object implements
				// Map and never checks key or value types. A null argument passes the cast and
				// comes back as null, which callers cannot tell apart from the no-match result.
				Map to = (Map) from;
				return to;
			} catch (ClassCastException e) {
				// A ClassCastException, raised when the argument does not implement Map, is passed
				// to CompositeListener.rethrow, and whatever that call returns is what gets
				// thrown. Callers therefore see the exception type that method produces rather
				// than necessarily the original one. The throw statement requires rethrow's return
				// type to be a Throwable.
				throw CompositeListener.rethrow(e);
			}
		// Any other remainder, zero and negative values included, leaves the switch here and
		// reaches the null return below. Nothing is read from the arguments on this path.
		default:
			break;
		}
		return null;
	}

	/**
	 * Passing from where Object... is expected wraps it in a new one-element array, because its
	 * static type is Object rather than Object[]. Even an array argument therefore arrives at
	 * dispatchCast whole at index 0. The fixed selector 395642 decides the outcome: if 395642
	 * modulo the current divisor is 2, the argument comes back cast; otherwise the result is null.
	 */
	public static Map asMap(Object from) {
		// The outer cast cannot fail, since dispatchCast returns either null or an object already
		// cast to Map in case 2. Callers must handle null both for a null input and for a selector
		// that misses case 2.
		Map returnObj = 
			(Map) dispatchCast(395642, from);
		return returnObj;
	}

	/**
	 * Bare R resolves to com.airbnb.lottie.R through the import, so this and every other
	 * unqualified R.drawable reference here reads its ID from that class, not from the app's R.
	 * The value is copied once during class initialization. Because the field is not final,
	 * readers fetch it at run time instead of inlining a constant, and any later assignment would
	 * be seen everywhere.
	 */
	public static int abcSwitchThumbMaterial = R.drawable.abc_switch_thumb_material;
	/**
	 * Fully qualified references like this one read from the app package's generated R class. Most
	 * field names are the resource name turned into camelCase, but a few are not, so always match
	 * on the resource name at the end of the line.
	 */
	public static int commonGoogleSigninBtnTextDarkNormalBackground = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_text_dark_normal_background;
	public static int imgNoSignatures = es.velriria.caixabanksign.R.drawable.img_no_signatures;
	public static int icDelete = es.velriria.caixabanksign.R.drawable.ic_delete;
	public static int abcBtnDefaultMtrlShape = R.drawable.abc_btn_default_mtrl_shape;
	public static int backgroundButtonNumberBluePressedTco = es.velriria.caixabanksign.R.drawable.background_button_number_blue_pressed_tco;
	public static int icListButton = es.velriria.caixabanksign.R.drawable.ic_list_button;
	public static int selectorButtonNumberTco = es.velriria.caixabanksign.R.drawable.selector_button_number_tco;
	public static int exoControlsPrevious = es.velriria.caixabanksign.R.drawable.exo_controls_previous;
	/**
	 * Numeric suffixes stay exactly as in the resource name: abc_btn_check_to_on_mtrl_015 becomes
	 * ...Mtrl015. Its sibling abcBtnCheckToOnMtrl000 further down is a separate resource, not an
	 * offset from this one.
	 */
	public static int abcBtnCheckToOnMtrl015 = R.drawable.abc_btn_check_to_on_mtrl_015;
	public static int backgroundButtonDeleteBlueTco = es.velriria.caixabanksign.R.drawable.background_button_delete_blue_tco;
	public static int icKeyboardReturn = es.velriria.caixabanksign.R.drawable.ic_keyboard_return;
	public static int selectorBlueWhiteBorder = es.velriria.caixabanksign.R.drawable.selector_blue_white_border;
	public static int exoControlsPause = es.velriria.caixabanksign.R.drawable.exo_controls_pause;
	public static int abcRatingbarMaterial = R.drawable.abc_ratingbar_material;
	/**
	 * The common_google_signin_btn entries, like the exo_, mtrl_ and design_ entries, are read
	 * through the app's R class rather than a library's. Each one must therefore be present in the
	 * app's merged resources for this file to compile.
	 */
	public static int commonGoogleSigninBtnIconDark = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_icon_dark;
	public static int icUserBlock = es.velriria.caixabanksign.R.drawable.ic_user_block;
	public static int icCantVinculate = es.velriria.caixabanksign.R.drawable.ic_cant_vinculate;
	public static int abcTextSelectHandleLeftMtrlLight = R.drawable.abc_text_select_handle_left_mtrl_light;
	public static int componentCustomPagerItem = es.velriria.caixabanksign.R.drawable.component_custom_pager_item;
	public static int mtrlSnackbarBackground = es.velriria.caixabanksign.R.drawable.mtrl_snackbar_background;
	public static int icEnvelop = es.velriria.caixabanksign.R.drawable.ic_envelop;
	public static int abcListSelectorDisabledHoloDark = R.drawable.abc_list_selector_disabled_holo_dark;
	/**
	 * This ID comes from androidx.appcompat.R instead of the bare R. The choice of class decides
	 * only which generated constant is copied. Declaration order has no effect because no
	 * initializer here reads another field.
	 */
	public static int btnRadioOffMtrl = androidx.appcompat.R.drawable.btn_radio_off_mtrl;
	/**
	 * icTcoCard_2 keeps the underscore from ic_tco_card_2. icTcoCard_1 and icTcoCard1, both
	 * declared below, read two different resources, ic_tco_card_1 and ic_tco_card1, even though
	 * their field names differ only by the underscore.
	 */
	public static int icTcoCard_2 = es.velriria.caixabanksign.R.drawable.ic_tco_card_2;
	public static int icBlock = es.velriria.caixabanksign.R.drawable.ic_block;
	public static int abcScrubberTrackMtrlAlpha = R.drawable.abc_scrubber_track_mtrl_alpha;
	public static int commonGoogleSigninBtnIconLightFocused = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_icon_light_focused;
	public static int icUsersSelected = es.velriria.caixabanksign.R.drawable.ic_users_selected;
	public static int icCloseError = es.velriria.caixabanksign.R.drawable.ic_close_error;
	public static int abcListSelectorDisabledHoloLight = R.drawable.abc_list_selector_disabled_holo_light;
	public static int btnRadioOffToOnMtrlAnimation = androidx.appcompat.R.drawable.btn_radio_off_to_on_mtrl_animation;
	public static int icTkn = es.velriria.caixabanksign.R.drawable.ic_tkn;
	public static int icBloqueo = es.velriria.caixabanksign.R.drawable.ic_bloqueo;
	public static int abcAbSharePackMtrlAlpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
	public static int backgroundBlueWhiteBorder = es.velriria.caixabanksign.R.drawable.background_blue_white_border;
	public static int icImageWarning = es.velriria.caixabanksign.R.drawable.ic_image_warning;
	public static int playerOptionItemButton = es.velriria.caixabanksign.R.drawable.player_option_item_button;
	public static int designSnackbarBackground = es.velriria.caixabanksign.R.drawable.design_snackbar_background;
	public static int abcTextfieldDefaultMtrlAlpha = R.drawable.abc_textfield_default_mtrl_alpha;
	public static int defaultScrollHandleBottom = es.velriria.caixabanksign.R.drawable.default_scroll_handle_bottom;
	/**
	 * Notification drawables are split between two libraries. notificationBgLow, notificationBg
	 * and the notificationTemplateIcon entries come from androidx.media.R, while
	 * notificationBgLowNormal, notificationBgLowPressed, notificationBgNormal and
	 * notificationTileBg come from androidx.core.R. Check which class holds a name before moving
	 * or adding one.
	 */
	public static int notificationBgLow = androidx.media.R.drawable.notification_bg_low;
	public static int icHeaderEmail = es.velriria.caixabanksign.R.drawable.ic_header_email;
	public static int abcCabBackgroundTopMtrlAlpha = R.drawable.abc_cab_background_top_mtrl_alpha;
	public static int backgroundEditTextIceBlueCorners = es.velriria.caixabanksign.R.drawable.background_edit_text_ice_blue_corners;
	public static int icMoreOptionsSelected = es.velriria.caixabanksign.R.drawable.ic_more_options_selected;
	public static int tooltipFrameDark = R.drawable.tooltip_frame_dark;
	public static int exoIconNext = es.velriria.caixabanksign.R.drawable.exo_icon_next;
	public static int abcDialogMaterialBackground = R.drawable.abc_dialog_material_background;
	/**
	 * backgroundEditTextNotPressedBlack, backgroundEditTextNotPressed and
	 * backgroundEditTextNotPressedBlue are three distinct resources. The colour suffix is part of
	 * each resource name; nothing in this class picks between them at run time.
	 */
	public static int backgroundEditTextNotPressedBlack = es.velriria.caixabanksign.R.drawable.background_edit_text_not_pressed_black;
	public static int icMtrlChipCheckedCircle = es.velriria.caixabanksign.R.drawable.ic_mtrl_chip_checked_circle;
	public static int transparency = es.velriria.caixabanksign.R.drawable.transparency;
	public static int exoIconPlay = es.velriria.caixabanksign.R.drawable.exo_icon_play;
	public static int abcIcArrowDropRightBlack24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
	/**
	 * backgroundGray here and backgroundGrey further down read two distinct resources,
	 * background_gray and background_grey. The spelling in each field name follows its resource
	 * exactly, so a rename that unifies the spelling would change which drawable a caller gets.
	 */
	public static int backgroundGray = es.velriria.caixabanksign.R.drawable.background_gray;
	public static int icOcultar = es.velriria.caixabanksign.R.drawable.ic_ocultar;
	public static int exoIconStop = es.velriria.caixabanksign.R.drawable.exo_icon_stop;
	/**
	 * abcBtnSwitchToOnMtrl00012 and abcBtnSwitchToOnMtrl00001 further down are separate resources
	 * read from the bare R. The five-digit suffixes are copied from the resource names unchanged.
	 */
	public static int abcBtnSwitchToOnMtrl00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
	public static int backgroundEditTextError = es.velriria.caixabanksign.R.drawable.background_edit_text_error;
	public static int icMenuUsers = es.velriria.caixabanksign.R.drawable.ic_menu_users;
	public static int sombraEmptyState = es.velriria.caixabanksign.R.drawable.sombra_empty_state;
	public static int exoControlsShuffleOn = es.velriria.caixabanksign.R.drawable.exo_controls_shuffle_on;
	public static int asteriskCredentialsBackground = es.velriria.caixabanksign.R.drawable.asterisk_credentials_background;
	public static int defaultScrubberSecondary = es.velriria.caixabanksign.R.drawable.default_scrubber_secondary;
	public static int notificationTemplateIconBg = androidx.media.R.drawable.notification_template_icon_bg;
	public static int icImage4Overview = es.velriria.caixabanksign.R.drawable.ic_image_4_overview;
	public static int abcIcStarHalfBlack16dp = R.drawable.abc_ic_star_half_black_16dp;
	public static int backgroundWhiteGreyBorder = es.velriria.caixabanksign.R.drawable.background_white_grey_border;
	public static int icReenrollmentApp = es.velriria.caixabanksign.R.drawable.ic_reenrollment_app;
	/**
	 * icAddUser reads ic_add_user. icAdduser reads ic_adduser and icAddNewUser reads
	 * ic_add_new_user, so these are three resources. When renaming a field, keep the right-hand
	 * resource name unchanged or the reference stops compiling.
	 */
	public static int icAddUser = es.velriria.caixabanksign.R.drawable.ic_add_user;
	public static int abcTextfieldSearchActivatedMtrlAlpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
	public static int defaultScrollHandleLeft = es.velriria.caixabanksign.R.drawable.default_scroll_handle_left;
	/**
	 * Read from androidx.core.R, unlike notificationBgLow above, which comes from
	 * androidx.media.R.
	 */
	public static int notificationBgLowNormal = androidx.core.R.drawable.notification_bg_low_normal;
	public static int icHeaderSms = es.velriria.caixabanksign.R.drawable.ic_header_sms;
	public static int abcTextfieldActivatedMtrlAlpha = R.drawable.abc_textfield_activated_mtrl_alpha;
	public static int customLoaderProgress = es.velriria.caixabanksign.R.drawable.custom_loader_progress;
	public static int notificationBg = androidx.media.R.drawable.notification_bg;
	public static int icGeolocation = es.velriria.caixabanksign.R.drawable.ic_geolocation;
	public static int abcIcClearMaterial = R.drawable.abc_ic_clear_material;
	public static int backgroundGrey = es.velriria.caixabanksign.R.drawable.background_grey;
	public static int icOffice = es.velriria.caixabanksign.R.drawable.ic_office;
	public static int exoIconVr = es.velriria.caixabanksign.R.drawable.exo_icon_vr;
	public static int abcIcStarHalfBlack36dp = R.drawable.abc_ic_star_half_black_36dp;
	public static int backgroundWhiteGreyBorderBottom1dp = es.velriria.caixabanksign.R.drawable.background_white_grey_border_bottom_1dp;
	public static int icReenrollmentConfirm = es.velriria.caixabanksign.R.drawable.ic_reenrollment_confirm;
	public static int icAdduser = es.velriria.caixabanksign.R.drawable.ic_adduser;
	public static int abcBtnColoredMaterial = R.drawable.abc_btn_colored_material;
	public static int backgroundButtonDeleteWhiteTco = es.velriria.caixabanksign.R.drawable.background_button_delete_white_tco;
	public static int icLauncher = es.velriria.caixabanksign.R.drawable.ic_launcher;
	public static int selectorButtonDeleteTco = es.velriria.caixabanksign.R.drawable.selector_button_delete_tco;
	public static int exoControlsPlay = es.velriria.caixabanksign.R.drawable.exo_controls_play;
	public static int abcBtnBorderlessMaterial = R.drawable.abc_btn_borderless_material;
	public static int backgroundButtonBlue = es.velriria.caixabanksign.R.drawable.background_button_blue;
	public static int icKeyboardCaps = es.velriria.caixabanksign.R.drawable.ic_keyboard_caps;
	public static int playerOptionRadiobuttonChecked = es.velriria.caixabanksign.R.drawable.player_option_radiobutton_checked;
	public static int exoControlsFastforward = es.velriria.caixabanksign.R.drawable.exo_controls_fastforward;
	public static int abcBtnRadioMaterial = R.drawable.abc_btn_radio_material;
	public static int backgroundButtonNumberBlueTco = es.velriria.caixabanksign.R.drawable.background_button_number_blue_tco;
	/**
	 * The field name does not follow the resource here: icLogoBrand reads a resource whose last
	 * word differs from the field's. Searching by converting a resource name to camelCase will not
	 * find this field, nor brandLogo, icBrandLogoSmall or icBrandLogo further down.
	 */
	public static int icLogoBrand = es.velriria.caixabanksign.R.drawable.ic_logo_velriria;
	public static int selectorTransparentWhiteBorder = es.velriria.caixabanksign.R.drawable.selector_transparent_white_border;
	public static int exoControlsRepeatAll = es.velriria.caixabanksign.R.drawable.exo_controls_repeat_all;
	public static int abcBtnRadioToOnMtrl000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
	public static int backgroundEditText = es.velriria.caixabanksign.R.drawable.background_edit_text;
	public static int icMenuLanguage = es.velriria.caixabanksign.R.drawable.ic_menu_language;
	public static int shadow = es.velriria.caixabanksign.R.drawable.shadow;
	public static int exoControlsRepeatOne = es.velriria.caixabanksign.R.drawable.exo_controls_repeat_one;
	public static int abcIcStarBlack36dp = R.drawable.abc_ic_star_black_36dp;
	public static int backgroundWhiteBlueBorder = es.velriria.caixabanksign.R.drawable.background_white_blue_border;
	public static int icPrivacy = es.velriria.caixabanksign.R.drawable.ic_privacy;
	/**
	 * googlegStandardColor18 and googlegDisabledColor18 are read from the app's R. The trailing 18
	 * is kept from each resource name as it stands.
	 */
	public static int googlegStandardColor18 = es.velriria.caixabanksign.R.drawable.googleg_standard_color_18;
	public static int abcIcVoiceSearchApiMaterial = R.drawable.abc_ic_voice_search_api_material;
	public static int backgroundWhiteGreyBorderRight1dp = es.velriria.caixabanksign.R.drawable.background_white_grey_border_right_1dp;
	public static int icReenrollmentSelector = es.velriria.caixabanksign.R.drawable.ic_reenrollment_selector;
	public static int icArrowBack = es.velriria.caixabanksign.R.drawable.ic_arrow_back;
	public static int abcListPressedHoloLight = R.drawable.abc_list_pressed_holo_light;
	/**
	 * The two checkbox animation drawables and the checked and unchecked checkbox drawables all
	 * come from androidx.appcompat.R. The radio-button entries on other lines come from the same
	 * class.
	 */
	public static int btnCheckboxCheckedToUncheckedMtrlAnimation = androidx.appcompat.R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
	public static int icTcoCard = es.velriria.caixabanksign.R.drawable.ic_tco_card;
	public static int icAyudaMenuItem = es.velriria.caixabanksign.R.drawable.ic_ayuda_menu_item;
	public static int abcIcStarHalfBlack48dp = R.drawable.abc_ic_star_half_black_48dp;
	public static int backgroundWhiteGreyBorderBottom3dp = es.velriria.caixabanksign.R.drawable.background_white_grey_border_bottom_3dp;
	public static int icReenrollmentPending = es.velriria.caixabanksign.R.drawable.ic_reenrollment_pending;
	public static int icAnotherDevice = es.velriria.caixabanksign.R.drawable.ic_another_device;
	public static int abcListPressedHoloDark = R.drawable.abc_list_pressed_holo_dark;
	public static int btnCheckboxCheckedMtrl = androidx.appcompat.R.drawable.btn_checkbox_checked_mtrl;
	public static int icTco = es.velriria.caixabanksign.R.drawable.ic_tco;
	public static int icAvisolegal = es.velriria.caixabanksign.R.drawable.ic_avisolegal;
	public static int abcTextSelectHandleRightMtrlLight = R.drawable.abc_text_select_handle_right_mtrl_light;
	public static int customLineProgress = es.velriria.caixabanksign.R.drawable.custom_line_progress;
	public static int notificationActionBackground = androidx.core.R.drawable.notification_action_background;
	public static int icFilm = es.velriria.caixabanksign.R.drawable.ic_film;
	public static int abcIcSearchApiMaterial = R.drawable.abc_ic_search_api_material;
	public static int backgroundTransparentWhiteBorder = es.velriria.caixabanksign.R.drawable.background_transparent_white_border;
	public static int icPlayArrow24dp = es.velriria.caixabanksign.R.drawable.ic_play_arrow_24dp;
	public static int footerBackground = es.velriria.caixabanksign.R.drawable.footer_background;
	public static int abcListSelectorHoloDark = R.drawable.abc_list_selector_holo_dark;
	public static int btnRadioOnMtrl = androidx.appcompat.R.drawable.btn_radio_on_mtrl;
	public static int icTlo = es.velriria.caixabanksign.R.drawable.ic_tlo;
	public static int icBluePoint = es.velriria.caixabanksign.R.drawable.ic_blue_point;
	public static int abcSwitchTrackMtrlAlpha = R.drawable.abc_switch_track_mtrl_alpha;
	public static int commonGoogleSigninBtnTextDisabled = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_text_disabled;
	public static int itemToolbarBackground = es.velriria.caixabanksign.R.drawable.item_toolbar_background;
	public static int icDevice = es.velriria.caixabanksign.R.drawable.ic_device;
	public static int abcTextSelectHandleLeftMtrlDark = R.drawable.abc_text_select_handle_left_mtrl_dark;
	public static int commonGoogleSigninBtnTextLightNormalBackground = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_text_light_normal_background;
	public static int listDivider = es.velriria.caixabanksign.R.drawable.list_divider;
	public static int icEndingError = es.velriria.caixabanksign.R.drawable.ic_ending_error;
	public static int abcCabBackgroundInternalBg = R.drawable.abc_cab_background_internal_bg;
	public static int backgroundEditTextErrorNotPressed = es.velriria.caixabanksign.R.drawable.background_edit_text_error_not_pressed;
	public static int icMobileDisabled = es.velriria.caixabanksign.R.drawable.ic_mobile_disabled;
	public static int tloTcoBkg = es.velriria.caixabanksign.R.drawable.tlo_tco_bkg;
	public static int exoEditModeLogo = es.velriria.caixabanksign.R.drawable.exo_edit_mode_logo;
	public static int abcTextSelectHandleRightMtrlDark = R.drawable.abc_text_select_handle_right_mtrl_dark;
	public static int cursorEditTextDrawable = es.velriria.caixabanksign.R.drawable.cursor_edit_text_drawable;
	public static int navigationEmptyIcon = es.velriria.caixabanksign.R.drawable.navigation_empty_icon;
	public static int icFaqListHeader = es.velriria.caixabanksign.R.drawable.ic_faq_list_header;
	public static int abcIcAbBackMaterial = R.drawable.abc_ic_ab_back_material;
	public static int backgroundEditTextPressed = es.velriria.caixabanksign.R.drawable.background_edit_text_pressed;
	public static int icMute = es.velriria.caixabanksign.R.drawable.ic_mute;
	/**
	 * Short field names such as trash, shadow and scrubber are the resource names unchanged. They
	 * are read from the app's R class like the longer entries.
	 */
	public static int trash = es.velriria.caixabanksign.R.drawable.trash;
	public static int exoIconRewind = es.velriria.caixabanksign.R.drawable.exo_icon_rewind;
	public static int asteriskCredentialsBackgroundError = es.velriria.caixabanksign.R.drawable.asterisk_credentials_background_error;
	public static int defaultScrubberThumb = es.velriria.caixabanksign.R.drawable.default_scrubber_thumb;
	public static int notificationTemplateIconLowBg = androidx.media.R.drawable.notification_template_icon_low_bg;
	public static int icImageAddUser = es.velriria.caixabanksign.R.drawable.ic_image_add_user;
	public static int abcBtnCheckMaterial = R.drawable.abc_btn_check_material;
	public static int backgroundButtonBlueDisabled = es.velriria.caixabanksign.R.drawable.background_button_blue_disabled;
	public static int icKeyboardChangetype = es.velriria.caixabanksign.R.drawable.ic_keyboard_changetype;
	public static int playerOptionRadiobuttonUnchecked = es.velriria.caixabanksign.R.drawable.player_option_radiobutton_unchecked;
	public static int exoControlsFullscreenEnter = es.velriria.caixabanksign.R.drawable.exo_controls_fullscreen_enter;
	/**
	 * This animated radio-button drawable is read through com.google.firebase.perf.R, not through
	 * the bare R used by most abc_ entries. abcBtnCheckMaterialAnim further down follows the same
	 * pattern.
	 */
	public static int abcBtnRadioMaterialAnim = com.google.firebase.perf.R.drawable.abc_btn_radio_material_anim;
	public static int backgroundDialog = es.velriria.caixabanksign.R.drawable.background_dialog;
	public static int icMenuDrawer = es.velriria.caixabanksign.R.drawable.ic_menu_drawer;
	public static int selectorWhiteBackground = es.velriria.caixabanksign.R.drawable.selector_white_background;
	public static int exoControlsRepeatOff = es.velriria.caixabanksign.R.drawable.exo_controls_repeat_off;
	public static int abcTextfieldSearchDefaultMtrlAlpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
	public static int defaultScrollHandleRight = es.velriria.caixabanksign.R.drawable.default_scroll_handle_right;
	public static int notificationBgLowPressed = androidx.core.R.drawable.notification_bg_low_pressed;
	public static int icIdioma = es.velriria.caixabanksign.R.drawable.ic_idioma;
	public static int abcRatingbarSmallMaterial = R.drawable.abc_ratingbar_small_material;
	public static int commonGoogleSigninBtnIconDarkFocused = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_icon_dark_focused;
	public static int icUserEmptyState = es.velriria.caixabanksign.R.drawable.ic_user_empty_state;
	public static int icCheckBlue = es.velriria.caixabanksign.R.drawable.ic_check_blue;
	public static int abcSpinnerMtrlAmAlpha = R.drawable.abc_spinner_mtrl_am_alpha;
	public static int commonGoogleSigninBtnTextDarkFocused = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_text_dark_focused;
	public static int icnCloseBlack = es.velriria.caixabanksign.R.drawable.icn_close_black;
	public static int icConfirmacionDatos = es.velriria.caixabanksign.R.drawable.ic_confirmacion_datos;
	public static int abcIcMenuPasteMtrlAmAlpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
	public static int backgroundTloEditText = es.velriria.caixabanksign.R.drawable.background_tlo_edit_text;
	public static int icOtherDevice = es.velriria.caixabanksign.R.drawable.ic_other_device;
	public static int exoNotificationRewind = es.velriria.caixabanksign.R.drawable.exo_notification_rewind;
	public static int abcListLongpressedHolo = R.drawable.abc_list_longpressed_holo;
	public static int btnBack = es.velriria.caixabanksign.R.drawable.btn_back;
	public static int icSysbarMenu = es.velriria.caixabanksign.R.drawable.ic_sysbar_menu;
	public static int icAtmEnrollmentThird = es.velriria.caixabanksign.R.drawable.ic_atm_enrollment_third;
	public static int backgroundBlueCorners = es.velriria.caixabanksign.R.drawable.background_blue_corners;
	public static int icImageWarn = es.velriria.caixabanksign.R.drawable.ic_image_warn;
	public static int playerOptionItemBg = es.velriria.caixabanksign.R.drawable.player_option_item_bg;
	public static int designPasswordEye = es.velriria.caixabanksign.R.drawable.design_password_eye;
	public static int abcActionBarItemBackgroundMaterial = R.drawable.abc_action_bar_item_background_material;
	public static int backgroundBlueWhiteBorderPressed = es.velriria.caixabanksign.R.drawable.background_blue_white_border_pressed;
	public static int icInitSplashLogo = es.velriria.caixabanksign.R.drawable.ic_init_splash_logo;
	public static int playerOptionItemText = es.velriria.caixabanksign.R.drawable.player_option_item_text;
	public static int editTextBlue = es.velriria.caixabanksign.R.drawable.edit_text_blue;
	public static int abcCabBackgroundTopMaterial = R.drawable.abc_cab_background_top_material;
	public static int backgroundEditTextErrorPressed = es.velriria.caixabanksign.R.drawable.background_edit_text_error_pressed;
	public static int icMoreOptions = es.velriria.caixabanksign.R.drawable.ic_more_options;
	public static int toolbarDropshadow = es.velriria.caixabanksign.R.drawable.toolbar_dropshadow;
	public static int exoIconFastforward = es.velriria.caixabanksign.R.drawable.exo_icon_fastforward;
	public static int arrowBlueRight = es.velriria.caixabanksign.R.drawable.arrow_blue_right;
	public static int defaultScrubberProgressHorizontal = es.velriria.caixabanksign.R.drawable.default_scrubber_progress_horizontal;
	public static int notificationIconBackground = androidx.media.R.drawable.notification_icon_background;
	public static int icImage3Overview = es.velriria.caixabanksign.R.drawable.ic_image_3_overview;
	public static int abcSeekbarThumbMaterial = R.drawable.abc_seekbar_thumb_material;
	public static int commonGoogleSigninBtnIconLightNormal = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_icon_light_normal;
	public static int icValorarApp = es.velriria.caixabanksign.R.drawable.ic_valorar_app;
	public static int icCloseGrey = es.velriria.caixabanksign.R.drawable.ic_close_grey;
	public static int abcIcMenuSelectallMtrlAlpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
	public static int backgroundTloEditTextNotPressed = es.velriria.caixabanksign.R.drawable.background_tlo_edit_text_not_pressed;
	public static int icOtpSms = es.velriria.caixabanksign.R.drawable.ic_otp_sms;
	public static int exoNotificationSmallIcon = es.velriria.caixabanksign.R.drawable.exo_notification_small_icon;
	public static int asteriskCredentialsBackgroundSelected = es.velriria.caixabanksign.R.drawable.asterisk_credentials_background_selected;
	public static int defaultScrubberTrack = es.velriria.caixabanksign.R.drawable.default_scrubber_track;
	public static int notificationTileBg = androidx.core.R.drawable.notification_tile_bg;
	public static int icImageConfiguredUsers = es.velriria.caixabanksign.R.drawable.ic_image_configured_users;
	public static int abcScrubberPrimaryMtrlAlpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
	public static int commonGoogleSigninBtnIconLight = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_icon_light;
	public static int icUsers = es.velriria.caixabanksign.R.drawable.ic_users;
	public static int icClose = es.velriria.caixabanksign.R.drawable.ic_close;
	public static int abcIcMenuCutMtrlAlpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
	public static int backgroundOverview = es.velriria.caixabanksign.R.drawable.background_overview;
	public static int icOperationsNotAvailable = es.velriria.caixabanksign.R.drawable.ic_operations_not_available;
	public static int exoNotificationPlay = es.velriria.caixabanksign.R.drawable.exo_notification_play;
	/**
	 * abcScrubberControlToPressedMtrl005 here and abcScrubberControlToPressedMtrl000 further down
	 * read two separate resources from the bare R, distinguished only by their numeric suffixes.
	 */
	public static int abcScrubberControlToPressedMtrl005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
	public static int commonGoogleSigninBtnIconDisabled = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_icon_disabled;
	public static int icUserWarn = es.velriria.caixabanksign.R.drawable.ic_user_warn;
	public static int icClock = es.velriria.caixabanksign.R.drawable.ic_clock;
	public static int abcListSelectorBackgroundTransitionHoloLight = R.drawable.abc_list_selector_background_transition_holo_light;
	public static int btnCheckboxUncheckedToCheckedMtrlAnimation = androidx.appcompat.R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
	public static int icTcoCard_1 = es.velriria.caixabanksign.R.drawable.ic_tco_card_1;
	public static int icBackto = es.velriria.caixabanksign.R.drawable.ic_backto;
	public static int abcMenuHardkeyPanelMtrlMult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
	/**
	 * brandLogo, icBrandLogoSmall and icBrandLogo each read their own resource, and none of them
	 * reads the same one as icLogoBrand. They are independent IDs, not aliases, so changing one
	 * changes only that field.
	 */
	public static int brandLogo = es.velriria.caixabanksign.R.drawable.velriria_logo;
	public static int icTopbarCloseBlack = es.velriria.caixabanksign.R.drawable.ic_topbar_close_black;
	public static int icBrandLogoSmall = es.velriria.caixabanksign.R.drawable.ic_velriria_logo_small;
	public static int abcSpinnerTextfieldBackgroundMaterial = R.drawable.abc_spinner_textfield_background_material;
	public static int commonGoogleSigninBtnTextDarkNormal = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_text_dark_normal;
	public static int ilGeolocation = es.velriria.caixabanksign.R.drawable.il_geolocation;
	public static int icConnectionError = es.velriria.caixabanksign.R.drawable.ic_connection_error;
	public static int abcTabIndicatorMtrlAlpha = R.drawable.abc_tab_indicator_mtrl_alpha;
	public static int commonGoogleSigninBtnTextLightFocused = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_text_light_focused;
	public static int keyboardShadow = es.velriria.caixabanksign.R.drawable.keyboard_shadow;
	public static int icDotsOverview2 = es.velriria.caixabanksign.R.drawable.ic_dots_overview_2;
	public static int abcControlBackgroundMaterial = R.drawable.abc_control_background_material;
	public static int backgroundEditTextNotPressed = es.velriria.caixabanksign.R.drawable.background_edit_text_not_pressed;
	public static int icMtrlChipCheckedBlack = es.velriria.caixabanksign.R.drawable.ic_mtrl_chip_checked_black;
	/**
	 * tooltipFrameLight and tooltipFrameDark above have no abc_ prefix but are still read through
	 * the bare R, that is, through Lottie's R class.
	 */
	public static int tooltipFrameLight = R.drawable.tooltip_frame_light;
	public static int exoIconPause = es.velriria.caixabanksign.R.drawable.exo_icon_pause;
	public static int abcIcCommitSearchApiMtrlAlpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
	public static int backgroundGreyBorderWhitePressed = es.velriria.caixabanksign.R.drawable.background_grey_border_white_pressed;
	public static int icOfficeReenrollment = es.velriria.caixabanksign.R.drawable.ic_office_reenrollment;
	public static int exoNotificationFastforward = es.velriria.caixabanksign.R.drawable.exo_notification_fastforward;
	public static int abcIcMenuShareMtrlAlpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
	public static int backgroundTransparent = es.velriria.caixabanksign.R.drawable.background_transparent;
	public static int icPause24dp = es.velriria.caixabanksign.R.drawable.ic_pause_24dp;
	public static int exoNotificationStop = es.velriria.caixabanksign.R.drawable.exo_notification_stop;
	public static int abcRatingbarIndicatorMaterial = R.drawable.abc_ratingbar_indicator_material;
	public static int commonFullOpenOnPhone = es.velriria.caixabanksign.R.drawable.common_full_open_on_phone;
	public static int icUser = es.velriria.caixabanksign.R.drawable.ic_user;
	public static int icCalendarLayer = es.velriria.caixabanksign.R.drawable.ic_calendar_layer;
	public static int abcTextfieldSearchMaterial = R.drawable.abc_textfield_search_material;
	public static int defaultScrollHandleTop = es.velriria.caixabanksign.R.drawable.default_scroll_handle_top;
	public static int notificationBgNormal = androidx.core.R.drawable.notification_bg_normal;
	public static int icImage1Overview = es.velriria.caixabanksign.R.drawable.ic_image_1_overview;
	public static int asteriskTloBackground = es.velriria.caixabanksign.R.drawable.asterisk_tlo_background;
	public static int defaultVideoStill = es.velriria.caixabanksign.R.drawable.default_video_still;
	public static int notifyPanelNotificationIconBg = androidx.core.R.drawable.notify_panel_notification_icon_bg;
	public static int icImageConfiguredUsersList = es.velriria.caixabanksign.R.drawable.ic_image_configured_users_list;
	public static int abcSeekbarTickMarkMaterial = R.drawable.abc_seekbar_tick_mark_material;
	public static int commonGoogleSigninBtnIconLightNormalBackground = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_icon_light_normal_background;
	public static int icVersion = es.velriria.caixabanksign.R.drawable.ic_version;
	public static int icCompartirGeneral = es.velriria.caixabanksign.R.drawable.ic_compartir_general;
	public static int abcScrubberControlOffMtrlAlpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
	public static int commonGoogleSigninBtnIconDarkNormal = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_icon_dark_normal;
	public static int icUserNoSelected = es.velriria.caixabanksign.R.drawable.ic_user_no_selected;
	public static int icCheckSelector = es.velriria.caixabanksign.R.drawable.ic_check_selector;
	public static int abcPopupBackgroundMtrlMult = R.drawable.abc_popup_background_mtrl_mult;
	public static int captionBackground = es.velriria.caixabanksign.R.drawable.caption_background;
	public static int icTopbarLogoColorAndroid = es.velriria.caixabanksign.R.drawable.ic_topbar_logo_color_android;
	public static int icCalendar = es.velriria.caixabanksign.R.drawable.ic_calendar;
	/**
	 * avdShowPassword and avdHidePassword, declared further down, are separate IDs read from the
	 * app's R. Nothing here links them, so any pairing between them happens in the code that uses
	 * them.
	 */
	public static int avdShowPassword = es.velriria.caixabanksign.R.drawable.avd_show_password;
	public static int designFabBackground = es.velriria.caixabanksign.R.drawable.design_fab_background;
	public static int playerOnFocusedSelector = es.velriria.caixabanksign.R.drawable.player_on_focused_selector;
	public static int icImageManageOperations = es.velriria.caixabanksign.R.drawable.ic_image_manage_operations;
	public static int abcBtnSwitchToOnMtrl00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
	public static int backgroundEditTextDigitBlue = es.velriria.caixabanksign.R.drawable.background_edit_text_digit_blue;
	public static int icMenuOperationsManage = es.velriria.caixabanksign.R.drawable.ic_menu_operations_manage;
	public static int shapeCustomPagerUnselected = es.velriria.caixabanksign.R.drawable.shape_custom_pager_unselected;
	public static int exoControlsShuffleOff = es.velriria.caixabanksign.R.drawable.exo_controls_shuffle_off;
	/**
	 * abcVectorTest is read from the bare R like the other abc_ entries, so its value comes from
	 * Lottie's R class.
	 */
	public static int abcVectorTest = R.drawable.abc_vector_test;
	public static int defaultScrubberPrimary = es.velriria.caixabanksign.R.drawable.default_scrubber_primary;
	public static int notificationBgNormalPressed = androidx.core.R.drawable.notification_bg_normal_pressed;
	public static int icImage2Overview = es.velriria.caixabanksign.R.drawable.ic_image_2_overview;
	public static int backMaterial = es.velriria.caixabanksign.R.drawable.back_material;
	public static int designIcVisibility = es.velriria.caixabanksign.R.drawable.design_ic_visibility;
	public static int playerOnFocusedShape = es.velriria.caixabanksign.R.drawable.player_on_focused_shape;
	public static int icImageManageOperationsEmpty = es.velriria.caixabanksign.R.drawable.ic_image_manage_operations_empty;
	public static int abcListFocusedHolo = R.drawable.abc_list_focused_holo;
	public static int bottomBorderBlue = es.velriria.caixabanksign.R.drawable.bottom_border_blue;
	public static int icSign = es.velriria.caixabanksign.R.drawable.ic_sign;
	public static int icAtmEnrollmentSecond = es.velriria.caixabanksign.R.drawable.ic_atm_enrollment_second;
	public static int abcBtnCheckToOnMtrl000 = R.drawable.abc_btn_check_to_on_mtrl_000;
	public static int backgroundButtonBluePressed = es.velriria.caixabanksign.R.drawable.background_button_blue_pressed;
	public static int icKeyboardNext = es.velriria.caixabanksign.R.drawable.ic_keyboard_next;
	public static int selectorBlue = es.velriria.caixabanksign.R.drawable.selector_blue;
	public static int exoControlsNext = es.velriria.caixabanksign.R.drawable.exo_controls_next;
	public static int abcItemBackgroundHoloLight = R.drawable.abc_item_background_holo_light;
	public static int backgroundWhiteNotPressed = es.velriria.caixabanksign.R.drawable.background_white_not_pressed;
	public static int icReload = es.velriria.caixabanksign.R.drawable.ic_reload;
	public static int icArrowRight = es.velriria.caixabanksign.R.drawable.ic_arrow_right;
	public static int abcIcStarBlack16dp = R.drawable.abc_ic_star_black_16dp;
	public static int backgroundWhite = es.velriria.caixabanksign.R.drawable.background_white;
	public static int icPlayBlue = es.velriria.caixabanksign.R.drawable.ic_play_blue;
	public static int googlegDisabledColor18 = es.velriria.caixabanksign.R.drawable.googleg_disabled_color_18;
	public static int abcIcGoSearchApiMaterial = R.drawable.abc_ic_go_search_api_material;
	public static int backgroundItemSelector = es.velriria.caixabanksign.R.drawable.background_item_selector;
	public static int icOk = es.velriria.caixabanksign.R.drawable.ic_ok;
	public static int exoNotificationNext = es.velriria.caixabanksign.R.drawable.exo_notification_next;
	public static int abcListSelectorHoloLight = R.drawable.abc_list_selector_holo_light;
	public static int btnRadioOnToOffMtrlAnimation = androidx.appcompat.R.drawable.btn_radio_on_to_off_mtrl_animation;
	public static int icTloCard = es.velriria.caixabanksign.R.drawable.ic_tlo_card;
	public static int icBrandLogo = es.velriria.caixabanksign.R.drawable.ic_velriria_logo;
	public static int abcListDividerMtrlAlpha = R.drawable.abc_list_divider_mtrl_alpha;
	public static int backgroundWithShadow = es.velriria.caixabanksign.R.drawable.background_with_shadow;
	public static int icShow = es.velriria.caixabanksign.R.drawable.ic_show;
	public static int icAtmEnrollmentFirst = es.velriria.caixabanksign.R.drawable.ic_atm_enrollment_first;
	public static int avdHidePassword = es.velriria.caixabanksign.R.drawable.avd_hide_password;
	public static int designBottomNavigationItemBackground = es.velriria.caixabanksign.R.drawable.design_bottom_navigation_item_background;
	public static int playerLiveIndicator = es.velriria.caixabanksign.R.drawable.player_live_indicator;
	public static int icImageDeleteUsers = es.velriria.caixabanksign.R.drawable.ic_image_delete_users;
	/**
	 * Unlike abcListDividerMtrlAlpha just above, which reads the bare R, this divider comes from
	 * androidx.appcompat.R. The two fields read two different resources.
	 */
	public static int abcListDividerMaterial = androidx.appcompat.R.drawable.abc_list_divider_material;
	public static int backgroundWhitePressed = es.velriria.caixabanksign.R.drawable.background_white_pressed;
	public static int icSend = es.velriria.caixabanksign.R.drawable.ic_send;
	public static int icAtm = es.velriria.caixabanksign.R.drawable.ic_atm;
	public static int abcListSelectorBackgroundTransitionHoloDark = R.drawable.abc_list_selector_background_transition_holo_dark;
	public static int btnCheckboxUncheckedMtrl = androidx.appcompat.R.drawable.btn_checkbox_unchecked_mtrl;
	/**
	 * icTcoCard1 reads ic_tco_card1. Do not confuse it with icTcoCard_1, which reads
	 * ic_tco_card_1, or with icTcoCard, which reads ic_tco_card.
	 */
	public static int icTcoCard1 = es.velriria.caixabanksign.R.drawable.ic_tco_card1;
	public static int icBackButton = es.velriria.caixabanksign.R.drawable.ic_back_button;
	/**
	 * Like abcBtnRadioMaterialAnim, this animated drawable is read through
	 * com.google.firebase.perf.R. Its non-animated counterpart abcBtnCheckMaterial reads the bare
	 * R.
	 */
	public static int abcBtnCheckMaterialAnim = com.google.firebase.perf.R.drawable.abc_btn_check_material_anim;
	public static int backgroundButtonBlueDisabledCorners = es.velriria.caixabanksign.R.drawable.background_button_blue_disabled_corners;
	public static int icKeyboardDelete = es.velriria.caixabanksign.R.drawable.ic_keyboard_delete;
	public static int scrubber = es.velriria.caixabanksign.R.drawable.scrubber;
	public static int exoControlsFullscreenExit = es.velriria.caixabanksign.R.drawable.exo_controls_fullscreen_exit;
	public static int abcTabIndicatorMaterial = R.drawable.abc_tab_indicator_material;
	public static int commonGoogleSigninBtnTextLight = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_text_light;
	public static int keyboardButton = es.velriria.caixabanksign.R.drawable.keyboard_button;
	public static int icDotsOverview1 = es.velriria.caixabanksign.R.drawable.ic_dots_overview_1;
	public static int abcTextSelectHandleMiddleMtrlLight = R.drawable.abc_text_select_handle_middle_mtrl_light;
	public static int componentWhiteButtonBlueBorder = es.velriria.caixabanksign.R.drawable.component_white_button_blue_border;
	public static int navigationBar = es.velriria.caixabanksign.R.drawable.navigation_bar;
	public static int icErrorBlueAlert = es.velriria.caixabanksign.R.drawable.ic_error_blue_alert;
	public static int abcIcMenuOverflowMaterial = R.drawable.abc_ic_menu_overflow_material;
	public static int backgroundShadow = es.velriria.caixabanksign.R.drawable.background_shadow;
	public static int icOperationsSelected = es.velriria.caixabanksign.R.drawable.ic_operations_selected;
	public static int exoNotificationPrevious = es.velriria.caixabanksign.R.drawable.exo_notification_previous;
	public static int abcTextCursorMaterial = R.drawable.abc_text_cursor_material;
	public static int commonGoogleSigninBtnTextLightNormal = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_text_light_normal;
	public static int legalnoticeButton = es.velriria.caixabanksign.R.drawable.legalnotice_button;
	public static int icDotsOverview3 = es.velriria.caixabanksign.R.drawable.ic_dots_overview_3;
	public static int abcItemBackgroundHoloDark = R.drawable.abc_item_background_holo_dark;
	public static int backgroundWhiteGreyBorderTop3dp = es.velriria.caixabanksign.R.drawable.background_white_grey_border_top_3dp;
	public static int icRejected = es.velriria.caixabanksign.R.drawable.ic_rejected;
	public static int icArrowBlueBack = es.velriria.caixabanksign.R.drawable.ic_arrow_blue_back;
	public static int abcSeekbarTrackMaterial = R.drawable.abc_seekbar_track_material;
	public static int commonGoogleSigninBtnTextDark = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_text_dark;
	public static int icVolume = es.velriria.caixabanksign.R.drawable.ic_volume;
	public static int icConfiguration = es.velriria.caixabanksign.R.drawable.ic_configuration;
	public static int abcEditTextMaterial = R.drawable.abc_edit_text_material;
	public static int backgroundEditTextNotPressedBlue = es.velriria.caixabanksign.R.drawable.background_edit_text_not_pressed_blue;
	public static int icMtrlChipCloseCircle = es.velriria.caixabanksign.R.drawable.ic_mtrl_chip_close_circle;
	public static int transparencyTileable = es.velriria.caixabanksign.R.drawable.transparency_tileable;
	public static int exoIconPrevious = es.velriria.caixabanksign.R.drawable.exo_icon_previous;
	public static int abcTextSelectHandleMiddleMtrlDark = R.drawable.abc_text_select_handle_middle_mtrl_dark;
	public static int componentEditText = es.velriria.caixabanksign.R.drawable.component_edit_text;
	public static int mtrlTabsDefaultIndicator = es.velriria.caixabanksign.R.drawable.mtrl_tabs_default_indicator;
	public static int icErrorAlert = es.velriria.caixabanksign.R.drawable.ic_error_alert;
	public static int abcBtnRadioToOnMtrl015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
	public static int backgroundEditTextDigit = es.velriria.caixabanksign.R.drawable.background_edit_text_digit;
	public static int icMenuLegalInfo = es.velriria.caixabanksign.R.drawable.ic_menu_legal_info;
	public static int shapeCustomPagerSelected = es.velriria.caixabanksign.R.drawable.shape_custom_pager_selected;
	public static int exoControlsRewind = es.velriria.caixabanksign.R.drawable.exo_controls_rewind;
	public static int abcIcMenuCopyMtrlAmAlpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
	public static int backgroundNavigationBar = es.velriria.caixabanksign.R.drawable.background_navigation_bar;
	public static int icOperations = es.velriria.caixabanksign.R.drawable.ic_operations;
	public static int exoNotificationPause = es.velriria.caixabanksign.R.drawable.exo_notification_pause;
	public static int backgroundBlue = es.velriria.caixabanksign.R.drawable.background_blue;
	public static int designIcVisibilityOff = es.velriria.caixabanksign.R.drawable.design_ic_visibility_off;
	public static int playerOnFocusedTextSelector = es.velriria.caixabanksign.R.drawable.player_on_focused_text_selector;
	public static int icImageManageOperationsEmptyNew = es.velriria.caixabanksign.R.drawable.ic_image_manage_operations_empty_new;
	public static int abcScrubberControlToPressedMtrl000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
	public static int commonGoogleSigninBtnIconDarkNormalBackground = es.velriria.caixabanksign.R.drawable.common_google_signin_btn_icon_dark_normal_background;
	public static int icUserSelected = es.velriria.caixabanksign.R.drawable.ic_user_selected;
	public static int icClear = es.velriria.caixabanksign.R.drawable.ic_clear;
	public static int abcIcStarBlack48dp = R.drawable.abc_ic_star_black_48dp;
	public static int backgroundWhiteBlueBorderPressed = es.velriria.caixabanksign.R.drawable.background_white_blue_border_pressed;
	public static int icProtected = es.velriria.caixabanksign.R.drawable.ic_protected;
	/**
	 * Last initializer. If any R field referenced in this class cannot be resolved at run time,
	 * initialization fails for the whole class. The first failure raises
	 * ExceptionInInitializerError, or NoSuchFieldError for an unresolved field, and every later
	 * use of the class, asMap included, throws NoClassDefFoundError.
	 */
	public static int icAddNewUser = es.velriria.caixabanksign.R.drawable.ic_add_new_user;
}
