package app.core;

import java.util.*;


public abstract class AbstractCollector<T> implements Tracker3 {
    public Object mapper;
    public void subscribeActual(ResultObserver4<? super T> a0) { }
    public void subscribeTo(ResultObserver4<? super T> a0) { }
    public void subscribe(ResultObserver4<? super T> a0) {
        subscribeActual(a0);
    }
    public void accept(ResultObserver4<? super T> a0) { }
    public Object invokeDispatch(int a0, Object... a1) { return null; }
    public Object invoke(int a0, Object... a1) { return null; }
    public Observable4<T> provide() { return null; }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public Object dispatchCall(int a0, Object... a1) { return null; }
    public Object dispatch(int a0, Object... a1) { return null; }
    public int count(String a0, DispatchCallback a1) { return 0; }
    public void setLimit(String a0, int a1) { }
    public void unregister(String a0, DispatchCallback a1) { }
    public void registerWithParams(String a0, Map<String, Object> a1, DispatchCallback a2) { }
    public int register(String a0, DispatchCallback a1) { return 0; }
    public void disable() { }
    public void enable() { }
    public void setProperties(PropertyMap a0) { }
    public void flush() { }
    public void trackMap(Map<String, Object> a0) { }
    public void trackWithParams(String a0, Map<String, Object> a1) { }
    public void track(String a0) { }
    public <R> R emit(Object a0, Object a1) { return null; }
    public <R> R callStatic(Object a0) { return null; }
    public <R> R reduce(Object a0, Object a1, Object a2) { return null; }
}
