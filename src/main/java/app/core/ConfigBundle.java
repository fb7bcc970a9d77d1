/*
 * Builds a configuration bundle either with built-in defaults or by reading a JSON object, then
 * derives shared override and pending-key state from it. Public factories and getters route
 * through two selector-driven dispatchers: a static one that either constructs a default bundle or
 * parses JSON, and an instance one that returns a field or recomputes the merged state. Parsing
 * reads a key, a level, two filter configs, a feature block of task specs, rules, ids, weighted
 * entries, a list pair, named items and a status. Every parsed value is held in a local and copied
 * onto the bundle only at the end, so a failure partway leaves the constructor's defaults in
 * place. The constructor and the parser both call resolveOverrides last, which rewrites the static
 * pending lists and mergedOverrides that all instances share.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instance fields hold one parsed configuration, while the non-final static lists are shared by
 * every instance and rewritten on each construction and each resolveOverrides call.
 */
public class ConfigBundle {
   /**
    * Shared list passed as the first argument when merging the secondary pending keys; the primary
    * merge passes null in that position instead.
    */
   public static List<String> keys = new ArrayList<>();
   /**
    * Reset to DEFAULT_PENDING_KEYS by every constructor call, then replaced by the merge result in
    * resolveOverrides, so its contents reflect whichever bundle resolved last.
    */
   public static List<String> pendingKeys = new ArrayList<>();
   public static List<String> pendingSecondary = new ArrayList<>();
   /**
    * Base list of overrides; resolveOverrides copies it before combining, so this list itself is
    * not modified there.
    */
   public static List<TaskSpec> overrides = new ArrayList<>();
   /**
    * Output of resolveOverrides: the copied overrides, possibly cleared, followed by the feature's
    * items.
    */
   public static List<TaskSpec> mergedOverrides = new ArrayList<>();
   /**
    * Shared by reference: every default-constructed bundle points its primary field at this same
    * object.
    */
   public static final FilterConfig DEFAULT_PRIMARY = ImageLoadTask3.createState();
   public static final FilterConfig DEFAULT_SECONDARY = ImageLoadTask3.createState();
   public static final List<String> DEFAULT_PENDING_KEYS = new ArrayList<>();
   public static final List<String> DEFAULT_PENDING_SECONDARY = new ArrayList<>();
   /**
    * Arrays.asList gives a fixed-size list, so parsing copies it into an ArrayList before calling
    * clear; clearing this list directly would throw UnsupportedOperationException.
    */
   public static final List<SyncConfig> DEFAULT_RULES = Arrays.asList(new SyncConfig[]{SyncConfig.createDefault(), SyncConfig.forKind(Item.DEFAULT)});
   public static final List<Integer> DEFAULT_IDS = new ArrayList<>();
   public static final List<ResultSummary> EMPTY_ENTRIES = new ArrayList<>();
   public static final ListPair EMPTY_PAIR = ListPairFactory.create();
   public static final List<NamedValue> EMPTY_ITEMS = new ArrayList<>();
   public static final ResultHolder DEFAULT_STATUS = EntryMapper.createHolder();
   /**
    * These initializers run before the constructor body, which then replaces primary, secondary,
    * rules, ids, entries, pair and items with the shared defaults; only feature keeps its freshly
    * created value.
    */
   public FilterConfig primary = ImageLoadTask3.createState();
   public FilterConfig secondary = ImageLoadTask3.createState();
   /**
    * Not reassigned by the constructor, so each bundle starts with its own state object here, and
    * resolveOverrides reads it.
    */
   public Snapshot2 feature = ClickHandler16.newState();
   public List<SyncConfig> rules = new ArrayList<>();
   public List<Integer> ids = new ArrayList<>();
   public List<ResultSummary> entries = new ArrayList<>();
   public ListPair pair = ListPairFactory.create();
   public List<NamedValue> items = new ArrayList<>();
   /**
    * The key with the suffix appended; set only by the constructor, so a parsed bundle keeps the
    * constructor's value even after key is overwritten.
    */
   public String normalizedKey;
   public String key;
   /**
    * Defaults to 5 in the constructor and in parsing when the JSON has no value.
    */
   public int level;
   /**
    * No initializer; the constructor assigns DEFAULT_STATUS, so it is non-null before any parsing
    * replaces it.
    */
   public ResultHolder status;

   /**
    * Computes a base key and its suffixed form, assigns the shared defaults, and finishes by
    * resolving overrides so the static state matches this bundle.
    */
   public ConfigBundle() {
      int keySeed = SeedGenerator.getSeed();
      // The form (~c & s | ~s & c) is s XOR c; with c equal to 0x3de8 this is the seed XOR that
      // constant, narrowed to a short.
      short keyMask = (short) (~15848 & keySeed | ~keySeed & 0x3de8);
      int stepSeed = SeedGenerator.getSeed();
      short keyStep = (short) (~23941 & stepSeed | ~stepSeed & 0x5d85);
      int[] keyChars = new int["".length()];
      StringCharReader keyReader = new StringCharReader("");
      int keyLength = 0;
      // Each character is encoded, shifted by a value that depends on its position, and decoded
      // back into keyChars; keyLength counts the characters written.
      while (keyReader.hasNext()) {
         int ch = keyReader.nextChar();
         CodecBase codec = CodecBase.forCode(ch);
         int code = codec.encodeStep(ch);
         short[] table = JsonMapAccessor.decodeTable;
         short tableValue = table[keyLength % table.length];
         int doubledMask = keyMask + keyMask;
         int offset = keyLength * keyStep;
         // (a & b) + (a | b) always equals a + b, so shift is 2 * keyMask + keyLength * keyStep;
         // for a mask of 3, step 5 and position 2 that gives 6 + 10 = 16.
         int shift = (doubledMask & offset) + (doubledMask | offset);
         // The shift is XORed with the table entry for this position, and the table index wraps by
         // its length, then the result is added to the encoded character before decoding.
         keyChars[keyLength] = codec.decodeStep((~shift & tableValue | ~tableValue & shift) + code);
         // (x & 1) + (x | 1) equals x + 1; for x = 2 this is 0 + 3 = 3, for x = 3 it is 1 + 3 = 4.
         keyLength = (keyLength & 1) + (keyLength | 1);
      }
      // Only the first keyLength entries are used, which matches the number of characters read.
      String baseKey = new String(keyChars, 0, keyLength);
      StringBuilder builder = new StringBuilder().append(baseKey);
      short suffixMask = (short) (RandomSource.nextInt2() ^ 0xffffa7b0);
      int suffixSeed = RandomSource.nextInt2();
      // The suffix is produced from two masks taken from RandomSource.nextInt2, and the second
      // mask is reduced with the same XOR pattern as above.
      String suffix = ConnectionHandle.mergeKeys("", suffixMask, (short) (~-7660 & suffixSeed | ~suffixSeed & ~0x1deb));
      // The suffix is appended only when the key does not already end with it.
      normalizedKey = builder.append(baseKey.endsWith(suffix) ? "" : suffix).toString();
      // key keeps the plain base form; normalizedKey alone carries the suffix.
      key = baseKey;
      level = 5;
      // The assignments below point the instance at shared default objects, so mutating one
      // bundle's lists in place would affect every default bundle.
      primary = DEFAULT_PRIMARY;
      secondary = DEFAULT_SECONDARY;
      // These write the static fields, so creating any bundle resets the pending lists that other
      // instances also see.
      pendingKeys = DEFAULT_PENDING_KEYS;
      pendingSecondary = DEFAULT_PENDING_SECONDARY;
      rules = DEFAULT_RULES;
      ids = DEFAULT_IDS;
      entries = EMPTY_ENTRIES;
      pair = EMPTY_PAIR;
      items = EMPTY_ITEMS;
      status = DEFAULT_STATUS;
      // Runs after the defaults are in place, because the merge reads secondary, primary, feature
      // and the pending lists just assigned.
      resolveOverrides();
   }

   public static ConfigBundle create() {
      // The result is cast to ConfigBundle, so the selected branch must return a bundle or null;
      // the default branch returns null.
      return (ConfigBundle) dispatchStatic(593468);
   }

   public static ConfigBundle fromJson(JSONObject json) {
      // Passes the JSON object as the only extra argument, and the parsing branch reads it from
      // args[0].
      return (ConfigBundle) dispatchStatic(375865, json);
   }

   // Selects the operation by the remainder of the selector.
   public static Object dispatchStatic(int selector, Object... args) {
      // Assigned in every branch that breaks out of the switch, so the final return never reads an
      // unassigned value.
      ConfigBundle bundle;
      // The divisor is 0x7c9f1820 XOR a value from RandomSeeds.nextInt3, so the case reached
      // depends on that value; any remainder without a case returns null.
      switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 7: {
            // The cast is outside the try block, so a non-JSONObject argument throws
            // ClassCastException out of this method instead of being logged.
            JSONObject json = (JSONObject) args[0];
            int fallbackSeed = IntSource.nextInt();
            String fallback = UuidTypeHandler.decodeString("",
                  (short) (~-3715 & fallbackSeed | ~fallbackSeed & ~0xe82), (short) (IntSource.nextInt() ^ 0xffff8108));
            // The bundle is built with defaults first; the parsed values replace them only at the
            // end of the try block.
            bundle = new ConfigBundle();
            short probeMask = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc0b8);
            int probeSeed = MersenneTwisterRandom.randomInt();
            String probeName = ObservableWrapper6.decodeString("", probeMask, (short) (~-29480 & probeSeed | ~probeSeed & ~0x7327));
            // Any exception thrown before the field assignments below skips them all, leaving the
            // bundle with its constructor defaults.
            try {
               // The value read here is not used.
               json.optString(probeName, fallback);

               String keyName = StringDecoderB.decodeString("", (short) (IntSource.nextInt() ^ 0xffffad23));
               // Falls back to the same fallback string used for the unused read above when the
               // key is absent.
               String parsedKey = json.optString(keyName, fallback);

               int levelSeed = RandomSource.nextInt2();
               short levelMask = (short) ((levelSeed | 0xffffa377) & (~levelSeed | ~-23689));
               short levelStep = (short) (RandomSource.nextInt2() ^ 0xffffe8bb);
               int[] levelChars = new int["".length()];
               StringCharReader levelReader = new StringCharReader("");
               int levelLength = 0;
               while (levelReader.hasNext()) {
                  int ch = levelReader.nextChar();
                  CodecBase codec = CodecBase.forCode(ch);
                  int code = codec.encodeStep(ch);
                  int offset = levelLength * levelStep;
                  int shift = ~levelMask & offset | ~offset & levelMask;
                  levelChars[levelLength] = codec.decodeStep((shift & code) + (shift | code));
                  levelLength++;
               }
               String levelName = new String(levelChars, 0, levelLength);
               // optInt returns 5 when the key is missing or its value cannot be read as a number,
               // matching the constructor's default level.
               int parsedLevel = json.optInt(levelName, 5);

               String primaryName = LookupHelper.convertChars("", (short) (IntSource.nextInt() ^ 0xffff90b6),
                     (short) (IntSource.nextInt() ^ 0xffffed06));
               JSONObject primaryJson = json.optJSONObject(primaryName);
               FilterConfig parsedPrimary = ImageLoadTask3.createState();
               // Only a nested JSON object is parsed; a missing or non-object value keeps the
               // fresh state created above.
               if (primaryJson != null) {
                  parsedPrimary = DelayedScheduler.parseFilterConfig(primaryJson);
               }

               int secondarySeed = Sequence.nextInt();
               String secondaryName = StringDecoder3.decode("", (short) (~-6639 & secondarySeed | ~secondarySeed & ~0x19ee));
               JSONObject secondaryJson = json.optJSONObject(secondaryName);
               FilterConfig parsedSecondary = ImageLoadTask3.createState();
               if (secondaryJson != null) {
                  parsedSecondary = DelayedScheduler.parseFilterConfig(secondaryJson);
               }

               String featureName = CipherUtils.decryptString("", (short) (IntSource.nextInt() ^ 0xffffa952));
               JSONObject featureJson = json.optJSONObject(featureName);
               Snapshot2 parsedFeature = ClickHandler16.newState();
               // The feature block is parsed inside its own try, so its failures are logged
               // without aborting the rest of the bundle.
               if (featureJson != null) {
                  int featureErrorSeed = MersenneTwisterRandom.randomInt();
                  String featureError = BooleanSingleWrapper.decryptString("",
                        (short) ((featureErrorSeed | 0xffff8782) & (~featureErrorSeed | ~-30846)));
                  // Reset here so a failure anywhere in the block below still leaves an empty
                  // state rather than a partially built one.
                  parsedFeature = ClickHandler16.newState();
                  try {
                     int tasksSeed = SeedGenerator.getSeed();
                     String tasksName = Pair4.decodeString("", (short) (~8288 & tasksSeed | ~tasksSeed & 0x2060));
                     JSONArray tasksArray = featureJson.optJSONArray(tasksName);
                     String clearName = ToggleState.decodeString("", (short) (SeedStore.classSeed() ^ 0xffffa497));
                     // Defaults to false when missing; the flag is passed to Snapshot2 along with
                     // the parsed tasks.
                     boolean clearDefaults = featureJson.optBoolean(clearName, false);
                     List<TaskSpec> tasks = new ArrayList<>();
                     if (tasksArray != null) {
                        for (int index = 0; index < tasksArray.length(); index++) {
                           JSONObject taskJson = tasksArray.optJSONObject(index);
                           String defaultTaskName = KeyDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffa9d9));
                           // Every element starts from this default spec: start -1, limit 999 and
                           // both flags false.
                           TaskSpec task = new TaskSpec(defaultTaskName, -1, 999, false, false);
                           short nameMask = (short) (RandomSource.nextInt2() ^ 0xffff9ca3);
                           int[] nameChars = new int["".length()];
                           StringCharReader nameReader = new StringCharReader("");
                           int nameLength = 0;
                           while (nameReader.hasNext()) {
                              int ch = nameReader.nextChar();
                              CodecBase codec = CodecBase.forCode(ch);
                              int code = codec.encodeStep(ch);
                              // This carry loop adds nameMask to itself; for a mask of 3, the
                              // first pass gives sum 0 and carry 6, the second gives sum 6 and
                              // carry 0, so sum ends as 6.
                              int sum = nameMask;
                              int carry = nameMask;
                              while (carry != 0) {
                                 int next = sum ^ carry;
                                 carry = (sum & carry) << 1;
                                 sum = next;
                              }
                              int addend = nameLength;
                              // Adds nameLength with the same XOR-and-carry method, so sum becomes
                              // 2 * nameMask + nameLength.
                              while (addend != 0) {
                                 int next = sum ^ addend;
                                 addend = (sum & addend) << 1;
                                 sum = next;
                              }
                              // The encoded character minus that position-dependent sum is decoded
                              // into the name buffer.
                              nameChars[nameLength] = codec.decodeStep(code - sum);
                              int one = 1;
                              // Increments nameLength by one; for 1 the first pass gives 0 with
                              // carry 2, and the second gives 2 with carry 0.
                              while (one != 0) {
                                 int next = nameLength ^ one;
                                 one = (nameLength & one) << 1;
                                 nameLength = next;
                              }
                           }
                           String nameKey = new String(nameChars, 0, nameLength);
                           try {
                              // optJSONObject returns null for a missing or non-object element, so
                              // taskJson can be null here; the resulting NullPointerException is
                              // caught below and the default spec is kept.
                              String taskName = taskJson.optString(nameKey);

                              int startSeed = SeedStore.classSeed();
                              short startMask = (short) ((startSeed | 0xffffafcf) & (~startSeed | ~-20529));
                              int[] startChars = new int["".length()];
                              StringCharReader startReader = new StringCharReader("");
                              int startLength = 0;
                              while (startReader.hasNext()) {
                                 int ch = startReader.nextChar();
                                 CodecBase codec = CodecBase.forCode(ch);
                                 int code = codec.encodeStep(ch);
                                 int shift = startMask + startLength;
                                 // (shift & code) + (shift | code) is shift + code, with shift
                                 // equal to startMask plus the position.
                                 startChars[startLength] = codec.decodeStep((shift & code) + (shift | code));
                                 startLength = (startLength & 1) + (startLength | 1);
                              }
                              String startKey = new String(startChars, 0, startLength);
                              // A missing start reads as -1 and a missing limit as 999, the same
                              // values as the default spec.
                              int startValue = taskJson.optInt(startKey, -1);

                              int limitSeed = Sequence.nextInt();
                              String limitKey = NameDecoder.decode("",
                                    (short) ((limitSeed | 0xffffb904) & (~limitSeed | ~-18172)),
                                    (short) (Sequence.nextInt() ^ 0xffffc61f));
                              int limitValue = taskJson.optInt(limitKey, 999);

                              int flagSeed = IntSource.nextInt();
                              short flagMask = (short) ((flagSeed | 0xfffff29a) & (~flagSeed | ~-3430));
                              short flagStep = (short) (IntSource.nextInt() ^ 0xffff8dbd);
                              int[] flagChars = new int["".length()];
                              StringCharReader flagReader = new StringCharReader("");
                              int flagLength = 0;
                              while (flagReader.hasNext()) {
                                 int ch = flagReader.nextChar();
                                 CodecBase codec = CodecBase.forCode(ch);
                                 int code = codec.encodeStep(ch);
                                 short[] table = JsonMapAccessor.decodeTable;
                                 short tableValue = table[flagLength % table.length];
                                 int offset = flagLength * flagStep;
                                 flagChars[flagLength] = codec.decodeStep(code
                                       - (tableValue ^ (offset & flagMask) + (offset | flagMask)));
                                 flagLength++;
                              }
                              String flagKey = new String(flagChars, 0, flagLength);
                              boolean firstFlag = taskJson.optBoolean(flagKey, false);

                              int secondFlagSeed = RandomSeeds.nextInt3();
                              short secondFlagMask = (short) (~10495 & secondFlagSeed | ~secondFlagSeed & 0x28ff);
                              int[] secondFlagChars = new int["".length()];
                              StringCharReader secondFlagReader = new StringCharReader("");
                              int secondFlagLength = 0;
                              while (secondFlagReader.hasNext()) {
                                 int ch = secondFlagReader.nextChar();
                                 CodecBase codec = CodecBase.forCode(ch);
                                 secondFlagChars[secondFlagLength] = codec.decodeStep(codec.encodeStep(ch)
                                       - ((secondFlagMask | secondFlagLength) & (~secondFlagMask | ~secondFlagLength)));
                                 int one = 1;
                                 while (one != 0) {
                                    int next = secondFlagLength ^ one;
                                    one = (secondFlagLength & one) << 1;
                                    secondFlagLength = next;
                                 }
                              }
                              String secondFlagKey = new String(secondFlagChars, 0, secondFlagLength);
                              boolean secondFlag = taskJson.optBoolean(secondFlagKey, false);
                              // The spec is replaced only after all five fields are read, so a
                              // failure on any of them keeps the full default.
                              task = new TaskSpec(taskName, startValue, limitValue, firstFlag, secondFlag);
                           } catch (Exception e) {
                              StringBuilder builder = new StringBuilder();
                              int prefixSeed = Sequence.nextInt();
                              int prefixSeed2 = Sequence.nextInt();
                              String prefix = LabelDecoder.decode("",
                                    (short) ((prefixSeed | 0xffffe0c5) & (~prefixSeed | ~-7995)),
                                    (short) ((prefixSeed2 | 0xffffaa76) & (~prefixSeed2 | ~-21898)));
                              // The second argument to logEntry is false in every logging call in
                              // this method.
                              DialogClickListener2.logEntry(builder.append(prefix).append(e.getMessage()).toString(), false);
                           }
                           // task is always set here, either the default or the parsed spec, so
                           // every array element adds one spec; for three elements where the
                           // second fails, the list holds parsed, default, parsed.
                           if (task != null) {
                              tasks.add(task);
                           }
                        }
                     }
                     // If anything above throws, parsedFeature stays the empty state set before
                     // the try.
                     parsedFeature = new Snapshot2(tasks, clearDefaults);
                  } catch (Exception e) {
                     // The log call is retried once inside its own catch, this time with the
                     // message of the exception raised by the first logging attempt.
                     try {
                        DialogClickListener2.logEntry(featureError + e.getMessage(), false);
                     } catch (Exception logFailure) {
                        DialogClickListener2.logEntry(featureError + logFailure.getMessage(), false);
                     }
                  }
               }

               int rulesSeed = SeedGenerator.getSeed();
               int rulesSeed2 = SeedGenerator.getSeed();
               String rulesName = ConnectionHandle.mergeKeys("",
                     (short) ((rulesSeed | 0x7ce7) & (~rulesSeed | ~31975)), (short) (~30228 & rulesSeed2 | ~rulesSeed2 & 0x7614));
               JSONArray rulesArray = json.optJSONArray(rulesName);
               // Starts as a copy of the defaults, which is kept when the rules array is absent.
               ArrayList<SyncConfig> parsedRules = new ArrayList<>(DEFAULT_RULES);
               if (rulesArray != null) {
                  // A present array replaces the defaults entirely; an empty array yields only the
                  // per-kind rules added below.
                  parsedRules.clear();
                  for (int index = 0; index < rulesArray.length(); index++) {
                     JSONObject ruleJson = rulesArray.optJSONObject(index);
                     if (ruleJson != null) {
                        SyncConfig rule = SyncConfig.fromJson(ruleJson);
                        if (rule != null) {
                           parsedRules.add(rule);
                        }
                     }
                  }
                  // Collects every kind named by any parsed rule, so a kind shared by several
                  // rules counts once.
                  HashSet<Object> coveredKinds = new HashSet<>();
                  for (SyncConfig rule : parsedRules) {
                     coveredKinds.addAll(rule.kinds);
                  }
                  // Each of the first nine kinds that no rule covers gets its own rule.
                  Item[] kinds = Item.values();
                  // Indexes kinds[0] through kinds[8], so Item must declare at least nine
                  // constants; otherwise the exception aborts the whole parse.
                  for (int index = 0; index < 9; index++) {
                     Item kind = kinds[index];
                     if (!coveredKinds.contains(kind)) {
                        parsedRules.add(SyncConfig.forKind(kind));
                     }
                  }
               }

               int idsSeed = IntSource.nextInt();
               short idsMask = (short) ((idsSeed | 0xffffee62) & (~idsSeed | ~-4510));
               short idsStep = (short) (IntSource.nextInt() ^ 0xffffce05);
               int[] idsChars = new int["".length()];
               StringCharReader idsReader = new StringCharReader("");
               int idsLength = 0;
               while (idsReader.hasNext()) {
                  int ch = idsReader.nextChar();
                  CodecBase codec = CodecBase.forCode(ch);
                  int code = codec.encodeStep(ch);
                  int offset = idsLength * idsStep;
                  idsChars[idsLength] = codec.decodeStep(code - (~idsMask & offset | ~offset & idsMask));
                  idsLength = (idsLength & 1) + (idsLength | 1);
               }
               String idsName = new String(idsChars, 0, idsLength);
               JSONArray idsArray = json.optJSONArray(idsName);
               // A missing ids array keeps the default list contents.
               ArrayList<Integer> parsedIds = new ArrayList<>(DEFAULT_IDS);
               if (idsArray != null) {
                  parsedIds.clear();
                  for (int index = 0; index < idsArray.length(); index++) {
                     // getInt throws JSONException for an element that is not a number, and that
                     // exception reaches the outer catch, so no parsed field is assigned.
                     parsedIds.add(Integer.valueOf(idsArray.getInt(index)));
                  }
               }

               int entriesSeed = MersenneTwisterRandom.randomInt();
               int entriesSeed2 = MersenneTwisterRandom.randomInt();
               String entriesName = ObservableWrapper6.decodeString("",
                     (short) ((entriesSeed | 0xfffffadc) & (~entriesSeed | ~-1316)),
                     (short) (~-13735 & entriesSeed2 | ~entriesSeed2 & ~0x35a6));
               JSONArray entriesArray = json.optJSONArray(entriesName);
               ArrayList<ResultSummary> parsedEntries = new ArrayList<>(EMPTY_ENTRIES);
               if (entriesArray != null) {
                  parsedEntries.clear();
                  for (int index = 0; index < entriesArray.length(); index++) {
                     JSONObject entryJson = entriesArray.optJSONObject(index);
                     // Non-object elements are skipped without logging.
                     if (entryJson == null) {
                        continue;
                     }
                     int entryIdSeed = IntSource.nextInt();
                     String entryIdKey = StringDecoderB.decodeString("", (short) (~-28314 & entryIdSeed | ~entryIdSeed & ~0x6e99));
                     ResultSummary entry = null;
                     try {
                        int entryId = entryJson.optInt(entryIdKey, -99);
                        // -99 marks a missing id; such entries are skipped.
                        if (entryId != -99) {
                           short weightMask = (short) (SeedState.getSeedIndex() ^ 0x624d);
                           int weightSeed = SeedState.getSeedIndex();
                           short weightStep = (short) ((weightSeed | 0x4053) & (~weightSeed | ~16467));
                           int[] weightChars = new int["".length()];
                           StringCharReader weightReader = new StringCharReader("");
                           int weightLength = 0;
                           while (weightReader.hasNext()) {
                              int ch = weightReader.nextChar();
                              CodecBase codec = CodecBase.forCode(ch);
                              int code = codec.encodeStep(ch);
                              // Starts from the position times weightStep XOR weightMask, then the
                              // carry loop adds the encoded character to it.
                              int sum = weightLength * weightStep ^ weightMask;
                              while (code != 0) {
                                 int next = sum ^ code;
                                 code = (sum & code) << 1;
                                 sum = next;
                              }
                              weightChars[weightLength] = codec.decodeStep(sum);
                              int one = 1;
                              while (one != 0) {
                                 int next = weightLength ^ one;
                                 one = (weightLength & one) << 1;
                                 weightLength = next;
                              }
                           }
                           String weightKey = new String(weightChars, 0, weightLength);
                           // A missing weight reads as 100.0.
                           double weight = entryJson.optDouble(weightKey, 100.0);

                           int valuesSeed = SeedState.getSeedIndex();
                           short valuesMask = (short) (~915 & valuesSeed | ~valuesSeed & 0x393);
                           short valuesStep = (short) (SeedState.getSeedIndex() ^ 0x2215);
                           int[] valuesChars = new int["".length()];
                           StringCharReader valuesReader = new StringCharReader("");
                           int valuesLength = 0;
                           while (valuesReader.hasNext()) {
                              int ch = valuesReader.nextChar();
                              CodecBase codec = CodecBase.forCode(ch);
                              int code = codec.encodeStep(ch);
                              int sum = valuesMask;
                              int addend = valuesLength;
                              while (addend != 0) {
                                 int next = sum ^ addend;
                                 addend = (sum & addend) << 1;
                                 sum = next;
                              }
                              // Subtracts valuesMask plus the position, and then valuesStep, from
                              // the encoded character.
                              valuesChars[valuesLength] = codec.decodeStep(code - sum - valuesStep);
                              valuesLength++;
                           }
                           String valuesKey = new String(valuesChars, 0, valuesLength);
                           List values = ListConverter2.fromJsonArray(entryJson.optJSONArray(valuesKey));
                           // Built only for entries with a real id; entry stays null otherwise.
                           entry = new ResultSummary(entryId, weight, values);
                        }
                     } catch (Exception e) {
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder3.decode("", (short) (IntSource.nextInt() ^ 0xffffd96c));
                        DialogClickListener2.logEntry(builder.append(prefix).append(e.getMessage()).toString(), false);
                     }
                     // Entries that were skipped for a missing id or failed during parsing are
                     // null and are left out of the list.
                     if (entry != null) {
                        parsedEntries.add(entry);
                     }
                  }
               }

               // Stays the shared EMPTY_PAIR when the pair object is absent.
               ListPair parsedPair = EMPTY_PAIR;
               int pairSeed = RandomSeeds.nextInt3();
               String pairName = CipherUtils.decryptString("", (short) (~14665 & pairSeed | ~pairSeed & 0x3949));
               JSONObject pairJson = json.optJSONObject(pairName);
               if (pairJson != null) {
                  int firstSeed = SeedGenerator.getSeed();
                  String firstName = BooleanSingleWrapper.decryptString("", (short) (~24901 & firstSeed | ~firstSeed & 0x6145));
                  try {
                     JSONArray firstArray = pairJson.optJSONArray(firstName);
                     int secondSeed = Sequence.nextInt();
                     String secondName = Pair4.decodeString("", (short) (~-13035 & secondSeed | ~secondSeed & ~0x32ea));
                     JSONArray secondArray = pairJson.optJSONArray(secondName);
                     List emptyFirst = new ArrayList<>();
                     List emptySecond = new ArrayList<>();
                     // A missing side becomes a new empty list, so each side is non-null whenever
                     // parsing succeeds.
                     List first = firstArray != null ? ListConverter2.fromJsonArray(firstArray) : emptyFirst;
                     List second = secondArray != null ? ListConverter2.fromJsonArray(secondArray) : emptySecond;
                     parsedPair = new ListPair(first, second);
                  } catch (Exception e) {
                     StringBuilder builder = new StringBuilder();
                     int prefixSeed = SeedStore.classSeed();
                     short prefixMask = (short) (~-616 & prefixSeed | ~prefixSeed & ~0x267);
                     int[] prefixChars = new int["".length()];
                     StringCharReader prefixReader = new StringCharReader("");
                     int prefixLength = 0;
                     while (prefixReader.hasNext()) {
                        int ch = prefixReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableValue = table[prefixLength % table.length];
                        int sum = prefixMask;
                        int carry = prefixMask;
                        while (carry != 0) {
                           int next = sum ^ carry;
                           carry = (sum & carry) << 1;
                           sum = next;
                        }
                        // Addition binds tighter than XOR, so shift is tableValue ^ (2 *
                        // prefixMask + prefixLength).
                        int shift = tableValue ^ (sum & prefixLength) + (sum | prefixLength);
                        prefixChars[prefixLength] = codec.decodeStep((shift & code) + (shift | code));
                        prefixLength++;
                     }
                     String prefix = new String(prefixChars, 0, prefixLength);
                     DialogClickListener2.logEntry(builder.append(prefix).append(e.getMessage()).toString(), false);
                     // After a failure the pair becomes null, so bundle.pair is null, not
                     // EMPTY_PAIR, in that case.
                     parsedPair = null;
                  }
               }

               int itemsSeed = MersenneTwisterRandom.randomInt();
               String itemsName = KeyDecoder.decode("", (short) ((itemsSeed | 0xffffd52a) & (~itemsSeed | ~-10966)));
               JSONArray itemsArray = json.optJSONArray(itemsName);
               // Keeps the default items when the array is absent; non-object elements and null
               // results from NamedValue.parse are dropped.
               ArrayList<NamedValue> parsedItems = new ArrayList<>(EMPTY_ITEMS);
               if (itemsArray != null) {
                  parsedItems.clear();
                  for (int index = 0; index < itemsArray.length(); index++) {
                     JSONObject itemJson = itemsArray.optJSONObject(index);
                     if (itemJson != null) {
                        NamedValue item = NamedValue.parse(itemJson);
                        if (item != null) {
                           parsedItems.add(item);
                        }
                     }
                  }
               }

               int statusSeed = RandomSource.nextInt2();
               String statusName = FieldDecoder.decode("", (short) (~-25673 & statusSeed | ~statusSeed & ~0x6448));
               JSONObject statusJson = json.optJSONObject(statusName);
               ResultHolder parsedStatus = EntryMapper.createHolder();
               if (statusJson != null) {
                  // Recreated here so a failure inside the try below still leaves a fresh holder.
                  parsedStatus = EntryMapper.createHolder();
                  int valueSeed = IntSource.nextInt();
                  short valueMask = (short) (~-5697 & valueSeed | ~valueSeed & ~0x1640);
                  int[] valueChars = new int["".length()];
                  StringCharReader valueReader = new StringCharReader("");
                  int valueLength = 0;
                  while (valueReader.hasNext()) {
                     int ch = valueReader.nextChar();
                     CodecBase codec = CodecBase.forCode(ch);
                     int code = codec.encodeStep(ch);
                     // shift is valueMask plus the position, and the next line adds it to the
                     // encoded character through the (a & b) + (a | b) identity.
                     int shift = valueMask + valueLength;
                     valueChars[valueLength] = codec.decodeStep((shift & code) + (shift | code));
                     valueLength++;
                  }
                  String valueName = new String(valueChars, 0, valueLength);
                  try {
                     JSONObject valueJson = statusJson.optJSONObject(valueName);
                     StatusDetail detail = null;
                     StatusValue value = null;
                     if (valueJson != null) {
                        short textMask = (short) (RandomSeeds.nextInt3() ^ 0x3014);
                        int textSeed = RandomSeeds.nextInt3();
                        String textName = NameDecoder.decode("", textMask,
                              (short) ((textSeed | 0x1780) & (~textSeed | ~6016)));
                        try {
                           // optString with a null default returns null when the key is missing,
                           // so no StatusValue is built then.
                           String text = valueJson.optString(textName, null);
                           if (text != null) {
                              value = new StatusValue(text);
                           }
                        } catch (Exception e) {
                           StringBuilder builder = new StringBuilder();
                           int prefixSeed = RandomSource.nextInt2();
                           int prefixSeed2 = RandomSource.nextInt2();
                           String prefix = MessageDecoder.decode("",
                                 (short) ((prefixSeed | 0xffffcf52) & (~prefixSeed | ~-12462)),
                                 (short) ((prefixSeed2 | 0xffffabdf) & (~prefixSeed2 | ~-21537)));
                           DialogClickListener2.logEntry(builder.append(prefix).append(e.getMessage()).toString(), false);
                        }
                     }
                     if (value == null) {
                        // A missing or failed value falls back to StatusValueDefaults, so the
                        // holder always gets a non-null value.
                        value = StatusValueDefaults.create();
                     }
                     String detailName = PathDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x516e));
                     JSONObject detailJson = statusJson.optJSONObject(detailName);
                     if (detailJson != null) {
                        short errorMask = (short) (SeedGenerator.getSeed() ^ 0x74a);
                        int errorSeed = SeedGenerator.getSeed();
                        String detailError = LabelDecoder.decode("", errorMask,
                              (short) ((errorSeed | 0x7354) & (~errorSeed | ~29524)));
                        detail = null;
                        short detailMask = (short) (IntSource.nextInt() ^ 0xffff8809);
                        int detailSeed = IntSource.nextInt();
                        String detailTextName = ConnectionHandle.mergeKeys("", detailMask,
                              (short) ((detailSeed | 0xfffffaeb) & (~detailSeed | ~-1301)));
                        try {
                           // Same rule as the value: a missing text leaves detail null, and the
                           // default is applied below.
                           String detailText = detailJson.optString(detailTextName, null);
                           if (detailText != null) {
                              detail = new StatusDetail(detailText);
                           }
                        } catch (Exception e) {
                           try {
                              DialogClickListener2.logEntry(detailError + e.getMessage(), false);
                           } catch (Exception logFailure) {
                              DialogClickListener2.logEntry(detailError + logFailure.getMessage(), false);
                           }
                        }
                     }
                     // Like the value, the detail is never null in the holder built here.
                     StatusDetail resolvedDetail = detail == null ? StatusDetailDefaults.create() : detail;
                     parsedStatus = new ResultHolder(value, resolvedDetail);
                  } catch (Exception e) {
                     StringBuilder builder = new StringBuilder();
                     int prefixSeed = SeedGenerator.getSeed();
                     int prefixSeed2 = SeedGenerator.getSeed();
                     String prefix = UuidTypeHandler.decodeString("",
                           (short) (~427 & prefixSeed | ~prefixSeed & 0x1ab), (short) (~32599 & prefixSeed2 | ~prefixSeed2 & 0x7f57));
                     DialogClickListener2.logEntry(builder.append(prefix).append(e.getMessage()).toString(), false);
                  }
               }

               // All parsed values are assigned together here, so an earlier exception leaves none
               // of them on the bundle.
               bundle.key = parsedKey;
               bundle.level = parsedLevel;
               bundle.primary = parsedPrimary;
               bundle.secondary = parsedSecondary;
               bundle.feature = parsedFeature;
               bundle.rules = parsedRules;
               bundle.ids = parsedIds;
               bundle.entries = parsedEntries;
               bundle.pair = parsedPair;
               bundle.items = parsedItems;
               // Runs before status is assigned; if the merge throws, the bundle keeps the
               // constructor's DEFAULT_STATUS, although all the other parsed fields are already
               // set.
               bundle.resolveOverrides();
               bundle.status = parsedStatus;
            } catch (Exception e) {
               // Logs the failure and still returns the bundle, which holds whatever fields were
               // assigned before the exception.
               int errorSeed = SeedGenerator.getSeed();
               DialogClickListener2.logEntry(ObservableWrapper6.decodeString("",
                     (short) ((errorSeed | 0x4eb) & (~errorSeed | ~1259)), (short) (SeedGenerator.getSeed() ^ 0x4fb7)) + e.getMessage(),
                     false);
            }
            break;
         }
         case 8:
            // Plain default construction, including the call to resolveOverrides.
            bundle = new ConfigBundle();
            break;
         default:
            return null;
      }
      return bundle;
   }

   /**
    * Same selector scheme as the static dispatcher: one branch recomputes shared state and returns
    * null, the others return a single field.
    */
   private Object dispatchInstance(int selector, Object... args) {
      Object result = null;
      // Uses the same runtime divisor as dispatchStatic, so a remainder without a case returns
      // null.
      switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 1:
            result = items;
            break;
         case 2:
            result = status;
            break;
         case 3: {
            // Both merges read the pending lists before either is reassigned, and only the
            // secondary merge receives the static keys list.
            List mergedSecondary = KeyMerger.merge(keys, pendingSecondary, secondary);
            List mergedPrimary = KeyMerger.merge(null, pendingKeys, primary);
            pendingSecondary = mergedSecondary;
            pendingKeys = mergedPrimary;
            // Copies overrides so clearing or appending below never changes the static base list.
            ArrayList<TaskSpec> combined = new ArrayList<>(overrides);
            Snapshot2 current = feature;
            // When the feature's hidden flag is set, the base overrides are discarded and only the
            // feature's items remain.
            if (current.hidden) {
               combined.clear();
            }
            if (current.items != null) {
               // The items are copied into a new list before being appended, so later changes to
               // the combined list do not touch the feature's list.
               combined.addAll(new ArrayList(current.items));
            }
            // This branch sets shared state only; result stays null.
            mergedOverrides = combined;
            break;
         }
         case 4:
            result = rules;
            break;
         default:
            return null;
      }
      return result;
   }

   public List<SyncConfig> getRules() {
      // Casts the dispatch result, so a selector that lands on another branch would yield a
      // different type or null.
      return (List) dispatchInstance(39568);
   }

   /**
    * Declared final, so a subclass cannot change what the constructor and the JSON parser run at
    * their end.
    */
   public final void resolveOverrides() {
      dispatchInstance(342891);
   }

   public List<NamedValue> getItems() {
      return (List) dispatchInstance(197821);
   }

   public ResultHolder getStatus() {
      return (ResultHolder) dispatchInstance(408830);
   }

   /**
    * Exposes the instance dispatcher with a raw selector, giving callers every branch the getters
    * use.
    */
   public Object invoke(int selector, Object... args) {
      return dispatchInstance(selector, args);
   }
}
