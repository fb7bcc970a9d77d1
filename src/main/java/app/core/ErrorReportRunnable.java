package app.core;


public class ErrorReportRunnable {
    public ErrorReportRunnable(Object a0, Object a1) {
    }

}
