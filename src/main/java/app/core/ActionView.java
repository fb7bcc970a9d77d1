/*
 * Defines a button item for a playlist player's options. The constructor adds one menu item wired
 * to a shared click listener, registers two subscription handlers under keys built at runtime, and
 * sets the enabled and restored flags. enabled needs a parent that is not in edit mode and a
 * context that TourOverlay reports as a television; restored comes from a saved Bundle. A private
 * handle method answers indexed requests: one case computes 0 or 8 from the three flags, and
 * unmatched indices go to the superclass dispatch.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

public class ActionView extends AbstractButtonItem {
    public boolean enabled;
    public boolean expanded;
    public boolean restored;
    /**
     * Created once per instance with a reference back to it, and the same listener object is
     * handed to the menu item in the constructor.
     */
    public View.OnClickListener clickListener = new ViewClickListener10(this);
    public static final String TAG;

    static {
        int seed = SeedStore.classSeed();
        short base = (short) (seed ^ 0xffffaca6);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int count = 0;
        // Builds TAG one character at a time. Each character is run through the CodecBase chosen
        // for it, then offset by (base + base + position) XORed with the KeyTable entry at
        // position modulo the table length, then decoded back. For example, at position 3 with a
        // table of length 2, the entry at index 1 is used.
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int encoded = codec.encodeStep(ch);
            short[] key = KeyTable.VALUES;
            short keyValue = key[count % key.length];
            int shift = base + base + count;
            codes[count] = codec.decodeStep((shift ^ keyValue) + encoded);
            count++;
        }
        TAG = new String(codes, 0, count);
    }

    public ActionView(Context ctx, PlaylistPlayerView parent, StyledLinearLayout attrs, Typeface typeface, Bundle state) {
        super(ctx, parent, attrs, PlayerControls2.playerOptionsViewId, typeface);
        Drawable drawable = attrs.getDrawable(StyledLinearLayout.ATTR_DRAWABLE_BOTTOM);
        this.items.add(new MenuItem2(ctx, PlayerStringIds.playerOptions, PlayerStringIds.playerOptionsDesc, drawable, this.clickListener));
        ListResultHandler listHandler = new ListResultHandler(this);
        int seed = SeedStore.classSeed();
        // The mask expression keeps the bits where seed and 0x3db7 agree, so base is the bitwise
        // complement of seed XOR 0x3db7, cut to 16 bits.
        short base = (short) (0x3db7 & seed | ~seed & ~0x3db7);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            // Each character's encoded step is lowered by base plus its position. Two equal
            // characters at positions 0 and 1 are therefore shifted by base and base + 1.
            codes[count] = codec.decodeStep(codec.encodeStep(ch) - (base + count));
            count++;
        }
        // Registers the list handler and then the click callback, each under its own key produced
        // at runtime.
        replaceSubscription(new String(codes, 0, count), listHandler);
        ClickCallback clickCallback = new ClickCallback(this);
        replaceSubscription(UserCheckboxListener.decode("", (short) (SeedGenerator.getSeed() ^ 0x71a)), clickCallback);
        // enabled is false in the layout editor, and because && short-circuits, the television
        // check never runs there.
        this.enabled = !parent.isInEditMode() && TourOverlay.isTelevision(parent.getContext());
        // Without saved state, restored is forced false. With saved state, it is true only when
        // the built key exists and maps to true, so a missing key yields false.
        if (state != null) {
            int seedIndex = SeedState.getSeedIndex();
            short stateBase = (short) (seedIndex ^ 0x367a);
            int[] stateCodes = new int["".length()];
            StringCharReader stateReader = new StringCharReader("");
            int stateCount = 0;
            while (stateReader.hasNext()) {
                int ch = stateReader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                int encoded = codec.encodeStep(ch);
                stateCodes[stateCount] = codec.decodeStep(stateBase + stateCount + encoded);
                stateCount++;
            }
            String stateKey = new String(stateCodes, 0, stateCount);
            this.restored = state.containsKey(stateKey) && state.getBoolean(stateKey);
        } else {
            this.restored = false;
        }
    }

    /**
     * Reduces the index modulo a value from RandomSeeds.nextInt3() before matching, so the case a
     * public caller reaches depends on that value at call time.
     */
    private Object handle(int index, Object... args) {
        index %= (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Integer result = null;
        switch (index) {
            case 5398:
                result = Integer.valueOf(0);
                return result;
            case 6290:
                // Yields 0 only when enabled is set and at least one of expanded or restored is
                // set. For example, enabled with both others false gives 8.
                result = this.enabled && (this.expanded || this.restored) ? Integer.valueOf(0) : Integer.valueOf(8);
                return result;
        }
        // The superclass receives the reduced index, not the one the caller passed.
        return super.dispatch(index, args);
    }

    @Override
    public int getPosition() {
        // Both getters unbox an Integer, so if the case reached returns null, unboxing throws
        // NullPointerException.
        return ((Integer) handle(77932)).intValue();
    }

    @Override
    public int getSize() {
        return ((Integer) handle(520622)).intValue();
    }

    public Object dispatch(int index, Object... args) {
        return handle(index, args);
    }
}
