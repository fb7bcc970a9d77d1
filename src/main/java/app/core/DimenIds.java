package app.core;

import com.airbnb.lottie.R;

public class DimenIds {
    public static final int rotateRight(int value, int bitCount) {
        return ((Integer) dispatch(131882, Integer.valueOf(value), Integer.valueOf(bitCount))).intValue();
    }

    // Routes each call to its implementation by the remainder of the given id.
    public static Object dispatch(int id, final Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                int i = ((Integer) args[0]).intValue();
                int i2 = ((Integer) args[1]).intValue();
                int rotated = Counter.count(Integer.rotateRight(i, i2));
                return Integer.valueOf(rotated);
            case 3:
                long[] longs = (long[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                // Both arguments are null-checked; the message texts are decoded at run time.
                short base = (short) (StringMask.value() ^ 0xffffa57b);
                short step = (short) (StringMask.value() ^ 0xffffd445);
                int[] firstDecoded = new int["mqsf#\u000f".length()];
                CodePointIterator firstIterator = new CodePointIterator("mqsf#\u000f");
                int firstLength = 0;
                while (firstIterator.hasNext()) {
                    int codePoint = firstIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int index = codec.toIndex(codePoint);
                    short[] key = KeyTable.values;
                    firstDecoded[firstLength] = codec.fromIndex(index - (key[firstLength % key.length] ^ firstLength * step + base));
                    firstLength++;
                }
                NullChecks.checkParameter(longs, new String(firstDecoded, 0, firstLength));
                short mask = (short) (CharMask.value() ^ 0xfffffa80);
                int[] secondDecoded = new int["mp``je`tZ".length()];
                CodePointIterator secondIterator = new CodePointIterator("mp``je`tZ");
                int secondLength = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    secondDecoded[secondLength] = codec.fromIndex(codec.toIndex(codePoint) - (mask ^ secondLength));
                    secondLength++;
                }
                NullChecks.checkParameter(extractor, new String(secondDecoded, 0, secondLength));
                int index = 0;
                int length = longs.length;
                while (true) {
                    if (index >= length) {
                        return -1;
                    }
                    long l = longs[index];
                    if (((Boolean) extractor.extractKey(Long.valueOf(l))).booleanValue()) {
                        return index;
                    }
                    index++;
                }
            default:
                return null;
        }
    }

    public static final int findMatch(final long[] values, KeyExtractor getKey) {
        return ((Integer) dispatch(619839, values, getKey)).intValue();
    }

    public static int textSizeLargeMaterial = R.dimen.abc_text_size_large_material;
    public static int actionBarOverflowPaddingStartMaterial = R.dimen.abc_action_bar_overflow_padding_start_material;
    public static int notificationLargeIconHeight = androidx.core.R.dimen.notification_large_icon_height;
    public static int actionBarIconVerticalPaddingMaterial = R.dimen.abc_action_bar_icon_vertical_padding_material;
    public static int notificationBigCircleMargin = androidx.media.R.dimen.notification_big_circle_margin;
    public static int seekbarTrackProgressHeightMaterial = R.dimen.abc_seekbar_track_progress_height_material;
    public static int textSizeSubtitleMaterialToolbar = R.dimen.abc_text_size_subtitle_material_toolbar;
    public static int listItemHeightSmallMaterial = androidx.appcompat.R.dimen.abc_list_item_height_small_material;
    public static int textSizeCaptionMaterial = R.dimen.abc_text_size_caption_material;
    public static int listItemPaddingHorizontalMaterial = R.dimen.abc_list_item_padding_horizontal_material;
    public static int actionBarContentInsetMaterial = R.dimen.abc_action_bar_content_inset_material;
    public static int hintPressedAlphaMaterialLight = R.dimen.hint_pressed_alpha_material_light;
    public static int compatButtonPaddingVerticalMaterial = androidx.core.R.dimen.compat_button_padding_vertical_material;
    public static int alertDialogButtonDimen = androidx.appcompat.R.dimen.abc_alert_dialog_button_dimen;
    public static int notificationTopPad = androidx.media.R.dimen.notification_top_pad;
    public static int buttonInsetVerticalMaterial = R.dimen.abc_button_inset_vertical_material;
    public static int tooltipCornerRadius = R.dimen.tooltip_corner_radius;
    public static int cascadingMenusMinSmallestWidth = R.dimen.abc_cascading_menus_min_smallest_width;
    public static int tooltipPreciseAnchorExtraOffset = R.dimen.tooltip_precise_anchor_extra_offset;
    public static int actionButtonMinWidthMaterial = R.dimen.abc_action_button_min_width_material;
    public static int notificationSmallIconBackgroundPadding = androidx.media.R.dimen.notification_small_icon_background_padding;
    public static int fastscrollDefaultThickness = androidx.viewpager2.R.dimen.fastscroll_default_thickness;
    public static int dialogPaddingMaterial = R.dimen.abc_dialog_padding_material;
    public static int compatControlCornerMaterial = androidx.core.R.dimen.compat_control_corner_material;
    public static int compatButtonPaddingHorizontalMaterial = androidx.core.R.dimen.compat_button_padding_horizontal_material;
    public static int configPrefDialogWidth = R.dimen.abc_config_prefDialogWidth;
    public static int tooltipPreciseAnchorThreshold = R.dimen.tooltip_precise_anchor_threshold;
    public static int dialogPaddingTopMaterial = R.dimen.abc_dialog_padding_top_material;
    public static int actionBarOverflowPaddingEndMaterial = R.dimen.abc_action_bar_overflow_padding_end_material;
    public static int notificationContentMarginStart = androidx.core.R.dimen.notification_content_margin_start;
    public static int actionBarDefaultHeightMaterial = R.dimen.abc_action_bar_default_height_material;
    public static int itemTouchHelperSwipeEscapeMaxVelocity = androidx.viewpager2.R.dimen.item_touch_helper_swipe_escape_max_velocity;
    public static int actionBarStackedMaxHeight = R.dimen.abc_action_bar_stacked_max_height;
    public static int notificationLargeIconWidth = androidx.media.R.dimen.notification_large_icon_width;
    public static int actionBarSubtitleBottomMarginMaterial = R.dimen.abc_action_bar_subtitle_bottom_margin_material;
    public static int notificationMediaNarrowMargin = androidx.core.R.dimen.notification_media_narrow_margin;
    public static int dialogMinWidthMajor = R.dimen.abc_dialog_min_width_major;
    public static int disabledAlphaMaterialDark = R.dimen.abc_disabled_alpha_material_dark;
    public static int floatingWindowZ = R.dimen.abc_floating_window_z;
    public static int dialogTitleDividerMaterial = R.dimen.abc_dialog_title_divider_material;
    public static int editTextInsetTopMaterial = R.dimen.abc_edit_text_inset_top_material;
    public static int compatButtonInsetVerticalMaterial = androidx.core.R.dimen.compat_button_inset_vertical_material;
    public static int dialogListPaddingBottomNoButtons = R.dimen.abc_dialog_list_padding_bottom_no_buttons;
    public static int panelMenuListWidth = R.dimen.abc_panel_menu_list_width;
    public static int textSizeMediumMaterial = R.dimen.abc_text_size_medium_material;
    public static int textSizeSubheadMaterial = R.dimen.abc_text_size_subhead_material;
    public static int actionButtonMinWidthOverflowMaterial = R.dimen.abc_action_button_min_width_overflow_material;
    public static int notificationSmallIconSizeAsLarge = androidx.media.R.dimen.notification_small_icon_size_as_large;
    public static int compatButtonInsetHorizontalMaterial = androidx.core.R.dimen.compat_button_inset_horizontal_material;
    public static int buttonPaddingVerticalMaterial = R.dimen.abc_button_padding_vertical_material;
    public static int tooltipMargin = R.dimen.tooltip_margin;
    public static int fastscrollMargin = androidx.viewpager2.R.dimen.fastscroll_margin;
    public static int actionBarDefaultPaddingEndMaterial = R.dimen.abc_action_bar_default_padding_end_material;
    public static int itemTouchHelperSwipeEscapeVelocity = androidx.viewpager2.R.dimen.item_touch_helper_swipe_escape_velocity;
    public static int actionBarStackedTabMaxWidth = R.dimen.abc_action_bar_stacked_tab_max_width;
    public static int notificationMainColumnPaddingTop = androidx.core.R.dimen.notification_main_column_padding_top;
    public static int compatNotificationLargeIconMaxHeight = androidx.media.R.dimen.compat_notification_large_icon_max_height;
    public static int selectDialogPaddingStartMaterial = R.dimen.abc_select_dialog_padding_start_material;
    public static int textSizeDisplay4Material = R.dimen.abc_text_size_display_4_material;
    public static int dialogFixedHeightMinor = R.dimen.abc_dialog_fixed_height_minor;
    public static int editTextInsetHorizontalMaterial = R.dimen.abc_edit_text_inset_horizontal_material;
    public static int hintPressedAlphaMaterialDark = R.dimen.hint_pressed_alpha_material_dark;
    public static int actionBarContentInsetWithNav = R.dimen.abc_action_bar_content_inset_with_nav;
    public static int itemTouchHelperMaxDragScrollPerFrame = androidx.viewpager2.R.dimen.item_touch_helper_max_drag_scroll_per_frame;
    public static int alertDialogButtonBarHeight = R.dimen.abc_alert_dialog_button_bar_height;
    public static int notificationSubtextSize = androidx.media.R.dimen.notification_subtext_size;
    public static int disabledAlphaMaterialLight = R.dimen.disabled_alpha_material_light;
    public static int textSizeDisplay1Material = R.dimen.abc_text_size_display_1_material;
    public static int dialogFixedWidthMajor = R.dimen.abc_dialog_fixed_width_major;
    public static int fastscrollMinimumRange = androidx.viewpager2.R.dimen.fastscroll_minimum_range;
    public static int textSizeButtonMaterial = R.dimen.abc_text_size_button_material;
    public static int dialogCornerRadiusMaterial = androidx.appcompat.R.dimen.abc_dialog_corner_radius_material;
    public static int textSizeBody2Material = R.dimen.abc_text_size_body_2_material;
    public static int listItemHeightMaterial = androidx.appcompat.R.dimen.abc_list_item_height_material;
    public static int searchViewPreferredHeight = R.dimen.abc_search_view_preferred_height;
    public static int textSizeHeadlineMaterial = R.dimen.abc_text_size_headline_material;
    public static int textSizeMenuMaterial = R.dimen.abc_text_size_menu_material;
    public static int buttonInsetHorizontalMaterial = R.dimen.abc_button_inset_horizontal_material;
    public static int notificationTopPadLargeText = androidx.media.R.dimen.notification_top_pad_large_text;
    public static int controlCornerMaterial = R.dimen.abc_control_corner_material;
    public static int tooltipVerticalPadding = R.dimen.tooltip_vertical_padding;
    public static int dialogFixedWidthMinor = R.dimen.abc_dialog_fixed_width_minor;
    public static int seekbarTrackBackgroundHeightMaterial = R.dimen.abc_seekbar_track_background_height_material;
    public static int compatNotificationLargeIconMaxWidth = androidx.media.R.dimen.compat_notification_large_icon_max_width;
    public static int highlightAlphaMaterialColored = R.dimen.highlight_alpha_material_colored;
    public static int textSizeDisplay2Material = R.dimen.abc_text_size_display_2_material;
    public static int switchPadding = R.dimen.abc_switch_padding;
    public static int searchViewPreferredWidth = R.dimen.abc_search_view_preferred_width;
    public static int highlightAlphaMaterialLight = R.dimen.highlight_alpha_material_light;
    public static int actionButtonMinHeightMaterial = R.dimen.abc_action_button_min_height_material;
    public static int notificationRightSidePaddingTop = androidx.core.R.dimen.notification_right_side_padding_top;
    public static int disabledAlphaMaterialDark2 = R.dimen.disabled_alpha_material_dark;
    public static int hintAlphaMaterialDark = R.dimen.hint_alpha_material_dark;
    public static int editTextInsetBottomMaterial = R.dimen.abc_edit_text_inset_bottom_material;
    public static int actionBarElevationMaterial = R.dimen.abc_action_bar_elevation_material;
    public static int notificationActionTextSize = androidx.core.R.dimen.notification_action_text_size;
    public static int dropdownItemIconWidth = R.dimen.abc_dropdownitem_icon_width;
    public static int dialogListPaddingTopNoTitle = R.dimen.abc_dialog_list_padding_top_no_title;
    public static int controlInsetMaterial = R.dimen.abc_control_inset_material;
    public static int tooltipYOffsetNonTouch = R.dimen.tooltip_y_offset_non_touch;
    public static int progressBarHeightMaterial = R.dimen.abc_progress_bar_height_material;
    public static int dropdownItemTextPaddingRight = R.dimen.abc_dropdownitem_text_padding_right;
    public static int highlightAlphaMaterialDark = R.dimen.highlight_alpha_material_dark;
    public static int dropdownItemTextPaddingLeft = R.dimen.abc_dropdownitem_text_padding_left;
    public static int listItemHeightLargeMaterial = androidx.appcompat.R.dimen.abc_list_item_height_large_material;
    public static int actionBarDefaultPaddingStartMaterial = R.dimen.abc_action_bar_default_padding_start_material;
    public static int notificationActionIconSize = androidx.core.R.dimen.notification_action_icon_size;
    public static int textSizeMenuHeaderMaterial = R.dimen.abc_text_size_menu_header_material;
    public static int textSizeTitleMaterialToolbar = R.dimen.abc_text_size_title_material_toolbar;
    public static int dialogFixedHeightMajor = R.dimen.abc_dialog_fixed_height_major;
    public static int textSizeSmallMaterial = R.dimen.abc_text_size_small_material;
    public static int disabledAlphaMaterialLight2 = R.dimen.abc_disabled_alpha_material_light;
    public static int textSizeDisplay3Material = R.dimen.abc_text_size_display_3_material;
    public static int buttonPaddingHorizontalMaterial = R.dimen.abc_button_padding_horizontal_material;
    public static int tooltipHorizontalPadding = R.dimen.tooltip_horizontal_padding;
    public static int textSizeTitleMaterial = R.dimen.abc_text_size_title_material;
    public static int actionBarSubtitleTopMarginMaterial = R.dimen.abc_action_bar_subtitle_top_margin_material;
    public static int notificationRightIconSize = androidx.media.R.dimen.notification_right_icon_size;
    public static int controlPaddingMaterial = R.dimen.abc_control_padding_material;
    public static int tooltipYOffsetTouch = R.dimen.tooltip_y_offset_touch;
    public static int hintAlphaMaterialLight = R.dimen.hint_alpha_material_light;
    public static int textSizeBody1Material = R.dimen.abc_text_size_body_1_material;
    public static int dialogMinWidthMinor = R.dimen.abc_dialog_min_width_minor;

   public static int seekbarStrokeWidth;
}
