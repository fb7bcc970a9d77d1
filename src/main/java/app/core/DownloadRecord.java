/*
 * requery entity for a download record, keyed by UUID. It has a one-to-one owner that is saved and
 * deleted along with it, a unique required name, a converted license state and an optional file.
 * Before each update it copies its key into the state's download id when that id is unset. Child
 * lookups go through the same selector dispatcher.
 */
package app.core;

import io.requery.Column;
import io.requery.Convert;
import io.requery.Entity;
import io.requery.ForeignKey;
import io.requery.Key;
import io.requery.Nullable;
import io.requery.OneToOne;
import io.requery.PreUpdate;

import java.io.File;
import java.util.UUID;

@Entity
public abstract class DownloadRecord implements KeyedNode {

    @Key
    public UUID key;

    @ForeignKey
    @OneToOne(cascade = { io.requery.CascadeAction.SAVE, io.requery.CascadeAction.DELETE })
    public CacheRecord owner;

    @Column(unique = true, nullable = false)
    public String name;

    @Convert(JsonUriConverter.class)
    public DrmLicense state;

    @Nullable
    @Convert(FileConverter.class)
    public File attachment;

    private Object dispatchRecord(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // This case fills only a missing id, so an existing download id is left unchanged,
                // and it does nothing when state is null.
                if (state != null && state.downloadId == null) {
                    state.setDownloadId(key);
                }
                return null;
            case 1:
                return StoredDocument.uuid.equalTo((UUID) args[0]);
            case 6242:
                return findByKey((UUID) args[0]);
            case 6199:
                return findByKey((UUID)getKey());
            default:
                return null;
        }
    }

    public DualBiMap<? extends ValueHolder6<UUID>, ?> findByKey(UUID uuid) {
        return (DualBiMap) dispatchRecord(46159, uuid);
    }

    @Override
    public DualBiMap<? extends ValueHolder6<UUID>, ?> getChildren() {
        return (DualBiMap) dispatchRecord(171049);
    }

    @PreUpdate
    @DrmLicense.CanSetDownloadIdentifier
    public void onPreUpdate() {
        dispatchRecord(204416);
    }

    @Override
    public DualBiMap findChild(final Object id) {
        return (DualBiMap) dispatchRecord(190874, id);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchRecord(selector, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch2(int id, Object... args) {
        return dispatchRecord(id, args);
    }
}
