package app.core;

public interface Transformer9<Upstream, Downstream> {

    Listenable<Downstream> apply(Observable3<Upstream> observable);
    Object dispatch(int n, Object ... properties);
}
