/*
 * Decides trial, subscription and premium states for an Android app by routing every public call
 * through one static dispatcher. Each wrapper passes an integer code plus its arguments to
 * dispatch, which reduces the code by a divisor fetched at run time and runs the matching switch
 * case; several cases call the wrappers again, so one call can pass through dispatch more than
 * once. The cases read and write values through PrefsStore and read limits and switches from
 * ActivityBinder. They share two static fields: sessionLog gathers appended text and cache gathers
 * key-value entries, and one case resets both before handing the map to
 * EnumConverter.storeMapping.
 */
package app.core;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * All members are static. Every boolean wrapper casts dispatch's Object result to Boolean and
 * unboxes it, so a null result makes that wrapper throw NullPointerException.
 */
public class TrialManager {
    /**
     * Stays null until the case that resets it assigns an empty string; the other cases extend it
     * with string concatenation, so it keeps growing across calls until that reset.
     */
    public static String sessionLog;
    /**
     * Shared result map: the day-count and counter cases put entries here, and the reset case
     * replaces it with a new map before storing it through EnumConverter.
     */
    public static HashMap<String, Object> cache = new HashMap<>();

    /**
     * Casts and unboxes the result, so it throws if the selected case yields null.
     */
    public static boolean verify(Context context) {
        return (Boolean) dispatch(580280, context);
    }

    public static boolean isSubscribed(Context context) {
        return (Boolean) dispatch(593469, context);
    }

    public static boolean isFirstRun(Context context) {
        return (Boolean) dispatch(593463, context);
    }

    /**
     * The Object returned by dispatch is ignored; only the side effects of the selected case
     * matter.
     */
    public static void saveString(Context context, String text) {
        dispatch(178044, context, text);
    }

    public static boolean isPremium(Context context) {
        return (Boolean) dispatch(125296, context);
    }

    /**
     * key travels as args[1]; the cases that read args[1] cast it to String, so other types fail
     * with ClassCastException.
     */
    public static boolean hasFlag(Context context, String key) {
        return (Boolean) dispatch(454990, context, key);
    }

    // Each public entry point passes its own code; the remainder picks the case to run.
    public static Object dispatch(int code, Object... args) {
        // Stays null for cases that only have side effects, so wrappers that ignore the result
        // still work with them.
        Boolean result = null;
        // The divisor is 0x7c9f1820 XORed with a fresh KeyProvider2.nextKey() value on each call,
        // so the case a code reaches depends on that value. A zero divisor throws
        // ArithmeticException. Java's remainder takes the sign of the dividend, so the positive
        // codes used here always give zero or more.
        switch (code % (0x7c9f1820 ^ KeyProvider2.nextKey())) {

            // Decides whether the whole days since a start date stored under args[1] have reached
            // a configured limit. It also records the day count and the limit in cache.
            case 4: {

                Context context = (Context) args[0];
                String key = (String) args[1];
                short suffixSeed = (short) (KeyProvider.nextInt2() ^ 0x1381);
                int suffixStep = KeyProvider.nextInt2();
                String suffix = StringComparator.decodeString("", suffixSeed, (short) (~29411 & suffixStep | ~suffixStep & 0x72e3));
                short patternSeed = (short) (RandomSeeds.nextKey() ^ 0xffff894c);
                short patternStep = (short) (RandomSeeds.nextKey() ^ 0xffffe13f);
                // Sized to the source length in chars. Only the first index entries are filled,
                // and the String constructor below copies just those.
                int[] patternChars = new int["".length()];
                CodePointIterator patternIterator = new CodePointIterator("");
                int patternIndex = 0;
                while (patternIterator.hasNext()) {
                    int codePoint = patternIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = patternIndex * patternStep;
                    // The expression ~a & b | ~b & a is a XOR b, so each value is shifted down by
                    // the seed XORed with index times step.
                    patternChars[patternIndex] = codec.toChar(value - (~patternSeed & offset | ~offset & patternSeed));
                    patternIndex++;
                }
                String pattern = new String(patternChars, 0, patternIndex);
                // This one formatter parses both the stored date and the rebuilt current date, so
                // both strings must follow its pattern.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                // A missing or unparseable stored value leaves startDate null, which the decision
                // block below handles.
                String storedDate = PrefsStore.getString(context, key);
                Date today = null;
                Date startDate;
                if (storedDate != null) {
                    try {
                        startDate = simpleDateFormat.parse(storedDate);
                    } catch (ParseException e1) {
                        startDate = null;
                    }
                } else {
                    startDate = null;
                }

                int nowSeedSource = Sequence.nextInt();
                short nowSeed = (short) ((nowSeedSource | 0xffffb126) & (~nowSeedSource | ~-20186));
                int nowStepSource = Sequence.nextInt();
                short nowStep = (short) (~-5754 & nowStepSource | ~nowStepSource & ~0x1679);
                int[] nowChars = new int["".length()];
                CodePointIterator nowIterator = new CodePointIterator("");
                int nowIndex = 0;
                while (nowIterator.hasNext()) {
                    int codePoint = nowIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    nowChars[nowIndex] = codec.toChar(codec.toValue(codePoint) - (nowSeed + nowIndex) + nowStep);
                    nowIndex++;
                }
                String nowPattern = new String(nowChars, 0, nowIndex);
                try {
                    // Formats now with nowPattern and reparses it with pattern, keeping only the
                    // fields pattern holds. If the parse fails, today stays null and the stack
                    // trace is printed.
                    today = simpleDateFormat.parse(new SimpleDateFormat(nowPattern).format(Calendar.getInstance().getTime()));
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                // Starts true. It stays true only when no date is stored, or when the day count
                // reaches a positive limit; every other path below sets it false.
                boolean expired = true;
                int firstDaysSource = ConstantsA.nextConstant();
                short firstDaysSeed = (short) ((firstDaysSource | 0xffffff40) & (~firstDaysSource | ~-192));
                int[] firstDaysChars = new int["".length()];
                CodePointIterator firstDaysIterator = new CodePointIterator("");
                int firstDaysIndex = 0;
                while (firstDaysIterator.hasNext()) {
                    int codePoint = firstDaysIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // doubled is twice the seed. The next line uses (a & b) + (a | b), which
                    // always equals a + b, so offset is doubled + index.
                    int doubled = firstDaysSeed + firstDaysSeed;
                    int offset = (doubled & firstDaysIndex) + (doubled | firstDaysIndex);
                    firstDaysChars[firstDaysIndex] = codec.toChar((offset & value) + (offset | value));
                    // Same sum identity with b = 1, so this adds one to the index.
                    firstDaysIndex = (firstDaysIndex & 1) + (firstDaysIndex | 1);
                }
                String firstDaysKey = new String(firstDaysChars, 0, firstDaysIndex);

                int secondDaysSource = ConstantsA.nextConstant();
                short secondDaysSeed = (short) ((secondDaysSource | 0xffffe776) & (~secondDaysSource | ~-6282));
                short secondDaysStep = (short) (ConstantsA.nextConstant() ^ 0xfffff37a);
                int[] secondDaysChars = new int["".length()];
                CodePointIterator secondDaysIterator = new CodePointIterator("");
                int secondDaysIndex = 0;
                while (secondDaysIterator.hasNext()) {
                    int codePoint = secondDaysIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = secondDaysIndex * secondDaysStep;
                    // (a | b) & (~a | ~b) is a XOR b, so mixed is offset XOR seed, and the next
                    // line adds it to the value.
                    int mixed = (offset | secondDaysSeed) & (~offset | ~secondDaysSeed);
                    secondDaysChars[secondDaysIndex] = codec.toChar((mixed & value) + (mixed | value));
                    // Adds one to the index by ripple carry: XOR gives the partial sum and the
                    // shifted AND gives the carry until none is left. For index 3: 3^1 = 2 with
                    // carry 2, then 2^2 = 0 with carry 4, then 0^4 = 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = secondDaysIndex ^ carry;
                        carry = (secondDaysIndex & carry) << 1;
                        secondDaysIndex = partial;
                    }
                }
                String secondDaysKey = new String(secondDaysChars, 0, secondDaysIndex);

                int firstKeySource = Sequence.nextInt();
                short firstKeySeed = (short) ((firstKeySource | 0xfffff7c2) & (~firstKeySource | ~-2110));
                short firstKeyStep = (short) (Sequence.nextInt() ^ 0xffffa932);
                int[] firstKeyChars = new int["".length()];
                CodePointIterator firstKeyIterator = new CodePointIterator("");
                int firstKeyIndex = 0;
                while (firstKeyIterator.hasNext()) {
                    int codePoint = firstKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // This carry loop adds firstKeyIndex to the seed, so each value drops by seed
                    // + index + step.
                    int sum = firstKeySeed;
                    int carry = firstKeyIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    firstKeyChars[firstKeyIndex] = codec.toChar(value - sum - firstKeyStep);
                    firstKeyIndex = (firstKeyIndex & 1) + (firstKeyIndex | 1);
                }
                String firstKey = new String(firstKeyChars, 0, firstKeyIndex);

                decided: {
                    if (storedDate == null) {
                        // With no stored date, the default text goes under the day-count entry for
                        // whichever key matched, and expired stays true.
                        cache.put(key.equals(firstKey) ? firstDaysKey : secondDaysKey,
                                Texts.decodeText("", (short) (OffsetSource.nextOffset() ^ 0xffff9cf5)));
                    } else {
                        failed: {
                            long diffInDays;
                            int limit;
                            HashMap<String, Object> map;
                            boolean isFirstKey;
                            try {
                                // A null today or startDate throws NullPointerException here. The
                                // catch below sends that to the path that sets expired false.
                                long diffInMillisec = today.getTime() - startDate.getTime();
                                // Conversion truncates toward zero: 36 hours gives 1 day, and a
                                // start date in the future gives zero or fewer days.
                                diffInDays = TimeUnit.DAYS.convert(diffInMillisec, TimeUnit.MILLISECONDS);
                                if (key.equals(firstKey)) {
                                    // The limit comes from a different ActivityBinder setting
                                    // depending on whether key equals firstKey.
                                    limit = ActivityBinder.getInstance(context).getDaysBetweenViews();
                                } else {
                                    limit = ActivityBinder.getInstance(context).getDaysBetweenRatings();
                                }
                                // The day count goes into cache as text with suffix appended,
                                // under the entry chosen by the same key comparison.
                                cache.put(key.equals(firstKey) ? firstDaysKey : secondDaysKey, diffInDays + suffix);
                                map = cache;
                                isFirstKey = key.equals(firstKey);
                            } catch (Exception ex) {
                                break failed;
                            }
                            String limitKey;
                            if (isFirstKey) {
                                limitKey = StringDecoder2.decryptString("",
                                        (short) (KeyProvider.nextInt2() ^ 0x5f1b));
                            } else {
                                int limitKeySource = IntSource.nextValue();
                                limitKey = DataProviderPrefs.decodeString("",
                                        (short) ((limitKeySource | 0x6c6) & (~limitKeySource | ~1734)));
                            }
                            try {
                                // The limit is recorded as text as well. A failure here also leads
                                // to expired being set false.
                                map.put(limitKey, limit + suffix);
                            } catch (Exception ex) {
                                break failed;
                            }
                            // A limit of zero or less means never expired, whatever the day count.
                            if (limit <= 0) {
                                expired = false;
                                break decided;
                            }
                            // For example, with limit 7, a count of 7 keeps expired true, while a
                            // count of 6 falls through to the assignment below and yields false.
                            if (diffInDays >= limit) {
                                break decided;
                            }
                        }
                        expired = false;
                    }
                }
                result = expired;
                break;

            }
            case 5: {

                Context context = (Context) args[0];
                // Returns the ActivityBinder switch directly, with no stored state involved.
                result = ActivityBinder.getInstance(context).isSweetMomentsEnabled();
                break;

            }
            case 7: {

                // Stores the current date under the given key.
                Context context = (Context) args[0];
                String key = (String) args[1];
                // The date written here can be parsed later only if this pattern matches the one
                // the day-count case builds for parsing.
                String s = PatternDecoder.decodeString("", (short) (KeyProvider.nextInt2() ^ 0x1efb));
                PrefsStore.putValue(context, key, new SimpleDateFormat(s).format(Calendar.getInstance().getTime()));
                break;

            }
            case 6 : {

                Context context = (Context) args[0];
                // clearStore goes through dispatch with its own code, so the case it reaches runs
                // before the string below is saved.
                clearStore(context, (String) args[1]);
                int seedSource = KeyProvider2.nextKey();
                short seed = (short) ((seedSource | 0x2807) & (~seedSource | ~10247));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // This loop adds the seed to itself, so doubled is 2 × seed. The next line
                    // gives 3 × seed, and the loop after adds the index. For seed 2 and index 1
                    // that adds 7 to the value.
                    int doubled = seed;
                    int carry = seed;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int shift = (doubled & seed) + (doubled | seed);
                    int step = index;
                    while (step != 0) {
                        int partial = shift ^ step;
                        step = (shift & step) << 1;
                        shift = partial;
                    }
                    chars[index] = codec.toChar((shift & value) + (shift | value));
                    index = (index & 1) + (index | 1);
                }
                PrefsStore.saveString(context, new String(chars, 0, index));
                break;

            }
            case 10 : {

                // Returns true when subscribed. When not subscribed, a stored value under the
                // built key defers to hasFlag, and no stored value gives false.
                Context context = (Context) args[0];
                int keySource = OffsetSource.nextOffset();
                short keySeed = (short) ((keySource | 0xffff9ef3) & (~keySource | ~-24845));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum becomes twice the seed, then the next loop adds the index, so each value
                    // rises by 2 × seed + index.
                    int sum = keySeed;
                    int carry = keySeed;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int step = index;
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.toChar(sum + value);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                boolean hasStoredValue = PrefsStore.getString(context, new String(chars, 0, index)) != null;
                boolean premium = true;
                if (hasStoredValue) {
                    // isSubscribed and hasFlag both re-enter dispatch, so their cases run inside
                    // this one and can append to sessionLog or cache.
                    if (!isSubscribed(context)) {
                        short flagSeed = (short) (KeyProvider2.nextKey() ^ 0x475e);
                        int flagStepSource = KeyProvider2.nextKey();
                        boolean flagNeeded = hasFlag(context,
                                AppLogger.getTag("", flagSeed, (short) (~12032 & flagStepSource | ~flagStepSource & 0x2f00)));
                        String log = sessionLog;
                        int logSeedSource = SeedSource.getSeedIndex();
                        int logStepSource = SeedSource.getSeedIndex();
                        // Log text is appended whether or not the flag is set, but only when a
                        // value is stored and the user is not subscribed.
                        sessionLog = log + LookupHelper.convertChars("",
                                (short) ((logSeedSource | 0xffffcf78) & (~logSeedSource | ~-12424)),
                                (short) (~-12293 & logStepSource | ~logStepSource & ~0x3004));
                        if (!flagNeeded) {
                            premium = false;
                        }
                    }
                } else if (!isSubscribed(context)) {
                    premium = false;
                }
                result = premium;
                break;

            }
            // Starts a fresh evaluation. It clears sessionLog and cache, writes a default result
            // when the feature switch is off or there is no connection, and otherwise checks
            // premium status. In every branch it stores the cache through EnumConverter under
            // fileKey.
            case 8: {

                Context context = (Context) args[0];
                // The reset must come first: the cases called further down append to these fields,
                // and storeMapping receives whatever they hold by then.
                sessionLog = "";
                cache = new HashMap<>();
                boolean enabled = ActivityBinder.getInstance(context).isSweetMomentsEnabled();
                sessionLog = sessionLog + LogTextDecoder.decodeString("", (short) (SeedSource.getSeedIndex() ^ 0xffffbb39));
                int fileKeySource = Sequence.nextInt();
                String fileKey = FileKeyDecoder.decodeString("", (short) ((fileKeySource | 0xffff9e43) & (~fileKeySource | ~-25021)));

                int logKeySource = KeyProvider.nextInt2();
                short logKeySeed = (short) (~30489 & logKeySource | ~logKeySource & 0x7719);
                int[] logKeyChars = new int["".length()];
                CodePointIterator logKeyIterator = new CodePointIterator("");
                int logKeyIndex = 0;
                while (logKeyIterator.hasNext()) {
                    int codePoint = logKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = logKeySeed;
                    int carry = logKeyIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    logKeyChars[logKeyIndex] = codec.toChar(sum + value);
                    logKeyIndex++;
                }
                String logKey = new String(logKeyChars, 0, logKeyIndex);

                int resultSeedSource = OffsetSource.nextOffset();
                short resultSeed = (short) ((resultSeedSource | 0xffffed32) & (~resultSeedSource | ~-4814));
                int resultStepSource = OffsetSource.nextOffset();
                short resultStep = (short) ((resultStepSource | 0xffffff87) & (~resultStepSource | ~-121));
                int[] resultChars = new int["".length()];
                CodePointIterator resultIterator = new CodePointIterator("");
                int resultIndex = 0;
                while (resultIterator.hasNext()) {
                    int codePoint = resultIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The same sum identity gives seed + index, then the carry loop adds the
                    // character value, and the step is subtracted.
                    int sum = (resultSeed & resultIndex) + (resultSeed | resultIndex);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    resultChars[resultIndex] = codec.toChar(sum - resultStep);
                    resultIndex++;
                }
                String resultValue = new String(resultChars, 0, resultIndex);

                int resultKeySeedSource = ConstantsA.nextConstant();
                short resultKeySeed = (short) (~-18175 & resultKeySeedSource | ~resultKeySeedSource & ~0x46fe);
                int resultKeyStepSource = ConstantsA.nextConstant();
                short resultKeyStep = (short) ((resultKeyStepSource | 0xffffcb6d) & (~resultKeyStepSource | ~-13459));
                int[] resultKeyChars = new int["".length()];
                CodePointIterator resultKeyIterator = new CodePointIterator("");
                int resultKeyIndex = 0;
                while (resultKeyIterator.hasNext()) {
                    int codePoint = resultKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.VALUES;
                    // Cycles through KeyTable.VALUES by index modulo its length. An empty table
                    // would make the modulo throw ArithmeticException.
                    short tableKey = table[resultKeyIndex % table.length];
                    int offset = resultKeyIndex * resultKeyStep + resultKeySeed;
                    // Subtracts the table entry XORed with index times step plus seed.
                    resultKeyChars[resultKeyIndex] = codec.toChar(value - ((tableKey | offset) & (~tableKey | ~offset)));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = resultKeyIndex ^ carry;
                        carry = (resultKeyIndex & carry) << 1;
                        resultKeyIndex = partial;
                    }
                }
                String resultKey = new String(resultKeyChars, 0, resultKeyIndex);

                boolean premium = false;
                // With the switch off, or with no connection below, the result entry keeps the
                // default resultValue and premium stays false.
                if (!enabled) {
                    cache.put(resultKey, resultValue);
                    cache.put(logKey, sessionLog);
                    EnumConverter.storeMapping(fileKey, cache);
                } else if (!hasConnection(context)) {
                    cache.put(resultKey, resultValue);
                    cache.put(logKey, sessionLog);
                    EnumConverter.storeMapping(fileKey, cache);
                } else {
                    String flag = TextDecoder.decodeText("", (short) (KeyProvider2.nextKey() ^ 0x28fa));
                    // The flag is set back to false right after, so the clearStore call and the
                    // counter write of 1 happen once per time the flag is found set.
                    if (PrefsStore.containsFlag(context, flag, false)) {
                        PrefsStore.setFlag(context, flag, false);
                        int dateKeySeedSource = Sequence.nextInt();
                        int dateKeyStepSource = Sequence.nextInt();
                        clearStore(context,
                                ObservableWrapper6.decodeString("", (short) ((dateKeySeedSource | 0xffff930f) & (~dateKeySeedSource | ~-27889)),
                                (short) ((dateKeyStepSource | 0xffffbfc5) & (~dateKeyStepSource | ~-16443))));
                        short counterSeed = (short) (ConstantsA.nextConstant() ^ 0xffff90f1);
                        short counterStep = (short) (ConstantsA.nextConstant() ^ 0xffff9ba1);
                        int[] counterChars = new int["".length()];
                        CodePointIterator counterIterator = new CodePointIterator("");
                        int counterIndex = 0;
                        while (counterIterator.hasNext()) {
                            int codePoint = counterIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = (counterSeed & counterIndex) + (counterSeed | counterIndex);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            counterChars[counterIndex] = codec.toChar(sum + counterStep);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = counterIndex ^ carry;
                                carry = (counterIndex & carry) << 1;
                                counterIndex = partial;
                            }
                        }
                        PrefsStore.putInt(context, new String(counterChars, 0, counterIndex), 1);
                    }
                    // isPremium re-enters dispatch after the reset, so entries that nested cases
                    // put into cache land in the fresh map stored below.
                    premium = isPremium(context);
                    cache.put(logKey, sessionLog);
                    // Taken after isPremium returns, so it refers to the map current at that
                    // point, which storeMapping also receives.
                    HashMap<String, Object> map = cache;
                    if (premium) {
                        short premiumSeed = (short) (KeyProvider.nextInt2() ^ 0x6dfc);
                        int premiumStepSource = KeyProvider.nextInt2();
                        short premiumStep = (short) ((premiumStepSource | 0x526e) & (~premiumStepSource | ~21102));
                        int[] premiumChars = new int["".length()];
                        CodePointIterator premiumIterator = new CodePointIterator("");
                        int premiumIndex = 0;
                        while (premiumIterator.hasNext()) {
                            int codePoint = premiumIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int offset = premiumIndex * premiumStep;
                            premiumChars[premiumIndex] = codec.toChar(value - (~premiumSeed & offset | ~offset & premiumSeed));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = premiumIndex ^ carry;
                                carry = (premiumIndex & carry) << 1;
                                premiumIndex = partial;
                            }
                        }
                        // Only a premium result replaces the default value; otherwise the entry
                        // written below keeps the value built earlier.
                        resultValue = new String(premiumChars, 0, premiumIndex);
                    }
                    map.put(resultKey, resultValue);
                    EnumConverter.storeMapping(fileKey, cache);
                }
                result = premium;
                break;

            }
            case 9: {

                Context context = (Context) args[0];
                // The returned value comes straight from the nested isFirstRun call; the only
                // other effect is the log text appended.
                boolean firstRun = isFirstRun(context);
                String log = sessionLog;
                int logSeedSource = RandomSeeds.nextKey();
                sessionLog = log + SubscriptionLogDecoder.decodeString("", (short) ((logSeedSource | 0xffffd671) & (~logSeedSource | ~-10639)),
                        (short) (RandomSeeds.nextKey() ^ 0xffffa941));
                result = firstRun;
                break;

            }
            case 11: {

                // Returns true when nothing is stored under the built key. Otherwise the result
                // comes from hasFlag, and text is appended to sessionLog.
                Context context = (Context) args[0];
                int keySource = IntSource.nextValue();
                boolean connected;
                if (PrefsStore.getString(context, Texts.decodeText("", (short) (~978 & keySource | ~keySource & 0x3d2))) != null) {
                    int flagSource = KeyProvider.nextInt2();
                    connected = hasFlag(context, StringDecoder2.decryptString("", (short) (~10164 & flagSource | ~flagSource & 0x27b4)));
                    StringBuilder builder = new StringBuilder().append(sessionLog);
                    short logSeed = (short) (OffsetSource.nextOffset() ^ 0xffff80b5);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] table = KeyTable.VALUES;
                        short tableKey = table[index % table.length];
                        // Each value drops by the table entry XORed with seed + index, with the
                        // table index wrapping by its length.
                        int offset = logSeed + index;
                        chars[index] = codec.toChar(value - ((tableKey | offset) & (~tableKey | ~offset)));
                        index++;
                    }
                    sessionLog = builder.append(new String(chars, 0, index)).toString();
                } else {
                    connected = true;
                }
                result = connected;
                break;

            }
            case 3: {

                // Compares a stored counter with a required count from ActivityBinder and records
                // both values in cache.
                Context context = (Context) args[0];
                boolean expired = false;
                int countKeySeed = Sequence.nextInt();
                int countKeyStep = Sequence.nextInt();
                // A missing counter reads as 0, so the result stays false until the counter has
                // been written.
                int count = PrefsStore.getInt(context,
                        LookupJ.decryptString("",
                        (short) (~-4119 & countKeySeed | ~countKeySeed & ~0x1016), (short) (~-17212 & countKeyStep | ~countKeyStep & ~0x433b)), 0);
                int days = ActivityBinder.getInstance(context).getNumeroFirmasNecesarias2();
                HashMap<String, Object> countMap = cache;
                Integer countValue = count;
                countMap.put(TextDecoder.decodeText("", (short) (IntSource.nextValue() ^ 0x1067)), countValue);
                HashMap<String, Object> daysMap = cache;
                Integer daysValue = days;
                int daysKeySource = OffsetSource.nextOffset();
                short daysKeySeed = (short) ((daysKeySource | 0xffffe230) & (~daysKeySource | ~-7632));
                short daysKeyStep = (short) (OffsetSource.nextOffset() ^ 0xffff93e5);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.VALUES;
                    short tableKey = table[index % table.length];
                    // doubled is 2 × seed. shift adds index times step, mixed XORs that with the
                    // table entry, and the value rises by mixed.
                    int doubled = daysKeySeed;
                    int carry = daysKeySeed;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int offset = index * daysKeyStep;
                    int shift = (doubled & offset) + (doubled | offset);
                    int mixed = ~shift & tableKey | ~tableKey & shift;
                    chars[index] = codec.toChar((mixed & value) + (mixed | value));
                    index++;
                }
                daysMap.put(new String(chars, 0, index), daysValue);
                // Both conditions must hold. With days 3 and count 3 the result is true; with days
                // 1 the result is false whatever the count.
                result = days > 1 && count >= days ? true : expired;
                break;

            }
            default:
                // An unmatched remainder returns null, which the Boolean wrappers cannot unbox.
                return null;
        }

        // Cases that set no result return null here; the void wrappers ignore it.
        return result;
    }

    public static void clearStore(Context context, String day) {
        // day goes in args[1], where the receiving case reads it as the second argument.
        dispatch(369271, context, day);
    }

    public static boolean hasConnection(Context context) {
        return (Boolean) dispatch(191237, context);
    }

    public static boolean isRegistered(Context context) {
        return (Boolean) dispatch(356081, context);
    }
}
