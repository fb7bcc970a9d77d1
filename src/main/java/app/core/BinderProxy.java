/*
 * Implements the client side of a Binder callback interface and adds two static helpers: one
 * filters an Iterable by index and element, the other reads the first element of an int array.
 * Every public method hands an integer code and its arguments to dispatchStatic or dispatchRemote.
 * Those methods take the code modulo a value built from RandomSeeds.nextInt3() and run the
 * matching case; a code with no case returns null. onResult writes an interface token, a presence
 * flag and the map into a Parcel, then sends transaction 1 through the wrapped IBinder. A remote
 * failure comes back as an exception from the reply Parcel, and rethrow passes it on without
 * declaring it.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Proxy over a remote IBinder; the remote side is reached only through the transact call in
 * dispatchRemote.
 */
public class BinderProxy implements
        ResultCallback4 {
    /**
     * Binder handle that is used for transact and returned unchanged by the case that hands out
     * the binder.
     */
    public IBinder binderProxy;

    public BinderProxy(IBinder nativeMap) {
        binderProxy = nativeMap;
    }

    /**
     * Returns a new list of the elements for which peerSource, given the zero-based position and
     * the element, returns true; iteration order is kept.
     */
    public static final List filterList(Iterable iterable, Combiner peerSource) {
        return (List) dispatchStatic(382455, iterable, peerSource);
    }

    public static Object dispatchStatic(int i, Object... par) {
        Object result;
        // The case depends both on i and on the current RandomSeeds.nextInt3() value, so a code
        // maps to a case only while that value stays consistent.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Iterable iterable = (Iterable) par[0];
                Combiner func2 = (Combiner) par[1];
                int nextInt2 = RandomSource.nextInt2();
                // Builds a 16-bit key from a fresh seed with bitwise mixing; the character loop
                // below uses it together with shift.
                short key = (short) (~-20204 & nextInt2 | ~nextInt2 & ~0x4eeb);
                int nextInt3 = RandomSource.nextInt2();
                short shift = (short) ((nextInt3 | 0xffffc4d1) & (~nextInt3 | ~-15151));
                // decode the null-check message for the iterable
                int[] iArr = new int["".length()];
                StringCharReader charReader = new StringCharReader("");
                int cp = 0;
                while (charReader.hasNext()) {
                    int cp2 = charReader.nextChar();
                    CodecBase acb = CodecBase.forCode(cp2);
                    // Each output character is encodeStep of the input, minus the key plus its
                    // position, minus shift, then mapped back through decodeStep.
                    iArr[cp] = acb.decodeStep(acb.encodeStep(cp2) - (key + cp) - shift);
                    cp++;
                }
                // Throws before any iteration if iterable is null, with the decoded text as the
                // message.
                MessageTask.checkNotNull(iterable, new String(iArr, 0, cp));
                int nextInt4 = SeedSource.nextInt();
                short key2 = (short) (~-2701 & nextInt4 | ~nextInt4 & ~0xa8c);
                int[] iArr2 = new int["".length()];
                StringCharReader charReader2 = new StringCharReader("");
                int cp3 = 0;
                while (charReader2.hasNext()) {
                    int cp4 = charReader2.nextChar();
                    CodecBase acb2 = CodecBase.forCode(cp4);
                    iArr2[cp3] = acb2.decodeStep((~cp3 & key2 | ~key2 & cp3) + acb2.encodeStep(cp4));
                    // Adds one, because (a & b) + (a | b) equals a + b; for cp3 = 2 this gives 0 +
                    // 3 = 3.
                    cp3 = (cp3 & 1) + (cp3 | 1);
                }
                // The predicate is null-checked in the same way before the result list is built.
                MessageTask.checkNotNull(func2, new String(iArr2, 0, cp3));
                Collection<Object> arr = new ArrayList<>();
                int index = 0;
                for (Object element : iterable) {
                    int next = index + 1;
                    // index only turns negative after counting past Integer.MAX_VALUE, so more
                    // than 2^31 elements trigger the overflow exception instead of passing a
                    // wrapped index to func2.
                    if (index < 0) {
                        CollectionChecks.throwIndexOverflow();
                    }
                    // The predicate result is cast to Boolean and unboxed, so a null or
                    // non-Boolean return throws here.
                    if ((Boolean) func2.invoke(index, element)) {
                        arr.add(element);
                    }
                    index = next;
                }
                result = (List) arr;
                break;
            }
            case 4: {
                int[] iArr2 = (int[]) par[0];
                int nextInt4 = IntSource.nextInt();
                short key = (short) (~-8664 & nextInt4 | ~nextInt4 & ~0x21d7);
                int[] iArr3 = new int["".length()];
                StringCharReader charReader3 = new StringCharReader("");
                int cp3 = 0;
                while (charReader3.hasNext()) {
                    int cp4 = charReader3.nextChar();
                    CodecBase acb2 = CodecBase.forCode(cp4);
                    int len2 = acb2.encodeStep(cp4);
                    // (k & k) + (k | k) is k + k, so doubled is 2·key, and the next line makes z5
                    // equal to 3·key.
                    int doubled = (key & key) + (key | key);
                    int z5 = (doubled & key) + (doubled | key);
                    int i8 = cp3;
                    // Adds cp3 to z5 without the + operator: XOR gives the sum without carries,
                    // and AND shifted left gives the carry. For z5 = 15 and cp3 = 2 it runs 13/4,
                    // 9/8, 1/16, 17/0 and ends at 17.
                    while (i8 != 0) {
                        int i10 = z5 ^ i8;
                        i8 = (z5 & i8) << 1;
                        z5 = i10;
                    }
                    iArr3[cp3] = acb2.decodeStep(len2 - z5);
                    cp3++;
                }
                MessageTask.checkNotNull(iArr2, new String(iArr3, 0, cp3));
                // Returns element 0; an empty array fails inside IntArrays.elementAt and not at
                // the null check.
                result = IntArrays.elementAt(iArr2, 0);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Handles the instance codes; any Throwable, including a checked RemoteException from
     * transact, is rethrown unchanged through rethrow.
     */
    private Object dispatchRemote(int i, Object... par) {
        try {
            Object result = null;
            switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1: {
                    int seed = SeedSource.nextInt();
                    short key = (short) (~-11086 & seed | ~seed & ~0x2b4d);
                    // decode the interface descriptor
                    int[] iArr = new int["".length()];
                    StringCharReader charReader = new StringCharReader("");
                    int cp = 0;
                    while (charReader.hasNext()) {
                        int cp2 = charReader.nextChar();
                        CodecBase acb = CodecBase.forCode(cp2);
                        int len = acb.encodeStep(cp2);
                        short[] ba = JsonMapAccessor.decodeTable;
                        // The table index wraps with cp % length. Because + binds tighter than ^,
                        // the table entry is XORed with key + cp (the two bitwise terms add up to
                        // that) and then subtracted.
                        iArr[cp] = acb.decodeStep(len - (ba[cp % ba.length] ^ (key & cp) + (key | cp)));
                        cp++;
                    }
                    result = new String(iArr, 0, cp);
                    break;
                }
                case 464:
                    result = binderProxy;
                    break;
                case 5915: {
                    ParcelableMap parcelableMap = (ParcelableMap) par[0];
                    // One Parcel holds the request and the other receives the reply; both are
                    // recycled in the finally block.
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    int nextInt2 = RandomSource.nextInt2();
                    String descriptor = StringCodec.decode("",
                            (short) (~-17928 & nextInt2 | ~nextInt2 & ~0x4607));
                    try {
                        // The interface token has to be written first so that the receiving stub
                        // can check it.
                        obtain.writeInterfaceToken(descriptor);
                        if (parcelableMap != null) {
                            // A flag of 1 followed by the map's contents, or a lone 0 for null,
                            // lets the receiver tell an absent map from an empty one.
                            obtain.writeInt(1);
                            parcelableMap.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        // transact returning false, together with a registered default
                        // implementation, sends the call to that implementation locally; break
                        // skips readException, and finally still recycles both Parcels.
                        if (!binderProxy.transact(1, obtain, obtain2, 0) && ResultCallbackStub.getDefaultImpl() != null) {
                            ResultCallbackStub.getDefaultImpl().onResult(parcelableMap);
                            break;
                        }
                        // Rethrows any exception the remote side wrote into the reply.
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Lets checked exceptions leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    public static final int firstValue(int[] iArr) {
        // The array is wrapped in an Object[] explicitly so that it is not spread out as the
        // varargs array.
        return (Integer) dispatchStatic(296734, new Object[]{iArr});
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) dispatchRemote(158720);
    }

    @Override
    public void onResult(ParcelableMap parcelableMap) throws RemoteException {
        dispatchRemote(131201, parcelableMap);
    }

    public String getInterfaceDescriptor() {
        return (String) dispatchRemote(19783);
    }

    /**
     * Routes generic dispatch codes from the interface to the instance handler.
     */
    @Override
    public Object dispatch80(int par, Object... length) {
        return dispatchRemote(par, length);
    }

    /**
     * Because of type erasure, the cast to T is not checked, so any Throwable, checked or not, is
     * thrown as it is. The RuntimeException return type only lets callers write throw rethrow(e);
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable par)
            throws T {
        throw (T) par;
    }
}
