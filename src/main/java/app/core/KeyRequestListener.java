/*
 * Acts as a DispatchCallback tied to a VideoPlaybackController. setListener routes its PropertyMap
 * through handleInternal, whose only effect is to mark the controller silenced while it is
 * playing. Static helpers build a predicate-filtered ElementIterable after null checks, and wrap a
 * Source5 into an Observable4 observed on the main scheduler.
 */
package app.core;

public class KeyRequestListener implements DispatchCallback {

    public final VideoPlaybackController mediaDrm;

    public KeyRequestListener(VideoPlaybackController mediaDrm) {
        this.mediaDrm = mediaDrm;
    }

    private Object handleInternal(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap properties = (PropertyMap) args[0];
                // When the controller is not playing, nothing changes; in both cases null is
                // returned.
                if (mediaDrm.playing)
                    mediaDrm.silenced = true;
                return null;

        }
        return null;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                ElementIterable source = (ElementIterable) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                int sourceSeed = Sequence.nextInt();
                // Both arguments are checked for null before construction, each with a message
                // decoded from its own short key.
                MessageTask.checkNotNull(source, BooleanSingleWrapper.decryptString("", (short) ((sourceSeed | 0xffffeec3) & (~sourceSeed | ~-4413))));
                int predicateSeed = RandomSource.nextInt2();
                MessageTask.checkNotNull(predicate, Pair4.decodeString("", (short) (~-9223 & predicateSeed | ~predicateSeed & ~0x2406)));
                result = (ElementIterable) new ElementIterableImpl<>(source, false, predicate);
                return result;
            case 3:
                // Emissions of the wrapped source are delivered on the scheduler from
                // SchedulerProvider.main().
                result = Observable4.wrap((Source5) args[0]).observeOn(SchedulerProvider.main(), true);
                return result;

        }
        return null;
    }

    public static final ElementIterable openSession(ElementIterable source, KeyExtractor predicate) {
        ElementIterable session = (ElementIterable) (dispatchStatic(349484, source, predicate));
        return session;
    }

    public static Observable4 createSession(Source5 source) {
        Observable4 session = (Observable4) dispatchStatic(303327, source);
        return session;
    }

    @Override
    public Object dispatch80(int selector, Object... args) {
        Object result = handleInternal(selector, args);
        return result;
    }

    @Override
    public void setListener(PropertyMap v) {
        handleInternal(421973, v);
    }

}
