package app.core;


public class FileSubscriber implements ResultCallback9 {
    public FileSubscriber(Object a0, Object a1) {
    }

    public void onComplete() { }
    public void onError(Throwable a0) { }
    public void onSubscribe(Drainable a0) { }
}
