package app.core;


public abstract class DelayedBase extends CookieInput {
    public Drainable subscribeActual(AbstractScheduler a0, ResultCallback9 a1) { return null; }
    public Object invoke(int a0, Object... a1) { return null; }
}
