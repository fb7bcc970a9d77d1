package app.core;


public class CursorObservable {
}
