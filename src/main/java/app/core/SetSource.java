/*
 * Adapts a Source5 so it can be subscribed with a ResultCallback9 or turned into an Observable4.
 * It also offers a static helper that builds a set from an int array plus extra items. subscribe
 * wraps the callback in a ChannelSubscriber before handing it to the source. provide wraps the
 * source in ObservableWrapper7 and passes it through CharFilter.wrapValue. Instance codes this
 * class does not handle are forwarded to Observable7.invoke.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public final class SetSource<T> extends Observable7 implements ProviderHolder2<T> {
    public final Source5<T> source;

    public SetSource(Source5<T> source) {
        this.source = source;
    }

    public static final Set collectInto(int[] container, Iterable items) {
        // Returns null whenever the reduced code misses the set-building branch.
        return (Set) dispatchStatic(125348, container, items);
    }

    private Object dispatchInstance(int code, Object... args) {
        int index = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 42:
                ResultCallback9 callback = (ResultCallback9) args[0];
                // A new ChannelSubscriber is made for each subscribe call, so one callback
                // subscribed twice gets two separate wrappers.
                source.subscribe(new ChannelSubscriber<>(callback));
                return null;
            case 6359:
                ObservableWrapper7<T> wrapper = new ObservableWrapper7<>(source);
                return CharFilter.wrapValue(wrapper);
            default:
                return super.invoke(index, args);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 62:
                // Both arguments are null-checked before use, with messages produced by
                // decodeString. The set is built from the array first, then the items are added
                // into that same set, which is what gets returned.
                int[] container = (int[]) args[0];
                Iterable items = (Iterable) args[1];
                int firstSeed = SeedStore.classSeed();
                int secondSeed = SeedStore.classSeed();
                String temp = UuidTypeHandler.decodeString("", (short) (firstSeed ^ 0xffffb846), (short) (secondSeed ^ 0xffffe4d7));
                MessageTask.checkNotNull(container, temp);
                MessageTask.checkNotNull(items, ObservableWrapper6.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9afc), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa139)));
                Set accumulated = VideoControlsPresenter.toLinkedSet(container);
                ActivityStarterBuilder8.addAllItems((Collection) accumulated, items);
                return accumulated;
            default:
                return null;
        }
    }

    @Override
    public void subscribe(ResultCallback9 callback) {
        dispatchInstance(540750, callback);
    }

    @Override
    public Observable4<T> provide() {
        return (Observable4) dispatchInstance(256931, new Object[0]);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatchInstance(code, args);
    }
}
