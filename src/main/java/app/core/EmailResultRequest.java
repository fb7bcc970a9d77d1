/*
 * Sends one analytics event when run. The event's text comes from the value given at construction,
 * is wrapped in a nested JSON object, merged with the tracker's payload and handed to the
 * tracker's owner. Two static helpers share the dispatch switch. drain pumps a Publisher into a
 * Subscriber2 through a blocking queue on the calling thread. trimTrailing drops trailing bytes
 * that a KeyExtractor accepts.
 */
package app.core;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

public final class EmailResultRequest implements Runnable {
    public final AnalyticsTracker tracker;
    public final String value;

    public EmailResultRequest(AnalyticsTracker tracker, String value) {
        this.tracker = tracker;
        this.value = value;
    }

    @Override
    public final void run() {
        // run passes no arguments; the JSON case reads the captured tracker and value itself.
        sendJson(254657);
    }

    /**
     * Returns the leading bytes kept after trailing bytes accepted by the KeyExtractor are
     * removed, or an empty list when every byte is accepted.
     */
    public static final List trimTrailing(byte[] bArr, KeyExtractor keyExtractor) {
        return (List) dispatch(323109, bArr, keyExtractor);
    }

    /**
     * Blocks the calling thread until the loop in dispatch ends.
     */
    public static void drain(Publisher publisher, Subscriber2 subscriber) {
        dispatch(237386, publisher, subscriber);
    }

    private Object sendJson(int i, Object... objArr) {
        // The id is reduced modulo a value from RandomSeeds.nextInt3() each call; any unlisted
        // remainder does nothing and returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                {
                    AnalyticsTracker tracker = this.tracker;
                    String str = this.value;
                    EventHolder holder = new EventHolder();
                    holder.text = str;
                    // The tracker's base payload is read before the event object is built and is
                    // merged with it afterwards.
                    JSONObject payload = tracker.getPayload();
                    JSONObject[] extras = new JSONObject[1];
                    JSONObject jSONObject = new JSONObject();
                    // Only the JSON calls are guarded; a failure skips the remaining steps.
                    Exception failure = null;
                    JSONObject jSONObject2 = null;
                    try {
                        jSONObject2 = new JSONObject();
                    } catch (Exception e) {
                        failure = e;
                    }
                    if (failure == null) {
                        String textKey = KeyDecoder.decode("", (short) (Seeder2.getSeed() ^ 0x5279));
                        try {
                            jSONObject2.put(textKey, holder.text);
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    if (failure == null) {
                        int seed = Sequence.nextInt();
                        // The outer object holds the inner one under a second decoded key, giving
                        // a shape of {eventKey: {textKey: value}}.
                        String eventKey = FieldDecoder.decode("", (short) (seed ^ ~0x1c52));
                        try {
                            jSONObject.put(eventKey, jSONObject2);
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    if (failure != null) {
                        // The failure is reported, not thrown, so run never ends with a JSON
                        // exception.
                        CrashReporter.reportThrowable(failure, true);
                    }
                    // The outer object is merged even after a failure, in which case it may lack
                    // the nested entry.
                    extras[0] = jSONObject;
                    JSONObject merged = tracker.mergeJson(payload, extras);
                    // Without an owner the merged event is built but not sent.
                    if (tracker.owner != null) {
                        tracker.owner.execute(merged, Record.DEFAULT);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return sendJson(i, objArr);
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Publisher publisher = (Publisher) objArr[0];
                    Subscriber2 subscriber = (Subscriber2) objArr[1];
                    BlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                    QueueSubscriber3 queueSubscriber3 = new QueueSubscriber3(linkedBlockingQueue);
                    // The subscriber receives the queue-backed subscription before the publisher
                    // is subscribed.
                    subscriber.onSubscribe(queueSubscriber3);
                    publisher.subscribe(queueSubscriber3);
                    Object poll;
                    do {
                        if (queueSubscriber3.isCancelled2()) {
                            break;
                        }
                        // A non-blocking poll comes first; only an empty queue leads to the
                        // blocking take.
                        poll = linkedBlockingQueue.poll();
                        if (poll == null) {
                            try {
                                poll = linkedBlockingQueue.take();
                            } catch (InterruptedException e) {
                                // On interrupt the queue subscriber is drained and the error goes
                                // to the subscriber's onError3 before the loop ends.
                                queueSubscriber3.drain();
                                subscriber.onError3(e);
                                break;
                            }
                        }
                    } while (!queueSubscriber3.isCancelled2() && publisher != QueueSubscriber3.COMPLETE && !Notification2.shouldStop(poll, subscriber));
                    return null;
                }
            case 3:
                {
                    byte[] bArr = (byte[]) objArr[0];
                    KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                    short firstKey = (short) (RandomSeeds.nextInt3() ^ 0x4fcf);
                    int seed = RandomSeeds.nextInt3();
                    NullPointerExceptionPreCheck.checkNotNull(bArr, TextDecoder.decode("", firstKey, (short) (seed ^ 0x29ed)));
                    int seed2 = MersenneTwisterRandom.randomInt();
                    NullPointerExceptionPreCheck.checkNotNull(keyExtractor, LabelDecoder.decode("", (short) (seed2 ^ 0xffffb862)));
                    // The scan starts at the index NumberTask.byteLength returns and walks toward
                    // 0.
                    int byteLength = NumberTask.byteLength(bArr);
                    while (-1 < byteLength) {
                        if (!((Boolean) keyExtractor.extractKey(Byte.valueOf(bArr[byteLength]))).booleanValue()) {
                            // The first byte the extractor rejects marks the cut: for [1, 2, 0, 0]
                            // with a zero test and a start at index 3, indices 3 and 2 match,
                            // index 1 fails, and the first 2 bytes are kept.
                            return ByteListUtil.takeAsList(bArr, byteLength + 1);
                        }
                        byteLength--;
                    }
                    // Reached only when every scanned byte matched or the start index is below 0.
                    return EmptyList.INSTANCE;
                }
            default:
                return null;
        }
    }
}
