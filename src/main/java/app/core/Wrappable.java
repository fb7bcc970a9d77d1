package app.core;


public interface Wrappable {
}
