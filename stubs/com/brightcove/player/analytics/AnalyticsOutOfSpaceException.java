// Stand-in for com.brightcove.player.analytics.AnalyticsOutOfSpaceException (Brightcove Player SDK, not served):
// an analytics batch (the app's batch model) that did not fit in the store.
package com.brightcove.player.analytics;


public class AnalyticsOutOfSpaceException extends Exception {
    public AnalyticsOutOfSpaceException(Object batch, long itemCount, long capacity, Exception cause) {
        super(itemCount + "/" + capacity, cause);
    }
}
