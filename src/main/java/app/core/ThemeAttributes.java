/*
 * Holds attribute resource ids copied from several libraries' generated R classes into mutable
 * static fields, and implements LongAccessor by routing every accessor call through integer-keyed
 * switch methods. put, get, set, getLong and dispatch all funnel into dispatchInstance, whose
 * cases read or write the removeSeq field of the MediaItem passed as the first argument. takeLast
 * goes through dispatchStatic, which null-checks its array, hands LongArrays.drop a clamped drop
 * count for a non-negative count, and throws IllegalArgumentException for a negative one. Both
 * switch methods reduce the key modulo a value mixed with RandomSeeds.seed(), so which case a key
 * selects depends on that seed, and a remainder matching no label yields null.
 */
package app.core;

import com.airbnb.lottie.R;

import java.util.List;

/**
 * Keeps no instance state of its own: every LongAccessor method works on the target object it is
 * handed, so one instance can serve any number of MediaItem objects, provided callers pass a
 * MediaItem wherever the chosen case casts args[0].
 */
public final class ThemeAttributes implements LongAccessor {
    // Attribute resource ids
    public static int checkboxStyle = R.attr.checkboxStyle;
    /**
     * Each field is static but not final, so it is read from the R class once, when this class is
     * initialized, and any code can later reassign it. Most values come from the imported R.attr,
     * while the fully qualified ones name a different library's R class explicitly.
     */
    public static int listPopupWindowStyle = R.attr.listPopupWindowStyle;
    public static int titleMarginStart = R.attr.titleMarginStart;
    public static int actionBarTabTextStyle = R.attr.actionBarTabTextStyle;
    public static int dividerVertical = R.attr.dividerVertical;
    public static int ratingBarStyle = R.attr.ratingBarStyle;
    public static int actionBarTabBarStyle = R.attr.actionBarTabBarStyle;
    public static int dividerHorizontal = R.attr.dividerHorizontal;
    public static int queryHint = R.attr.queryHint;
    public static int buttonBarNegativeButtonStyle = R.attr.buttonBarNegativeButtonStyle;
    public static int itemPadding = R.attr.itemPadding;
    public static int thumbTextPadding = R.attr.thumbTextPadding;
    public static int color = R.attr.color;
    public static int listPreferredItemPaddingRight = R.attr.listPreferredItemPaddingRight;
    public static int toolbarNavigationButtonStyle = R.attr.toolbarNavigationButtonStyle;
    public static int backgroundSplit = R.attr.backgroundSplit;
    public static int iconTint = R.attr.iconTint;
    public static int textAppearanceSearchResultTitle = R.attr.textAppearanceSearchResultTitle;
    /**
     * Unlike its neighbours, this id is read from androidx.appcompat.R rather than the imported R,
     * so it follows that library's generated value.
     */
    public static int buttonIconDimen = androidx.appcompat.R.attr.buttonIconDimen;
    public static int listChoiceIndicatorMultipleAnimated = androidx.appcompat.R.attr.listChoiceIndicatorMultipleAnimated;
    public static int tint = R.attr.tint;
    public static int backgroundStacked = R.attr.backgroundStacked;
    public static int iconTintMode = R.attr.iconTintMode;
    public static int textAppearanceSmallPopupMenu = R.attr.textAppearanceSmallPopupMenu;
    public static int actionBarDivider = R.attr.actionBarDivider;
    public static int defaultQueryHint = R.attr.defaultQueryHint;
    public static int popupTheme = R.attr.popupTheme;
    public static int colorControlNormal = R.attr.colorControlNormal;
    public static int menu = androidx.appcompat.R.attr.menu;
    public static int trackTint = R.attr.trackTint;
    public static int actionModeCloseButtonStyle = R.attr.actionModeCloseButtonStyle;
    public static int drawableTopCompat = androidx.appcompat.R.attr.drawableTopCompat;
    public static int selectableItemBackground = R.attr.selectableItemBackground;
    public static int actionModeCopyDrawable = R.attr.actionModeCopyDrawable;
    public static int dropDownListViewStyle = R.attr.dropDownListViewStyle;
    public static int showAsAction = R.attr.showAsAction;
    public static int actionModePasteDrawable = R.attr.actionModePasteDrawable;
    public static int editTextColor = R.attr.editTextColor;
    public static int showTitle = R.attr.showTitle;
    public static int actionMenuTextAppearance = R.attr.actionMenuTextAppearance;
    public static int drawableStartCompat = androidx.appcompat.R.attr.drawableStartCompat;
    public static int searchIcon = R.attr.searchIcon;
    public static int contentDescription = R.attr.contentDescription;
    public static int overlapAnchor = R.attr.overlapAnchor;
    public static int windowActionBarOverlay = R.attr.windowActionBarOverlay;
    public static int alertDialogStyle = R.attr.alertDialogStyle;
    /**
     * The font provider ids in this class are read from androidx.core.R rather than the imported R
     * class.
     */
    public static int fontProviderFetchStrategy = androidx.core.R.attr.fontProviderFetchStrategy;
    public static int subtitleTextColor = R.attr.subtitleTextColor;
    public static int colorError = R.attr.colorError;
    public static int multiChoiceItemLayout = R.attr.multiChoiceItemLayout;
    public static int trackTintMode = R.attr.trackTintMode;
    public static int colorControlHighlight = R.attr.colorControlHighlight;
    public static int measureWithLargestChild = R.attr.measureWithLargestChild;
    public static int track = R.attr.track;
    public static int actionModePopupWindowStyle = R.attr.actionModePopupWindowStyle;
    public static int editTextStyle = R.attr.editTextStyle;
    public static int singleChoiceItemLayout = R.attr.singleChoiceItemLayout;
    public static int alertDialogTheme = R.attr.alertDialogTheme;
    public static int fontProviderFetchTimeout = androidx.core.R.attr.fontProviderFetchTimeout;
    public static int subtitleTextStyle = R.attr.subtitleTextStyle;
    public static int actionBarTabStyle = R.attr.actionBarTabStyle;
    public static int dividerPadding = R.attr.dividerPadding;
    public static int radioButtonStyle = R.attr.radioButtonStyle;
    public static int actionBarPopupTheme = R.attr.actionBarPopupTheme;
    public static int dialogPreferredPadding = R.attr.dialogPreferredPadding;
    public static int preserveIconSpacing = R.attr.preserveIconSpacing;
    public static int actionBarTheme = R.attr.actionBarTheme;
    public static int drawableBottomCompat = androidx.appcompat.R.attr.drawableBottomCompat;
    public static int ratingBarStyleIndicator = R.attr.ratingBarStyleIndicator;
    public static int actionButtonStyle = R.attr.actionButtonStyle;
    public static int drawableLeftCompat = androidx.appcompat.R.attr.drawableLeftCompat;
    /**
     * The RecyclerView-related ids in this class are taken from androidx.viewpager2.R.
     */
    public static int recyclerViewStyle = androidx.viewpager2.R.attr.recyclerViewStyle;
    public static int alertDialogButtonGroupStyle = R.attr.alertDialogButtonGroupStyle;
    public static int fontProviderAuthority = androidx.core.R.attr.fontProviderAuthority;
    public static int subtitle = R.attr.subtitle;
    /**
     * This id is read from androidx.media.R, the only field here that uses that class.
     */
    public static int alpha = androidx.media.R.attr.alpha;
    public static int fontProviderQuery = androidx.core.R.attr.fontProviderQuery;
    public static int switchMinWidth = R.attr.switchMinWidth;
    public static int autoSizeStepGranularity = R.attr.autoSizeStepGranularity;
    public static int homeAsUpIndicator = R.attr.homeAsUpIndicator;
    public static int textAppearanceListItemSmall = R.attr.textAppearanceListItemSmall;
    public static int allowStacking = R.attr.allowStacking;
    public static int fontProviderPackage = androidx.core.R.attr.fontProviderPackage;
    public static int suggestionRowLayout = R.attr.suggestionRowLayout;
    public static int autoSizePresetSizes = R.attr.autoSizePresetSizes;
    public static int hideOnContentScroll = R.attr.hideOnContentScroll;
    public static int textAppearanceListItemSecondary = R.attr.textAppearanceListItemSecondary;
    public static int colorControlActivated = R.attr.colorControlActivated;
    public static int maxButtonHeight = R.attr.maxButtonHeight;
    public static int tooltipText = R.attr.tooltipText;
    public static int actionViewClass = R.attr.actionViewClass;
    public static int font = androidx.core.R.attr.font;
    public static int subMenuArrow = R.attr.subMenuArrow;
    public static int backgroundTint = R.attr.backgroundTint;
    public static int iconifiedByDefault = R.attr.iconifiedByDefault;
    public static int textColorAlertDialogListItem = R.attr.textColorAlertDialogListItem;
    public static int checkedTextViewStyle = R.attr.checkedTextViewStyle;
    public static int listPreferredItemHeight = R.attr.listPreferredItemHeight;
    public static int titleMarginTop = R.attr.titleMarginTop;
    public static int collapseIcon = R.attr.collapseIcon;
    public static int listPreferredItemPaddingLeft = R.attr.listPreferredItemPaddingLeft;
    public static int titleTextStyle = R.attr.titleTextStyle;
    public static int actionMenuTextColor = R.attr.actionMenuTextColor;
    public static int drawableTint = androidx.appcompat.R.attr.drawableTint;
    public static int searchViewStyle = R.attr.searchViewStyle;
    public static int colorButtonNormal = R.attr.colorButtonNormal;
    public static int logoDescription = R.attr.logoDescription;
    public static int tooltipFrameBackground = R.attr.tooltipFrameBackground;
    public static int actionModeFindDrawable = R.attr.actionModeFindDrawable;
    public static int editTextBackground = R.attr.editTextBackground;
    public static int showText = R.attr.showText;
    public static int contentInsetEnd = R.attr.contentInsetEnd;
    public static int paddingBottomNoButtons = R.attr.paddingBottomNoButtons;
    public static int windowActionModeOverlay = R.attr.windowActionModeOverlay;
    public static int actionBarSize = R.attr.actionBarSize;
    public static int dialogTheme = R.attr.dialogTheme;
    public static int progressBarPadding = R.attr.progressBarPadding;
    public static int actionBarWidgetTheme = R.attr.actionBarWidgetTheme;
    public static int drawableEndCompat = androidx.appcompat.R.attr.drawableEndCompat;
    public static int ratingBarStyleSmall = R.attr.ratingBarStyleSmall;
    public static int colorPrimary = R.attr.colorPrimary;
    public static int navigationContentDescription = R.attr.navigationContentDescription;
    public static int ttcIndex = androidx.core.R.attr.ttcIndex;
    public static int buttonBarNeutralButtonStyle = R.attr.buttonBarNeutralButtonStyle;
    public static int lastBaselineToBottomHeight = androidx.appcompat.R.attr.lastBaselineToBottomHeight;
    public static int thumbTint = R.attr.thumbTint;
    public static int buttonTint = R.attr.buttonTint;
    public static int listLayout = R.attr.listLayout;
    public static int titleMarginBottom = R.attr.titleMarginBottom;
    public static int actionOverflowButtonStyle = R.attr.actionOverflowButtonStyle;
    public static int fastScrollVerticalThumbDrawable = androidx.viewpager2.R.attr.fastScrollVerticalThumbDrawable;
    public static int srcCompat = R.attr.srcCompat;
    public static int autoSizeMinTextSize = R.attr.autoSizeMinTextSize;
    public static int height = R.attr.height;
    public static int textAppearanceListItem = R.attr.textAppearanceListItem;
    public static int customNavigationLayout = R.attr.customNavigationLayout;
    public static int windowNoTitle = R.attr.windowNoTitle;
    public static int popupMenuStyle = R.attr.popupMenuStyle;
    public static int actionBarItemBackground = R.attr.actionBarItemBackground;
    public static int dialogCornerRadius = androidx.appcompat.R.attr.dialogCornerRadius;
    public static int popupWindowStyle = R.attr.popupWindowStyle;
    public static int actionModeBackground = R.attr.actionModeBackground;
    public static int drawableTintMode = androidx.appcompat.R.attr.drawableTintMode;
    public static int seekBarStyle = R.attr.seekBarStyle;
    public static int commitIcon = R.attr.commitIcon;
    public static int numericModifiers = R.attr.numericModifiers;
    public static int windowActionBar = R.attr.windowActionBar;
    public static int buttonPanelSideLayout = R.attr.buttonPanelSideLayout;
    public static int listChoiceIndicatorSingleAnimated = androidx.appcompat.R.attr.listChoiceIndicatorSingleAnimated;
    public static int tintMode = R.attr.tintMode;
    public static int actionOverflowMenuStyle = R.attr.actionOverflowMenuStyle;
    public static int fastScrollVerticalTrackDrawable = androidx.viewpager2.R.attr.fastScrollVerticalTrackDrawable;
    public static int stackFromEnd = androidx.viewpager2.R.attr.stackFromEnd;
    public static int contentInsetEndWithActions = R.attr.contentInsetEndWithActions;
    public static int paddingEnd = R.attr.paddingEnd;
    public static int windowFixedHeightMajor = R.attr.windowFixedHeightMajor;
    public static int buttonGravity = R.attr.buttonGravity;
    public static int listChoiceBackgroundIndicator = R.attr.listChoiceBackgroundIndicator;
    public static int tickMarkTintMode = R.attr.tickMarkTintMode;
    public static int actionModeStyle = R.attr.actionModeStyle;
    public static int fastScrollHorizontalThumbDrawable = androidx.viewpager2.R.attr.fastScrollHorizontalThumbDrawable;
    public static int spinnerStyle = R.attr.spinnerStyle;
    public static int buttonCompat = androidx.appcompat.R.attr.buttonCompat;
    public static int lineHeight = androidx.appcompat.R.attr.lineHeight;
    public static int tickMarkTint = R.attr.tickMarkTint;
    public static int background = R.attr.background;
    public static int icon = R.attr.icon;
    public static int textAppearanceSearchResultSubtitle = R.attr.textAppearanceSearchResultSubtitle;
    public static int barLength = R.attr.barLength;
    public static int indeterminateProgressStyle = R.attr.indeterminateProgressStyle;
    public static int textLocale = androidx.appcompat.R.attr.textLocale;
    public static int buttonTintMode = R.attr.buttonTintMode;
    public static int listMenuViewStyle = R.attr.listMenuViewStyle;
    public static int titleMarginEnd = R.attr.titleMarginEnd;
    public static int closeItemLayout = R.attr.closeItemLayout;
    public static int listPreferredItemHeightSmall = R.attr.listPreferredItemHeightSmall;
    public static int titleTextAppearance = R.attr.titleTextAppearance;
    public static int actionModeCloseDrawable = R.attr.actionModeCloseDrawable;
    public static int drawerArrowStyle = R.attr.drawerArrowStyle;
    public static int selectableItemBackgroundBorderless = R.attr.selectableItemBackgroundBorderless;
    public static int actionModeSelectAllDrawable = R.attr.actionModeSelectAllDrawable;
    public static int elevation = R.attr.elevation;
    public static int spanCount = androidx.viewpager2.R.attr.spanCount;
    public static int actionProviderClass = R.attr.actionProviderClass;
    public static int firstBaselineToTopHeight = androidx.appcompat.R.attr.firstBaselineToTopHeight;
    /**
     * The field name is camel case while the resource is state_above_anchor, so a search by
     * resource name will not find this field under its own name.
     */
    public static int stateAboveAnchor = R.attr.state_above_anchor;
    public static int buttonBarButtonStyle = R.attr.buttonBarButtonStyle;
    public static int isLightTheme = R.attr.isLightTheme;
    public static int thickness = R.attr.thickness;
    public static int colorPrimaryDark = R.attr.colorPrimaryDark;
    public static int navigationIcon = R.attr.navigationIcon;
    public static int viewInflaterClass = androidx.appcompat.R.attr.viewInflaterClass;
    public static int contentInsetLeft = R.attr.contentInsetLeft;
    public static int paddingStart = R.attr.paddingStart;
    public static int windowFixedHeightMinor = R.attr.windowFixedHeightMinor;
    public static int buttonStyle = R.attr.buttonStyle;
    public static int listDividerAlertDialog = R.attr.listDividerAlertDialog;
    public static int title = R.attr.title;
    public static int buttonBarPositiveButtonStyle = R.attr.buttonBarPositiveButtonStyle;
    public static int layout = R.attr.layout;
    public static int thumbTintMode = R.attr.thumbTintMode;
    public static int borderlessButtonStyle = R.attr.borderlessButtonStyle;
    public static int initialActivityCount = R.attr.initialActivityCount;
    public static int theme = R.attr.theme;
    public static int contentInsetStart = R.attr.contentInsetStart;
    public static int panelBackground = R.attr.panelBackground;
    public static int windowFixedWidthMinor = R.attr.windowFixedWidthMinor;
    public static int actionLayout = R.attr.actionLayout;
    public static int drawableSize = R.attr.drawableSize;
    public static int searchHintIcon = R.attr.searchHintIcon;
    public static int colorSwitchThumbNormal = R.attr.colorSwitchThumbNormal;
    public static int navigationMode = R.attr.navigationMode;
    public static int voiceIcon = R.attr.voiceIcon;
    public static int contentInsetStartWithNavigation = R.attr.contentInsetStartWithNavigation;
    public static int panelMenuListTheme = R.attr.panelMenuListTheme;
    public static int windowMinWidthMajor = R.attr.windowMinWidthMajor;
    public static int autoSizeMaxTextSize = R.attr.autoSizeMaxTextSize;
    public static int goIcon = R.attr.goIcon;
    public static int textAppearanceLargePopupMenu = R.attr.textAppearanceLargePopupMenu;
    public static int actionBarStyle = R.attr.actionBarStyle;
    public static int divider = R.attr.divider;
    public static int queryBackground = R.attr.queryBackground;
    public static int arrowHeadLength = R.attr.arrowHeadLength;
    public static int fontVariationSettings = androidx.core.R.attr.fontVariationSettings;
    public static int switchStyle = R.attr.switchStyle;
    public static int activityChooserViewStyle = R.attr.activityChooserViewStyle;
    public static int fontFamily = R.attr.fontFamily;
    public static int submitBackground = R.attr.submitBackground;
    public static int actionModeShareDrawable = R.attr.actionModeShareDrawable;
    public static int expandActivityOverflowButtonDrawable = R.attr.expandActivityOverflowButtonDrawable;
    public static int spinBars = R.attr.spinBars;
    public static int backgroundTintMode = R.attr.backgroundTintMode;
    public static int imageButtonStyle = R.attr.imageButtonStyle;
    public static int textColorSearchUrl = R.attr.textColorSearchUrl;
    public static int autoCompleteTextViewStyle = R.attr.autoCompleteTextViewStyle;
    public static int gapBetweenBars = R.attr.gapBetweenBars;
    public static int textAllCaps = R.attr.textAllCaps;
    public static int contentInsetRight = R.attr.contentInsetRight;
    public static int paddingTopNoTitle = R.attr.paddingTopNoTitle;
    public static int windowFixedWidthMajor = R.attr.windowFixedWidthMajor;
    public static int arrowShaftLength = R.attr.arrowShaftLength;
    public static int fontWeight = androidx.core.R.attr.fontWeight;
    public static int switchTextAppearance = R.attr.switchTextAppearance;
    public static int autoSizeTextType = R.attr.autoSizeTextType;
    public static int homeLayout = R.attr.homeLayout;
    public static int textAppearancePopupMenuHeader = R.attr.textAppearancePopupMenuHeader;
    public static int actionBarSplitStyle = R.attr.actionBarSplitStyle;
    public static int displayOptions = R.attr.displayOptions;
    public static int progressBarStyle = R.attr.progressBarStyle;
    public static int closeIcon = R.attr.closeIcon;
    public static int listPreferredItemHeightLarge = R.attr.listPreferredItemHeightLarge;
    public static int titleMargins = R.attr.titleMargins;
    public static int colorBackgroundFloating = R.attr.colorBackgroundFloating;
    public static int logo = R.attr.logo;
    public static int tooltipForegroundColor = R.attr.tooltipForegroundColor;
    public static int actionModeWebSearchDrawable = R.attr.actionModeWebSearchDrawable;
    public static int fastScrollHorizontalTrackDrawable = androidx.viewpager2.R.attr.fastScrollHorizontalTrackDrawable;
    public static int splitTrack = R.attr.splitTrack;
    public static int collapseContentDescription = R.attr.collapseContentDescription;
    public static int listPreferredItemPaddingEnd = androidx.appcompat.R.attr.listPreferredItemPaddingEnd;
    public static int titleTextColor = R.attr.titleTextColor;
    public static int alphabeticModifiers = R.attr.alphabeticModifiers;
    public static int fontStyle = androidx.core.R.attr.fontStyle;
    public static int switchPadding = R.attr.switchPadding;
    public static int buttonStyleSmall = R.attr.buttonStyleSmall;
    public static int listItemLayout = R.attr.listItemLayout;
    public static int titleMargin = R.attr.titleMargin;
    public static int actionModeCutDrawable = R.attr.actionModeCutDrawable;
    public static int dropdownListPreferredItemHeight = R.attr.dropdownListPreferredItemHeight;
    public static int showDividers = R.attr.showDividers;
    public static int colorAccent = R.attr.colorAccent;
    public static int listPreferredItemPaddingStart = androidx.appcompat.R.attr.listPreferredItemPaddingStart;
    public static int toolbarStyle = R.attr.toolbarStyle;
    public static int actionDropDownStyle = R.attr.actionDropDownStyle;
    public static int drawableRightCompat = androidx.appcompat.R.attr.drawableRightCompat;
    public static int reverseLayout = androidx.viewpager2.R.attr.reverseLayout;
    public static int actionModeSplitBackground = R.attr.actionModeSplitBackground;
    public static int fastScrollEnabled = androidx.viewpager2.R.attr.fastScrollEnabled;
    public static int spinnerDropDownItemStyle = R.attr.spinnerDropDownItemStyle;
    public static int controlBackground = R.attr.controlBackground;
    public static int panelMenuListWidth = R.attr.panelMenuListWidth;
    public static int windowMinWidthMinor = R.attr.windowMinWidthMinor;
    public static int buttonBarStyle = R.attr.buttonBarStyle;
    public static int layoutManager = androidx.viewpager2.R.attr.layoutManager;
    public static int tickMark = R.attr.tickMark;
    public static int alertDialogCenterButtons = R.attr.alertDialogCenterButtons;
    public static int fontProviderCerts = androidx.core.R.attr.fontProviderCerts;
    public static int subtitleTextAppearance = R.attr.subtitleTextAppearance;

    /**
     * Wraps dispatchStatic with a fixed key and casts the result to a raw List; if the key's
     * remainder selects the default case, the cast passes and the caller receives null.
     */
    public static final List takeLast(long[] values, int count) {
        // The count is boxed to an Integer here and unboxed inside the case, so the varargs array
        // carries it as args[1] after the array in args[0].
        return (List) dispatchStatic(270356, values, count);
    }

    /**
     * Writes the given long into the target through the instance dispatcher; the value is
     * autoboxed to Long, which the matching case unboxes again.
     */
    @Override
    public void put(Object target, long value) {
        dispatchInstance(618596, target, value);
    }

    /**
     * Returns whatever the selected case yields, which is the target's removeSeq boxed as an
     * object, or null when the key reaches the default case.
     */
    @Override
    public Object get(Object target) {
        return (Object) dispatchInstance(653743, target);
    }

    /**
     * Unlike put, the value arrives as an Object, and the matching case casts it to Long before
     * assigning, so a non-Long value fails with ClassCastException.
     */
    @Override
    public void set(Object target, Object value) {
        dispatchInstance(85063, target, value);
    }

    /**
     * The dispatcher's result is cast to Long and unboxed; if the key selects the default case the
     * null result makes the unboxing throw NullPointerException.
     */
    @Override
    public long getLong(Object target) {
        return (Long) dispatchInstance(269144, target);
    }

    /**
     * Passing the received args array to a varargs parameter forwards the same array unchanged, so
     * args[0] here is args[0] in the selected case.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }

    /**
     * Selects one of four cases by the reduced key; two write removeSeq on a MediaItem and two
     * return it, and every other remainder returns null without touching args.
     */
    private Object dispatchInstance(int i, Object... args) {
        // Java's remainder takes the sign of the dividend, so the positive keys used in this class
        // give a non-negative remainder; if the XOR ever produced zero, the modulo would throw
        // ArithmeticException before any case ran.
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            // Takes args[1] as a Long and stores its primitive value via longValue(), so a null
            // value throws NullPointerException here.
            case 5354:
                ((MediaItem) args[0]).removeSeq = ((Long) args[1]).longValue();
                return null;
            // Returns the field autoboxed, so the caller receives it as an Object.
            case 5384:
                return ((MediaItem) args[0]).removeSeq;
            // Assigns the Long from args[1] directly, relying on the language to convert it to the
            // field's type.
            case 5935:
                ((MediaItem) args[0]).removeSeq = (Long) args[1];
                return null;
            // A second label that reads the same field, so two distinct keys can share this
            // behaviour.
            case 937:
                return ((MediaItem) args[0]).removeSeq;
            // Any remainder without a label returns null silently, which callers see as a null
            // result rather than an error.
            default:
                return null;
        }
    }

    /**
     * Public entry point for static calls keyed by integer; only the case handling a long array
     * and an int count does work, and every other remainder returns null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        // Uses the same seeded modulus as dispatchInstance, so both methods map keys consistently
        // for a given seed.
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 2: {
                long[] values = (long[]) args[0];
                // A null count would already have failed at boxing in takeLast, but a caller of
                // dispatchStatic could pass null here and get NullPointerException from
                // intValue().
                int count = ((Integer) args[1]).intValue();
                // Decode the parameter name for the null check
                int nameKey = StringKeys.seed();
                // The shift is derived from StringKeys.seed(), so the parameter name passed to the
                // null check below depends on that seed.
                short nameShift = (short) (nameKey ^ 0x4813);
                // The buffer is sized by the source string's char length, which is never less than
                // its code point count, so the loop below cannot overrun it.
                int[] nameCodePoints = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                // Each code point is mapped through its GlyphMap to an index, shifted, and mapped
                // back; nameLength serves both as the write position and as part of the shift, so
                // the order of reading matters.
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.nextCodePoint();
                    GlyphMap glyphs = GlyphMap.of(codePoint);
                    // The shift for each position is nameShift XOR the position, so it changes
                    // with every character rather than being a single constant offset.
                    nameCodePoints[nameLength] = glyphs.fromIndex(glyphs.toIndex(codePoint) - (nameShift ^ nameLength));
                    nameLength++;
                }
                // Must run before values.length is touched below; without it a null array would
                // fail later with a bare NullPointerException instead of the named parameter
                // check.
                NullChecks.requireParameter(values, new String(nameCodePoints, 0, nameLength));
                // A count of zero takes this branch too and gives a drop count equal to the array
                // length.
                if (count >= 0) {
                    // For an array of five longs and a count of 2, dropCount is 5 - 2 = 3; for a
                    // count of 7 it is 5 - 7 = -2.
                    int dropCount = values.length - count;
                    // Negative drop counts are clamped to 0 before reaching LongArrays.drop, so a
                    // count of 7 on five elements passes 0 rather than -2.
                    return LongArrays.drop(values, dropCount < 0 ? 0 : dropCount);
                }
                // Reached only for a negative count; the message is assembled as a decoded prefix,
                // then the offending count, then a decoded suffix, in that order.
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode("",
                                (short) (MessageKeys.seed() ^ 0xffffb37b), (short) (MessageKeys.seed() ^ 0xffffa238)))
                        .append(count);
                // Decode the message suffix
                int messageKey = MessageKeys.seed();
                // The suffix base is the bitwise complement of the seed XOR a constant, and the
                // offset below draws on the same seed again, so both depend on MessageKeys.seed().
                short suffixBase = (short) ~(messageKey ^ 0x7865);
                short suffixOffset = (short) (MessageKeys.seed() ^ 0xffffe5c6);
                // As with the name buffer, sizing by char length guarantees room for every code
                // point the reader yields.
                int[] suffixCodePoints = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.nextCodePoint();
                    GlyphMap glyphs = GlyphMap.of(codePoint);
                    // Here the index is shifted upward by base, position and offset combined,
                    // whereas the parameter name loop subtracted a XOR-mixed shift.
                    suffixCodePoints[suffixLength] = glyphs.fromIndex(suffixBase + suffixLength + glyphs.toIndex(codePoint) + suffixOffset);
                    suffixLength++;
                }
                // The suffix is appended after the count so the number sits between the prefix and
                // suffix text.
                String message = builder.append(new String(suffixCodePoints, 0, suffixLength)).toString();
                // Throwing here means a negative count never reaches LongArrays.drop, and takeLast
                // callers must handle IllegalArgumentException rather than a null result.
                throw new IllegalArgumentException(message.toString());
            }
            // A key whose remainder is not 2 returns null, which takeLast passes on as a null
            // List.
            default:
                return null;
        }
    }
}
