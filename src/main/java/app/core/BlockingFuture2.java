/*
 * Holds the latest value and any error received by a blocking subscriber, and offers two static
 * helpers: one that combines eight publishers through a function and one that sums counts taken
 * from items. Each entry point packs its arguments into an array and passes an operation code to a
 * dispatch method. That method reduces the code modulo a value mixed with RandomSeeds.nextInt3()
 * to pick a case. Instance codes that match no local case go back to the superclass through
 * dispatch80. An error clears the value, stores the error and calls countDown, while a value is
 * only stored.
 */
package app.core;

import java.util.Iterator;

/**
 * Blocking observer that keeps the received value or error.
 *
 * @param <T>
 */
public final class BlockingFuture2<T> extends BlockingSubscriber<T> {

    /**
     * A code that matches no case returns null. create hands that null back, but sumCounts unboxes
     * it and so throws NullPointerException.
     */
    public static Object dispatchStatic(int operation, Object... args) {
        Object retval = null;

        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 4:
                Publisher s1 = (Publisher) args[0];
                Publisher s2 = (Publisher) args[1];
                Publisher s3 = (Publisher) args[2];
                Publisher s4 = (Publisher) args[3];
                Publisher s5 = (Publisher) args[4];
                Publisher s6 = (Publisher) args[5];
                Publisher s7 = (Publisher) args[6];
                Publisher s8 = (Publisher) args[7];
                Function8Throwing zipFunction = (Function8Throwing) args[8];

        // The function is adapted by ClassFactoryC.toFactory and passed first, then the false flag
        // and Observable4.bufferSize(), then the sources in the order the caller gave them.
        retval = SessionEventHandler2.createSession(ClassFactoryC.toFactory(zipFunction), false, Observable4.bufferSize(), s1, s2, s3, s4, s5, s6, s7, s8);
                break;


            case 5:
                ElementIterable items = (ElementIterable) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];

                int itemsSeed = BaseSeed.value();
                // items goes through MessageTask.checkNotNull before anything is iterated, so that
                // check sees a null argument before the loop can touch it.
                MessageTask.checkNotNull((java.lang.Object)items, Pair4.decodeString("", (short) (itemsSeed ^ 3820)));
                short extractorShift = (short) (PadSeed.value() ^ -23608);
                int[] extractorChars = new int["".length()];
                CodePointReader extractorReader = new CodePointReader("");
                int extractorLength = 0;
                // Builds the message for the keyExtractor check. Each code point is turned into a
                // code, shifted by the extractor shift, its index and a ShiftTable key, then
                // turned back. The keys repeat with the index modulo the table length.
                while (extractorReader.hasNext()) {
                    int codePoint = extractorReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    int code = shifter.toCode(codePoint);
                    short[] keys = ShiftTable.keys;
                    short key = keys[extractorLength % keys.length];
                    extractorChars[extractorLength] = shifter.fromCode(((extractorShift + extractorShift + extractorLength) ^ key) + code);
                    extractorLength++;
                }
                MessageTask.checkNotNull((java.lang.Object)keyExtractor, new String(extractorChars, 0, extractorLength));
                int totalCounter = Counter.initial(0);

                for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                    Object item = iterator.next();
                    // Each extracted key must be a Counter. Any other type throws
                    // ClassCastException, and a null key throws NullPointerException when count is
                    // read.
                    Counter counter = (Counter) keyExtractor.extractKey(item);
                    // Plain int addition, so a large total wraps around. Example: counts 2, 3 and
                    // 5 add 10 to the value from Counter.initial(0).
                    totalCounter = totalCounter + counter.count;
                }

                retval = totalCounter;
                break;

        }
        return retval;
    }
    /**
     * Combines eight sources through the given function.
     */    
    public static Observable5 create(final Publisher source1, final Publisher source2, final Publisher source3, final Publisher source4, final Publisher source5, final Publisher source6, final Publisher source7, final Publisher source8, final Function8Throwing zipFunction) {
        // The sources go in positions 0 to 7 and zipFunction goes at 8, which are the indices the
        // eight-source case reads.
        return (Observable5) dispatchStatic(230794, new Object[]{ (Object) source1, (Object) source2, (Object) source3, (Object) source4, (Object) source5, (Object) source6, (Object) source7, (Object) source8, (Object) zipFunction });
    }
    public static final int sumCounts(ElementIterable items, KeyExtractor keyExtractor) {
        return (Integer) dispatchStatic(276953, new Object[]{ (Object) items, (Object) keyExtractor });
    }
    /**
     * The default branch passes the reduced selector to super.dispatch80, not the original
     * operation code.
     */
    private Object dispatch215(int operation, Object... args) {
        int selector = operation % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 5281:
                Throwable e = (Throwable) args[0];
        // The value is cleared and the error stored before countDown, so whatever countDown
        // releases sees an error and no value.
        value = null;
        error = e;
        countDown();
        break;

            case 5421:
                T t = (T) args[0];
        // A value is only stored, with no countDown, so each later value overwrites the one
        // before.
        value = t;
        break;

            default:
                return super.dispatch80(selector, args);
        }
        return null;
    }
    @Override
    public void onError2(Throwable t) {
        dispatch215(110785, new Object[]{ (Object) t });
    }

    @Override
    public void onNext2(T t) {
        dispatch215(585693, new Object[]{ (Object) t });
    }

    /**
     * Superclass calls to dispatch80 land here first. Only selectors this class does not handle
     * reach the parent through the default branch.
     */
    @Override
    public Object dispatch80(int operation, Object... args) {
        return dispatch215(operation, args);
    }
}
