package app.core;


public class IndexedSourceCallable {
}
