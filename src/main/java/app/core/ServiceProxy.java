/*
 * Acts as the client-side Binder proxy for INotificationListener. onResult writes an interface
 * token and an optional ParcelableRecord2 into a Parcel and sends it one-way to the remote binder;
 * asBinder returns that binder and getInterfaceName returns a seed-dependent string. All instance
 * calls go through runRemote, which picks a branch by the remainder of its code modulo a value
 * from RandomSeeds.nextInt3(). runRemote rethrows any Throwable, including RemoteException,
 * unchanged.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements INotificationListener {

	public IBinder mRemote;

	public ServiceProxy(IBinder remote) {
		mRemote = remote;
	}

	public static Object runStatic(int i, Object... objects) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3: {
				short[] ex = (short[]) objects[0];
				Object expected = (Object) objects[1];
				// Anything that is not a ShortArrayList, null included, yields false before the
				// arrays are compared.
				return expected instanceof ShortArrayList
						&& ShortArrays.safeEquals(ex, ((ShortArrayList) expected).values);
			}
			default:
				return null;
		}
	}

	public static boolean matches(short[] ex, Object expected) {
		return (Boolean) runStatic(191229, ex,
				expected);
	}

	private Object runRemote(int i, Object... objects) {
		try {
			Object result = null;
			switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 1: {
					result = BooleanSingleWrapper
							.decryptString(
									"",
									(short) (RandomSource
											.nextInt2() ^ 0xffffdf06));
					break;
				}
				case 464: {
					result = mRemote;
					break;
				}
				case 6350: {
					ParcelableRecord2 param0 = (ParcelableRecord2) objects[0];
					Parcel _data = Parcel.obtain();
					int seed = SeedStore.classSeed();
					short key = (short) (seed ^ -17639);
					int[] codePoints = new int["".length()];
					CodePointIterator reader = new CodePointIterator("");
					int count = 0;
					while (reader.hasNext()) {
						int codePoint = reader.nextCodePoint();
						CharMapper mapper = CharMapper.of(codePoint);
						int index = mapper.indexOf(codePoint);
						codePoints[count] = mapper.charAt(index - (key + key + key + count));
						count++;
					}
					String descriptor = new String(codePoints, 0, count);
					try {
						_data.writeInterfaceToken(descriptor);
						if (param0 != null) {
							// The leading 1 or 0 tells the receiver whether a record follows. A
							// null param0 therefore sends only the token and a 0.
							_data.writeInt(1);
							param0.writeToParcel(_data,
									0);
						} else {
							_data.writeInt(0);
						}
						// Flag 1 is IBinder.FLAG_ONEWAY, so no reply Parcel is passed and the call
						// returns without waiting for the remote side.
						mRemote.transact(
								(IBinder.FIRST_CALL_TRANSACTION + 0), _data,
								null, 1);
					} finally {
						// Recycling in finally returns the Parcel to the pool even when a write or
						// transact throws.
						_data.recycle();
					}
					break;
				}
				default:
					return null;
			}
			return result;
		} catch (Throwable bug) {
			throw rethrow(bug);
		}
	}

	@Override
	public IBinder asBinder() {
		return (IBinder) runRemote(191690);
	}

	public String getInterfaceName() {
		return (String) runRemote(356077);
	}

	@Override
	public void onResult(ParcelableRecord2 param0) throws RemoteException {
		runRemote(210764, param0);
	}

	@Override
	public Object dispatch(int i, Object... objects) {
		return runRemote(i, objects);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}
}
