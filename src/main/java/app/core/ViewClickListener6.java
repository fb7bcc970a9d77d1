/*
 * Handles clicks for an OverviewActivity2 by calling its onNextClicked. It also offers two static
 * helpers: checkRange rejects a length outside bounds built from constant bit arithmetic, and
 * wrapTarget null-checks an ElementIterable and wraps it with the shared RandomSource2 instance.
 * onClick and wrapTarget each pass a fixed key to their own switch, and both switches return null
 * for keys they do not handle.
 */
package app.core;

import android.view.View;

public class ViewClickListener6 implements View.OnClickListener {
    public static long seedA = 8465401857522493082L;
    public static long seedB = -5331524057054083935L;
    public final OverviewActivity2 owner;

    public ViewClickListener6(OverviewActivity2 owner) {
        this.owner = owner;
    }

    public static void checkRange(int length) {
        // Both bounds come from the constant expressions in these lines. Lengths between them
        // pass; anything else throws IllegalArgumentException with no message.
        int i1 = ((0x15B4B9DA | 0x45227BDB) & (~364165594 | ~1159887835));
        int i2 = ((~1352057598 & i1) | (~i1 & 0x5096C2FE));
        if (length > i2 || length < ((0x29E06BE8 | 0x730BD747) & (~702573544 | ~1930155847) ^ 0x5AEBBCAD)) {
            throw new IllegalArgumentException();
        }
    }

    public static final ElementIterable wrapTarget(ElementIterable target) {
        return (ElementIterable) dispatchStatic(369267, target);
    }

    // Calls are routed by a key taken modulo a value derived from a runtime seed.
    public static Object dispatchStatic(int magic, Object... args) {
        switch (magic % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                ElementIterable target = (ElementIterable) args[0];
                int i = SeedStore.classSeed();
                // target is checked against null twice before use, and the shared RandomSource2
                // instance is checked after its message text is built.
                MessageTask.checkNotNull(target, StringDecoderA.decryptString("", (short) ((i | 0xFFFFD5CC) & (~i | ~-10804)), (short) (SeedStore.classSeed() ^ 0xFFFF8E00)));
                RandomSource2 random = (RandomSource2) RandomSource2.instance;
                int i2 = SeedState.getSeedIndex();
                MessageTask.checkNotNull(target, ReduceSingleObserver.decodeText("", (short) ((i2 | 0x61DA) & (~i2 | ~25050))));
                int i3 = SeedState.getSeedIndex();
                short baseKey = (short) ((i3 | 0x2E4C) & (~i3 | ~11852));
                short step = (short) (SeedState.getSeedIndex() ^ 0x6824);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int position = 0;
                // Decodes each character with a table key mixed with a position-dependent mask.
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase cipher = CodecBase.forCode(code);
                    int critical = cipher.encodeStep(code);
                    short[] decodeTable = KeyTable.values;
                    // The mask combines twice baseKey with position * step, and the table entry is
                    // picked cyclically by position % decodeTable.length, so with a table of
                    // length four, positions 0 and 4 use the same entry.
                    int mask = baseKey + baseKey + position * step;
                    int key = decodeTable[position % decodeTable.length] ^ mask;
                    codes[position] = cipher.decodeStep((key & critical) + (key | critical));
                    // (position & 1) + (position | 1) equals position + 1.
                    position = (position & 1) + (position | 1);
                }
                MessageTask.checkNotNull(random, new String(codes, 0, position));
                // The wrapper is built from target, the random source and a null third argument,
                // then passed through Wrapper4.wrap.
                return Wrapper4.wrap((Combiner) new WrapperImpl(target, random, null));
            }
            default:
                return null;
        }
    }

    private Object dispatchClick(int magic, Object... args) {
        switch (magic % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) args[0];
                // The clicked view is not passed on; the owner's onNextClicked is called whichever
                // view fired.
                this.owner.onNextClicked();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatchClick(656042, v);
    }

    public Object dispatch(int i, Object... objects) {
        return dispatchClick(i, objects);
    }
}
