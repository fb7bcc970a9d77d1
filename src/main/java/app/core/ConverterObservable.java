package app.core;


public class ConverterObservable {
    public ConverterObservable(Object a0) {
    }

}
