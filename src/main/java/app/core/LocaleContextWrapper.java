/*
 * Builds a context whose resources use a given locale, supplies a millisecond timestamp, and
 * counts the array entries a KeyExtractor accepts. Each of these goes through a static dispatcher
 * chosen by the remainder of a code. Locale switching takes one of three branches by API level: 24
 * and up, 17 to 23, and below 17. The class also exposes many public static ints copied from
 * resource id constants in several libraries' R classes.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.os.SystemClock;

import com.airbnb.lottie.R;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {
    /**
     * Each field copies a generated resource id when the class is initialised. None are final, so
     * any code can reassign them.
     */
    public static int expandedMenuId = R.id.expanded_menu;
    /**
     * The accessibility custom action ids and the accessibility tag ids come from the
     * androidx.activity R class, not the imported R.
     */
    public static int accessibilityCustomAction15Id = androidx.activity.R.id.accessibility_custom_action_15;
    public static int searchButtonId = R.id.search_button;
    public static int accessibilityCustomAction13Id = androidx.activity.R.id.accessibility_custom_action_13;
    public static int searchBadgeId = R.id.search_badge;
    public static int checkboxId = R.id.checkbox;
    public static int imageId = R.id.image;
    /**
     * Notification-related ids such as actions, right_icon, line1 and chronometer come from the
     * androidx.media R class.
     */
    public static int actionsId = androidx.media.R.id.actions;
    public static int customPanelId = R.id.customPanel;
    public static int activityChooserViewContentId = R.id.activity_chooser_view_content;
    public static int accessibilityActionClickableSpanId = androidx.activity.R.id.accessibility_action_clickable_span;
    public static int rightIconId = androidx.media.R.id.right_icon;
    public static int listModeId = R.id.listMode;
    public static int accessibilityCustomAction23Id = androidx.activity.R.id.accessibility_custom_action_23;
    public static int shortcutId = R.id.shortcut;
    public static int accessibilityCustomAction25Id = androidx.activity.R.id.accessibility_custom_action_25;
    public static int splitActionBarId = R.id.split_action_bar;
    public static int accessibilityCustomAction28Id = androidx.activity.R.id.accessibility_custom_action_28;
    public static int srcOverId = R.id.src_over;
    public static int accessibilityCustomAction20Id = androidx.activity.R.id.accessibility_custom_action_20;
    public static int searchSrcTextId = R.id.search_src_text;
    public static int notificationBackgroundId = androidx.media.R.id.notification_background;
    public static int actionBarRootId = R.id.action_bar_root;
    public static int textSpacerNoButtonsId = R.id.textSpacerNoButtons;
    public static int listItemId = R.id.list_item;
    public static int line3Id = androidx.media.R.id.line3;
    public static int accessibilityCustomAction29Id = androidx.activity.R.id.accessibility_custom_action_29;
    public static int submenuArrowId = R.id.submenuarrow;
    public static int actionBarSpinnerId = R.id.action_bar_spinner;
    public static int textSpacerNoTitleId = R.id.textSpacerNoTitle;
    public static int accessibilityCustomAction14Id = androidx.activity.R.id.accessibility_custom_action_14;
    public static int searchBarId = R.id.search_bar;
    public static int accessibilityCustomAction1Id = androidx.activity.R.id.accessibility_custom_action_1;
    public static int screenId = R.id.screen;
    public static int accessibilityCustomAction16Id = androidx.activity.R.id.accessibility_custom_action_16;
    public static int searchCloseBtnId = R.id.search_close_btn;
    public static int accessibilityCustomAction18Id = androidx.activity.R.id.accessibility_custom_action_18;
    public static int searchGoBtnId = R.id.search_go_btn;
    public static int actionBarActivityContentId = R.id.action_bar_activity_content;
    public static int textId = androidx.media.R.id.text;
    public static int actionBarTitleId = R.id.action_bar_title;
    public static int titleId = androidx.media.R.id.title;
    public static int actionModeBarStubId = R.id.action_mode_bar_stub;
    public static int actionBarSubtitleId = R.id.action_bar_subtitle;
    public static int timeId = androidx.media.R.id.time;
    public static int actionModeBarId = R.id.action_mode_bar;
    public static int wrapContentId = R.id.wrap_content;
    public static int line1Id = androidx.media.R.id.line1;
    public static int accessibilityCustomAction9Id = androidx.activity.R.id.accessibility_custom_action_9;
    public static int tagUnhandledKeyEventManagerId = androidx.media.R.id.tag_unhandled_key_event_manager;
    public static int addId = R.id.add;
    /**
     * The forever, icon_group, async, blocking, italic and dialog_button ids come from the
     * androidx.core R class.
     */
    public static int foreverId = androidx.core.R.id.forever;
    public static int iconGroupId = androidx.core.R.id.icon_group;
    public static int accessibilityCustomAction21Id = androidx.activity.R.id.accessibility_custom_action_21;
    public static int searchVoiceBtnId = R.id.search_voice_btn;
    /**
     * This id comes from the androidx.viewpager2 R class.
     */
    public static int itemTouchHelperPreviousElevationId = androidx.viewpager2.R.id.item_touch_helper_previous_elevation;
    public static int accessibilityCustomAction27Id = androidx.activity.R.id.accessibility_custom_action_27;
    public static int srcInId = R.id.src_in;
    public static int notificationMainColumnId = androidx.media.R.id.notification_main_column;
    public static int accessibilityCustomAction10Id = androidx.activity.R.id.accessibility_custom_action_10;
    public static int scrollIndicatorDownId = R.id.scrollIndicatorDown;
    public static int accessibilityCustomAction17Id = androidx.activity.R.id.accessibility_custom_action_17;
    public static int searchEditFrameId = R.id.search_edit_frame;
    public static int messageId = R.id.message;
    /**
     * The checked, on, off and unchecked ids come from the androidx.appcompat R class.
     */
    public static int checkedId = androidx.appcompat.R.id.checked;
    public static int editQueryId = R.id.edit_query;
    public static int accessibilityCustomAction6Id = androidx.activity.R.id.accessibility_custom_action_6;
    public static int tagAccessibilityPaneTitleId = androidx.activity.R.id.tag_accessibility_pane_title;
    public static int actionMenuPresenterId = R.id.action_menu_presenter;
    public static int upId = R.id.up;
    public static int radioId = R.id.radio;
    public static int accessibilityCustomAction0Id = androidx.activity.R.id.accessibility_custom_action_0;
    public static int rightSideId = androidx.media.R.id.right_side;
    public static int accessibilityCustomAction22Id = androidx.activity.R.id.accessibility_custom_action_22;
    public static int selectDialogListviewId = R.id.select_dialog_listview;
    public static int normalId = androidx.core.R.id.normal;
    public static int decorContentParentId = R.id.decor_content_parent;
    public static int accessibilityCustomAction7Id = androidx.activity.R.id.accessibility_custom_action_7;
    public static int tagScreenReaderFocusableId = androidx.activity.R.id.tag_screen_reader_focusable;
    public static int notificationMainColumnContainerId = androidx.media.R.id.notification_main_column_container;
    public static int customId = R.id.custom;
    public static int accessibilityCustomAction4Id = androidx.activity.R.id.accessibility_custom_action_4;
    public static int tagAccessibilityClickableSpansId = androidx.activity.R.id.tag_accessibility_clickable_spans;
    public static int contentPanelId = R.id.contentPanel;
    public static int actionTextId = androidx.media.R.id.action_text;
    public static int asyncId = androidx.core.R.id.async;
    public static int expandActivitiesButtonId = R.id.expand_activities_button;
    public static int homeId = R.id.home;
    public static int accessibilityCustomAction24Id = androidx.activity.R.id.accessibility_custom_action_24;
    public static int spacerId = R.id.spacer;
    public static int accessibilityCustomAction3Id = androidx.activity.R.id.accessibility_custom_action_3;
    public static int submitAreaId = R.id.submit_area;
    public static int accessibilityCustomAction8Id = androidx.activity.R.id.accessibility_custom_action_8;
    public static int tagTransitionGroupId = androidx.media.R.id.tag_transition_group;
    public static int buttonPanelId = R.id.buttonPanel;
    public static int multiplyId = R.id.multiply;
    public static int offId = androidx.appcompat.R.id.off;
    public static int defaultActivityButtonId = R.id.default_activity_button;
    public static int chronometerId = androidx.media.R.id.chronometer;
    public static int blockingId = androidx.core.R.id.blocking;
    public static int parentPanelId = R.id.parentPanel;
    public static int accessibilityCustomAction2Id = androidx.activity.R.id.accessibility_custom_action_2;
    public static int searchPlateId = R.id.search_plate;
    public static int noneId = R.id.none;
    public static int progressCircularId = R.id.progress_circular;
    public static int actionMenuDividerId = R.id.action_menu_divider;
    public static int uniformId = R.id.uniform;
    public static int accessibilityCustomAction12Id = androidx.activity.R.id.accessibility_custom_action_12;
    public static int scrollViewId = R.id.scrollView;
    public static int actionContextBarId = R.id.action_context_bar;
    public static int titleTemplateId = R.id.title_template;
    public static int actionBarId = R.id.action_bar;
    public static int tagUnhandledKeyListenersId = androidx.media.R.id.tag_unhandled_key_listeners;
    public static int accessibilityCustomAction30Id = androidx.activity.R.id.accessibility_custom_action_30;
    public static int tabModeId = R.id.tabMode;
    public static int alertTitleId = R.id.alertTitle;
    public static int actionImageId = androidx.media.R.id.action_image;
    public static int uncheckedId = androidx.appcompat.R.id.unchecked;
    public static int onId = androidx.appcompat.R.id.on;
    public static int actionDividerId = androidx.media.R.id.action_divider;
    public static int topPanelId = R.id.topPanel;
    public static int actionModeCloseButtonId = R.id.action_mode_close_button;
    public static int accessibilityCustomAction11Id = androidx.activity.R.id.accessibility_custom_action_11;
    public static int scrollIndicatorUpId = R.id.scrollIndicatorUp;
    /**
     * group_divider and content are taken from the Firebase Performance R class.
     */
    public static int groupDividerId = com.google.firebase.perf.R.id.group_divider;
    public static int italicId = androidx.core.R.id.italic;
    public static int accessibilityCustomAction5Id = androidx.activity.R.id.accessibility_custom_action_5;
    public static int tagAccessibilityHeadingId = androidx.activity.R.id.tag_accessibility_heading;
    public static int iconId = androidx.media.R.id.icon;
    public static int actionContainerId = androidx.media.R.id.action_container;
    public static int titleDividerNoCustomId = R.id.titleDividerNoCustom;
    public static int dialogButtonId = androidx.core.R.id.dialog_button;
    public static int accessibilityCustomAction26Id = androidx.activity.R.id.accessibility_custom_action_26;
    public static int srcAtopId = R.id.src_atop;
    public static int infoId = androidx.media.R.id.info;
    public static int accessibilityCustomAction19Id = androidx.activity.R.id.accessibility_custom_action_19;
    public static int searchMagIconId = R.id.search_mag_icon;
    public static int accessibilityCustomAction31Id = androidx.activity.R.id.accessibility_custom_action_31;
    public static int tagAccessibilityActionsId = androidx.activity.R.id.tag_accessibility_actions;
    public static int progressHorizontalId = R.id.progress_horizontal;
    public static int contentId = com.google.firebase.perf.R.id.content;
    public static int actionBarContainerId = R.id.action_bar_container;
    public static int text2Id = androidx.media.R.id.text2;

    /**
     * Wraps base unchanged; the locale work is done in the dispatcher before this constructor
     * runs.
     */
    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static LocaleContextWrapper wrap(Context context, Locale newLocale) {
        // The only case that builds a LocaleContextWrapper is the locale case, so callers receive
        // the wrapper it creates.
        return (LocaleContextWrapper) dispatch(131882, context, newLocale);
    }

    public static long timeSeed() {
        // The only case that yields a Long is the time case. Any other result fails this cast or
        // unboxing.
        return (Long) dispatch(98913);
    }

    // The operation is selected by the remainder of the code.
    public static Object dispatch(int code, Object... args) {
        // The divisor is the same constant XOR RandomSeeds.nextInt3() used by the other
        // dispatchers; remainders with no case return null.
        Object obj;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // args must hold a Context and then a Locale, otherwise the casts throw
                // ClassCastException.
                Context context = (Context) args[0];
                Locale newLocale = (Locale) args[1];
                Resources resources = context.getResources();
                Configuration configuration = resources.getConfiguration();

                // From API 24 the locale is set both on its own and as a one-element LocaleList.
                // That list also becomes the process default list, and a new context is derived
                // from the edited configuration.
                if (Build.VERSION.SDK_INT >= 24) {
                    configuration.setLocale(newLocale);

                    LocaleList localeList = new LocaleList(newLocale);
                    LocaleList.setDefault(localeList);
                    configuration.setLocales(localeList);

                    context = context.createConfigurationContext(configuration);
                }else  if (Build.VERSION.SDK_INT >= 17) {
                    configuration.setLocale(newLocale);
                    context = context.createConfigurationContext(configuration);

                }else {
                    // Below API 17 no configuration context can be created. The original resources
                    // are updated directly, and context keeps pointing at the original.
                    configuration.locale = newLocale;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
                // The returned wrapper holds whichever context the branch left in context.
                obj = new LocaleContextWrapper(context);
                return obj;
            case 3:
                long time;
                // While a session runs, the time is the pending id plus the elapsed realtime.
                if (SessionRunner.active) {
                    // For example, a pendingId of 1000 and an elapsedRealtime of 250 give 1250.
                    long pendingId = SessionRunner.pendingId;
                    long elapsedTime = SystemClock.elapsedRealtime();
                    time = pendingId + elapsedTime;
                } else {
                    // Outside a session the value is wall-clock milliseconds since the epoch, so
                    // the two branches measure on different bases.
                    time = System.currentTimeMillis();
                }
                return Long.valueOf(time);
            case 4:
                // Counting case: the arguments are an int array and then an extractor, the same
                // order as findFirstMatch in IdFinder.
                int[] values = (int[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                int seed = RandomSeeds.nextInt3();
                // The array is checked first and the extractor second, both before any element is
                // read.
                MessageTask.checkNotNull(values, StringDecoder.decode("", (short) (~13103 & seed | ~seed & 0x332f)));

                // Decode the message for the second null check.
                int key = CipherSeed.value();
                short shift = (short) ((key | 0xffff9b21) & (~key | ~-25823));
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each code point is offset by shift plus its position, then passed through
                    // the codec chosen for that character.
                    chars[count] = codec.encode(shift + count + codec.decode(codePoint));
                    count++;
                }
                MessageTask.checkNotNull(extractor, new String(chars, 0, count));

                int length = values.length;
                int i = 0;
                // index goes up by one each pass, since (index & 1) + (index | 1) equals index +
                // 1; for example, 4 gives 0 + 5 = 5.
                for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
                    if (((Boolean) extractor.extractKey(values[index])).booleanValue()) {
                        // Uses the same identity to add one per accepted value. With values {7, 8,
                        // 9} and an extractor that accepts only 8, i ends at 1.
                        i = (i & 1) + (i | 1);
                    }
                }

                // A zero-length array, or one with no matches, yields 0.
                obj = Integer.valueOf(i);

                return obj;
            default:
                return null;
        }
    }

    public static final int countMatching(int[] values, KeyExtractor extractor) {
        // The only case that yields an Integer is the counting case, and this method unboxes that
        // result.
        return (Integer) dispatch(389050, values, extractor);
    }
}
