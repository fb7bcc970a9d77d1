/*
 * Adapts MediaItem access modes to the generic KeyValueStore2 contract and adds static list and
 * parsing helpers, each also reachable through an integer-keyed dispatch. get and put cast their
 * untyped arguments and go through lookup and store to the MediaItem static accessors, so a wrong
 * key or value type fails with ClassCastException. take and takeFirst both copy the start of an
 * array and reject negative counts. take may return a shared empty or single-item list, while
 * takeFirst always returns a new ArrayList.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.KotlinNothingValueException;

public final class ArgumentListBuilder implements KeyValueStore2 {

    public static final byte parseByte(String value) {
        ParsedByte parsed = ByteParsers.parseOrNull(value);
        // NumberFormatErrors.raise is expected to throw; the KotlinNothingValueException is
        // reached only if it returns, so a failed parse never yields a byte.
        if (parsed == null) {
            NumberFormatErrors.raise(value);
            throw new KotlinNothingValueException();
        }
        return parsed.byteValue();
    }

    /** Returns the first {@code count} elements of {@code items}; a negative count is rejected. */
    public static final List take(Object[] items, int count) {
        if (count >= 0) {
            if (count == 0) {
                return EmptyListHolder.INSTANCE;
            }
            // For an array of length 5, count 7 returns the whole array as a list, while count 3
            // falls through to the copying loop below.
            if (count >= items.length) {
                return ArrayLists.toList(items);
            }
            if (count == 1) {
                return SingleItemLists.of(items[0]);
            }
            ArrayList list = new ArrayList<>(count);
            int length = items.length;
            int taken = 0;
            for (int i = 0; i < length; i++) {
                list.add(items[i]);
                taken++;
                // Stops after exactly count elements: with count 3 the loop adds indices 0, 1 and
                // 2 and then breaks.
                if (taken == count) {
                    break;
                }
            }
            return list;
        }
        // Only negative counts reach here; the exception message places the rejected count between
        // two pieces of text built from key values at call time.
        StringBuilder builder = new StringBuilder();
        int seed = CipherKey.value();
        short key = (short) (~-4975 & seed | ~seed & ~0x136e);
        // decodes the obfuscated message text character by character
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            int code = mapper.toCode(c);
            short[] table = KeyTable.VALUES;
            chars[length] = mapper.fromCode(code - (table[length % table.length] ^ (key + length)));
            length++;
        }
        StringBuilder message = builder.append(new String(chars, 0, length)).append(count);
        String text = message.append(StringCipher.decode("", (short) (MessageKey.value() ^ 0x2b12))).toString();
        throw new IllegalArgumentException(text);
    }

    @Override
    public Object get(Object key) {
        return lookup((MediaItem) key);
    }

    @Override
    public void put(Object key, Object value) {
        store((MediaItem) key, (AccessMode) value);
    }

    public AccessMode lookup(MediaItem key) {
        return MediaItem.getAccessMode(key);
    }

    public void store(MediaItem key, AccessMode value) {
        MediaItem.setAccessMode(key, value);
    }

    /** Routes a numeric call id to the matching instance member. */
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a value derived from DispatchKey before matching, and unmatched
        // ids return null rather than throwing. Cases 1 and 937 both read the access mode, and
        // cases 2 and 5935 both write it.
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 1:
                return MediaItem.getAccessMode((MediaItem) args[0]);
            case 2:
                MediaItem.setAccessMode((MediaItem) args[0], (AccessMode) args[1]);
                return null;
            case 937:
                return lookup((MediaItem) args[0]);
            case 5935:
                store((MediaItem) args[0], (AccessMode) args[1]);
                return null;
            default:
                return null;
        }
    }

    /** Routes a numeric call id to the matching static member. */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 4:
                return parseByte((String) args[0]);
            case 5:
                return take((Object[]) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }

   public static java.util.List<Object> takeFirst(Object[] array, int n) {
      if (n < 0) {
         throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
      }
      // The subList is copied into a fresh ArrayList, so the result does not depend on the array
      // afterwards. n above the length is capped, so n 9 on three items yields all three.
      return new java.util.ArrayList<>(java.util.Arrays.asList(array).subList(0, Math.min(n, array.length)));
   }
}
