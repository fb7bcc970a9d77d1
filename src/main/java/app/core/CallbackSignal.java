package app.core;


public interface CallbackSignal {
}
