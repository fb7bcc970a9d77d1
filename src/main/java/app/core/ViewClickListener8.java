/*
 * Forwards clicks on a view to a CustomKeyboardView as key input. Two static helpers are also
 * offered: one groups the characters of a sequence into lists inside a caller-supplied map, and
 * the other slices a short array by an IndexRange. The instance and static entry points each pass
 * a tag through a switch reduced by a runtime key, and tags matching no case return null. Each
 * helper null-checks its arguments in order before doing any work, so a null argument fails before
 * the map is changed.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ViewClickListener8 implements View.OnClickListener{

    /**
     * Keyboard view that receives each click, set once at construction.
     */
    public final CustomKeyboardView viewhandler2;

    public ViewClickListener8(CustomKeyboardView viewhandler2) {
        this.viewhandler2 = viewhandler2;
    }
    @Override
    public void onClick(View view) {
        handleClick(365906,view);


    }

    public Object dispatch(int a, Object... p) {
        return handleClick(a, p);
    }

    private Object handleClick(int SMA1, Object... args) {
        // Case labels are taken modulo a runtime key.
        switch (SMA1 % (0x7c9f1820 ^ RuntimeKey.value())) {
            case 3236: {
                // Every matched click sends the same fixed input code, with a null third argument,
                // whichever view was clicked.
                CustomKeyboardView.handleKeyInput(viewhandler2, 4, null);

                return null;

            }
            default:
                return null;
        }
    }
    /**
     * Returns the same map it was given after filling it, so a caller can pass an existing map and
     * add to its groups.
     */
    public static final Map groupChars(CharSequence cs, Map map, KeyExtractor keySelector, KeyExtractor valueTransform) {
        return (Map)dispatchStatic(151664,cs,map,keySelector,valueTransform);
    }

    public static final short[] sliceShortArray(short[] array, IndexRange range) {
        return (short[]) dispatchStatic(580275, array, range);
    }

    public static Object dispatchStatic(int SMA1, Object... args) {
        Object result;
        switch (SMA1 % (0x7c9f1820 ^ RuntimeKey.value())) {
            // The arguments are, in order, the sequence, the map, the key selector and the value
            // transform. The result is the caller's map, returned as is.
            case 2: {
                CharSequence cs = (CharSequence) args[0];
                Map map = (Map) args[1];
                result = map;
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                KeyExtractor keyExtractor2 = (KeyExtractor) args[3];
                int k1 = OffsetSource.value();
                NullChecks.check(cs, TextDecoder.decode("", (short) (k1 ^ 0xffff86d5),
                        (short) (OffsetSource.value() ^ 0xffff9c5b)));

                short s = (short) (SaltSource.value() ^ 0x2226);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codes[n] = codec.fromValue(codec.toValue(codePoint) - (s ^ n));
                    n++;
                }
                NullChecks.check(map, new String(codes, 0, n));

                short s1 = (short) (RuntimeKey.value() ^ 0x42b6);
                short s2 = (short) (RuntimeKey.value() ^ 0x4cea);
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short key = ShortKeyTable.KEYS[n2 % ShortKeyTable.KEYS.length];
                    codes2[n2] = codec.fromValue((key ^ (s1 + s1 + n2 * s2)) + value);
                    n2++;
                }
                NullChecks.check(keyExtractor, new String(codes2, 0, n2));

                short s3 = (short) (BiasSource.value() ^ 0xffff88a2);
                short s4 = (short) (BiasSource.value() ^ 0xffffcc6e);
                int[] codes3 = new int["".length()];
                CodePointCursor cursor3 = new CodePointCursor("");
                int n3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    codes3[n3] = codec.fromValue(s3 + n3 + value + s4);
                    n3++;
                }
                NullChecks.check(keyExtractor2, new String(codes3, 0, n3));

                // Each character is keyed by the first selector, and its transformed value is
                // appended to that key's list. With identity selectors, aba and an empty map give
                // {a=[a, a], b=[b]}. Lists keep sequence order, and an empty sequence leaves the
                // map unchanged.
                int i = 0;
                while (i < cs.length()) {
                    char element = cs.charAt(i);
                    Object key = keyExtractor.extractKey(element);
                    Object group = map.get(key);
                    // A key that is absent, or already mapped to null, gets a fresh ArrayList
                    // stored under it.
                    if (group == null) {
                        group = (List) new ArrayList();
                        map.put(key, group);
                    }
                    List list = (List) group;
                    list.add(keyExtractor2.extractKey(Character.valueOf(element)));
                    i += 1;
                }
                break;
            }
            case 3: {
                short[] array = (short[]) args[0];
                IndexRange range = (IndexRange) args[1];
                int k1 = ShiftSource.value();
                int k2 = ShiftSource.value();
                NullChecks.check(array, NameDecoder.decode("", (short) (k1 ^ 0x703f),
                        (short) (k2 ^ 0x243a)));
                int k3 = SaltSource.value();
                int k4 = SaltSource.value();
                NullChecks.check(range, ParamDecoder.decode("", (short) (k3 ^ 0x7153),
                        (short) (k4 ^ 0x59a2)));
                // Slicing is delegated to ArraySlices, and its result is null-checked before it is
                // returned.
                result = ArraySlices.slice(array, range);
                int k5 = RuntimeKey.value();
                NullChecks.check(result, ResultDecoder.decode("", (short) (k5 ^ 0x5ffa)));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static long seedA = -1957813281749686898L;
    public static long seedB = 2672739326310051084L;

}
