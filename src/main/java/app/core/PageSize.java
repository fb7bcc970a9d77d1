package app.core;

import com.shockwave.pdfium.util.SizeF;

/** A page's scaled size in pixels (the renderer's float size). */
public class PageSize extends SizeF {
    public PageSize(float width, float height) {
        super(width, height);
    }
}
