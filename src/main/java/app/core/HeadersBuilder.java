package app.core;

import okhttp3.Headers;

/** Collects header lines as they arrive (names and values taken leniently) and builds OkHttp's Headers. */
public final class HeadersBuilder {
    public final Headers.Builder builder = new Headers.Builder();

    /** Adds a raw "name: value" line; a line without a name keeps an empty name. */
    public HeadersBuilder addLine(String line) {
        int index = line.indexOf(':', 1);
        if (index != -1) {
            return addLenient(line.substring(0, index), line.substring(index + 1));
        } else if (line.startsWith(":")) {
            return addLenient("", line.substring(1));
        } else {
            return addLenient("", line);
        }
    }

    public HeadersBuilder addLenient(String name, String value) {
        builder.addUnsafeNonAscii(name, value.trim());
        return this;
    }

    public Headers build() {
        return builder.build();
    }
}
