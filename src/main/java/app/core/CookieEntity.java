package app.core;

import android.net.Uri;

import io.requery.Column;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;
import io.requery.ManyToOne;
import io.requery.Nullable;

import java.util.Map;

@Entity
public abstract class CookieEntity implements MediaMetadata, KeyedNode {
    // Routes the entity operations by operation code.
    public Object dispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 1: {
                Long id1 = (Long) args[0];
                return (DualBiMap
                        <? extends ValueHolder6<Long>, ?>) MediaItem.id.selectById(id1);
            }
            default: {
                return null;
            }
            case 2: {
                long cursor = createdAt;
                if (cursor == 0) cursor = maxAge;
                return cursor;
            }
            case 6199: {
                return keyFor((Long) getKey());
            }
            case 6242: {
                return keyFor((Long) args[0]);
            }
        }
    }

    @Generated
    @Key
    public Long rowId;
    @Nullable
    public String value;
    @Nullable
    public String path;
    public boolean deleted;
    public boolean enabled;
    public boolean httpOnly;
    public int priority;
    public long createdAt;
    public long maxAge;
    public boolean secure;
    public boolean dirty;
    public int version;
    public int revision;
    public long lastSeen;
    @Column(unique = true)
    @Nullable
    public Long hash;
    public long expiresAt;
    @Nullable
    public String domain;
    public boolean persistent;
    public long lastAccess;
    @Nullable
    public Uri url;
    public boolean hostOnly;
    @Nullable
    public Map<String, String> attributes;
    @ManyToOne
    @Nullable
    public CacheRecord cacheRecord;
    @Column(nullable = false)
    public Uri origin;

    public long getTimestamp() {
        return (long) dispatch(362672);
    }

    @Override
    public DualBiMap
            <? extends ValueHolder6<Long>, ?> getChildren() {
        return (DualBiMap
                <? extends ValueHolder6<Long>, ?>)
                dispatch(32575);
    }

    @Override
    public DualBiMap findChild(Object key) {
        return (DualBiMap) dispatch(289784, key);
    }

    public java.lang.Object invoke(int p1, java.lang.Object... p2) {
        return dispatch(p1, p2);
    }

    public DualBiMap
            <? extends ValueHolder6<Long>, ?>
    keyFor(Long id) {
        return (DualBiMap
                <? extends ValueHolder6<Long>, ?>)
                dispatch(230791, id);
    }


    // the int attribute that CollectionOps reads and writes (its state is MediaItem.keyA, through MapAccessor)
    public int index;
    // the String attribute that ValueHolder3 reads and writes
    public String subtitle;
    // the attributes that the field accessors BooleanFieldAccessor, IntFieldAccessor, LongFieldAccessor,
    // ThemeAttributes and FlagMap read and write
    public boolean selected;
    public int weight;
    public long duration;
    public long removeSeq;
    public boolean flag;
    // the long attribute that ByteGrouper reads and writes
    public long longValue;
}
