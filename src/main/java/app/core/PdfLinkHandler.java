package app.core;

// Default link handler of the PDF view (ErrorReporter5), set by PlayerState.
public class PdfLinkHandler implements Attachable {
    public final ErrorReporter5 view;

    public PdfLinkHandler(ErrorReporter5 view) {
        this.view = view;
    }

    @Override
    public void attach(GlyphBox composite) {
        // the tapped link carries no target here: nothing to open
    }

    @Override
    public Object dispatch(int opCode, Object... params) {
        return null;
    }
}
