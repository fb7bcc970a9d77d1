/*
 * Publishes Android dimension resource ids as public static ints. These are copied from the app's
 * R class, and three come from the androidx.viewpager2 R class. The ids are not pixel sizes and
 * must be resolved through Resources before use. A static dispatch switch serves two helpers:
 * groupByKey, which sorts doubles into lists inside a caller's map, and resolveDimen, which
 * forwards a short to Counter.weight. Each helper passes a call id that dispatch reduces by a
 * divisor read from RandomSeeds.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PlayerDimens {
    /**
     * The fields are not final, so any class in the program can reassign an id. Readers see
     * whatever value was stored last.
     */
    public static int controlTextSizeSmallTv = R.dimen.player_control_text_size_small_tv;
    public static int controlButtonSmallMinWidthTv = R.dimen.player_control_button_small_min_width_tv;
    public static int captioningPreviewHeight = R.dimen.captioning_preview_height;
    public static int optionsTitleTextSizeTv = R.dimen.player_options_title_text_size_tv;
    public static int overscanMarginBottomTv = R.dimen.player_overscan_margin_bottom_tv;
    public static int overscanMarginTopTv = R.dimen.player_overscan_margin_top_tv;
    public static int optionsTitleMarginBottomTv = R.dimen.player_options_title_margin_bottom_tv;
    public static int seekbarStrokeWidth = R.dimen.player_seekbar_stroke_width;
    public static int controlSeekBarTimePadding = R.dimen.player_control_seek_bar_time_padding;
    /**
     * The item_touch_helper dimensions are read from the viewpager2 library's own R class, not the
     * app's.
     */
    public static int itemTouchHelperMaxDragScrollPerFrame = androidx.viewpager2.R.dimen.item_touch_helper_max_drag_scroll_per_frame;
    public static int controlTextSizeTv = R.dimen.player_control_text_size_tv;
    public static int optionsButtonMarginLeftTv = R.dimen.player_options_button_margin_left_tv;
    public static int optionsTitleMarginLeftTv = R.dimen.player_options_title_margin_left_tv;
    public static int overscanMarginRightTv = R.dimen.player_overscan_margin_right_tv;
    public static int itemTouchHelperSwipeEscapeMaxVelocity = androidx.viewpager2.R.dimen.item_touch_helper_swipe_escape_max_velocity;
    public static int liveIndicatorSize = R.dimen.player_live_indicator_size;
    public static int captionsTextSize = R.dimen.captions_text_size;
    public static int optionsTitleMarginTopTv = R.dimen.player_options_title_margin_top_tv;
    public static int optionsWidthTv = R.dimen.player_options_width_tv;
    public static int optionsButtonPaddingTv = R.dimen.player_options_button_padding_tv;
    public static int controlButtonSmallMinHeightTv = R.dimen.player_control_button_small_min_height_tv;
    public static int itemTouchHelperSwipeEscapeVelocity = androidx.viewpager2.R.dimen.item_touch_helper_swipe_escape_velocity;
    public static int overscanMarginLeftTv = R.dimen.player_overscan_margin_left_tv;
    public static int optionsButtonMarginRightTv = R.dimen.player_options_button_margin_right_tv;

    // Routes a call id to its body; the divisor is derived at runtime.
    public static Object dispatch(int n, Object ... objectArray) {
        // The divisor depends on RandomSeeds.nextInt3(), so which body a given id reaches is
        // decided at call time. Unmatched ids return null.
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                // The arguments arrive in the order groupByKey passes them: values, target map,
                // key extractor.
                double[] dArray = (double[])objectArray[0];
                Map map = (Map)objectArray[1];
                KeyExtractor keyExtractor = (KeyExtractor)objectArray[2];
                int seed = SeedGenerator.getSeed();
                int seed1 = SeedGenerator.getSeed();
                // Each of the three arguments is handed to MessageTask.checkNotNull along with a
                // message text built on the spot.
                MessageTask.checkNotNull(dArray, StringUnmasker.unmask("", (short)(~1705 & seed | ~seed & 0x6a9), (short)(~32737 & seed1 | ~seed1 & 0x7fe1)));
                MessageTask.checkNotNull(map, TextUnmasker.unmask("", (short)(SeedStore.classSeed() ^ 0xffff8c77)));
                int seed2 = SeedStore.classSeed();
                short key = (short)(~-1997 & seed2 | ~seed2 & ~0x7cc);
                short step = (short)(SeedStore.classSeed() ^ 0xffff840e);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    short[] keys = KeyTable.values;
                    short tableKey = keys[index % keys.length];
                    // (key & key) + (key | key) equals 2*key. The loop below then adds index*step
                    // to it by XOR and carry.
                    int sum = (key & key) + (key | key);
                    int offset = index * step;
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    // XORs the running value with an entry of KeyTable.values. The table is cycled
                    // with index modulo its length.
                    int mixed = ~sum & tableKey | ~tableKey & sum;
                    while (code != 0) {
                        int next = mixed ^ code;
                        code = (mixed & code) << 1;
                        mixed = next;
                    }
                    codes[index] = codec.decodeStep(mixed);
                    int carry = 1;
                    while (carry != 0) {
                        int next = index ^ carry;
                        carry = (index & carry) << 1;
                        index = next;
                    }
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes, 0, index));
                // Appends each value to the list for its extracted key, creating an ArrayList the
                // first time a key is seen. Existing entries in the map are kept and added to. The
                // same map instance is returned. For example, values {1.2, 2.5, 1.7} with a key
                // that rounds down give {1=[1.2, 1.7], 2=[2.5]}, and each list keeps the input
                // order.
                for (double d : dArray) {
                    Object groupKey = keyExtractor.extractKey(d);
                    Object list = map.get(groupKey);
                    if (list == null) {
                        // A key already mapped to null also gets a new list here, because get
                        // cannot tell that case from an absent key.
                        list = (List)new ArrayList();
                        map.put(groupKey, list);
                    }
                    ((List)list).add(Double.valueOf(d));
                }
                return map;
            }
            case 2: {
                // The short arrives boxed as a Short because resolveDimen passes it through the
                // Object varargs.
                return Counter.weight((Short)objectArray[0]);
            }
        }
        return null;
    }

    public static final int resolveDimen(short s) {
        // Autoboxing turns s into a Short, which is the type the dispatch body casts back to.
        return (Integer)PlayerDimens.dispatch(224198, s);
    }

    public static final Map groupByKey(double[] dArray, Map map, KeyExtractor keyExtractor) {
        return (Map)PlayerDimens.dispatch(402237, dArray, map, keyExtractor);
    }
}
