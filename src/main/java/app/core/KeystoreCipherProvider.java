/*
 * Builds a javax.crypto Cipher whose secret key and IV are cut from the encoded public key of a
 * pair held in the platform KeyStore, creating that pair when it is absent and otherwise falling
 * back to built-in Base64 key material. Each public method passes a numeric id to the private
 * dispatch, which picks a branch by that id modulo a seed-derived value. One branch generates the
 * key pair, another loads or creates it and initialises a cipher in the requested mode, and a
 * third caches the result of createCipher(1) in encryptCipher. The branches lock on this instance
 * and call each other through the public methods, which works because Java monitors are reentrant.
 * Text arguments such as the keystore type, aliases and transformation are rebuilt at run time by
 * the decoding loops before each use.
 */
package app.core;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public final class KeystoreCipherProvider {
    /**
     * Filled lazily by the caching branch and then reused, so repeat calls share one Cipher
     * object; every read and write happens under the lock on this.
     */
    public Cipher encryptCipher;
    public Cipher decryptCipher;

    public KeystoreCipherProvider () {
        this.encryptCipher = null;
        this.decryptCipher = null;
    }

    public final Cipher getCipher() throws GeneralSecurityException {
        return ((Cipher)this.dispatch(633027)) ;
    }

    /**
     * n travels as args[0], which the cipher-building branch unboxes as the Cipher mode; a
     * non-Integer value there would fail that cast.
     */
    public final Cipher createCipher(final int n) throws GeneralSecurityException {
        return ((Cipher)this.dispatch(290138, n));
    }

    public final KeyPair createKeyPair() {
        return ((KeyPair)this.dispatch(329701));
    }

    /**
     * Ids that map to no case return null rather than throwing.
     */
    public Object invoke(int id, final Object... args) {
        return this.dispatch(id, args);
    }

    // Encoded strings below are decoded one code point at a time.
    private Object dispatch(int id, final Object... args) {
	try {
	// The divisor comes from DispatchSeed at run time, so the branch each public id reaches
	// depends on that seed and not on the literal alone.
	switch (id % (0x7c9f1820 ^ DispatchSeed.value())) {
	case 1:
	    synchronized(this) {
		KeyPair keyPair = null;
		try {
		    int storeSeed = KeyStoreSeed.value();
		    // Each decoding loop maps a code point to an offset with its GlyphCodec, shifts it by
		    // an amount built from a key, the character's position and here a MASKS entry cycled
		    // by index, and maps the result back to a code point.
		    short storeKey = (short) ~(storeSeed ^ 0x51e6);
		    short storeStep = (short) (KeyStoreSeed.value() ^ 0xffffc7c1);
		    String storeEncoded = "";
		    int[] storeChars = new int[storeEncoded.length()];
		    CodePointIterator storeIterator = new CodePointIterator(storeEncoded);
		    int storeLength = 0;
		    while (storeIterator.hasNext()) {
			int codePoint = storeIterator.next();
			GlyphCodec codec = GlyphCodec.of(codePoint);
			int offset = codec.toOffset(codePoint);
			short mask = DecodeTable.MASKS[storeLength % DecodeTable.MASKS.length];
			storeChars[storeLength] = codec.fromOffset(offset - (mask ^ (storeLength * storeStep + storeKey)));
			storeLength++;
		    }
		    final KeyStore keyStore = KeyStore.getInstance(new String(storeChars, 0, storeLength));
		    // A null LoadStoreParameter loads the keystore with no stream or password; it must
		    // happen before containsAlias or getEntry can be called.
		    keyStore.load(null);

		    short aliasKey = (short) (KeyStoreSeed.value() ^ 0xfffffa8d);
		    String aliasEncoded = "";
		    int[] aliasChars = new int[aliasEncoded.length()];
		    CodePointIterator aliasIterator = new CodePointIterator(aliasEncoded);
		    int aliasLength = 0;
		    while (aliasIterator.hasNext()) {
			int codePoint = aliasIterator.next();
			GlyphCodec codec = GlyphCodec.of(codePoint);
			aliasChars[aliasLength] = codec.fromOffset(codec.toOffset(codePoint) - (aliasKey ^ aliasLength));
			aliasLength++;
		    }
		    // An existing alias yields no new pair
		    if (!keyStore.containsAlias(new String(aliasChars, 0, aliasLength))) {
			final Calendar validityStart = Calendar.getInstance();
			final Calendar validityEnd = Calendar.getInstance();
			// Field 1 is Calendar.YEAR, so the key stays valid for one hundred years from now.
			validityEnd.add(1, 100);
			// KeyGenParameterSpec needs API level 23, so older devices take the plain generator
			// path below.
			if (Build.VERSION.SDK_INT >= 23) {
			    short algorithmKey = (short) (KeyStoreSeed.value() ^ 0xffff8a23);
			    int algorithmSeed = KeyStoreSeed.value();
			    short algorithmStep = (short) ~(algorithmSeed ^ 0x364);
			    String algorithmEncoded = "";
			    int[] algorithmChars = new int[algorithmEncoded.length()];
			    CodePointIterator algorithmIterator = new CodePointIterator(algorithmEncoded);
			    int algorithmLength = 0;
			    while (algorithmIterator.hasNext()) {
				int codePoint = algorithmIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int offset = codec.toOffset(codePoint);
				short mask = DecodeTable.MASKS[algorithmLength % DecodeTable.MASKS.length];
				// The key is added twice and the step scales with position, so each character's
				// shift differs.
				int shift = algorithmKey + algorithmKey + algorithmLength * algorithmStep;
				algorithmChars[algorithmLength] = codec.fromOffset((mask ^ shift) + offset);
				algorithmLength++;
			    }
			    String algorithm = new String(algorithmChars, 0, algorithmLength);

			    int providerSeed = ProviderSeed.value();
			    short providerKey = (short) (providerSeed ^ 0xffffba5c);
			    int providerOffsetSeed = ProviderSeed.value();
			    short providerOffset = (short) (providerOffsetSeed ^ 0xffffa515);
			    String providerEncoded = "";
			    int[] providerChars = new int[providerEncoded.length()];
			    CodePointIterator providerIterator = new CodePointIterator(providerEncoded);
			    int providerLength = 0;
			    while (providerIterator.hasNext()) {
				int codePoint = providerIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int offset = codec.toOffset(codePoint);
				providerChars[providerLength] = codec.fromOffset(providerKey + providerLength + offset + providerOffset);
				providerLength++;
			    }
			    final KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm, new String(providerChars, 0, providerLength));

			    short keyAliasKey = (short) (KeySpecSeed.value() ^ 0x5499);
			    int keyAliasSeed = KeySpecSeed.value();
			    short keyAliasStep = (short) (keyAliasSeed ^ 0x2c2a);
			    String keyAliasEncoded = "";
			    int[] keyAliasChars = new int[keyAliasEncoded.length()];
			    CodePointIterator keyAliasIterator = new CodePointIterator(keyAliasEncoded);
			    int keyAliasLength = 0;
			    while (keyAliasIterator.hasNext()) {
				int codePoint = keyAliasIterator.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				keyAliasChars[keyAliasLength] = codec.fromOffset(codec.toOffset(codePoint) - (keyAliasLength * keyAliasStep ^ keyAliasKey));
				keyAliasLength++;
			    }
			    String keyAlias = new String(keyAliasChars, 0, keyAliasLength);
			    // The pair may be used both to encrypt and to decrypt.
			    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);

			    short subjectKey = (short) (SubjectSeed.value() ^ 0x7cf1);
			    int subjectSeed = SubjectSeed.value();
			    String subject = SubjectNameDecoder.decode("", subjectKey, (short) (subjectSeed ^ 0x3e3d));
			    // The subject, validity window and alias all go into one spec, which the generator
			    // needs before it can produce a pair.
			    generator.initialize(builder.setCertificateSubject(new X500Principal(subject)).setKeyValidityStart(validityStart.getTime()).setKeyValidityEnd(validityEnd.getTime()).build());
			    keyPair = generator.generateKeyPair();
			}
			else {
			    int legacySeed = SubjectSeed.value();
			    final KeyPairGenerator legacyGenerator = KeyPairGenerator.getInstance(LegacyAlgorithmDecoder.decode("", (short) (legacySeed ^ 0x14a4)));
			    // Uses a fixed 2048-bit size with default parameters, since the keystore-specific
			    // spec is unavailable on this path.
			    legacyGenerator.initialize(2048);
			    keyPair = legacyGenerator.genKeyPair();
			}
		    }
		}
		catch (Exception ex) {
		    // Any failure is printed and swallowed, so callers receive a null pair instead of an
		    // exception.
		    ex.printStackTrace();
		}
		return keyPair;
	    }
	case 2: {
	    int mode = (Integer) args[0];
	    synchronized (this) {
		short defaultKeyFirst = (short) (DefaultKeySeed.value() ^ 0xfffffeba);
		int defaultKeySeed = DefaultKeySeed.value();
		// Fallback material, used only when no key pair can be found or made.
		byte[] keyMaterial = Base64.decode(DefaultKeyDecoder.decode("", defaultKeyFirst, (short) (defaultKeySeed ^ 0xffffe12e)), 0);
		KeyPair keyPair = null;
		synchronized (this) {
		    try {
			int typeSeed = StoreLookupSeed.value();
			short typeKey = (short) ~(typeSeed ^ 0x6520);
			int typeOffsetSeed = StoreLookupSeed.value();
			short typeOffset = (short) ~(typeOffsetSeed ^ 0x5355);
			String typeEncoded = "";
			int[] typeChars = new int[typeEncoded.length()];
			CodePointIterator typeIterator = new CodePointIterator(typeEncoded);
			int typeLength = 0;
			while (typeIterator.hasNext()) {
			    int codePoint = typeIterator.next();
			    GlyphCodec codec = GlyphCodec.of(codePoint);
			    typeChars[typeLength] = codec.fromOffset(codec.toOffset(codePoint) - (typeKey + typeLength) - typeOffset);
			    typeLength++;
			}
			final KeyStore keyStore = KeyStore.getInstance(new String(typeChars, 0, typeLength));
			keyStore.load(null);

			int lookupSeed = StoreLookupSeed.value();
			short lookupKey = (short) (lookupSeed ^ 0xffff8524);
			String lookupEncoded = "";
			int[] lookupChars = new int[lookupEncoded.length()];
			CodePointIterator lookupIterator = new CodePointIterator(lookupEncoded);
			int lookupLength = 0;
			while (lookupIterator.hasNext()) {
			    int codePoint = lookupIterator.next();
			    GlyphCodec codec = GlyphCodec.of(codePoint);
			    int offset = codec.toOffset(codePoint);
			    lookupChars[lookupLength] = codec.fromOffset((lookupLength ^ lookupKey) + offset);
			    lookupLength++;
			}
			// The alias is checked and the entry fetched using strings decoded separately, each by
			// its own loop or decoder.
			if (keyStore.containsAlias(new String(lookupChars, 0, lookupLength))) {
			    int entrySeed = DispatchSeed.value();
			    final KeyStore.Entry entry = keyStore.getEntry(EntryAliasDecoder.decode("", (short) (entrySeed ^ 0x6f54)), null);
			    if (entry instanceof KeyStore.PrivateKeyEntry) {
				final KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)entry;
				// The public key comes from the stored certificate, because a private key entry
				// holds no PublicKey object of its own.
				keyPair = new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
			    }
			    else {
				// Reenters dispatch through the public method; the nested lock on this is already
				// held, so this does not block.
				keyPair = this.createKeyPair();
			    }
			}
			else {
			    keyPair = this.createKeyPair();
			}
		    }
		    catch (Exception ex) {
			// After reporting, keyPair stays null and the fallback material from above is used.
			CrashReporter.reportThrowable(ex, true);
		    }
		}
		if (keyPair != null) {
		    // The encoded public key replaces the fallback, so the cipher key follows whichever
		    // pair the keystore holds.
		    keyMaterial = keyPair.getPublic().getEncoded();
		}
		// Key bytes come from the start of the material, the IV from its end in reverse
		final byte[] keyBytes = new byte[32];
		// The material must hold at least 32 bytes, or this loop throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < 32; ++i) {
		    keyBytes[i] = keyMaterial[i];
		}
		final byte[] ivBytes = new byte[16];
		for (int j = 0; j < 16; ++j) {
		    // For a 100-byte material, ivBytes[0] is keyMaterial[99] and ivBytes[15] is
		    // keyMaterial[84]; with 48 bytes or more, key and IV bytes do not overlap.
		    ivBytes[j] = keyMaterial[keyMaterial.length - 1 - j];
		}
		int specSeed = KeySpecSeed.value();
		final SecretKeySpec key = new SecretKeySpec(keyBytes, SecretAlgorithmDecoder.decode("", (short) (specSeed ^ 0x30c1)));

		short transformationKey = (short) (TransformationSeed.value() ^ 0xffff8f65);
		String transformationEncoded = "";
		int[] transformationChars = new int[transformationEncoded.length()];
		CodePointIterator transformationIterator = new CodePointIterator(transformationEncoded);
		int transformationLength = 0;
		while (transformationIterator.hasNext()) {
		    int codePoint = transformationIterator.next();
		    GlyphCodec codec = GlyphCodec.of(codePoint);
		    int offset = codec.toOffset(codePoint);
		    transformationChars[transformationLength] = codec.fromOffset(transformationKey + transformationKey + transformationKey + transformationLength + offset);
		    transformationLength++;
		}
		Cipher cipher = Cipher.getInstance(new String(transformationChars, 0, transformationLength));
		// The IV must match the one used to encrypt, so encrypt and decrypt ciphers agree only
		// when both derive from the same material.
		cipher.init(mode, key, new IvParameterSpec(ivBytes));
		return cipher;
	    }
	}
	case 3:
	    synchronized (this) {
		// Checked under the lock so concurrent callers cannot both build and overwrite the cached
		// cipher.
		if (this.encryptCipher == null) {
		    this.encryptCipher = this.createCipher(1);
		}
		return this.encryptCipher;
	    }
	default:
	    return null;
	}
	} catch (Throwable thrown) {
	    // Rethrows the original throwable unwrapped, so GeneralSecurityException from the cipher
	    // branches reaches callers of getCipher and createCipher.
	    throw sneakyThrow(thrown);
	}
    }

    // Lets checked exceptions pass through methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// Generics are erased, so this cast is not checked and the throwable leaves unchanged; the
	// declared RuntimeException return type only lets callers write throw.
	throw (T) thrown;
    }
}
