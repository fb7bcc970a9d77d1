/*
 * Runs repeating fetches of named flags. start submits a SyncTask, each request posts the
 * session's device id, access token and user key through RequestSender, and a SyncCallback passes
 * the reply to handleResponse. A 2xx body is decoded, parsed as a JSON array of NamedFlag and used
 * to enable or disable matching handlers. The handlers map holds two entries, config and storage,
 * under decoded names. running, task and handlerProvider are shared with SyncTask, and
 * handleResponse with SyncCallback, through keyed static helpers that go through dispatchStatic.
 * lastStatus decides the delay before the next run.
 */
package com.dortevik.revelocksdklib.services;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import app.core.CodecBase;
import app.core.LookupHelper;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ScheduledTaskPool;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.StringCharReader;
import app.core.StringDecoderB;

import com.dortevik.revelocksdklib.models.JsonRecord;
import com.dortevik.revelocksdklib.models.NamedFlag;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;

/**
 * SyncScheduler - Schedules and manages flag fetching from server
 * Periodically fetches flags and notifies registered handlers
 */
@Component2
public class SyncScheduler implements Lifecycle {

    /**
     * Both strings are decoded once, in the static block, from seed values read when the class
     * loads.
     */
    public static final String sessionKey;
    public static final String sessionValue;
    public static final int DEFAULT_RETRY_DELAY = 30000; // 30 seconds, used after a 404

    public final TaskExecutor handlerProvider;
    public final RequestSender sender;
    public final SessionState credentialsProvider;
    public final WindowSecurityController storage;
    public final AutoLogoutManager config;
    public final ConfigService delayPolicy;
    public final Hasher httpClient;
    /**
     * Filled by initHandlers, and looked up by the flag names the server sends.
     */
    public Map<String, SecureFlagControl> handlers;
    /**
     * Built once in prepareTask; SyncTask reposts it after each run while the scheduler is
     * running.
     */
    public Runnable task;
    /**
     * Set by start and cleared by stop. SyncTask checks it before reposting, so a run already
     * posted still happens once.
     */
    public boolean running = false;
    /**
     * Stays -1 until the first response. getRetryDelay reads it, and -1 falls through to the
     * policy delay.
     */
    public int lastStatus = -1;

    static {
        int seed1 = SeedStore.value();
        int mask1 = (seed1 | 0x169bb52) & (~seed1 | ~23706450);
        int seed2 = SeedState.value();
        sessionKey = StringDecoderB.decode("", (short) (~mask1 & seed2 | ~seed2 & mask1));
        int seed3 = SeedState.value();
        int mask2 = (seed3 | 0xf5ddf98a) & (~seed3 | ~-170002038);
        int mask3 = (0x195079d2 | 0xe6afabee) & (~424704466 | ~-424694802);
        int seed4 = RandomSource.value();
        int seed5 = RandomSource.value();
        sessionValue = ScheduledTaskPool.decodeText("", (short) (~mask2 & seed4 | ~seed4 & mask2),
                (short) (~mask3 & seed5 | ~seed5 & mask3));
    }

    @Inject2
    public SyncScheduler(
            TaskExecutor handlerProvider,
            RequestSender sender,
            SessionState credentialsProvider,
            WindowSecurityController storage,
            AutoLogoutManager config,
            ConfigService delayPolicy
    ) {
        this.handlerProvider = handlerProvider;
        this.sender = sender;
        this.credentialsProvider = credentialsProvider;
        this.storage = storage;
        this.config = config;
        this.delayPolicy = delayPolicy;
        // Created here, not injected, and used only to decode response bodies in parseBatch and
        // readBody.
        this.httpClient = new Hasher();
        // Runs in the constructor so handlers and task exist before start submits task.
        prepareTask();
    }

    private void initHandlers() {
        handlers = new HashMap<>();
        int seed1 = SeedStore.value();
        int seed2 = SeedStore.value();
        handlers.put(LookupHelper.decode("", (short) (~-30285 & seed1 | ~seed1 & ~0x764c),
                (short) (~-7504 & seed2 | ~seed2 & ~0x1d4f)), config);
        int seed3 = RandomSource.value();
        short base = (short) (~-30231 & seed3 | ~seed3 & ~0x7616);
        int[] codePoints = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forChar(ch);
            int value = codec.toValue(ch);
            // (base | index) & (~base | ~index) is base XOR index.
            int sum = (base | index) & (~base | ~index);
            // Adds value to sum with XOR and carry until no carry is left. Sum 6 plus value 3 goes
            // (5,4), (1,8), (9,0) and gives 9.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.fromValue(sum);
            int carry = 1;
            // Adds 1 to index with the same carry loop, so 4 becomes 5 and each source character
            // fills the next slot.
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        handlers.put(new String(codePoints, 0, index), storage);
    }

    public long getRetryDelay() {
        // Only a 404 gives the fixed delay. Every other status, including -1 before any reply,
        // uses the ConfigService value.
        return lastStatus == 404 ? DEFAULT_RETRY_DELAY : delayPolicy.getCacheTimestamp();
    }

    @Override
    public boolean stop() {
        // Only clears the flag and always returns true; it does not cancel a task that is already
        // posted.
        running = false;
        return true;
    }

    @Override
    public boolean start() {
        // Refuses to start while the cache is not valid, and running stays false.
        if (!delayPolicy.isCacheValid()) {
            return false;
        }
        running = true;
        // The first run is submitted right away; later runs are delayed by SyncTask.
        handlerProvider.submit(task);
        return true;
    }

    private void prepareTask() {
        initHandlers();
        task = new SyncTask(this);
    }

    private JsonRecord buildCredentials() {
        String deviceId = credentialsProvider.getDeviceId();
        String accessToken = credentialsProvider.getAccessToken();
        String userKey = credentialsProvider.getUserKey();
        // All three values are needed; if any is null, no credentials are built and no request is
        // made.
        if (deviceId != null && accessToken != null && userKey != null) {
            return new JsonRecord(deviceId, accessToken, userKey);
        }
        return null;
    }

    private String getUrl() {
        return delayPolicy.getSyncUrl();
    }

    private void sendPost() {
        JsonRecord credentials = buildCredentials();
        // Without credentials the request is skipped without a sound: no callback runs and
        // lastStatus stays as it was.
        if (credentials == null) return;
        HttpClient.RequestHeaders headers = new HttpClient.RequestHeaders();
        headers.useDefaultHeaders = true;
        // Each request gets a new SyncCallback bound to this scheduler.
        sender.sendRequest(getUrl(), credentials, headers, new SyncCallback(this));
    }

    private void handleResponse(HttpClient.Response2 response) {
        lastStatus = response.getStatusCode();
        // 4xx and 5xx codes go to handleFailure and 2xx codes apply flags. Other codes, such as
        // 3xx, only update lastStatus.
        if (isRetryableStatus(lastStatus)) {
            handleFailure(response);
        } else if (isSuccessStatus(lastStatus)) {
            applyUpdates(parseBatch(response));
        }
    }

    private boolean isRetryableStatus(int code) {
        return code >= 400 && code <= 599;
    }

    private boolean isSuccessStatus(int code) {
        return code >= 200 && code <= 299;
    }

    private void applyUpdates(NamedFlag[] flags) {
        // When parseBatch fails it returns null, and all handlers stay as they were.
        if (flags == null) return;
        for (NamedFlag flag : flags) {
            String name = flag.getName();
            // Names not in the map are ignored. When a name appears more than once, the flags
            // apply in array order, so the last one wins.
            SecureFlagControl handler = handlers.get(name);
            if (handler != null) {
                if (flag.getFlag()) {
                    handler.enable();
                } else {
                    handler.disable();
                }
            }
        }
    }

    private NamedFlag[] parseBatch(HttpClient.Response2 response) {
        try {
            String body = httpClient.decode(response.getBody());
            return NamedFlag.parseArray(new JSONArray(body));
        } catch (JSONException e) {
            return null;
        }
    }

    private void handleFailure(HttpClient.Response2 response) {
        // The body is read for a 404 when info logging is on, or for any failure status when debug
        // logging is on.
        if ((response.getStatusCode() == 404 && Logger2.isInfoEnabled())
                || Logger2.isDebugEnabled()) {
            readBody(response);
        }
    }

    private String readBody(HttpClient.Response2 response) {
        return httpClient.decode(response.getBody());
    }

    private Object handle(int dispatchKey, Object... args) {
        // Cases 17 and 14 repeat the logic of handleResponse and handleFailure inline. Unmatched
        // keys return null.
        switch (dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return getRetryDelay();
            case 4540:
                return stop();
            case 323:
                return start();
            case 19:
                prepareTask();
                break;
            case 20:
                sendPost();
                break;
            case 15:
                return buildCredentials();
            case 18:
                return getUrl();
            case 9:
                initHandlers();
                break;
            case 4:
                String body = readBody((HttpClient.Response2) args[0]);
                return body;
            case 12:
                return parseBatch((HttpClient.Response2) args[0]);
            case 8:
                int code = (Integer) args[0];
                return isRetryableStatus(code);
            case 10:
                int code2 = (Integer) args[0];
                return isSuccessStatus(code2);
            case 7:
                applyUpdates((NamedFlag[]) args[0]);
                break;
            case 17:
                HttpClient.Response2 response = (HttpClient.Response2) args[0];
                lastStatus = response.getStatusCode();
                if (isRetryableStatus(lastStatus)) {
                    handleFailure(response);
                } else if (isSuccessStatus(lastStatus)) {
                    applyUpdates(parseBatch(response));
                }
                break;
            case 14:
                HttpClient.Response2 body1 = (HttpClient.Response2) args[0];
                int status = body1.getStatusCode();
                if ((status == 404 && Logger2.isInfoEnabled()) || Logger2.isDebugEnabled()) {
                    readBody(body1);
                }
                break;
        }
        return null;
    }

    public static Object dispatchStatic(int dispatchKey, Object... args) {
        // Every case expects the scheduler in args[0]; case 6 also expects the response in
        // args[1].
        switch (dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                ((SyncScheduler) args[0]).sendPost();
                break;
            case 11:
                return ((SyncScheduler) args[0]).running;
            case 16:
                return ((SyncScheduler) args[0]).handlerProvider;
            case 13:
                return ((SyncScheduler) args[0]).task;
            case 6:
                ((SyncScheduler) args[0]).handleResponse((HttpClient.Response2) args[1]);
                break;
        }
        return null;
    }

    /**
     * Each helper passes a fixed key, the scheduler and, for onResponseFor, the response. The case
     * it reaches depends on the reduced key.
     */
    public static void prepareTick(SyncScheduler scheduler) {
        dispatchStatic(514337, scheduler);
    }
    public static Runnable getTask(SyncScheduler scheduler) {
        return (Runnable) dispatchStatic(283555, scheduler);
    }
    public static void onResponseFor(SyncScheduler scheduler, HttpClient.Response2 response) {
        dispatchStatic(600060, scheduler, response);
    }
    public static boolean isRunning(SyncScheduler scheduler) {
        return (boolean) dispatchStatic(164861, scheduler);
    }
    public static TaskExecutor getHandlerProvider(SyncScheduler scheduler) {
        return (TaskExecutor) dispatchStatic(98926, scheduler);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
