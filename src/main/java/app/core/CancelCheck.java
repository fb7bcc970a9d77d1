package app.core;


public interface CancelCheck extends Cancellable {
}
