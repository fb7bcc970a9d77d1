/*
 * Declares the remote playback operations a service exposes through Android's IInterface. Every
 * abstract method can fail with RemoteException. The default invoke and dispatch return null for
 * any id unless an implementation overrides them.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface PlaybackService extends IInterface {

    boolean hasNext() throws RemoteException;

    void registerCallback(ResultCallback4 callback) throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void stop() throws RemoteException;

    int getCurrentPosition() throws RemoteException;

    void pause() throws RemoteException;

    void next() throws RemoteException;

    void previous() throws RemoteException;

    void seekTo(int position) throws RemoteException;

    void rewind() throws RemoteException;

    void fastForward() throws RemoteException;

    void release() throws RemoteException;

    void reset() throws RemoteException;

    /**
     * Paired with getSource, which reads the Bookmark back.
     */
    void setSource(Bookmark media) throws RemoteException;

    Bookmark getSource() throws RemoteException;

    void setListener(DrmLicense listener) throws RemoteException;

    int getDuration() throws RemoteException;

    boolean hasPrevious() throws RemoteException;

    /**
     * The default ignores both arguments; implementers override it to route ids.
     */
    default Object invoke(int methodId, Object... args) {
        return null;
    }

    void prepare() throws RemoteException;

    /**
     * Like invoke, the default returns null whatever id or arguments are passed.
     */
    default Object dispatch(int id, Object... args) {
        return null;
    }
}
