package app.core;


public interface ActiveDisposable {
}
