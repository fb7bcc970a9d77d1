/*
 * Runs one refresh pass of a legal-notice screen for a LegalNoticeManager, and also offers two
 * static helpers: the minimum of a sequence of numbers and a timer stream. Every public entry
 * point forwards a selector into invokeStatic or handle, which reduce it by a modulus computed at
 * run time and switch on the remainder. run drives the refresh: it reads the current
 * configuration, then shows a dialog, shows a notice item, updates the language or closes the
 * activity. It reads and writes state on the shared manager (activity, noticeIndex,
 * pendingRefresh, active), and any exception on the way leads to closing the activity and calling
 * onFinished.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class DialogRefreshTask implements Runnable {
    /**
     * Manager whose configProvider, activity, locale, noticeIndex, pendingRefresh and active flag
     * the refresh reads and updates.
     */
    public final LegalNoticeManager manager;

    public DialogRefreshTask(LegalNoticeManager manager) {
        this.manager = manager;
    }

    // Routes a selector to one of the static operations of this class.
    public static Object invokeStatic(int selector, Object... args) {
        Object result;
        // The divisor is built from a constant XORed with a value from RandomSeeds, so the case
        // taken depends on that value as well as on the selector passed in.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    // Minimum case: elements must be non-null, each element must be a Number, and
                    // an empty sequence gives null rather than a value.
                    ElementIterable elements = (ElementIterable) args[0];
                    int seed = ExceptWhen.seed();
                    Asserts.notNull(elements,
                            StringFog.decode("", (short) ((seed | 0xffffdb11) & (~seed | ~-9455))));
                    Iterator iterator = elements.iterator();
                    if (!iterator.hasNext()) {
                        result = null;
                        break;
                    }
                    // The first element seeds the running minimum so no sentinel is needed; for 3,
                    // 1.5 and 2 the result is 1.5. Math.min returns NaN as soon as any element is
                    // NaN.
                    float floatValue = ((Number) iterator.next()).floatValue();
                    while (iterator.hasNext()) {
                        floatValue = Math.min(floatValue, ((Number) iterator.next()).floatValue());
                    }
                    result = floatValue;
                    break;
                }
            case 3:
                {
                    // Interval case: args[0] must be a boxed Long and args[1] a TimeUnit; the same
                    // delay is passed as both of the first two arguments, with the scheduler from
                    // DefaultScheduler.get().
                    long longValue = (Long) args[0];
                    result = SystemManager.interval(longValue, longValue, (TimeUnit) args[1], DefaultScheduler.get());
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Routes a selector to one of the instance operations of this class.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                {
                    // Every exception caught inside this labeled block, whether it leaves through
                    // break failed or through the end of a catch, continues at the closing code
                    // after the block.
                    failed: {
                        ConfigResolver config;
                        Throwable error;
                        try {
                            // An exception while reading the configuration skips straight to
                            // closing the activity.
                            config = manager.configProvider.current();
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        // With no configuration yet, dialog 1 is shown and the pass ends;
                        // pendingRefresh keeps its current value.
                        if (config == null) {
                            int firstSeed = ActiveChunk.seed();
                            short firstKey = (short) (~-2449 & firstSeed | ~firstSeed & ~0x990);
                            int[] firstCodes = new int["".length()];
                            StringCharReader firstReader = new StringCharReader("");
                            int firstIndex = 0;
                            while (firstReader.hasNext()) {
                                int codePoint = firstReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.decode(codePoint);
                                int sum = firstKey;
                                int carry = firstIndex;
                                // Adds firstIndex to the key without the + operator: XOR gives the
                                // bit sum and the shifted AND gives the carry, repeated until no
                                // carry is left. For 5 and 3: 6 with carry 2, then 4 with carry 4,
                                // then 0 with carry 8, then 8.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                firstCodes[firstIndex] = codec.encode(decoded - sum);
                                int increment = 1;
                                // Increments firstIndex by one using the same carry loop.
                                while (increment != 0) {
                                    int partial = firstIndex ^ increment;
                                    increment = (firstIndex & increment) << 1;
                                    firstIndex = partial;
                                }
                            }
                            new String(firstCodes, 0, firstIndex);
                            int secondSeed = ExceptWhen.seed();
                            short secondKey = (short) (~-28063 & secondSeed | ~secondSeed & ~0x6d9e);
                            int[] secondCodes = new int[""
                                    .length()];
                            StringCharReader secondReader = new StringCharReader("");
                            int secondIndex = 0;
                            while (secondReader.hasNext()) {
                                int codePoint = secondReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.decode(codePoint);
                                // Adding the key to itself this way leaves doubled equal to twice
                                // the key; the expression on the next line then uses (a & b) + (a
                                // | b), which equals a + b.
                                int doubled = secondKey;
                                int carry = secondKey;
                                while (carry != 0) {
                                    int partial = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = partial;
                                }
                                secondCodes[secondIndex] = codec.encode(decoded - ((doubled & secondIndex) + (doubled | secondIndex)));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = secondIndex ^ increment;
                                    increment = (secondIndex & increment) << 1;
                                    secondIndex = partial;
                                }
                            }
                            new String(secondCodes, 0, secondIndex);
                            try {
                                manager.activity.showDialog(1);
                                return null;
                            } catch (Throwable t) {
                                error = t;
                            }
                        } else {
                            int firstSeed = RandomSeeds.nextInt3();
                            short firstKey = (short) (~12256 & firstSeed | ~firstSeed & 0x2fe0);
                            int[] firstCodes = new int["".length()];
                            StringCharReader firstReader = new StringCharReader("");
                            int firstIndex = 0;
                            while (firstReader.hasNext()) {
                                int codePoint = firstReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                firstCodes[firstIndex] = codec.encode(firstKey + firstIndex + codec.decode(codePoint));
                                // (i & 1) + (i | 1) equals i + 1; for i = 2 it is 0 + 3 = 3.
                                firstIndex = (firstIndex & 1) + (firstIndex | 1);
                            }
                            new String(firstCodes, 0, firstIndex);
                            short baseKey = (short) (SeedGenerator.seed() ^ 0x1f0f);
                            int secondSeed = SeedGenerator.seed();
                            short offsetKey = (short) ((secondSeed | 0x4fc6) & (~secondSeed | ~20422));
                            int[] secondCodes = new int[""
                                    .length()];
                            StringCharReader secondReader = new StringCharReader("");
                            int secondIndex = 0;
                            while (secondReader.hasNext()) {
                                int codePoint = secondReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.decode(codePoint);
                                int shifted = baseKey + secondIndex;
                                secondCodes[secondIndex] = codec.encode((shifted & decoded) + (shifted | decoded) - offsetKey);
                                secondIndex++;
                            }
                            new String(secondCodes, 0, secondIndex);
                            try {
                                // The dialog shown while no configuration was available is removed
                                // before the notice content is chosen.
                                manager.activity.removeDialog(1);
                                Integer index;
                                index = manager.noticeIndex;
                                // prepareIndex and the validity check run while holding the
                                // monitor of the Integer that noticeIndex referred to at this
                                // point, and the chosen item is shown inside that lock.
                                synchronized (index) {
                                    LegalNoticeManager.prepareIndex(manager);
                                    if (manager.isIndexValid()) {
                                        // config.session.items is indexed by manager.noticeIndex,
                                        // so isIndexValid must hold for that list before this
                                        // call.
                                        manager.activity.showNoticeItem(config.session.items.get(manager.noticeIndex), manager.locale);
                                        manager.pendingRefresh = false;
                                        return null;
                                    }
                                }
                                // With no stored notice the language view is updated with false as
                                // the last argument; a stored notice that is newer and valid gets
                                // true instead.
                                if (!LegalNoticeManager.hasStoredNotice(manager)) {
                                    manager.activity.updateLanguage(config.config, manager.locale, false);
                                    manager.pendingRefresh = false;
                                    return null;
                                }
                                if (LegalNoticeManager.isNoticeNewer(manager, config.config) && LegalNoticeManager.isNoticeValid(manager, config.config)) {
                                    manager.activity.updateLanguage(config.config, manager.locale, true);
                                    // pendingRefresh is cleared only on these three display paths;
                                    // the paths that close the activity leave it unchanged.
                                    manager.pendingRefresh = false;
                                    return null;
                                }
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int thirdSeed = ExceptWhen.seed();
                            int fourthSeed = ExceptWhen.seed();
                            StringDecoderA.decode("", (short) ((thirdSeed | 0xffffc4c0) & (~thirdSeed | ~-15168)),
                                    (short) (~-29766 & fourthSeed | ~fourthSeed & ~0x7445));
                            int fifthSeed = ExceptWhen.seed();
                            short maskKey = (short) ((fifthSeed | 0xffffd326) & (~fifthSeed | ~-11482));
                            int[] thirdCodes = new int["".length()];
                            StringCharReader thirdReader = new StringCharReader("");
                            int thirdIndex = 0;
                            while (thirdReader.hasNext()) {
                                int codePoint = thirdReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                thirdCodes[thirdIndex] = codec.encode(codec.decode(codePoint) - (maskKey ^ thirdIndex));
                                thirdIndex++;
                            }
                            new String(thirdCodes, 0, thirdIndex);
                            // Reached when a notice is stored but is not both newer and valid: the
                            // activity is finished, marked inactive, and onFinished is called.
                            try {
                                manager.activity.finish();
                                manager.active = false;
                                LegalNoticeManager.onFinished(manager);
                                return null;
                            } catch (Throwable t) {
                                error = t;
                            }
                        }
                    }
                    // Any failure above ends up closing the activity.
                    short finalKey = (short) (SeedGenerator.seed() ^ 0x75c8);
                    int finalSeed = SeedGenerator.seed();
                    StringDecoderB.decode("", finalKey, (short) ((finalSeed | 0x3215) & (~finalSeed | ~12821)));
                    short stateKey = (short) (SeedState.getSeedIndex() ^ 0x3333);
                    int stateSeed = SeedState.getSeedIndex();
                    StringUnmasker.decode("",
                            stateKey, (short) (~16927 & stateSeed | ~stateSeed & 0x421f));
                    // The failure path only finishes an activity that exists and is not already
                    // finishing, but onFinished is called in every case.
                    if (manager.activity != null && !manager.activity.isFinishing()) {
                        manager.activity.finish();
                        manager.active = false;
                    }
                    LegalNoticeManager.onFinished(manager);
                    return null;
                }
            default:
                return null;
        }
    }

    public static final Float minOrNull(ElementIterable elements) {
        // Delegates to invokeStatic; null comes back when elements is empty.
        return (Float) invokeStatic(32972, elements);
    }

    public static TimerStream interval(long delay, TimeUnit unit) {
        // Delegates to invokeStatic, boxing delay as a Long, which is the type the interval case
        // casts to.
        return (TimerStream) invokeStatic(79131, delay, unit);
    }

    @Override
    public void run() {
        // Runs the refresh pass through handle with no extra arguments.
        handle(76619);
    }

    /**
     * Exposes the instance router to callers holding a selector; a remainder with no matching case
     * yields null.
     */
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
