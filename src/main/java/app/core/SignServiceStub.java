/*
 * Acts as a client for a notification service. When isConnected() reports true, calls go over
 * Binder to the NotificationService in remoteService; otherwise they go to NotificationGateway's
 * static fallbacks. Every public override hands a fixed code to handle, which reduces it by a
 * modulus built from DispatchKey.get() and passes unmatched keys to the superclass dispatch. A
 * RemoteException is printed and replaced by a default such as false or 0, while any other
 * throwable leaves unchanged through sneakyThrow. Static helpers open a file tree, open a
 * truncating file sink, and zip two boolean arrays into pairs.
 */
package app.core;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SignServiceStub extends BaseBinderService {
  /**
   * Passes SyncTaskBase.class to the base binder class.
   */
  public SignServiceStub() {
    super(SyncTaskBase.class);
  }

  /**
   * Casts the static handler's result; a code with no case gives null.
   */
  public static final FileTree openTree(File file) {
    return (FileTree) handleStatic(652817, file);
  }

  // Routes a call code to its handler; codes not handled here go to the superclass.
  private Object handle(int code, Object... args) {
    try {
      Object result = null;
      int key = code % (0x7c9f1820 ^ DispatchKey.get());
      switch (key) {
        case 1:
          // Wraps a raw IBinder in the RemoteServiceStub proxy interface.
          result = RemoteServiceStub.asInterface((IBinder) args[0]);
          break;
        case 2:
          // A new callback binder is built on each request.
          result = new RemoteCallbackStub();
          break;
        // Linking and unlinking require the interface to be a NotificationService and the binder a
        // RemoteCallbackStub; other types fail with ClassCastException.
        case 6: {
          IInterface iface = (IInterface) args[0];
          Binder binder = (Binder) args[1];
          ((NotificationService) iface).registerCallback((RemoteCallbackStub) binder);
          break;
        }
        case 7: {
          IInterface iface = (IInterface) args[0];
          Binder binder = (Binder) args[1];
          ((NotificationService) iface).unregisterCallback((RemoteCallbackStub) binder);
          break;
        }
        case 5282: {
          String bindPackage = (String) args[0];
          String action = (String) args[1];
          boolean allowed;
          // With no live remote, NotificationGateway.sameValue answers locally; a failing remote
          // call denies access by yielding false.
          if (!isConnected()) {
            allowed = NotificationGateway.sameValue(bindPackage, action);
          } else {
            try {
              allowed = ((NotificationService) remoteService).hasPermission(bindPackage, action);
            } catch (RemoteException e) {
              e.printStackTrace();
              allowed = false;
            }
          }
          result = allowed;
          break;
        }
        case 5298: {
          // Unboxing a null flag would throw NullPointerException before any path is chosen.
          boolean flag = (Boolean) args[0];
          if (!isConnected()) {
            NotificationGateway.setActive(flag);
            break;
          }
          try {
            ((NotificationService) remoteService).setEnabled(flag);
          } catch (RemoteException e) {
            e.printStackTrace();
          } finally {
            // connected is cleared in finally after a remote setEnabled, whether the call
            // succeeded or threw.
            connected = false;
          }
          break;
        }
        // Clears through whichever path is live; a remote failure is printed and swallowed.
        case 5449:
          if (!isConnected()) {
            NotificationGateway.reset();
            break;
          }
          try {
            ((NotificationService) remoteService).cancelAll();
            break;
          } catch (RemoteException e) {
            e.printStackTrace();
            break;
          }
        case 5733: {
          boolean active;
          if (!isConnected()) {
            active = NotificationGateway.isActive();
          } else {
            try {
              ((NotificationService) remoteService).isRunning();
            } catch (RemoteException e) {
              e.printStackTrace();
            }
            active = true;
          }
          result = active;
          break;
        }
        case 5777: {
          // The remote path reports false when isPosted throws, so a failure reads the same as an
          // absent entry.
          int optionKey = (Integer) args[0];
          boolean present;
          if (!isConnected()) {
            present = NotificationGateway.hasOption(optionKey);
          } else {
            try {
              present = ((NotificationService) remoteService).isPosted(optionKey);
            } catch (RemoteException e) {
              e.printStackTrace();
              present = false;
            }
          }
          result = present;
          break;
        }
        case 5942: {
          int optionKey = (Integer) args[0];
          boolean visible;
          if (!isConnected()) {
            // The local answer comes from NotificationGateway.isVisible; the remote one from
            // isGroupActive, or false if that call throws.
            visible = NotificationGateway.isVisible(optionKey);
          } else {
            try {
              visible = ((NotificationService) remoteService).isGroupActive(optionKey);
            } catch (RemoteException e) {
              e.printStackTrace();
              visible = false;
            }
          }
          result = visible;
          break;
        }
        // Posts under id n through whichever path is live; a RemoteException is printed and the
        // post is dropped with no local retry.
        case 6044: {
          int n = (Integer) args[0];
          Notification notification = (Notification) args[1];
          if (!isConnected()) {
            NotificationGateway.postNotification(n, notification);
            break;
          }
          try {
            ((NotificationService) remoteService).postNotification(n, notification);
            break;
          } catch (RemoteException e) {
            e.printStackTrace();
            break;
          }
        }
        case 6238: {
          int flags = (Integer) args[0];
          boolean supported;
          if (!isConnected()) {
            // The local answer comes from NotificationGateway.isSupported; the remote one from
            // isChannelBlocked, or false if that call throws.
            supported = NotificationGateway.isSupported(flags);
          } else {
            try {
              supported = ((NotificationService) remoteService).isChannelBlocked(flags);
            } catch (RemoteException e) {
              e.printStackTrace();
              supported = false;
            }
          }
          result = supported;
          break;
        }
        // Unpacks nine positional arguments, so callers must pass them in exactly this order; a
        // remote enqueue that returns without RemoteException counts as started.
        case 6481: {
          String target = (String) args[0];
          String packageName = (String) args[1];
          boolean onlyUpdateExisting = (Boolean) args[2];
          int type = (Integer) args[3];
          int id = (Integer) args[4];
          int initialPid = (Integer) args[5];
          boolean autoStart = (Boolean) args[6];
          StringMultiMap intentExtras = (StringMultiMap) args[7];
          boolean registerReceiver = (Boolean) args[8];
          boolean started;
          if (!isConnected()) {
            started = NotificationGateway.matchesName(target, packageName, onlyUpdateExisting);
          } else {
            try {
              ((NotificationService) remoteService).enqueueNotification(target, packageName, onlyUpdateExisting, type, id, initialPid, autoStart, intentExtras, registerReceiver);
              started = true;
            } catch (RemoteException e) {
              e.printStackTrace();
              started = false;
            }
          }
          result = started;
          break;
        }
        case 6501: {
          int valueKey = (Integer) args[0];
          long value;
          if (!isConnected()) {
            value = NotificationGateway.getTimeout(valueKey);
          } else {
            // value starts at 0, so a RemoteException leaves 0 as the boxed result.
            value = 0L;
            try {
              value = ((NotificationService) remoteService).getLongValue(valueKey);
            } catch (RemoteException e) {
              e.printStackTrace();
            }
          }
          result = value;
          break;
        }
        case 6530: {
          int valueKey = (Integer) args[0];
          byte value;
          if (!isConnected()) {
            value = NotificationGateway.readByte(valueKey);
          } else {
            // Same default rule as the long branch: a failing remote read yields byte 0.
            value = 0;
            try {
              value = ((NotificationService) remoteService).getByteValue(valueKey);
            } catch (RemoteException e) {
              e.printStackTrace();
            }
          }
          result = value;
          break;
        }
        case 6554: {
          int valueKey = (Integer) args[0];
          long value;
          if (!isConnected()) {
            value = NotificationGateway.getCount(valueKey);
          } else {
            // A RemoteException leaves 0 as the boxed result.
            value = 0L;
            try {
              value = ((NotificationService) remoteService).getCountValue(valueKey);
            } catch (RemoteException e) {
              e.printStackTrace();
            }
          }
          result = value;
          break;
        }
        case 6576:
          if (!isConnected()) {
            NotificationGateway.hasPendingState();
            break;
          }
          // A remote clearAll failure is printed and swallowed, like the other void branches.
          try {
            ((NotificationService) remoteService).clearAll();
            break;
          } catch (RemoteException e) {
            e.printStackTrace();
            break;
          }
        default:
          return super.dispatch(key, args);
      }
      return result;
    } catch (Throwable thrown) {
      // Lets checked exceptions from any branch, or from super.dispatch, leave this method without
      // being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Casts the handler's result to List; unmatched codes yield null.
   */
  public static final List zip(boolean[] first, boolean[] second) {
    return (List) handleStatic(395652, first, second);
  }

  // Routes a call code to its static handler.
  public static Object handleStatic(int code, Object... args) {
    try {
      Object result;
      switch (code % (0x7c9f1820 ^ DispatchKey.get())) {
        case 11:
          // Opens the tree with fixed options false, 1 and null.
          result = FileTrees.open((File) args[0], false, 1, null);
          break;
        case 12: {
          boolean[] first = (boolean[]) args[0];
          boolean[] second = (boolean[]) args[1];
          short firstKey = (short) (BiasSource.get() ^ 0x97e);
          int[] firstNameChars = new int["".length()];
          CodePointReader firstReader = new CodePointReader("");
          int firstNameLength = 0;
          while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Name code points are raised by firstKey times three plus the index.
            firstNameChars[firstNameLength] = codec.toChar(firstKey * 3 + firstNameLength + codec.toInt(codePoint));
            firstNameLength++;
          }
          ParamChecks.checkNotNull(first, new String(firstNameChars, 0, firstNameLength));
          short secondKey = (short) (DispatchKey.get() ^ 0x7891);
          int[] secondNameChars = new int["".length()];
          CodePointReader secondReader = new CodePointReader("");
          int secondNameLength = 0;
          while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            short tableKey = KeyTable.KEYS[secondNameLength % KeyTable.KEYS.length];
            // Here the shift is a cycling KeyTable entry XOR (twice secondKey plus the index).
            secondNameChars[secondNameLength] = codec.toChar((tableKey ^ (secondKey + secondKey + secondNameLength)) + codec.toInt(codePoint));
            secondNameLength++;
          }
          // Both arrays are null-checked before pairing, so a null array fails before the list is
          // made.
          ParamChecks.checkNotNull(second, new String(secondNameChars, 0, secondNameLength));
          // Elements of the longer array are dropped; lengths 3 and 5 give three pairs, and an
          // empty array gives an empty list.
          int min = Math.min(first.length, second.length);
          ArrayList list = new ArrayList<>(min);
          for (int index = 0; index < min; index++) {
            // Elements are boxed to Boolean before being stored in each ValuePair.
            Boolean left = first[index];
            Boolean right = second[index];
            list.add(new ValuePair(left, right));
          }
          result = (List) list;
          break;
        }
        default:
          return null;
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Each override below forwards its arguments in order with a fixed code and casts the result; a
   * null result on a primitive return type throws NullPointerException.
   */
  @Override
  public boolean checkAccess(String bindPackage, String action) {
    return (Boolean) handle(367952, bindPackage, action);
  }

  @Override
  public long getLongValue(int key) {
    return (Long) handle(112005, key);
  }

  @Override
  public long getLongOption(int key) {
    return (Long) handle(118652, key);
  }

  @Override
  public byte getByteValue(int key) {
    return (Byte) handle(79064, key);
  }

  @Override
  public boolean checkIntFlag() {
    return (Boolean) handle(203553);
  }

  @Override
  public void startSession() {
    handle(407683);
  }

  @Override
  public boolean hasIntOption(int key) {
    return (Boolean) handle(269537, key);
  }

  @Override
  public void setFlag(boolean flag) {
    handle(130584, flag);
  }

  @Override
  public void unlinkBinder(IInterface service, Binder binder) throws RemoteException {
    handle(237391, service, binder);
  }

  @Override
  public void stopSession() {
    handle(375840);
  }

  @Override
  public boolean checkIntOption(int key) {
    return (Boolean) handle(513680, key);
  }

  @Override
  public IInterface asInterface(IBinder iBinder) {
    return (IInterface) handle(270355, iBinder);
  }

  @Override
  public boolean isSupportedByFlags(int flags) {
    return (Boolean) handle(441442, flags);
  }

  @Override
  public void linkBinder(IInterface service, Binder binder) throws RemoteException {
    handle(435210, service, binder);
  }

  @Override
  public Binder getBinder() {
    return (Binder) handle(336296);
  }

  @Override
  public void notifyUser(int n, Notification notification) {
    handle(592910, n, notification);
  }

  @Override
  public boolean startSession(String target, String packageName, boolean onlyUpdateExisting, int type, int id, int initialPid, boolean autoStart, StringMultiMap intentExtras, boolean registerReceiver) {
    return (Boolean) handle(599941, target, packageName, onlyUpdateExisting, type, id, initialPid, autoStart, intentExtras, registerReceiver);
  }

  /**
   * Public entry so other code can reach handle's cases, and through it the superclass dispatch,
   * by code.
   */
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

  // Rethrows any throwable unchanged, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as-is while the declared
    // RuntimeException return type lets callers write throw.
    throw (T) thrown;
  }

  // a sink that writes the file from the start
  public static final FileOutput fromFile(File file) throws java.io.FileNotFoundException {
    // Passing false to FileOutputStream truncates an existing file; FileNotFoundException arises
    // when the file can't be opened, for example when it is a directory.
    return DeferredTask3.wrapStream(new java.io.FileOutputStream(file, false));
  }
}
