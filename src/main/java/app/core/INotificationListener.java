package app.core;

/** The service's callback interface as its stub names it; the methods are those of {@link IAdviceCallback}. */
public interface INotificationListener extends IAdviceCallback {
}
