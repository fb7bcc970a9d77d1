/*
 * Turns an upstream collector into a subscribable downstream, with an id-keyed dispatch hook.
 */
package app.core;

public interface StreamTransformer2<Upstream,Downstream> {
Subscribable2<Downstream> apply(AbstractCollector<Upstream> upstream);
public Object dispatch(int i, Object... args);
}
