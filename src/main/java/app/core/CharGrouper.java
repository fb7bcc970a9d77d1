/*
 * Groups the characters of an array into lists under keys from a caller-supplied function, and
 * returns a value unless a predicate accepts it. Both public helpers pass their inputs to one
 * switch-based dispatch method as a positional argument array.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CharGrouper {
    public static Object dispatch(int n, Object... args) {
        Object result;
        // The branch comes from n reduced modulo a value built from RandomSeeds.nextInt3(), so
        // each wrapper's integer code only works together with that value.
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                char[] chars = (char[]) args[0];
                KeyExtractor keyFn = (KeyExtractor) args[1];
                KeyExtractor valFn = (KeyExtractor) args[2];
                // The LinkedHashMap keeps keys in the order each first appears. For example, if
                // keyFn maps 'x' and 'y' to one key, both mapped values share one list in array
                // order.
                Map<Object, List<Object>> groups = new LinkedHashMap<>();
                result = groups;
                int length = chars.length;
                for (int index = 0; index < length; index++) {
                    char c = chars[index];
                    Object key = keyFn.extractKey(Character.valueOf(c));
                    List<Object> list = groups.get(key);
                    if (list == null) {
                        list = new ArrayList<>();
                        groups.put(key, list);
                    }
                    list.add(valFn.extractKey(Character.valueOf(c)));
                }
                break;
            }
            case 3: {
                // Keeps the value only when the predicate rejects it.
                result = args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                // The predicate's result is cast to Boolean and unboxed, so a null result throws
                // NullPointerException.
                if (!(Boolean) predicate.extractKey(result)) {
                    break;
                }
                result = null;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final Map groupChars(char[] chars, KeyExtractor keyFn, KeyExtractor valFn) {
        return (Map) dispatch(276950, chars, keyFn, valFn);
    }

    public static final Object takeUnless(Object obj, KeyExtractor predicate) {
        return dispatch(547305, obj, predicate);
    }
}
