/*
 * Extends ExoPlayer's DefaultDrmSessionManager so that a supplied DrmSessionEventListener is
 * attached, on the given Handler, to each session acquired. The ExoMediaDrm's string and
 * byte-array properties are exposed by direct delegation. Three deprecated accessors go through
 * dispatchDrm. Its case is picked by the id modulo 0x7c9f1820 XOR RandomSeeds.nextInt3() and
 * yields an empty byte array, an empty map or null, with null also for unmatched ids.
 */
package app.core;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.drm.DrmException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@TargetApi(18)
public class ListenedDrmSessionManager<T extends ExoMediaCrypto> extends DefaultDrmSessionManager implements MediaCryptoSource<T> {
    /**
     * Kept here as well as passed to super, so the property methods reach the same ExoMediaDrm the
     * sessions use.
     */
    private final ExoMediaDrm mediaDrm;
    private final Handler eventHandler;
    private final DrmSessionEventListener eventListener;

    private Object dispatchDrm(int id, Object... args) {
        int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object result;
        switch (caseId) {
            case 1871:
                result = new byte[0];
                break;
            case 3844:
                // Collections.emptyMap is immutable, so a caller of queryKeyStatus that tries to
                // add an entry gets UnsupportedOperationException.
                result = Collections.emptyMap();
                break;
            case 5933:
                result = null;
                break;
            default:
                return null;
        }
        return result;
    }

    public ListenedDrmSessionManager(UUID uuid, ExoMediaDrm mediaDrm, MediaDrmCallback callback, HashMap<String, String> optionalKeyRequestParameters, Handler eventHandler, DrmSessionEventListener eventListener) {
        super(uuid, mediaDrm, callback, optionalKeyRequestParameters);
        this.mediaDrm = mediaDrm;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    // The listener hears the events of every session this manager opens
    @Override
    public DrmSession acquireSession(Looper playbackLooper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // Attaching is skipped when the dispatcher or the listener is null. The superclass still
        // acquires the session in that case.
        if (eventDispatcher != null && eventListener != null) {
            eventDispatcher.addEventListener(eventHandler, eventListener);
        }
        return super.acquireSession(playbackLooper, eventDispatcher, format);
    }

    @Override
    public String getPropertyString(String propertyName) {
        // The property methods go straight to the ExoMediaDrm, so accepted names and values follow
        // its rules and its exceptions reach the caller unchanged.
        return mediaDrm.getPropertyString(propertyName);
    }

    @Override
    public void setPropertyString(String propertyName, String value) {
        mediaDrm.setPropertyString(propertyName, value);
    }

    @Override
    public byte[] getPropertyByteArray(String propertyName) {
        return mediaDrm.getPropertyByteArray(propertyName);
    }

    @Override
    public void setPropertyByteArray(String propertyName, byte[] data) {
        mediaDrm.setPropertyByteArray(propertyName, data);
    }

    @Override
    @Deprecated
    public byte[] getOfflineLicenseKeySetId() {
        return (byte[]) dispatchDrm(410699);
    }

    @Override
    @Deprecated
    public Map<String, String> queryKeyStatus() {
        return (Map) dispatchDrm(584116);
    }

    @Override
    @Deprecated
    public final DrmException getLastError() {
        // The dispatcher's result is cast to DrmException, so a null result passes through as
        // null.
        return (DrmException) dispatchDrm(388385);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchDrm(id, args);
    }
}
