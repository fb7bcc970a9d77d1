/*
 * Keeps seven insertion-ordered sets, one per listener type, and fills or empties them through the
 * SourceObserver2 subscribe and unsubscribe methods. Each of those methods passes a literal
 * operation code and its single listener to dispatch. Dispatch reduces the code by a seed-derived
 * modulus and adds the argument to, or removes it from, the set named by the resulting case. A
 * separate static dispatcher serves two helpers: one picks a char of a sequence with a
 * DefaultFinder, the other builds a list from a copied long array. The sets are public and final,
 * so callers can also read them directly.
 */
package app.core;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ListenerRegistry<T> implements SourceObserver2<T> {
    /**
     * LinkedHashSet keeps listeners in the order added and ignores a second add of an equal
     * listener; removing an absent one leaves the set unchanged.
     */
    public final Set<Sink4<T>> handlers = new LinkedHashSet();
    public final Set<Sink5<T>> callbacks = new LinkedHashSet();
    public final Set<Emitter3<T>> observers = new LinkedHashSet();
    public final Set<Sink3<T>> buffers = new LinkedHashSet();
    public final Set<Sink2<T>> filters = new LinkedHashSet();
    public final Set<Sink6<T>> emitters = new LinkedHashSet();
    public final Set<Sink<T>> sinks = new LinkedHashSet();

    // Adds or removes a listener in one of the sets, selected by the operation code
    public Object dispatch(int code, Object... args) {
        // Codes reducing to no case change nothing, and every path returns null.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Cases come in add/remove pairs per set: handlers 5473/5427, callbacks 5375/6216,
            // observers 5813/5724, buffers 5742/5795, filters 6432/5555, emitters 5487/6527, sinks
            // 5658/5570.
            case 5375:
                {
                    // Each case casts args[0] to its set's listener type, so an argument of the
                    // wrong type throws ClassCastException before any set changes.
                    Sink5 callback = (Sink5) args[0];
                    this.callbacks.add(callback);
                    break;
                }
            case 5427:
                {
                    Sink4 handler = (Sink4) args[0];
                    this.handlers.remove(handler);
                    break;
                }
            case 5473:
                {
                    Sink4 handler = (Sink4) args[0];
                    this.handlers.add(handler);
                    break;
                }
            case 5487:
                {
                    Sink6 emitter = (Sink6) args[0];
                    this.emitters.add(emitter);
                    break;
                }
            case 5555:
                {
                    Sink2 filter = (Sink2) args[0];
                    this.filters.remove(filter);
                    break;
                }
            case 5570:
                {
                    Sink sink = (Sink) args[0];
                    this.sinks.remove(sink);
                    break;
                }
            case 5658:
                {
                    Sink sink = (Sink) args[0];
                    this.sinks.add(sink);
                    break;
                }
            case 5724:
                {
                    Emitter3 observer = (Emitter3) args[0];
                    this.observers.remove(observer);
                    break;
                }
            case 5742:
                {
                    Sink3 buffer = (Sink3) args[0];
                    this.buffers.add(buffer);
                    break;
                }
            case 5795:
                {
                    Sink3 buffer = (Sink3) args[0];
                    this.buffers.remove(buffer);
                    break;
                }
            case 5813:
                {
                    Emitter3 observer = (Emitter3) args[0];
                    this.observers.add(observer);
                    break;
                }
            case 6216:
                {
                    Sink5 callback = (Sink5) args[0];
                    this.callbacks.remove(callback);
                    break;
                }
            case 6432:
                {
                    Sink2 filter = (Sink2) args[0];
                    this.filters.add(filter);
                    break;
                }
            case 6527:
                {
                    Sink6 emitter = (Sink6) args[0];
                    this.emitters.remove(emitter);
                    break;
                }
        }

        return null;
    }

    // Static helpers selected by the operation code
    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        // Only reduced codes 8 and 9 match; any other falls through to a null result.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 9:
                {
                    CharSequence sequence = (CharSequence) args[0];
                    DefaultFinder finder = (DefaultFinder) args[1];
                    int seed = SeedState.getSeedIndex();
                    // Both arguments are null-checked before the length test, so a null sequence
                    // fails even where an empty one would return null.
                    MessageTask.checkNotNull(sequence, LookupHelper.convertChars("", (short) (~15150 & seed | ~seed & 0x3b2e),
                            (short) (SeedState.getSeedIndex() ^ 47)));
                    int seed2 = SeedGenerator.getSeed();
                    MessageTask.checkNotNull(finder, CharDecoder.decode("", (short) ((seed2 | 0x33ca) & (~seed2 | ~13258))));
                    // An empty sequence returns null without calling the finder; otherwise the
                    // finder gets the length and must return an index from 0 to length - 1, or
                    // charAt throws.
                    result = sequence.length() == 0 ? null : Character.valueOf(sequence.charAt(finder.indexFor(sequence.length())));
                    return result;
                }
            case 8:
                {
                    long[] values = (long[]) args[0];
                    short base = (short) (IntSource.nextInt() ^ 0xffffb0a8);
                    short step = (short) (IntSource.nextInt() ^ 0xffffb14e);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int shifted = codec.encodeStep(codePoint) - (base + count);
                        // (shifted & step) + (shifted | step) equals shifted + step, so each code
                        // point moves by step minus (base + count).
                        codes[count] = codec.decodeStep((shifted & step) + (shifted | step));
                        count = (count & 1) + (count | 1);
                    }
                    MessageTask.checkNotNull(values, new String(codes, 0, count));
                    // Arrays.copyOf makes a new array, so sortLongs is handed the copy and never
                    // the caller's array.
                    long[] sorted = Arrays.copyOf(values, values.length);
                    NodeMap.requireNonNull(sorted, StringDecoderB.decodeKey("", (short) (RandomSeeds.nextInt3() ^ 23726)));
                    short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffaef5);
                    int seed = MersenneTwisterRandom.randomInt();
                    MessageTask.checkNotNull(sorted, ScheduledTaskPool.decode("", key, (short) ((seed | 0xffffeca3) & (~seed | ~-4957))));
                    CollectionMapper2.sortLongs(sorted);
                    // The list is built from the copy after sortLongs has run on it.
                    return ListFactory2.fromLongs(sorted);
                }
        }

        result = null;
        return result;
    }

    /**
     * Arguments go in the order the matching case reads them: the long array alone here, the
     * sequence then the finder in the helper below.
     */
    public static final List longArrayToList(long[] values) {
        return (List) dispatchStatic(191234, new Object[]{values});
    }

    public static final Character charAtOrNull(CharSequence sequence, DefaultFinder finder) {
        return (Character) dispatchStatic(633033, new Object[]{sequence, finder});
    }

    /**
     * Each override forwards its one listener to dispatch as args[0] of a one-element array, with
     * a literal code fixed per method.
     */
    @Override
    public void subscribeMaybe(Sink5<T> callback) {
        this.dispatch(453767, new Object[]{callback});
    }

    @Override
    public void unsubscribeSingleObserver(Sink4<T> handler) {
        this.dispatch(315345, new Object[]{handler});
    }

    @Override
    public void subscribeSingleObserver(Sink4<T> handler) {
        this.dispatch(110977, new Object[]{handler});
    }

    @Override
    public void subscribeFlow(Sink6<T> emitter) {
        this.dispatch(631917, new Object[]{emitter});
    }

    @Override
    public void subscribeFilter(Sink2<T> filter) {
        this.dispatch(585827, new Object[]{filter});
    }

    @Override
    public void unsubscribeOptional(Sink<T> sink) {
        this.dispatch(322082, new Object[]{sink});
    }

    @Override
    public void subscribeOptional(Sink<T> sink) {
        this.dispatch(163914, new Object[]{sink});
    }

    @Override
    public void subscribeObserver(Emitter3<T> observer) {
        this.dispatch(487086, new Object[]{observer});
    }

    @Override
    public void subscribeBuffered(Sink3<T> buffer) {
        this.dispatch(163998, new Object[]{buffer});
    }

    @Override
    public void unsubscribeBuffered(Sink3<T> buffer) {
        this.dispatch(190427, new Object[]{buffer});
    }

    @Override
    public void subscribeDelayed(Emitter3<T> observer) {
        this.dispatch(546521, new Object[]{observer});
    }

    @Override
    public void unsubscribeMaybe(Sink5<T> callback) {
        this.dispatch(204036, new Object[]{callback});
    }

    @Override
    public void subscribeCompletableOn(Sink2<T> filter) {
        this.dispatch(435042, new Object[]{filter});
    }

    @Override
    public Object invoke(int code, Object... args) {
        // The code is forwarded unchanged, so outside callers reach the same add and remove cases
        // as the named methods.
        return this.dispatch(code, args);
    }

    @Override
    public void unsubscribeFlow(Sink6<T> emitter) {
        this.dispatch(39497, new Object[]{emitter});
    }

   /**
    * Returns the given text as it is, whatever keyExtractor holds.
    */
   public static Object lookup(CharSequence text, app.core.KeyExtractor keyExtractor) {
      return text;
   }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke1(int id, Object... args) {
        // Behaves as invoke, passing the id to dispatch unchanged.
        return dispatch(id, args);
    }
}
