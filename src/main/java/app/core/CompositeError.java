package app.core;

import java.util.concurrent.atomic.AtomicReference;

// The errors a stream gathers: the first one, or a composite once more are added (ExceptionUtils.addError/terminate).
public class CompositeError extends AtomicReference<Throwable> {
}
