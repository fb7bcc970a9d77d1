package app.core;


public interface SingleItemSource {
}
