/*
 * Reacts to a choice in a dialog by recording the chosen position on a CaptionsPresenter and
 * asking it to select that track. A static helper maps each byte of an array to a derived value.
 * The instance and static entry points each pass a tag through a switch reduced by a runtime key,
 * and tags that match no case return null.
 */
package app.core;

import android.content.DialogInterface;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {

        /**
         * Presenter that receives the selection; this listener only writes to it.
         */
        public final CaptionsPresenter holder;

        public ChoiceClickListener(CaptionsPresenter holder) {
            this.holder = holder;
        }

        public static Object dispatchStatic(int SMA1, Object... args) {
            // Case labels are taken modulo a runtime key.
            switch (SMA1 % (0x7c9f1820 ^ RuntimeKey.value())) {
                case 2: {
                    // The arguments arrive as the bytes, then the selector. Both are null-checked
                    // before any map is allocated, so a null fails early.
                    byte[] bytes = (byte[]) args[0];
                    KeyExtractor valueSelector = (KeyExtractor) args[1];
                    int k1 = SaltSource.value();
                    NullChecks.check(bytes, MessageDecoder.decode("", (short) (k1 ^ 0x3bfe)));
                    short s = (short) (OffsetSource.value() ^ 0xffffded1);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        codes[n] = codec.fromValue(s + n + value);
                        n++;
                    }
                    NullChecks.check(valueSelector, new String(codes, 0, n));
                    // Capacity is sized from the array length by CollectionSizes and is raised to
                    // at least 16, so an empty array still yields an empty map of capacity 16.
                    int capacity = CollectionSizes.mapCapacity(bytes.length);
                    LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    // Each byte is boxed as a Byte key. A repeated byte replaces its value, but
                    // LinkedHashMap keeps first-insertion order, so it stays where it first
                    // appeared: [3, 1, 3] gives keys 3 then 1.
                    for (byte b : bytes) {
                        map.put(b, valueSelector.extractKey(b));
                    }
                    return map;
                }
                default:
                    return null;
            }
        }

        public static final Map associateBytes(byte[] bytes, KeyExtractor valueSelector) {
            return (Map) dispatchStatic(105506, bytes, valueSelector);
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            handleClick(319747, dialog, which);
        }

        public Object dispatch(int a, Object... p) {
            return handleClick(a, p);
        }

        private Object handleClick(int SMA1, Object... args) {
            switch (SMA1 % (0x7c9f1820 ^ RuntimeKey.value())) {
                case 3235: {
                    // args[0] is the dialog and args[1] the clicked position. The index is stored
                    // before selectTrack runs, so the presenter already holds it during that call.
                    int i = (Integer) args[1];
                    holder.selectedIndex = i;
                    holder.selectTrack(i);
                    return null;
                }
                default:
                    return null;
            }
        }
    }
