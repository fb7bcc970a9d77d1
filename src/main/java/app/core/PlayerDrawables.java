/*
 * Holds drawable resource ids for the player's icons, scrubber parts, option items, focus states
 * and backgrounds as static fields. It also adds two collection helpers that go through
 * dispatchCollections: getDefaultSet returns the shared EmptyItemSet.EMPTY, and anyMatch reports
 * whether any element of an Iterable satisfies a predicate. The branch is the opcode's remainder
 * against a seed-mixed divisor, and an unmatched remainder returns null.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Drawables used by the player
 * */
public class PlayerDrawables {

    /**
     * These ids are plain static fields, not final, so they can be reassigned at runtime and
     * readers see the current value.
     */
    public static int pauseIcon = R.drawable.ic_pause_24dp;
    public static int onFocusedTextSelector = R.drawable.player_on_focused_text_selector;
    public static int captionBackground = R.drawable.caption_background;
    public static int scrubberPrimary = R.drawable.default_scrubber_primary;
    public static int optionRadioChecked = R.drawable.player_option_radiobutton_checked;
    public static int filmIcon = R.drawable.ic_film;
    public static int playArrowIcon = R.drawable.ic_play_arrow_24dp;
    public static int optionItemBackground = R.drawable.player_option_item_bg;
    public static int liveIndicator = R.drawable.player_live_indicator;
    public static int scrubberTrack = R.drawable.default_scrubber_track;
    public static int defaultVideoStill = R.drawable.default_video_still;
    public static int optionItemButton = R.drawable.player_option_item_button;
    public static int scrubberSecondary = R.drawable.default_scrubber_secondary;
    public static int onFocusedSelector = R.drawable.player_on_focused_selector;
    public static int scrubberThumb = R.drawable.default_scrubber_thumb;
    public static int optionRadioUnchecked = R.drawable.player_option_radiobutton_unchecked;
    public static int transparency = R.drawable.transparency;
    public static int scrubber = R.drawable.scrubber;
    public static int onFocusedShape = R.drawable.player_on_focused_shape;
    public static int scrubberProgressHorizontal = R.drawable.default_scrubber_progress_horizontal;
    public static int optionItemText = R.drawable.player_option_item_text;
    public static int transparencyTileable = R.drawable.transparency_tileable;

    public static final Set getDefaultSet() {
        return (Set) dispatchCollections(600056);
    }

    public static final boolean anyMatch(Iterable iterable, KeyExtractor keyExtractor) {
        return (Boolean) dispatchCollections(211011, new Object[]{iterable, keyExtractor});
    }

    public static Object dispatchCollections(int opCode, Object... params) {
        int seed = RandomSeeds.nextInt3();
        switch (opCode % (0x7c9f1820 ^ seed)) {
            case 2:
                // Returns the one shared EmptyItemSet.EMPTY instance rather than a new set.
                return (Set) EmptyItemSet.EMPTY;
            case 3:
                Iterable iterable = (Iterable) params[0];
                KeyExtractor keyExtractor = (KeyExtractor) params[1];
                int a45 = Sequence.nextInt();
                short val26 = (short) ((a45 | 0xffffae42) & (~a45 | ~-20926));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Each code point is lowered by val26 plus its position; count advances by
                    // one, since (c & 1) + (c | 1) equals c + 1.
                    codes[count] = mapper.encode(mapper.decode(codePoint) - (val26 + count));
                    count = (count & 1) + (count | 1);
                }
                NodeMap.requireNonNull(iterable, new String(codes, 0, count));
                short val27 = (short) (RandomSource.nextInt2() ^ 0xffffb8a6);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.decode(codePoint);
                    // The carry loop adds count2 to twice val27, so each code point is lowered by
                    // 2 * val27 + count2.
                    int offset = val27 + val27;
                    int carry = count2;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codes2[count2] = mapper.encode(value - offset);
                    count2 = (count2 & 1) + (count2 | 1);
                }
                NodeMap.requireNonNull(keyExtractor, new String(codes2, 0, count2));
                // A Collection that reports itself empty returns false without iterating; any
                // other iterable is walked.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    // Stops at the first element the predicate accepts, so later elements are
                    // never checked: [1, 4, 5] with an is-even predicate returns true after 1 and
                    // 4, and an exhausted iterator returns false.
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                    } while (!((Boolean) keyExtractor.extractKey(iterator.next())).booleanValue());
                    return true;
                }
                return false;
        }
        return null;
    }

}
