package app.core;


public class ArrayObservable {
}
