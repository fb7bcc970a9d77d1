package app.core;

/**
 * Transformer
 *
 * @param <Upstream> the upstream type
 * @param <Downstream> the downstream type
 */

public interface Transformer3<Downstream, Upstream> {
    Subscriber2<? super Upstream> apply(Subscriber2<? super Downstream> downstream) throws Exception;
    Object dispatch(int _ignoredOpCode, Object... _ignoredOpArgs);
    }
