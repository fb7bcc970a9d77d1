/*
 * Reacts to a player event by showing the host's view and sending analytics through the host's
 * tracker. It also offers a static helper that drops the leading run of array elements matching a
 * predicate. setListener and dispatchCall both reach dispatch, and filter reaches dispatchStatic;
 * each reduces its id modulo a divisor derived from RandomSeeds.nextInt3() and runs the matching
 * case. The strings the cases need, such as property keys, event names and null-check messages,
 * are rebuilt at run time by loops that shift each code point by a key from a seed and its
 * position.
 */
package app.core;

import android.view.View;

import com.brightcove.player.event.Default;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShowViewListener implements DispatchCallback {

    /**
     * Supplies the view to reveal and the tracker that receives events; both are read whenever the
     * event case runs.
     */
    public final PlayerHost host;

    public ShowViewListener(PlayerHost host) {
        this.host = host;
    }

    public ShowViewListener(PlayerHost host, ConstructorMarker marker) {
        // The marker argument is ignored, and construction is the same as with the host alone.
        this(host);
    }

    // Returns the elements from the first one the extractor rejects onward.
    public static final List filter(Object[] $this$filter, KeyExtractor keyExtractor) {
        return (List) dispatchStatic(290139, $this$filter, keyExtractor);
    }

    public static Object dispatchStatic(int method, Object... args) {
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Object[] $this$filter = (Object[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int seed = SeedStore.classSeed();
                // A bitwise mix of the class seed and a constant; with offset it keys the decoding
                // of the first null-check message.
                short key = (short) (~-29215 & seed | ~seed & ~0x721e);
                short offset = (short) (SeedStore.classSeed() ^ 0xffffbe93);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each character becomes its value minus (key + index) plus offset.
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + offset);
                    index++;
                }
                // Rejects a null array, with the decoded text as the message, before any element
                // is read.
                MessageTask.checkNotNull($this$filter, new String(chars, 0, index));
                int seed2 = RandomSeeds.nextInt3();
                short key2 = (short) (~25871 & seed2 | ~seed2 & 0x650f);
                int[] chars2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Starting sum at key2 and adding key2 gives twice key2, and the next loop
                    // adds index2, so each character gains 2*key2 + index2.
                    int sum = key2;
                    int carry = key2;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int addend = index2;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    chars2[index2] = codec.fromValue(sum + value);
                    index2++;
                }
                // The extractor is checked the same way before it is first called.
                MessageTask.checkNotNull(keyExtractor, new String(chars2, 0, index2));
                ArrayList arrayList = new ArrayList();
                int length = $this$filter.length;
                int i = 0;
                boolean yielding = false;
                // Until yielding turns true, elements the extractor accepts are skipped. The first
                // rejected one is kept and flips the flag, after which every element is kept
                // without calling the extractor. For [1, 2, 3, 1] and x < 2 the result is [2, 3,
                // 1], and an empty array or one where all match gives an empty list.
                while (i < length) {
                    Object obj = $this$filter[i];
                    if (yielding) {
                        arrayList.add(obj);
                    } else if (!(Boolean) keyExtractor.extractKey(obj)) {
                        arrayList.add(obj);
                        yielding = true;
                    }
                    i++;
                }
                return (List) arrayList;
            }
            default:
                return null;
        }
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        dispatch(204371, propertyMap);
    }

    public Object dispatch(int method, Object... args) {
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap config = (PropertyMap) args[0];
                int seed = RandomSource.nextInt2();
                // This mix equals seed XOR a constant; with step it keys the first decoding loop.
                short key = (short) ((seed | 0xffff8235) & (~seed | ~-32203));
                short step = (short) (RandomSource.nextInt2() ^ 0xffffaf08);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int product = index * step;
                    // (~key & product | ~product & key) is key XOR product, so each character
                    // gains key XOR index*step.
                    chars[index] = codec.fromValue((~key & product | ~product & key) + value);
                    // (index & 1) + (index | 1) equals index + 1.
                    index = (index & 1) + (index | 1);
                }
                new String(chars, 0, index);
                short key2 = (short) (SeedStore.classSeed() ^ 0xffffdddc);
                int seed2 = SeedStore.classSeed();
                short offset2 = (short) ((seed2 | 0xffffe9c3) & (~seed2 | ~-5693));
                int[] chars2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each character loses key2 + index2 and then offset2.
                    chars2[index2] = codec.fromValue(codec.toValue(codePoint) - (key2 + index2) - offset2);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                new String(chars2, 0, index2);
                // The host's view is revealed only when it exists, and tracking below runs either
                // way.
                if (host.view != null) {
                    host.view.setVisibility(View.VISIBLE);
                }
                Map<String, Object> properties = config.properties;
                short key3 = (short) (RandomSeeds.nextInt3() ^ 0x6617);
                int[] chars3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int index3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Each character gains key3 XOR its position, added through the (a & b) + (a |
                    // b) form.
                    int mask = key3 ^ index3;
                    chars3[index3] = codec.fromValue((mask & value) + (mask | value));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index3 ^ increment;
                        increment = (index3 & increment) << 1;
                        index3 = next;
                    }
                }
                // The decoded key selects a nested PropertyMap in the event properties; the cast
                // fails if the stored value is of another type.
                PropertyMap event = (PropertyMap) properties.get(new String(chars3, 0, index3));
                if (event != null) {
                    // A present nested map is tracked with its own key and properties as
                    // parameters, and when it is absent this step is skipped.
                    host.tracker.trackWithParams(event.getKey(), event.properties);
                }
                Tracker3 tracker = host.tracker;
                int seed4 = RandomSeeds.nextInt3();
                short key4 = (short) (~3265 & seed4 | ~seed4 & 0xcc1);
                int[] chars4 = new int["".length()];
                CodePointIterator iterator4 = new CodePointIterator("");
                int index4 = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Adding key4 to itself and then key4 again gives three times key4, so each
                    // character loses 3*key4 + index4. With key4 = 2 at index 1 that is 7.
                    int doubled = (key4 & key4) + (key4 | key4);
                    int tripled = (doubled & key4) + (doubled | key4);
                    chars4[index4] = codec.fromValue(value - ((tripled & index4) + (tripled | index4)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index4 ^ increment;
                        increment = (index4 & increment) << 1;
                        index4 = next;
                    }
                }
                // A plain event with the decoded name is sent whenever this case runs, after any
                // parameterized one.
                tracker.track(new String(chars4, 0, index4));
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatchCall(int method, Object... args) {
        return dispatch(method, args);
    }
}
