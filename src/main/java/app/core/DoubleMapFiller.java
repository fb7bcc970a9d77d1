/*
 * Fills a caller-supplied map from a double array and hooks observers up to a scheduler, with both
 * paths running through integer-coded dispatch methods. fillDoubleMap hands its arguments to
 * dispatchDoubleMap, which null-checks each argument and then stores each element as a key with
 * the extractor's result as its value. subscribeActual and invoke both go through
 * dispatchSubscribe, which pairs the observer with the source in an ObserverSubscriber and gives
 * it to the scheduler, passing any other code to the parent class.
 */
package app.core;

import java.util.Map;

/**
 * <p>
 * EN: Subscribes observers through the scheduler and puts the values mapped from a double array into a map.
 * RU: Подписывает наблюдателей через планировщик и помещает в карту значения, полученные из массива double.
 */
public final class DoubleMapFiller<T>
        extends AbstractCollector<T>  {

    /**
     * Source wrapped together with each incoming observer; fixed at construction.
     */
    public final Subscribable2<T> source;

    public final SubscriptionListener scheduler;

    public DoubleMapFiller(Subscribable2<T> source,
                              SubscriptionListener scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @SuppressWarnings({ "unchecked"})
    public static  final Map fillDoubleMap(double[] vs,
                                                                 Map map,
                                                                 KeyExtractor keyExtractor) { 
        return (Map) dispatchDoubleMap(250647,vs,map,keyExtractor);
    }

    public static Object dispatchDoubleMap(int switch_num, Object... switch_params) {
        // The case that runs depends on the divisor derived from RandomSeeds.nextInt3(), so the
        // fill happens only when the passed code reduces to 75; any other result skips to the null
        // return, and fillDoubleMap passes that null back.
        switch (switch_num % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 75:
                 double[] vs = (double[])switch_params[0];
                 Map map = (Map)switch_params[1];
                 KeyExtractor keyExtractor = (KeyExtractor)switch_params[2];

                // the parameter names are decoded by shifting each code point
                short arrayShift = (short) (SeedStore.classSeed() ^ 0xb61b);
                int[] arrayName = new int["".length()];
                CodePointIterator arrayChars = new CodePointIterator("");
                int arrayLength = 0;
                while (arrayChars.hasNext()) {
                    int codePoint = arrayChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point moves down by the shift plus its index, so the third one
                    // (index 2) is lowered by arrayShift + 2.
                    arrayName[arrayLength] = codec.fromValue(codec.toValue(codePoint) - (arrayShift + arrayLength));
                    arrayLength++;
                }
                MessageTask.checkNotNull(vs,
                     new java.lang.String(arrayName, 0, arrayLength));

                short mapShift = (short) (SeedStore.classSeed() ^ 0xa22b);
                int[] mapName = new int["".length()];
                CodePointIterator mapChars = new CodePointIterator("");
                int mapLength = 0;
                while (mapChars.hasNext()) {
                    int codePoint = mapChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    mapName[mapLength] = codec.fromValue(
                            codec.toValue(codePoint) - (mapShift + mapShift + mapLength));
                    mapLength++;
                }
                MessageTask.checkNotNull(map, new java.lang.String(mapName, 0, mapLength));

                MessageTask.checkNotNull(keyExtractor, ResourceStrings.decodeText("", (short)
                        (MersenneTwisterRandom.randomInt() ^ 0x9957)));

                for (double v : vs) {
                    // Each double is boxed to a Double key, so in {1.0, 1.0, 2.0} the second 1.0
                    // overwrites the first entry and the map gains two keys, not three.
                    map.put(v,keyExtractor.extractKey(v));
                }

                return map;
        }
        return null;
    }

    private Object dispatchSubscribe(int switch_num, Object... switch_params) {
        int reduced = switch_num % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 57:
                ResultObserver4<? super T> observer = (ResultObserver4)switch_params[0];
        scheduler.onSubscribe(new ObserverSubscriber<>(observer,source));
        return null;
        }
        // Codes this class does not handle go to the parent already reduced, not as received.
        return super.invoke(reduced, switch_params);
        
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer){
        dispatchSubscribe(59403,observer);
        
    }

    @Override
    public Object invoke(int switch_num, Object... switch_params) {
        return dispatchSubscribe(switch_num,switch_params);
    }

   
}
