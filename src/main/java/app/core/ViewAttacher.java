/*
 * Keeps a player view's loading view attached or detached according to which keys a PropertyMap
 * carries. It also supplies static helpers that clamp a long into a range and return a sorted list
 * copy of a double array. setListener and dispatch80 both run updateViewVisibility, and both
 * static helpers run through dispatchStatic. In each switch the case comes from the selector's
 * remainder against a value mixed with RandomSeeds.nextInt3(), and unmatched selectors return
 * null.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ViewAttacher implements DispatchCallback {
    public final PlaylistPlayerView view;

    public ViewAttacher(PlaylistPlayerView view) {
        this.view = view;
    }

    @Override
    public Object dispatch80(int selector, Object ... args) {
        return updateViewVisibility(selector, args);
    }
    
    @Override
	@Default
    public void setListener(PropertyMap properties) {
    	updateViewVisibility(659357, properties);
    }

    private Object updateViewVisibility(int selector, Object ... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: 
            {
                PropertyMap properties = (PropertyMap)args[0];
                // A null loadingView skips all handling, so no add or remove is attempted.
                if (view.loadingView != null) {
                    Map<String, Object> props = properties.properties;
                    int seed1 = SeedGenerator.getSeed();
                    int seed2 = SeedGenerator.getSeed();
                    // Both keys are built at call time from seed values; the loading view is
                    // removed only when neither key is present, so either key alone keeps it
                    // shown.
                    if (!props.containsKey(UuidTypeHandler.decodeString("", (short) ((seed1 | 0x1c23) & (~seed1 | ~7203)),
                            (short) ((seed2 | 0x6abb) & (~seed2 | ~27323))))) {
                        Map<String, Object> props1 = properties.properties;
                        short key = (short) (SeedSequence.nextInt() ^ 0xffffd99d);
                        int seed3 = SeedSequence.nextInt();
                        if (!props1.containsKey(ObservableWrapper6.decodeString("", key,
                                (short) (~-28941 & seed3 | ~seed3 & ~0x710c)))) {
                            // Neither key present: detach the loading view
                            if (view.loadingView.getParent() != null) {
                                view.removeView(view.loadingView);
                            }
                            return null;
                        }
                    }
                    // The parent checks make repeated calls harmless: the view is added only while
                    // it has no parent and removed only while it has one.
                    if (view.loadingView.getParent() == null) {
                        view.addView(view.loadingView);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static final long clamp(final long value, final ValueBox range) {
        return (Long)dispatchStatic(243980, value, range);
    }

    public static final List copyToList(final double[] array) {
        return (List)dispatchStatic(178041, array);
    }

    public static Object dispatchStatic(int selector, final Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long value = (Long)args[0];
                ValueBox range = (ValueBox)args[1];
                int seed1 = SeedSequence.nextInt();
                short base = (short) (~-15681 & seed1 | ~seed1 & ~0x3d40);
                int seed2 = SeedSequence.nextInt();
                short step = (short) (~-22554 & seed2 | ~seed2 & ~0x5819);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodePointMapper mapper = CodePointMapper.of(ch);
                    int decoded = mapper.toValue(ch);
                    short[] keys = DecodeKeys.TABLE;
                    short key = keys[index % keys.length];
                    int mask = index * step + base;
                    codes[index] = mapper.fromValue(decoded - (mask ^ key));
                    index++;
                }
                ParamChecks.checkNotNull(range, new String(codes, 0, index));
                // A ValueBox that is not a Bounds is clamped here by its lower and upper LongBoxer
                // values; a Bounds goes to OrderingComparator.clamp instead.
                if (!(range instanceof Bounds)) {
                    // An empty range cannot hold any value, so it fails with an
                    // IllegalArgumentException whose message ends with the range and a period.
                    if (range.isEmpty()) {
                        StringBuilder builder = new StringBuilder();
                        short messageKey = (short) (SeedGenerator.getSeed() ^ 0x7f5e);
                        int[] messageCodes = new int["".length()];
                        CodePointCursor messageCursor = new CodePointCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CodePointMapper mapper = CodePointMapper.of(ch);
                            messageCodes[messageIndex] = mapper.fromValue(mapper.toValue(ch) - (messageKey ^ messageIndex));
                            messageIndex++;
                        }
                        throw new IllegalArgumentException(builder.append(new String(messageCodes, 0, messageIndex)).append(range).append('.').toString());
                    }
                    // The lower bound is tested first, and the upper bound only if the value is
                    // not below it; the ordering comes from UnsignedMath.compare. With bounds 10
                    // and 20, 5 becomes 10, 25 becomes 20, and 15 is returned unchanged.
                    if (UnsignedMath.compare(value, ((LongBoxer)range.lower()).get()) < 0) {
                        value = ((LongBoxer)range.lower()).get();
                    } else if (UnsignedMath.compare(value, ((LongBoxer)range.upper()).get()) > 0) {
                        value = ((LongBoxer)range.upper()).get();
                    }
                } else {
                    // The value is boxed for the generic clamp and unboxed from its result.
                    value = ((LongBoxer)OrderingComparator.clamp(LongBoxer.box(value), (Bounds)range)).get();
                }
                // The long is autoboxed into the Object result, which clamp casts back to Long.
                return value;
            }
            case 3: {
                double[] source = (double[]) args[0];
                short base = (short) (RandomSeeds.nextInt3() ^ 0x671b);
                short step = (short) (RandomSeeds.nextInt3() ^ 0x2c3b);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodePointMapper mapper = CodePointMapper.of(ch);
                    int decoded = mapper.toValue(ch);
                    short[] keys = DecodeKeys.TABLE;
                    short key = keys[index % keys.length];
                    int mask = key ^ (base + base + index * step);
                    codes[index] = mapper.fromValue(mask + decoded);
                    index++;
                }
                ParamChecks.checkNotNull(source, new String(codes, 0, index));
                // The array is null-checked first and then sorted as a copy, so the caller's array
                // keeps its order; an empty array yields an empty copy.
                double[] array = Arrays.copyOf(source, source.length);
                int seed1 = SeedGenerator.getSeed();
                int seed2 = SeedGenerator.getSeed();
                ResultChecks.requireNonNull(array, CipherUtils.decryptString("",
                        (short) (~16788 & seed1 | ~seed1 & 0x4194), (short) (~7142 & seed2 | ~seed2 & 0x1be6)));
                // Sorting happens on the copy after its null check, and ValueCache.toList then
                // turns the sorted copy into the returned List.
                BufferSearch.sortDoubles(array);
                return ValueCache.toList(array);
            }
            default: {
                return null;
            }
        }
    }
}
