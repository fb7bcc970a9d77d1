package com.dortevik.revelocksdklib.services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import com.dortevik.revelocksdklib.models.internal.IndexedRecord;
import com.dortevik.revelocksdklib.utils.DeviceInfo;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;
import com.dortevik.revelocksdklib.utils.syswrap.SystemWrapper;

import core.AlphaKey;
import core.BetaKey;
import core.CharMapper;
import core.ChiDecoder;
import core.CodePointReader;
import core.DeltaKey;
import core.EpsilonKey;
import core.EtaKey;
import core.GammaKey;
import core.IotaDecoder;
import core.KappaDecoder;
import core.KeyTable;
import core.LambdaDecoder;
import core.MuDecoder;
import core.NuDecoder;
import core.OmegaDecoder;
import core.OmicronDecoder;
import core.PhiDecoder;
import core.PiDecoder;
import core.PsiDecoder;
import core.RhoDecoder;
import core.SigmaDecoder;
import core.TauDecoder;
import core.ThetaKey;
import core.UpsilonDecoder;
import core.XiDecoder;
import core.ZetaKey;

@Component2
public class PackageScanner extends BaseReceiver implements ThreadFactory, Thread.UncaughtExceptionHandler
{
    public static final long TIMEOUT_SECONDS = 300L;
    public static final String prefixValue;
    public static final String suffixValue;
    public static final ReentrantLock lock = new ReentrantLock();
    public static final TreeSet<IndexedRecord> sortedEntries = new TreeSet<>();
    public static final Hashtable<String, IndexedRecord> entryCache = new Hashtable<>();
    public static final Set<String> pendingPackages = new HashSet<>();
    public static boolean scanning = false;

    // Decodes the string constants
    static
    {
        int alphaSeed = AlphaKey.get();
        prefixValue = IotaDecoder.decode("", (short) ((alphaSeed | 0xffffd6e3) & (~alphaSeed | ~-10525)),
                (short) (AlphaKey.get() ^ 0xffffbf50));
        short shift = (short) (AlphaKey.get() ^ 0xffffe73b);
        int alphaSeed2 = AlphaKey.get();
        short offset = (short) (~-65 & alphaSeed2 | ~alphaSeed2 & ~0x40);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[index] = mapper.fromValue(shift + index + mapper.toValue(codePoint) + offset);
            index++;
        }
        suffixValue = new String(codes, 0, index);
    }

    @Inject2
    public PackageScanner(Context context,
                          SystemWrapper systemWrapper,
                          TaskExecutor taskExecutor,
                          DeviceInfo fileHelper,
                          ObjectStore<Hashtable<String, IndexedRecord>> cacheStore)
    {
        super(context, taskExecutor, buildPackageFilter());
        this.context2 = context;
        this.packageManager = context.getPackageManager();
        this.fileHelper = fileHelper;
        this.cacheStore = cacheStore;
    }

    public Map<String, List<String>> packageIndex;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(this);

    public final Context context2;
    public final PackageManager packageManager;
    public final DeviceInfo fileHelper;
    public final ObjectStore<Hashtable<String, IndexedRecord>> cacheStore;

    public interface ScanListener
    {

        void onScanComplete(List<IndexedRecord> results);
        Object dispatch(int code, Object... args);
    }

    public static class ScanItem implements Comparable
    {
        public ApplicationInfo appInfo;
        public IndexedRecord cacheEntry;
        public File apkFile;
        public long installTime;

        public int compareEntries(ScanItem other)
        {
            return (Integer) dispatch(514333, other);
        }

        @Override
        public int compareTo(Object obj)
        {
            return (Integer) dispatch(211615, obj);
        }
        public Object invoke(int code, Object... args)
        {
            return dispatch(code, args);
        }
        private Object dispatch(int code, Object... args)
        {
            switch (code % (0x7c9f1820 ^ ZetaKey.get()))
            {
                case 1:
                    ScanItem other0 = (ScanItem) args[0];
                    return Long.compare(installTime, other0.installTime);
                case 607:
                    return compareEntries((ScanItem) (Object) args[0]);
            }
            return null;
        }

    }

    public final BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            dispatchReceive(633026, context, intent);
        }

        public Object invoke(int code, Object... args)
        {
            return dispatchReceive(code, args);
        }
        private Object dispatchReceive(int code, Object... args)
        {
            switch (code % (0x7c9f1820 ^ ZetaKey.get()))
            {
                case 2:
                    Context context0 = (Context) args[0];
                    Intent intent0 = (Intent) args[1];
                    try
                    {
                        PackageScanner.handleIntent(PackageScanner.this, intent0);
                    }
                    catch (Exception ignored) { }
                    return null;
            }
            return null;
        }

    };

    @Override
    public boolean stop()
    {
        return (Boolean) dispatchInstance(624376);
    }
    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e)
    {
        dispatchInstance(453133, t, e);
    }

    public interface ScanCallback
    {

        void onScanComplete(List<IndexedRecord> results);
        Object dispatch(int code, Object... args);
    }


    public void addListener(ScanListener listener)
    {
        dispatchInstance(296734, listener);
    }

    public void scheduleScan()
    {
        dispatchInstance(441810);
    }

    public void notifyListeners()
    {
        dispatchInstance(402254);
    }

    public void cancelJob(ScanListener listener)
    {
        dispatchInstance(652812, listener);
    }

    public int getCount()
    {
        return (Integer) dispatchInstance(540718);
    }

    public int getLoadedCount()
    {
        return (Integer) dispatchInstance(178051);
    }

    public int getPendingCount()
    {
        return (Integer) dispatchInstance(217619);
    }

    public boolean isScanning()
    {
        return (Boolean) dispatchInstance(296749);
    }

    public List<ApplicationInfo> getInstalledApps()
    {
        return (List<ApplicationInfo>) dispatchInstance(79144);
    }

    public List<IndexedRecord> getSortedEntries()
    {
        return (List<IndexedRecord>) dispatchInstance(336312);
    }

    public List<ScanItem> getResults()
    {
        return (List<ScanItem>) dispatchInstance(356090);
    }

    public List<ScanItem> getPendingResults()
    {
        return (List<ScanItem>) dispatchInstance(639633);
    }

    public ScanItem findEntry(String packageName)
    {
        return (ScanItem) dispatchInstance(85731, packageName);
    }

    public String[] findPackageFiles(String packageName)
    {
        return (String[]) dispatchInstance(639626, packageName);
    }

    private int getThreadCount()
    {
        return (Integer) dispatchInstance(244034);
    }

    private long getTimeoutMillis()
    {
        return (Long) dispatchInstance(13246);
    }

    private long getTotalMemory()
    {
        return (Long) dispatchInstance(402289);
    }

    @Override
    public boolean start()
    {
        return (Boolean) dispatchInstance(59669);
    }

    @Override
    public BroadcastReceiver createReceiver()
    {
        return (BroadcastReceiver) dispatchInstance(19783);
    }

    public static IntentFilter buildPackageFilter()
    {
        return (IntentFilter) dispatchStatic(33027);
    }

    private List<IndexedRecord> getCachedEntries()
    {
        return (List<IndexedRecord>) dispatchInstance(283596);
    }

    @Nullable
    @SuppressLint("PackageManagerGetSignatures")
    public PackageInfo getPackageInfo(String packageName)
    {
        return (PackageInfo) dispatchInstance(59357, packageName);
    }

    public String[] getRequestedPermissions(@Nullable PackageInfo packageInfo)
    {
        return (String[]) dispatchInstance(290143, packageInfo);
    }

    public String[] getSignatureHashes(@Nullable PackageInfo packageInfo)
    {
        return (String[]) dispatchInstance(6599, packageInfo);
    }

    private void refresh()
    {
        dispatchInstance(323159);
    }

    private String extractPackageName(Intent intent)
    {
        return (String) dispatchInstance(290163, intent);
    }

    private void onPackageAdded(String packageName)
    {
        dispatchInstance(369313, packageName);
    }

    private void onPackageChanged(Intent intent)
    {
        dispatchInstance(501186, intent);
    }

    private void onPackageRemoved(String packageName)
    {
        dispatchInstance(85773, packageName);
    }

    private void buildIndex()
    {
        dispatchInstance(626490);
    }

    private IndexedRecord findCachedEntry(String id, File file)
    {
        return (IndexedRecord) dispatchInstance(39590, id, file);
    }

    private void rebuildCache()
    {
        dispatchInstance(237445);
    }

    private long readLongField(String fieldName)
    {
        return (long) dispatchInstance(626477, fieldName);
    }

    private boolean needsScan(List<ScanItem> items)
    {
        return (boolean) dispatchInstance(461619, items);
    }

    private String resolveDataDir(String packageName)
    {
        return (String) dispatchInstance(369312, packageName);
    }

    private String resolveLabel(ApplicationInfo appInfo)
    {
        return (String) dispatchInstance(316540, appInfo);
    }

    private void refreshPackageUsage(ScanItem scanItem)
    {
        dispatchInstance(415466, scanItem);
    }

    private void removeAll(List<IndexedRecord> entries)
    {
        dispatchInstance(244023, entries);
    }

    private void dropEntry(IndexedRecord entry)
    {
        dispatchInstance(520955, entry);
    }

    private void storeSorted(TreeSet<IndexedRecord> entries, boolean clean)
    {
        dispatchInstance(197858, entries, clean);
    }

    private void cacheEntries(List<IndexedRecord> list, boolean clean)
    {
        dispatchInstance(606684, list, clean);
    }

    private void skipUpToDate(List<ScanItem> items)
    {
        dispatchInstance(606694, items);
    }

    private void persistCache()
    {
        dispatchInstance(65999);
    }

    private void detach(IndexedRecord entry)
    {
        dispatchInstance(118735, entry);
    }

    private void fillEntry(ScanItem scanItem)
    {
        dispatchInstance(230820, scanItem);
    }

    private void scanList(List<ScanItem> items, boolean clean, ScanCallback callback)
    {
        dispatchInstance(494587, items, clean, callback);
    }

    public static void refresh(PackageScanner scanner)
    {
        dispatchStatic(402265, scanner);
    }

    public static void handleIntent(PackageScanner scanner, Intent intent)
    {
        dispatchStatic(85754, scanner, intent);
    }

    public static void fillEntry(PackageScanner scanner, ScanItem scanItem)
    {
        dispatchStatic(191259, scanner, scanItem);
    }

    public static void removeAll(PackageScanner scanner, List entries)
    {
        dispatchStatic(441832, scanner, entries);
    }

    public static void scanList(PackageScanner scanner, List items, boolean clean, ScanCallback callback)
    {
        dispatchStatic(178073, scanner, items, clean, callback);
    }

    public static boolean setScanning(boolean value)
    {
        return (Boolean) dispatchStatic(553936, value);
    }

    public static List getCachedEntries(PackageScanner scanner)
    {
        return (List) dispatchStatic(646253, scanner);
    }

    public static ReentrantLock getLock()
    {
        return (ReentrantLock) dispatchStatic(356126);
    }

    public static Set getPendingPackages()
    {
        return (Set) dispatchStatic(441850);
    }

    @Override
    public Thread newThread(Runnable r)
    {
        return (Thread) dispatchInstance(36054, r);
    }

    @Override
    public Object invoke(int code, Object... args)
    {
        return dispatchInstance(code, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    // Routes a call code to the matching implementation
    private Object dispatchInstance(int code, Object... args)
    {
        try
        {
            int caseId = code % (0x7c9f1820 ^ ZetaKey.get());
            switch (caseId)
            {
                case 1:
                    return receiver;
                case 4:
                {
                    ScanListener listener = (ScanListener) args[0];
                    this.executor.execute(new ScanSyncTask(this, listener));
                    break;
                }
                case 5:
                {
                    PackageInfo packageInfo1 = (PackageInfo) args[0];
                    if (packageInfo1 != null)
                    {
                        Signature[] signatures = packageInfo1.signatures;
                        String[] hashes = new String[signatures.length];
                        for (int i = 0; i < signatures.length; i++)
                        {
                            hashes[i] = DigestUtil.digestToHex(signatures[i].toByteArray());
                        }
                        return hashes;
                    }
                    return new String[0];
                }
                case 6:
                {
                    ScanListener listener0 = (ScanListener) args[0];
                    this.executor.execute(new ReloadTask(this, listener0));
                    break;
                }
                case 7:
                {
                    PackageInfo packageInfo0 = (PackageInfo) args[0];
                    if (packageInfo0 != null)
                    {
                        List<String> permissions = new ArrayList<>();
                        if (packageInfo0.requestedPermissions != null)
                        {
                            for (String permission : packageInfo0.requestedPermissions)
                            {
                                short shift = (short) (GammaKey.get() ^ 0xffffbca5);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext())
                                {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    codes[index] = mapper.fromValue(shift + shift + index + mapper.toValue(codePoint));
                                    index++;
                                }
                                if (permission.startsWith(new String(codes, 0, index)))
                                {
                                    permissions.add(permission);
                                }
                            }
                            return permissions.toArray(new String[0]);
                        }
                    }
                    return new String[0];
                }
                case 8:
                {
                    String packageName1 = (String) args[0];
                    if (this.packageIndex == null)
                    {
                        this.buildIndex();
                    }
                    List<String> names = this.packageIndex.get(packageName1);
                    if (names != null)
                    {
                        return names.toArray(new String[0]);
                    }
                    return new String[0];
                }
                case 9:
                {
                    String packageName0 = (String) args[0];
                    try
                    {
                        PackageManager manager = packageManager;
                        int zetaSeed = ZetaKey.get();
                        short base = (short) (~26751 & zetaSeed | ~zetaSeed & 0x687f);
                        int zetaSeed2 = ZetaKey.get();
                        short factor = (short) (~25324 & zetaSeed2 | ~zetaSeed2 & 0x62ec);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext())
                        {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[index] = mapper.fromValue((index * factor ^ base) + mapper.toValue(codePoint));
                            index++;
                        }
                        Class<?> managerClass = Class.forName(new String(codes, 0, index));
                        Class<?>[] parameterTypes = new Class[2];
                        int etaSeed = EtaKey.get();
                        short first = (short) ((etaSeed | 0x15e4) & (~etaSeed | ~5604));
                        int etaSeed2 = EtaKey.get();
                        short second = (short) ((etaSeed2 | 0x55b) & (~etaSeed2 | ~1371));
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int index1 = 0;
                        while (reader1.hasNext())
                        {
                            int codePoint = reader1.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes1[index1] = mapper.fromValue(mapper.toValue(codePoint) - (first + index1) - second);
                            index1++;
                        }
                        parameterTypes[0] = Class.forName(new String(codes1, 0, index1));
                        parameterTypes[1] = int.class;
                        Object[] invokeArgs = new Object[]{packageName0, 0};
                        int betaSeed = BetaKey.get();
                        String methodName = KappaDecoder.decode("", (short) (~29477 & betaSeed | ~betaSeed & 0x7325));
                        Method method = managerClass.getMethod(methodName, parameterTypes);
                        Object invoked;
                        try
                        {
                            method.setAccessible(true);
                            invoked = method.invoke(manager, invokeArgs);
                        }
                        catch (InvocationTargetException e)
                        {
                            throw e.getCause();
                        }
                        ApplicationInfo info = (ApplicationInfo) invoked;
                        ScanItem scanItem = new ScanItem();
                        scanItem.appInfo = info;

                        int gammaSeed = GammaKey.get();
                        short step = (short) ((gammaSeed | 0xffffdfe0) & (~gammaSeed | ~-8224));
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext())
                        {
                            int codePoint = reader2.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes2[index2] = mapper.fromValue(mapper.toValue(codePoint) - (step + step + step + index2));
                            index2++;
                        }
                        String detailClassName = new String(codes2, 0, index2);
                        String detailFieldName = LambdaDecoder.decode("", (short) (EtaKey.get() ^ 0xaa8));
                        Object detailValue = null;
                        try
                        {
                            Class<?> infoClass = Class.forName(detailClassName);
                            Field field;
                            if (1 != 0)
                            {
                                field = infoClass.getField(detailFieldName);
                            }
                            else
                            {
                                field = infoClass.getDeclaredField(detailFieldName);
                            }
                            field.setAccessible(true);
                            detailValue = field.get(info);
                        }
                        catch (Throwable ignored) { }
                        scanItem.installTime = readLongField((String) detailValue);
                        DeviceInfo helper = fileHelper;

                        int etaSeed3 = EtaKey.get();
                        short shift = (short) ((etaSeed3 | 0x626c) & (~etaSeed3 | ~25196));
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int index3 = 0;
                        while (reader3.hasNext())
                        {
                            int codePoint = reader3.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes3[index3] = mapper.fromValue(shift + shift + shift + index3 + mapper.toValue(codePoint));
                            index3++;
                        }
                        String fileClassName = new String(codes3, 0, index3);
                        String fileFieldName = MuDecoder.decode("", (short) (AlphaKey.get() ^ 0xffffbe1a));
                        Object fileValue = null;
                        try
                        {
                            Class<?> infoClass = Class.forName(fileClassName);
                            Field field;
                            if (1 != 0)
                            {
                                field = infoClass.getField(fileFieldName);
                            }
                            else
                            {
                                field = infoClass.getDeclaredField(fileFieldName);
                            }
                            field.setAccessible(true);
                            fileValue = field.get(info);
                        }
                        catch (Throwable ignored) { }
                        scanItem.apkFile = helper.toFile((String) fileValue);
                        return scanItem;
                    }
                    catch (PackageManager.NameNotFoundException e)
                    {
                        return null;
                    }
                }
                case 10:
                    return sortedEntries.size();
                case 11:
                {
                    String packageName = (String) args[0];
                    try
                    {
                        PackageManager manager = packageManager;
                        int deltaSeed = DeltaKey.get();
                        String className = NuDecoder.decode("",
                                (short) ((deltaSeed | 0xffff905c) & (~deltaSeed | ~-28580)));
                        Class<?> managerClass = Class.forName(className);
                        Class<?>[] parameterTypes = new Class[2];
                        String typeName = XiDecoder.decode("", (short) (ThetaKey.get() ^ 0xffff8239));
                        parameterTypes[0] = Class.forName(typeName);
                        parameterTypes[1] = int.class;
                        Object[] invokeArgs = new Object[]{packageName, 4160};
                        String methodName = OmicronDecoder.decode("", (short) (BetaKey.get() ^ 0x770d));
                        Method method = managerClass.getMethod(methodName, parameterTypes);
                        Object invoked;
                        try
                        {
                            method.setAccessible(true);
                            invoked = method.invoke(manager, invokeArgs);
                        }
                        catch (InvocationTargetException e)
                        {
                            throw e.getCause();
                        }
                        return (PackageInfo) invoked;
                    }
                    catch (PackageManager.NameNotFoundException e)
                    {
                        return null;
                    }
                }
                case 12:
                    entryCache.clear();
                    sortedEntries.clear();
                    break;
                case 13:
                    return entryCache.size();
                case 14:
                {
                    List<ScanItem> entries0 = new ArrayList<>();
                    for (ApplicationInfo appInfo0 : getInstalledApps())
                    {
                        int deltaSeed = DeltaKey.get();
                        String pathClassName = PiDecoder.decode("",
                                (short) ((deltaSeed | 0xffffa942) & (~deltaSeed | ~-22206)), (short) (DeltaKey.get() ^ 0xffffef37));
                        int thetaSeed = ThetaKey.get();
                        short base = (short) ((thetaSeed | 0xffffd02a) & (~thetaSeed | ~-12246));
                        short factor = (short) (ThetaKey.get() ^ 0xffff9629);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext())
                        {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            short[] table = KeyTable.VALUES;
                            short tableValue = table[index % table.length];
                            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - ((index * factor + base) ^ tableValue));
                            index++;
                        }
                        String pathFieldName = new String(codes, 0, index);
                        Object pathValue = null;
                        try
                        {
                            Class<?> infoClass = Class.forName(pathClassName);
                            Field field;
                            if (1 != 0)
                            {
                                field = infoClass.getField(pathFieldName);
                            }
                            else
                            {
                                field = infoClass.getDeclaredField(pathFieldName);
                            }
                            field.setAccessible(true);
                            pathValue = field.get(appInfo0);
                        }
                        catch (Throwable ignored) { }
                        String path = (String) pathValue;
                        int zetaSeed = ZetaKey.get();
                        short mask = (short) (~440 & zetaSeed | ~zetaSeed & 0x1b8);
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int index1 = 0;
                        while (reader1.hasNext())
                        {
                            int codePoint = reader1.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes1[index1] = mapper.fromValue(mapper.toValue(codePoint) - (index1 ^ mask));
                            index1++;
                        }
                        if (path.startsWith(new String(codes1, 0, index1)))
                        {
                            ScanItem scanItem0 = new ScanItem();
                            scanItem0.appInfo = appInfo0;
                            short first = (short) (GammaKey.get() ^ 0xffffc681);
                            int gammaSeed = GammaKey.get();
                            String detailClassName = IotaDecoder.decode("",
                                    first, (short) ((gammaSeed | 0xffffbb45) & (~gammaSeed | ~-17595)));
                            short shift = (short) (EpsilonKey.get() ^ 0xfffff842);
                            int epsilonSeed = EpsilonKey.get();
                            short offset = (short) ((epsilonSeed | 0xffff93d8) & (~epsilonSeed | ~-27688));
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int index2 = 0;
                            while (reader2.hasNext())
                            {
                                int codePoint = reader2.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codes2[index2] = mapper.fromValue(shift + index2 + mapper.toValue(codePoint) + offset);
                                index2++;
                            }
                            String detailFieldName = new String(codes2, 0, index2);
                            Object detailValue = null;
                            try
                            {
                                Class<?> infoClass = Class.forName(detailClassName);
                                Field field;
                                if (1 != 0)
                                {
                                    field = infoClass.getField(detailFieldName);
                                }
                                else
                                {
                                    field = infoClass.getDeclaredField(detailFieldName);
                                }
                                field.setAccessible(true);
                                detailValue = field.get(appInfo0);
                            }
                            catch (Throwable ignored) { }
                            scanItem0.installTime = readLongField((String) detailValue);
                            entries0.add(scanItem0);
                        }
                    }
                    Collections.sort(entries0);
                    return entries0;
                }
                case 15:
                {
                    List<ScanItem> entries1 = new ArrayList<>();
                    for (ApplicationInfo appInfo : getInstalledApps())
                    {
                        String pathClassName = RhoDecoder.decode("",
                                (short) (AlphaKey.get() ^ 0xffff810c), (short) (AlphaKey.get() ^ 0xfffff0d7));
                        int epsilonSeed = EpsilonKey.get();
                        short base = (short) (~-22834 & epsilonSeed | ~epsilonSeed & ~0x5931);
                        short offset = (short) (EpsilonKey.get() ^ 0xffffdb27);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext())
                        {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint) - (base + index);
                            codes[index] = mapper.fromValue(value + offset);
                            index++;
                        }
                        String pathFieldName = new String(codes, 0, index);
                        Object pathValue = null;
                        try
                        {
                            Class<?> infoClass = Class.forName(pathClassName);
                            Field field;
                            if (1 != 0)
                            {
                                field = infoClass.getField(pathFieldName);
                            }
                            else
                            {
                                field = infoClass.getDeclaredField(pathFieldName);
                            }
                            field.setAccessible(true);
                            pathValue = field.get(appInfo);
                        }
                        catch (Throwable ignored) { }
                        String path = (String) pathValue;
                        int zetaSeed = ZetaKey.get();
                        if (path.startsWith(SigmaDecoder.decode("", (short) ((zetaSeed | 0x2f44) & (~zetaSeed | ~12100)))))
                        {
                            ScanItem scanItem = new ScanItem();
                            scanItem.appInfo = appInfo;
                            DeviceInfo helper = fileHelper;
                            int alphaSeed = AlphaKey.get();
                            short first = (short) ((alphaSeed | 0xffffe3d1) & (~alphaSeed | ~-7215));
                            int alphaSeed2 = AlphaKey.get();
                            short factor = (short) (~-9179 & alphaSeed2 | ~alphaSeed2 & ~0x23da);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int index1 = 0;
                            while (reader1.hasNext())
                            {
                                int codePoint = reader1.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codes1[index1] = mapper.fromValue((index1 * factor ^ first) + mapper.toValue(codePoint));
                                index1++;
                            }
                            String fileClassName = new String(codes1, 0, index1);
                            int zetaSeed2 = ZetaKey.get();
                            int zetaSeed3 = ZetaKey.get();
                            String fileFieldName = TauDecoder.decode("", (short) (~26458 & zetaSeed2 | ~zetaSeed2 & 0x675a),
                                    (short) (~8051 & zetaSeed3 | ~zetaSeed3 & 0x1f73));
                            Object fileValue = null;
                            try
                            {
                                Class<?> infoClass = Class.forName(fileClassName);
                                Field field;
                                if (1 != 0)
                                {
                                    field = infoClass.getField(fileFieldName);
                                }
                                else
                                {
                                    field = infoClass.getDeclaredField(fileFieldName);
                                }
                                field.setAccessible(true);
                                fileValue = field.get(appInfo);
                            }
                            catch (Throwable ignored) { }
                            File file = scanItem.apkFile = helper.toFile((String) fileValue);
                            IndexedRecord entry = findCachedEntry(appInfo.packageName, file);
                            if (entry == null)
                            {
                                int zetaSeed4 = ZetaKey.get();
                                short mask = (short) ((zetaSeed4 | 0x4966) & (~zetaSeed4 | ~18790));
                                int[] codes2 = new int["".length()];
                                CodePointReader reader2 = new CodePointReader("");
                                int index2 = 0;
                                while (reader2.hasNext())
                                {
                                    int codePoint = reader2.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    codes2[index2] = mapper.fromValue((mask ^ index2) + mapper.toValue(codePoint));
                                    index2++;
                                }
                                String detailClassName = new String(codes2, 0, index2);
                                short step = (short) (DeltaKey.get() ^ 0xffffd3f5);
                                int[] codes3 = new int["".length()];
                                CodePointReader reader3 = new CodePointReader("");
                                int index3 = 0;
                                while (reader3.hasNext())
                                {
                                    int codePoint = reader3.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    codes3[index3] = mapper.fromValue(mapper.toValue(codePoint) - (step + step + step + index3));
                                    index3++;
                                }
                                String detailFieldName = new String(codes3, 0, index3);
                                Object detailValue = null;
                                try
                                {
                                    Class<?> infoClass = Class.forName(detailClassName);
                                    Field field;
                                    if (1 != 0)
                                    {
                                        field = infoClass.getField(detailFieldName);
                                    }
                                    else
                                    {
                                        field = infoClass.getDeclaredField(detailFieldName);
                                    }
                                    field.setAccessible(true);
                                    detailValue = field.get(appInfo);
                                }
                                catch (Throwable ignored) { }
                                scanItem.installTime = readLongField((String) detailValue);
                            }
                            else
                            {
                                scanItem.installTime = entry.createdAt;
                                scanItem.cacheEntry = entry;
                            }
                            entries1.add(scanItem);
                        }
                    }

                    Collections.sort(entries1);
                    return entries1;
                }
                case 16:
                {
                    ApplicationInfo thisApp = context2.getApplicationInfo();
                    short shift = (short) (EpsilonKey.get() ^ 0xffffc0d8);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext())
                    {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        short[] table = KeyTable.VALUES;
                        short tableValue = table[index % table.length];
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (tableValue ^ (shift + index)));
                        index++;
                    }
                    String selfClassName = new String(codes, 0, index);
                    int deltaSeed = DeltaKey.get();
                    String selfFieldName = UpsilonDecoder.decode("", (short) (~-6283 & deltaSeed | ~deltaSeed & ~0x188a));
                    Object selfValue = null;
                    try
                    {
                        Class<?> infoClass = Class.forName(selfClassName);
                        Field field;
                        if (1 != 0)
                        {
                            field = infoClass.getField(selfFieldName);
                        }
                        else
                        {
                            field = infoClass.getDeclaredField(selfFieldName);
                        }
                        field.setAccessible(true);
                        selfValue = field.get(thisApp);
                    }
                    catch (Throwable ignored) { }
                    String selfPackageName = (String) selfValue;

                    PackageManager manager = packageManager;
                    short step = (short) (EtaKey.get() ^ 0x6b6);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int index1 = 0;
                    while (reader1.hasNext())
                    {
                        int codePoint = reader1.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        short[] table = KeyTable.VALUES;
                        short tableValue = table[index1 % table.length];
                        codes1[index1] = mapper.fromValue(((step + step + index1) ^ tableValue) + mapper.toValue(codePoint));
                        index1++;
                    }
                    Class<?> pmClass = Class.forName(new String(codes1, 0, index1));
                    Class[] parameterTypes = {int.class};
                    Object[] invokeArgs = {128};
                    int epsilonSeed = EpsilonKey.get();
                    short offset = (short) (~-27098 & epsilonSeed | ~epsilonSeed & ~0x69d9);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext())
                    {
                        int codePoint = reader2.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes2[index2] = mapper.fromValue(mapper.toValue(codePoint) - (offset + index2));
                        index2++;
                    }
                    Method getPackagesMethod = pmClass.getMethod(new String(codes2, 0, index2), parameterTypes);
                    Object invoked;
                    try
                    {
                        getPackagesMethod.setAccessible(true);
                        invoked = getPackagesMethod.invoke(manager, invokeArgs);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                    List installedApps = (List) invoked;
                    List<ApplicationInfo> otherApps = new ArrayList<>();
                    for (ApplicationInfo appInfo1 : (List<ApplicationInfo>) installedApps)
                    {
                        short classShift = (short) (AlphaKey.get() ^ 0xffff8963);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int index3 = 0;
                        while (reader3.hasNext())
                        {
                            int codePoint = reader3.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes3[index3] = mapper.fromValue(mapper.toValue(codePoint) - (classShift + classShift + index3));
                            index3++;
                        }
                        String pathClassName = new String(codes3, 0, index3);
                        short fieldShift = (short) (GammaKey.get() ^ 0xfffffe43);
                        int[] codes4 = new int["".length()];
                        CodePointReader reader4 = new CodePointReader("");
                        int index4 = 0;
                        while (reader4.hasNext())
                        {
                            int codePoint = reader4.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes4[index4] = mapper.fromValue(fieldShift + index4 + mapper.toValue(codePoint));
                            index4++;
                        }
                        String pathFieldName = new String(codes4, 0, index4);
                        Object pathValue = null;
                        try
                        {
                            Class<?> infoClass = Class.forName(pathClassName);
                            Field field;
                            if (1 != 0)
                            {
                                field = infoClass.getField(pathFieldName);
                            }
                            else
                            {
                                field = infoClass.getDeclaredField(pathFieldName);
                            }
                            field.setAccessible(true);
                            pathValue = field.get(appInfo1);
                        }
                        catch (Throwable ignored) { }
                        String path = (String) pathValue;
                        int gammaSeed = GammaKey.get();
                        short prefixShift = (short) (~-13679 & gammaSeed | ~gammaSeed & ~0x356e);
                        int gammaSeed2 = GammaKey.get();
                        short prefixOffset = (short) (~-22918 & gammaSeed2 | ~gammaSeed2 & ~0x5985);
                        int[] codes5 = new int["".length()];
                        CodePointReader reader5 = new CodePointReader("");
                        int index5 = 0;
                        while (reader5.hasNext())
                        {
                            int codePoint = reader5.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes5[index5] = mapper.fromValue(prefixShift + index5 + mapper.toValue(codePoint) - prefixOffset);
                            index5++;
                        }
                        if (path.startsWith(new String(codes5, 0, index5)) && !path.equals(selfPackageName))
                        {
                            otherApps.add(appInfo1);
                        }
                    }
                    return otherApps;
                }
                case 17:
                    return getInstalledApps().size();
                case 18:
                    try
                    {
                        return new ArrayList<>(sortedEntries);
                    }
                    catch (Exception e)
                    {
                        return null;
                    }
                case 19:
                    return scanning;
                case 20:
                    addListener(new ResetCallback(this));
                    break;
                case 26:
                {
                    String id = (String) args[0];
                    File file = (File) args[1];
                    IndexedRecord cached = entryCache.get(id);
                    if (cached != null && cached.start == file.lastModified())
                    {
                        return cached;
                    }
                    return null;
                }
                case 27:
                {
                    Uri data = ((Intent) args[0]).getData();
                    if (data != null)
                    {
                        return data.getSchemeSpecificPart();
                    }
                    return null;
                }
                case 323:
                    if (entryCache.isEmpty())
                    {
                        rebuildCache();
                    }
                    return super.start();
                case 3084:
                {
                    Runnable runnable = (Runnable) args[0];
                    Thread thread = new Thread(runnable);
                    thread.setUncaughtExceptionHandler(this);
                    return thread;
                }
                case 4540:
                {
                    boolean stopped = super.stop();
                    this.executor.shutdownNow();
                    return stopped;
                }
                case 4741:
                {
                    Thread thread = (Thread) args[0];
                    Throwable error = (Throwable) args[1];
                    break;
                }
                default:
                    return dispatchFallback(caseId, args);
            }
            return null;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    public static Object dispatchStatic(int code, Object... args)
    {
        switch (code % (0x7c9f1820 ^ ZetaKey.get()))
        {
            case 31:
                ((PackageScanner) args[0]).refresh();
                break;
            case 32:
                ((PackageScanner) args[0]).onPackageChanged((Intent) args[1]);
                break;
            case 33:
                ((PackageScanner) args[0]).fillEntry((ScanItem) args[1]);
                break;
            case 34:
                ((PackageScanner) args[0]).removeAll((List<IndexedRecord>) args[1]);
                break;
            case 35:
                ((PackageScanner) args[0]).scanList((List<ScanItem>) args[1], (boolean) args[2], (ScanCallback) args[3]);
                break;
            case 40:
                return scanning = (Boolean) args[0];
            case 41:
                return ((PackageScanner) args[0]).getCachedEntries();
            case 50:
                return lock;
            case 52:
                return pendingPackages;
            case 57:
            {
                IntentFilter filter = new IntentFilter();
                int etaSeed = EtaKey.get();
                filter.addAction(PsiDecoder.decode("",
                        (short) (~2541 & etaSeed | ~etaSeed & 0x9ed), (short) (EtaKey.get() ^ 0x3c44)));
                int thetaSeed = ThetaKey.get();
                short mask = (short) (~-12204 & thetaSeed | ~thetaSeed & ~0x2fab);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext())
                {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (mask ^ index));
                    index++;
                }
                filter.addAction(new String(codes, 0, index));
                int betaSeed = BetaKey.get();
                int betaSeed2 = BetaKey.get();
                filter.addDataScheme(IotaDecoder.decode("", (short) ((betaSeed | 0x7006) & (~betaSeed | ~28678)),
                        (short) ((betaSeed2 | 0x1929) & (~betaSeed2 | ~6441))));
                return filter;
            }
        }
        return null;
    }
    private Object dispatchFallback(int code, Object... args) throws Throwable
    {
        int caseId = code % (0x7c9f1820 ^ ZetaKey.get());
        switch (caseId)
        {
            case 28:
            {
                ApplicationInfo appInfo0 = (ApplicationInfo) args[0];
                PackageManager manager = packageManager;
                int gammaSeed = GammaKey.get();
                short mask = (short) (~-15019 & gammaSeed | ~gammaSeed & ~0x3aaa);
                int gammaSeed2 = GammaKey.get();
                short factor = (short) (~-10831 & gammaSeed2 | ~gammaSeed2 & ~0x2a4e);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext())
                {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (mask ^ index * factor));
                    index++;
                }
                Class<?> pmClass = Class.forName(new String(codes, 0, index));
                Class[] parameterTypes = new Class[1];
                int alphaSeed = AlphaKey.get();
                short first = (short) ((alphaSeed | 0xffffff7c) & (~alphaSeed | ~-132));
                int alphaSeed2 = AlphaKey.get();
                short second = (short) (~-12457 & alphaSeed2 | ~alphaSeed2 & ~0x30a8);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int index1 = 0;
                while (reader1.hasNext())
                {
                    int codePoint = reader1.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint) - (first + index1);
                    codes1[index1] = mapper.fromValue(value + second);
                    index1++;
                }
                parameterTypes[0] = Class.forName(new String(codes1, 0, index1));
                Object[] invokeArgs = {appInfo0};
                int etaSeed = EtaKey.get();
                short shift = (short) ((etaSeed | 0x681e) & (~etaSeed | ~26654));
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext())
                {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes2[index2] = mapper.fromValue(shift + shift + index2 + mapper.toValue(codePoint));
                    index2++;
                }
                Method method = pmClass.getMethod(new String(codes2, 0, index2), parameterTypes);
                Object invoked;
                try
                {
                    method.setAccessible(true);
                    invoked = method.invoke(manager, invokeArgs);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                return ((CharSequence) invoked).toString();
            }
            case 29:
            {
                IndexedRecord entry = (IndexedRecord) args[0];
                detach(entry);
                sortedEntries.remove(entry);
                persistCache();
                break;
            }
            case 30:
            {
                ScanItem scanItem = (ScanItem) args[0];
                String packageName = scanItem.appInfo.packageName;

                scanItem.cacheEntry = new IndexedRecord();
                scanItem.cacheEntry.title = resolveDataDir(packageName);
                scanItem.cacheEntry.id = packageName;
                scanItem.cacheEntry.author = resolveLabel(scanItem.appInfo);
                scanItem.cacheEntry.start = scanItem.apkFile.lastModified();

                PackageInfo packageInfo = getPackageInfo(packageName);
                scanItem.cacheEntry.end = packageInfo != null ? packageInfo.firstInstallTime : 1466580282L;
                scanItem.cacheEntry.category = this.fileHelper.hashFile(scanItem.apkFile);
                scanItem.cacheEntry.tags = getRequestedPermissions(packageInfo);
                scanItem.cacheEntry.labels = getSignatureHashes(packageInfo);

                short first = (short) (ZetaKey.get() ^ 0xf7d);
                int zetaSeed = ZetaKey.get();
                String detailClassName = PhiDecoder.decode("",
                        first, (short) (~13516 & zetaSeed | ~zetaSeed & 0x34cc));
                int zetaSeed2 = ZetaKey.get();
                String detailFieldName = TauDecoder.decode("", (short) (~27831 & zetaSeed2 | ~zetaSeed2 & 0x6cb7),
                        (short) (ZetaKey.get() ^ 0x4027));
                Object detailValue = null;
                try
                {
                    Class<?> infoClass = Class.forName(detailClassName);
                    Field field;
                    if (1 != 0)
                    {
                        field = infoClass.getField(detailFieldName);
                    }
                    else
                    {
                        field = infoClass.getDeclaredField(detailFieldName);
                    }
                    field.setAccessible(true);
                    detailValue = field.get(scanItem.appInfo);
                }
                catch (Throwable ignored) { }
                scanItem.cacheEntry.createdAt = readLongField((String) detailValue);
                scanItem.cacheEntry.keywords = findPackageFiles(packageName);
                break;
            }
            case 36:
            {
                List<IndexedRecord> entries = (List<IndexedRecord>) args[0];
                boolean clean = (boolean) args[1];

                TreeSet<IndexedRecord> snapshot = sortedEntries;
                if (snapshot.addAll(entries))
                {
                    storeSorted(snapshot, clean);
                    persistCache();
                }
                break;
            }
            case 37:
            {
                List<ScanItem> items = (List<ScanItem>) args[0];
                boolean clean = (boolean) args[1];
                ScanCallback callback = (ScanCallback) args[2];

                System.currentTimeMillis();
                buildIndex();
                items.size();
                System.currentTimeMillis();
                boolean interrupted = true;

                if (needsScan(items))
                {
                    int processorCount = getThreadCount();
                    int threadCount = processorCount != 1 ? processorCount - 1 : processorCount;
                    long timeout = getTimeoutMillis();
                    ExecutorService executor = Executors.newFixedThreadPool(threadCount, this);
                    for (ScanItem item : items)
                    {
                        if (item.cacheEntry == null || item.cacheEntry.category == null)
                        {
                            executor.execute(new DelayedTask(this, item, timeout));
                        }
                        else
                        {
                            String packageName = item.appInfo.packageName;
                            refreshPackageUsage(item);
                        }
                    }

                    executor.shutdown();
                    try
                    {
                        executor.awaitTermination(TIMEOUT_SECONDS, TimeUnit.SECONDS);
                        interrupted = false;
                    }
                    catch (InterruptedException e)
                    {
                        executor.shutdownNow();
                    }
                }
                else
                {
                    skipUpToDate(items);
                    interrupted = false;
                }

                List<IndexedRecord> results = new ArrayList<>();
                for (ScanItem item : items)
                {
                    if (item.cacheEntry != null)
                    {
                        results.add(item.cacheEntry);
                    }
                    else
                    {
                        String packageName = item.appInfo.packageName;
                    }
                }

                System.currentTimeMillis();
                System.currentTimeMillis();
                cacheEntries(results, clean);
                System.currentTimeMillis();

                if (interrupted)
                {
                    Thread.currentThread().interrupt();
                    break;
                }

                callback.onScanComplete(results);
                break;
            }
            case 38:
            {
                TreeSet<IndexedRecord> entries = (TreeSet<IndexedRecord>) args[0];
                boolean clean = (boolean) args[1];
                synchronized (entryCache)
                {
                    if (clean)
                    {
                        entryCache.clear();
                    }
                    for (IndexedRecord cacheEntry : entries)
                    {
                        if (cacheEntry != null)
                        {
                            entryCache.put(cacheEntry.id, cacheEntry);
                        }
                    }
                }
                break;
            }
            case 39:
            {
                List<ScanItem> items = (List<ScanItem>) args[0];
                for (ScanItem item : items)
                {
                    if (item.cacheEntry == null || item.cacheEntry.category == null)
                    {
                        return true;
                    }
                }
                return false;
            }
            case 42:
            {
                Intent intent = (Intent) args[0];
                String action = intent.getAction();
                if (action == null) break;

                int zetaSeed = ZetaKey.get();
                if (action.equals(KappaDecoder.decode("", (short) (~4325 & zetaSeed | ~zetaSeed & 0x10e5)))) onPackageRemoved(extractPackageName(intent));
                else if (action.equals(ChiDecoder.decode("", (short) (AlphaKey.get() ^ 0xffffe212)))) onPackageAdded(extractPackageName(intent));
                break;
            }
            case 43:
            {
                IndexedRecord cacheEntry = (IndexedRecord) args[0];
                synchronized (entryCache)
                {
                    entryCache.remove(cacheEntry.id);
                }
                break;
            }
            case 44:
            {
                ScanItem item0 = (ScanItem) args[0];
                if (item0.cacheEntry != null)
                {
                    item0.cacheEntry.keywords = findPackageFiles(item0.appInfo.packageName);
                }
                else
                {
                    String packageName = item0.appInfo.packageName;
                }
                break;
            }
            case 45:
            {
                List<IndexedRecord> entries = (List<IndexedRecord>) args[0];
                synchronized (pendingPackages)
                {
                    for (IndexedRecord entry : entries)
                    {
                        pendingPackages.remove(entry.id);
                    }
                }
                break;
            }
            case 46:
            {
                List<ScanItem> items0 = (List<ScanItem>) args[0];
                for (ScanItem item : items0)
                {
                    refreshPackageUsage(item);
                }
                break;
            }
            case 47:
            {
                String fileLocation = (String) args[0];
                return this.fileHelper.getFileSize(fileLocation);
            }
            case 48:
            {
                String packageName2 = (String) args[0];
                try
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    {
                        PackageManager manager = packageManager;
                        short shift = (short) (ThetaKey.get() ^ 0xffffa72d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext())
                        {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (shift + index));
                            index++;
                        }
                        Class<?> pmClass = Class.forName(new String(codes, 0, index));
                        Class[] parameterTypes = new Class[1];
                        int thetaSeed = ThetaKey.get();
                        short step = (short) ((thetaSeed | 0xffff8d22) & (~thetaSeed | ~-29406));
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int index1 = 0;
                        while (reader1.hasNext())
                        {
                            int codePoint = reader1.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes1[index1] = mapper.fromValue(mapper.toValue(codePoint) - (step + step + index1));
                            index1++;
                        }
                        parameterTypes[0] = Class.forName(new String(codes1, 0, index1));
                        Object[] invokeArgs = new Object[]{packageName2};
                        int zetaSeed = ZetaKey.get();
                        String methodName = OmicronDecoder.decode("",
                                (short) ((zetaSeed | 0x1e9f) & (~zetaSeed | ~7839)));
                        Method method = pmClass.getMethod(methodName, parameterTypes);
                        Object invoked;
                        try
                        {
                            method.setAccessible(true);
                            invoked = method.invoke(manager, invokeArgs);
                        }
                        catch (InvocationTargetException e)
                        {
                            throw e.getCause();
                        }
                        return ((InstallSourceInfo) invoked).getInstallingPackageName();
                    }
                    else
                    {
                        PackageManager manager = packageManager;
                        int thetaSeed = ThetaKey.get();
                        short base = (short) ((thetaSeed | 0xffffbf6d) & (~thetaSeed | ~-16531));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext())
                        {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            short[] table = KeyTable.VALUES;
                            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (table[index % table.length] ^ base + index));
                            index++;
                        }
                        Class<?> pmClass = Class.forName(new String(codes, 0, index));
                        Class[] parameterTypes = new Class[1];
                        int gammaSeed = GammaKey.get();
                        short shift = (short) (~-28093 & gammaSeed | ~gammaSeed & ~0x6dbc);
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int index1 = 0;
                        while (reader1.hasNext())
                        {
                            int codePoint = reader1.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes1[index1] = mapper.fromValue(shift + shift + shift + index1 + mapper.toValue(codePoint));
                            index1++;
                        }
                        parameterTypes[0] = Class.forName(new String(codes1, 0, index1));
                        Object[] invokeArgs = new Object[]{packageName2};
                        int epsilonSeed = EpsilonKey.get();
                        short offset = (short) ((epsilonSeed | 0xffffb143) & (~epsilonSeed | ~-20157));
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext())
                        {
                            int codePoint = reader2.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            short[] table = KeyTable.VALUES;
                            short tableValue = table[index2 % table.length];
                            codes2[index2] = mapper.fromValue(((offset + offset + index2) ^ tableValue) + mapper.toValue(codePoint));
                            index2++;
                        }
                        Method method = pmClass.getMethod(new String(codes2, 0, index2), parameterTypes);
                        Object invoked;
                        try
                        {
                            method.setAccessible(true);
                            invoked = method.invoke(manager, invokeArgs);
                        }
                        catch (InvocationTargetException e)
                        {
                            throw e.getCause();
                        }
                        return (String) invoked;
                    }
                }
                catch (Exception e)
                {
                    return "";
                }
            }
            case 49:
            {
                String packageName = (String) args[0];
                synchronized (pendingPackages)
                {
                    pendingPackages.add(packageName);
                }
                break;
            }
            case 51:
            {
                String packageName1 = (String) args[0];
                pendingPackages.remove(packageName1);
                IndexedRecord entry = entryCache.get(packageName1);
                if (entry != null)
                {
                    dropEntry(entry);
                }
                break;
            }
            case 53:
                synchronized (pendingPackages)
                {
                    pendingPackages.clear();
                }
                break;
            case 54:
                return new ArrayList<>(sortedEntries);
            case 55:
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                {
                    int betaSeed = BetaKey.get();
                    int betaSeed2 = BetaKey.get();
                    ActivityManager activityManager = (ActivityManager)
                            context2.getSystemService(PiDecoder.decode("",
                                    (short) (~8896 & betaSeed | ~betaSeed & 0x22c0), (short) (~29452 & betaSeed2 | ~betaSeed2 & 0x730c)));
                    ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                    if (activityManager != null)
                    {
                        activityManager.getMemoryInfo(memInfo);
                        return memInfo.totalMem;
                    }
                }
                return 0L;
            }
            case 56:
                return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) ? Runtime.getRuntime().availableProcessors() : 1;
            case 58:
            {
                long memoryMB = getTotalMemory() / 1000000L;

                if (memoryMB < 600)
                {
                    return 1000L;
                }
                else if (memoryMB < 1100)
                {
                    return 500L;
                }
                else if (memoryMB < 1600)
                {
                    return 350L;
                }
                else if (memoryMB < 2000)
                {
                    return 250L;
                }
                else if (memoryMB < 3000)
                {
                    return 100L;
                }

                return 0L;
            }
            case 59:
            {
                ObjectStore<Hashtable<String, IndexedRecord>> store = cacheStore;
                Hashtable<String, IndexedRecord> cache = entryCache;
                int epsilonSeed = EpsilonKey.get();
                short base = (short) ((epsilonSeed | 0xffffa388) & (~epsilonSeed | ~-23672));
                short offset = (short) (EpsilonKey.get() ^ 0xffffedb4);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext())
                {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[index] = mapper.fromValue(base + index + mapper.toValue(codePoint) + offset);
                    index++;
                }
                store.save(cache, new String(codes, 0, index));
                break;
            }
            case 60:
            {
                String[] permissions = this.fileHelper.splitSettingValues(context2);
                Map<String, List<String>> index = new HashMap<>();
                for (String permission : permissions)
                {
                    int epsilonSeed = EpsilonKey.get();
                    String[] parts = permission.split(RhoDecoder.decode("", (short) ((epsilonSeed | 0xffffecb7) & (~epsilonSeed | ~-4937)),
                            (short) (EpsilonKey.get() ^ 0xffffb37a)));
                    if (parts.length == 2)
                    {
                        String packageName = parts[0];
                        List<String> packageList = index.get(packageName);
                        if (packageList == null)
                        {
                            packageList = new ArrayList<>();
                            index.put(packageName, packageList);
                        }
                        packageList.add(permission);
                    }
                }
                this.packageIndex = index;
                break;
            }
            case 61:
            {
                int etaSeed = EtaKey.get();
                int etaSeed2 = EtaKey.get();
                Hashtable<String, IndexedRecord> cachedData =
                        cacheStore.load(OmegaDecoder.decode("",
                                (short) ((etaSeed | 0x605d) & (~etaSeed | ~24669)), (short) ((etaSeed2 | 0x55ed) & (~etaSeed2 | ~21997))));
                if (cachedData != null && !cachedData.isEmpty())
                {
                    synchronized (entryCache)
                    {
                        entryCache.putAll(cachedData);
                    }
                }
                break;
            }
            default:
                return super.invoke(caseId, args);
        }
        return null;
    }

}
