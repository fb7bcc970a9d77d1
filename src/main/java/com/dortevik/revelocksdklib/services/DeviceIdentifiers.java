package com.dortevik.revelocksdklib.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.dortevik.revelocksdklib.utils.StringUtils;
import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;
import com.dortevik.revelocksdklib.utils.syswrap.SecureSettings;

import java.lang.reflect.Method;
import java.util.List;

import app.core.CodecBase;
import app.core.DualKeyDecoder;
import app.core.IntSource;
import app.core.KeySource;
import app.core.LiteralDecoder;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ResourceStrings;
import app.core.SeedStore;
import app.core.StringCharReader;
import app.core.StringDecoder;
import app.core.TextDecoder;
import app.core.ValueSource;

/**
 * Resolves device identifiers: the enabled input methods, the hardware serial and a settings value
 * that is cached after the first read.
 */
@Component
public class DeviceIdentifiers {

  public final Context context;
  public final SecureSettings deviceInfo;
  public String cachedId;

  @Inject
  public DeviceIdentifiers(Context context, SecureSettings deviceInfo) {
    this.context = context;
    this.deviceInfo = deviceInfo;
  }

  /** Dispatches to the identifier lookups; the case is derived from the gate id at runtime. */
  private Object internal0(int gateId, Object... args) {
    switch (gateId % (0x7c9f1820 ^ RandomSeeds.get())) {
      case 1:
        {
          final Context appContext = context.getApplicationContext();
          final short serviceKey = (short) ~(ValueSource.get() ^ 0xcc5);
          int[] serviceChars = new int["".length()];
          StringCharReader serviceReader = new StringCharReader("");
          int serviceLength = 0;
          while (serviceReader.hasNext()) {
            int ch = serviceReader.next();
            CodecBase codec = CodecBase.of(ch);
            serviceChars[serviceLength] =
                codec.fromValue(codec.toValue(ch) - (serviceKey + serviceKey + serviceLength));
            serviceLength++;
          }
          final InputMethodManager imm =
              (InputMethodManager)
                  appContext.getSystemService(new String(serviceChars, 0, serviceLength));
          final List<InputMethodInfo> infos = imm.getEnabledInputMethodList();
          String[] result = new String[infos.size()];
          for (int i = 0; i < infos.size(); i++) {
            result[i] = infos.get(i).getId();
          }
          return result;
        }
      case 2:
        {
          final String provClassName =
              TextDecoder.decode("", (short) (KeySource.get() ^ 0xffffe148));
          Class<?> provClass;
          try {
            provClass = Class.forName(provClassName);
          } catch (Exception e) {
            return null;
          }
          final short firstKey = (short) (ValueSource.get() ^ 0xffffc5ff);
          final short secondKey = (short) ~(ValueSource.get() ^ 0x2aa5);
          int[] methodChars = new int["".length()];
          StringCharReader methodReader = new StringCharReader("");
          int methodLength = 0;
          while (methodReader.hasNext()) {
            int ch = methodReader.next();
            CodecBase codec = CodecBase.of(ch);
            methodChars[methodLength] =
                codec.fromValue(firstKey + methodLength + codec.toValue(ch) - secondKey);
            methodLength++;
          }
          final String methodName = new String(methodChars, 0, methodLength);

          String id = null;
          try {
            Method provMethod = provClass.getMethod(methodName, String.class);

            for (String key : lookupKeys) {
              id = (String) provMethod.invoke(provClass, key);
              if (!isEmptyString(id)) break;
            }

            if (isEmptyString(id)) {
              id = Build.SERIAL;
            }

            if (isEmptyString(id)) {
              return null;
            }
          } catch (Exception e) {
            return null;
          }

          final String rejected =
              DualKeyDecoder.decode(
                  "", (short) (RandomSeeds.get() ^ 0x277d), (short) (RandomSeeds.get() ^ 0x45d9));
          if (rejected.equals(id)) {
            return null;
          }
          return id;
        }
      case 3:
        if (null == cachedId) {
          cachedId =
              StringUtils.normalize(
                  deviceInfo.getString(
                      context.getContentResolver(),
                      LiteralDecoder.decode("", (short) ~(KeySource.get() ^ 0x2361))));
        }
        return cachedId;
      default:
        return null;
    }
  }

  /** Keys passed, in order, to the reflective lookup until one yields a non-empty value. */
  public static final String[] lookupKeys;

  static {
    final String first = StringDecoder.decode("", (short) ~(IntSource.get() ^ 0x6847));
    final String second = ResourceStrings.decode("", (short) (RandomSource.get() ^ 0xffffa2c5));

    final short thirdKey = (short) ~(RandomSource.get() ^ 0x6910);
    int[] thirdChars = new int["".length()];
    StringCharReader thirdReader = new StringCharReader("");
    int thirdLength = 0;
    while (thirdReader.hasNext()) {
      int ch = thirdReader.next();
      CodecBase codec = CodecBase.of(ch);
      int value = codec.toValue(ch);
      short seed = SeedStore.seeds[thirdLength % SeedStore.seeds.length];
      thirdChars[thirdLength] = codec.fromValue((seed ^ (thirdKey + thirdKey + thirdLength)) + value);
      thirdLength++;
    }
    final String third = new String(thirdChars, 0, thirdLength);

    final short fourthKey = (short) ~(RandomSource.get() ^ 0x256b);
    int[] fourthChars = new int["".length()];
    StringCharReader fourthReader = new StringCharReader("");
    int fourthLength = 0;
    while (fourthReader.hasNext()) {
      int ch = fourthReader.next();
      CodecBase codec = CodecBase.of(ch);
      fourthChars[fourthLength] = codec.fromValue(codec.toValue(ch) - (fourthKey + fourthLength));
      fourthLength++;
    }

    lookupKeys = new String[] {first, second, third, new String(fourthChars, 0, fourthLength)};
  }

  public static boolean isEmptyString(String str) {
    return (Boolean) on(59352, str);
  }

  /** Reads an identifier from the system settings once and caches it. */
  @SuppressLint("HardwareIds")
  public String getSettingId() {
    return ((String)
        internal0(145071));
  }

  /**
   * Returns the first non-empty value found for the lookup keys, falling back to Build.SERIAL;
   * null when none is found or the value equals a known constant.
   */
  @SuppressLint("HardwareIds")
  public String getDeviceSerial() {
    return ((String)
        internal0(573680));
  }

  public String[] getInputMethodIds() {
    return ((String[])
        internal0(131881));
  }

  public Object invoke(int gateId, Object... args) {
    return internal0(gateId, args);
  }

  public static Object on(int gateId, Object... args) {
    switch (gateId % (0x7c9f1820 ^ RandomSeeds.get())) {
      case 6:
        return ((String) args[0]) == null || ((String) args[0]).isEmpty();
      default:
        return null;
    }
  }
}
