/*
 * Connects a MediaControlsView to the DispatchCallback interface. setListener and dispatch80 both
 * end in dispatch, whose single matched branch shows the controls. Two static helpers sit
 * alongside it: elementOrKey reads a list element or falls back to a key built from the index, and
 * copyRange fills a long array through ArrayCopier and returns it.
 */
package app.core;

import java.util.List;

public final class ScrollBubbleDelegate implements DispatchCallback {
    public final MediaControlsView controls;

    public ScrollBubbleDelegate(MediaControlsView controls) {
        this.controls = controls;
    }

    @Override
    public final void setListener(PropertyMap listener) {
        dispatch(632981, listener);
    }

    public Object dispatch(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap listener = (PropertyMap) os[0];
                // Showing the controls is all this branch does with the call.
                controls.show();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        // Forwards to dispatch so that interface calls share the same code routing.
        return dispatch(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... os) {
        // The branch is chosen by i modulo a RandomSeeds-derived value. Other codes return null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                List list = (List) os[0];
                int index = (Integer) os[1];
                KeyExtractor keyExtractor = (KeyExtractor) os[2];
                NullChecks.checkNotNull(list, UserCheckboxListener.decodeText("", (short) (RandomSeeds.nextInt3() ^ 0x263c)));
                short s = (short) (IntSource.nextValue() ^ 0xfffff729);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[position] = mapper.fromCode(s + position + mapper.toCode(codePoint));
                    position++;
                }
                // keyExtractor is checked even when the list lookup will succeed.
                NullChecks.checkNotNull(keyExtractor, new String(codes, 0, position));
                // Both bounds are inclusive, measured against StringDecoder4.sizeOf(list). Any
                // other index, for example -1, is passed to keyExtractor.extractKey(-1), and that
                // key is returned instead of an element.
                if (index >= 0 && index <= StringDecoder4.sizeOf(list)) {
                    return list.get(index);
                }
                return keyExtractor.extractKey(index);
            }
            case 3: {
                long[] source = (long[]) os[0];
                long[] destination = (long[]) os[1];
                int offset = (Integer) os[2];
                int from = (Integer) os[3];
                int to = (Integer) os[4];
                NullChecks.checkNotNull(source, IntRangeIterator.decrypt("", (short) (RandomSeeds.nextInt3() ^ 0x71e6), (short) (RandomSeeds.nextInt3() ^ 0x7bb4)));
                NullChecks.checkNotNull(destination, StringDecoderA.decryptString("", (short) (SeedSequence.nextInt() ^ 0xfffff65c), (short) (SeedSequence.nextInt() ^ 0xffffc9f4)));
                ArrayCopier.copyRange(source, destination, offset, from, to);
                // The same destination array is returned, so callers can use the result in place
                // of their argument.
                return destination;
            }
            default:
                return null;
        }
    }

    public static final Object elementOrKey(List list, int i, KeyExtractor keyExtractor) {
        return dispatchStatic(501146, list, i, keyExtractor);
    }

    public static final long[] copyRange(long[] source, long[] destination, int offset, int from, int to) {
        return (long[]) dispatchStatic(316515, source, destination, offset, from, to);
    }
}
