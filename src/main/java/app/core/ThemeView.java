/*
 * Builds the full-screen control for a playlist player: a button item with two menu entries, enter
 * and exit full screen, each with its own drawable taken from the layout. The constructor
 * registers one shared PlayerEventListener2 under four keys, and a MappedCollection and a
 * ResultHolder2 under one key each, then calls reset(). getSize reports 8 once the player is
 * ready, and getPosition reflects the adapter's current full-screen state.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class ThemeView extends AbstractButtonItem {
    /**
     * Assigned once in the static block below from a seed-dependent decode, so its value is fixed
     * when the class loads.
     */
    public static final String DEFAULT_TEXT;

    static {
        int seed = SeedGenerator.getSeed();
        DEFAULT_TEXT = LabelDecoder.decode("", (short) (~20333 & seed | ~seed & 0x4f6d));
    }

    /**
     * getPosition returns these values: 1 while in full screen, 0 otherwise. This matches the
     * order of the items, with enter at index 0 and exit at index 1.
     */
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;

    public ThemeView(final Context context, final PlaylistPlayerView pv, final StyledLinearLayout layout,
            final Typeface typeface) {
        // items is inherited, so entries can only be added after the super call, which passes
        // fullScreenId as this item's id.
        super(context, pv, layout, PlayerControls2.fullScreenId, typeface);
        Drawable backgroundDrawable = layout.getDrawable(StyledLinearLayout.ATTR_DRAWABLE_BACKGROUND);
        Drawable dividerDrawable = layout.getDrawable(StyledLinearLayout.ATTR_DRAWABLE_DIVIDER);
        items.add(new MenuItem2(context, PlayerStringIds.enterFullScreen,
                PlayerStringIds.enterFullScreenDesc,
                backgroundDrawable,
                BooleanSingleWrapper.decryptString("", (short) (RandomSeeds.nextInt3() ^ 0x4110))));
        items.add(new MenuItem2(context, PlayerStringIds.exitFullScreen,
                PlayerStringIds.exitFullScreenDesc,
                dividerDrawable,
                Pair4.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe874))));

        // This one listener instance receives all four subscriptions below; its second constructor
        // argument is null.
        PlayerEventListener2 listener = new PlayerEventListener2(this, null);

        // decodes the first registration key
        int firstSeed = MersenneTwisterRandom.randomInt();
        short firstOffset = (short) ((firstSeed | 0xfffff588) & (~firstSeed | ~-2680));
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstCount = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] key = DecodeTable.KEY;
            short keyPart = key[firstCount % key.length];
            int doubled = firstOffset + firstOffset;
            // + binds tighter than ^, so this is keyPart ^ (doubled + firstCount); the next line's
            // (mask & value) + (mask | value) is simply mask + value.
            int mask = keyPart ^ (doubled & firstCount) + (doubled | firstCount);
            firstCodes[firstCount] = mapper.fromValue((mask & value) + (mask | value));
            // Advances by one, since (n & 1) + (n | 1) == n + 1.
            firstCount = (firstCount & 1) + (firstCount | 1);
        }
        addSubscription(new String(firstCodes, 0, firstCount), listener);

        // decodes the second registration key
        int secondSeed = SeedState.getSeedIndex();
        short secondOffset = (short) (~24876 & secondSeed | ~secondSeed & 0x612c);
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondCount = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            secondCodes[secondCount] = mapper.fromValue(value - (secondOffset + secondCount));
            secondCount++;
        }
        addSubscription(new String(secondCodes, 0, secondCount), listener);

        int thirdSeed = SeedState.getSeedIndex();
        addSubscription(UserCheckboxListener.decodeText("", (short) ((thirdSeed | 0x7d8c) & (~thirdSeed | ~32140))), listener);
        int fourthSeed = RandomSource.nextInt2();
        addSubscription(ResourceStrings.decodeText("", (short) (~-11504 & fourthSeed | ~fourthSeed & ~0x2cef)), listener);

        MappedCollection visibilityListener = new MappedCollection(this);
        // decodes the key for the visibility listener
        short fifthOffset = (short) (Sequence.nextInt() ^ 0xffffc5f5);
        short fifthShift = (short) (Sequence.nextInt() ^ 0xffff89f7);
        int[] fifthCodes = new int["".length()];
        CodePointReader fifthReader = new CodePointReader("");
        int fifthCount = 0;
        while (fifthReader.hasNext()) {
            int codePoint = fifthReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int shifted = (fifthOffset & fifthCount) + (fifthOffset | fifthCount);
            // (shifted & value) + (shifted | value) is shifted + value, so each character moves by
            // fifthOffset + fifthCount - fifthShift.
            fifthCodes[fifthCount] = mapper.fromValue((shifted & value) + (shifted | value) - fifthShift);
            fifthCount++;
        }
        addSubscription(new String(fifthCodes, 0, fifthCount), visibilityListener);

        ResultHolder2 resultHolder = new ResultHolder2(this);
        int sixthSeed = MersenneTwisterRandom.randomInt();
        int seventhSeed = MersenneTwisterRandom.randomInt();
        addSubscription(ThreadExecutor4.decodeText("", (short) (~-29203 & sixthSeed | ~sixthSeed & ~0x7212),
                (short) (~-5966 & seventhSeed | ~seventhSeed & ~0x174d)), resultHolder);

        // reset() runs last, after every menu item and subscription is in place.
        reset();
    }

    @Override
    public int getSize() {
        // The result depends on the player's readiness at call time, so it can change between
        // calls: 8 while ready, otherwise the inherited size.
        if (adapter.getPlayer().isReady()) {
            return 8;
        } else {
            return super.getSize();
        }
    }

    @Override
    public int getPosition() {
        // Reads the adapter's live full-screen state on each call rather than caching it.
        return adapter.getFullscreenState().isFullscreen() ?  FLAG_ON: FLAG_OFF;
    }
}
