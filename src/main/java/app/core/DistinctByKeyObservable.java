package app.core;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class DistinctByKeyObservable<T, K> extends SourceWrapper2<T, T> {
    public final ThrowingFunction3<? super T, K> keySelector;
    public final Callable<? extends Collection<? super K>> collectionFactory;

    public DistinctByKeyObservable(Publisher<T> source, ThrowingFunction3<? super T, K> keySelector, Callable<? extends Collection<? super K>> collectionFactory) {
        super(source);
        this.keySelector = keySelector;
        this.collectionFactory = collectionFactory;
    }

    public static Object dropLastWhileImpl(int chunkId, Object... chunkArgs) {
        switch (chunkId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                int[] indices = (int[]) chunkArgs[0];
                KeyExtractor extractor = (KeyExtractor) chunkArgs[1];
                MessageTask.checkNotNull(indices, ObservableWrapper6.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x77c2), (short) (SeedState.getSeedIndex() ^ 0x2f76)));
                int seed = Sequence.nextInt();
                MessageTask.checkNotNull(extractor, StringDecoderB.decodeSingle("", (short) ((seed | 0xffffd803) & (~seed | ~-10237))));
                for (int index = ViewStateHolder.lengthOf(indices); -1 < index; index--) {
                    if (!(boolean) extractor.extractKey(indices[index])) {
                        return ParamFormatter.takeFirst(indices, index + 1);
                    }
                }
                return EmptyList.VALUE;
            default:
                return null;
        }
    }

    public static final List dropLastWhile(int[] array, KeyExtractor predicate) {
       return (List) dropLastWhileImpl(435469, array,predicate);
    }

    private Object emitDistinct(int index, Object... params) {
        int reducedIndex = index % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reducedIndex) {
            case 181:
                Subscriber2 subscriber = (Subscriber2) params[0];
                Collection collection;
                Object created;
                try {
                    created = this.collectionFactory.call();
                } catch (Throwable error) {
                    TaggedPair.log(error);
                    CompletedFutures.signalError(error, subscriber);
                    return null;
                }

                int seed = SeedState.getSeedIndex();
                String message = ScheduledTaskPool.decryptText("", (short) (~31374 & seed | ~seed & 0x7a8e), (short) (SeedState.getSeedIndex() ^ 0x3546));
                try {
                    collection = (Collection)ObjectOps.requireNonNull(created, message);
                } catch (Throwable error) {
                    TaggedPair.log(error);
                    CompletedFutures.signalError(error, subscriber);
                    return null;
                }

                source.subscribe(new DistinctOperator(subscriber, this.keySelector, collection));
                return null;
            default:
                return super.dispatch(reducedIndex, params);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer2) {
        emitDistinct(620017, observer2);
    }

    @Override
    public Object dispatch(int index, Object... params) {
        return emitDistinct(index,params);
    }
}
