package app.core;

import android.graphics.Bitmap;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import java.util.ArrayList;
import java.util.List;

// A PDF document opened for the PDF view (ErrorReporter5), made off the main thread by PageRenderTask: the pages
// shown (the chosen ones, or all) and each one's size fitted to the view by PageSizeCalculator.
public class PdfDocumentCore {
    public final PdfiumCore pdfiumCore;
    public final PdfDocument pdfDocument;
    public final int[] originalUserPages;
    public final int pageCount;
    public final List<SizeF> pageSizes = new ArrayList<>();

    public PdfDocumentCore(PdfiumCore pdfiumCore, PdfDocument pdfDocument, ScaleMode fitPolicy, Size viewSize,
                           int[] originalUserPages, boolean isVertical, int spacingPx, boolean autoSpacing,
                           boolean fitEachPage) {
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
        this.originalUserPages = originalUserPages;
        this.pageCount = originalUserPages != null ? originalUserPages.length : pdfiumCore.getPageCount(pdfDocument);
        List<Size> originalSizes = new ArrayList<>();
        Size maxWidth = new Size(0, 0);
        Size maxHeight = new Size(0, 0);
        for (int i = 0; i < pageCount; i++) {
            Size size = pdfiumCore.getPageSize(pdfDocument, documentPage(i));
            if (size.getWidth() > maxWidth.getWidth()) {
                maxWidth = size;
            }
            if (size.getHeight() > maxHeight.getHeight()) {
                maxHeight = size;
            }
            originalSizes.add(size);
        }
        PageSizeCalculator calculator = new PageSizeCalculator(fitPolicy, maxWidth, maxHeight, viewSize, fitEachPage);
        for (Size size : originalSizes) {
            pageSizes.add(calculator.calculateSize(size));
        }
    }

    // the document's page number of a shown page
    public int documentPage(int index) {
        return originalUserPages != null ? originalUserPages[index] : index;
    }

    // Renders a shown page at its fitted size.
    public Bitmap renderPage(int index, boolean annotations) {
        int page = documentPage(index);
        SizeF size = pageSizes.get(index);
        int width = Math.max(1, Math.round(size.getWidth()));
        int height = Math.max(1, Math.round(size.getHeight()));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        pdfiumCore.openPage(pdfDocument, page);
        pdfiumCore.renderPageBitmap(pdfDocument, bitmap, page, 0, 0, width, height, annotations);
        return bitmap;
    }
}
