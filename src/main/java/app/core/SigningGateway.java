/*
 * Declares how a PDF document is opened from an Android Context, a PdfiumCore and a name, with a
 * default invoke that returns null.
 */
package app.core;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import android.content.Context;

import java.io.IOException;

public interface SigningGateway {
    PdfDocument openSession(Context context, PdfiumCore loader, String name) throws IOException;

    default Object invoke(int i, Object... args) {
        return null;
    }

}
