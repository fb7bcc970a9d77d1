package app.core;


public class StringCallable {
}
