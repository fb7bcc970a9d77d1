/*
 * Runs a fixed set of device checks in the background and folds their outcomes into one boolean.
 * The constructor submits twelve Callable tasks to the injected TaskExecutor once per loaded class
 * and stores their futures in a static field. Each task calls back into this object for file,
 * package-manager, command-output or native lookups. collectResult later ORs the results of
 * finished tasks, cancels unfinished ones and caches the answer statically, so every instance sees
 * the first computed value. Static helpers give the task classes in this package access to the
 * private checks.
 */
package com.dortevik.revelocksdklib.services;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dortevik.revelocksdklib.utils.FileChecker;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import app.core.CodecBase;
import app.core.IntSource;
import app.core.JsonMapAccessor;
import app.core.LookupHelper;
import app.core.MersenneTwisterRandom;
import app.core.ObservableWrapper6;
import app.core.RandomSource;
import app.core.ReduceSingleObserver;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.Sequence;
import app.core.StringCharReader;
import app.core.StringComparator;
import app.core.StringDecoder3;
import app.core.StringDecoderB;
import app.core.UuidTypeHandler;

@Component2
public class DeviceSecurityChecker {

    /**
     * Used only to obtain the PackageManager in invokePackageManager.
     */
    public final Context context;
    /**
     * Created here rather than injected; its native calls can throw UnsatisfiedLinkError, which
     * its callers catch.
     */
    public final ToolCheckNativeService nativeService;
    /**
     * Runs the submitted tasks; each returned Future must yield that task's Boolean.
     */
    public final TaskExecutor helper;
    public final FileChecker utils;

    /**
     * Static, so the tasks started by the first instance are the ones every later instance
     * collects; it stays null until initChecks runs.
     */
    public static List<Future<Boolean>> futures = null;
    /**
     * Static cache for collectResult: null means not yet computed, and once set it is never reset.
     */
    public static Boolean result = null;
    /**
     * Guards initChecks so that tasks are submitted only once per loaded class, even if several
     * instances are created.
     */
    public static Boolean initialized = false;

    @Inject2
    public DeviceSecurityChecker(Context context, TaskExecutor helper, FileChecker utils) {
        this.context = context;
        this.nativeService = new ToolCheckNativeService();
        this.helper = helper;
        this.utils = utils;

        // Runs last so that every field a task reads is already set when the executor starts it.
        initChecks();
    }

    /**
     * Returns true only when the native library reports itself loaded and checkForPath reports at
     * least one hit; otherwise it returns false.
     */
    public boolean checkNativePaths() {
        boolean isNativeLibrariesLoaded = isNativeCheckPassed();
        boolean pathFound = false;
        if (isNativeLibrariesLoaded) {
            String[] roots = PathConfig.getPaths();
            // One path per root: each entry is the root followed by a derived suffix, so three
            // roots give three paths.
            String[] paths = new String[roots.length];
            for (int i = 0; i < roots.length; i++) {
                short shift = (short) (SeedState.value() ^ 0x14e);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int j = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CodecBase codec = CodecBase.of(c);
                    short key = JsonMapAccessor.KEYS[j % JsonMapAccessor.KEYS.length];
                    chars[j] = codec.fromIndex(codec.toIndex(c) - ((shift + j) ^ key));
                    j++;
                }
                paths[i] = roots[i] + new String(chars, 0, j);
            }
            try {
                // Logging is switched on only when Logger2 allows info output; a missing native
                // method here or in checkForPath ends in false rather than an error.
                nativeService.setLogDebugMessages(Logger2.isInfoEnabled());
                if (nativeService.checkForPath(paths) > 0) {
                    pathFound = true;
                }
            } catch (UnsatisfiedLinkError ignore) { }
        }
        return pathFound;
    }

    /**
     * Scans every root without stopping early; the result is true if the name exists under at
     * least one of them.
     */
    private boolean hasMatchingPath(String pathName) {
        boolean found = false;
        for (String root : PathConfig.getPaths()) {
            if (utils.existsIn(root, pathName)) {
                new StringBuilder().append(root).append(pathName);
                found = true;
            }
        }
        return found;
    }

    /**
     * The create methods only wrap this object in a task; they do not run it, and initChecks
     * decides when each one is submitted.
     */
    public Callable<Boolean> createSdkCheckTask(String[] customSdkList) {
        return new SdkVersionCheck(this, customSdkList);
    }

    public Callable<Boolean> createBinaryPathTask() {
        return new BinaryPathCheck(this);
    }

    private Callable<Boolean> createUserPackageTask(String[] customPackages) {
        return new UserPackageCheck(this, customPackages);
    }

    public Callable<Boolean> createSystemPackageTask() {
        return new PackageStringCheck(this);
    }

    public Callable<Boolean> createProcessTask() {
        return new ProcessCheck(this);
    }

    private Callable<Boolean> createRootBinaryTask() {
        return new RootBinaryCheck(this);
    }

    private Callable<Boolean> createChecksFinishedCheckTask() {
        return new ChecksFinishedCheck(this);
    }

    private Callable<Boolean> createTestKeysTask() {
        return new TestKeysCheck(this);
    }

    public Callable<Boolean> createHookTask() {
        return new HookCheck(this);
    }

    public Callable<Boolean> createCompositeTask() {
        return new CompositeCheck(this);
    }

    public Callable<Boolean> createSystemPackageListTask(String[] customPackages) {
        return new SystemPackageCheck(this, customPackages);
    }

    private Callable<Boolean> createMonitoredEntryTask() {
        return new MonitoredEntryCheck(this);
    }

    /**
     * For each entry, looks up a class and a two-argument method by name at runtime and invokes
     * that method on the PackageManager with the entry and the flag 0. An entry counts as found
     * when the call returns without throwing, while NameNotFoundException marks it absent and
     * moves on to the next entry. The result is true if any entry was found, and an empty list
     * gives false.
     */
    private boolean invokePackageManager(List<String> entries) {
        PackageManager packageManager = this.context.getPackageManager();
        boolean detected = false;

        for (String packageName : entries) {
            // Offset and step come from separate value() reads, and the cast truncates each to 16
            // bits.
            short classOffset = (short) (Sequence.value() ^ 0xffff9cae);
            short classStep = (short) (Sequence.value() ^ 0xffff939b);
            int[] classChars = new int["".length()];
            StringCharReader classReader = new StringCharReader("");
            int i = 0;
            while (classReader.hasNext()) {
                int c = classReader.next();
                CodecBase codec = CodecBase.of(c);
                short key = JsonMapAccessor.KEYS[i % JsonMapAccessor.KEYS.length];
                // Each character's index is lowered by a term that grows with i times step, mixed
                // with a cyclic key.
                classChars[i] = codec.fromIndex(codec.toIndex(c) - ((i * classStep + classOffset) ^ key));
                i++;
            }
            String managerClassName = new String(classChars, 0, i);
            try {
                Class<?> managerClass = Class.forName(managerClassName);
                // The method looked up must take a class named by a derived string and a primitive
                // int, matching the arguments array.
                Class<?>[] parameterTypes = new Class<?>[2];
                String parameterClassName = StringComparator.decode("",
                        (short) (SeedStore.value() ^ 0xffff9794));
                parameterTypes[0] = Class.forName(parameterClassName);
                parameterTypes[1] = int.class;
                Object[] arguments = new Object[]{packageName, 0};

                short methodOffset = (short) (IntSource.value() ^ -10880);
                short methodStep = (short) (IntSource.value() ^ -26698);
                int[] methodChars = new int["".length()];
                StringCharReader methodReader = new StringCharReader("");
                int j = 0;
                while (methodReader.hasNext()) {
                    int c = methodReader.next();
                    CodecBase codec = CodecBase.of(c);
                    short key = JsonMapAccessor.KEYS[j % JsonMapAccessor.KEYS.length];
                    methodChars[j] = codec.fromIndex(
                            (key ^ (methodOffset + methodOffset + j * methodStep)) + codec.toIndex(c));
                    j++;
                }
                String methodName = new String(methodChars, 0, j);

                Method m = managerClass.getMethod(methodName, parameterTypes);
                try {
                    // setAccessible lets the call go through even when the method is not public.
                    m.setAccessible(true);
                    m.invoke(packageManager, arguments);

                    detected = true;
                } catch (InvocationTargetException e) {
                    // Unwrapping the reflective wrapper lets the NameNotFoundException catch below
                    // see the real cause; any other cause propagates.
                    throw e.getCause();
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            } catch (Throwable t) {
                // Rethrows the original throwable, checked or not, without wrapping it.
                throw throwUnchecked(t);
            }
        }

        if (Logger2.isInfoEnabled()) joinEntries(entries);

        return detected;
    }

    /**
     * Appends a separator after every entry, including the last one; an empty list gives an empty
     * string.
     */
    private String joinEntries(List<String> entries) {
        StringBuilder sb = new StringBuilder();
        for (String entry : entries) {
            sb.append(entry);
            sb.append(ObservableWrapper6.decode("", (short) (RandomSource.value() ^ -29383)));
        }
        return sb.toString();
    }

    // Runs the given command and splits its whole output; null when it cannot be read
    private String[] splitByDelimiter(String input) {
        Scanner scanner;
        try {
            // The command string goes straight to Runtime.exec, which splits it into tokens on
            // whitespace.
            InputStream inputStream = Runtime.getRuntime().exec(input).getInputStream();
            if (inputStream == null) {
                return null;
            }
            scanner = new Scanner(inputStream);
        } catch (IOException | NoSuchElementException e) {
            return null;
        }
        short offset = (short) (SeedGenerator.value() ^ 28958);
        short step = (short) (SeedGenerator.value() ^ 0x6b59);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CodecBase codec = CodecBase.of(c);
            chars[i] = codec.fromIndex(((i * step) ^ offset) + codec.toIndex(c));
            i++;
        }
        String output;
        try {
            // next returns the text up to the first delimiter match; when the output has no text
            // at all it throws, and the method returns null.
            output = scanner.useDelimiter(new String(chars, 0, i)).next();
        } catch (NoSuchElementException e) {
            return null;
        }
        short first = (short) (MersenneTwisterRandom.value() ^ 0xffffc4e7);
        int second = MersenneTwisterRandom.value();
        // The text is then split with a second derived string, which split reads as a regular
        // expression.
        return output.split(StringDecoder3.decode("", first, (short) (second ^ -3575)));
    }

    /**
     * True when the list holds exactly prefix + sdkVersion + separator + s + suffix and the device
     * API level is strictly above minSdkVersion. A null minimum becomes 0, so only the list match
     * counts; with 25, a device at level 25 fails and one at 26 passes.
     */
    private boolean isSdkEntryListed(String[] sdkList, String sdkVersion, String s, Integer minSdkVersion) {
        if (minSdkVersion == null) minSdkVersion = 0;
        short prefixFirst = (short) (IntSource.value() ^ 0xffffa12e);
        int prefixSecond = IntSource.value();
        String prefix = StringDecoderB.decode("", prefixFirst, (short) (prefixSecond ^ 0xffffee84));
        int separatorSeed = Sequence.value();
        final String fullVersion = prefix + sdkVersion
                + ReduceSingleObserver.decode("", (short) (separatorSeed ^ 0xffff95a3),
                        (short) (Sequence.value() ^ 0xffffce7f))
                + s
                + UuidTypeHandler.decode("", (short) (MersenneTwisterRandom.value() ^ 0xffffbebd),
                        (short) (MersenneTwisterRandom.value() ^ 0xffff86ca));
        // contains compares with String.equals, so case and spacing must match exactly.
        return Arrays.asList(sdkList).contains(fullVersion) && Build.VERSION.SDK_INT > minSdkVersion;
    }

    /**
     * Returns the command output split into entries, or null when the command fails or prints
     * nothing.
     */
    private String[] getPackageList() {
        int seed = RandomSource.value();
        return splitByDelimiter(LookupHelper.decode("", (short) (seed ^ -1655)));
    }

    /**
     * Runs another derived command the same way; it is called from initChecks on the constructing
     * thread, not inside a task.
     */
    private String[] getSdkList() {
        short shift = (short) (IntSource.value() ^ -20006);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CodecBase codec = CodecBase.of(c);
            // Here the shift is three times the base value plus the position, with no key table.
            chars[i] = codec.fromIndex(codec.toIndex(c) - (shift + shift + shift + i));
            i++;
        }
        return splitByDelimiter(new String(chars, 0, i));
    }

    /**
     * Arguments are evaluated in order, so the first five tasks are already submitted when
     * getSdkList runs its command on this thread. Every task gets null custom lists, so only
     * PathConfig entries are checked.
     */
    private void initChecks() {
        if (!initialized) {
            futures = Arrays.asList(
                    helper.submit(createUserPackageTask(null)),
                    helper.submit(createSystemPackageListTask(null)),
                    helper.submit(createSystemPackageTask()),
                    helper.submit(createRootBinaryTask()),
                    helper.submit(createBinaryPathTask()),
                    helper.submit(createSdkCheckTask(getSdkList())),
                    helper.submit(createMonitoredEntryTask()),
                    helper.submit(createTestKeysTask()),
                    helper.submit(createChecksFinishedCheckTask()),
                    helper.submit(createProcessTask()),
                    helper.submit(createCompositeTask()),
                    helper.submit(createHookTask())
            );

            // Set only after the list is stored, so an exception while submitting leaves it false
            // and a later instance tries again.
            initialized = true;
        }
    }

    /**
     * True if any path from PathConfig.getFiles exists according to FileChecker.exists2; every
     * path is checked.
     */
    private boolean hasSuspiciousFiles() {
        boolean found = false;
        for (String file : PathConfig.getFiles()) {
            if (utils.exists2(file)) {
                found = true;
            }
        }
        return found;
    }

    /**
     * True when the native logging call succeeds; false when the native method is not linked.
     */
    private boolean enableNativeLogging() {
        boolean enabled = false;
        try {
            nativeService.setLogDebugMessages(Logger2.isInfoEnabled());
            enabled = true;
        } catch (UnsatisfiedLinkError ignore) { }
        return enabled;
    }

    private boolean isNativeCheckPassed() {
        return nativeService.isNativeLoaded();
    }

    /**
     * Returns whether native logging could be enabled, through enableNativeLogging.
     */
    public static boolean isRunningInEmulator(DeviceSecurityChecker checker) {
        return checker.enableNativeLogging();
    }

    /**
     * Returns hasSuspiciousFiles, the existence scan over PathConfig.getFiles.
     */
    public static boolean hasTestKeysBuild(DeviceSecurityChecker checker) {
        return checker.hasSuspiciousFiles();
    }

    /**
     * Copies the PathConfig list into an ArrayList because Arrays.asList is fixed-size; null or
     * empty custom input adds nothing.
     */
    public boolean hasListedPackage(String[] customPackages) {
        List<String> combinedList = new ArrayList<>(Arrays.asList(PathConfig.getPackages()));
        if (customPackages != null && customPackages.length > 0) {
            combinedList.addAll(Arrays.asList(customPackages));
        }
        return invokePackageManager(combinedList);
    }

    public static boolean isNativeCheckPassed(DeviceSecurityChecker checker) {
        return checker.isNativeCheckPassed();
    }

    /**
     * Static bridges like this one let the task classes reach private methods, with the checker
     * passed in explicitly.
     */
    public static boolean hasMatchingEntry(DeviceSecurityChecker checker, String pathName) {
        return checker.hasMatchingPath(pathName);
    }

    public static boolean isSdkEntryMatched(DeviceSecurityChecker checker, String[] sdkList, String sdkVersion, String s, Integer minSdkVersion) {
        return checker.isSdkEntryListed(sdkList, sdkVersion, s, minSdkVersion);
    }

    public static String[] getMonitoredEntries(DeviceSecurityChecker checker) {
        return checker.getPackageList();
    }

    public static boolean runPackageManagerHooks(DeviceSecurityChecker checker, List<String> customList) {
        return checker.invokePackageManager(customList);
    }

    /**
     * Computes the answer once: finished tasks are ORed, unfinished tasks are cancelled with
     * interruption and count as false, and a task that threw is ignored. Because ||
     * short-circuits, later finished tasks are not read once a task is true. Example: futures
     * done-true, still-running and done-false give true; the running one is cancelled and the
     * third is never read.
     */
    public boolean collectResult() {
        if (result != null) return result;
        // Stored before the loop, so the cache is set to false even when futures is null.
        result = false;

        if (futures != null) {
            for (Future<Boolean> checker_future : futures) {
                if (checker_future.isDone()) {
                    try {
                        result = result || checker_future.get();
                    } catch (Exception ignored) {}
                } else {
                    checker_future.cancel(true);
                }
            }
        }

        return result;
    }

    /**
     * Counts all submitted tasks, finished or not: 12 after initChecks and 0 before it runs.
     */
    public int getPendingCount() {
        return futures != null ? futures.size() : 0;
    }

    /**
     * Erasure turns the cast into a no-op, so a checked throwable leaves unwrapped. The
     * RuntimeException return type only lets callers write throw in front of the call; the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
