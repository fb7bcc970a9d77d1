package app.core;


public class ErrorReportRunnable implements Runnable {
    public ErrorReportRunnable(Object a0, Object a1) {
    }

    public void run() { }
}
