// Stand-in for com.brightcove.player.analytics.AnalyticsRetryLimitException (Brightcove Player SDK, not served):
// an analytics batch that ran out of retries.
package com.brightcove.player.analytics;


public class AnalyticsRetryLimitException extends Exception {
    public AnalyticsRetryLimitException(Object batch, long attempts, Exception cause) {
        super(String.valueOf(attempts), cause);
    }
}
