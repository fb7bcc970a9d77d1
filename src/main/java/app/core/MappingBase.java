package app.core;


public abstract class MappingBase<T, U> {
    public MappingBase(Object a0) {
    }

    public void subscribeActual(ResultObserver4<? super Object> a0) { }
    public Object dispatch(int a0, Object... a1) { return null; }
}
