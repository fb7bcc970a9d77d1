/*
 * Emits a single Boolean telling whether any upstream value passes the predicate. The first match
 * drains the upstream and sends TRUE then completion, while a completion with no match sends FALSE
 * then completion. The done flag is the shared state that stops later values and completions from
 * reaching the downstream after a terminal signal, and sends late errors to a global reporter
 * instead. All Subscriber and Drainable callbacks route into one private signal method.
 * onSubscribe has to run before drain, onNext or isCancelled2, because those use the upstream it
 * stores. The static sortedStatic router separately hosts the sortedList and fold helpers, which
 * do not touch instance state.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class FilterObserver<T>
        implements Subscriber2<T>,
        Drainable {
    public final Subscriber2<? super Boolean> downstream;
    public final Predicate<? super T> predicate;
    /**
     * Set by onSubscribe once validation accepts it; drain and isCancelled2 forward to it.
     */
    public Drainable upstream;
    /**
     * Becomes true on the first terminal outcome and is never reset.
     */
    public boolean done;

    public FilterObserver(Subscriber2<? super Boolean> downstream, Predicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    public static Object sortedStatic(int key, Object... vararg) {
        switch (key % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2: {
                Iterable iterable = (Iterable) vararg[0];
                Comparator comparator = (Comparator) vararg[1];
                int seedIdx = SeedState.getSeedIndex();
                short sn = (short) ((seedIdx | 0xca) & (~seedIdx | ~202));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int code = codec.encodeStep(ch);
                    short[] keys = DecodeKeys.keys;
                    short mask = keys[pos % keys.length];
                    codes[pos] = codec.decodeStep((mask ^ (sn + sn + pos)) + code);
                    pos++;
                }
                MessageTask.checkNotNull((Object) iterable, new String(codes, 0, pos));
                int nextInt = RandomSeeds.nextInt3();
                short sn2 = (short) (~3229 & nextInt | ~nextInt & 0xc9d);
                int[] codes2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int pos2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    codes2[pos2] = codec.decodeStep(codec.encodeStep(ch) - (sn2 + pos2));
                    pos2++;
                }
                MessageTask.checkNotNull((Object) comparator, new String(codes2, 0, pos2));
                if (iterable instanceof Collection) {
                    Collection collection = (Collection) iterable;
                    // Empty or single-element collections are not sorted; the result comes from
                    // StatementQuery.firstOrEmpty instead of from a copied array.
                    if (collection.size() <= 1) {
                        return StatementQuery.firstOrEmpty((Object) iterable);
                    }
                    // Sorting a copy leaves the caller's collection unchanged; the sorted array is
                    // then wrapped as the returned list.
                    Object[] array = collection.toArray(new Object[0]);
                    int seed = SeedGenerator.getSeed();
                    short sn3 = (short) ((seed | 0x2cc0) & (~seed | ~11456));
                    int[] codes3 = new int["".length()];
                    StringCharReader reader3 = new StringCharReader("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int ch = reader3.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        codes3[pos3] = codec.decodeStep(codec.encodeStep(ch) - (sn3 + sn3 + pos3));
                        pos3++;
                    }
                    RefreshTask2.checkNotNullValue(array, new String(codes3, 0, pos3));
                    int nextInt2 = MersenneTwisterRandom.randomInt();
                    short sn4 = (short) (~-16973 & nextInt2 | ~nextInt2 & ~0x424c);
                    int[] codes4 = new int["".length()];
                    StringCharReader reader4 = new StringCharReader("");
                    int pos4 = 0;
                    while (reader4.hasNext()) {
                        int ch = reader4.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        codes4[pos4] = codec.decodeStep(sn4 + pos4 + codec.encodeStep(ch));
                        pos4++;
                    }
                    RefreshTask2.checkNotNullValue(array, new String(codes4, 0, pos4));
                    ArraySorting.sortArray((Object[]) array, comparator);
                    return ListFactory.fromArray(array);
                }
                // Other iterables are first gathered into a list, which is then sorted in place
                // and returned.
                List list = IterableLists.toList((Object) iterable);
                HeaderInterceptor.sort(list, comparator);
                return list;
            }
            case 3: {
                int[] iteratorFactory = (int[]) vararg[0];
                Object res = vararg[1];
                Folder invoker = (Folder) vararg[2];
                int it = Sequence.nextInt();
                int nextInt3 = Sequence.nextInt();
                MessageTask.checkNotNull((Object) iteratorFactory, IntRangeIterator.decrypt("", (short) ((it | 0xffff9210) & (~it | ~-28144)), (short) (~-10955 & nextInt3 | ~nextInt3 & ~0x2aca)));
                short seedIdx2 = (short) (SeedState.getSeedIndex() ^ 0x7839);
                int seedIdx3 = SeedState.getSeedIndex();
                MessageTask.checkNotNull((Object) invoker, StringDecoderA.decryptString("", seedIdx2, (short) (~17207 & seedIdx3 | ~seedIdx3 & 0x4337)));
                // The loop treats k_ as the highest index to visit; a negative k_ skips it and
                // returns the initial accumulator unchanged.
                int k_ = Sequences.findIndex(iteratorFactory);
                // Because k | -1 is -1 for every int, the step is k - 1: from k_ = 2 it visits 2,
                // 1, 0, folding from the right.
                for (int k = k_; k >= 0; k = k + (k | -1)) {
                    // Each step passes the index, the boxed element and the running result, and
                    // keeps the returned value as the new result.
                    res = invoker.fold(k, IntBoxing.box(IntBoxing.of(iteratorFactory[k])), res);
                }
                return res;
            }
        }
        return null;
    }

    public static final List sortedList(Iterable iterable, Comparator comparator) {
        // Arguments follow the sort branch's reading order: iterable, then comparator.
        return (List) sortedStatic(217604, iterable, comparator);
    }

    // Calls are routed by key, reduced modulo a runtime seed.
    private Object signal(int action, Object... args) {
        switch (action % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 5281:
                Throwable error = (Throwable) args[0];
                // An error that arrives after a terminal signal is not forwarded downstream; it
                // goes to ErrorReportingObserver instead.
                if (this.done) {
                    ErrorReportingObserver.reportError(error);
                    return null;
                }
                this.done = true;
                this.downstream.onError3(error);
                return null;
            case 5307:
                // A completion with no earlier match answers FALSE; after a match or an error it
                // is ignored.
                if (!this.done) {
                    this.done = true;
                    this.downstream.onNext(Boolean.FALSE);
                    this.downstream.onComplete();
                    return null;
                }
                return null;
            case 5415:
                this.upstream.drain();
                return null;
            case 5421:
                Object t = args[0];
                if (this.done) {
                    return null;
                }
                // A predicate that throws is reported, cancels the upstream and ends the stream
                // with that error.
                try {
                    if (!this.predicate.test((T) t)) {
                        return null;
                    }
                } catch (Throwable error2) {
                    TaggedPair.reportError(error2);
                    this.upstream.drain();
                    onError3(error2);
                    return null;
                }
                // done is set before draining and emitting, so any onNext that re-enters during
                // those calls is ignored.
                this.done = true;
                this.upstream.drain();
                this.downstream.onNext(Boolean.TRUE);
                this.downstream.onComplete();
                return null;
            case 5831:
                Drainable upstream = (Drainable) args[0];
                // The new upstream is stored, and this observer announced downstream, only when
                // DisposableHelper.validate accepts it.
                if (DisposableHelper.validate(this.upstream, upstream)) {
                    this.upstream = upstream;
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            case 6409:
                // Cancellation state is read from the upstream, not from done.
                return Boolean.valueOf(this.upstream.isCancelled2());
        }
        return null;
    }

    public static final Object fold(int[] xs, Object obj, Folder f) {
        // Arguments follow the fold branch's reading order: array, initial accumulator, folder.
        return sortedStatic(468177, xs, obj, f);
    }

    @Override
    public void onError3(Throwable e) {
        signal(578959, e);
    }

    @Override
    public void onComplete() {
        signal(433917, new Object[0]);
    }

    @Override
    public void drain() {
        signal(308739, new Object[0]);
    }

    @Override
    public void onNext(T t) {
        signal(51579, t);
    }

    @Override
    public void onSubscribe(Drainable d) {
        signal(335531, d);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) signal(158071, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return signal(action, args);
    }
}
