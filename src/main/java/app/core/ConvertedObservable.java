package app.core;


public class ConvertedObservable {
}
