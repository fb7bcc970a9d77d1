/*
 * Ties a per-subscription resource to a source built from it. subscribeActual gets the resource
 * from resourceSupplier, maps it to a Listenable through mapper, and attaches a ResultObserver11
 * carrying the resource, the eager flag and disposer. When mapping fails, eager decides whether
 * the resource is disposed before or after the error reaches the observer. Static helpers for
 * wrapping a Source5 and finding a map's smallest entry route through dispatchStatic.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ObservableUsing5<T, U> extends Observable3<T> {

    public final Callable<U> resourceSupplier;

    public final ThrowingFunction3<? super U, ? extends Listenable<? extends T>> mapper;

    public final Handler6<? super U> disposer;

    public final boolean eager;

    public ObservableUsing5(Callable<U> callable, ThrowingFunction3<? super U, ? extends Listenable<? extends T>> initializer, Handler6<? super U> onSelect, boolean eager) {
        this.resourceSupplier = callable;
        this.mapper = initializer;
        this.disposer = onSelect;
        this.eager = eager;
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> observer) {
        U resource;
        try {
            resource = resourceSupplier.call();
        } catch (Throwable t) {
            TaggedPair.report(t);
            CompletedFutures.error(t, observer);
            return;
        }
        Listenable<? extends T> source;
        try {
            Object mapped = mapper.apply(resource);
            short key = (short) (SeedGenerator.getSeed() ^ 0x41da);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // mix is key ^ pos, the next line adds it to the code since (a & b) + (a | b) is a
                // + b, and pos advances by one the same way.
                int mix = (key | pos) & (~key | ~pos);
                codes[pos] = codec.fromCode((mix & code) + (mix | code));
                pos = (pos & 1) + (pos | 1);
            }
            String message = new String(codes, 0, pos);
            source = (Listenable<? extends T>) ObjectOps.requireNonNull(mapped, message);
        } catch (Throwable t) {
            TaggedPair.report(t);
            Throwable error = t;
            // In eager mode the resource is disposed before the error is sent, and a disposer
            // failure is merged with the original into a CompositeException so the observer sees
            // both.
            if (eager) {
                try {
                    disposer.handle(resource);
                } catch (Throwable t1) {
                    TaggedPair.report(t1);
                    error = new CompositeException(t, t1);
                }
            }
            CompletedFutures.error(error, observer);
            // Otherwise the observer gets the original error first, and a later disposer failure
            // can only go to ErrorReportingObserver.
            if (!eager) {
                try {
                    disposer.handle(resource);
                } catch (Throwable t1) {
                    TaggedPair.report(t1);
                    ErrorReportingObserver.reportError(t1);
                }
            }
            return;
        }
        source.addListener(new ResultObserver11<T, U>(observer, resource, eager, disposer));
    }

    public static Observable7 wrapSingle(Source5 fStage) {
        // The fixed code is reduced in dispatchStatic before a case is chosen, so the branch taken
        // depends on RandomSeeds.nextInt3().
        return (Observable7) dispatchStatic(567151, fStage);
    }

    public static final Map.Entry minEntry(Map map, KeyExtractor extractor) {
        return (Map.Entry) dispatchStatic(277018, map, extractor);
    }

    public static Object dispatchStatic(int i, Object... params) {
        int opCase = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(opCase) {
            case 67:
                return MapAdapter2.createSource((Source5) params[0], Integer.MAX_VALUE, true);
            case 70: {
                Map map = (Map) params[0];
                KeyExtractor extractor = (KeyExtractor) params[1];
                int mapSeed = RandomSource.nextInt2();
                NullChecks.checkParameter(map, StringUtilities.decode3("", (short) ((mapSeed | 0xffffa33e) & (~mapSeed | ~-23746)),
                        (short) (RandomSource.nextInt2() ^ 0xffff8835)));
                short base = (short) (SeedGenerator.getSeed() ^ 0x3646);
                int shiftSeed = SeedGenerator.getSeed();
                short shift = (short) (~3596 & shiftSeed | ~shiftSeed & 0xe0c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code is lowered by base + pos and then by shift.
                    codes[pos] = codec.fromCode(codec.toCode(codePoint) - ((base & pos) + (base | pos)) - shift);
                    pos++;
                }
                NullChecks.checkParameter(extractor, new String(codes, 0, pos));
                Iterator scan = ((Iterable) map.entrySet()).iterator();
                // An empty map yields null, and a single entry is returned without calling the
                // extractor.
                if (!scan.hasNext()) {
                    return null;
                }
                Object min = scan.next();
                if (!scan.hasNext()) {
                    return (Map.Entry) min;
                }
                Comparable minKey = (Comparable) extractor.extractKey(min);
                while (scan.hasNext()) {
                    Object candidate = scan.next();
                    Comparable cKey = (Comparable) extractor.extractKey(candidate);
                    // Only a strictly smaller key replaces the minimum, so among equal keys the
                    // first one met by the iterator wins; keys 3, 1, 1 pick the first 1. Extracted
                    // keys must be Comparable, or the casts throw.
                    if ((minKey.compareTo(cKey)) > 0) {
                        min = candidate;
                        minKey = cKey;
                    }
                }
                return (Map.Entry) min;
            }
            default:
                return null;
        }
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int i, Object... params) {
        // Only case 48 is handled here; any other reduced code goes to Observable3's dispatch.
        int opCase = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(opCase) {
            case 48:
                subscribeActual((ResultCallback11<? super T>) params[0]);
                return null;
            default:
                return super.dispatch(opCase, params);
        }
    }
}
