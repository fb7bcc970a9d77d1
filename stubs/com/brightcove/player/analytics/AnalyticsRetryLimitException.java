// Stand-in for com.brightcove.player.analytics.AnalyticsRetryLimitException (Brightcove Player SDK, not served):
// an analytics batch that ran out of retries.
package com.brightcove.player.analytics;

import app.core.PdfSettings;

public class AnalyticsRetryLimitException extends Exception {
    public AnalyticsRetryLimitException(PdfSettings batch, long attempts, Exception cause) {
        super(String.valueOf(attempts), cause);
    }
}
