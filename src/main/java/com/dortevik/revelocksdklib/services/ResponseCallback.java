/*
 * Listener bound to one sent payload. On a response it logs the status code, and for a 2xx status
 * it hands the payload back to the batcher through dispatchBatch. Any other status does nothing
 * further.
 */
package com.dortevik.revelocksdklib.services;

import com.dortevik.revelocksdklib.models.ReportPayload;

import app.core.IntRangeIterator;
import app.core.RandomSeeds;
import app.core.SeedState;

public class ResponseCallback implements HttpClient.ResponseListener {
    public final ReportPayload payload;
    public final EventBatcher batcher;

    public ResponseCallback(EventBatcher $this, ReportPayload batch) {
        this.batcher = $this;
        this.payload = batch;
    }

    public Object dispatch(int seed, Object... args) {
        // Single branch; other seeds return null and the response is ignored.
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 320: {
                int statusCode = ((HttpClient.Response2) args[0]).getStatusCode();
                Logger2 log = EventBatcher.getLogger(this.batcher);
                Object[] logArgs = new Object[]{statusCode};
                int firstSeed = SeedState.getSeedIndex();
                int secondSeed = SeedState.getSeedIndex();
                log.logFormatted(IntRangeIterator.decrypt("", (short) (~13504 & firstSeed | ~firstSeed & 0x34c0),
                        (short) ((secondSeed | 0x7211) & (~secondSeed | ~29201))), logArgs);
                // Inclusive range: 200 and 299 pass, 199 and 300 do not.
                if (statusCode >= 200 && statusCode <= 299) {
                    EventBatcher.dispatchBatch(this.batcher, this.payload);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onResponse(HttpClient.Response2 response) {
        this.dispatch(316832, response);
    }

    public Object dispatchCall(int seed, Object... args) {
        return this.dispatch(seed, args);
    }
}
