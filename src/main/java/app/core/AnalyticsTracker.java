package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's analytics component: it loads the cached event configuration (ConfigLoader), sends it in
 * batches (JsonBatchSender) and sends each event as a JSON payload through its bridge ({@link #owner}).
 */
public class AnalyticsTracker extends LazyComponent {

    // the configuration keys whose entries are events, and those whose entries are tags
    public static final List<String> primaryKeys = new ArrayList<>();
    public static final List<String> secondaryKeys = new ArrayList<>();

    /** Event name to tag, of one kind of tag. */
    public static class TagCache {
        public final Map<String, String> values = new ConcurrentHashMap<>();
    }

    public volatile ScriptBridge2 owner;
    public volatile JsonArrayHolder config;
    public File cacheFile;
    public SubEventSink tracker;
    public final TagCache stateCache = new TagCache();
    public final TagCache sessionCache = new TagCache();
    public Object session;

    public AnalyticsTracker(ConfigBundle config) {
        super(config);
    }

    @Override
    public ListenableMapper createValue() {
        return new ListenableMapper();
    }

    @Override
    public void initialize() {
        getDispatcher().post(new SessionInitializer(this));
        getDispatcher().post(new ConfigLoader(this));
    }

    @Override
    public void release() {
        owner = null;
    }

    public void setSession(Object session) {
        this.session = session;
    }

    // the base of every payload: a new object for each event
    public JSONObject getPayload() {
        return new JSONObject();
    }

    // puts the entries of the parts into the payload
    public JSONObject mergeJson(JSONObject payload, JSONObject... parts) {
        JSONObject merged = payload != null ? payload : new JSONObject();
        for (JSONObject part : parts) {
            if (part == null) {
                continue;
            }
            Iterator<String> keys = part.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    merged.put(key, part.get(key));
                } catch (JSONException e) {
                    CrashReporter.reportThrowable(e, true);
                }
            }
        }
        return merged;
    }
}
