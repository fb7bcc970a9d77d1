/*
 * Adapts a held panel to a dispatch callback that resets the panel and ignores the listener, and
 * offers a static maximum of two comparables.
 */
package app.core;

public class ComparableMax
    implements DispatchCallback
{

    public final ActionPanel delegate;

    public ComparableMax(ActionPanel delegate) {
        this.delegate = delegate;
    }

    public ComparableMax(ActionPanel delegate, ConstructorMarker marker) {
        this(delegate);
    }

    /**
     * Ties return a; b is returned only when a compares strictly smaller.
     */
    public static final Comparable max(Comparable a, Comparable b) {
        return ((a).compareTo((b)) < 0)?(b):(a);
    }

    @Override
    public void setListener(PropertyMap listener) {
        (this.delegate).reset();
    }

}
