package app.core;

import com.airbnb.lottie.R;

/**
 * Style id constants, plus a dispatcher that reads and writes the enabled flag of a {@link MediaItem}.
 */

public final class StyleIdTable implements FlagSet {
    
    public static int baseDialogLight =                         R.style.Base_Theme_AppCompat_Light_Dialog;

    public static int platformThemeOverlayAppCompatLight =      R.style.Platform_ThemeOverlay_AppCompat_Light;

    public static int themeAppCompatLightDialogAlert =          R.style.Theme_AppCompat_Light_Dialog_Alert;

    public static int baseAnimationAppCompatDropDownUp =        R.style.Base_Animation_AppCompat_DropDownUp;

    public static int baseWidgetAppCompatActionBarSolid =       R.style.Base_Widget_AppCompat_ActionBar_Solid;

    public static int widgetAppCompatCompoundButtonSwitch =     R.style.Widget_AppCompat_CompoundButton_Switch;

    public static int textAppearanceAppCompatLargeInverse =     R.style.TextAppearance_AppCompat_Large_Inverse;

    public static int baseAlertDialogAppCompatLight =           R.style.Base_AlertDialog_AppCompat_Light;

    public static int baseV7WidgetAppCompatToolbar =            R.style.Base_V7_Widget_AppCompat_Toolbar;

    public static int widgetAppCompatCompoundButtonCheckBox =   R.style.Widget_AppCompat_CompoundButton_CheckBox;

    public static int textAppearanceAppCompatInverse =          R.style.TextAppearance_AppCompat_Inverse;

    public static int baseTextAppearanceWidgetAppCompatExpandedMenuItem =
                                                                R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;

    public static int baseWidgetAppCompatSeekBar =              R.style.Base_Widget_AppCompat_SeekBar;

    public static int widgetAppCompatTextViewSpinnerItem =      R.style.Widget_AppCompat_TextView_SpinnerItem;

    public static int themeAppCompatDayNightDialogAlert =       R.style.Theme_AppCompat_DayNight_Dialog_Alert;

    public static int baseThemeOverlayAppCompatActionBar =      R.style.Base_ThemeOverlay_AppCompat_ActionBar;

    public static int rtlOverlayDialogWindowTitleAppCompat =    R.style.RtlOverlay_DialogWindowTitle_AppCompat;

    public static int themeOverlayAppCompatActionBar =          R.style.ThemeOverlay_AppCompat_ActionBar;

    public static int baseTextAppearanceAppCompatWidgetButtonInverse =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse;

    public static int baseWidgetAppCompatProgressBar =          R.style.Base_Widget_AppCompat_ProgressBar;

    public static int widgetAppCompatSeekBar =                  R.style.Widget_AppCompat_SeekBar;

    public static int textAppearanceWidgetAppCompatToolbarSubtitle =
                                                                R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;

    public static int baseThemeAppCompatDialogAlert =           R.style.Base_Theme_AppCompat_Dialog_Alert;

    public static int baseWidgetAppCompatToolbar =              R.style.Base_Widget_AppCompat_Toolbar;

    public static int themeAppCompatDialogMinWidth =            R.style.Theme_AppCompat_Dialog_MinWidth;

    public static int baseTextAppearanceWidgetAppCompatDropDownItem =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem;

    public static int baseWidgetAppCompatProgressBarHorizontal =
                                                                R.style.Base_Widget_AppCompat_ProgressBar_Horizontal;

    public static int widgetAppCompatSeekBarDiscrete =          R.style.Widget_AppCompat_SeekBar_Discrete;

    public static int textAppearanceWidgetAppCompatToolbarTitle =
                                                                R.style.TextAppearance_Widget_AppCompat_Toolbar_Title;

    public static int alertDialogAppCompat =                    R.style.AlertDialog_AppCompat;

    public static int baseV7ThemeAppCompatDialog =              R.style.Base_V7_Theme_AppCompat_Dialog;

    public static int widgetAppCompatButtonBorderlessColored =  R.style.Widget_AppCompat_Button_Borderless_Colored;

    public static int textAppearanceAppCompatCaption =          R.style.TextAppearance_AppCompat_Caption;

    public static int baseV21ThemeAppCompat =                   R.style.Base_V21_Theme_AppCompat;

    public static int rtlOverlayWidgetAppCompatPopupMenuItemSubmenuArrow =
                                                                androidx.appcompat.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow;

    public static int themeOverlayAppCompatDialogAlert =        R.style.ThemeOverlay_AppCompat_Dialog_Alert;

    public static int baseTextAppearanceAppCompatDisplay1 =     R.style.Base_TextAppearance_AppCompat_Display1;

    public static int baseWidgetAppCompatAutoCompleteTextView = R.style.Base_Widget_AppCompat_AutoCompleteTextView;

    public static int widgetAppCompatLightActionBarTabBarInverse =
                                                                R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;

    public static int textAppearanceAppCompatSearchResultTitle =
                                                                R.style.TextAppearance_AppCompat_SearchResult_Title;

    public static int baseTextAppearanceAppCompatDisplay3 =     R.style.Base_TextAppearance_AppCompat_Display3;

    public static int baseWidgetAppCompatButtonBorderless =     R.style.Base_Widget_AppCompat_Button_Borderless;

    public static int widgetAppCompatLightActionBarTabTextInverse =
                                                                R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse;

    public static int textAppearanceAppCompatSmallInverse =     R.style.TextAppearance_AppCompat_Small_Inverse;

    public static int baseTextAppearanceAppCompatInverseV2 =    R.style.Base_TextAppearance_AppCompat_Inverse;

    public static int baseWidgetAppCompatButtonColored =        R.style.Base_Widget_AppCompat_Button_Colored;

    public static int widgetAppCompatLightActionButton =        R.style.Widget_AppCompat_Light_ActionButton;

    public static int textAppearanceAppCompatTitle =            R.style.TextAppearance_AppCompat_Title;

    public static int baseTextAppearanceAppCompatBody2 =        R.style.Base_TextAppearance_AppCompat_Body2;

    public static int baseWidgetAppCompatActionButtonOverflow =
                                                                R.style.Base_Widget_AppCompat_ActionButton_Overflow;

    public static int widgetAppCompatLightActionBarSolid =      R.style.Widget_AppCompat_Light_ActionBar_Solid;

    public static int textAppearanceAppCompatMediumInverse =    R.style.TextAppearance_AppCompat_Medium_Inverse;

    public static int baseV22ThemeAppCompatLight =              R.style.Base_V22_Theme_AppCompat_Light;

    public static int rtlOverlayWidgetAppCompatSearchDropDownQuery =
                                                                R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;

    public static int widgetAppCompatActionBarTabView =         R.style.Widget_AppCompat_ActionBar_TabView;

    public static int baseTextAppearanceAppCompatSubheadInverse =
                                                                R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;

    public static int baseWidgetAppCompatLightActionBarTabBar = R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar;

    public static int widgetAppCompatListPopupWindow =          R.style.Widget_AppCompat_ListPopupWindow;

    public static int textAppearanceAppCompatWidgetButtonColored =
                                                                R.style.TextAppearance_AppCompat_Widget_Button_Colored;

    public static int baseV21ThemeAppCompatDialog =             R.style.Base_V21_Theme_AppCompat_Dialog;

    public static int rtlOverlayWidgetAppCompatPopupMenuItemText =
                                                                R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;

    public static int themeOverlayAppCompatLight =              R.style.ThemeOverlay_AppCompat_Light;

    public static int baseThemeOverlayAppCompatLight =          R.style.Base_ThemeOverlay_AppCompat_Light;

    public static int rtlOverlayWidgetAppCompatPopupMenuItemShortcut =
                                                                androidx.appcompat.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut;

    public static int themeOverlayAppCompatDialog =             R.style.ThemeOverlay_AppCompat_Dialog;

    public static int baseTextAppearanceAppCompatLarge =        R.style.Base_TextAppearance_AppCompat_Large;

    public static int baseWidgetAppCompatButtonSmall =          R.style.Base_Widget_AppCompat_Button_Small;

    public static int widgetAppCompatLightActionButtonCloseMode =
                                                                R.style.Widget_AppCompat_Light_ActionButton_CloseMode;

    public static int textAppearanceAppCompatTitleInverse =      R.style.TextAppearance_AppCompat_Title_Inverse;

    public static int baseTextAppearanceAppCompatTitle =        R.style.Base_TextAppearance_AppCompat_Title;

    public static int baseWidgetAppCompatLightActionBarTabText =
                                                                R.style.Base_Widget_AppCompat_Light_ActionBar_TabText;

    public static int widgetAppCompatListView =                 R.style.Widget_AppCompat_ListView;

    public static int textAppearanceAppCompatWidgetButtonInverse =
                                                                R.style.TextAppearance_AppCompat_Widget_Button_Inverse;

    public static int baseAnimationAppCompatDialog =            R.style.Base_Animation_AppCompat_Dialog;

    public static int baseWidgetAppCompatActionBar =            R.style.Base_Widget_AppCompat_ActionBar;

    public static int widgetAppCompatCompoundButtonRadioButton =
                                                                R.style.Widget_AppCompat_CompoundButton_RadioButton;

    public static int textAppearanceAppCompatLarge =            R.style.TextAppearance_AppCompat_Large;

    public static int animationAppCompatDialog =                R.style.Animation_AppCompat_Dialog;

    public static int baseV7ThemeAppCompatLightDialog =         R.style.Base_V7_Theme_AppCompat_Light_Dialog;

    public static int widgetAppCompatButtonColored =            R.style.Widget_AppCompat_Button_Colored;

    public static int textAppearanceAppCompatDisplay2 =         R.style.TextAppearance_AppCompat_Display2;

    public static int baseAnimationAppCompatTooltip =           R.style.Base_Animation_AppCompat_Tooltip;

    public static int baseWidgetAppCompatActionBarTabBar =      R.style.Base_Widget_AppCompat_ActionBar_TabBar;

    public static int widgetAppCompatDrawerArrowToggle =        R.style.Widget_AppCompat_DrawerArrowToggle;

    public static int textAppearanceAppCompatLightSearchResultSubtitle =
                                                                R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle;

    public static int baseDialogWindowTitleBackgroundAppCompat = R.style.Base_DialogWindowTitleBackground_AppCompat;

    public static int baseWidgetAppCompatActionBarTabView =     R.style.Base_Widget_AppCompat_ActionBar_TabView;

    public static int widgetAppCompatEditText =                 R.style.Widget_AppCompat_EditText;

    public static int textAppearanceAppCompatLightWidgetPopupMenuLarge =
                                                                R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;

    public static int baseTextAppearanceAppCompatSmallInverseV2 =
                                                                R.style.Base_TextAppearance_AppCompat_Small_Inverse;

    public static int baseWidgetAppCompatLightActionBar =       R.style.Base_Widget_AppCompat_Light_ActionBar;

    public static int widgetAppCompatLightSpinnerDropDownActionBar =
                                                                R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;

    public static int textAppearanceAppCompatWidgetButton =     R.style.TextAppearance_AppCompat_Widget_Button;

    public static int baseTextAppearanceAppCompatTooltip =      R.style.Base_TextAppearance_AppCompat_Tooltip;

    public static int baseWidgetAppCompatLightActionBarTabView =
                                                                R.style.Base_Widget_AppCompat_Light_ActionBar_TabView;

    public static int widgetAppCompatListViewMenu =             R.style.Widget_AppCompat_ListView_Menu;

    public static int textAppearanceAppCompatWidgetPopupMenuHeader =
                                                                R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header;

    public static int baseTextAppearanceAppCompatWidgetButton = R.style.Base_TextAppearance_AppCompat_Widget_Button;

    public static int baseWidgetAppCompatPopupMenu =            R.style.Base_Widget_AppCompat_PopupMenu;

    public static int widgetAppCompatRatingBarSmall =           R.style.Widget_AppCompat_RatingBar_Small;

    public static int textAppearanceCompatNotificationTime =    androidx.core.R.style.TextAppearance_Compat_Notification_Time;

    public static int baseTextAppearanceAppCompatTitleInverse = R.style.Base_TextAppearance_AppCompat_Title_Inverse;

    public static int baseWidgetAppCompatLightActionBarTabTextInverse =
                                                                R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse;

    public static int widgetAppCompatListViewDropDown =         R.style.Widget_AppCompat_ListView_DropDown;

    public static int textAppearanceAppCompatWidgetDropDownItem =
                                                                R.style.TextAppearance_AppCompat_Widget_DropDownItem;

    public static int baseTextAppearanceAppCompatWidgetActionModeTitle =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;

    public static int baseWidgetAppCompatListViewMenu =         R.style.Base_Widget_AppCompat_ListView_Menu;

    public static int widgetAppCompatRatingBarIndicator =       R.style.Widget_AppCompat_RatingBar_Indicator;

    public static int textAppearanceCompatNotificationLine2 =   androidx.core.R.style.TextAppearance_Compat_Notification_Line2;

    public static int baseThemeOverlayAppCompatDialogAlert =    R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert;

    public static int rtlOverlayWidgetAppCompatPopupMenuItemInternalGroup =
                                                                R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;

    public static int themeOverlayAppCompatDayNightActionBar =  androidx.appcompat.R.style.ThemeOverlay_AppCompat_DayNight_ActionBar;

    public static int baseTextAppearanceAppCompatSearchResultTitle =
                                                                R.style.Base_TextAppearance_AppCompat_SearchResult_Title;

    public static int baseWidgetAppCompatEditText =             R.style.Base_Widget_AppCompat_EditText;

    public static int widgetAppCompatLightPopupMenuOverflow =   R.style.Widget_AppCompat_Light_PopupMenu_Overflow;

    public static int textAppearanceAppCompatWidgetActionModeTitle =
                                                                R.style.TextAppearance_AppCompat_Widget_ActionMode_Title;

    public static int baseTextAppearanceAppCompatWidgetPopupMenuHeader =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;

    public static int baseWidgetAppCompatRatingBar =            R.style.Base_Widget_AppCompat_RatingBar;

    public static int widgetAppCompatSpinner =                  R.style.Widget_AppCompat_Spinner;

    public static int themeAppCompat =                          R.style.Theme_AppCompat;

    public static int baseThemeAppCompatLightDialogAlert =      R.style.Base_Theme_AppCompat_Light_Dialog_Alert;

    public static int platformV21AppCompat =                    R.style.Platform_V21_AppCompat;

    public static int themeAppCompatLightDialogMinWidth =       R.style.Theme_AppCompat_Light_Dialog_MinWidth;

    public static int baseThemeOverlayAppCompat =               R.style.Base_ThemeOverlay_AppCompat;

    public static int platformWidgetAppCompatSpinner =          R.style.Platform_Widget_AppCompat_Spinner;

    public static int themeOverlayAppCompat =                   R.style.ThemeOverlay_AppCompat;

    public static int baseTextAppearanceAppCompatButton =       R.style.Base_TextAppearance_AppCompat_Button;

    public static int baseWidgetAppCompatActionMode =           R.style.Base_Widget_AppCompat_ActionMode;

    public static int widgetAppCompatLightActionBarSolidInverse =
                                                                R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse;

    public static int textAppearanceAppCompatMenu =             R.style.TextAppearance_AppCompat_Menu;

    public static int baseThemeOverlayAppCompatDialog =         R.style.Base_ThemeOverlay_AppCompat_Dialog;

    public static int rtlOverlayWidgetAppCompatPopupMenuItem =  R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem;

    public static int themeOverlayAppCompatDayNight =           androidx.appcompat.R.style.ThemeOverlay_AppCompat_DayNight;

    public static int baseTextAppearanceAppCompatHeadline =     R.style.Base_TextAppearance_AppCompat_Headline;

    public static final byte sampleByte(byte[] bytes) {
        return (Byte) dispatchDecode(
                606650,
                bytes
        );
    }

    public static int baseWidgetAppCompatButtonButtonBarAlertDialog =
                                                                R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog;

    public static int widgetAppCompatLightActionBarTabViewInverse =
                                                                R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse;

    public static int textAppearanceAppCompatSubheadInverse =   R.style.TextAppearance_AppCompat_Subhead_Inverse;

    public static int baseV23ThemeAppCompat =                   R.style.Base_V23_Theme_AppCompat;

    public static int rtlOverlayWidgetAppCompatSearchDropDownText =
                                                                R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;

    public static int widgetAppCompatActionButton =             R.style.Widget_AppCompat_ActionButton;

    public static int animationAppCompatDropDownUp =            R.style.Animation_AppCompat_DropDownUp;

    public static int baseV7ThemeOverlayAppCompatDialog =       R.style.Base_V7_ThemeOverlay_AppCompat_Dialog;

    public static int widgetAppCompatButtonSmall =              R.style.Widget_AppCompat_Button_Small;

    public static int textAppearanceAppCompatDisplay3 =         R.style.TextAppearance_AppCompat_Display3;

    public static int baseDialogWindowTitleAppCompat =          R.style.Base_DialogWindowTitle_AppCompat;

    public static int baseWidgetAppCompatActionBarTabText =     R.style.Base_Widget_AppCompat_ActionBar_TabText;

    public static int widgetAppCompatDropDownItemSpinner =      R.style.Widget_AppCompat_DropDownItem_Spinner;

    public static int textAppearanceAppCompatLightSearchResultTitle =
                                                                R.style.TextAppearance_AppCompat_Light_SearchResult_Title;

    public static int baseV21ThemeAppCompatLight =              R.style.Base_V21_Theme_AppCompat_Light;

    public static int rtlOverlayWidgetAppCompatPopupMenuItemTitle =
                                                                androidx.appcompat.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Title;

    public static int widgetAppCompatActionBar =                R.style.Widget_AppCompat_ActionBar;

    public static int baseTextAppearanceWidgetAppCompatToolbarSubtitle =
                                                                R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;

    public static int baseWidgetAppCompatSeekBarDiscrete =      R.style.Base_Widget_AppCompat_SeekBar_Discrete;

    public static int widgetAppCompatToolbar =                  R.style.Widget_AppCompat_Toolbar;

    public static int themeAppCompatDayNightDialogMinWidth =    R.style.Theme_AppCompat_DayNight_Dialog_MinWidth;

    public static int baseThemeAppCompatLight =                 R.style.Base_Theme_AppCompat_Light;

    public static int platformThemeOverlayAppCompat =           R.style.Platform_ThemeOverlay_AppCompat;

    public static int themeAppCompatLightDarkActionBar =        R.style.Theme_AppCompat_Light_DarkActionBar;

    public static int baseTextAppearanceAppCompatMenu =         R.style.Base_TextAppearance_AppCompat_Menu;

    public static int baseWidgetAppCompatDrawerArrowToggle =    R.style.Base_Widget_AppCompat_DrawerArrowToggle;

    public static int widgetAppCompatLightListPopupWindow =     R.style.Widget_AppCompat_Light_ListPopupWindow;

    public static int textAppearanceAppCompatWidgetActionBarTitleInverse =
                                                                R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;

    public static int baseTextAppearanceAppCompatWidgetActionModeSubtitle =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;

    public static int baseWidgetAppCompatListViewDropDown =     R.style.Base_Widget_AppCompat_ListView_DropDown;

    public static int widgetAppCompatRatingBar =                R.style.Widget_AppCompat_RatingBar;

    public static int textAppearanceCompatNotificationInfo =    androidx.core.R.style.TextAppearance_Compat_Notification_Info;

    public static int baseV7ThemeAppCompat =                    R.style.Base_V7_Theme_AppCompat;

    public static int widgetAppCompatButtonBorderless =         R.style.Widget_AppCompat_Button_Borderless;

    public static int textAppearanceAppCompatButton =           R.style.TextAppearance_AppCompat_Button;

    public static int alertDialogAppCompatLight =               R.style.AlertDialog_AppCompat_Light;

    public static int baseV7ThemeAppCompatLight =               R.style.Base_V7_Theme_AppCompat_Light;

    public static int widgetAppCompatButtonButtonBarAlertDialog =
                                                                R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog;

    public static int textAppearanceAppCompatDisplay1 =         R.style.TextAppearance_AppCompat_Display1;

    public static int baseTextAppearanceAppCompatCaption =      R.style.Base_TextAppearance_AppCompat_Caption;

    public static int baseWidgetAppCompatActivityChooserView =  R.style.Base_Widget_AppCompat_ActivityChooserView;

    public static int widgetAppCompatLightActionBarTabBar =     R.style.Widget_AppCompat_Light_ActionBar_TabBar;

    public static int textAppearanceAppCompatSearchResultSubtitle =
                                                                R.style.TextAppearance_AppCompat_SearchResult_Subtitle;

    public static int baseV22ThemeAppCompat =                   R.style.Base_V22_Theme_AppCompat;

    public static int rtlOverlayWidgetAppCompatSearchDropDownIcon2 =
                                                                R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;

    public static int widgetAppCompatActionBarTabText =         R.style.Widget_AppCompat_ActionBar_TabText;

    public static int baseThemeAppCompatDialogFixedSize =       R.style.Base_Theme_AppCompat_Dialog_FixedSize;

    public static int baseWidgetAppCompatToolbarButtonNavigation =
                                                                R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation;

    public static int themeAppCompatDialogWhenLarge =           R.style.Theme_AppCompat_DialogWhenLarge;

    public static int baseTextAppearanceAppCompatSearchResult = R.style.Base_TextAppearance_AppCompat_SearchResult;

    public static int baseWidgetAppCompatDrawerArrowToggleCommon =
                                                                R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common;

    public static int widgetAppCompatLightListViewDropDown =    R.style.Widget_AppCompat_Light_ListView_DropDown;

    public static int textAppearanceAppCompatWidgetActionModeSubtitle =
                                                                R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle;

    public static int baseV23ThemeAppCompatLight =              R.style.Base_V23_Theme_AppCompat_Light;

    public static int rtlOverlayWidgetAppCompatSearchViewMagIcon =
                                                                R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;

    public static int widgetAppCompatActionButtonCloseMode =    R.style.Widget_AppCompat_ActionButton_CloseMode;

    public static int baseThemeAppCompatDialog =                R.style.Base_Theme_AppCompat_Dialog;

    public static int baseWidgetAppCompatTextViewSpinnerItem =  R.style.Base_Widget_AppCompat_TextView_SpinnerItem;

    public static int themeAppCompatDialogAlert =               R.style.Theme_AppCompat_Dialog_Alert;

    public static int baseTextAppearanceAppCompatMedium =       R.style.Base_TextAppearance_AppCompat_Medium;

    public static int baseWidgetAppCompatCompoundButtonRadioButton =
                                                                R.style.Base_Widget_AppCompat_CompoundButton_RadioButton;

    public static int widgetAppCompatLightAutoCompleteTextView =
                                                                R.style.Widget_AppCompat_Light_AutoCompleteTextView;

    public static int textAppearanceAppCompatWidgetActionBarSubtitleInverse =
                                                                R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;

    public static int baseThemeAppCompatCompactMenu =           R.style.Base_Theme_AppCompat_CompactMenu;

    public static int baseWidgetAppCompatTextView =             androidx.appcompat.R.style.Base_Widget_AppCompat_TextView;

    public static int widgetCompatNotificationActionText =      androidx.core.R.style.Widget_Compat_NotificationActionText;

    public static int themeAppCompatDialog =                    R.style.Theme_AppCompat_Dialog;

    public static int baseTextAppearanceAppCompatWidgetButtonColored =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored;

    public static int baseWidgetAppCompatPopupWindow =          R.style.Base_Widget_AppCompat_PopupWindow;

    public static int widgetAppCompatSearchViewActionBar =      R.style.Widget_AppCompat_SearchView_ActionBar;

    public static int textAppearanceWidgetAppCompatExpandedMenuItem =
                                                                R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;

    public static int baseTextAppearanceAppCompatWidgetPopupMenuSmall =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;

    public static int baseWidgetAppCompatRatingBarSmall =       R.style.Base_Widget_AppCompat_RatingBar_Small;

    public static int widgetAppCompatSpinnerDropDownActionBar = R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;

    public static int themeAppCompatDayNight =                  R.style.Theme_AppCompat_DayNight;

    public static int baseThemeAppCompatLightDarkActionBar =    R.style.Base_Theme_AppCompat_Light_DarkActionBar;

    public static int platformThemeOverlayAppCompatDark =       R.style.Platform_ThemeOverlay_AppCompat_Dark;

    public static int themeAppCompatLightDialog =               R.style.Theme_AppCompat_Light_Dialog;

    public static int baseThemeAppCompatLightDialogMinWidth =   R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth;

    public static int platformV25AppCompat =                    R.style.Platform_V25_AppCompat;

    public static int themeAppCompatLightNoActionBar =          R.style.Theme_AppCompat_Light_NoActionBar;

    public static int baseTextAppearanceAppCompatDisplay2 =     R.style.Base_TextAppearance_AppCompat_Display2;

    public static int baseWidgetAppCompatButton =               R.style.Base_Widget_AppCompat_Button;

    public static int widgetAppCompatLightActionBarTabTextAlt = R.style.Widget_AppCompat_Light_ActionBar_TabText;

    public static int textAppearanceAppCompatSmall =            R.style.TextAppearance_AppCompat_Small;

    public static int baseTextAppearanceAppCompatLargeInverseV2 =
                                                                R.style.Base_TextAppearance_AppCompat_Large_Inverse;

    public static int baseWidgetAppCompatButtonBar =            R.style.Base_Widget_AppCompat_ButtonBar;

    public static int widgetAppCompatLightActionButtonOverflow =
                                                                R.style.Widget_AppCompat_Light_ActionButton_Overflow;

    public static int textAppearanceAppCompatTooltip =          R.style.TextAppearance_AppCompat_Tooltip;

    public static int baseTextAppearanceAppCompatSearchResultSubtitle =
                                                                R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;

    public static int baseWidgetAppCompatDropDownItemSpinner =  R.style.Base_Widget_AppCompat_DropDownItem_Spinner;

    public static int widgetAppCompatLightPopupMenu =           R.style.Widget_AppCompat_Light_PopupMenu;

    public static int textAppearanceAppCompatWidgetActionModeSubtitleInverse =
                                                                R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;

    public static int baseTextAppearanceAppCompatWidgetTextViewSpinnerItem =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;

    public static int baseWidgetAppCompatSearchViewActionBar =  R.style.Base_Widget_AppCompat_SearchView_ActionBar;

    public static int appCompatWidgetAppCompatTextView =        androidx.appcompat.R.style.Widget_AppCompat_TextView;

    public static int themeAppCompatDayNightDialog =            R.style.Theme_AppCompat_DayNight_Dialog;

    public static int baseV21ThemeAppCompatLightDialog =        R.style.Base_V21_Theme_AppCompat_Light_Dialog;

    public static int rtlOverlayWidgetAppCompatSearchDropDown = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;

    public static int widgetAppCompatActionBarSolid =           R.style.Widget_AppCompat_ActionBar_Solid;

    public static int baseV26ThemeAppCompat =                   R.style.Base_V26_Theme_AppCompat;

    public static int rtlUnderlayWidgetAppCompatActionButton =  R.style.RtlUnderlay_Widget_AppCompat_ActionButton;

    public static int widgetAppCompatActionButtonOverflow =     R.style.Widget_AppCompat_ActionButton_Overflow;

    public static int baseThemeAppCompatDialogMinWidth =        R.style.Base_Theme_AppCompat_Dialog_MinWidth;

    public static int platformAppCompat =                       R.style.Platform_AppCompat;

    public static int themeAppCompatEmpty =                     com.google.firebase.perf.R.style.Theme_AppCompat_Empty;

    public static int baseTextAppearanceWidgetAppCompatToolbarTitle =
                                                                R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title;

    public static int baseWidgetAppCompatSpinner =              R.style.Base_Widget_AppCompat_Spinner;

    public static int widgetAppCompatToolbarButtonNavigation =  R.style.Widget_AppCompat_Toolbar_Button_Navigation;

    public static int themeAppCompatDayNightDialogWhenLarge =   R.style.Theme_AppCompat_DayNight_DialogWhenLarge;

    public static int baseTextAppearanceAppCompatWidgetSwitch = R.style.Base_TextAppearance_AppCompat_Widget_Switch;

    public static int baseWidgetAppCompatSearchView =           R.style.Base_Widget_AppCompat_SearchView;

    public static int widgetAppCompatSpinnerUnderlined =        R.style.Widget_AppCompat_Spinner_Underlined;

    public static int themeAppCompatDayNightDarkActionBar =     R.style.Theme_AppCompat_DayNight_DarkActionBar;

    public static int baseV26WidgetAppCompatToolbar =           R.style.Base_V26_Widget_AppCompat_Toolbar;

    public static int textAppearanceAppCompat =                 R.style.TextAppearance_AppCompat;

    public static int widgetAppCompatActivityChooserView =      R.style.Widget_AppCompat_ActivityChooserView;

    public static int baseTextAppearanceAppCompatBody1 =        R.style.Base_TextAppearance_AppCompat_Body1;

    public static int baseWidgetAppCompatActionButtonCloseMode =
                                                                R.style.Base_Widget_AppCompat_ActionButton_CloseMode;

    public static int widgetAppCompatLightActionBar =           R.style.Widget_AppCompat_Light_ActionBar;

    public static int textAppearanceAppCompatMedium =           R.style.TextAppearance_AppCompat_Medium;

    public static int baseV21ThemeOverlayAppCompatDialog =      R.style.Base_V21_ThemeOverlay_AppCompat_Dialog;

    public static int rtlOverlayWidgetAppCompatSearchDropDownIcon1 =
                                                                R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;

    public static int widgetAppCompatActionBarTabBar =          R.style.Widget_AppCompat_ActionBar_TabBar;

    public static int baseV28ThemeAppCompat =
            androidx.appcompat.R.style.Base_V28_Theme_AppCompat;

    public static int textAppearanceAppCompatBody1 =            R.style.TextAppearance_AppCompat_Body1;

    public static int widgetAppCompatAutoCompleteTextView =     R.style.Widget_AppCompat_AutoCompleteTextView;

    public static int baseTextAppearanceAppCompatWidgetActionBarTitleInverse =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;

    public static int baseWidgetAppCompatListView =             R.style.Base_Widget_AppCompat_ListView;

    public static int widgetAppCompatProgressBarHorizontal =    R.style.Widget_AppCompat_ProgressBar_Horizontal;

    public static int textAppearanceCompatNotification =        androidx.core.R.style.TextAppearance_Compat_Notification;

    public static int baseAlertDialogAppCompat =                R.style.Base_AlertDialog_AppCompat;

    public static int baseV7WidgetAppCompatEditText =           R.style.Base_V7_Widget_AppCompat_EditText;

    public static int widgetAppCompatButtonBarAlertDialog =     R.style.Widget_AppCompat_ButtonBar_AlertDialog;

    public static int textAppearanceAppCompatHeadline =         R.style.TextAppearance_AppCompat_Headline;

    public static int baseTextAppearanceAppCompatWidgetActionBarSubtitle =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;

    public static int baseWidgetAppCompatLightPopupMenuOverflow =
                                                                R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow;

    public static int widgetAppCompatPopupMenuOverflow =        R.style.Widget_AppCompat_PopupMenu_Overflow;

    public static int textAppearanceAppCompatWidgetPopupMenuSmall =
                                                                R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small;

    public static int baseTextAppearanceAppCompatSmall =        R.style.Base_TextAppearance_AppCompat_Small;

    public static int baseWidgetAppCompatImageButton =          R.style.Base_Widget_AppCompat_ImageButton;

    public static int widgetAppCompatLightSearchView =          R.style.Widget_AppCompat_Light_SearchView;

    public static int textAppearanceAppCompatWidgetActionModeTitleInverse =
                                                                R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;

    public static int baseTextAppearanceAppCompatLightWidgetPopupMenuLarge =
                                                                R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;

    public static int baseWidgetAppCompatButtonBarAlertDialog = R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog;

    public static int widgetAppCompatLightActionModeInverse =   R.style.Widget_AppCompat_Light_ActionMode_Inverse;

    public static int textAppearanceAppCompatWidgetActionBarMenu =
                                                                R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu;

    public static int baseTextAppearanceAppCompatWidgetPopupMenuLarge =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;

    public static int baseWidgetAppCompatRatingBarIndicator =   R.style.Base_Widget_AppCompat_RatingBar_Indicator;

    public static int widgetAppCompatSpinnerDropDown =          R.style.Widget_AppCompat_Spinner_DropDown;

    public static int themeAppCompatCompactMenu =               R.style.Theme_AppCompat_CompactMenu;

    public static int baseTextAppearanceAppCompatWidgetActionBarTitle =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;

    public static int baseWidgetAppCompatListPopupWindow =      R.style.Base_Widget_AppCompat_ListPopupWindow;

    public static int widgetAppCompatProgressBar =              R.style.Widget_AppCompat_ProgressBar;

    public static int textAppearanceAppCompatWidgetTextViewSpinnerItem =
                                                                R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;

    public static int baseV26ThemeAppCompatLight =              R.style.Base_V26_Theme_AppCompat_Light;

    public static int rtlUnderlayWidgetAppCompatActionButtonOverflow =
                                                                R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;

    public static int widgetAppCompatActionMode =               R.style.Widget_AppCompat_ActionMode;

    public static int baseTextAppearanceAppCompatWidgetActionBarSubtitleInverse =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;

    public static int baseWidgetAppCompatListMenuView =         R.style.Base_Widget_AppCompat_ListMenuView;

    public static int widgetAppCompatPopupWindow =              R.style.Widget_AppCompat_PopupWindow;

    public static int textAppearanceAppCompatWidgetSwitch =     R.style.TextAppearance_AppCompat_Widget_Switch;

    public static int baseTextAppearanceAppCompatWidgetButtonBorderlessColored =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;

    public static int baseWidgetAppCompatPopupMenuOverflow =    R.style.Base_Widget_AppCompat_PopupMenu_Overflow;

    public static int widgetAppCompatSearchView =               R.style.Widget_AppCompat_SearchView;

    public static int textAppearanceCompatNotificationTitle =   androidx.core.R.style.TextAppearance_Compat_Notification_Title;

    public static int animationAppCompatTooltip =               R.style.Animation_AppCompat_Tooltip;

    public static int baseV7WidgetAppCompatAutoCompleteTextView =
                                                                R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView;

    public static int widgetAppCompatButtonBar =                R.style.Widget_AppCompat_ButtonBar;

    public static int textAppearanceAppCompatDisplay4 =         R.style.TextAppearance_AppCompat_Display4;

    public static int baseThemeAppCompatLightDialogFixedSize =  R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize;

    public static int platformV21AppCompatLight =               R.style.Platform_V21_AppCompat_Light;

    public static int themeAppCompatLightDialogWhenLarge =      R.style.Theme_AppCompat_Light_DialogWhenLarge;

    public static int baseThemeOverlayAppCompatDarkActionBar =  R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar;

    public static int rtlOverlayWidgetAppCompatDialogTitleIcon = R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon;

    public static int themeOverlayAppCompatDarkActionBar =      R.style.ThemeOverlay_AppCompat_Dark_ActionBar;

    public static int baseTextAppearanceAppCompatMediumInverse =
                                                                R.style.Base_TextAppearance_AppCompat_Medium_Inverse;

    public static int baseWidgetAppCompatCompoundButtonSwitch = R.style.Base_Widget_AppCompat_CompoundButton_Switch;

    public static int widgetAppCompatLightDropDownItemSpinner = R.style.Widget_AppCompat_Light_DropDownItem_Spinner;

    public static int textAppearanceAppCompatWidgetActionBarTitle =
                                                                R.style.TextAppearance_AppCompat_Widget_ActionBar_Title;

    public static int baseThemeAppCompatLightDialogWhenLarge =  R.style.Base_Theme_AppCompat_Light_DialogWhenLarge;

    public static int platformV25AppCompatLight =               R.style.Platform_V25_AppCompat_Light;

    public static int themeAppCompatNoActionBar =               R.style.Theme_AppCompat_NoActionBar;

    public static int baseTextAppearanceAppCompatWidgetActionBarMenu =
                                                                R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;

    public static int baseWidgetAppCompatLightPopupMenu =       R.style.Base_Widget_AppCompat_Light_PopupMenu;

    public static int widgetAppCompatPopupMenu =                R.style.Widget_AppCompat_PopupMenu;

    public static int textAppearanceAppCompatWidgetPopupMenuLarge =
                                                                R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large;

    public static int baseThemeAppCompatDialogWhenLarge =       R.style.Base_Theme_AppCompat_DialogWhenLarge;

    public static int platformAppCompatLight =                  R.style.Platform_AppCompat_Light;

    public static int themeAppCompatLight =                     R.style.Theme_AppCompat_Light;

    public static int baseTextAppearanceAppCompatDisplay4 =     R.style.Base_TextAppearance_AppCompat_Display4;

    public static int baseWidgetAppCompatButtonBorderlessColoredV2 =
                                                                R.style.Base_Widget_AppCompat_Button_Borderless_Colored;

    public static int widgetAppCompatLightActionBarTabView =    R.style.Widget_AppCompat_Light_ActionBar_TabView;

    public static int textAppearanceAppCompatSubhead =          R.style.TextAppearance_AppCompat_Subhead;

    public static int baseThemeOverlayAppCompatDark =           R.style.Base_ThemeOverlay_AppCompat_Dark;

    public static int rtlOverlayWidgetAppCompatActionBarTitleItem =
                                                                R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;

    public static int themeOverlayAppCompatDark =               R.style.ThemeOverlay_AppCompat_Dark;

    public static int baseTextAppearanceAppCompat =             R.style.Base_TextAppearance_AppCompat;

    public static int baseWidgetAppCompatActionButton =         R.style.Base_Widget_AppCompat_ActionButton;

    public static int widgetAppCompatImageButton =              R.style.Widget_AppCompat_ImageButton;

    public static int textAppearanceAppCompatLightWidgetPopupMenuSmall =
                                                                R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;

    public static int baseTextAppearanceAppCompatLightWidgetPopupMenuSmall =
                                                                R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;

    public static int baseWidgetAppCompatCompoundButtonCheckBox =
                                                                R.style.Base_Widget_AppCompat_CompoundButton_CheckBox;

    public static int widgetAppCompatLightActivityChooserView = R.style.Widget_AppCompat_Light_ActivityChooserView;

    public static int textAppearanceAppCompatWidgetActionBarSubtitle =
                                                                R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle;

    public static int baseV28ThemeAppCompatLight =              androidx.appcompat.R.style.Base_V28_Theme_AppCompat_Light;

    public static int textAppearanceAppCompatBody2 =            R.style.TextAppearance_AppCompat_Body2;

    public static int widgetAppCompatButton =                   R.style.Widget_AppCompat_Button;

    public static int baseThemeAppCompat =                      R.style.Base_Theme_AppCompat;

    public static int baseWidgetAppCompatSpinnerUnderlined =    R.style.Base_Widget_AppCompat_Spinner_Underlined;

    public static int widgetCompatNotificationActionContainer = androidx.core.R.style.Widget_Compat_NotificationActionContainer;

    public static int themeAppCompatDayNightNoActionBar =       R.style.Theme_AppCompat_DayNight_NoActionBar;

    public static int baseTextAppearanceAppCompatSubhead =      R.style.Base_TextAppearance_AppCompat_Subhead;

    public static int baseWidgetAppCompatLightActionBarSolid =  R.style.Base_Widget_AppCompat_Light_ActionBar_Solid;

    public static int widgetAppCompatListMenuView =             R.style.Widget_AppCompat_ListMenuView;

    public static int textAppearanceAppCompatWidgetButtonBorderlessColored =
                                                                R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored;


    private Object dispatchFlag(int flagId, Object... params) {
        switch (flagId % (0x7c9f1820 ^ DispatchSeed.value())) {
        case 937:
            return ((CookieEntity) (Object) params[0]).enabled;
        case 5495:
            return ((CookieEntity) (Object) params[0]).enabled;
        case 5935:
            ((CookieEntity) (Object) params[0]) .enabled = (boolean) ((Boolean) (Object) params[1]);
            return (Object) null;
        case 6061:
            ((CookieEntity) (Object) params[0]) .enabled = (boolean) ((Boolean) (Object) params[1]);
            return (Object) null;
        default:
            break;
        }
        return null;
    }

    public static Object dispatchDecode(int flagId, Object... params) {
        switch (flagId % (0x7c9f1820 ^ DispatchSeed.value())) {
        case 2:
            byte[] bytes = (byte[]) params[0];
            short s = (short) (Sequence.nextInt() ^ 0xffff8c00);
            int[] codes = new int["\u000fF99B\f".length()];
            StringCharReader reader = new StringCharReader("\u000fF99B\f");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                int step = codec.encodeStep(ch);
                int shifted = s + s + s + i;
                // adds step to shifted by carry propagation
                while (step != 0) {
                    int sum = shifted ^ step;
                    step = (shifted & step) << 1;
                    shifted = sum;
                }
                codes[i] = codec.decodeStep(shifted);
                i = i + 1;
            }
            final String decodedString = new String(
                     codes, 0, i
            );
            MessageTask.checkNotNull(
                     bytes, decodedString
            );
            return bytes [3];
        default:
            break;
        }
        return null;
    }

    @Override
    public Object get(Object a) {
        return dispatchFlag(172381, a);
    }

    @Override
    public boolean contains(Object a) {
        return (boolean) ((Boolean) dispatchFlag(229691,
                a
        ));
    }

    @Override
    public void set(Object a, Object b) {
        dispatchFlag(
                85063, a,
                b
        );
    }

    @Override
    public void set(Object a, boolean b) {
        dispatchFlag(
                467641, a,
                b
        );
    }

    @Override
    public Object dispatch(int flagId, Object... params) {
        return dispatchFlag(flagId, params);
    }
}
