/*
 * Implements the server side of a Binder interface for INotificationListener. The constructor
 * registers this object as the local implementation. asInterface gives callers either that local
 * object or a ServiceProxy around a remote binder. onTransact unpacks incoming calls, and a
 * transaction carrying an optional ParcelableRecord2 is delivered to onResult. Interface tokens
 * are decoded at run time from the seed classes, and failures inside the transaction dispatcher
 * are rethrown unchanged.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder implements INotificationListener {

    /**
     * Decoded once, when the class initialises, from StaticSeed and DispatchSeed.
     */
    public static final String DESCRIPTOR = DescriptorDecoder.decrypt("",
            (short) (StaticSeed.value() ^ 0xc9f6aa28 ^ DispatchSeed.value()));
    public static final int TRANSACTION_first = 1;

    public ServiceStub() {
        short key = (short) (SeedStore.classSeed() ^ 0xffffbde9);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.find(c);
            int encoded = codec.doEncode(c);
            short[] keys = KeyTable.keys;
            short mask = keys[n % keys.length];
            int mixed = mask ^ (key + key + n);
            // The KeyTable entry is cycled by position and XORed with 2 × key + position, and the
            // result is added to the code point.
            decoded[n] = codec.doDecode(mixed + encoded);
            n++;
        }
        // Registering the interface lets queryLocalInterface return this object in the same
        // process, so local callers skip parceling.
        attachInterface(this, new String(decoded, 0, n));
    }

    public static INotificationListener asInterface(IBinder obj) {
        return (INotificationListener) asInterfaceDispatch(309921, obj);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) onTransactDispatch(284006, new Object[0]);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return (Boolean) onTransactDispatch(211012, code, data, reply, flags);
    }

    public static Object asInterfaceDispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 3:
                IBinder binder = (IBinder) args[0];
                // A null binder gives a null interface.
                if (binder == null) {
                    return null;
                }
                IInterface iface = binder.queryLocalInterface(NameDecoder.decode("",
                        (short) (DispatchSeed.value() ^ 0x4be6)));
                // If there is no local object, or one of another type, calls are wrapped in a
                // proxy that parcels them across the binder.
                if (iface == null || !(iface instanceof INotificationListener)) {
                    return new ServiceProxy(binder);
                }
                return (INotificationListener) iface;
            default:
                return null;
        }
    }

    private Object onTransactDispatch(int opcode, Object... args) {
        try {
            switch (opcode % (0x7c9f1820 ^ DispatchSeed.value())) {
                case 4:
                    int code = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = (Integer) args[3];
                    short key1 = (short) (SaltSource.value() ^ 0xffff9c07);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.find(c);
                        int encoded = codec.doEncode(c);
                        // Decoding subtracts 2 × key1 + position from each code point.
                        decoded[n] = codec.doDecode(encoded - (key1 + key1 + n));
                        n++;
                    }
                    String descr = new String(decoded, 0, n);
                    switch (code) {
                        case TRANSACTION_first: {
                            // enforceInterface rejects a parcel whose interface token differs from
                            // descr before any payload is read.
                            data.enforceInterface(descr);
                            // A leading int works as a presence flag: nonzero means a record
                            // follows in the parcel, and zero means onResult gets null.
                            ParcelableRecord2 record = data.readInt() != 0
                                    ? ParcelableRecord2.CREATOR.createFromParcel(data)
                                    : null;
                            onResult(record);
                            return true;
                        }
                        case IBinder.INTERFACE_TRANSACTION: {
                            // Answers the standard descriptor query with the same decoded token.
                            reply.writeString(descr);
                            return true;
                        }
                        default:
                            // Any other code gets Binder's default handling.
                            return super.onTransact(code, data, reply, flags);
                    }
                case 464:
                    // Returns the stub itself as its binder.
                    return this;
                default:
                    return null;
            }
        } catch (Throwable t) {
            // Checked exceptions such as RemoteException, and runtime exceptions too, leave this
            // method unwrapped.
            throw rethrow(t);
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return onTransactDispatch(opcode, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The declared
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        return onTransactDispatch(id, args);
    }
}
