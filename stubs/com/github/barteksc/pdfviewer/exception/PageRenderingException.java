// Stand-in for com.github.barteksc.pdfviewer.exception.PageRenderingException (AndroidPdfViewer, not served; only
// pdfium-android is): the failure to render one page, with the page's index and the cause.
package com.github.barteksc.pdfviewer.exception;

public class PageRenderingException extends Exception {
    public final int page;

    public PageRenderingException(int page, Throwable cause) {
        super(cause);
        this.page = page;
    }
}
