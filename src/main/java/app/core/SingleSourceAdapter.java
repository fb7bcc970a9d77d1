package app.core;


public interface SingleSourceAdapter {
}
