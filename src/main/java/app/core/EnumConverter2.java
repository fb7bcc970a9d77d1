/*
 * Converts enum constants to and from strings for a type-converter interface, and also hosts two
 * static array helpers. Each interface method passes a fixed id to the private dispatch, which
 * picks a case from that id modulo a runtime key. The cases are: look up a constant by name, take
 * a constant's toString, return the stored enum class, return String.class, or return null. The
 * static dispatchStatic separately serves toLongArray and findLast. dispatch80 hands any id
 * straight to the private dispatcher.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public class EnumConverter2<E extends Enum> implements TypeConverter {
    /**
     * The enum type given at construction; the 1701 case returns it as the mapped type.
     */
    public final Class<E> enumClass;

    public EnumConverter2(Class<E> enumClass) {
        this.enumClass = enumClass;
    }

    public static final long[] toLongArray(Collection collection) {
        return (long[]) dispatchStatic(46161, collection);
    }

    public static final Double findLast(double[] dArr, KeyExtractor keyExtractor) {
        return (Double) dispatchStatic(547306, dArr, keyExtractor);
    }

    // Selects the operation from i modulo a key computed at runtime.
    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Collection collection = (Collection) objArr[0];
                // Decodes the parameter name used in the null check message.
                short key = (short) (SeedBank.nextSeed() ^ 0xfffff185);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count));
                    count++;
                }
                MessageTask.checkNotNull(collection, new String(chars, 0, count));
                // The array is sized from size() before iterating, so the iterator must yield
                // exactly that many elements.
                long[] jArr = new long[collection.size()];
                obj = jArr;
                MessageTask.checkNotNull(obj, TextCipher.decode("", (short) (MersenneTwisterRandom.randomInt() ^ (-31864)), (short) (MersenneTwisterRandom.randomInt() ^ (-27650))));
                int i2 = 0;
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    // Every element must be a LongBoxer; any other type throws ClassCastException
                    // when it is cast.
                    jArr[i2] = ((LongBoxer) it.next()).value;
                    i2++;
                }
                break;
            }
            case 4: {
                double[] dArr = (double[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                // Decodes the parameter names used in the null check messages.
                short key1 = (short) (RandomSeeds.nextInt3() ^ 0x7385);
                short key2 = (short) (RandomSeeds.nextInt3() ^ 0x6b2d);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // This decoder adds both keys and the position to each code point instead of
                    // subtracting them.
                    chars[count] = codec.fromValue(key1 + count + codec.toValue(codePoint) + key2);
                    count++;
                }
                MessageTask.checkNotNull(dArr, new String(chars, 0, count));
                short key3 = (short) (SeedStore.classSeed() ^ (-7367));
                short key4 = (short) (SeedStore.classSeed() ^ 0xffffd482);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int scaled = count2 * key4;
                    // Here the position is first multiplied by key4, and that product is XORed
                    // with key3.
                    chars2[count2] = codec.fromValue(codec.toValue(codePoint) - (key3 ^ scaled));
                    count2++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(chars2, 0, count2));
                // Scans from the end toward index 0 and returns at the first match, so the match
                // closest to the end wins. For example, with {1.0, 2.0, 3.0} and a "less than 3"
                // test, 3.0 fails and 2.0 is returned.
                for (int lastIndex = dArr.length - 1; -1 < lastIndex; lastIndex--) {
                    double d = dArr[lastIndex];
                    if (((Boolean) keyExtractor.extractKey(d)).booleanValue()) {
                        obj = Double.valueOf(d);
                        return obj;
                    }
                }
                // Reached when no element matches or the array is empty.
                obj = null;
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    // Selects the operation from i modulo a key computed at runtime.
    private Object dispatch(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                Class cls = (Class) objArr[0];
                String str = (String) objArr[1];
                // A null name maps to null. An unknown name makes Enum.valueOf throw
                // IllegalArgumentException.
                obj = str == null ? null : (Enum) cls.cast(Enum.valueOf(cls, str));
                break;
            }
            case 651:
                // Delegates to enumValueOf, which re-enters this method with its own id.
                obj = enumValueOf((Class) objArr[0], (String) objArr[1]);
                break;
            case 652: {
                Enum e = (Enum) objArr[0];
                // Uses toString, while the lookup case goes by constant name through Enum.valueOf.
                // The two agree only while the enum does not override toString.
                obj = e == null ? null : e.toString();
                break;
            }
            case 1701:
                obj = this.enumClass;
                break;
            case 5681:
                // This case returns null with no further work.
                obj = null;
                break;
            case 6328:
                obj = String.class;
                break;
            default:
                return null;
        }
        return obj;
    }

    @Override // app.core.TypeConverter
    public Object convertToMapped(Class cls, Object obj) {
        return dispatch(303975, cls, obj);
    }

    @Override // app.core.TypeConverter
    public Object convertToPersisted(Object obj) {
        return dispatch(172096, obj);
    }

    @Override // app.core.TypeConverter
    public Class<E> getMappedType() {
        return (Class) dispatch(535815);
    }

    @Override // app.core.TypeConverter
    public Integer getMaxLength() {
        return (Integer) dispatch(374945);
    }

    public E enumValueOf(Class<? extends E> cls, String str) {
        return (E) dispatch(507739, cls, str);
    }

    @Override // app.core.TypeConverter
    public Class<String> getPersistedType() {
        return (Class) dispatch(52486);
    }

    /**
     * Exposes the private dispatcher, so callers can reach any of its cases by id.
     */
    @Override
    public Object dispatch80(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
