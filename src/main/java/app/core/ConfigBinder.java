/*
 * Copies one boolean setting from a PropertyMap into the held AnnotatedEventEmitter. It also
 * offers two static helpers: one gives the length of a file path's root prefix, and one gives the
 * running fold results over an int array. Every entry point passes an integer key to one of two
 * dispatchers. Each dispatcher picks a branch by taking the key modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3(), so the branch reached depends on that value. setListener goes to the
 * instance dispatcher, which parses one property with Boolean.parseBoolean and writes it to
 * settings.debugMode; scanToList and keyCode pass the argument shapes that the fold branch and the
 * path branch expect.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConfigBinder implements DispatchCallback {
    /**
     * The property-map branch writes debugMode into this settings object; the constructor sets it
     * once.
     */
    public final AnnotatedEventEmitter settings;

    /**
     * When dispatch reaches the fold branch, the list holds the initial value followed by one
     * folded value per element, so it is one longer than iArr.
     */
    public static final List scanToList(int[] iArr, Object obj, Folder folder) {
        return (List) dispatchStatic(553899, iArr, obj, folder);
    }

    public static final int keyCode(String str) {
        return ((Integer) dispatchStatic(487958, str)).intValue();
    }

    /**
     * Instance-side dispatcher; every remainder without a branch returns null.
     */
    private Object dispatchInstance(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap propertyMap = (PropertyMap) objArr[0];
                AnnotatedEventEmitter annotatedEventEmitter = this.settings;
                Map properties = propertyMap.properties;
                int seed = SeedGenerator.getSeed();
                // Map.get returns null for an absent key, so a missing property makes toString
                // throw before debugMode is written.
                String obj = properties.get(StringDecoder3.decodeString("", (short) ((seed | 0x5eac) & ((~seed) | (~24236))))).toString();
                // parseBoolean gives true only for "true" in any letter case; any other text, such
                // as "yes" or "1", sets the flag to false.
                annotatedEventEmitter.debugMode = Boolean.parseBoolean(obj);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int size;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Length of the root prefix of a file path
                String str = (String) objArr[0];
                CharSequence charSequence = str;
                // This finds the first separator from index 0, and the checks below treat -1 as
                // none found. Traced with '/' as the separator: "/usr" gives 1, "C:/dir" gives 3,
                // "C:" gives 2 and "dir/a" gives 0.
                int x = XServiceManager.indexOfChar(charSequence, File.separatorChar, 0, false, 4, null);
                if (x == 0) {
                    if (str.length() <= 1 || str.charAt(1) != File.separatorChar) {
                        size = 1;
                    } else {
                        // For a leading double separator, as in "//host/share/dir", this searches
                        // for the separator that ends the host name, starting after both leading
                        // ones.
                        int indexOfChar = XServiceManager.indexOfChar(charSequence, File.separatorChar, 2, false, 4, null);
                        if (indexOfChar >= 0) {
                            // (a & 1) + (a | 1) equals a + 1, so the share search starts just past
                            // the host separator. For "//host/share/dir" that start is 7, the next
                            // separator is at 12, and the prefix length is 13.
                            int nextInt = (indexOfChar & 1) + (indexOfChar | 1);
                            int x2 = XServiceManager.indexOfChar(charSequence, File.separatorChar, nextInt, false, 4, null);
                            if (x2 >= 0) {
                                size = x2 + 1;
                            } else {
                                // When host and share have no closing separator, the whole string
                                // is the prefix.
                                size = str.length();
                            }
                        } else {
                            // A double separator with no later separator, as in "//host", falls
                            // back to a prefix of 1.
                            size = 1;
                        }
                    }
                } else if (x <= 0 || str.charAt(x - 1) != ':') {
                    // With no colon just before the first separator, a path that has a colon but
                    // no separator at all counts as entirely root; everything else counts as
                    // relative and gives 0.
                    if (x != -1 || !XServiceManager.containsChar(charSequence, ':', false, 2, null)) {
                        size = 0;
                    } else {
                        size = str.length();
                    }
                } else {
                    size = x;
                    int i2 = 1;
                    // This carry loop adds 1 to x, so the prefix includes the separator after the
                    // drive colon.
                    while (i2 != 0) {
                        int i3 = size ^ i2;
                        i2 = (size & i2) << 1;
                        size = i3;
                    }
                }
                return Integer.valueOf(size);
            case 3:
                // Running fold over the values, starting with the initial value
                int[] iArr = (int[]) objArr[0];
                Object obj = objArr[1];
                Folder folder = (Folder) objArr[2];
                int seed = IntSource.nextInt();
                short s = (short) ((seed | 0xffffed7a) & ((~seed) | (~-4742)));
                short s1 = (short) (IntSource.nextInt() ^ 0xffffb6ca);
                // Builds a message code point by code point, adding (count * s1) XOR s to each
                // value.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int step = count * s1;
                    int key = (step | s) & ((~step) | (~s));
                    codes[count] = codec.fromValue((key & value) + (key | value));
                    count = (count & 1) + (count | 1);
                }
                _u484u3be.乎(iArr, new String(codes, 0, count));
                int mixSeed = KeyMixer.seed();
                int mixSeed2 = KeyMixer.seed();
                _u484u3be.乎(folder, StringFog3.decodeString("", (short) ((~-22704) & mixSeed | (~mixSeed) & (~0x58af)), (short) ((mixSeed2 | 0xffffd4b0) & ((~mixSeed2) | (~-11088)))));
                // An empty array yields a one-element list that holds only the initial value.
                if (iArr.length == 0) {
                    return Lists.singletonList(obj);
                }
                // A capacity of length + 1 holds the initial value plus one entry per element.
                List arrayList = new ArrayList(iArr.length + 1);
                arrayList.add(obj);
                int length = iArr.length;
                int i4 = 0;
                while (i4 < length) {
                    // Each step passes the index, the previous result and the element. For
                    // example, with an adding folder, iArr {1, 2, 3} and an initial value of 0,
                    // the list becomes [0, 1, 3, 6].
                    obj = folder.fold(i4, obj, iArr[i4]);
                    arrayList.add(obj);
                    // Uses the same a + 1 identity as the share search.
                    i4 = (i4 & 1) + (i4 | 1);
                }
                return arrayList;
            default:
                return null;
        }
    }

    public ConfigBinder(AnnotatedEventEmitter annotatedEventEmitter) {
        this.settings = annotatedEventEmitter;
    }

    @Override
    public final void setListener(PropertyMap propertyMap) {
        dispatchInstance(257123, propertyMap);
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        // Lets DispatchCallback callers reach any instance branch by key.
        return dispatchInstance(i, objArr);
    }
}
