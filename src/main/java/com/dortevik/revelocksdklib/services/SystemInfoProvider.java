/*
 * Gathers device and runtime facts for callers that get an instance through injection: storage and
 * RAM sizes, screen size and density, OS and ABI strings, locale, uptime, and keyguard and USB
 * accessory state. Each getter and both private space helpers forward an integer code to one
 * private dispatch method. That method reduces the code by a modulus computed at run time and
 * switches on the remainder, so the modulus, not the getter, settles which case runs. Several
 * cases call other getters, so one call can pass through dispatch more than once, and any
 * throwable escaping a case is rethrown unchanged.
 */
package com.dortevik.revelocksdklib.services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import app.core.CharCodec;
import app.core.CipherUtil;
import app.core.ClassSeed;
import app.core.DoubleKeyDecoder;
import app.core.DualKeyDecoder;
import app.core.IntSource;
import app.core.KeyProvider2;
import app.core.KeySeed;
import app.core.KeyTable;
import app.core.PairKeyDecoder;
import app.core.PrimaryDecoder;
import app.core.SecondaryDecoder;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.SingleKeyDecoder;
import app.core.StringCharReader;
import app.core.ToggleState;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;
import com.dortevik.revelocksdklib.utils.syswrap.SecureSettings;
import com.dortevik.revelocksdklib.utils.syswrap.DeviceInfo;

/**
 * Provides system resource information.
 */
@Component2
public class SystemInfoProvider {
    /**
     * Source of the content resolver, package manager, resources and system services that the
     * cases below use.
     */
    public final Context       context;
    public final SecureSettings secureSettings;
    /**
     * Read for the SDK level in the secure-settings and StatFs cases, while other cases read
     * Build.VERSION directly.
     */
    public final DeviceInfo     buildInfo;
    /**
     * Supplies the current time from which one case subtracts time since boot.
     */
    public final ServerClock    uptimeSource;

    /**
     * Stores the four collaborators as given with no null check, so a null argument shows up only
     * when a case uses it.
     */
    @Inject2
    public SystemInfoProvider(Context context,
                              SecureSettings secureSettings,
                              DeviceInfo buildInfo,
                              ServerClock uptimeSource) {
        this.context = context;
        this.secureSettings = secureSettings;
        this.buildInfo = buildInfo;
        this.uptimeSource = uptimeSource;
    }
    /**
     * Like the other getters, this casts whatever dispatch returns: a null result fails on
     * unboxing, and a different boxed type fails the cast at this call.
     */
    @Deprecated
    public long getLegacyUptime() {
        return (long) this.dispatch(283546);
    }
    public String getCpuAbi() {
        return (String) this.dispatch(501159);
    }
    public long getAvailableDataSpace() {
        return (long) this.dispatch(639619);
    }
    /**
     * The path becomes args[0], which only a case reading it as a String uses.
     */
    public StatFs createStatFs(String name) {
        return (StatFs) this.dispatch(448394, name);
    }
    public String getPackageName() {
        return (String) this.dispatch(580275);
    }
    /**
     * The boxed return type lets a null from dispatch reach the caller instead of failing on
     * unboxing.
     */
    public Long getBootTime() {
        return (Long) this.dispatch(573689);
    }
    public Long getElapsedTime() {
        return (Long) this.dispatch(26388);
    }
    public long getSdkVersion() {
        return (long) this.dispatch(356085);
    }
    public Long getCurrentTime() {
        return (Long) this.dispatch(178051);
    }
    public String getOsVersion() {
        return (String) this.dispatch(573692);
    }
    public int getScreenDensityDpi() {
        return (int) this.dispatch(547319);
    }
    public Integer[] getScreenSize() {
        return (Integer[]) this.dispatch(329716);
    }
    public double getScreenDiagonal() {
        return (double) this.dispatch(316530);
    }
    public long getRamUsed() {
        return (long) this.dispatch(534134);
    }
    public long getTotalRam() {
        return (long) this.dispatch(382460);
    }
    public boolean isDeveloperMode() {
        return (boolean) this.dispatch(487981);
    }
    public long getAvailableRam() {
        return (long) this.dispatch(32977);
    }
    public Boolean isKeyguardLocked() {
        return (Boolean) this.dispatch(567089);
    }
    public boolean isUsbAccessoryConnected() {
        return (boolean) this.dispatch(494574);
    }
    public String getDeviceName() {
        return (String) this.dispatch(290142);
    }
    public String getLocale() {
        return (String) this.dispatch(131890);
    }
    public long getStorageUsed() {
        return (long) this.dispatch(402257);
    }
    public long getTotalStorage() {
        return (long) this.dispatch(230811);
    }
    public long getStorageFree() {
        return (long) this.dispatch(428632);
    }
    public String getRootPath() {
        return (String) this.dispatch(250591);
    }

    /**
     * The directory becomes args[0]; the StatFs cases read it as a File.
     */
    @SuppressLint("NewApi")
    private long getDataTotalSpace(File fileDir) {
        return (long) this.dispatch(619864, fileDir);
    }

    @SuppressLint("NewApi")
    private long getDataFreeSpace(File fileDir) {
        return (long) this.dispatch(178065, fileDir);
    }

    /**
     * Runs one case chosen from the code and returns its result as an Object, leaving the cast to
     * the caller.
     */
    private Object dispatch(int method, java.lang.Object... args) {
    try {
    // The modulus is recomputed on every call; a remainder with no case (0, 26, above 28, or
    // negative from a negative code passed through callDispatch) returns null.
    switch (method % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
        case 1:
            // Current clock time minus time since boot gives the clock's time at boot, e.g.
            // 1,000,000 minus 40,000 gives 960,000 when the clock counts milliseconds.
            return uptimeSource.getCurrentTime() - SystemClock.elapsedRealtime();
        case 2: {
            String path = (String)args[0];
            return new StatFs(path);
        }
        case 3: {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // A model that already begins with the manufacturer, ignoring case, is returned alone
            // in upper case so the name is not doubled, e.g. manufacturer "abc" and model "abc 5"
            // give "ABC 5".
            if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
                return model.toUpperCase();
            }
            else {
                // decode the obfuscated text placed between manufacturer and model
                short seed = (short) (IntSource.nextValue() ^ -5913);
                // The buffer is sized to the source string, so index stays within it; each
                // character is shifted by the seed XOR its position before re-encoding.
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    chars[index] = codec.encode((seed ^ index) + code);
                    index++;
                }
                // Otherwise the manufacturer, the built joining text and the model are joined and
                // upper-cased.
                return (manufacturer + new String(chars, 0, index)
                        + model).toUpperCase();
            }
        }
        case 5: {
            ContentResolver cr;
            try {
                // Above SDK 26 no setting is read and null is returned; a failure getting the
                // resolver also gives null rather than false.
                if (buildInfo.getSdkInt() > 26) {
                    return null;
                }

                cr = context.getContentResolver();
            }
            catch (Exception e) {
                return null;
            }
            // decode the obfuscated settings key
            short seed = (short) (SeedStore.updateSeed() ^ -18692);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                chars[index] = codec.encode(code - (3 * seed + index));
                index++;
            }
            String key = new String(chars, 0, index);
            try {
                // Only a stored value of exactly 1 counts as true; any other integer gives false,
                // and a lookup that throws gives null.
                return secureSettings.getInt(cr, key) == 1;
            }
            catch (Exception e) { }
            return null;
        }
        case 4:
            // Re-enters dispatch through the getter, so the result depends on which case that code
            // reaches.
            return getRamUsed();
        case 6: {
            String pkg;
            PackageManager pm;
            try {
                // Package name and package manager are read first, and either failing ends the
                // case with null.
                pkg = context.getApplicationInfo().packageName;
                pm = context.getPackageManager();
            }
            catch (Exception e) {
                return null;
            }
            // The class, parameter type and method name each come from a decoder; a failed class
            // lookup at either step returns null.
            String cls = PrimaryDecoder.decode("", (short) (SeedState.getSeedIndex() ^ -9687));
            Class<?> systemClass;
            try {
                systemClass = Class.forName(cls);
            }
            catch (Exception e) {
                return null;
            }
            String pmmn = SecondaryDecoder.decode("", (short) (SeedStore.updateSeed() ^ -3957));
            Class<?>[] params;
            try {
                params = new Class<?>[] { Class.forName(pmmn) };
            }
            catch (Exception e) {
                return null;
            }
            Object[] args1 = { pkg };
            String method1 = ToggleState.decodeString("", (short) (KeyProvider2.nextInt3() ^ 23221));
            try {
                // Looks up a public one-parameter method on the resolved class and invokes it on
                // the package manager with this app's package name.
                Method method2 = systemClass.getMethod(method1, params);
                Object result;
                try {
                    method2.setAccessible(true);
                    result = method2.invoke(pm, args1);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the target's own exception is thrown; an
                    // Exception is swallowed below and gives null, while an Error reaches the
                    // outer handler.
                    throw e.getCause();
                }
                // A non-String result throws ClassCastException, which is also caught and turned
                // into null.
                return (String) result;
            }
            catch (Exception e) { }
            return null;
        }
        case 7:
            // Free and then total space of the data directory, each through a helper that
            // re-enters dispatch with the directory as argument.
            return getDataFreeSpace(Environment.getDataDirectory());
        case 8:
            return getDataTotalSpace(Environment.getDataDirectory());
        case 9:
            // Used RAM is total minus available, both fetched through dispatch, e.g. 4,000,000,000
            // minus 1,500,000,000 gives 2,500,000,000.
            return getTotalRam() - getAvailableRam();
        case 10:
            // From Lollipop the full language tag with region is returned, e.g. "en-US"; earlier
            // releases return only the language code, "en".
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    ? Locale.getDefault().toLanguageTag()
                    : Locale.getDefault().getLanguage();
        case 11:
            // Below Jelly Bean no memory figure is read and null is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Context      ctx = context;
                // decode the obfuscated service name
                short seed = (short) (CipherUtil.getValue() ^ -31916);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    chars[index] = codec.encode(codec.decode(ch) - (seed + index));
                    index++;
                }
                String service = new String(chars, 0, index);
                ActivityManager  activityManager =  (ActivityManager) ctx.getSystemService(service);
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                // getMemoryInfo fills the object passed in; availMem is the memory the system
                // reports as available, in bytes.
                activityManager.getMemoryInfo(memoryInfo);

                return memoryInfo.availMem;
            }
            return null;
        case 12:
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Context           ctx2 = context;
                // decode the obfuscated service name
                short seed = (short) (KeySeed.value() ^ 30528);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    chars[index] = codec.encode(code - (2 * seed + index));
                    index++;
                }
                ActivityManager  activityManager2 =  (ActivityManager) ctx2.getSystemService(new String(chars, 0, index));
                ActivityManager.MemoryInfo memoryInfo2 = new ActivityManager.MemoryInfo();
                activityManager2.getMemoryInfo(memoryInfo2);

                // totalMem is the total memory in bytes as the activity manager reports it.
                return memoryInfo2.totalMem;
            }
            return null;
        case 13: {
            // Returns null if either time is null; otherwise both getters are called again for the
            // subtraction, so each is dispatched twice.
            Long elapsedTime = getElapsedTime();
            Long bootTime = getBootTime();
            if (elapsedTime != null && bootTime != null) {
                return getElapsedTime() - getBootTime();
            }
            return null;
        }
        case 14: {
            // The code name is the name of the public field at index SDK_INT in this array, so the
            // result depends on the order getFields returns.
            Field[] fields = Build.VERSION_CODES.class.getFields();

            // decode the obfuscated separator between release and code name
            short seed = (short) (IntSource.nextValue() ^ -20760);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                chars[index] = codec.encode((seed + index) + code);
                index++;
            }
            // The result is the release string, then the built joining text, then that field name.
            return Build.VERSION.RELEASE + new String(chars, 0, index)
                    + fields[Build.VERSION.SDK_INT].getName();
        }
        case 15: {
            Context ctx3 = context;
            short firstSeed = (short) (SeedState.getSeedIndex() ^ -22121);
            short secondSeed = (short) (SeedState.getSeedIndex() ^ -3990);
            String service4 = DualKeyDecoder.decode("", firstSeed, secondSeed);
            WindowManager windowManager = (WindowManager)
                    ctx3.getSystemService(service4);
            // Without a window manager the screen string is empty.
            if (windowManager == null) {
                return "";
            }

            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();

            // From Jelly Bean MR1, real metrics cover the full panel including system bars; older
            // releases fall back to getMetrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealMetrics(displayMetrics);
            } else {
                display.getMetrics(displayMetrics);
            }

            // Height comes first, then the decoded separator, then width, e.g. 2400, separator,
            // 1080.
            return displayMetrics.heightPixels +
                    PairKeyDecoder.decode("", (short) (ClassSeed.value() ^ -26312),
                            (short) (ClassSeed.value() ^ -4278))
                    + displayMetrics.widthPixels;
        }

        case 16: {
            Context ctx4 = context;
            String service5 = SingleKeyDecoder.decode("", (short) (IntSource.nextValue() ^ -13065));
            WindowManager windowManager2 = (WindowManager)
                    ctx4.getSystemService(service5);
            if (windowManager2 == null) {
                // A missing window manager gives {0, 0} rather than null.
                return new Integer[] {0, 0};
            }

            Display display2 = windowManager2.getDefaultDisplay();
            DisplayMetrics displayMetrics2 = new DisplayMetrics();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display2.getRealMetrics(displayMetrics2);
            } else {
                display2.getMetrics(displayMetrics2);
            }

            // Unlike the string form, the array holds width first and height second.
            return new Integer[] { displayMetrics2.widthPixels, displayMetrics2.heightPixels };
        }
        case 17:
            // density is the scale against the 160-dpi baseline, so 2.625 times 160 gives 420; the
            // cast drops any fraction.
            return (int) (context.getResources().getDisplayMetrics().density
                    * DisplayMetrics.DENSITY_DEFAULT);
        case 18: {
            Context ctx5 = context;
            // decode the obfuscated service name
            short baseSeed = (short) (CipherUtil.getValue() ^ -6628);
            short stepSeed = (short) (CipherUtil.getValue() ^ -29827);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // Each character's shift mixes a KeyTable entry, cycled by position modulo the
                // table length, with twice the base seed plus position times the step seed.
                short[] table = KeyTable.values;
                short tableKey = table[index % table.length];
                chars[index] = codec.encode((tableKey ^ (baseSeed + baseSeed + index * stepSeed)) + code);
                index++;
            }
            String service6 = new String(chars, 0, index);
            WindowManager windowManager3 = (WindowManager)
                    ctx5.getSystemService(service6);
            // A missing window manager yields 0.0.
            if (windowManager3 == null) {
                return 0.0;
            }

            Display display3 = windowManager3.getDefaultDisplay();
            DisplayMetrics displayMetrics3 = new DisplayMetrics();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display3.getRealMetrics(displayMetrics3);
            } else {
                display3.getMetrics(displayMetrics3);
            }

            int width = displayMetrics3.widthPixels;
            int height = displayMetrics3.heightPixels;
            // Pixels divided by physical dots per inch give inches along each axis, using float
            // division because xdpi and ydpi are floats.
            double widthInches = width / displayMetrics3.xdpi;
            double heightInches = height / displayMetrics3.ydpi;

            // The diagonal is found by Pythagoras and rounded up to two decimals: 2.5 and 5.0
            // inches give 5.5901…, times 100 is 559.01, ceil gives 560, so 5.6.
            return Math.ceil(Math.sqrt(
                    Math.pow(widthInches, 2) +
                            Math.pow(heightInches, 2)
            ) * 100) / 100;
        }
        case 19:
            // Before Lollipop the single CPU_ABI field is used; from Lollipop the first, preferred
            // entry of SUPPORTED_ABIS.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? Build.CPU_ABI : Build.SUPPORTED_ABIS[0];
        case 20:
            // Same space helpers, pointed at the system root directory instead of the data
            // directory.
            return getDataFreeSpace(Environment.getRootDirectory());
        case 21:
            return getDataTotalSpace(Environment.getRootDirectory());
        case 22:
            // The difference of two getters, each of which re-enters dispatch.
            return getTotalStorage() - getRamUsed();
        case 23:
            // Milliseconds since boot, including time spent in deep sleep.
            return SystemClock.elapsedRealtime();
        case 24: {
            Context ctx6 = context;
            // decode the obfuscated service name
            short baseSeed = (short) (CipherUtil.getValue() ^ -6113);
            short offsetSeed = (short) (CipherUtil.getValue() ^ -23071);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec codec = CharCodec.of(ch);
                chars[index] = codec.encode(baseSeed + index + codec.decode(ch) + offsetSeed);
                index++;
            }
            String service7 = new String(chars, 0, index);
            KeyguardManager keyguardManager = (KeyguardManager)
                    ctx6.getSystemService(service7);

            if (keyguardManager != null) {
                // From Jelly Bean isKeyguardLocked is used, earlier releases use
                // inKeyguardRestrictedInputMode, and without a keyguard service the result is
                // false.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                        ? keyguardManager.isKeyguardLocked()
                        : keyguardManager.inKeyguardRestrictedInputMode();
            }
            return false;
        }
        case 25: {
            Context ctx7 = context;
            short firstSeed = (short) (IntSource.nextValue() ^ -11785);
            short secondSeed = (short) (IntSource.nextValue() ^ -14100);
            String service8 = DoubleKeyDecoder.decode("", firstSeed, secondSeed);
            try {
                UsbManager usbManager = (UsbManager)
                        ctx7.getSystemService(service8);

                // A null or empty accessory list gives false; any exception, including one from a
                // null manager, is swallowed and also gives false.
                UsbAccessory[] accessories = usbManager.getAccessoryList();
                        return accessories != null && accessories.length > 0;
            }
            catch (Exception e) { }
            return false;
        }
        case 27: {
            File path2 = (File) args[0];
            // Re-enters dispatch through createStatFs with the path string.
            StatFs stat12 = createStatFs(path2.getPath());
            long blockSize;
            long availableBlocks;
            // From API 18 the long getters are used so large volumes do not overflow int; free
            // bytes are available blocks times block size, e.g. 1,000,000 blocks of 4096 bytes
            // gives 4,096,000,000.
            if (buildInfo.getSdkInt() >= 18) {
                availableBlocks = stat12.getAvailableBlocksLong();
                blockSize = stat12.getBlockSizeLong();
            } else {
                availableBlocks = stat12.getAvailableBlocks();
                blockSize = stat12.getBlockSize();
            }
            return availableBlocks * blockSize;
        }
        case 28: {
            File path = (File) args[0];
            StatFs stat = createStatFs(path.getPath());
            long blockCount;
            long blockSizelong;
            // Total bytes are block count times block size, with the same API 18 split.
            if (buildInfo.getSdkInt() >= 18) {
                blockSizelong = stat.getBlockSizeLong();
                blockCount = stat.getBlockCountLong();
            } else {
                blockSizelong = stat.getBlockSize();
                blockCount = stat.getBlockCount();
            }
            return blockCount * blockSizelong;
        }
        default:
            return null;
    }
    } catch (Throwable thrown) {
        // Any throwable from a case, checked or not, leaves dispatch unchanged.
        throw rethrow(thrown);
    }
}

    /**
     * Public entry that passes any code and arguments straight to dispatch, bypassing the typed
     * getters and their casts.
     */
    public java.lang.Object callDispatch(int method, java.lang.Object... args) {
        return dispatch(method, args);
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
