/*
 * When given a PropertyMap as a listener, starts the adapter of the holder's owner and then passes
 * the owner's limit to its tracker through setLimit, together with a decoded key. The action runs
 * from setListener or dispatch80 when the code reaches case 6551, and any other remainder returns
 * null.
 */
package app.core;

public final class ThreadStarter2 implements DispatchCallback {

    public final PlaybackToggleListener holder;

    public ThreadStarter2(PlaybackToggleListener playbackToggleListener) {
        this.holder = playbackToggleListener;
    }

    @Override
    public final void setListener(PropertyMap properties) {
        startWorker(421973, properties);
    }

    @Override
    public Object dispatch80(int msgCode, Object... args) {
        return startWorker(msgCode, args);
    }

    private Object startWorker(int msgCode, Object... args) {
        switch (msgCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap properties = (PropertyMap) args[0];
                // owner must be an AbstractButtonItem, or the cast throws ClassCastException
                // before anything starts. The adapter is started before the limit reaches the
                // tracker.
                PlaybackToggleListener holder = this.holder;
                ((AbstractButtonItem) holder.owner).adapter.start();
                Tracker3 tracker = holder.owner.tracker;
                int i = holder.owner.limit;
                // The two random ints only feed the key pair for decrypt.
                int nextInt = MersenneTwisterRandom.randomInt();
                int nextInt2 = MersenneTwisterRandom.randomInt();
                tracker.setLimit(IntRangeIterator.decrypt("", (short) (nextInt ^ -9229), (short) ~(nextInt2 ^ 0x6f43)), i);
                return null;
            default:
                return null;
        }
    }
}
