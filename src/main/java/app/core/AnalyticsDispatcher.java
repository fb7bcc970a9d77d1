/*
 * Sends analytics batches to an HTTP endpoint as a single process-wide dispatcher, and keeps
 * failed batches in a local store for later retries. Batches reach onComplete and are processed on
 * the background scheduler. dispatchBatch sends each batch and sorts it into one of three results:
 * sent, stored for retry, or dropped. handleResult then reports that result to the listener held
 * in mCallback, on the computation scheduler. Network events restart dispatch through restart. The
 * mStarted flag makes sure only one dispatcher task is launched.
 */
package app.core;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.analytics.AnalyticsOutOfSpaceException;
import com.brightcove.player.analytics.AnalyticsRetryLimitException;

import java.net.URI;
import java.net.UnknownServiceException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class AnalyticsDispatcher implements CallbackListener {
    public static String TAG;

    /**
     * 60 * 1000 ms is one minute, applied to connecting to the endpoint.
     */
    public static final int CONNECT_TIMEOUT_MS = 60 * 1000;

    /**
     * Also one minute, applied to reading the endpoint's response.
     */
    public static final int READ_TIMEOUT_MS = 60 * 1000;

    public static final String ACCEPT_RESPONSE;

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance published by
     * another thread.
     */
    public static volatile AnalyticsDispatcher sInstance;

    public final NetworkMonitor2 mConnectivity;

    public final AppDatabase mEventStore;

    public final JsonHttpClient mHttpClient;

    public final AtomicBoolean mStarted = new AtomicBoolean();

    /**
     * One receiver instance is registered in onStart and removed in onStop; both calls must pass
     * this same object.
     */
    public final BroadcastHandler mNetworkStateReceiver = new NetworkStateReceiver(this);

    @Nullable
    public AtomicReference<ProcessListener> mCallback = new AtomicReference<>();

    static {
        // decode the constant strings
        final short tagShift = (short) (CipherSeed.value() ^ 59);
        // Each constant is built from code points, with every character shifted by an amount that
        // depends on its index. TAG subtracts twice tagShift plus the index.
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            tagChars[tagLength] = codec.encode(codec.decode(codePoint) - (tagShift + tagShift + tagLength));
            tagLength++;
        }
        TAG = new String(tagChars, 0, tagLength);

        // ACCEPT_RESPONSE is built the same way, but adds responseShift plus the index instead of
        // subtracting.
        final short responseShift = (short) (OffsetSeed.value() ^ -11002);
        int[] responseChars = new int["".length()];
        CodePointReader responseReader = new CodePointReader("");
        int responseLength = 0;
        while (responseReader.hasNext()) {
            int codePoint = responseReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            responseChars[responseLength] = codec.encode(codec.decode(codePoint) + responseShift + responseLength);
            responseLength++;
        }
        ACCEPT_RESPONSE = new String(responseChars, 0, responseLength);
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * check is repeated inside it so two racing threads build only one dispatcher.
     */
    public static AnalyticsDispatcher getInstance(@NonNull final Context context) {
        if (sInstance == null) {
            synchronized (AnalyticsDispatcher.class) {
                if (sInstance == null) {
                    // The application context is stored so the singleton does not keep the
                    // caller's own context alive.
                    sInstance = new AnalyticsDispatcher(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public AnalyticsDispatcher(@NonNull Context context) {
        mConnectivity = RippleAnimationListener.getInstance(context);
        mEventStore = AppDatabase.getInstance(context);
        mHttpClient = new JsonHttpClient(CONNECT_TIMEOUT_MS, READ_TIMEOUT_MS);

        // Starting here means a dispatcher task is scheduled as soon as the singleton is first
        // created.
        restart();
    }

    @Override
    public void onComplete(@NonNull final PdfSettings batch, @Nullable final ErrorConsumer errorConsumer) {
        // The batch is handed off to the background scheduler, so onComplete returns without
        // waiting for storage or sending.
        AsyncTasks.wrapCallable(new SubscribeTask(this, errorConsumer, batch))
                .subscribeOn(SchedulerHub.getBackgroundScheduler())
                .subscribe();
    }

    /**
     * Returns null once the batch is written to the store, or the out-of-space exception if it was
     * not written. The capacity check runs only for batches without an id. Batches that already
     * have an id skip it and are always written.
     */
    private Exception storeBatch(@NonNull final PdfSettings batch, @Nullable final ErrorConsumer errorConsumer,
                                 @Nullable Exception processError) {
        // check storage capacity
        if (batch.getId() == null) {
            long itemCount = mEventStore.getSize();
            final long limit = SettingsHub.getTimeout();
            // A limit of zero or less turns the check off. Example: limit 100 and size 100
            // triggers countItems; if the size then reads 90, the batch is stored, but if it still
            // reads 100 the batch is rejected.
            if (limit > 0L && itemCount >= limit) {
                mEventStore.countItems();
                // The size is read again only while the store is open; otherwise the earlier count
                // is used for the second comparison.
                if (mEventStore.isOpen()) {
                    itemCount = mEventStore.getSize();
                }
            }
            if (limit > 0L && itemCount >= limit) {
                return createOutOfSpaceError(errorConsumer, batch, itemCount, limit, processError);
            }
        }

        mEventStore.update2(batch);
        return null;
    }

    @Override
    public void onStart() {
        mConnectivity.register(mNetworkStateReceiver);
    }

    @Override
    public void onProgress(final int type, final boolean enabled) {
        // Dispatch restarts only when the change enables a network type that the monitor accepts.
        if (enabled && mConnectivity.isNetworkTypeIn(type)) {
            restart();
        }
    }

    @Override
    public void onStop() {
        final NetworkMonitor2 monitor = mConnectivity;
        final BroadcastHandler listener = mNetworkStateReceiver;
        // The receivers collection is changed under its own lock. The platform receiver is
        // unregistered only when the removal result matches the monitor and no receivers remain.
        synchronized (monitor.receivers) {
            if (monitor.receivers.remove(listener) == monitor && monitor.receivers.size() == 0) {
                monitor.context.unregisterReceiver(monitor.receiver);
            }
        }
    }

    public void onNetworkChanged(final boolean available, final NetworkInfo networkInfo) {
        // When the network becomes available, a message is logged and dispatch restarts. When it
        // is lost, a message is only logged, and batches already queued keep their stored state.
        if (available) {
            DebugLog.info(TAG, ShortCipher.decode("", (short) (ShiftSeed.value() ^ -31266)));
            restart();
        } else {
            final short mask = (short) (MaskSeed.value() ^ -25751);
            final short step = (short) (MaskSeed.value() ^ -1595);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                decoded[index] = codec.encode(codec.decode(codePoint) + ((index * step) ^ mask));
                index++;
            }
            DebugLog.info(TAG, new String(decoded, 0, index));
        }
    }

    /**
     * Returns this so calls can be chained; the AtomicReference lets handleResult read the
     * listener without locking.
     */
    public AnalyticsDispatcher setCallback(@Nullable final ProcessListener listener) {
        mCallback.set(listener);
        return this;
    }

    private void restart() {
        // Once the flag is true, later calls schedule nothing until something clears it.
        if (!mStarted.get()) {
            mStarted.set(true);
            AsyncTasks.wrapCallable(new DispatcherTask(this)).subscribeOn(SchedulerHub.getBackgroundScheduler())
                    .subscribe();
        }
    }

    private void handleResult(@NonNull PdfSettings settings,
                              int result, @Nullable Exception e) {
        // notify callback if needed
        final ProcessListener callback = mCallback.get();
        // With no listener set, the result is dropped; with one, the notification runs on the
        // computation scheduler, not the caller's thread.
        if (callback != null) {
            AsyncTasks.wrapCallable(
                    new AnalyticsDispatchTask(callback, settings, result, e))
                    .subscribeOn(SchedulerHub.getComputationScheduler())
                    .subscribe();
        }
    }

    /**
     * Processes batches one after another. Each batch ends with result 1 (sent), 2 (stored for
     * retry) or 0 (failed or dropped). Every batch, whatever its result, is reported through
     * handleResult together with the last error.
     */
    public static void dispatchBatch(AnalyticsDispatcher dispatcher, boolean recoverable,
                                     final ErrorConsumer overflowConsumer, final PdfSettings... batches) {
        // send next batch, one by one
        for (PdfSettings batch : batches) {
            // retryCount is read before the request, while attempts is the counter that the
            // request increments and writes back through setRetryCount.
            int retryCount = batch.getRetryCount();
            int attempts = batch.getRetryFlags();
            Exception processError = null;
            boolean sent = false;

            // check connectivity
            if (dispatcher.mConnectivity.isConnected()) {
                // A non-recoverable call with retryCount at most 1 is refused when the current
                // network type is not enabled by SettingsHub.getFlags(). The error names the
                // active network type, and attempts is not incremented.
                if (!recoverable && retryCount <= 1
                        && !dispatcher.mConnectivity.isEnabled(SettingsHub.getFlags())) {
                    String message = StringCipher.decode("", (short) (MaskSeed.value() ^ 0xffffb520),
                            (short) (MaskSeed.value() ^ 0xffffa551));
                    NetworkInfo activeNetwork = dispatcher.mConnectivity.connectivityManager.getActiveNetworkInfo();
                    processError = new Exception(message
                            + (activeNetwork == null ? "" : activeNetwork.getTypeName()));
                } else {
                    final String bodyKey = KeyCipher.decode("", (short) (ShiftSeed.value() ^ -31080),
                            (short) (ShiftSeed.value() ^ -29329));

                    final short urlShift = (short) (ShiftSeed.value() ^ -32153);
                    int[] urlChars = new int["".length()];
                    CodePointReader urlReader = new CodePointReader("");
                    int urlLength = 0;
                    while (urlReader.hasNext()) {
                        int codePoint = urlReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // The endpoint is built from code points, subtracting the index XOR
                        // urlShift from each character.
                        urlChars[urlLength] = codec.encode(codec.decode(codePoint) - (urlLength ^ urlShift));
                        urlLength++;
                    }
                    final String endpoint = new String(urlChars, 0, urlLength);

                    try {
                        // collect parameters from batch
                        Map<String, String> params = new HashMap<>();
                        // The batch body goes in under bodyKey first, so a batch parameter with
                        // the same key overwrites it.
                        params.put(bodyKey, batch.getBody());
                        for (Map.Entry<String, String> entry
                                : batch.getParameters().entrySet()) {
                            params.put(entry.getKey(), entry.getValue());
                        }
                        // make HTTP request
                        final URI uri = JsonHttpClient.buildUri(endpoint, (Map) params);
                        final String response = dispatcher.mHttpClient.getTextWithParams(uri, new HashMap<>());
                        // An empty response, or one without the expected prefix, is turned into an
                        // UnknownServiceException, so it is handled like any other request
                        // failure.
                        if (TextUtils.isEmpty(response)
                                || !response.startsWith(PrefixCipher.decode("",
                                (short) (SaltSeed.value() ^ -16053),
                                (short) (SaltSeed.value() ^ -18319)))) {
                            throw new UnknownServiceException(response);
                        }
                        sent = true;
                    } catch (Exception e) {
                        processError = e;
                    } finally {
                        // every request attempt is counted
                        attempts++;
                        batch.setRetryCount(attempts);
                    }
                }
            } else {
                processError = new Exception(MessageCipher.decode("", (short) (SaltSeed.value() ^ -31517),
                        (short) (SaltSeed.value() ^ -13950)));
            }

            int result;
            if (sent) {
                // clean up database record
                if (batch.getId() != null) {
                    dispatcher.mEventStore.exists(batch);
                }
                result = 1;
            } else if (retryCount > -1) {
                long maxAttempts = SettingsHub.getCount();
                // Example with maxAttempts 3 and retryCount 0: starting attempts at 1 gives 2
                // after the request, so the batch is stored (result 2). Starting at 2 gives 3, so
                // the batch is removed and a retry-limit error is raised. Any retryCount above 0
                // always stores the batch.
                if (retryCount > 0 || attempts < maxAttempts) {
                    // keep the batch for the next attempt
                    Exception storeError = dispatcher.storeBatch(batch, overflowConsumer, processError);
                    if (storeError == null) {
                        result = 2;
                    } else {
                        // A store failure replaces the request error, so the listener sees the
                        // out-of-space exception.
                        processError = storeError;
                        result = 0;
                    }
                } else {
                    dispatcher.mEventStore.exists(batch);
                    final Exception limitError = createRetryLimitError(overflowConsumer,
                            batch, maxAttempts, processError);
                    // The retry-limit exception replaces the request error whenever one is
                    // returned.
                    if (limitError != null) {
                        processError = limitError;
                    }
                    result = 0;
                }
            } else {
                result = 0;
            }
            dispatcher.handleResult(batch, result, processError);
        }
    }

    // region Static Utility Methods

    public static Boolean notifyListener(ProcessListener listener, PdfSettings batch,
                                         int result, Exception error) throws Exception {
        // Always returns true after the listener runs; an exception from onProcessed passes to the
        // caller.
        listener.onProcessed(batch, result, error);
        return true;
    }

    /**
     * Always returns the new exception. It goes to errorConsumer when one is given, and otherwise
     * is only logged as a warning with the item count and capacity.
     */
    public static Exception createOutOfSpaceError(@Nullable ErrorConsumer errorConsumer,
                                                  @NonNull PdfSettings batch, long itemCount,
                                                  long totalCapacity, @Nullable Exception processError) {
        AnalyticsOutOfSpaceException exception = new AnalyticsOutOfSpaceException(batch, itemCount,
                totalCapacity, processError);
        if (errorConsumer != null) {
            errorConsumer.accept(exception);
        } else {
            final short mask = (short) (StepSeed.value() ^ 0x1d4c);
            final short step = (short) (StepSeed.value() ^ 0x488);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each character has (index * step) XOR mask subtracted.
                decoded[index] = codec.encode(codec.decode(codePoint) - ((index * step) ^ mask));
                index++;
            }
            AnalyticsLog.warn(TAG, new String(decoded, 0, index),
                    itemCount, totalCapacity,
                    batch);
        }
        return exception;
    }

    /**
     * Same pattern as createOutOfSpaceError: the exception is always returned, and is either
     * passed to the consumer or logged with the original error and the attempt limit.
     */
    public static Exception createRetryLimitError(@Nullable ErrorConsumer errorConsumer,
                                                  @NonNull PdfSettings batch,
                                                  final long maxAttempts, @Nullable Exception e) {
        AnalyticsRetryLimitException exception = new AnalyticsRetryLimitException(batch, maxAttempts, e);
        if (errorConsumer != null) {
            errorConsumer.accept(exception);
        } else {
            final short offset = (short) (ShiftSeed.value() ^ -6150);
            final short shift = (short) (ShiftSeed.value() ^ -20081);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each character has offset plus the index subtracted, then shift added.
                decoded[index] = codec.encode(codec.decode(codePoint) - (offset + index) + shift);
                index++;
            }
            FileObservable.logError(TAG, new String(decoded, 0, index),
                    e, maxAttempts, batch);
        }
        return exception;
    }

    // endregion

    // hands a finished processing step to its listener (ErrorCallable runs it on the listener's thread)
    public static Object notifyProcessed(ProcessListener listener, PdfSettings settings, int resultKind, Exception e) {
        // Like notifyListener, but returns null instead of true.
        listener.onProcessed(settings, resultKind, e);
        return null;
    }
}
