package app.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

// The lines of a reader: as an Iterable read while it is iterated (Kotlin's lineSequence),
// or handed one by one to an action (forEachLine), closing the reader at the end.
public final class TextStreams {

    public static Iterable<String> readJson(final BufferedReader reader) {
        return () -> new Iterator<String>() {
            String next;
            boolean done;

            @Override
            public boolean hasNext() {
                if (next == null && !done) {
                    try {
                        next = reader.readLine();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    done = next == null;
                }
                return next != null;
            }

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = next;
                next = null;
                return line;
            }
        };
    }

    public static void readEachLine(BufferedReader reader, KeyExtractor action) {
        try (BufferedReader lines = reader) {
            for (String line = lines.readLine(); line != null; line = lines.readLine()) {
                action.extractKey(line);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
