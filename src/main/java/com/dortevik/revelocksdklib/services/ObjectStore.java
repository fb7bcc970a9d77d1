package com.dortevik.revelocksdklib.services;

import android.content.Context;
import android.os.Build;

import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.syswrap.DeviceInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import app.core.RandomSeeds;

/**
 * Stores and retrieves serializable objects as files in the app's private storage.
 *
 * @param <T> the type of the stored object
 */
@Component
public class ObjectStore<T extends Serializable> {

  public final Context context;
  public DeviceInfo sdkInfo;

  public ObjectStore(Context context, DeviceInfo sdkInfo) {
    this.context = context;
    this.sdkInfo = sdkInfo;
  }

  /**
   * Saves an object as a file in the app's private storage.
   *
   * @param item object to save.
   * @param fileName name of the file.
   */
  public void save(T item, String fileName) {
    storageInvoke(580273, item, fileName);
  }

  /**
   * Reads an object from the app's private storage.
   *
   * @param fileName name of the file.
   * @return the object stored in the file, or null if it could not be read.
   */
  public T load(String fileName) {
    return ((T) storageInvoke(6597, fileName));
  }

  public boolean delete(String fileName) {
    return ((boolean) storageInvoke(520928, fileName));
  }

  private Object storageInvoke(int gateId, Object... args) {
    switch (gateId % (0x7c9f1820 ^ RandomSeeds.get())) {
      case 1:
        synchronized (this) {
          Serializable o = (Serializable) args[0];
          String f = (String) args[1];
          if (sdkInfo.getSdkInt() >= Build.VERSION_CODES.KITKAT) {
            try (FileOutputStream fos = context.openFileOutput(f, Context.MODE_PRIVATE);
                ObjectOutputStream os = new ObjectOutputStream(fos)) {
              os.writeObject(o);
            } catch (Exception e) {
            }
          } else {
            FileOutputStream out = null;
            ObjectOutput obj = null;
            try {
              out = context.openFileOutput(f, Context.MODE_PRIVATE);
              obj = new ObjectOutputStream(out);
              obj.writeObject(o);
            } catch (Exception e) {
            } finally {
              try {
                if (obj != null) {
                  obj.close();
                }
                if (out != null) {
                  out.close();
                }
              } catch (Exception e) {
              }
            }
          }
        }
        return null;
      case 2:
        {
          String f = (String) args[0];
          return context.deleteFile(f);
        }
      case 3:
        synchronized (this) {
          String f = (String) args[0];
          if (sdkInfo.getSdkInt() >= Build.VERSION_CODES.KITKAT) {
            Serializable o = null;
            try (FileInputStream fis = context.openFileInput(f);
                ObjectInputStream is = new ObjectInputStream(fis)) {
              o = (Serializable) is.readObject();
            } catch (Exception e) {
            }
            return o;
          } else {
            FileInputStream in = null;
            ObjectInput obj = null;
            T o = null;
            try {
              in = context.openFileInput(f);
              obj = new ObjectInputStream(in);
              Object temp = obj.readObject();
              o = (T) temp;
            } catch (Exception e) {
            } finally {
              try {
                if (obj != null) {
                  obj.close();
                }
                if (in != null) {
                  in.close();
                }
              } catch (Exception ignored) {
              }
            }
            return o;
          }
        }
      default:
        return null;
    }
  }

  public Object invoke(int gateId, Object... args) {
    return storageInvoke(gateId, args);
  }
}
