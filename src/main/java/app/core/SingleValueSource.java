package app.core;


public interface SingleValueSource {
}
