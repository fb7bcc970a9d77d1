/*
 * Keeps a password-protected key store file in app-private storage and produces the device-bound
 * password that opens it. getPassword is the hub. It returns a cached value if one exists.
 * Otherwise, on API 23 and up, it decrypts a value and IV pair from default shared preferences
 * with a secret key from a file-less provider key store (decryptPair). Failing that, it decrypts a
 * single legacy preference with a private key (decryptValue), and as a last resort it builds a new
 * identifier, stores it encrypted and verified, and caches it. loadKeyStore and getKeyStoreOrThrow
 * call getPassword before opening or creating the file, and deleteKey, readKey and saveKeyStore
 * work on the store they return. The methods that read or write keyStore and cachedDeviceId do so
 * while holding the helper's monitor, and dispatch and dispatchStatic map integer ids to the
 * members.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import es.velriria.utils.SecurityCryptException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.security.auth.x500.X500Principal;

/**
 * One helper is shared through getInstance, and its lazily filled keyStore and cachedDeviceId are
 * reused by later calls until clearInstance drops the instance.
 */
public class KeyStoreHelper {

  /**
   * Shared helper created by the first getInstance call with a non-null context and reset to null
   * by clearInstance.
   */
  public static KeyStoreHelper instance;
  /**
   * Gates the blocks that read logTag; when false those blocks are skipped.
   */
  public static boolean loggingEnabled;
  public static String logTag;
  /**
   * Final constants filled once by the static initializer at class load, each from its own seed
   * value XORed with a fixed constant.
   */
  public static final String aliasPrefix;
  public static final String prefKeyPrefix;
  public static final String prefValueSuffix;
  public static final String prefIvSuffix;
  public static final String keyStoreType;
  public static final String fileSuffix;
  public static final String storeFileSuffix;
  public static final String keyAlgorithm;
  public static final String providerName;
  public static final String encryptedKeyAlias;
  public static final String deviceKeyAlias;

  static {
    // The loop blocks below share one pattern: a seed value XORed with a constant and cut to 16
    // bits by the short cast gives a key, and sometimes also a step or offset. Each code point of
    // the source is then turned into an int by its CharMapper, shifted by a term built from the
    // key and its position, and turned back.
    logTag = "";
    {
      // The short cast keeps only the low 16 bits, so a seed of 0x12345 gives 0x12345 ^ 0x21ff =
      // 0x102ba, truncated to a key of 0x02ba.
      short key = (short) (AmberSeed.value() ^ 0x21ff);
      // The array is sized by the source length in chars, which is never less than its number of
      // code points; index counts the slots actually filled, so new String(codes, 0, index) uses
      // only those.
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        // Each code point is lowered by index XOR key; with a key of 5 the code point at index 2
        // drops by 2 ^ 5 = 7.
        codes[index] = mapper.fromInt(mapper.toInt(codePoint) - (index ^ key));
        index++;
      }
      logTag = new String(codes, 0, index);
    }
    {
      short key = (short) (CobaltSeed.value() ^ 0xfffff46d);
      int stepSeed = CobaltSeed.value();
      short step = (short) (stepSeed ^ 0xffffc783);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int decoded = mapper.toInt(codePoint);
        short[] table = MaskTable.values;
        // The mask table is indexed modulo its length, so sources longer than the table reuse its
        // entries from the start.
        short mask = table[index % table.length];
        // Here the shift is added rather than subtracted: the mask is XORed with twice the key
        // plus index times step, so it changes with position even when the mask repeats.
        int offset = mask ^ (key + key + index * step);
        codes[index] = mapper.fromInt(offset + decoded);
        index++;
      }
      aliasPrefix = new String(codes, 0, index);
    }
    {
      int keySeed = CoralSeed.value();
      short key = (short) (keySeed ^ 0xfffff0a8);
      short offset = (short) (CoralSeed.value() ^ 0xffff9ad2);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int decoded = mapper.toInt(codePoint);
        // Key, offset and index are simply added, so with a key of 3 and an offset of 4 the code
        // point at index 2 rises by 9.
        codes[index] = mapper.fromInt(key + index + decoded + offset);
        index++;
      }
      keyStoreType = new String(codes, 0, index);
    }
    {
      int keySeed = IndigoSeed.value();
      short key = (short) (keySeed ^ 0x227f);
      int stepSeed = IndigoSeed.value();
      short step = (short) (stepSeed ^ 0x1cb0);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int decoded = mapper.toInt(codePoint);
        // The product index * step is XORed with the key before being subtracted, so the shift
        // does not grow evenly with position.
        codes[index] = mapper.fromInt(decoded - ((index * step) ^ key));
        index++;
      }
      fileSuffix = new String(codes, 0, index);
    }
    {
      int firstSeed = JadeSeed.value();
      int secondSeed = JadeSeed.value();
      // The decoder helpers take the source plus one or two seed-derived 16-bit values, built the
      // same way as the loop keys.
      encryptedKeyAlias = FinchDecoder.decode("", (short) (firstSeed ^ 0x38fa), (short) (secondSeed ^ 0x6f8d));
    }
    {
      int seed = CobaltSeed.value();
      prefKeyPrefix = HeronDecoder.decode("", (short) (seed ^ 0xffffb5d2));
    }
    {
      int seed = CobaltSeed.value();
      prefValueSuffix = KestrelDecoder.decode("", (short) (seed ^ 0xffffc7db), (short) (CobaltSeed.value() ^ 0xffff8bd6));
    }
    {
      int firstSeed = CoralSeed.value();
      int secondSeed = CoralSeed.value();
      prefIvSuffix = LarkDecoder.decode("", (short) (firstSeed ^ 0xffffd96d), (short) (secondSeed ^ 0xffff9b9b));
    }
    {
      short key = (short) (OnyxSeed.value() ^ 0xffffa8df);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int decoded = mapper.toInt(codePoint);
        codes[index] = mapper.fromInt((index ^ key) + decoded);
        index++;
      }
      keyAlgorithm = new String(codes, 0, index);
    }
    {
      int keySeed = CobaltSeed.value();
      short key = (short) (keySeed ^ 0xffffdf90);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int decoded = mapper.toInt(codePoint);
        // Subtracts three times the key plus the index; with a key of 2, the code point at index 1
        // drops by 7.
        codes[index] = mapper.fromInt(decoded - (key + key + key + index));
        index++;
      }
      providerName = new String(codes, 0, index);
    }
    {
      int seed = RubySeed.value();
      deviceKeyAlias = MagpieDecoder.decode("", (short) (seed ^ 0xffffdcac));
    }
    {
      int keySeed = CobaltSeed.value();
      short key = (short) (keySeed ^ 0xffffb916);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int decoded = mapper.toInt(codePoint);
        // This is the inverse arrangement of the block above, adding three times the key plus the
        // index instead of subtracting it.
        codes[index] = mapper.fromInt(key + key + key + index + decoded);
        index++;
      }
      storeFileSuffix = new String(codes, 0, index);
    }
  }

  /**
   * Used for preference access, private file I/O and the legacy key pair spec; fixed by whichever
   * context first created the shared instance.
   */
  public Context context;
  /**
   * Store loaded from or created in the filePrefix + fileName file; null until loadKeyStore or
   * getKeyStoreOrThrow has run, then reused.
   */
  public KeyStore keyStore;
  /**
   * Password produced by getPassword; null until a call succeeds, after which it is returned
   * without reading preferences again.
   */
  public String cachedDeviceId;
  /** filesystem based store */
  public String filePrefix;        // file name prefix
  /**
   * Appended to filePrefix to form the key store file name used by the file methods; resetKeyStore
   * alone also reads a file named by filePrefix without it.
   */
  public String fileName;          // file name
  public final String cipherTransform;
  public final String prefKeySuffix;
  public static final int KEY_SIZE_BITS = 256;

  /**
   * Fills the instance strings by the same seed-driven decoding as the static constants, then
   * keeps the context. keyStore and cachedDeviceId are left null, so the first loadKeyStore or
   * getPassword call does the file and preference work.
   */
  public KeyStoreHelper(Context context) {
    super();
    {
      short key = (short) (IndigoSeed.value() ^ 0xdbc);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        int decoded = mapper.toInt(codePoint);
        short[] table = MaskTable.values;
        short mask = table[index % table.length];
        // Same masked shift as the aliasPrefix block, but the index is added without a step
        // factor.
        int offset = mask ^ (key + key + index);
        codes[index] = mapper.fromInt(offset + decoded);
        index++;
      }
      this.filePrefix = new String(codes, 0, index);
    }
    {
      int keySeed = TopazSeed.value();
      short key = (short) (keySeed ^ 0xffff9ebd);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.forCodePoint(codePoint);
        codes[index] = mapper.fromInt(mapper.toInt(codePoint) - (key + index));
        index++;
      }
      this.fileName = new String(codes, 0, index);
    }
    int transformSeed = CoralSeed.value();
    this.cipherTransform = OrioleDecoder.decode("", (short) (transformSeed ^ 0xffffac37));
    this.prefKeySuffix = PloverDecoder.decode("", (short) (CoralSeed.value() ^ 0xffff9ec1));

    this.context = context;
    this.keyStore = null;
    this.cachedDeviceId = null;
  }

  /**
   * The class lock makes creation happen once even under concurrent calls. A null context is
   * rejected with a RuntimeException on every call, while a non-null context passed after creation
   * is ignored.
   */
  public static KeyStoreHelper getInstance(Context context) {
    synchronized (KeyStoreHelper.class) {
      if (context == null) {
        int seed = CoralSeed.value();
        String message = EgretDecoder.decode("", (short) (seed ^ 0xffff95b4));
        throw new RuntimeException(message);
      }
      if (instance == null) {
        instance = new KeyStoreHelper(context);
      }
      return instance;
    }
  }

  /**
   * Loads or creates the store, removes the entry in memory, then writes the whole store back
   * under the current password; without that save the file would still hold the entry.
   */
  public void deleteKey(String alias)
      throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, SecurityCryptException {
    synchronized (this) {
      KeyStore store = loadKeyStore(this);
      store.deleteEntry(alias);
      saveKeyStore(this, store, getPassword(this));
    }
  }

  /**
   * Uses the password from getPassword as the entry protection; an entry of another kind than a
   * secret key fails the cast with ClassCastException.
   */
  public String readKey(String alias)
      throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException, UnrecoverableEntryException, SecurityCryptException {
    synchronized (this) {
      KeyStore store = loadKeyStore(this);
      String password = getPassword(this);
      KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) store.getEntry(alias,
          new KeyStore.PasswordProtection(password.toCharArray()));
      // A missing alias yields a null entry and so a null result rather than an exception.
      if (entry == null) {
        return null;
      }
      SecretKey secretKey = entry.getSecretKey();
      // The raw key bytes become text in the platform default charset, so the original text comes
      // back only for keys whose bytes were made from text in that charset.
      return new String(secretKey.getEncoded());
    }
  }

  /**
   * Removes only the file; the keyStore field still holds the loaded store, so loadKeyStore keeps
   * returning it until the field is reset.
   */
  public void deleteKeyFile(Context context) {
    context.deleteFile(filePrefix + fileName);
  }

  /**
   * Returns the cached store without looking at the argument. Otherwise it opens the file with the
   * password and, after a load that succeeded, throws the given exception if there is one, leaving
   * keyStore unset.
   */
  public KeyStore getKeyStoreOrThrow(Exception exception) throws Exception {
    synchronized (this) {
      if (keyStore == null) {
        String password = getPassword(this);
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        try {
          store.load(context.openFileInput(filePrefix + fileName), password.toCharArray());
          // Because this throw sits inside the try, a passed FileNotFoundException lands in the
          // first catch, which replaces the loaded store with an empty one saved over the file.
          // Any other passed IOException deletes the file first, while other exception types
          // propagate.
          if (exception != null) {
            throw exception;
          }
        } catch (FileNotFoundException e) {
          // A missing file is not an error: an empty store is created with the same password and
          // written, so the next load finds it.
          store.load(null, password.toCharArray());    // create new empty key store
          saveKeyStore(this, store, password);
        } catch (IOException e) {
          // Any other read failure, such as a wrong password or a damaged file, discards the file
          // and starts an empty store, so all earlier entries are lost.
          context.deleteFile(filePrefix + fileName);
          store.load(null, password.toCharArray());    // create new empty key store
          saveKeyStore(this, store, password);
          String tag = logTag;
          int keySeed = RubySeed.value();
          short key = (short) (keySeed ^ 0xfffff8f4);
          short offset = (short) (RubySeed.value() ^ 0xffffe8ce);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromInt(mapper.toInt(codePoint) - (key + index) - offset);
            index++;
          }
          new String(codes, 0, index);
        }
        // Cached only on the paths that did not throw, so a thrown exception leaves the next call
        // to try loading again.
        keyStore = store;
      }
      return keyStore;
    }
  }

  /**
   * Replaces the file's contents with the serialized store under the given password; the finally
   * block closes the stream even if store() throws. Callers that already hold the helper's monitor
   * can enter because Java monitors are reentrant.
   */
  public static void saveKeyStore(KeyStoreHelper keyStoreHelper, KeyStore keyStore, String password)
      throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException {
    synchronized (keyStoreHelper) {
      FileOutputStream fos = null;
      try {
        fos = keyStoreHelper.context.openFileOutput(keyStoreHelper.filePrefix + keyStoreHelper.fileName, Context.MODE_PRIVATE);
        keyStore.store(fos, password.toCharArray());
      } finally {
        if (fos != null) {
          fos.close();
        }
      }
    }
  }

  public static KeyStore loadKeyStore(KeyStoreHelper keyStoreHelper)
      throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException, SecurityCryptException {
    /**
     * 加载KeyStore
     * */
    synchronized (keyStoreHelper) {
      // getPassword runs before the file is opened because the same password both unlocks an
      // existing file and protects a newly created one.
      if (keyStoreHelper.keyStore == null) {
        String password = getPassword(keyStoreHelper);
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        FileInputStream fis = null;
        try {
          fis = keyStoreHelper.context.openFileInput(keyStoreHelper.filePrefix + keyStoreHelper.fileName);
          keyStore.load(fis, password.toCharArray());
        } catch (FileNotFoundException e) {
          // Same handling as in getKeyStoreOrThrow: the missing file is replaced by an empty store
          // that is saved at once.
          keyStore.load(null, password.toCharArray());    // create new empty key store
          saveKeyStore(keyStoreHelper, keyStore, password);
        } catch (IOException e) {
          // A file that cannot be read with this password is deleted and replaced by an empty
          // saved store, losing its entries.
          keyStoreHelper.context.deleteFile(keyStoreHelper.filePrefix + keyStoreHelper.fileName);
          keyStore.load(null, password.toCharArray());    // create new empty key store
          saveKeyStore(keyStoreHelper, keyStore, password);
          int keySeed = OnyxSeed.value();
          short key = (short) (keySeed ^ 0xffffb7fc);
          int offsetSeed = OnyxSeed.value();
          short offset = (short) (offsetSeed ^ 0xffffe43d);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int decoded = mapper.toInt(codePoint);
            codes[index] = mapper.fromInt(key + index + decoded - offset);
            index++;
          }
          new String(codes, 0, index);
          if (loggingEnabled) {
            String tag = logTag;
          }
        }
        // On the missing-file path fis is still null, so the stream is closed only when it was
        // opened.
        if (fis != null) {
          fis.close();
        }
        // Kept so later calls get the same object and see entries added or deleted in memory.
        keyStoreHelper.keyStore = keyStore;
      }
      return keyStoreHelper.keyStore;
    }
  }

  /**
   * Returns the secret key under the decoded alias from a file-less provider key store, generating
   * it there if absent; load(null) initialises that store without a stream.
   */
  @RequiresApi(api = 23)
  private SecretKey getAESEncryptionkey() throws KeyStoreException, CertificateException, NoSuchAlgorithmException,
      IOException, NoSuchProviderException, UnrecoverableEntryException, InvalidAlgorithmParameterException {
    String provider = KestrelDecoder.decode("", (short) (JadeSeed.value() ^ 0x616a), (short) (JadeSeed.value() ^ 0x4f60));
    KeyStore store = KeyStore.getInstance(provider);
    store.load(null);
    int algorithmSeed = AmberSeed.value();
    short algorithmKey = (short) (algorithmSeed ^ 0x3b9d);
    short algorithmOffset = (short) (AmberSeed.value() ^ 0x7fcd);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      int decoded = mapper.toInt(codePoint);
      codes[index] = mapper.fromInt(decoded - (algorithmKey + index) - algorithmOffset);
      index++;
    }
    // The generator is bound to the same provider, so the key it creates lands in the store
    // checked below.
    KeyGenerator keyGen = KeyGenerator.getInstance(new String(codes, 0, index), provider);
    int aliasSeed = IndigoSeed.value();
    String alias = SwiftDecoder.decode("", (short) (aliasSeed ^ 0x7975));
    // The first getEntry call only checks that the entry is a secret key; the second fetches it.
    if (store.containsAlias(alias) && store.getEntry(alias, null) instanceof KeyStore.SecretKeyEntry) {
      return ((KeyStore.SecretKeyEntry) store.getEntry(alias, null)).getSecretKey();
    }
    // Purpose 3 combines the KeyProperties encrypt (1) and decrypt (2) bits, and the key size is
    // 256 bits.
    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3)
        .setCertificateSubject(new X500Principal(TernDecoder.decode("", (short) (JadeSeed.value() ^ 0x19))))
        .setCertificateSerialNumber(BigInteger.ONE).setKeySize(256);
    String[] blockModes = new String[1];
    int modeSeed = RubySeed.value();
    blockModes[0] = MagpieDecoder.decode("", (short) (modeSeed ^ 0xffffde06));
    // Requiring randomized encryption makes the cipher choose the IV on each encryption;
    // storeEncryptedPair reads it back with getIV and stores it beside the ciphertext.
    keyGen.init(builder.setBlockModes(blockModes)
        .setEncryptionPaddings(ThrushDecoder.decode("", (short) (IndigoSeed.value() ^ 0x29a1)))
        .setRandomizedEncryptionRequired(true).build());
    // The key that generateKey returns is ignored and read back from the store under the alias
    // instead.
    keyGen.generateKey();
    return ((KeyStore.SecretKeyEntry) store.getEntry(alias, null)).getSecretKey();
  }

  /**
   * Reverses the public-key encryption used by the pre-API-23 branch of getPassword. The Base64
   * text (without line breaks) is decoded, the private key under the decoded alias is fetched with
   * no password, and the decrypted bytes become text in the default charset.
   */
  @RequiresApi(api = 18)
  private String decryptValue(String value) throws IOException, CertificateException, NoSuchAlgorithmException, InvalidKeyException,
      UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, BadPaddingException,
      KeyStoreException, IllegalBlockSizeException {
    byte[] decodedValue = Base64.decode(value, Base64.NO_WRAP);
    KeyStore ks = KeyStore.getInstance(SparrowDecoder.decode("",
        (short) (CoralSeed.value() ^ 0xffffe423), (short) (CoralSeed.value() ^ 0xffffcd5f)));
    ks.load(null);
    int aliasSeed = IndigoSeed.value();
    String alias = FinchDecoder.decode("", (short) (aliasSeed ^ 0x2f7f), (short) (IndigoSeed.value() ^ 0x6882));
    // A missing alias, or an entry that is not a private key entry, gives a KeyStoreException with
    // no message.
    if (!ks.containsAlias(alias) || !(ks.getEntry(alias, null) instanceof KeyStore.PrivateKeyEntry)) {
      throw new KeyStoreException();
    }
    Key privateKey;
    try {
      privateKey = ks.getKey(alias, null);
    } catch (UnrecoverableKeyException e) {
      // passed on unchanged although the signature does not declare it
      throw rethrow(e);
    }
    int transformSeed = JadeSeed.value();
    short transformKey = (short) (transformSeed ^ 0x25fb);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      int decoded = mapper.toInt(codePoint);
      codes[index] = mapper.fromInt(transformKey + transformKey + index + decoded);
      index++;
    }
    Cipher cipher = Cipher.getInstance(new String(codes, 0, index));
    // The private key matches the public key that getPassword's legacy branch encrypted with, when
    // both use the same alias and store.
    cipher.init(Cipher.DECRYPT_MODE, privateKey);
    byte[] decryptedValueBytes = cipher.doFinal(decodedValue);
    return new String(decryptedValueBytes);
  }

  /**
   * Encrypts the value, proves it decrypts back, then stores ciphertext and IV as two preferences
   * derived from key; the whole body runs under the helper's monitor.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  private void storeEncryptedPair(String key, String value) throws IOException, GeneralSecurityException, SecurityCryptException {
    synchronized (this) {
      try {
        String[] encoded = new String[2];
        int charsetSeed = AmberSeed.value();
        short charsetKey = (short) (charsetSeed ^ 0x5340);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          codes[index] = mapper.fromInt(mapper.toInt(codePoint) - (charsetKey + index));
          index++;
        }
        // The value's bytes use the charset named by the decoded string; an unknown name throws
        // UnsupportedEncodingException, an IOException that passes through unchanged.
        byte[] valueBytes = value.getBytes(new String(codes, 0, index));
        Cipher cipher = Cipher.getInstance(OrioleDecoder.decode("", (short) (RubySeed.value() ^ 0xffffab5f)));
        cipher.init(Cipher.ENCRYPT_MODE, getAESEncryptionkey());
        // getIV is read after doFinal and returns the IV the cipher chose, which decryptPair needs
        // for the GCM parameters.
        byte[][] parts = {cipher.doFinal(valueBytes), cipher.getIV()};
        encoded[0] = Base64.encodeToString(parts[0], Base64.NO_WRAP);
        encoded[1] = Base64.encodeToString(parts[1], Base64.NO_WRAP);
        // The round trip through decryptPair runs before anything is written, so a pair that
        // cannot be read back never reaches preferences and a SecurityCryptException is thrown
        // instead.
        if (!value.equals(decryptPair(encoded[0], encoded[1]))) {
          String tag = logTag;
          int maskSeed = CobaltSeed.value();
          short maskKey = (short) (maskSeed ^ 0xffffab45);
          int stepSeed = CobaltSeed.value();
          short step = (short) (stepSeed ^ 0xffffae13);
          int[] messageCodes = new int["".length()];
          CodePointReader messageReader = new CodePointReader("");
          int messageIndex = 0;
          while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int decoded = mapper.toInt(codePoint);
            short[] table = MaskTable.values;
            short mask = table[messageIndex % table.length];
            int offset = messageIndex * step + maskKey;
            messageCodes[messageIndex] = mapper.fromInt(decoded - (mask ^ offset));
            messageIndex++;
          }
          new String(messageCodes, 0, messageIndex);
          int errorSeed = CobaltSeed.value();
          throw new SecurityCryptException(WarblerDecoder.decode("", (short) (errorSeed ^ 0xffffad79)));
        }
        // Ciphertext and IV go under key plus two different suffixes, the plain key entry is
        // removed, and commit writes synchronously before the method returns.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        int valueSuffixSeed = RubySeed.value();
        editor.putString(key + PloverDecoder.decode("", (short) (valueSuffixSeed ^ 0xffffde24)), encoded[0]);
        short ivKey = (short) (RubySeed.value() ^ 0xffffa28d);
        int ivSeed = RubySeed.value();
        editor.putString(key + CraneDecoder.decode("", ivKey, (short) (ivSeed ^ 0xffff874b)), encoded[1]);
        editor.remove(key);
        editor.commit();
      } catch (BadPaddingException e) {
        int firstSeed = TopazSeed.value();
        int secondSeed = TopazSeed.value();
        throw new SecurityCryptException(WrenDecoder.decode("", (short) (firstSeed ^ 0xffff8960), (short) (secondSeed ^ 0xfffff7be)));
      } catch (IllegalBlockSizeException e) {
        int firstSeed = JadeSeed.value();
        int secondSeed = JadeSeed.value();
        throw new SecurityCryptException(RobinDecoder.decode("", (short) (firstSeed ^ 0x3a25), (short) (secondSeed ^ 0x6c1b)));
      }
    }
  }

  /**
   * Decodes both Base64 parts and fetches the secret key under the decoded alias from a file-less
   * key store, then decrypts with GCM parameters of a 128-bit tag and the given IV.
   */
  @RequiresApi(api = 23)
  private String decryptPair(String encodedValue, String encodedIv) throws IOException, CertificateException, NoSuchAlgorithmException, InvalidKeyException,
      UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, BadPaddingException,
      KeyStoreException, IllegalBlockSizeException {
    byte[] valueBytes = Base64.decode(encodedValue, Base64.NO_WRAP);
    byte[] ivBytes = Base64.decode(encodedIv, Base64.NO_WRAP);
    int typeSeed = TopazSeed.value();
    short typeKey = (short) (typeSeed ^ 0xffffdd10);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      codes[index] = mapper.fromInt(mapper.toInt(codePoint) - (typeKey ^ index));
      index++;
    }
    KeyStore store = KeyStore.getInstance(new String(codes, 0, index));
    store.load(null);
    int aliasSeed = OnyxSeed.value();
    int aliasOffsetSeed = OnyxSeed.value();
    String alias = RobinDecoder.decode("", (short) (aliasSeed ^ 0xffff8612), (short) (aliasOffsetSeed ^ 0xffff987e));
    // A missing alias or a non-secret entry gives a KeyStoreException; getPassword turns that into
    // SecurityCryptException.
    if (!store.containsAlias(alias) || !(store.getEntry(alias, null) instanceof KeyStore.SecretKeyEntry)) {
      throw new KeyStoreException();
    }
    SecretKey secretKey = ((KeyStore.SecretKeyEntry) store.getEntry(alias, null)).getSecretKey();
    int transformSeed = CobaltSeed.value();
    short transformKey = (short) (transformSeed ^ 0xffffd52a);
    int offsetSeed = CobaltSeed.value();
    short transformOffset = (short) (offsetSeed ^ 0xffffe9f5);
    int[] transformCodes = new int["".length()];
    CodePointReader transformReader = new CodePointReader("");
    int transformIndex = 0;
    while (transformReader.hasNext()) {
      int codePoint = transformReader.next();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      int decoded = mapper.toInt(codePoint);
      transformCodes[transformIndex] = mapper.fromInt(transformKey + transformIndex + decoded + transformOffset);
      transformIndex++;
    }
    Cipher cipher = Cipher.getInstance(new String(transformCodes, 0, transformIndex));
    // The IV must be the one stored with this ciphertext; a different IV or altered bytes fail the
    // tag check with AEADBadTagException, a BadPaddingException subclass.
    cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, ivBytes));
    byte[] decryptedValue = cipher.doFinal(valueBytes);
    // The plaintext bytes become text in the platform default charset.
    return new String(decryptedValue);
  }

  /**
   * Drops the shared helper, so the next getInstance builds a new one with its own context and
   * empty keyStore and cachedDeviceId.
   */
  public static void clearInstance() {
    instance = null;
  }

  /**
   * Returns the current field without loading anything; null before loadKeyStore or
   * getKeyStoreOrThrow has run.
   */
  public KeyStore getKeyStore() {
    synchronized (this) {
      return keyStore;
    }
  }

  /**
   * Copies the file named by filePrefix alone over the key store file filePrefix + fileName in
   * 1024-byte chunks.
   */
  private void resetKeyStore() throws IOException {
    FileInputStream stream = null;
    try {
      try {
        // The output is opened only after the input opened, so a missing source leaves the key
        // store file untouched.
        stream = context.openFileInput(filePrefix);
        FileOutputStream output = context.openFileOutput(filePrefix + fileName, Context.MODE_PRIVATE);
        try {
          byte[] buffer = new byte[1024];
          while (true) {
            int read = stream.read(buffer);
            // read returns -1 at end of stream, and a result of 0 also ends the loop.
            if (read <= 0) {
              break;
            }
            output.write(buffer, 0, read);
          }
        } finally {
          // Closes the output even if a read or write fails; the outer finally closes the input.
          output.close();
        }
      } catch (FileNotFoundException e) {
        // A missing source file is swallowed, so the method returns normally without changing
        // anything.
        int firstSeed = CoralSeed.value();
        int secondSeed = CoralSeed.value();
        RavenDecoder.decode("", (short) (firstSeed ^ 0xffffdbe6), (short) (secondSeed ^ 0xffffbbb8));
        if (loggingEnabled) {
          String tag = logTag;
        }
      }
    } finally {
      if (stream != null) {
        stream.close();
      }
    }
  }

  /**
   * Returns the password for the key store file. It tries, in order, the cached value, the API 23+
   * encrypted pair and the legacy encrypted value, and only then creates and stores a new
   * identifier.
   */
  public static String getPassword(KeyStoreHelper keyStoreHelper)
      throws UnsupportedEncodingException, NoSuchAlgorithmException, SecurityCryptException {
    synchronized (keyStoreHelper) {
      // Once set, the cached value short-circuits every later call for this helper.
      if (keyStoreHelper.cachedDeviceId == null) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(keyStoreHelper.context);
        // From API 23 the value and its IV are read from two preference keys, and both must be
        // present for decryptPair to be tried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          int valueSeed = AmberSeed.value();
          String keyValue = preferences.getString(SparrowDecoder.decode("", (short) (valueSeed ^ 0x74fe),
              (short) (AmberSeed.value() ^ 0x55a2)), null);
          int ivSeed = CobaltSeed.value();
          String ivValue = preferences.getString(FinchDecoder.decode("", (short) (ivSeed ^ 0xffffd525),
              (short) (CobaltSeed.value() ^ 0xffffaace)), null);
          if (keyValue != null && ivValue != null) {
            try {
              // A successful decryption is cached and returned at once.
              keyStoreHelper.cachedDeviceId = keyStoreHelper.decryptPair(keyValue, ivValue);
              return keyStoreHelper.cachedDeviceId;
            } catch (GeneralSecurityException e) {
              int keySeed = CoralSeed.value();
              short key = (short) (keySeed ^ 0xffffb373);
              int stepSeed = CoralSeed.value();
              short step = (short) (stepSeed ^ 0xffff9c2c);
              int[] codes = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int index = 0;
              while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int decoded = mapper.toInt(codePoint);
                codes[index] = mapper.fromInt((key ^ (index * step)) + decoded);
                index++;
              }
              String message = new String(codes, 0, index);
              throw new SecurityCryptException(message);
            } catch (IOException e) {
              int keySeed = AmberSeed.value();
              short key = (short) (keySeed ^ 0x1bb6);
              int[] codes = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int index = 0;
              while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int decoded = mapper.toInt(codePoint);
                codes[index] = mapper.fromInt(key + key + index + decoded);
                index++;
              }
              String message = new String(codes, 0, index);
              throw new SecurityCryptException(message);
            }
          }
        }

        // Reached before API 23, or on API 23+ when either pair preference is missing, to look up
        // the single legacy encrypted value.
        int legacySeed = OnyxSeed.value();
        short legacyKey = (short) (legacySeed ^ 0xffffff13);
        int legacyOffsetSeed = OnyxSeed.value();
        short legacyOffset = (short) (legacyOffsetSeed ^ 0xffffd89b);
        int[] legacyCodes = new int["".length()];
        CodePointReader legacyReader = new CodePointReader("");
        int legacyIndex = 0;
        while (legacyReader.hasNext()) {
          int codePoint = legacyReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int decoded = mapper.toInt(codePoint);
          legacyCodes[legacyIndex] = mapper.fromInt(decoded - (legacyKey + legacyIndex) - legacyOffset);
          legacyIndex++;
        }
        String encryptedValue = preferences.getString(new String(legacyCodes, 0, legacyIndex), null);
        if (encryptedValue != null) {
          try {
            keyStoreHelper.cachedDeviceId = keyStoreHelper.decryptValue(encryptedValue);
            return keyStoreHelper.cachedDeviceId;
          } catch (GeneralSecurityException e) {
            e.printStackTrace();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }

        try {
          // A random UUID string with the current time in milliseconds appended, so two runs never
          // give the same text.
          String uuid = UUID.randomUUID().toString() + System.currentTimeMillis();
          String hardwareID;
          synchronized (keyStoreHelper) {
            ContentResolver cr = keyStoreHelper.context.getContentResolver();
            int settingSeed = TopazSeed.value();
            short settingKey = (short) (settingSeed ^ 0xffffd97f);
            int[] settingCodes = new int["".length()];
            CodePointReader settingReader = new CodePointReader("");
            int settingIndex = 0;
            while (settingReader.hasNext()) {
              int codePoint = settingReader.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int decoded = mapper.toInt(codePoint);
              settingCodes[settingIndex] = mapper.fromInt((settingIndex ^ settingKey) + decoded);
              settingIndex++;
            }
            // The Settings.Secure value is read under a decoded setting name; if it is null,
            // StringBuilder appends the text "null".
            String androidId = Settings.Secure.getString(cr, new String(settingCodes, 0, settingIndex));
            String hardware = Build.HARDWARE;
            StringBuilder builder = new StringBuilder().append(androidId);
            int separatorSeed = AmberSeed.value();
            short separatorKey = (short) (separatorSeed ^ 0xb09);
            int[] separatorCodes = new int["".length()];
            CodePointReader separatorReader = new CodePointReader("");
            int separatorIndex = 0;
            while (separatorReader.hasNext()) {
              int codePoint = separatorReader.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int decoded = mapper.toInt(codePoint);
              separatorCodes[separatorIndex] = mapper.fromInt(decoded - (separatorKey + separatorKey + separatorKey + separatorIndex));
              separatorIndex++;
            }
            // Combines the settings value, a decoded separator and Build.HARDWARE.
            hardwareID = builder.append(new String(separatorCodes, 0, separatorIndex)).append(hardware).toString();
            // uuid comes from string concatenation and is never null, so a decoded separator and
            // the uuid are appended on every run.
            if (uuid != null) {
              int tabSeed = CobaltSeed.value();
              hardwareID = hardwareID + MagpieDecoder.decode("\t", (short) (tabSeed ^ 0xffffada6)) + uuid;
            }
          }

          // The combined text passes through CipherHelper.encode and decode twice, and the result
          // serves both as the password and as the value stored below.
          String base64combid = CipherHelper.decode(CipherHelper.encode(CipherHelper.decode(CipherHelper.encode(hardwareID))));

          synchronized (keyStoreHelper) {
            // Both branches first overwrite the key store file through resetKeyStore; from API 23
            // the new identifier is then stored as an encrypted value and IV pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              keyStoreHelper.resetKeyStore();
              int aliasSeed = RubySeed.value();
              keyStoreHelper.storeEncryptedPair(ThrushDecoder.decode("", (short) (aliasSeed ^ 0xfffffc96)), base64combid);
            } else {
              keyStoreHelper.resetKeyStore();
              String prefKey = EgretDecoder.decode("", (short) (RubySeed.value() ^ 0xffffb7d0));
              synchronized (keyStoreHelper) {
                try {
                  int charsetSeed = CoralSeed.value();
                  // On the older branch the identifier's bytes are encrypted with a public key
                  // from a key pair kept in a file-less provider store.
                  byte[] bytes = base64combid.getBytes(GrebeDecoder.decode("", (short) (charsetSeed ^ 0xffffd9cc)));
                  Cipher cipher = Cipher.getInstance(OrioleDecoder.decode("", (short) (AmberSeed.value() ^ 0x7e2d)));
                  int providerSeed = RubySeed.value();
                  String provider = PloverDecoder.decode("", (short) (providerSeed ^ 0xffffaae7));
                  KeyStore store = KeyStore.getInstance(provider);
                  store.load(null);
                  int algorithmSeed = CobaltSeed.value();
                  short algorithmKey = (short) (algorithmSeed ^ 0xffff83f8);
                  int algorithmOffsetSeed = CobaltSeed.value();
                  short algorithmOffset = (short) (algorithmOffsetSeed ^ 0xffffb589);
                  int[] algorithmCodes = new int["".length()];
                  CodePointReader algorithmReader = new CodePointReader("");
                  int algorithmIndex = 0;
                  while (algorithmReader.hasNext()) {
                    int codePoint = algorithmReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int decoded = mapper.toInt(codePoint);
                    algorithmCodes[algorithmIndex] = mapper.fromInt(algorithmKey + algorithmIndex + decoded - algorithmOffset);
                    algorithmIndex++;
                  }
                  KeyPairGenerator generator = KeyPairGenerator.getInstance(new String(algorithmCodes, 0, algorithmIndex), provider);
                  Calendar start = Calendar.getInstance();
                  Calendar end = Calendar.getInstance();
                  // The certificate is valid from 24 hours before now until 25 years after now.
                  start.add(Calendar.HOUR, -24);
                  end.add(Calendar.YEAR, 25);
                  short aliasKey = (short) (CoralSeed.value() ^ 0xffffbf9e);
                  int aliasSeed = CoralSeed.value();
                  String alias = RavenDecoder.decode("", aliasKey, (short) (aliasSeed ^ 0xfffffb26));
                  PublicKey publicKey;
                  // An existing private key entry under the alias is reused through its
                  // certificate's public key. Otherwise a pair is generated with serial number 1
                  // and a decoded subject, and its certificate is read back from the store.
                  if (store.containsAlias(alias)
                      && store.getEntry(alias, (KeyStore.ProtectionParameter) null) instanceof KeyStore.PrivateKeyEntry) {
                    publicKey = store.getCertificate(alias).getPublicKey();
                  } else {
                    Context context = keyStoreHelper.context;
                    KeyPairGeneratorSpec.Builder specBuilder = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setSerialNumber(BigInteger.ONE);
                    int subjectSeed = OnyxSeed.value();
                    short subjectKey = (short) (subjectSeed ^ 0xffffe9ab);
                    int[] subjectCodes = new int["".length()];
                    CodePointReader subjectReader = new CodePointReader("");
                    int subjectIndex = 0;
                    while (subjectReader.hasNext()) {
                      int codePoint = subjectReader.next();
                      CharMapper mapper = CharMapper.forCodePoint(codePoint);
                      subjectCodes[subjectIndex] = mapper.fromInt(mapper.toInt(codePoint) - (subjectKey ^ subjectIndex));
                      subjectIndex++;
                    }
                    String subject = new String(subjectCodes, 0, subjectIndex);
                    generator.initialize(specBuilder.setSubject(new X500Principal(subject))
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime()).build());
                    generator.generateKeyPair();
                    publicKey = store.getCertificate(alias).getPublicKey();
                  }
                  cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                  String encrypted = Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP);
                  // The ciphertext is decrypted again through decryptValue; a mismatch throws
                  // SecurityCryptException before any preference is written.
                  if (!base64combid.equals(keyStoreHelper.decryptValue(encrypted))) {
                    short logKey = (short) (IndigoSeed.value() ^ 0x69ad);
                    int logSeed = IndigoSeed.value();
                    SparrowDecoder.decode("", logKey, (short) (logSeed ^ 0x438e));
                    if (loggingEnabled) {
                      String tag = logTag;
                    }
                    int messageSeed = JadeSeed.value();
                    String message = FinchDecoder.decode("", (short) (messageSeed ^ 0x68fd), (short) (JadeSeed.value() ^ 0x3ca6));
                    throw new SecurityCryptException(message);
                  }
                  // Stored as one entry under prefKey plus a suffix, with prefKey itself removed
                  // and the edit committed synchronously.
                  SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(keyStoreHelper.context).edit();
                  int suffixSeed = JadeSeed.value();
                  editor.putString(prefKey + RobinDecoder.decode("", (short) (suffixSeed ^ 0x840),
                      (short) (JadeSeed.value() ^ 0x4b4)), encrypted);
                  editor.remove(prefKey);
                  editor.commit();
                } catch (BadPaddingException e) {
                  int firstSeed = AmberSeed.value();
                  int secondSeed = AmberSeed.value();
                  String message = KestrelDecoder.decode("", (short) (firstSeed ^ 0x6528), (short) (secondSeed ^ 0x2509));
                  throw new SecurityCryptException(message);
                } catch (IllegalBlockSizeException e) {
                  int seed = TopazSeed.value();
                  String message = HeronDecoder.decode("", (short) (seed ^ 0xffffb075));
                  throw new SecurityCryptException(message);
                }
              }
            }
          }
          // Cached only after storing succeeded on either branch, so a failure leaves the next
          // call to retry.
          keyStoreHelper.cachedDeviceId = base64combid;
        } catch (IOException | GeneralSecurityException e) {
          int keySeed = RubySeed.value();
          short key = (short) (keySeed ^ 0xffffc9ab);
          short offset = (short) (RubySeed.value() ^ 0xffffada4);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int decoded = mapper.toInt(codePoint);
            codes[index] = mapper.fromInt(key + index + decoded + offset);
            index++;
          }
          String message = new String(codes, 0, index);
          throw new SecurityCryptException(message);
        } catch (IllegalStateException e) {
          e.getMessage();
          if (loggingEnabled) {
            String tag = logTag;
          }
        }
      }

      // Returns the cached password; null only after the IllegalStateException path.
      return keyStoreHelper.cachedDeviceId;
    }
  }

  // Routes an operation id to the matching instance member; unknown ids yield null
  public Object dispatch(int id, Object... args) {
    try {
      // The id is reduced modulo 0x7c9f1820 XORed with the seed value; with a divisor of 20, id 23
      // gives 3 and calls getKeyStoreOrThrow. Java's % keeps the dividend's sign, so negative ids
      // reach the default case, and wrong argument types throw ClassCastException.
      switch (id % (0x7c9f1820 ^ IndigoSeed.value())) {
        case 1:
          deleteKey((String) args[0]);
          return null;
        case 2:
          deleteKeyFile((Context) args[0]);
          return null;
        case 3:
          return getKeyStoreOrThrow((Exception) args[0]);
        case 4:
          return getKeyStore();
        case 5:
          return readKey((String) args[0]);
        case 11:
          resetKeyStore();
          return null;
        case 12:
          return decryptPair((String) args[0], (String) args[1]);
        case 13:
          return decryptValue((String) args[0]);
        case 14:
          return getAESEncryptionkey();
        case 16:
          storeEncryptedPair((String) args[0], (String) args[1]);
          return null;
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves this method unchanged through rethrow.
      throw rethrow(thrown);
    }
  }

  // Routes an operation id to the matching static member; unknown ids yield null
  public static Object dispatchStatic(int id, Object... args) {
    try {
      // Uses the same modulus as dispatch; ids 8, 9, 10, 15 and 17 map to the static members, so
      // the two dispatch tables share no case values.
      switch (id % (0x7c9f1820 ^ IndigoSeed.value())) {
        case 8:
          return loadKeyStore((KeyStoreHelper) args[0]);
        case 9:
          saveKeyStore((KeyStoreHelper) args[0], (KeyStore) args[1], (String) args[2]);
          return null;
        case 10:
          clearInstance();
          return null;
        case 15:
          return getInstance((Context) args[0]);
        case 17:
          return getPassword((KeyStoreHelper) args[0]);
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // Failures from the routed call are passed on as thrown, without wrapping.
      throw rethrow(thrown);
    }
  }

  /**
   * The cast to T is erased at run time, so the original throwable is thrown as is, even a checked
   * one. The method never returns normally, and its RuntimeException return type lets callers
   * write throw rethrow(e) so the compiler sees the path end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
