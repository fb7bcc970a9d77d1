/*
 * Holds a mutable name and a string-keyed attribute map, plus static helpers that pick the single
 * matching element of a boolean array and throw an IllegalStateException. Every accessor and
 * helper passes a numeric id to a dispatch method. That method reduces the id modulo a value mixed
 * from RandomSeeds and runs the matching case; a remainder with no case yields null. The instance
 * dispatch reads or writes the two fields, while the static one holds the helpers.
 */
package app.core;

import java.util.HashMap;

public class AttributeBag {

    public String name;
    public HashMap<String, Object> attributes;

    public AttributeBag() {
        // Starts with an empty map so the field is non-null until a caller replaces it.
        this.attributes = new HashMap<>();
    }

    private Object dispatch(int __methodId, Object... __args) {
        Object result = null;
        switch (__methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // Stores the caller's map itself, so later changes made through either reference
                // are shared.
                this.attributes = (HashMap) __args[0];
                break;
            case 4:
                result = this.attributes;
                break;
            case 1:
                result = this.name;
                break;
            case 2:
                this.name = (String) __args[0];
                break;
            default:
                return null;
        }
        return result;
    }

    public String getName() {
        return (String) dispatch(580273);
    }

    public void setName(String name2) {
        dispatch(178040, name2);
    }

    @SuppressWarnings("unchecked")
    public HashMap<String, Object> getAttributes() {
        return (HashMap) dispatch(145072);
    }

    public void setAttributes(HashMap<String, Object> attributes2) {
        dispatch(461583, attributes2);
    }

    public static final Boolean findSingleMatch(boolean[] values, KeyExtractor predicate) {
        return (Boolean) dispatchStatic(573684, values, predicate);
    }

    public static Object dispatchStatic(int __methodId, Object... __args) {
        switch (__methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 7: {
                String message = (String) __args[0];
                // The exception is passed through ErrorUtils.sanitizeStackTrace and the returned
                // value is thrown, so this case never returns normally.
                throw (IllegalStateException) ErrorUtils.sanitizeStackTrace(new IllegalStateException(message));
            }
            case 6: {
                boolean[] values = (boolean[]) __args[0];
                KeyExtractor predicate = (KeyExtractor) __args[1];
                int firstSeed = MaskSeed.value();
                MessageTask.checkNotNull(values,
                        PairCipher.decode("", (short) (firstSeed ^ ~0x741c),
                        (short) (MaskSeed.value() ^ 0xffff8f3d)));
                int secondSeed = MaskSeed.value();
                short base = (short) (secondSeed ^ ~0x153d);
                int thirdSeed = MaskSeed.value();
                short shift = (short) (thirdSeed ^ 0xffffdf04);
                // Builds the null-check message from the encoded literal.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    int shifted = base + index;
                    codePoints[index] = mapper.fromOffset(shifted + offset + shift);
                    index++;
                }
                MessageTask.checkNotNull(predicate, new String(codePoints, 0, index));
                // Returns the only matching value, or null when none or several match.
                boolean seenFirst = false;
                Boolean first = null;
                for (boolean value : values) {
                    // The predicate's key is cast to Boolean and unboxed, so it must return a
                    // non-null Boolean for every element.
                    if (((Boolean) predicate.extractKey(value)).booleanValue()) {
                        if (seenFirst) {
                            return null;
                        }
                        first = Boolean.valueOf(value);
                        seenFirst = true;
                    }
                }
                return first;
            }
            default:
                return null;
        }
    }

    public static void fail(String message) {
        dispatchStatic(290143, message);
    }

    /**
     * Exposes the instance dispatch under any id the caller supplies and passes args through as
     * the varargs array.
     */
    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
