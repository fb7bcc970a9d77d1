package app.core;


public class OnceSubscriber2<T> {
    public OnceSubscriber2(Object a0, Object a1) {
    }

    public Object upstream;
}
