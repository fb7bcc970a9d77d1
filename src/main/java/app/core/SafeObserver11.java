/*
 * Wraps a downstream ResultCallback9 so that only the first terminal signal reaches it. The first
 * onError or onComplete wins the shared done flag, disposes the cleanup composite and only then
 * forwards the signal. A later error goes to ErrorReportingObserver.reportError, and a later
 * completion is dropped. onSubscribe adds each disposable to cleanup so that the terminal dispose
 * releases it. Two static helpers make a sorted copy of a map and upper-case a string with a
 * locale, checking their arguments first.
 */
package app.core;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class SafeObserver11 implements ResultCallback9{

    public final RequestHandle upstream;
    public final CompositeDisposable2 cleanup;
    /**
     * It is passed in rather than created here, so observers built with the same flag compete for
     * a single terminal signal.
     */
    public final AtomicBoolean done;
    public final ResultCallback9 downstream;

    public SafeObserver11(final RequestHandle upstream, final CompositeDisposable2 cleanup, final AtomicBoolean done, final ResultCallback9 downstream) {
        this.upstream = upstream;
        this.cleanup = cleanup;
        this.done = done;
        this.downstream = downstream;
    }

    private Object dispatch(int operation, Object... args) {
        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable error = (Throwable) args[0];
        // compareAndSet lets exactly one caller across threads win. Disposing before forwarding
        // means resources are released before downstream sees the error.
        if(done.compareAndSet(false, true)){
            cleanup.dispose();
            downstream.onError(error);
        }else
            ErrorReportingObserver.reportError(error);
        break;

            case 5307:
                // A completion after any terminal signal, including one from another observer
                // sharing done, is silently ignored.
                if(done.compareAndSet(false, true)){
            cleanup.dispose();
            downstream.onComplete();
        }
        break;

            case 5831:
                Drainable disposable = (Drainable) args[0];
        // Whether a disposable added after the terminal dispose is released at once depends on
        // CompositeDisposable2.
        cleanup.add(disposable);
        break;

        }
        return null;
    }

    public static final SortedMap sortedCopy(Map m, Comparator c) {
        return (SortedMap) dispatchStatic(138476, new Object[]{ (Object) m, (Object) c });
    }
    public static final String toUpper(String str1, Locale str2) {
        return (String) dispatchStatic(441801, new Object[]{ (Object) str1, (Object) str2 });
    }
    /**
     * Selectors that match no case return null, which both public helpers hand back unchanged.
     */
    public static Object dispatchStatic(int operation, Object... args) {
        Object retval = null;

        switch (operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 2:
                Map m = (Map) args[0];
                Comparator c = (Comparator) args[1];

                int mapSeed = XorSeed.value();
                MessageTask.checkNotNull((java.lang.Object)m, ObservableWrapper6.decodeString("", (short) (mapSeed ^ -3444), (short) (XorSeed.value() ^ 0xffffc536)));
                short comparatorShift = (short) (XorSeed.value() ^ 0xffffcb40);
                int[] comparatorChars = new int["".length()];
                CodePointReader comparatorReader = new CodePointReader("");
                int comparatorLength = 0;
                while (comparatorReader.hasNext()) {
                    int codePoint = comparatorReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    int code = shifter.toCode(codePoint);
                    comparatorChars[comparatorLength] = shifter.fromCode(comparatorShift + comparatorShift + comparatorLength + code);
                    comparatorLength++;
                }
                MessageTask.checkNotNull((java.lang.Object)c, new String(comparatorChars, 0, comparatorLength));
                // Keys are ordered by c, and putAll keeps one entry per group of keys that c finds
                // equal. Example: with a case-insensitive c, a map holding "a"→1 and "A"→2 yields
                // one entry, whose value depends on m's iteration order.
                TreeMap<Object, Object> sortedCopy = (TreeMap<Object, Object>) new TreeMap(c);
                sortedCopy.putAll(m);
                retval = (SortedMap) sortedCopy;
                break;


            case 3:
                String str1 = (String) args[0];
                Locale str2 = (Locale) args[1];

                short strMask = (short) (ShiftSeed.value() ^ 0xfffff280);
                short strStep = (short) (ShiftSeed.value() ^ -17085);
                int[] strChars = new int["".length()];
                CodePointReader strReader = new CodePointReader("");
                int strLength = 0;
                // Builds the message for the str1 check. Each code point is raised by (index *
                // strStep) XOR strMask.
                while (strReader.hasNext()) {
                    int codePoint = strReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    int code = shifter.toCode(codePoint);
                    strChars[strLength] = shifter.fromCode(((strLength * strStep) ^ strMask) + code);
                    strLength++;
                }
                MessageTask.checkNotNull((java.lang.Object)str1, new String(strChars, 0, strLength));
                short localeOffset = (short) (MaskSeed.value() ^ 27350);
                short localeShift = (short) (MaskSeed.value() ^ 10168);
                int[] localeChars = new int["".length()];
                CodePointReader localeReader = new CodePointReader("");
                int localeLength = 0;
                while (localeReader.hasNext()) {
                    int codePoint = localeReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forChar(codePoint);
                    localeChars[localeLength] = shifter.fromCode(shifter.toCode(codePoint) - (localeOffset + localeLength) - localeShift);
                    localeLength++;
                }
                MessageTask.checkNotNull((java.lang.Object)str2, new String(localeChars, 0, localeLength));
                // The explicit locale fixes the case rules. Example: "title" with a Turkish locale
                // becomes "TİTLE" with a dotted capital I.
                retval = (java.lang.Object)str1.toUpperCase(str2);
                NodeMap.requireNonNull(retval, StringDecoder3.decodeString("", (short) (PadSeed.value() ^ 0xffffe712)));
                break;

        }
        return retval;
    }
    @Override
    public void onError(Throwable e) {
        dispatch(38251, new Object[]{ (Object) e });
    }

    @Override
    public void onComplete() {
        dispatch(18495, new Object[]{ });
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatch(401471, new Object[]{ (Object) d });
    }

    @Override
    public Object dispatch80(int operation, Object... args) {
        return dispatch(operation, args);
    }
}
