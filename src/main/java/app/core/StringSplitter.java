/*
 * Groups static helpers reached through one keyed dispatcher. One path subscribes a Publisher
 * using a CallbackObserver2 built from three callbacks. The other drops the trailing characters of
 * a char array that match a predicate and returns the rest as a list. splitBy returns its first
 * argument unchanged.
 */
package app.core;

import java.util.List;

public class StringSplitter {
    public static long HASH_SEED = -3517602651313910099L;
    public static int counter = 0;
    public static double ratio = 0.0;

    public static Object staticDispatch(int key, Object... args) {
        // Stays null for the subscribe case, so that path returns null.
        List list = null;
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    Publisher source = (Publisher) args[0];
                    Handler6 onNext = (Handler6) args[1];
                    Handler6 onError = (Handler6) args[2];
                    ThrowingTask onComplete = (ThrowingTask) args[3];
                    // DefaultHandlers.requestAll supplies the observer's subscription handler, and
                    // the source is subscribed through SubscribeHelper.
                    SubscribeHelper.subscribe(source, new CallbackObserver2<>(onNext, onError, onComplete, DefaultHandlers.requestAll()));
                    break;
                }
            case 4:
                {
                    char[] s = (char[]) args[0];
                    KeyExtractor isWhitespace = (KeyExtractor) args[1];
                    int sourceSeed = BaseSeed.get();
                    NullChecks.checkNotNull(s, ResourceStrings.decodeText("", (short) ((sourceSeed | 0x72be) & (~sourceSeed | ~29374))));
                    short predicateKey = (short) (IntSource.next() ^ 0xffff9959);
                    int predicateSeed = IntSource.next();
                    NullChecks.checkNotNull(isWhitespace, PairTextDecoder.decode("", predicateKey,
                            (short) (~-9492 & predicateSeed | ~predicateSeed & ~0x2513)));
                    // Scans from the last index down to 0; for an empty array the loop body never
                    // runs.
                    for (int index = CharArrays.lastIndex(s); -1 < index; index--) {
                        if (!(Boolean) isWhitespace.extractKey(s[index])) {
                            // Keeps elements 0 through index, which is index + 1 elements.
                            // Example: "ab  " with a whitespace test stops at index 1 and returns
                            // ['a','b'].
                            list = ArrayPrefix.take(s, (index & 1) + (index | 1));
                            return list;
                        }
                    }
                    // Every character matched, or the array was empty, so the shared empty list is
                    // returned.
                    list = (List) EmptyListHolder.INSTANCE;
                    break;
                }
            default:
                return null;
        }
        return list;
    }

    public static void subscribe(Publisher source, Handler6 onNext, Handler6 onError, ThrowingTask onComplete) {
        staticDispatch(362673, source, onNext, onError, onComplete);
    }

    public static final List splitWords(char[] s, KeyExtractor isWhitespace) {
        return (List) staticDispatch(547306, s, isWhitespace);
    }

   public static int lastCounter;

   public static int maxLength;

   public static int hashValue;

   public static Object splitBy(CharSequence text1, String text2, boolean flag, int value) {
      // The other three arguments are not used.
      return text1;
   }
}
