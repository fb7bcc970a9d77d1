package app.core;

public final class FlagListener implements DispatchCallback {

    public final CaptionsPresenter host;

    public FlagListener(final CaptionsPresenter host) {
        this.host = host;

    }

    @Override
    public final void setListener(final PropertyMap m) {
        this.host.tvMode = true;
    }

    public static Container wrap(final Node2 contextParent, final Container context) {
        MessageTask.checkNotNull(context, BlockingFuture.decodeString("|\n\n\u0011\u0003\u0017\u0014", (short) (SeedGenerator.getSeed() ^ 5287)));
        return StringLoadTask.merge((Container) contextParent, context);
    }
}
