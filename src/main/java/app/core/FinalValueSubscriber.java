package app.core;


/**
 * Passes values on as they come and ends with one last value of its own (the completion or error notice)
 * before completing; a final value that comes after the end is handed to onResult.
 */
public abstract class FinalValueSubscriber implements Observer3<Object> {
    public FinalValueSubscriber(Object a0) {
        this.actual = (Observer3) a0;
    }

    public Observer3 actual;
    // values passed on so far
    public long requested;
    public boolean done;

    public void onSubscribe(Subscription s) {
        actual.onSubscribe(s);
    }

    public void onResult(Object a0) { }
    public void onNext2(Object a0) { }
    public void onError2(Throwable a0) { }
    public void onComplete2() { }
    public Object dispatch(int a0, Object... a1) { return null; }

    // emits the last value and completes; once ended, the value is dropped to onResult
    public <R> R completeWith(Object a0) {
        if (done) {
            onResult(a0);
            return null;
        }
        done = true;
        actual.onNext(a0);
        actual.onComplete();
        return null;
    }
}
