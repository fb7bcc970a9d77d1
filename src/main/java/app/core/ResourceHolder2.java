package app.core;

public final class ResourceHolder2 implements DispatchCallback {

    public static long pendingId() {
        return SessionRunner.pendingId;
    }

    public final PlaylistPlayerView resource;

    public ResourceHolder2(PlaylistPlayerView resource) {
        this.resource = resource;
    }

    /**
     * Returns the number of elements of the given non-null array.
     */
    public static final int countOf(Object[] elements) {
        ParameterChecks.checkNotNull(elements, BooleanSingleWrapper.decryptString("", (short) (Sequence.nextInt() ^ 0xfffffd64)));
        return elements.length;
    }

    @Override
    public final void setListener(PropertyMap listener) {
        PlaylistPlayerView.applyKeepScreenOn(resource, false);
    }


    // the delay (ms) by which records are re-timed; 0 for none
    public static volatile long delay;

    public static long getDelay() {
        return delay;
    }
}
