/*
 * Provides a class-info lookup and a running fold over a char array, both routed through
 * dispatchFold by fixed codes. Each case null-checks its inputs before working, using a message
 * decoded from two run-time keys. The fold returns every intermediate accumulator, not only the
 * last one.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class CodecUtils {

    public static final AnnotationInfo forClass(Class clazz) {
        return (AnnotationInfo) dispatchFold(567086, clazz);
    }

    /**
     * Arguments match case 3: chars, initial accumulator, combiner.
     */
    public static final List foldChars(char[] chars, Object initial, Combiner combiner) {
        return (List) CodecUtils.dispatchFold(481365, chars, initial, combiner);
    }

    public static Object dispatchFold(int code, Object... args) {
        Object result = null;

        // A code that lands on no case returns null, which the wrappers cast unchanged.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Class clazz = (Class) args[0];
                int k1 = Sequence.nextInt();
                int k2 = Sequence.nextInt();
                short offset1 = (short) (~-16697 & k1 | ~k1 & ~0x4138);
                short offset2 = (short) (~-23879 & k2 | ~k2 & ~0x5d46);
                String failMsg = BigCounter.decrypt("", offset1, offset2);

                MessageTask.checkNotNull(clazz, failMsg);

                // forClass returns ClassInfo.of(clazz) as an AnnotationInfo.
                result = ClassInfo.of(clazz);
                break;
            }

            case 3: {
                char[] chars = (char[]) args[0];
                Object initial = (Object) args[1];
                Combiner combiner = (Combiner) args[2];

                short f1 = (short) (SeedGenerator.getSeed() ^ 0x609f);
                int f2Seed = SeedGenerator.getSeed();
                short f2 = (short) (~5804 & f2Seed | ~f2Seed & 0x16ac);
                String msg = StringComparator.decodeString("", f1, f2);
                // Only chars and combiner are null-checked; initial is not checked.
                MessageTask.checkNotNull(chars, msg);

                short k1 = (short) (RandomSource.nextInt2() ^ 0xe7f3);
                int seed = RandomSource.nextInt2();
                short rk = (short) ((seed | 0xfffff6b4) & (~seed | ~-2380));
                String label = UuidTypeHandler.decodeString("", k1, rk);
                MessageTask.checkNotNull(combiner, label);

                // With no characters the list holds just the initial value; otherwise it holds
                // chars.length + 1 entries.
                if (chars.length == 0) {
                    result = ListFactory.singletonList(initial);
                } else {
                    // one slot for the initial value plus one per character
                    List lst = new ArrayList(chars.length + 1);
                    Object acc = initial;
                    int idx = 0;
                    lst.add(acc);
                    // cnt bounds the loop while idx indexes the array, and both advance together.
                    // Example: chars {'a','b'}, initial 0 and a combiner adding char codes give
                    // [0, 97, 195].
                    for (int cnt = 0; cnt < chars.length; cnt++) {
                        char c = chars[idx];
                        acc = combiner.combine(acc, c);
                        lst.add(acc);
                        idx++;
                    }
                    result = lst;
                }
                break;
            }

            default:
                result = null;
        }

        return result;
    }
}
