package app.core;

public class RecordReader {


    // logs a processing message of the SDK (as an error when asked)
    public static void logProcessed(String message, boolean error) {
        if (error) {
            android.util.Log.e("RecordReader", String.valueOf(message));
        } else {
            android.util.Log.d("RecordReader", String.valueOf(message));
        }
    }
}
