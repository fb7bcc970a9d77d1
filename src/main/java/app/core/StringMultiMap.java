/*
 * A Parcelable map from string names to lists of distinct string values, with the map created on
 * the first accepted add. addValue throws NullPointerException for a null name or, when the name
 * is non-empty, a null value. It throws IllegalArgumentException for an empty name, and otherwise
 * appends the value to that name's list unless the list already holds it. remove drops a name's
 * whole list; writeToParcel writes the map with writeMap and the Parcel constructor reads it back
 * with readHashMap. Every public method runs through dispatchMap's integer-coded switch, which
 * returns null for codes it does not match.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StringMultiMap implements Parcelable {
    /**
     * Null until the first accepted addValue, or whatever readHashMap returned when the object was
     * built from a Parcel.
     */
    public HashMap<String, List<String>> valuesByKey;

    // Dispatches on the key reduced modulo the runtime seed.
    private Object dispatchMap(int what, Object... args) {
        int __dispatchKey = what % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object __result = null;
        switch (__dispatchKey) {
            case 752:
                // Zero tells Parcelable that the written contents hold no file descriptors.
                __result = Integer.valueOf(0);
                break;
            case 4980: {
                Parcel dest = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                dest.writeMap(this.valuesByKey);
                break;
            }
            case 4716:
                // String.valueOf gives "null" when no map exists yet.
                __result = String.valueOf(this.valuesByKey);
                break;
            case 2: {
                String key = (String) args[0];
                HashMap<String, List<String>> map = this.valuesByKey;
                // remove on a map that was never created does nothing.
                if (map == null) {
                    break;
                }
                map.remove(key);
                break;
            }
            case 1: {
                String name = (String) args[0];
                String value = (String) args[1];
                if (name == null) {
                    int seed = RandomSeeds.nextInt3();
                    String s = TextDecoder.decode("", (short) (~28533 & seed | ~seed & 0x6f75));
                    throw new NullPointerException(s);
                }

                // A non-empty name takes this path; an empty one falls through to the code below,
                // which throws IllegalArgumentException.
                if (!name.isEmpty()) {
                    if (value == null) {
                        int seedA = SeedCounter.value();
                        int seedB = SeedCounter.value();
                        String s = MessageDecoder.decode("",
                                (short) (~27991 & seedA | ~seedA & 0x6d57), (short) ((seedB | 0x1492) & (~seedB | ~5266)));
                        throw new NullPointerException(s);
                    }

                    if (this.valuesByKey == null) {
                        this.valuesByKey = new HashMap<>();
                    }


                    List<String> existingValues = this.valuesByKey.get(name);

                    if (existingValues == null) {
                        existingValues = new ArrayList<>();
                        this.valuesByKey.put(name, existingValues);
                    }

                    // Duplicate values are ignored: adding ("a", "x") twice leaves a mapped to
                    // [x].
                    if (!existingValues.contains(value)) {
                        existingValues.add(value);
                    }

                    break;
                }

                // Decodes the message for an empty name.
                int seedA = MersenneTwisterRandom.randomInt();
                short offset = (short) (~-20206 & seedA | ~seedA & ~0x4eed);
                int seedB = MersenneTwisterRandom.randomInt();
                short stride = (short) ((seedB | 0xffff8d3a) & (~seedB | ~-29382));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int position = shifter.toIndex(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[index % keys.length];
                    int mixed = index * stride;
                    int shift = (mixed & offset) + (mixed | offset);
                    codePoints[index] = shifter.fromIndex(position - (~shift & key | ~key & shift));
                    index++;
                }
                String message = new String(codePoints, 0, index);
                throw new IllegalArgumentException(message);
            }
            default:
                return null;
        }

        return __result;
    }

    @Override
    public int describeContents()
    {
        return (Integer) dispatchMap(501896);
    }

    @Override
    public String toString() {
        return (String)dispatchMap(545424);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchMap(380838, new Object[] { dest, Integer.valueOf(flags) });
    }

    public StringMultiMap() {}

    public void addValue(String name, String value)
    {
        dispatchMap(283543, new Object[] { name, value });
    }

    public void remove(String key) {
        dispatchMap(553898, new Object[] { key });
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances; the work is done by
     * StringMultiMapCreator.
     */
    public static final Parcelable.Creator<StringMultiMap> CREATOR = new StringMultiMapCreator();

    public StringMultiMap(Parcel source) {
        // The class loader is passed so that readHashMap can rebuild the keys and values stored by
        // writeMap.
        this.valuesByKey = source.readHashMap(String.class.getClassLoader());
    }

    public Object dispatch(int what, Object... args) {
        return dispatchMap(what, args);
    }
}
