// Stand-in for com.brightcove.player.analytics.AnalyticsOutOfSpaceException (Brightcove Player SDK, not served):
// an analytics batch that did not fit in the store.
package com.brightcove.player.analytics;

import app.core.PdfSettings;

public class AnalyticsOutOfSpaceException extends Exception {
    public AnalyticsOutOfSpaceException(PdfSettings batch, long itemCount, long capacity, Exception cause) {
        super(itemCount + "/" + capacity, cause);
    }
}
