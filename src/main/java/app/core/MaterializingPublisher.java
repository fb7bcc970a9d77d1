package app.core;


public class MaterializingPublisher<T> {
    public MaterializingPublisher(Object a0) {
    }

}
