package app.core;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

// Document source that reads the whole PDF from an input stream.
public class StreamLoader implements SigningGateway {
    public final InputStream input;

    public StreamLoader(InputStream input) {
        this.input = input;
    }

    @Override
    public PdfDocument openSession(Context context, PdfiumCore loader, String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = input.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return loader.newDocument(out.toByteArray(), name);
    }
}
