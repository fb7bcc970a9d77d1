package app.core;


public class ConverterObservable {
}
