/*
 * Keeps one behavioural SDK instance per string key, starts and stops those instances, and
 * forwards touch events to every live one. It is a singleton bean with its context and
 * configuration injected. The constructor builds tag, prefix, key and id strings at run time. One
 * case derives a session id and stores the user id, and the start case passes the user, session
 * and customer ids to the SDK, so the session and user ids reach the SDK as null unless set first
 * by that case or by store(). All public methods forward codes to one switch, and which case runs
 * depends on a run-time modulus.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;

import com.dortevik.revelocksdklib.DortevikSdk;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean(scope = EBean.Scope.Singleton)
public class DortevikTracker {

    @RootContext
    public Context context;
    @Bean
    public ConfigurationManager configurationManager;

    public String logTag;
    public String errorPrefix;

    public String appKey;
    public String customerId;
    public String apiKeyPrefix;
    public String sessionTag;

    /**
     * A hash of the current epoch seconds followed by the api key; null until the session case
     * succeeds.
     */
    public String sessionId;
    public String userId;
    /**
     * Must be true, with AppSettings.initialized false, for the session case to create an id; no
     * code shown here sets it.
     */
    public boolean enabled;

    /**
     * One SDK instance per key: start adds an instance if none exists for its token, and stop
     * removes the instance for its key.
     */
    public Map<String, DortevikSdk> sdks = new HashMap<>();

    /**
     * Fills the session tag, api key prefix, app key, log tag, error prefix and customer id at run
     * time, each from a position-keyed loop or a helper decoder.
     */
    public DortevikTracker() {
        // decode the stored strings
        short sessionKey = (short) (KeySeed.read() ^ 0xffff811c);
        int[] sessionChars = new int["".length()];
        CodePointReader sessionReader = new CodePointReader("");
        int sessionCount = 0;
        while (sessionReader.hasMore()) {
            int point = sessionReader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(point);
            int code = shifter.decode(point);
            short[] keys = ShiftKeys.TABLE;
            short key = keys[sessionCount % keys.length];
            int mask = sessionKey + sessionCount;
            sessionChars[sessionCount] = shifter.encode(code - (mask ^ key));
            sessionCount++;
        }
        this.sessionTag = new String(sessionChars, 0, sessionCount);
        this.apiKeyPrefix = Pair4.decodeString("", (short) (IntSource.nextValue() ^ 0xffff932c));
        short appKeyBase = (short) (SeedGenerator.getSeed() ^ 0x2565);
        int[] appKeyChars = new int["".length()];
        CodePointReader appKeyReader = new CodePointReader("");
        int appKeyCount = 0;
        while (appKeyReader.hasMore()) {
            int point = appKeyReader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(point);
            int code = shifter.decode(point);
            short[] keys = ShiftKeys.TABLE;
            short key = keys[appKeyCount % keys.length];
            int mask = appKeyBase + appKeyBase + appKeyCount;
            appKeyChars[appKeyCount] = shifter.encode((key ^ mask) + code);
            appKeyCount++;
        }
        this.appKey = new String(appKeyChars, 0, appKeyCount);
        short logKey = (short) (RandomSeeds.nextInt3() ^ 0x4f46);
        int[] logChars = new int["".length()];
        CodePointReader logReader = new CodePointReader("");
        int logCount = 0;
        while (logReader.hasMore()) {
            int point = logReader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(point);
            int code = shifter.decode(point);
            logChars[logCount] = shifter.encode(code - (logKey + logCount));
            logCount++;
        }
        this.logTag = new String(logChars, 0, logCount);
        this.errorPrefix = UserCheckboxListener.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffaa7f));
        short customerKey = (short) (RandomSeeds.nextInt3() ^ 0x6aa5);
        int[] customerChars = new int["".length()];
        CodePointReader customerReader = new CodePointReader("");
        int customerCount = 0;
        while (customerReader.hasMore()) {
            int point = customerReader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(point);
            int code = shifter.decode(point);
            customerChars[customerCount] = shifter.encode((customerKey + customerCount) + code);
            customerCount++;
        }
        this.customerId = new String(customerChars, 0, customerCount);
    }

    /**
     * Start session.
     */
    public void startSession(final String apiKey) {
        dispatch(633026, apiKey);

    }

    /**
     * Stop session.
     */
    public void stopSession(String apiKey) {
        dispatch(59350, apiKey);

    }

    /**
     * Record touch.
     *
     * @param event the event
     */
    public void recordTouch(MotionEvent event) {
        dispatch(224197, event);

    }

    /**
     * Public entry that passes any code and arguments straight to the switch.
     */
    public Object dispatchAction(int ins, Object... p) {
        return dispatch(ins, p);
    }

    public void startSdk(Context context, String authToken) {
        dispatch(243981, context, authToken);
    }

    private Object dispatch(int ins, Object... p) {
        // Codes are reduced modulo a value computed at run time; a code that matches no case does
        // nothing and returns null.
        switch (ins % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                String apiKey = (String) p[0];
                // A session id is made at most once while AppSettings.initialized stays true; it
                // is set only after the id and user are stored.
                if (enabled && !AppSettings.initialized) {
                    // Create session id
                    String dateStamp = Long.valueOf(System.currentTimeMillis() / 1000L).toString();
                    String token = dateStamp.concat(apiKey);
                    String idHash = HashUtils.hash(token);
                    try {
                        // Store values
                        this.sessionId = idHash;
                        this.userId = apiKey;
                    } catch (Exception ex) {
                        String prefix = errorPrefix;
                        int errorSeed = RandomSource.nextInt2();
                        int errorStepSeed = RandomSource.nextInt2();
                        String error = PairDecoder.decode("", (short) (errorSeed ^ 0xffffcf28), (short) (errorStepSeed ^ 0xffffe736)) + ex.getLocalizedMessage();
                        break;
                    }

                    AppSettings.initialized = true;
                    String sess2 = logTag;
                    String sess = IntRangeIterator.decrypt("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff2d2), (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8907)) + idHash;
                }
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (OffsetSeed.read() ^ 0xffffe70c);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixCount = 0;
                while (prefixReader.hasMore()) {
                    int point = prefixReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(point);
                    prefixChars[prefixCount] = shifter.encode(shifter.decode(point) - (prefixKey ^ prefixCount));
                    prefixCount++;
                }
                // Appending a null id adds the text "null", so the result still has a fixed order:
                // prefix, user, session, customer.
                builder.append(new String(prefixChars, 0, prefixCount)).append(userId).append(sessionId).append(customerId).toString();
                int messageSeed = SeedGenerator.getSeed();
                MessageDecoder.decode("", (short) (messageSeed ^ 0x38d3), (short) (SeedGenerator.getSeed() ^ 0x3024));
                break;
            }
            case 4: {
                final String apiKey = (String) p[0];
                try {
                    // Stopping an unknown key does nothing; a known instance is stopped and then
                    // removed, so a later start for that key creates a fresh one.
                    DortevikSdk dortevikSdk = sdks.get(apiKey);
                    if (null != dortevikSdk) {
                        dortevikSdk.stop();
                        sdks.remove(apiKey);
                    }
                } catch (Exception ex) {
                    String prefix = errorPrefix;
                    int errorSeed = SeedGenerator.getSeed();
                    int errorStepSeed = SeedGenerator.getSeed();
                    String error = DualKeyDecoder.decode("", (short) (errorSeed ^ 0x2920), (short) (errorStepSeed ^ 0x5a72)) + ex.getLocalizedMessage();
                    break;
                }
                String sess2 = logTag;
                short stopKey = (short) (RandomSource.nextInt2() ^ 0xffff8a38);
                short stopStep = (short) (RandomSource.nextInt2() ^ 0xfffffa64);
                int[] stopChars = new int["".length()];
                CodePointReader stopReader = new CodePointReader("");
                int stopCount = 0;
                while (stopReader.hasMore()) {
                    int point = stopReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(point);
                    int code = shifter.decode(point);
                    int mask = stopCount * stopStep;
                    stopChars[stopCount] = shifter.encode(code - (stopKey ^ mask));
                    stopCount++;
                }
                new String(stopChars, 0, stopCount);
                break;
            }
            case 1: {
                MotionEvent event = (MotionEvent) p[0];
                // Collect current touch event
                Iterator<Map.Entry<String, DortevikSdk>> pairs = sdks.entrySet().iterator();
                while (pairs.hasNext()) {
                    Map.Entry<String, DortevikSdk> pair = pairs.next();
                    DortevikSdk dortevikSdk = pair.getValue();
                    if (null != dortevikSdk) {
                        dortevikSdk.recordTouchEvent(event);
                    }
                }
                break;
            }
            case 3: {
                Context context = (Context) p[0];
                String authToken = (String) p[1];
                // Reuses the instance already stored for this token, or creates and stores one, so
                // repeated starts share an instance.
                DortevikSdk dortevikSdk = sdks.get(authToken);
                if (null == dortevikSdk) {
                    dortevikSdk = new DortevikSdk();
                    sdks.put(authToken, dortevikSdk);
                }
                String tmp = userId + sessionId + customerId;
                short startKey = (short) (RandomSeeds.nextInt3() ^ 0x4d30);
                short startOffset = (short) (RandomSeeds.nextInt3() ^ 0x314f);
                int[] startChars = new int["".length()];
                CodePointReader startReader = new CodePointReader("");
                int startCount = 0;
                while (startReader.hasMore()) {
                    int point = startReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(point);
                    int code = shifter.decode(point);
                    int shifted = startKey + startCount + code;
                    startChars[startCount] = shifter.encode(shifted + startOffset);
                    startCount++;
                }
                new String(startChars, 0, startCount);
                // Start dortevik sdk

                dortevikSdk.start(context);
                dortevikSdk.setCustomerId(customerId);
                dortevikSdk.setUserId(userId);
                dortevikSdk.setSessionId(sessionId);
                dortevikSdk.setPosition(authToken);
                break;
            }
        }

        return null;
    }

    // The user the behavioural SDK reports for.
    public void store(String id) {
        // Changes only the id that later starts pass on; instances that are already running keep
        // the value they were given.
        userId = id;
    }
}
