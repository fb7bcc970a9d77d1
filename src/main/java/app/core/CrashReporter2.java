package app.core;

import android.util.Log;

/** The crash reporter the log uploads go through: reports are logged and kept until a LogUploadTask sends them. */
public final class CrashReporter2 {
    // the name of the header the uploads carry
    public char[] payload = new char[0];
    public final java.util.List<String> pending = new java.util.ArrayList<>();

    public synchronized void report(Throwable throwable, ReportLevel level) {
        String trace = Log.getStackTraceString(throwable);
        pending.add(trace);
        Log.e(CrashReporter2.class.getSimpleName(), level + ": " + trace);
    }
}
