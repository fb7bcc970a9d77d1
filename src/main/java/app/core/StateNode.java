package app.core;

import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A tracked record of a kind (its source): it turns into a JSON payload under its key and is read
 * back from one; the queues order records by priority, level and expiry.
 */
public abstract class StateNode implements JsonConvertible {
    public final Item type;
    public final boolean create;
    public final Set<String> tags = new LinkedHashSet<>();
    public long id;
    public long timestamp;
    public long expiry;
    public int priority;
    public int level;
    public boolean expired;
    public boolean dirty;
    public boolean enabled = true;
    public String deviceId;
    public String title;
    public String region;
    public StateNode parent;

    public StateNode(Item type) {
        this(type, true);
    }

    public StateNode(Item type, boolean create) {
        this.type = type;
        this.create = create;
        this.timestamp = System.currentTimeMillis();
    }

    public abstract Object buildPayload();

    public abstract void applyPayload(JSONObject payload);

    public abstract String getPayloadKey();

    public void applyState(Object state) {
    }

    public void accept(Object value) {
    }

    public String getDefaultKey() {
        return getPayloadKey();
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Item getSource() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getRegion() {
        return region;
    }

    public int getPriority() {
        return priority;
    }

    public void setMode(int priority) {
        this.priority = priority;
    }

    public int getLevel() {
        return level;
    }

    public long getExpiry() {
        return expiry;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setParent(StateNode parent) {
        this.parent = parent;
        this.level = parent == null ? 0 : parent.level + 1;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    public boolean hasTag(String tag) {
        return tags.contains(tag);
    }

    // the record's rank among its queue's: the more tags it carries, the higher
    public int computeRank() {
        return tags.size();
    }

    public void reset() {
        tags.clear();
        expired = false;
        dirty = false;
    }

    // the record as JSON text, its payload under its key (the form applyPayload reads back)
    public String toJsonString(boolean withPayload) {
        JSONObject json = new JSONObject();
        try {
            if (withPayload) {
                json.put(getPayloadKey(), buildPayload());
            }
        } catch (org.json.JSONException e) {
            // an unserialisable payload leaves the object empty
        }
        return json.toString();
    }
}
