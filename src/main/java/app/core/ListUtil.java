/*
 * Exposes layout resource ids read from several library R classes, plus list helpers routed
 * through listDispatch. foldList walks a list from its end and passes each earlier element, its
 * index and the running result to a Folder. decodeBytes hands each byte and its position to a
 * Combiner and concatenates the iterables it returns. emptyList and listOf are simple
 * pass-throughs.
 */
package app.core;

import com.airbnb.lottie.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public final class ListUtil {
  /**
   * These ids are read from library R classes when the class initialises. They are not final, so
   * an assignment anywhere changes them for every reader.
   */
  public static int layoutAlertDialogButtonBar = R.layout.abc_alert_dialog_button_bar_material;
  public static int layoutActivityChooserView = R.layout.abc_activity_chooser_view;
  public static int layoutActionBarTitleItem = R.layout.abc_action_bar_title_item;
  public static int layoutListMenuItemRadio = R.layout.abc_list_menu_item_radio;
  public static int layoutPopupMenuItem = R.layout.abc_popup_menu_item_layout;
  public static int layoutSimpleOverlayActionMode = R.layout.abc_screen_simple_overlay_action_mode;
  public static int layoutListMenuItemCheckbox = R.layout.abc_list_menu_item_checkbox;
  public static int layoutMultichoiceDialogItem = R.layout.select_dialog_multichoice_material;
  public static int layoutToolbar = R.layout.abc_screen_toolbar;
  public static int layoutSinglechoiceDialogItem = R.layout.select_dialog_singlechoice_material;
  public static int layoutChooserViewListItem = R.layout.abc_activity_chooser_view_list_item;
  public static int layoutActionMenuItem = R.layout.abc_action_menu_item_layout;
  public static int layoutAlertDialog = R.layout.abc_alert_dialog_material;
  public static int layoutCascadingMenuItem = com.google.firebase.perf.R.layout.abc_cascading_menu_item_layout;
  public static int layoutNotificationPartTime = androidx.core.R.layout.notification_template_part_time;
  public static int layoutSimpleSpinnerDropdownItem = R.layout.support_simple_spinner_dropdown_item;
  public static int layoutNotificationIconGroup = androidx.core.R.layout.notification_template_icon_group;
  public static int layoutListMenuItemIcon = R.layout.abc_list_menu_item_icon;
  public static int layoutScreenSimple = R.layout.abc_screen_simple;
  public static int layoutActionMenu = R.layout.abc_action_menu_layout;
  public static int layoutAlertDialogTitle = R.layout.abc_alert_dialog_title_material;
  public static int layoutNotificationAction = androidx.media.R.layout.notification_action;
  public static int layoutActionBarUpContainer = R.layout.abc_action_bar_up_container;
  public static int layoutListMenuItemLayout = R.layout.abc_list_menu_item_layout;
  public static int layoutNotificationActionTombstone = androidx.media.R.layout.notification_action_tombstone;
  public static int layoutTooltip = com.google.firebase.perf.R.layout.abc_tooltip;
  public static int layoutPopupMenuHeaderItem = R.layout.abc_popup_menu_header_item_layout;
  public static int layoutSearchDropdownItemIcons2line = R.layout.abc_search_dropdown_item_icons_2line;
  public static int layoutNotificationTemplateCustomBig = androidx.media.R.layout.notification_template_custom_big;
  public static int layoutExpandedMenu = R.layout.abc_expanded_menu_layout;
  public static int layoutActionModeCloseItem = R.layout.abc_action_mode_close_item_material;
  public static int layoutNotificationTemplateChronometer = androidx.core.R.layout.notification_template_part_chronometer;
  public static int layoutSearchView = R.layout.abc_search_view;
  public static int layoutActionModeBar = R.layout.abc_action_mode_bar;
  public static int layoutCustomDialog = androidx.core.R.layout.custom_dialog;
  public static int layoutScreenContentInclude = R.layout.abc_screen_content_include;
  public static int layoutDialogTitle = R.layout.abc_dialog_title_material;
  public static int layoutSelectDialog = R.layout.abc_select_dialog_material;
  public static int layoutSelectDialogItem = R.layout.select_dialog_item_material;

  public static final Object foldList(List list, Folder folder) {
    return listDispatch(593462, list, folder);
  }

  /**
   * The selector is reduced modulo a RandomSeeds value. Remainder 2 is the backward fold,
   * remainder 3 is the byte expansion, and anything else returns null.
   */
  public static Object listDispatch(int i, Object... objArr) {
    Object result;
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
        {
          List list = (List) objArr[0];
          Folder folder = (Folder) objArr[1];
          int listSeed = ListSeeds.nextInt();
          // Both arguments are null-checked before any work, each with a message decoded from
          // seeded keys.
          ArgChecks.requireNotNull(list,
              PairCodec.decode("", (short) ((listSeed | 0xffffc25a) & (~listSeed | ~-15782)),
              (short) (ListSeeds.nextInt() ^ 0xffffefd4)));
          int firstSeed = ListSeeds.nextInt();
          int secondSeed = ListSeeds.nextInt();
          ArgChecks.requireNotNull(folder,
              MaskCodec.decode("", (short) ((firstSeed | 0xfffff8b2) & (~firstSeed | ~-1870)),
              (short) ((secondSeed | 0xffffc710) & (~secondSeed | ~-14576))));
          // Positions the iterator after the last element, so the walk runs from the end toward
          // index 0.
          ListIterator listIterator = list.listIterator(list.size());
          // An empty list yields null without calling the folder.
          if (!listIterator.hasPrevious()) {
            result = null;
            break;
          }
          // The last element seeds the result and is never passed to the folder as an element. For
          // [a, b, c] this gives fold(1, b, c), then fold(0, a, that result); a one-element list
          // returns its element.
          result = listIterator.previous();
          while (listIterator.hasPrevious()) {
            // previousIndex is read before previous because Java evaluates arguments left to
            // right, so the index passed matches the element passed.
            result = folder.fold(listIterator.previousIndex(), listIterator.previous(), result);
          }
          break;
        }
      case 3:
        {
          byte[] bArr = (byte[]) objArr[0];
          Combiner combiner = (Combiner) objArr[1];
          int seed = TextSeeds.nextInt();
          short key = (short) (~-18832 & seed | ~seed & ~0x498f);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
            index++;
          }
          // Null-checks the bytes, and then the combiner, each with a message built from a seeded
          // key.
          ArgChecks.requireNotNull(bArr, new String(codes, 0, index));
          int firstSeed = ByteSeeds.nextInt();
          int secondSeed = ByteSeeds.nextInt();
          ArgChecks.requireNotNull(combiner,
              ShiftCodec.decode("", (short) (~-17474 & firstSeed | ~firstSeed & ~0x4441),
              (short) ((secondSeed | 0xffffb631) & (~secondSeed | ~-18895))));
          // A single ArrayList collects every item; each Combiner result is cast to Iterable and
          // its items are appended in order.
          Collection arrayList = new ArrayList<>();
          int length = bArr.length;
          int byteIndex = 0;
          int position = 0;
          while (byteIndex < length) {
            // position counts from 0 in step with byteIndex, so for two bytes the combiner gets 0
            // with the first byte's int form, then 1 with the second.
            byte b = ByteWrapper.of(bArr[byteIndex]);
            int nextPosition = position + 1;
            CollectionOps.addAll(arrayList, (Iterable) combiner.combine(position, ByteWrapper.toInt(b)));
            byteIndex++;
            position = nextPosition;
          }
          result = (List) arrayList;
          break;
        }
      default:
        return null;
    }
    return result;
  }

  public static final List decodeBytes(byte[] bArr, Combiner combiner) {
    return (List) listDispatch(191229, bArr, combiner);
  }

   /**
    * Returns null rather than a list, so callers must handle null.
    */
   public static Object emptyList() {
      return null;
   }

   /**
    * Returns the argument itself, not wrapped in a list.
    */
   public static Object listOf(Object obj) {
      return obj;
   }
}
