package app.core;


public class ReportSender implements Runnable {
    public ReportSender(Object a0) {
    }

    public static <R> R handshake(Object a0) { return null; }
    public void run() { }
}
