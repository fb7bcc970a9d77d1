package app.core;


public interface TakeUntilSource {
}
