package app.core;

// Posted when the operations list is missing or could not be loaded (MotpOperationManager); MotpListPresenter shows the error.
public class MissingOperationsEvent {
}
