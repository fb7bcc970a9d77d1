/*
 * Acts as the client side of a binder interface: each interface method packs its arguments into a
 * Parcel and sends one transaction through the held IBinder, and where the call has a reply it
 * reads back a boolean, long or byte. Every public method passes a numeric id and its arguments to
 * dispatch, or to dispatchStatic for the two static helpers, which picks a case by taking the id
 * modulo a key computed at call time. Each transacting case decodes the interface token first,
 * writes its arguments in a fixed order, transacts, then recycles its parcels in a finally block.
 * The remote binder is the only state the calls share, and any failure leaves dispatch unchanged
 * through rethrow.
 */
package app.core;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class NotificationManagerProxy implements NotificationService {

  /**
   * Every transacting case in dispatch sends through this binder. It is set by the constructor but
   * is public and not final, so reassigning it redirects all later calls.
   */
  public IBinder remote;

  /**
   * The binder is stored without a null check; with a null remote, each case that transacts throws
   * NullPointerException when it reaches remote.transact, and that passes out through rethrow.
   */
  public NotificationManagerProxy(IBinder remote) {
    this.remote = remote;
  }

  // Static calls are routed by their id modulo a key computed at runtime.
  public static Object dispatchStatic(int methodId, Object... args) {
    // Left unassigned on purpose: the two matching cases assign it, and the default returns before
    // it is read.
    Object result;
    // Java's remainder takes the sign of the dividend, so the positive ids used below give a
    // non-negative case value; if the runtime key came out as zero the expression would throw
    // ArithmeticException.
    switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
        {
          // The arguments come in untyped, so a wrong type or order fails here with
          // ClassCastException, not at compile time.
          float[] values = (float[]) args[0];
          KeyExtractor extractor = (KeyExtractor) args[1];
          int seed = RandomSource.nextInt2();
          // The short message key is the seed XORed with a fixed constant, narrowed to 16 bits,
          // and the decoded text serves only as the message for the null check.
          MessageTask.checkNotNull(
              values, ResourceStrings.decodeText("", (short) (~-30488 & seed | ~seed & ~0x7717)));
          int seed2 = Sequence.nextInt();
          MessageTask.checkNotNull(
              extractor,
              IntRangeIterator.decrypt(
                  "",
                  (short) ((seed2 | 0xffff9ba7) & (~seed2 | ~-25689)),
                  (short) (Sequence.nextInt() ^ 0xffffe085)));
          // An empty array skips the loop and yields 0.
          long total = 0L;
          for (float value : values) {
            // Each float is boxed and handed to the extractor, whose result must be a Number;
            // longValue truncates fractions, so keys of 2.9 and 3.2 add up to 5, not 6. The sum
            // can overflow a long silently.
            total += ((Number) extractor.extractKey(value)).longValue();
          }
          result = total;
          break;
        }
      case 4:
        // The char is boxed by the varargs call in isLowerCase and unboxed here.
        result = Character.isLowerCase(((Character) args[0]).charValue());
        break;
      default:
        // An unmatched id yields null, so a caller that unboxes the result, as sumScaled and
        // isLowerCase do, then throws NullPointerException.
        return null;
    }
    return result;
  }

  // Calls are routed by their id modulo a key computed at runtime; each case decodes the
  // interface descriptor and performs one binder transaction.
  private Object dispatch(int methodId, Object... args) {
    try {
      Object result = null;
      switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 1:
          {
            int seed = RandomSeeds.nextInt3();
            result =
                TextDecoder.decode(
                    "",
                    (short) ((seed | 0x6836) & (~seed | ~26678)),
                    (short) (RandomSeeds.nextInt3() ^ 0x6d09));
            break;
          }
        // Returns the held binder itself without any transaction.
        case 464:
          result = remote;
          break;
        case 5298:
          {
            // The cast unboxes the argument, so passing null throws NullPointerException before
            // any parcel is obtained.
            boolean enabled = (Boolean) args[0];
            Parcel data = Parcel.obtain();
            int seed = Sequence.nextInt();
            short key = (short) (~-20622 & seed | ~seed & ~0x508d);
            // The array is sized by the source string's length in chars; each code point fills one
            // slot, so index never passes that length and new String below uses only the filled
            // part.
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              // Each code point is shifted down by key plus its position: with key 5, a value of
              // 100 at index 2 becomes 93.
              chars[index] = codec.fromValue(value - (key + index));
              index++;
            }
            String descriptor = new String(chars, 0, index);
            try {
              // The interface token must be the first thing in the parcel, since the receiving
              // side checks it before it reads any argument.
              data.writeInterfaceToken(descriptor);
              data.writeInt(enabled ? 1 : 0);
              // FLAG_ONEWAY returns without waiting for the service, so there is no reply parcel
              // and the service's own exceptions are not reported back.
              remote.transact(13, data, null, IBinder.FLAG_ONEWAY);
            } finally {
              // Recycling in finally returns the parcel to the pool even if writing or transacting
              // throws.
              data.recycle();
            }
            break;
          }
        case 5449:
          {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int seed = SeedState.getSeedIndex();
            String descriptor =
                CharDecoder.decode("", (short) ((seed | 0x751f) & (~seed | ~29983)));
            try {
              data.writeInterfaceToken(descriptor);
              remote.transact(6, data, reply, 0);
              // readException rethrows on this side any exception that the service wrote into the
              // reply; if it throws, the finally block still recycles both parcels.
              reply.readException();
            } finally {
              reply.recycle();
              data.recycle();
            }
            break;
          }
        case 5599:
          {
            IAdviceCallback callback = (IAdviceCallback) args[0];
            Parcel data = Parcel.obtain();
            int seed = SeedStore.classSeed();
            short key = (short) (~23999 & seed | ~seed & 0x5dbf);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              // The key counts twice here: with key 3, a value of 80 at index 1 becomes 80 - 7 =
              // 73.
              chars[index] = codec.fromValue(value - (key + key + index));
              index++;
            }
            String descriptor = new String(chars, 0, index);
            try {
              data.writeInterfaceToken(descriptor);
              // A null callback is sent as a null binder instead of failing, so the service
              // receives the null.
              data.writeStrongBinder(callback != null ? callback.asBinder() : null);
              remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
            } finally {
              data.recycle();
            }
            break;
          }
        case 5733:
          {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int seed = SeedState.getSeedIndex();
            short key = (short) ((seed | 0x5443) & (~seed | ~21571));
            int seed2 = SeedState.getSeedIndex();
            short step = (short) ((seed2 | 0x7ff4) & (~seed2 | ~32756));
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              // This variant adds instead of subtracting, and index times step is XORed with the
              // key before the addition.
              chars[index] = codec.fromValue((index * step ^ key) + value);
              index++;
            }
            String descriptor = new String(chars, 0, index);
            boolean running;
            try {
              data.writeInterfaceToken(descriptor);
              remote.transact(11, data, reply, 0);
              reply.readException();
              // The service's answer arrives as an int, and any nonzero value counts as true.
              running = reply.readInt() != 0;
            } finally {
              reply.recycle();
              data.recycle();
            }
            result = running;
            break;
          }
        case 5777:
          {
            // The boxed id is unboxed here, so a null argument fails before any parcel is
            // obtained.
            int id = (Integer) args[0];
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            short key = (short) (SeedGenerator.getSeed() ^ 0xffffb5f3);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              short[] keys = CipherKeys.TABLE;
              // The table is indexed cyclically: with a table of four entries, index 5 uses entry
              // 1, XORed with the key plus the index.
              chars[index] = codec.fromValue(value - (keys[index % keys.length] ^ (key + index)));
              index++;
            }
            String descriptor = new String(chars, 0, index);
            boolean posted;
            try {
              data.writeInterfaceToken(descriptor);
              data.writeInt(id);
              remote.transact(7, data, reply, 0);
              reply.readException();
              posted = reply.readInt() != 0;
            } finally {
              reply.recycle();
              data.recycle();
            }
            result = posted;
            break;
          }
        case 5942:
          {
            int group = (Integer) args[0];
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            short key = (short) (RandomSeeds.nextInt3() ^ 0x659f);
            short step = (short) (RandomSeeds.nextInt3() ^ 0x6e76);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              short[] keys = CipherKeys.TABLE;
              chars[index] =
                  codec.fromValue((keys[index % keys.length] ^ (key + key + index * step)) + value);
              index++;
            }
            String descriptor = new String(chars, 0, index);
            boolean active;
            try {
              data.writeInterfaceToken(descriptor);
              data.writeInt(group);
              remote.transact(14, data, reply, 0);
              reply.readException();
              active = reply.readInt() != 0;
            } finally {
              reply.recycle();
              data.recycle();
            }
            result = active;
            break;
          }
        case 5973:
          {
            IAdviceCallback callback = (IAdviceCallback) args[0];
            Parcel data = Parcel.obtain();
            int seed = SeedState.getSeedIndex();
            String descriptor =
                StringUnmasker.unmask("", (short) (~28550 & seed | ~seed & 0x6f86));
            try {
              data.writeInterfaceToken(descriptor);
              data.writeStrongBinder(callback != null ? callback.asBinder() : null);
              remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } finally {
              data.recycle();
            }
            break;
          }
        case 6044:
          {
            int id = (Integer) args[0];
            Notification notification = (Notification) args[1];
            Parcel data = Parcel.obtain();
            int seed = RandomSource.nextInt2();
            String descriptor = MaskedText.reveal("", (short) (~-5922 & seed | ~seed & ~0x1721));
            try {
              data.writeInterfaceToken(descriptor);
              data.writeInt(id);
              // Nullable parcelables are marked with a leading int, 1 followed by the object or 0
              // alone, so the reader knows whether an object follows.
              if (notification != null) {
                data.writeInt(1);
                notification.writeToParcel(data, 0);
              } else {
                data.writeInt(0);
              }
              remote.transact(12, data, null, IBinder.FLAG_ONEWAY);
            } finally {
              data.recycle();
            }
            break;
          }
        case 6156:
          {
            String packageName = (String) args[0];
            String tag = (String) args[1];
            boolean replace = (Boolean) args[2];
            int id = (Integer) args[3];
            int userId = (Integer) args[4];
            int flags = (Integer) args[5];
            boolean localOnly = (Boolean) args[6];
            StringMultiMap extras = (StringMultiMap) args[7];
            boolean isAlarm = (Boolean) args[8];
            // Two parcels are used because this call waits for a reply even though it returns
            // nothing: the reply carries only any exception.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int seed = RandomSource.nextInt2();
            short key = (short) ((seed | 0xffff8c75) & (~seed | ~-29579));
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              // Three copies of the key plus the index are added: with key 1, a value of 60 at
              // index 4 becomes 67.
              chars[index] = codec.fromValue(key + key + key + index + value);
              index++;
            }
            String descriptor = new String(chars, 0, index);
            try {
              data.writeInterfaceToken(descriptor);
              // The arguments must be written in exactly the order and types the service reads
              // them, since a Parcel carries no field names; booleans go as 1 or 0.
              data.writeString(packageName);
              data.writeString(tag);
              data.writeInt(replace ? 1 : 0);
              data.writeInt(id);
              data.writeInt(userId);
              data.writeInt(flags);
              data.writeInt(localOnly ? 1 : 0);
              if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
              } else {
                data.writeInt(0);
              }
              data.writeInt(isAlarm ? 1 : 0);
              // This transaction is synchronous, so the caller blocks until the service replies.
              remote.transact(4, data, reply, 0);
              reply.readException();
            } finally {
              reply.recycle();
              data.recycle();
            }
            break;
          }
        case 6238:
          {
            int channelId = (Integer) args[0];
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String descriptor =
                EncodedText.decode(
                    "",
                    (short) (EntropyUtil.generateInt() ^ 0xffffbe35),
                    (short) (EntropyUtil.generateInt() ^ 0xffffbb75));
            boolean blocked;
            try {
              data.writeInterfaceToken(descriptor);
              data.writeInt(channelId);
              remote.transact(5, data, reply, 0);
              reply.readException();
              blocked = reply.readInt() != 0;
            } finally {
              reply.recycle();
              data.recycle();
            }
            result = blocked;
            break;
          }
        case 6336:
          {
            String uid = (String) args[0];
            String appName = (String) args[1];
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int seed = SeedState.getSeedIndex();
            short key = (short) (~25687 & seed | ~seed & 0x6457);
            int seed2 = SeedState.getSeedIndex();
            short step = (short) ((seed2 | 0x2de0) & (~seed2 | ~11744));
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              short[] keys = CipherKeys.TABLE;
              short tableKey = keys[index % keys.length];
              int mixed = index * step + key;
              // The int products and sums do not wrap at 16 bits; the short key and step are
              // widened to int before the arithmetic.
              chars[index] = codec.fromValue(value - (tableKey ^ mixed));
              index++;
            }
            String descriptor = new String(chars, 0, index);
            boolean permitted;
            try {
              data.writeInterfaceToken(descriptor);
              data.writeString(uid);
              data.writeString(appName);
              remote.transact(3, data, reply, 0);
              reply.readException();
              permitted = reply.readInt() != 0;
            } finally {
              reply.recycle();
              data.recycle();
            }
            result = permitted;
            break;
          }
        case 6501:
          {
            int pid = (Integer) args[0];
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int seed = RandomSeeds.nextInt3();
            String descriptor = ObscuredText.decode("", (short) (~18036 & seed | ~seed & 0x4674));
            long value;
            try {
              data.writeInterfaceToken(descriptor);
              data.writeInt(pid);
              remote.transact(9, data, reply, 0);
              reply.readException();
              // The reply is read as a long, so the service must write a long at this position.
              value = reply.readLong();
            } finally {
              reply.recycle();
              data.recycle();
            }
            result = value;
            break;
          }
        case 6530:
          {
            int type = (Integer) args[0];
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int seed = RandomSeeds.nextInt3();
            short key = (short) (~443 & seed | ~seed & 0x1bb);
            int seed2 = RandomSeeds.nextInt3();
            short offset = (short) (~31026 & seed2 | ~seed2 & 0x7932);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              // The offset is added after the key and index are subtracted: key 4, offset 10,
              // index 0 and value 50 give 56.
              chars[index] = codec.fromValue(value - (key + index) + offset);
              index++;
            }
            String descriptor = new String(chars, 0, index);
            byte value;
            try {
              data.writeInterfaceToken(descriptor);
              data.writeInt(type);
              remote.transact(10, data, reply, 0);
              reply.readException();
              // The single byte is boxed as a Byte, and getByteValue depends on that type for its
              // cast.
              value = reply.readByte();
            } finally {
              reply.recycle();
              data.recycle();
            }
            result = value;
            break;
          }
        case 6554:
          {
            int mode = (Integer) args[0];
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int seed = SeedGenerator.getSeed();
            int seed2 = SeedGenerator.getSeed();
            String descriptor =
                CipherText.decode(
                    "",
                    (short) ((seed | 0xffff8fde) & (~seed | ~-28706)),
                    (short) (~-27936 & seed2 | ~seed2 & ~0x6d1f));
            long value;
            try {
              data.writeInterfaceToken(descriptor);
              data.writeInt(mode);
              remote.transact(8, data, reply, 0);
              reply.readException();
              value = reply.readLong();
            } finally {
              reply.recycle();
              data.recycle();
            }
            result = value;
            break;
          }
        case 6576:
          {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            short key = (short) (SeedStore.classSeed() ^ 0x3850);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              // Here the index is XORed with the key rather than added: key 6 and index 3 subtract
              // 5.
              chars[index] = codec.fromValue(value - (index ^ key));
              index++;
            }
            String descriptor = new String(chars, 0, index);
            try {
              data.writeInterfaceToken(descriptor);
              remote.transact(15, data, reply, 0);
              reply.readException();
            } finally {
              reply.recycle();
              data.recycle();
            }
            break;
          }
        default:
          return null;
      }
      return result;
    } catch (Throwable thrown) {
      // Checked exceptions such as RemoteException, and unchecked ones alike, leave unchanged, so
      // the declared throws clauses of the interface methods still apply.
      throw rethrow(thrown);
    }
  }

  public static final long sumScaled(float[] scale, KeyExtractor extractor) {
    // The float array and the extractor travel as varargs, and the boxed Long result is unboxed on
    // return.
    return (Long) dispatchStatic(257169, scale, extractor);
  }

  public static final boolean isLowerCase(char c) {
    // The case it reaches decides the outcome; a null result makes this unboxing throw.
    return (Boolean) dispatchStatic(112102, c);
  }

  @Override
  public IBinder asBinder() {
    // Returns whatever the selected case yields, cast to IBinder.
    return (IBinder) dispatch(422480);
  }

  @Override
  public void setEnabled(boolean enabled) throws RemoteException {
    // The boolean is boxed into the varargs array and unboxed again inside the case.
    dispatch(361374, enabled);
  }

  @Override
  public void cancelAll() throws RemoteException {
    dispatch(269209);
  }

  @Override
  public void registerCallback(IAdviceCallback callback) throws RemoteException {
    dispatch(328705, callback);
  }

  @Override
  public boolean isRunning() throws RemoteException {
    // The reply's boolean comes back boxed, and this cast unboxes it.
    return (Boolean) dispatch(203553);
  }

  @Override
  public boolean isPosted(int id) throws RemoteException {
    return (Boolean) dispatch(355259, id);
  }

  @Override
  public boolean isGroupActive(int group) throws RemoteException {
    return (Boolean) dispatch(559838, group);
  }

  @Override
  public void unregisterCallback(IAdviceCallback callback) throws RemoteException {
    dispatch(190605, callback);
  }

  @Override
  public void postNotification(int id, Notification notification) throws RemoteException {
    // A null notification is allowed: only a 0 marker is then written for it.
    dispatch(480812, id, notification);
  }

  @Override
  public void enqueueNotification(
      String packageName,
      String tag,
      boolean replace,
      int id,
      int userId,
      int flags,
      boolean localOnly,
      StringMultiMap extras,
      boolean isAlarm)
      throws RemoteException {
    // The varargs order here must match the order in which the case reads args[0] to args[8].
    dispatch(513894, packageName, tag, replace, id, userId, flags, localOnly, extras, isAlarm);
  }

  @Override
  public boolean isChannelBlocked(int channelId) throws RemoteException {
    return (Boolean) dispatch(540352, channelId);
  }

  @Override
  public boolean hasPermission(String uid, String appName) throws RemoteException {
    return (Boolean) dispatch(382194, uid, appName);
  }

  @Override
  public Object invoke(int methodId, Object... args) {
    // Any id is accepted, and the args array is passed through as the varargs array itself, not
    // wrapped again; ids that match no case return null.
    return dispatch(methodId, args);
  }

  @Override
  public long getLongValue(int pid) throws RemoteException {
    return (Long) dispatch(224103, pid);
  }

  @Override
  public byte getByteValue(int type) throws RemoteException {
    // Depends on the case producing a Byte; a Long or Boolean there would throw
    // ClassCastException.
    return (Byte) dispatch(520862, type);
  }

  @Override
  public long getCountValue(int mode) throws RemoteException {
    return (Long) dispatch(593420, mode);
  }

  @Override
  public void clearAll() throws RemoteException {
    dispatch(250554);
  }

  public String getDescriptor() {
    // Not part of the interface: it returns the decoded text as a String, with no transaction.
    return (String) dispatch(428611);
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes this cast unchecked, so the throwable is rethrown as is; the
    // RuntimeException return type exists only so that callers can write throw rethrow(thrown),
    // because this method never returns normally.
    throw (T) thrown;
  }
}
