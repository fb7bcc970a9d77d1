package app.core;

import androidx.annotation.NonNull;

import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;
import io.requery.Nullable;
import io.requery.OneToMany;
import io.requery.OneToOne;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Entity
public abstract class MediaEntity implements KeyedNode {

  @Key @Generated
  public Long primaryKey;

  public int type;

  @Nullable
  public String label;

  public long size;

  public long duration;

  public long length;

  public long startTime;

  public long offset;

  public int index;

  public int flags;

  @Nullable
  @OneToOne
  public StoredDocument parent;

  @OneToMany(cascade = {io.requery.CascadeAction.SAVE, io.requery.CascadeAction.DELETE})
  public Set<MediaItem> segments;

  @NonNull
  public List<Long> getSegmentIds() {
    List<Long> segmentIds = new ArrayList<>();
    for (MediaItem segment : ((CacheRecord) this).getTags()) {
      segmentIds.add(segment.getId());
    }
    return segmentIds;
  }

  public DualBiMap<? extends ValueHolder6<Long>, ?> queryByKey(Long key) {
    return (DualBiMap<? extends ValueHolder6<Long>, ?>) CacheRecord.expiryMillis.equalTo(key);
  }

  @Override
  public DualBiMap<? extends ValueHolder6<Long>, ?> getChildren() {
    return queryByKey((Long) getKey());
  }

  @Override
  public DualBiMap findChild(Object key) {
    return queryByKey((Long) key);
  }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        return null;
    }
}
