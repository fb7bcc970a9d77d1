package app.core;

import java.io.IOException;

/** A source of text lines read by ListenerHub.readInt: a decimal number, then the rest of the line. */
public interface LineSource {
    long readLong() throws IOException;

    String readRemaining() throws IOException;
}
