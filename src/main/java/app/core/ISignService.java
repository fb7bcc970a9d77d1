package app.core;

/** The download service's binder interface as its stub names it; the methods are those of {@link NotificationService}. */
public interface ISignService extends NotificationService {
}
