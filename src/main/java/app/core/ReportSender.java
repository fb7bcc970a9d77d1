package app.core;


public class ReportSender implements Runnable {
    public ReportSender(Object a0) {
    }

    // the source reading from a socket's input stream
    @SuppressWarnings("unchecked")
    public static <R> R handshake(Object a0) {
        try {
            return (R) SourceFactory.open(((java.net.Socket) a0).getInputStream());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
    public void run() { }
}
