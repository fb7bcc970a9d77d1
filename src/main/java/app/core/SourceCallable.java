package app.core;


public class SourceCallable {
}
