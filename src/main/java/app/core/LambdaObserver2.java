package app.core;


public class LambdaObserver2 {
    public LambdaObserver2(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }

}
