/*
 * Holds the display data of one menu entry and offers two static helpers over collections. The
 * constructors resolve the title and subtitle string resources through the given Context right
 * away. The two shorter constructors delegate to the full one with either the key or the click
 * listener left null. The static count and last methods pass a fixed integer to
 * invokeStaticDispatch, where that integer modulo a value mixed from DispatchKey.get() selects the
 * case, and other remainders return null.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** @noinspection ALL*/
public class MenuItem2 {
    public CharSequence title;
    public String subtitle;
    public String key;
    public Drawable icon;
    public View.OnClickListener listener;

    public MenuItem2(Context context, int title, int subtitle, Drawable icon, String key) {
        this(context, title, subtitle, icon, key, null);
    }

    public MenuItem2(Context context, int title, int subtitle, Drawable icon, View.OnClickListener callbe) {
        this(context, title, subtitle, icon, null, callbe);
    }

    /**
     * Both strings are looked up here, so an unknown resource id fails at construction rather than
     * when the entry is shown.
     */
    public MenuItem2(Context context, int title, int subtitle, Drawable icon, String name, View.OnClickListener callback) {
        this.title=context.getResources().getString(title);
        this.subtitle=context.getResources().getString(subtitle);
        this.icon=icon;
        this.key=name;
        this.listener=callback;
    }

    public static final int count(byte[] dataList, KeyExtractor keyCollector) {
        return (Integer) invokeStaticDispatch(204418, dataList, keyCollector);
    }

    public static final Object last(Iterable<?> fastList) {
        return invokeStaticDispatch(573683, fastList);
    }

    public static Object invokeStaticDispatch(int ivkim, Object... args24) {
        switch(ivkim % (0x7c9f1820 ^ DispatchKey.get()) ) {
            case 4: {
                byte[] dataList = (byte[])args24[0];
                KeyExtractor keyCollector=(KeyExtractor)args24[1];
                // first and the second short passed to StringDecoder both come from
                // CipherOffset.get() mixed with constants; together they key the decoding of the
                // name reported when dataList is null.
                short first = (short) (CipherOffset.get() ^ 0xffff87ad);
                int seed = CipherOffset.get();
                ParamChecks.requireNonNull(dataList, StringDecoder.decode("", first, (short) (~-16439 & seed | ~seed & ~0x4036)));
                // Decodes the parameter name for the second null check.
                int seed2 = CipherShift.get();
                short base = (short) ((seed2 | 0xffffeb87) & (~seed2 | ~-5241));
                int seed3 = CipherShift.get();
                short shift = (short) (~-27080 & seed3 | ~seed3 & ~0x69c7);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int offset = base;
                    int carry = index;
                    // Adds carry into offset without +: the XOR keeps the sum bits and the shifted
                    // AND carries the rest until none remain; offset 5 and carry 3 pass through
                    // (6,2), (4,4), (0,8) and end at 8.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int value = offset + code;
                    // (value & shift) + (value | shift) equals value + shift, so each code is
                    // raised by base, its position and shift.
                    codes[index] = codec.fromCode((value & shift) + (value | shift));
                    // (index & 1) + (index | 1) is index + 1: index 2 gives 0 + 3 = 3, and index 3
                    // gives 1 + 3 = 4.
                    index = (index & 1) + (index | 1);
                }
                ParamChecks.requireNonNull(keyCollector, new String(codes, 0, index));
                int length = dataList.length;
                int counter= 0;
                // Visits each byte once, so an empty array returns 0.
                for (int pos = 0; pos < length; pos = (pos & 1) + (pos | 1)) {
                    // The extractor's result is cast to Boolean, so it must return a Boolean for
                    // every byte; each true result counts that byte.
                    if(((Boolean)keyCollector.extractKey(ByteWrapper.valueOf(ByteArrays.get(dataList, pos))))){
                        counter +=1;
                    }
                }
                return counter;
            }
            case 5: {
                Iterable<Object> values = (Iterable<Object>)args24[0];
                // Decodes the parameter name for the null check.
                int seed = CipherShift.get();
                // (seed | c) & (~seed | ~c) is seed ^ c; with seed 6 and c 3 it gives 7 & ~2 = 5.
                short mask = (short) ((seed | 0xffff8cc8) & (~seed | ~-29496));
                short step = (short) (CipherShift.get() ^ 0xffffba2d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int product = index * step;
                    // ~mask & product | ~product & mask is mask ^ product, so each code is lowered
                    // by the mask mixed with its position times step.
                    codes[index] = codec.fromCode(code - (~mask & product | ~product & mask));
                    index = (index & 1) + (index | 1);
                }
                ParamChecks.requireNonNull(values, new String(codes, 0, index));
                if(values instanceof List){ {
                    return ValueMapper5.pickRandom((List<?>)values);
                }}
                // Other iterables are walked to the end, keeping each element in turn: for [a, b,
                // c] the loop stores a, then b, then c, and returns c.
                Iterator<Object> iteridx=values.iterator();
                Object lastValue;
                if(iteridx.hasNext()){
                    lastValue = iteridx.next();
                    while(iteridx.hasNext()){lastValue = iteridx.next();}
                } else{
                    int salt;
                    throw new NoSuchElementException(ObservableWrapper6.decodeString("",
                            (short) (((salt = CipherSalt.get()) | 0xffffed5b) & (~salt | ~-4773)),
                            (short) (CipherSalt.get() ^ 0xffffe44f)));
                }
                return lastValue;
            }
            default:return null;
        }
    }
}
