/*
 * Holds drawable resource ids copied from several library R classes into public static fields, and
 * offers two array helpers, zip and copyBytes, whose work is done inside one static handle method.
 * Each helper packs its arguments into an Object array and passes a fixed method id. handle
 * reduces that id modulo a value derived from Random.getRawInt() and switches on the remainder.
 * Case 2 builds a zipped list, case 3 null-checks two byte arrays and copies between them, and any
 * other remainder returns null without doing anything.
 */
package app.core;

import com.airbnb.lottie.R;

import java.util.ArrayList;
import java.util.List;

/** Drawable resource ids taken from library R classes, plus array helpers
 *  that are served by a dispatcher. */
public class DrawableIds {

	/**
	 * Each id field is static but not final, so it is read once from the library constant when
	 * this class is initialized. A later assignment changes what callers of this class see, but
	 * the R constant it came from stays the same.
	 */
	public static int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;

	public static int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;

	/**
	 * This id and the other notification ones marked androidx.core come from androidx.core.R
	 * rather than from the imported R class.
	 */
	public static int notification_tile_bg = androidx.core.R.drawable.notification_tile_bg;

	public static int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;

	/**
	 * This field, and the notification_bg, notification_bg_low and icon background fields marked
	 * the same way, read androidx.media.R instead of the imported R.
	 */
	public static int notification_template_icon_bg = androidx.media.R.drawable.notification_template_icon_bg;

	public static int abc_ratingbar_material = R.drawable.abc_ratingbar_material;

	public static int abc_text_select_handle_left_mtrl_light = R.drawable.abc_text_select_handle_left_mtrl_light;

	public static int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;

	public static int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;

	public static int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;

	public static int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;

	public static int notification_bg_low = androidx.media.R.drawable.notification_bg_low;

	public static int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;

	public static int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;

	public static int abc_dialog_material_background = R.drawable.abc_dialog_material_background;

	public static int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;

	public static int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;

	/**
	 * The btn_checkbox and btn_radio fields take their ids from androidx.appcompat.R, not from the
	 * imported R.
	 */
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = androidx.appcompat.R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;

	public static int abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp;

	public static int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;

	public static int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;

	public static int abc_ic_clear_material = R.drawable.abc_ic_clear_material;

	public static int abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp;

	public static int abc_btn_colored_material = R.drawable.abc_btn_colored_material;

	public static int notification_template_icon_low_bg = androidx.media.R.drawable.notification_template_icon_low_bg;

	public static int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;

	public static int notification_bg_low_pressed = androidx.core.R.drawable.notification_bg_low_pressed;

	public static int abc_btn_radio_material = R.drawable.abc_btn_radio_material;

	public static int notify_panel_notification_icon_bg = androidx.core.R.drawable.notify_panel_notification_icon_bg;

	public static int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;

	public static int tooltip_frame_light = R.drawable.tooltip_frame_light;

	public static int abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp;

	public static int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;

	public static int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;

	public static int abc_ic_star_half_black_48dp = R.drawable.abc_ic_star_half_black_48dp;

	public static int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;

	public static int abc_text_select_handle_right_mtrl_light = R.drawable.abc_text_select_handle_right_mtrl_light;

	public static int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;

	public static int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;

	public static int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;

	public static int abc_text_select_handle_left_mtrl_dark = R.drawable.abc_text_select_handle_left_mtrl_dark;

	public static int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;

	public static int abc_text_select_handle_right_mtrl_dark = R.drawable.abc_text_select_handle_right_mtrl_dark;

	public static int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;

	public static int btn_checkbox_unchecked_mtrl = androidx.appcompat.R.drawable.btn_checkbox_unchecked_mtrl;

	public static int abc_btn_check_material = R.drawable.abc_btn_check_material;

	public static int notification_bg_normal = androidx.core.R.drawable.notification_bg_normal;

	/**
	 * This field and abc_btn_check_material_anim read com.google.firebase.perf.R, the only fields
	 * here that use that class.
	 */
	public static int abc_btn_radio_material_anim = com.google.firebase.perf.R.drawable.abc_btn_radio_material_anim;

	public static int tooltip_frame_dark = R.drawable.tooltip_frame_dark;

	public static int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;

	public static int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;

	public static int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;

	public static int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

	public static int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;

	public static int notification_bg = androidx.media.R.drawable.notification_bg;

	public static int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;

	public static int notification_bg_low_normal = androidx.core.R.drawable.notification_bg_low_normal;

	public static int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;

	public static int btn_checkbox_checked_mtrl = androidx.appcompat.R.drawable.btn_checkbox_checked_mtrl;

	public static int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;

	public static int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;

	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = androidx.appcompat.R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;

	public static int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;

	public static int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;

	public static int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

	public static int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;

	public static int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;

	public static int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;

	public static int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;

	public static int abc_control_background_material = R.drawable.abc_control_background_material;

	public static int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;

	public static int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;

	public static int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;

	public static int abc_textfield_search_material = R.drawable.abc_textfield_search_material;

	public static int btn_radio_off_mtrl = androidx.appcompat.R.drawable.btn_radio_off_mtrl;

	public static int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;

	public static int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;

	public static int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;

	public static int btn_radio_on_mtrl = androidx.appcompat.R.drawable.btn_radio_on_mtrl;

	public static int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;

	public static int abc_vector_test = R.drawable.abc_vector_test;

	public static int btn_radio_on_to_off_mtrl_animation = androidx.appcompat.R.drawable.btn_radio_on_to_off_mtrl_animation;

	public static int abc_list_focused_holo = R.drawable.abc_list_focused_holo;

	public static int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;

	public static int notification_icon_background = androidx.media.R.drawable.notification_icon_background;

	public static int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;

	public static int abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp;

	public static int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;

	public static int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;

	public static int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;

	public static int btn_radio_off_to_on_mtrl_animation = androidx.appcompat.R.drawable.btn_radio_off_to_on_mtrl_animation;

	/**
	 * This field reads androidx.appcompat.R, while the similarly named abc_list_divider_mtrl_alpha
	 * reads the imported R.
	 */
	public static int abc_list_divider_material = androidx.appcompat.R.drawable.abc_list_divider_material;

	public static int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;

	public static int abc_btn_check_material_anim = com.google.firebase.perf.R.drawable.abc_btn_check_material_anim;

	public static int notification_bg_normal_pressed = androidx.core.R.drawable.notification_bg_normal_pressed;

	public static int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;

	public static int abc_text_select_handle_middle_mtrl_light = R.drawable.abc_text_select_handle_middle_mtrl_light;

	public static int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;

	public static int abc_text_cursor_material = R.drawable.abc_text_cursor_material;

	public static int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;

	public static int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;

	public static int abc_edit_text_material = R.drawable.abc_edit_text_material;

	public static int abc_text_select_handle_middle_mtrl_dark = R.drawable.abc_text_select_handle_middle_mtrl_dark;

	public static int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;

	public static int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

	public static int notification_action_background = androidx.core.R.drawable.notification_action_background;

	public static int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

	public static int abc_ic_star_black_48dp = R.drawable.abc_ic_star_black_48dp;

	/**
	 * Returns whatever handle returns, cast to List. When the computed remainder does not select
	 * the zip case, the result is null rather than an empty list.
	 */
	public static final List zip(long[] values, Iterable other) {
		return (List) handle(171446, values, other);
	}

	/**
	 * Has no return value, so when handle takes its default branch nothing is copied and the
	 * caller gets no signal that this happened.
	 */
	public static final void copyBytes(byte[] source, int sourceStart, byte[] destination, int destinationStart, int count) {
		handle(540711, source, sourceStart, destination, destinationStart, count);
	}

	/**
	 * The divisor is recomputed on every call from Random.getRawInt(), so the case reached for a
	 * given methodId depends on that value at call time. Only the two cases below do any work.
	 */
	public static Object handle(int methodId, Object ... args) {
		// Stays null unless the zip case assigns it. The copy case leaves it null, so copyBytes
		// always receives null back.
		List result = null;
		switch (methodId % (0x7c9f1820 ^ Random.getRawInt())) {
			case 2 :
			{
				long[] values = (long[]) args[0];
				Iterable other = (Iterable) args[1];
				// Both inputs are checked before any allocation, so a null array or iterable fails
				// here rather than inside the loop.
				NullChecks.checkParameter(values, NameDecoder.decode("", (short) (KeySeed.getRawInt() ^ 0xffff89bc)));
				int key = Random.getRawInt();
				NullChecks.checkParameter(other, LabelDecoder.decode("", (short) ((key | 0x6a13) & (~key | ~27155))));
				int length = values.length;
				// The initial capacity is the smaller of the iterable's size hint (10 is passed as
				// the default) and the array length. For example, a 3-element array with a
				// 5-element list gives a capacity of 3.
				ArrayList pairs = new ArrayList<>(Math.min(Iterables.sizeOrDefault(other, 10), length));
				int index = 0;
				// The loop stops at whichever input runs out first, so the list holds the smaller
				// of the two sizes. For example, values {7, 8} with other [a, b, c] yields [(7,
				// a), (8, b)] and leaves c unread.
				for (Object element : other) {
					if (index >= length) {
						break;
					}
					// The long is boxed to Long so it can sit in the Object-typed pair.
					Long value = values[index];
					pairs.add(new ValuePair(value, element));
					index++;
				}
				result = (List) pairs;
				break;
			}
			case 3 :
			{
				byte[] source = (byte[]) args[0];
				int sourceStart = (Integer) args[1];
				byte[] destination = (byte[]) args[2];
				int destinationStart = (Integer) args[3];
				int count = (Integer) args[4];
				// This key, together with the constants below, makes the short passed to the
				// decoder for the source array's null-check message.
				int key = MaskSeed.getRawInt();
				ParamChecks.requireNonNull(source, TextDecoder.decode("", (short) ((key | 0xffffe656) & (~key | ~-6570))));
				int seed = KeySeed.getRawInt();
				short shift = (short) ((seed | 0xffffde44) & (~seed | ~-8636));
				// the check message for the destination is decoded inline
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int position = 0;
				while (cursor.hasNext()) {
					int current = cursor.next();
					CharMapper mapper = CharMapper.forChar(current);
					int code = mapper.toCode(current);
					// (x & x) + (x | x) equals x + x, so the starting offset is twice the shift.
					int offset = (shift & shift) + (shift | shift);
					int carry = position;
					// Adds position to offset without the + operator. XOR gives the sum without
					// carries, and AND shifted left gives the carries, repeated until none remain.
					// For example, offset 6 and position 3 go through (5, 4), then (1, 8), then
					// (9, 0), ending at 9 = 6 + 3.
					while (carry != 0) {
						int sum = offset ^ carry;
						carry = (offset & carry) << 1;
						offset = sum;
					}
					// Each character's code is lowered by an offset that grows by one per
					// position, then mapped back to a character.
					codes[position] = mapper.fromCode(code - offset);
					position++;
				}
				// The destination is checked only after the source, so with both null the source's
				// message is the one reported.
				ParamChecks.requireNonNull(destination, new String(codes, 0, position));
				// System.arraycopy throws IndexOutOfBoundsException for a negative count or start,
				// or for a range past either array's end. It copies nothing when count is 0 and
				// handles overlapping ranges within the same array correctly.
				System.arraycopy(source, sourceStart, destination, destinationStart, count);
				break;
			}
			default :
			{
				// Returns directly, skipping the shared return below. The result is null either
				// way.
				return null;
			}
		}
		return result;
	}

}
