package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ResultCallbackStub extends Binder implements ResultCallback4 {

    public static final String descriptor;
    public static final int transactionCode = 1;

    public ResultCallbackStub() {
        int seed = SeedState.getSeedIndex();
        short key = (short) ((seed | 0x725b) & (~seed | ~29275));
        short step = (short) (SeedState.getSeedIndex() ^ 0x201a);
        // Decodes the interface name attached to this binder
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int product = length * step;
            codes[length] = codec.fromCode(((product | key) & (~product | ~key)) + code);
            length = (length & 1) + (length | 1);
        }
        this.attachInterface(this, new String(codes, 0, length));
    }

    public static ResultCallback4 asInterface(IBinder binder) {
        return (ResultCallback4)dispatchStatic(243981, binder);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder)dispatchReflective(415886);
    }

    public static ResultCallback4 getDefaultImpl() {
        return (ResultCallback4) dispatchStatic(336298);
    }

    public static boolean setDefaultImpl(ResultCallback4 callback) {
        return (Boolean)dispatchStatic(501149, callback);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return (boolean)dispatchReflective(125292, code, data, reply, flags);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        IBinder iBinder;
        IInterface iInterface;
        ResultCallback4 resultCallback4;
        boolean flag;

        switch (selector % (0x7c9f1820 ^ IntSource.nextInt())) {
            case 5:
                resultCallback4 = (ResultCallback4)args[0];
                flag = false;
                if (ClickHandler54.resultCallback == null && resultCallback4 != null) {
                    ClickHandler54.resultCallback = resultCallback4;
                    flag = true;
                }
                return flag;

            case 3:
                iBinder = (IBinder)args[0];
                if (iBinder == null) {
                    return null;
                } else {
                    short key = (short) (BinderSeed.value() ^ 0xffffc096);
                    int seed = BinderSeed.value();
                    iInterface = iBinder.queryLocalInterface(DescriptorDecoder.decode("",
                            key, (short) ((seed | 0xffffb907) & (~seed | ~-18169))));
                    return iInterface != null && iInterface instanceof ResultCallback4 ? (ResultCallback4)iInterface : new ResultCallbackProxy(iBinder);
                }

            case 4:
                return ClickHandler54.resultCallback;

            default:
                return null;
        }
    }

    private Object dispatchReflective(int selector, Object... args) {
        try {
            switch (selector % (0x7c9f1820 ^ IntSource.nextInt())) {
                case 464:
                    return this;

                case 6:
                    int transaction = (int)args[0];
                    Parcel data = (Parcel)args[1];
                    Parcel reply = (Parcel)args[2];
                    int flags = (int)args[3];

                    boolean handled = true;

                    short key = (short) (IntSource.nextInt() ^ 0x4d32);
                    // Decodes the interface name checked and reported by this binder
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = ~length & key | ~key & length;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.fromCode(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length ^ carry;
                            carry = (length & carry) << 1;
                            length = partial;
                        }
                    }
                    String interfaceName = new String(codes, 0, length);

                    switch(transaction) {
                        case 1:
                            data.enforceInterface(interfaceName);
                            ParcelableMap map;
                            if (data.readInt() != 0) {
                                map = ParcelableMap.CREATOR.createFromParcel(data);
                            } else {
                                map = null;
                            }

                            this.onResult(map);
                            reply.writeNoException();
                            break;
                        case 1598968902:
                            reply.writeString(interfaceName);
                            break;
                        default:
                            handled = super.onTransact(transaction, data, reply, flags);
                    }

                    return handled;

                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchReflective(selector, args);
    }

    static {
        int mask = ~578956054 & 0x228262ec | ~578970348 & 0x22822b16;
        int seed = DescriptorSeed.value();
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int sum = key + key;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.fromCode(sum + code);
            length++;
        }
        descriptor = new String(codes, 0, length);
    }
}
