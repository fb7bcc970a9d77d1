/*
 * Keeps a map from each key to a list of values and also serves a static lookup of the app's
 * version name. The instance methods size, isEmpty, put and get each pass a fixed id to
 * dispatchLocal. Its switch picks a branch from the remainder of that id by a value mixed from
 * RandomSeeds.nextInt3(), and the map field is the only state those branches share. The static
 * describe and lengthOf route the same way through resolveVersionName. That method either reads a
 * version name from the package manager by reflection or returns an element of an int array, and
 * it turns any throwable into an unchecked throw.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiValueMap<K,V>{
    /**
     * Public, so outside code can read or replace lists directly; put creates a key's list on its
     * first value, and nothing in this class removes keys or lists.
     */
    public Map<K,List<V>> map = new HashMap<>();

    private Object dispatchLocal(int id, Object... objects) {
        // The branch is the remainder of id by a runtime-mixed divisor, so a wrapper's id reaches
        // a case only when that remainder matches; all four cases read or write the same map.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                K key = (K) objects[0];
                V value = (V) objects[1];
                List<V> values = map.get(key);
                // First value for a key: a new list is stored before adding, so put(a,1),
                // put(a,2), put(b,3) leaves two keys, a with [1,2] and b with [3].
                if (values == null) {
                    values = new ArrayList<>();
                    map.put(key, values);
                }
                values.add(value);
                return null;
            case 2:
                // Counts keys, not values; a key mapped to an empty list, which only direct use of
                // the public field can create, still makes the map non-empty.
                return map.isEmpty();
            case 4:
                int size = 0;
                // Sums every list's length, so the example above gives 3 while the map holds 2
                // keys; the int sum wraps if the total passes Integer.MAX_VALUE.
                for (List<V> v: map.values()) {
                    size += v.size();
                }
                return size;
            case 1:
                key = (K) objects[0];
                List<V> values1 = map.get(key);
                // Returns the stored list itself, so changes made by the caller alter the map; an
                // absent key gets the immutable shared empty list, and adding to it throws
                // UnsupportedOperationException.
                return values1 != null ? values1 : Collections.emptyList();
        }

        // A remainder that matches no case yields null; the size and isEmpty wrappers then throw
        // NullPointerException when unboxing it.
        return null;
    }

    public static Object resolveVersionName(int id, Object... objects) {
        try {
            switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 7:
                    int[] array = (int[]) objects[0];
                    // offset mixes OffsetSource.getOffset() with a constant; each code point of
                    // the message is shifted by three times offset plus its index before the null
                    // check below uses the text.
                    short offset = (short) (OffsetSource.getOffset() ^ 0x3731);
                    // Sized by the source text, which bounds how many code points the loop can
                    // write.
                    int[] messageChars = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        messageChars[messageLength] = mapper.fromValue(mapper.toValue(codePoint) + 3 * offset + messageLength);
                        messageLength++;
                    }
                    // Fails before the indexing below when array is null, with the built text as
                    // its message.
                    MessageTask.checkNotNull(array, new String(messageChars, 0, messageLength));

                    // Returns the second element, not the length; an array shorter than two throws
                    // ArrayIndexOutOfBoundsException, which the outer catch rethrows unchanged.
                    return array[1];
                case 6:
                    String packageName;
                    String versionName;
                    try {
                        PackageManager pm = StartupApplication.getAppContext().getPackageManager();
                        packageName = StartupApplication.getAppContext().getPackageName();

                        String className = StringDecoderB.decode("",(short)(Sequence.nextInt() ^ 0xFFFFC727));
                        if (className.isEmpty()) return PolicyManager.installedVersion(StartupApplication.getAppContext()); // the class name literal was stripped: the installed version comes from the package manager
                        // Loads the class by name, then looks up a public method taking the built
                        // parameter type and an int and calls it on the package manager with the
                        // package name and flags 0; a result that is not a PackageInfo fails the
                        // cast with ClassCastException.
                        Class<?> clazz = Class.forName(className);
                        Class<?>[] types = new Class[2];

                        // Parameter type name, decoded code point by code point
                        short first = (short) (SeedState.getSeedIndex() ^ 0x5C39);
                        short second = (short) (SeedState.getSeedIndex() ^ 0x733A);
                        int[] typeChars = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each parameter-type code point is shifted by its index times second,
                            // XORed with first.
                            typeChars[typeLength] = mapper.fromValue((typeLength * second ^ first) + mapper.toValue(codePoint));
                            typeLength++;
                        }

                        types[0] = Class.forName(new String(typeChars, 0, typeLength));
                        types[1] = int.class;

                        Method method = clazz.getMethod(LookupHelper.convertChars("",(short) (SeedState.getSeedIndex() ^ 0x7B7C),(short) (SeedState.getSeedIndex() ^ 0x4706)), types);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(pm, packageName, 0);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so a
                            // PackageManager.NameNotFoundException thrown by the called method
                            // reaches the catch below; any other cause goes to the outer catch.
                            throw e.getCause();
                        }
                        versionName = ((PackageInfo) result).versionName;

                    }
                    catch(PackageManager.NameNotFoundException e)
                    {
                        StringDecoder3.apply("", (short) (RandomSource.nextInt2() ^ 0xFFFF9173));

                        short messageKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xFFFFE2DF);
                        int[] unusedChars = new int["".length()];
                        CodePointReader unusedReader = new CodePointReader("");
                        int unusedLength = 0;
                        while (unusedReader.hasNext()) {
                            int codePoint = unusedReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            unusedChars[unusedLength] = mapper.fromValue(mapper.toValue(codePoint) - (3 * messageKey + unusedLength));
                            unusedLength++;
                        }
                        // The decoded message is not used
                        new String(unusedChars, 0, unusedLength);

                        // This text becomes the returned version name when the package lookup
                        // fails. Each code point is lowered by (fallbackKey + index) XOR a
                        // KeyTable entry, and the table is reused cyclically, so with four keys
                        // the fifth code point uses keys[0] again.
                        short fallbackKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xFFFF88B7);
                        int[] fallbackChars = new int["".length()];
                        CodePointReader fallbackReader = new CodePointReader("");
                        int fallbackLength = 0;
                        while (fallbackReader.hasNext()) {
                            int codePoint = fallbackReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            short[] keys = KeyTable.keys;
                            short key = keys[fallbackLength % keys.length];
                            fallbackChars[fallbackLength] = mapper.fromValue(mapper.toValue(codePoint) - ((fallbackKey + fallbackLength) ^ key));
                            fallbackLength++;
                        }
                        versionName = new String(fallbackChars, 0, fallbackLength);
                    }

                    return versionName;

            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int size() {
        return (int) dispatchLocal(402238);
    }

    public boolean isEmpty() {
        return (boolean) dispatchLocal(560492);
    }

    public void put(K key, V value) {
        dispatchLocal(639621, key, value);
    }

    @NonNull
    public List<V> get(K key) {
        return (List<V>) dispatchLocal(329701, key);
    }

    /**
     * Exposes the instance branch table directly; callers must pass arguments in the order the
     * chosen case casts them, key then value for put.
     */
    public Object dispatch(int id, Object... objects) {
        return dispatchLocal(id, objects);
    }

    public static String describe(){
        return (String)resolveVersionName(145074);
    }

    public static final int lengthOf(int[] array){
        return (int)resolveVersionName(369271, array);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable is thrown as is;
        // the method never returns normally.
        throw (T) thrown;
    }
}
