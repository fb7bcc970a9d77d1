package app.core;


public class ReportSender {
    public static <R> R handshake(Object a0) { return null; }
}
