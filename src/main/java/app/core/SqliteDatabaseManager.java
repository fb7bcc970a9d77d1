/*
 * Manages one named SQLite database: the constructor resolves the name, creates an
 * OperationsDbHelper and wraps its records in a RecordCache through which lookups, counts and
 * writes run. Instance methods forward fixed opcodes to a private dispatch and static helpers to
 * dispatchStatic; both reduce the opcode modulo a value from RandomSeeds to pick a case and return
 * null when none matches. The instance cases log size values, run a decoded SQL statement, read
 * the database file's length, test existence by count, fetch the latest match and store a record
 * by insert or upsert. The static cases resolve the database name and derive a name-based UUID.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.UUID;

/** SQLite database manager. */
public class SqliteDatabaseManager {

  public static final int DEFAULT_CAPACITY = 500;
  /**
   * Size reported when reading the database file's length throws.
   */
  public static final long INVALID_VALUE = -1;
  /**
   * Tag for every log call in this class, set once in the static initializer.
   */
  public static String logTag = "";

  public final Context appContext;
  public final OperationsDbHelper databaseHelper;
  public final String databaseName;
  /**
   * Cache over the helper's records; every lookup and write in dispatch goes through it.
   */
  public final RecordCache<Marker16> recordCache;
  public static final int DEFAULT_LIMIT = 500;

  /**
   * @param context Application context.
   * @param options Database options.
   * @param version Database version.
   */
  public SqliteDatabaseManager(@NonNull Context context, @NonNull TypeLookup2 options, int version) {
    // The name falls back to the package name when the options give none.
    this(
            context,
            options,
            resolveName(context, options),
            version
    );
  }

  /**
   * @param context Application context.
   * @param name Database name.
   * @param options Database options.
   * @param version Database version.
   */
  public SqliteDatabaseManager(
          @NonNull Context context,
          @NonNull TypeLookup2 options,
          @NonNull String name,
          int version) {
    // TextUtils.isEmpty is true for both null and zero-length names, so either is rejected before
    // any state is set.
    if (TextUtils.isEmpty(name)) {
      throw new IllegalArgumentException(LongArrayFiller.decode("", (short) (Sequence.nextInt() ^ -9003), (short) (Sequence.nextInt() ^ -23265)));
    }

    this.appContext = context.getApplicationContext();
    this.databaseName = name;
    // recordCache is built from this helper's records, so the helper must be created first.
    this.databaseHelper = new OperationsDbHelper(this, context.getApplicationContext(), options, name, version);
    this.recordCache = ObservableFactory2.wrapSubject(this.databaseHelper.getRecords());
  }

  // Routes instance calls by opcode.
  private Object dispatch(int opcode, Object... args) {
    // The case is the opcode's remainder modulo a RandomSeeds-derived value; unmatched opcodes
    // return null.
    switch (opcode % (2090801184 ^ RandomSeeds.nextInt3())) {
      case 9: {
        int total = (int) args[0];
        int total1 = (int) args[1];
        // The database name comes first in the log arguments, followed by the two values.
        Object[] logArgs = {databaseName, total, total1};
        short key1 = (short) (CipherSeed.current() ^ 31816);
        short key2 = (short) (CipherSeed.current() ^ 28890);
        String encoded = "";
        int[] decoded = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          GlyphCodec codec = GlyphCodec.of(codePoint);
          decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key1 + index) - key2);
          index++;
        }
        InfoLog.log(logTag, new String(decoded, 0, index), logArgs);
        break;
      }
      case 8: {
        int current = (int) args[0];
        Object[] logArgs = {databaseName, current};
        InfoLog.log(logTag, MessageDecoder.decode("", (short) (RandomSource.nextInt2() ^ -25919), (short) (RandomSource.nextInt2() ^ -15169)), logArgs);
        break;
      }
      case 7: {
        DataStore2 s2 = (DataStore2) args[0];
        try {
          // Returns true once execute completes without throwing; a SQLException is logged with
          // the database name and yields false.
          Statement statement = databaseHelper.getConnection().createStatement();
          String sql = ObservableWrapper6.decode("", (short) (IntSource.currentInt() ^ -26515), (short) (IntSource.currentInt() ^ -20887));
          statement.execute(sql);
          return true;
        } catch (SQLException exception) {
          Object[] logArgs = {databaseName};
          short key = (short) (Sequence.nextInt() ^ -27097);
          String encoded = "";
          int[] decoded = new int[encoded.length()];
          CodePointReader reader = new CodePointReader(encoded);
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            decoded[index] = codec.fromValue((key + key + index) + codec.toValue(codePoint));
            index++;
          }
          ErrorLog.log(logTag, new String(decoded, 0, index), exception, logArgs);
        }
        return false;
      }
      case 6: {

        // File.length returns 0 for a missing file, so only an exception while reading it leads to
        // INVALID_VALUE, -1.
        File databaseFile = appContext.getDatabasePath(databaseName);
        long size;
        try {
          size = databaseFile.length();
        } catch (Exception exception) {
          size = INVALID_VALUE;
          Object[] logArgs = {databaseFile.getAbsolutePath()};
          ErrorLog.log(logTag, FormatDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 23536), (short) (RandomSeeds.nextInt3() ^ 29074)), exception, logArgs);
        }

        return size;
      }
      case 5: {
        KeyedNode node1 = (KeyedNode) args[0];
        boolean exists = false;

        // A null node counts as absent; otherwise it exists when the count of records of its class
        // matching its children is above zero, so a count of 1 gives true and 0 gives false.
        if (node1 != null) {
          DualBiMap keyedValues = node1.getChildren();
          if ((Integer) ((Value2) recordCache.countOf(node1.getClass()).lookup(keyedValues).get()).value() > 0) {
            exists = true;
          }
        }

        return exists;
      }
      case 4: {
        // Blocks on a cache query built with an ArrayAppender and returns its Boolean result.
        return ((Boolean) recordCache.query(new ArrayAppender(this)).await());
      }
      case 10: {

        KeyedNode database = (KeyedNode) args[0];
        KeyedNode latest = null;

        // A null node yields null without any query.
        if (database == null) {
          return null;
        }

        DualBiMap queryKeyedValues = database.getChildren();
        // Looks up every record of the node's class matching its children and takes the last one
        // in the resulting set.
        latest = (KeyedNode) ((RecordSet) recordCache.findSet(database.getClass())
                .lookup(queryKeyedValues)
                .get())
                .last();

        return latest;
      }
      case 11: {
        KeyedNode node = (KeyedNode) args[0];

        KeyedNode result;
        // A node without a key is upserted and a node with a key is inserted; either write is
        // awaited, so this blocks until it finishes and returns what await yields.
        if (node.getKey() == null) {
          result = (KeyedNode) recordCache.upsert(node).await();
        } else {
          result = (KeyedNode) recordCache.insert(node).await();
        }

        return result;
      }
    }
    return null;
  }

  // Routes static calls by opcode.
  public static Object dispatchStatic(int opcode, Object... args) {
    switch (opcode % (2090801184 ^ RandomSeeds.nextInt3())) {
      case 38: {
        Context context = (Context) args[0];
        TypeLookup2 options = (TypeLookup2) args[1];
        // An empty or null name in the options falls back to the package name, so options with no
        // name under package p name the database p.
        return TextUtils.isEmpty(options.getName()) ? context.getPackageName() : options.getName();
      }
      case 39: {
        Context context = (Context) args[0];
        TypeLookup2 options = (TypeLookup2) args[1];
        ContentResolver contentResolver = context.getContentResolver();
        // nameUUIDFromBytes gives a type 3, MD5-based UUID over the bytes of the secure setting,
        // package name and resolved database name joined together, so the same three values always
        // give the same id.
        return UUID.nameUUIDFromBytes((Settings.Secure.getString(contentResolver,
                KeyDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 11819), (short) (RandomSeeds.nextInt3() ^ 29748)))
                + context.getPackageName() + resolveName(context, options))
                .getBytes()).toString();
      }
    }
    return null;
  }

  /**
   * Returns the database name from the options, or the package name when it is empty.
   *
   * @param context Application context.
   * @param options Database options.
   * @return Database name.
   */
  public static String resolveName(Context context, TypeLookup2 options) {
    return (String) dispatchStatic(362708, context, options);
  }

  /** Builds a UUID from a secure setting, the package name and the database name. */
  @SuppressLint("HardwareIds")
  @Nullable
  public static String getDeviceId(Context context, TypeLookup2 storageContext) {
    return (String) dispatchStatic(633063, context, storageContext);
  }

  static {
    // Runs when the class loads, so logTag is set before any instance or static helper logs.
    logTag = StringComparator.decode("", (short) (SeedGenerator.getSeed() ^ 19861));
  }

  /**
   * Returns the latest stored record matching the node's keyed values.
   *
   * @param node Model extending KeyedNode.
   */
  @SuppressWarnings({"ConstantConditions", "unchecked"})
  @Nullable
  public <E extends KeyedNode> E save(@Nullable E node) {
    return (E) dispatch(105514, node);
  }

  /**
   * Logs the given value together with the database name.
   *
   * @param keyedNodesSize Size.
   */
  public void setCapacity(int keyedNodesSize) {
    dispatch(65948, keyedNodesSize);
  }

  /** Checks whether the model exists in database. */
  public boolean exists(@Nullable KeyedNode model) {
    return (boolean) dispatch(448397, model);
  }

  /** Executes a statement on the database; returns false on failure. */
  public Boolean isStored(DataStore2 s2) {
    return (Boolean) dispatch(534121, s2);
  }

  public boolean isOpen() {
    return (boolean) dispatch(586870);
  }

  public long getSize() {
    return (long) dispatch(402240);
  }

  public Object dispatchCall(int opcode, Object... args) {
    // Public entry to the private dispatch for any opcode, with the same remainder-based case
    // selection.
    return dispatch(opcode, args);
  }

  /** Logs the given values together with the database name. */
  public void setRange(int range1, int range2) {
    dispatch(494559, range1, range2);
  }

  /** Stores the model, inserting or updating depending on whether it has a key. */
  public <T extends KeyedNode> T update2(@NonNull T model) {
    return (T) dispatch(573689, model);

  }
}
