/*
 * Responds to dispatched events for a video pause-click listener. It starts the host's adapter,
 * then hands the host's gravity value to the host's tracker as a limit under a key built by the
 * character loop. Both setListener and dispatch80 route into runWorker. The static helpers are
 * separate from this: wrapRequest null-checks four arguments and packs them through
 * MaxClickListener.ofValues, while bindTo wraps an ElementIterable together with one extra object
 * in a BoundElementIterable.
 */
package app.core;

final public class Worker implements DispatchCallback {

    /**
     * Gives access to the host whose adapter, tracker and gravity the event handler uses.
     */
    public final VideoPauseClickListener target;

    public Worker(VideoPauseClickListener VideoAPI) {
        this.target = VideoAPI;
    }

    private Object runWorker(int cmd, Object... args) {
        // command codes are reduced by a runtime modulus before dispatch
        switch (cmd % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap event = (PropertyMap) args[0];
                VideoPauseClickListener videoPauseClickListener = target;
                ((AbstractButtonItem) videoPauseClickListener.host).adapter.start();
                Tracker3 tracker3 = videoPauseClickListener.host.tracker;
                int n = videoPauseClickListener.host.gravity;
                short s = (short) (RandomSource.nextInt2() ^ -28981);
                int[] decoded = new int["".length()];
                StringCharReader string = new StringCharReader("");
                int n2 = 0;
                while (string.hasNext()) {
                    int n4 = string.nextChar();
                    CodecBase codec = CodecBase.forCode(n4);
                    // Each character is shifted by three times s plus its own position before
                    // decodeStep.
                    decoded[n2] = codec.decodeStep(codec.encodeStep(n4) + s + s + s + n2);
                    n2++;
                }
                // Gravity is read at event time, so the limit reflects the host's current value.
                tracker3.setLimit(new String(decoded, 0, n2), n);
                return null;
            default:
                return null;
        }
    }

    public static Observable5 wrapRequest(Object rxView, Object obj, Object action, Object errorConsumer) {
        return (Observable5) dispatchStatic(329702, rxView, obj, action, errorConsumer);
    }

    public static final ElementIterable bindTo(ElementIterable elementIterable, Object VideoAPI) {
        return (ElementIterable) dispatchStatic(112101, elementIterable, VideoAPI);
    }

    public static Object dispatchStatic(int n, Object... args) {
        Object obj;
        switch (n % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2:
                Object object = args[0];
                Object object2 = args[1];
                Object object3 = args[2];
                Object object4 = args[3];
                int classSeed = SeedStore.classSeed();
                int classSeed2 = SeedStore.classSeed();
                // The four arguments are checked in order, and the first null stops the call with
                // its own message.
                ObjectOps.requireNonNull(object, ScheduledTaskPool.decodeKey("", (short) (classSeed ^ -21446), (short) (classSeed2 ^ -15343)));
                short s = (short) (MersenneTwisterRandom.randomInt() ^ -27357);
                short s2 = (short) (MersenneTwisterRandom.randomInt() ^ -3907);
                int[] array = new int["".length()];
                StringCharReader decodeText = new StringCharReader("");
                int n2 = 0;
                while (decodeText.hasNext()) {
                    int count = decodeText.nextChar();
                    CodecBase codec = CodecBase.forCode(count);
                    int n3 = codec.encodeStep(count) - (s + n2) - s2;
                    array[n2] = codec.decodeStep(n3);
                    n2++;
                }
                ObjectOps.requireNonNull(object2, new String(array, 0, n2));
                int n4 = RandomSource.nextInt2();
                ObjectOps.requireNonNull(object3, StringDecoder3.decode("", (short) (n4 ^ -21663)));
                short s3 = (short) (RandomSource.nextInt2() ^ -5000);
                ObjectOps.requireNonNull(object4, CipherUtils.decryptString("", s3));
                // Packs all four arguments once each has passed its check.
                obj = MaxClickListener.ofValues(object, object2, object3, object4);
                break;
            case 3:
                ElementIterable obs1 = (ElementIterable) args[0];
                Object obj2 = args[1];
                short seed = (short) (RandomSeeds.nextInt3() ^ 20603);
                MessageTask.checkNotNull(obs1, TextDecoder.decode("", seed));
                // Only the iterable is checked; the second argument may be null and is passed
                // through as is.
                obj = (ElementIterable) new BoundElementIterable(obs1, obj2);
                break;
            default:
                return null;
        }
        return obj;
    }

    @Override
    public Object dispatch80(int cmd, Object... args) {
        return this.runWorker(cmd, args);
    }

    @Override
    public final void setListener(PropertyMap event) {
        // The result is ignored; the work is done by the start and setLimit calls.
        this.runWorker(639575, event);
    }
}
