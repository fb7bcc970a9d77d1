/*
 * A RuntimeState subclass whose overrides all route through one private switch, dispatch282. Each
 * override passes an int code, which is reduced modulo a value built from a constant and
 * RandomSeeds.nextInt3() and then matched against the case labels. Codes that match no case fall
 * through to the superclass dispatch. The constructor builds a string and wraps it in the final
 * descriptor, which one case returns. Another case takes a JdbcTypeAdapter and registers long
 * handlers and a converter on it. Two static helpers route through staticDispatch in the same way:
 * one sorts a double array into a list, the other tests whether a range holds an int read as
 * unsigned.
 */
package app.core;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ControllerConfig extends RuntimeState {
    public final LongGrouper2 descriptor;

    public ControllerConfig() {
        // The two shorts come from random ints XORed with fixed constants, and both feed the
        // per-character arithmetic below.
        int seed = MersenneTwisterRandom.randomInt();
        short s1 = (short) (seed ^ -22838);
        short s2 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb578);
        int[] iArr = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i3 = 0;
        // Each character read is passed through the CodecBase chosen for its code and offset by
        // s1, s2 and its index. Only the first i3 slots of iArr form the string.
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int i4 = forCode.encodeStep(nextChar);
            iArr[i3] = forCode.decodeStep(s1 + i3 + i4 + s2);
            i3++;
        }
        String s = new String(iArr, 0, i3);

        // descriptor is final, so this is its only assignment.
        this.descriptor = new LongGrouper2(s);
    }

    /**
     * Boxes the values, sorts them with the comparator and returns them as a list. Both arguments
     * are null-checked first.
     */
    public static final List sortedWith(double[] values, Comparator comparator) {
        return (List) staticDispatch(362674, values, comparator);
    }

    private Object dispatch282(int attr, Object... data1) {
        // The modulus is computed again on every call, so which case a given code reaches depends
        // on what RandomSeeds.nextInt3() returns.
        int reduced = attr % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 5763:
                return false;

            case 5877:
                return descriptor;

            case 5918:
                return false;

            case 5936:
                return new MapConfigurator();

            case 6198:
                return false;

            case 6423:
                return new ItemBinder();

            case 6516: {
                // data1[0] must be a JdbcTypeAdapter, or the cast throws ClassCastException.
                JdbcTypeAdapter adapter = (JdbcTypeAdapter) data1[0];
                // The adapter goes to the superclass before any handlers are registered on it.
                super.setHandler(adapter);

                // Handlers are registered for both the primitive and the boxed long, so either
                // declared type is covered.
                adapter.withTypeAdapter(long.class, new LongTypeHandler(long.class));
                adapter.withTypeAdapter(Long.class, new LongTypeHandler(Long.class));

                int seed = MersenneTwisterRandom.randomInt();
                // Registers a converter for ObjectArrayType, keyed by a TextPath built from a
                // string from ScheduledTaskPool with the flag true.
                adapter.withConverter(new TextPath(ScheduledTaskPool.decodeString("", (short) (seed ^ -23233), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc2f9)), true), ObjectArrayType.class);

                return null;
            }

            default:
                // Unmatched codes go to RuntimeState's dispatch with the already reduced value.
                return super.dispatch(reduced, data1);
        }
    }

    public static Object staticDispatch(int attr, Object... data) {
        Object result;
        // Codes that match neither case return null.
        switch (attr % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                double[] values = (double[]) data[0];
                Comparator comparator = (Comparator) data[1];
                // The key and step come from XorKey; each character's offset is index * step XORed
                // with key.
                int seed = XorKey.value();
                short key = (short) (seed ^ 23331);
                short step = (short) (XorKey.value() ^ 0x7548);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int code = codec.encodeStep(codePoint);
                    int shift = index * step;
                    chars[index] = codec.decodeStep(code - (shift ^ key));
                    index++;
                }
                // The check message is the string built just above.
                MessageTask.checkNotNull(values, new String(chars, 0, index));
                MessageTask.checkNotNull(comparator,
                        StringUnmasker.decodeString("", (short) (SaltSource.value() ^ 0xffffadd0),
                                (short) (SaltSource.value() ^ 0xffff9d1c)));
                // Box, sort with the comparator, then wrap as a list.
                Double[] boxed = ArrayBoxing.toTypedArray(values);
                // The boxed array is sorted in place, then handed to ArrayViews.asList.
                ArraySorting.sortWith(boxed, comparator);
                result = ArrayViews.asList((Object[]) boxed);
                break;
            }
            case 5: {
                ItemList2 range = (ItemList2) data[0];
                // data[1] is unboxed, so a null Integer throws NullPointerException here.
                int value = (Integer) data[1];
                short key = (short) (MaskProvider.value() ^ 0xffff9992);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int code = codec.encodeStep(codePoint);
                    chars[index] = codec.decodeStep(key + key + index + code);
                    index++;
                }
                MessageTask.checkNotNull(range, new String(chars, 0, index));
                // The int is taken as unsigned.
                result = range.contains(LongBoxer.box(value & 0xffffffffL));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final boolean containsUnsigned(ItemList2 range, int value) {
        // The Boolean result is unboxed, so a null from staticDispatch would throw here.
        return (Boolean) staticDispatch(112103, range, value);
    }

    @Override
    public boolean isClosed() {
        return (Boolean) dispatch282(513501);
    }

    @Override
    public Subscribable getSubscribable() {
        return (Subscribable) dispatch282(414705);
    }

    @Override
    public boolean isRunning() {
        return (Boolean) dispatch282(394964);
    }

    @Override
    public ValueWriter2<Map<ValueHolder6<?>, Object>> getValueMap() {
        return (ValueWriter2<Map<ValueHolder6<?>, Object>>) dispatch282(625772);
    }

    @Override
    public boolean isValid() {
        return (Boolean) dispatch282(72138);
    }

    @Override
    public ValueWriter2 getPending() {
        return (ValueWriter2) dispatch282(514161);
    }

    @Override
    public Object dispatch(int attr, Object... data1) {
        return dispatch282(attr, data1);
    }

    @Override
    public void setHandler(JdbcTypeAdapter handler) {
        dispatch282(276870, handler);
    }
}
