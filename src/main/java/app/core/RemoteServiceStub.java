/*
 * Server-side Binder base for the ISignService interface: it takes incoming transactions by code,
 * reads their arguments from the data parcel in a fixed order, calls the matching abstract service
 * method and writes any result to the reply parcel. The descriptor text is built once in the
 * static initializer, and the constructor registers this object with attachInterface, so
 * same-process lookups through asInterface can return the object itself. Otherwise asInterface
 * wraps a remote binder in NotificationManagerProxy. onTransact, asBinder and the public dispatch
 * helpers all go through onDispatch, which rethrows any failure unchanged.
 */
package app.core;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceStub extends Binder implements ISignService {
    public static final String DESCRIPTOR;
    /**
     * Transaction codes 1 to 15 match the inner switch cases in onDispatch; a client proxy must
     * send the same numbers.
     */
    public static final int TRANSACTION_case1 = 1;
    public static final int TRANSACTION_case10 = 10;
    public static final int TRANSACTION_case11 = 11;
    public static final int TRANSACTION_case12 = 12;
    public static final int TRANSACTION_case13 = 13;
    public static final int TRANSACTION_case14 = 14;
    public static final int TRANSACTION_case15 = 15;
    public static final int TRANSACTION_case2 = 2;
    public static final int TRANSACTION_case3 = 3;
    public static final int TRANSACTION_case4 = 4;
    public static final int TRANSACTION_case5 = 5;
    public static final int TRANSACTION_case6 = 6;
    public static final int TRANSACTION_case7 = 7;
    public static final int TRANSACTION_case8 = 8;
    public static final int TRANSACTION_case9 = 9;

    static {
        // mask mixes IntSource.next() with a constant expression and, XORed with a second
        // IntSource.next() value, gives the shift that offsets each character of the descriptor
        // text.
        int mask = IntSource.next() ^ (~-28440077 & 0xa145636 | ~169104950 & 0xfe4e09f3);
        short shift = (short) (IntSource.next() ^ mask);
        int[] codes = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int index = 0;
        while (stringCharReader.hasNext()) {
            int code = stringCharReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            // (shift & index) + (shift | index) is shift + index; the loop below then adds the
            // encoded value with carries.
            int sum = (shift & index) + (shift | index);
            // Adds the encoded value bit by bit.
            while (encoded != 0) {
                int partial = sum ^ encoded;
                encoded = (sum & encoded) << 1;
                sum = partial;
            }
            codes[index] = codec.decodeStep(sum);
            index++;
        }
        DESCRIPTOR = new String(codes, 0, index);
    }

    /**
     * Static dispatcher behind asInterface; args[0] is the binder to convert.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                IBinder iBinder = (IBinder) args[0];
                // A null binder maps to a null interface instead of a proxy.
                if (iBinder == null) {
                    return null;
                }
                short seed = (short) (SeedState.getSeedIndex() ^ 24804);
                short seedIndex = (short) (SeedState.getSeedIndex() ^ 29462);
                int[] codes = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int index = 0;
                while (stringCharReader.hasNext()) {
                    int code = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encoded = codec.encodeStep(code);
                    short[] table = JsonMapAccessor.decodeTable;
                    short key = table[index % table.length];
                    int sum = index * seedIndex;
                    int carry = seed;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (~sum & key | ~key & sum) is sum XOR key, where key cycles through
                    // JsonMapAccessor.decodeTable by position and sum is index × seedIndex + seed.
                    codes[index] = codec.decodeStep(encoded - (~sum & key | ~key & sum));
                    int one = 1;
                    while (one != 0) {
                        int next = index ^ one;
                        one = (index & one) << 1;
                        index = next;
                    }
                }
                IInterface local = iBinder.queryLocalInterface(new String(codes, 0, index));
                // A local object that is not an ISignService is treated like a remote one and
                // wrapped in a proxy.
                if (local == null || !(local instanceof ISignService)) {
                    return new NotificationManagerProxy(iBinder);
                }
                return (ISignService) local;
            default:
                return null;
        }
    }

    /**
     * Instance dispatcher; any exception, checked or not, escapes through rethrow without being
     * wrapped.
     */
    private Object onDispatch(int selector, Object... args) {
        try {
            switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 4:
                    // args holds the onTransact arguments in order: transaction code, incoming
                    // data parcel, reply parcel and flags.
                    int responseCode = ((Integer) args[0]).intValue();
                    Parcel responseData = (Parcel) args[1];
                    Parcel responseStream = (Parcel) args[2];
                    int flags = ((Integer) args[3]).intValue();
                    int i = MersenneTwisterRandom.randomInt();
                    // The key expression (i | -31032) & (~i | 31031) equals i XOR -31032; the
                    // decoded text is the interface token checked on every call.
                    String stringBuffer = TextDecoder.decodeText("", (short) ((i | (-31032)) & (~i | 31031)));
                    // Equals IBinder.INTERFACE_TRANSACTION, so a descriptor query is answered with
                    // the token and no method is called.
                    if (responseCode == 1598968902) {
                        responseStream.writeString(stringBuffer);
                        return true;
                    }
                    boolean handled = true;
                    switch (responseCode) {
                        case 1:
                            // enforceInterface throws SecurityException when the caller's token
                            // differs from the expected one, so no arguments are read on a
                            // mismatch.
                            responseData.enforceInterface(stringBuffer);
                            // Cases 1, 2, 12 and 13 write nothing to the reply parcel, not even
                            // the no-exception marker.
                            unregisterCallback(ServiceStub.asInterface(responseData.readStrongBinder()));
                            break;
                        case 2:
                            responseData.enforceInterface(stringBuffer);
                            registerCallback(ServiceStub.asInterface(responseData.readStrongBinder()));
                            break;
                        case 3:
                            responseData.enforceInterface(stringBuffer);
                            // The two strings are read in argument order, so the proxy must write
                            // them in that order too.
                            boolean hasPermission = hasPermission(responseData.readString(), responseData.readString());
                            responseStream.writeNoException();
                            responseStream.writeInt(hasPermission ? 1 : 0);
                            break;
                        case 4:
                            responseData.enforceInterface(stringBuffer);
                            String firstText = responseData.readString();
                            String secondText = responseData.readString();
                            // Reads must follow the proxy's write order exactly: two strings, a
                            // flag, three ints, a flag, the optional payload and a final flag,
                            // each flag sent as a nonzero int.
                            boolean firstFlag = responseData.readInt() != 0;
                            int firstValue = responseData.readInt();
                            int secondValue = responseData.readInt();
                            int thirdValue = responseData.readInt();
                            boolean secondFlag = responseData.readInt() != 0;
                            // A nonzero int before the payload marks it present; zero gives a null
                            // payload and nothing more is read for it.
                            StringMultiMap payload = responseData.readInt() != 0 ? StringMultiMap.CREATOR.createFromParcel(responseData) : null;
                            enqueueNotification(firstText, secondText, firstFlag, firstValue, secondValue, thirdValue, secondFlag, payload, responseData.readInt() != 0);
                            responseStream.writeNoException();
                            break;
                        case 5:
                            responseData.enforceInterface(stringBuffer);
                            boolean isChannelBlocked = isChannelBlocked(responseData.readInt());
                            responseStream.writeNoException();
                            responseStream.writeInt(isChannelBlocked ? 1 : 0);
                            break;
                        case 6:
                            responseData.enforceInterface(stringBuffer);
                            cancelAll();
                            responseStream.writeNoException();
                            break;
                        case 7:
                            responseData.enforceInterface(stringBuffer);
                            boolean isPosted = isPosted(responseData.readInt());
                            responseStream.writeNoException();
                            responseStream.writeInt(isPosted ? 1 : 0);
                            break;
                        case 8:
                            responseData.enforceInterface(stringBuffer);
                            long countValue = getCountValue(responseData.readInt());
                            responseStream.writeNoException();
                            responseStream.writeLong(countValue);
                            break;
                        case 9:
                            responseData.enforceInterface(stringBuffer);
                            long longValue = getLongValue(responseData.readInt());
                            responseStream.writeNoException();
                            responseStream.writeLong(longValue);
                            break;
                        case 10:
                            responseData.enforceInterface(stringBuffer);
                            byte byteValue = getByteValue(responseData.readInt());
                            responseStream.writeNoException();
                            responseStream.writeByte(byteValue);
                            break;
                        case 11:
                            responseData.enforceInterface(stringBuffer);
                            boolean isRunning = isRunning();
                            responseStream.writeNoException();
                            responseStream.writeInt(isRunning ? 1 : 0);
                            break;
                        case 12:
                            responseData.enforceInterface(stringBuffer);
                            // The id is read before the presence int, and the Notification is
                            // parsed only when that int is nonzero.
                            postNotification(responseData.readInt(), responseData.readInt() != 0 ? Notification.CREATOR.createFromParcel(responseData) : null);
                            break;
                        case 13:
                            responseData.enforceInterface(stringBuffer);
                            setEnabled(responseData.readInt() != 0);
                            break;
                        case 14:
                            responseData.enforceInterface(stringBuffer);
                            boolean isGroupActive = isGroupActive(responseData.readInt());
                            responseStream.writeNoException();
                            responseStream.writeInt(isGroupActive ? 1 : 0);
                            break;
                        case 15:
                            responseData.enforceInterface(stringBuffer);
                            clearAll();
                            responseStream.writeNoException();
                            break;
                        default:
                            // Unknown codes go to Binder's default handling, whose result is
                            // returned as handled.
                            handled = super.onTransact(responseCode, responseData, responseStream, flags);
                            break;
                    }
                    return handled;
                case 464:
                    // Returned for asBinder, since the stub is its own binder.
                    return this;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ISignService asInterface(IBinder obj) {
        return (ISignService) dispatchStatic(26379, obj);
    }

    public RemoteServiceStub() {
        // seed and offset give the per-character shift used to build the name this object is
        // attached under; the sum step is seed + index.
        short seed = (short) (RandomSeeds.nextInt3() ^ 13422);
        short offset = (short) (RandomSeeds.nextInt3() ^ 6348);
        int[] codes = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int index = 0;
        while (stringCharReader.hasNext()) {
            int code = stringCharReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            int sum = (seed & index) + (seed | index);
            codes[index] = codec.decodeStep((sum & encoded) + (sum | encoded) - offset);
            index++;
        }
        // Registers this object with the interface name, letting queryLocalInterface find it in
        // the same process.
        attachInterface(this, new String(codes, 0, index));
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Wraps the four arguments as varargs in the order the dispatcher reads them back, then
        // unboxes its Boolean result.
        return ((Boolean) onDispatch(408832, code, data, reply, flags)).booleanValue();
    }

    @Override
    public IBinder asBinder() {
        // The selector is expected to reach the branch that returns this; any other branch would
        // return null.
        return (IBinder) onDispatch(633488, new Object[0]);
    }

    public Object dispatch(int selector, Object... args) {
        return onDispatch(selector, args);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invokeOp(int id, Object... args) {
        return onDispatch(id, args);
    }
}
