package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/** The gzip stream a request body is compressed through. */
public class DeflateGzipStream extends GZIPOutputStream {
    public final HttpRequest request;

    public DeflateGzipStream(HttpRequest request, OutputStream out) throws IOException {
        super(out);
        this.request = request;
    }
}
