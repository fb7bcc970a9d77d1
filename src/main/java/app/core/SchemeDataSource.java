/*
 * Serves ExoPlayer reads by choosing a concrete DataSource from the request URI's scheme when open
 * is called, then forwarding reads, headers and the URI to it. Transfer listeners collect in a
 * list and are attached to each source as it is created. Close drops the source so another open
 * can follow. Asset, content and file sources come from ExoPlayer, one scheme uses
 * DataSourceProvider, and two scheme names go through the environment's cache manager to a local
 * file or an HTTP source. Scheme names, messages and constants are rebuilt character by character
 * with position-dependent keys.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SchemeDataSource implements DataSource {

	/**
	 * Assigned once in the static block and used as the log tag when a cached file replaces the
	 * requested URI.
	 */
	public static String uriKey;
	public static final String INDEX_KEYED_TEXT;
	public static final String TABLE_KEYED_TEXT;
	public static final String PAIRED_KEY_TEXT;
	public static final String TWIN_KEY_TEXT;
	public static final String OFFSET_KEYED_TEXT;
	public static final String SINGLE_KEY_TEXT;
	public static final String POOL_DECODED_TEXT;

	// Decodes the obfuscated string constants when the class is loaded.
	static {
		uriKey = "";
		// Casting to short keeps only the low 16 bits of each seed-derived key.
		short uriKeyBase = (short) (SeedStore.classSeed() ^ 0xffffba11);
		int uriKeySeed = SeedStore.classSeed();
		// The OR/AND form equals uriKeySeed XOR 0xffff8be1, because -29727 is 0xffff8be1; the same
		// pattern recurs below with other constants.
		short uriKeyStep = (short) ((uriKeySeed | 0xffff8be1) & (~uriKeySeed | ~-29727));
		int[] uriKeyChars = new int["".length()];
		StringCharReader uriKeyReader = new StringCharReader("");
		int uriKeyLength = 0;
		while (uriKeyReader.hasNext()) {
			int c = uriKeyReader.nextChar();
			CodecBase codec = CodecBase.forCode(c);
			int code = codec.encodeStep(c);
			short[] table = JsonMapAccessor.decodeTable;
			// Each character goes through the CodecBase chosen for it. The key is subtracted from
			// its code before decoding back. Since ^ binds looser than + and *, the key is table
			// entry ^ (position * step + base); at position 2 it is table[2] ^ (2 * step + base).
			uriKeyChars[uriKeyLength] = codec.decodeStep(code - (table[uriKeyLength % table.length] ^ uriKeyLength * uriKeyStep + uriKeyBase));
			// This loop adds 1 to uriKeyLength without using +. For 3: sum 2, carry 2; then sum 0,
			// carry 4; then sum 4, carry 0, giving 4.
			int carry = 1;
			while (carry != 0) {
				int sum = uriKeyLength ^ carry;
				carry = (uriKeyLength & carry) << 1;
				uriKeyLength = sum;
			}
		}
		uriKey = new String(uriKeyChars, 0, uriKeyLength);

		int indexSeed = SaltSource.value();
		short indexKey = (short) ((indexSeed | 0xffff9d36) & (~indexSeed | ~-25290));
		// The output array is as long as the source text, and new String below keeps only the
		// filled prefix.
		int[] indexChars = new int["".length()];
		StringCharReader indexReader = new StringCharReader("");
		int indexLength = 0;
		while (indexReader.hasNext()) {
			int c = indexReader.nextChar();
			CodecBase codec = CodecBase.forCode(c);
			indexChars[indexLength] = codec.decodeStep(codec.encodeStep(c) - (indexKey ^ indexLength));
			// (a & 1) + (a | 1) equals a + 1. For 2 that is 0 + 3 = 3.
			indexLength = (indexLength & 1) + (indexLength | 1);
		}
		INDEX_KEYED_TEXT = new String(indexChars, 0, indexLength);

		short tableKey = (short) (MaskSeed.value() ^ 0xffffe16c);
		int tableSeed = MaskSeed.value();
		short tableStep = (short) (~-926 & tableSeed | ~tableSeed & ~0x39d);
		int[] tableChars = new int["".length()];
		StringCharReader tableReader = new StringCharReader("");
		int tableLength = 0;
		while (tableReader.hasNext()) {
			int c = tableReader.nextChar();
			CodecBase codec = CodecBase.forCode(c);
			int code = codec.encodeStep(c);
			short[] table = JsonMapAccessor.decodeTable;
			// The key is table entry ^ (2 * tableKey + position * tableStep); the loop below adds
			// the character's code to it bit by bit.
			int sum = table[tableLength % table.length] ^ tableKey + tableKey + tableLength * tableStep;
			while (code != 0) {
				int next = sum ^ code;
				code = (sum & code) << 1;
				sum = next;
			}
			tableChars[tableLength] = codec.decodeStep(sum);
			tableLength++;
		}
		TABLE_KEYED_TEXT = new String(tableChars, 0, tableLength);

		int pairedSeed = SeedStore.classSeed();
		PAIRED_KEY_TEXT = PairedKeyDecoder.decode("", (short) (~-26930 & pairedSeed | ~pairedSeed & ~0x6931), (short) (SeedStore.classSeed() ^ 0xfffffe03));

		int twinSeed = SaltSource.value();
		int twinSecondSeed = SaltSource.value();
		TWIN_KEY_TEXT = TwinKeyDecoder.decode("", (short) ((twinSeed | 0xffffda4b) & (~twinSeed | ~-9653)), (short) (~-14383 & twinSecondSeed | ~twinSecondSeed & ~0x382e));

		short offsetKey = (short) (CipherSeed.value() ^ 0xffff8b54);
		int offsetSeed = CipherSeed.value();
		short offsetShift = (short) ((offsetSeed | 0xffff9c1e) & (~offsetSeed | ~-25570));
		int[] offsetChars = new int["".length()];
		StringCharReader offsetReader = new StringCharReader("");
		int offsetLength = 0;
		while (offsetReader.hasNext()) {
			int c = offsetReader.nextChar();
			CodecBase codec = CodecBase.forCode(c);
			// Here the key is added, not subtracted: code minus (offsetKey + position) plus
			// offsetShift.
			offsetChars[offsetLength] = codec.decodeStep(codec.encodeStep(c) - (offsetKey + offsetLength) + offsetShift);
			offsetLength = (offsetLength & 1) + (offsetLength | 1);
		}
		OFFSET_KEYED_TEXT = new String(offsetChars, 0, offsetLength);

		int singleSeed = MaskSeed.value();
		SINGLE_KEY_TEXT = SingleKeyDecoder.decode("",
				(short) (~-7322 & singleSeed | ~singleSeed & ~0x1c99));
		POOL_DECODED_TEXT = ScheduledTaskPool.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x55e4), (short) (SeedGenerator.getSeed() ^ 0x7732));
	}


	public static String getUriKey(){
		return (String) lookupUriKey(224200);
	}


	public static Object lookupUriKey(int n, Object... objectArray) {
		// Only remainder 4 returns uriKey; any other remainder returns null, which getUriKey
		// passes on as a null String.
		switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 4: {
				return uriKey;
			}
			default: {
				return null;
			}
		}
	}


	@NonNull
	public final AppDataSourceFactory environment;
	@NonNull
	public List<TransferListener> listeners;
	@Nullable
	public DataSource dataSource;


	public SchemeDataSource(@NonNull AppDataSourceFactory environment) {
		this.environment = environment;
		this.listeners = new ArrayList<>();
	}

	/**
	 * The marker argument is ignored; it only gives this constructor a distinct signature.
	 */
	public SchemeDataSource(AppDataSourceFactory environment, ConstructorMarker marker) {
		this(environment);
	}

	@Override
	public void addTransferListener(TransferListener transferListener) {
		this.runSwitch(66365, transferListener);
	}

	// Each public method is dispatched here by a code; the modulus is computed at runtime.
	private Object runSwitch(int n, Object... objectArray) {
		try {
			Object result = null;
			switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
				case 425: {
					TransferListener listener = (TransferListener) objectArray[0];
					// The listener is stored for future sources and also attached at once to a
					// source that is already open.
					this.listeners.add(listener);
					DataSource source = this.dataSource;
					if (source != null) {
						source.addTransferListener(listener);
					}
					break;
				}
				case 587: {
					DataSource source = this.dataSource;
					if (source != null) {
						try {
							source.close();
						} finally {
							// Clearing in finally means a close that throws still frees this
							// object for another open.
							this.dataSource = null;
						}
					}
					break;
				}
				case 2153: {
					// Without an open source the headers are an empty map, not null.
					result = Collections.emptyMap();
					DataSource source = this.dataSource;
					if (source != null) {
						result = source.getResponseHeaders();
					}
					break;
				}
				case 2463: {
					DataSource source = this.dataSource;
					result = source != null ? source.getUri() : null;
					break;
				}
				case 3702: {
					DataSpec spec = (DataSpec) objectArray[0];
					// open requires that no source is held, so two opens in a row without close
					// throw IllegalStateException.
					if (this.dataSource != null) {
						int messageSeed = CipherSeed.value();
						String message = MessageDecoder.decode("",
								(short) (~-12017 & messageSeed | ~messageSeed & ~0x2ef0));
						throw new IllegalStateException(message);
					}
					String scheme = spec.uri.getScheme();
					select: {
						// An empty or missing scheme skips every name check and goes to the
						// path-prefix test below.
						if (!TextUtils.isEmpty(scheme)) {
							short schemeKey = (short) (KeySeed.value() ^ 0x2cdf);
							int schemeSeed = KeySeed.value();
							// All scheme checks ignore case. A match on this first name also falls
							// through to the path-prefix test, the same as an empty scheme.
							if (!DualKeyDecoder.decode("", schemeKey, (short) (~22076 & schemeSeed | ~schemeSeed & 0x563c))
									.equalsIgnoreCase(scheme)) {
								int charSeed = OffsetSeed.value();
								if (CharDecoder.decode("", (short) ((charSeed | 0xffffefbd) & (~charSeed | ~-4163)))
										.equalsIgnoreCase(scheme)) {
									Context context = this.environment.appContext;
									this.dataSource = new AssetDataSource(context);
									break select;
								}
								int textSeed = KeySeed.value();
								if (TextDecoder.decode("",
										(short) (~26610 & textSeed | ~textSeed & 0x67f2)).equalsIgnoreCase(scheme)) {
									Context context = this.environment.appContext;
									this.dataSource = new ContentDataSource(context);
									break select;
								}
								int tableSeed = KeySeed.value();
								short tableKey = (short) ((tableSeed | 0x720f) & (~tableSeed | ~29199));
								int[] tableChars = new int["".length()];
								StringCharReader tableReader = new StringCharReader("");
								int tableLength = 0;
								while (tableReader.hasNext()) {
									int c = tableReader.nextChar();
									CodecBase codec = CodecBase.forCode(c);
									int code = codec.encodeStep(c);
									short[] table = JsonMapAccessor.decodeTable;
									// (tableKey & position) + (tableKey | position) equals
									// tableKey + position, and that sum is XORed with the table
									// entry before it is subtracted from the code.
									tableChars[tableLength] = codec.decodeStep(code - (table[tableLength % table.length] ^ (tableKey & tableLength) + (tableKey | tableLength)));
									int carry = 1;
									while (carry != 0) {
										int sum = tableLength ^ carry;
										carry = (tableLength & carry) << 1;
										tableLength = sum;
									}
								}
								if (new String(tableChars, 0, tableLength).equalsIgnoreCase(scheme)) {
									this.dataSource = DataSourceProvider.create();
									break select;
								}
								int unmaskSeed = SaltSource.value();
								if (!StringUnmasker.unmask("", (short) ((unmaskSeed | 0xfffff1af) & (~unmaskSeed | ~-3665)))
										.equalsIgnoreCase(scheme)) {
									int maskSeed = SeedGenerator.getSeed();
									short maskKey = (short) ((maskSeed | 0x32ad) & (~maskSeed | ~12973));
									int[] maskChars = new int["".length()];
									StringCharReader maskReader = new StringCharReader("");
									int maskLength = 0;
									while (maskReader.hasNext()) {
										int c = maskReader.nextChar();
										CodecBase codec = CodecBase.forCode(c);
										int code = codec.encodeStep(c);
										short[] table = JsonMapAccessor.decodeTable;
										short tableValue = table[maskLength % table.length];
										// Both terms are maskKey itself, so offset is 2 * maskKey
										// + position. The next line XORs it with the table entry
										// through the OR/AND form and adds the code.
										int offset = (maskKey & maskKey) + (maskKey | maskKey) + maskLength;
										maskChars[maskLength] = codec.decodeStep(((tableValue | offset) & (~tableValue | ~offset)) + code);
										maskLength++;
									}
									// Only a scheme equal to this name or the previous one reaches
									// the cache lookup; any other scheme leaves select here.
									if (!new String(maskChars, 0, maskLength).equalsIgnoreCase(scheme)) {
										break select;
									}
								}
								Uri uri = this.environment.cacheManager.resolveUri(spec.uri);
								// When resolveUri returns null, the spec stays as given and an
								// HTTP source from httpFactory serves it.
								if (uri == null) {
									this.dataSource = this.environment.httpFactory.createDataSource();
									break select;
								}
								// A resolved URI is read from disk, and the substitution is logged
								// with uriKey as the tag.
								this.dataSource = new FileDataSource();
								String tag = uriKey;
								Object[] args = {uri};
								int formatSeed = SeedGenerator.getSeed();
								DebugLog.log(tag,
										FormatDecoder.decode("",
										(short) ((formatSeed | 0x4808) & (~formatSeed | ~18440))), args);
								long absoluteStreamPosition = spec.absoluteStreamPosition;
								long position = spec.position;
								long length = spec.length;
								String key = spec.key;
								int flags = spec.flags;
								// The new spec keeps absolute position, position, length, key and
								// flags and changes only the URI, so the file source reads the
								// same byte range.
								spec = new DataSpec(uri, absoluteStreamPosition, position, length, key, flags);
								break select;
							}
						}
						if (spec.uri.getPath()
								.startsWith(PrefixDecoder.decode("",
								(short) (KeySeed.value() ^ 0x5c7e)))) {
							Context context = this.environment.appContext;
							this.dataSource = new AssetDataSource(context);
						} else {
							this.dataSource = new FileDataSource();
						}
					}
					// Listeners are attached before open so that they see the transfer this open
					// starts.
					for (TransferListener listener : this.listeners) {
						this.dataSource.addTransferListener(listener);
					}
					// The byte count from open is boxed as a Long, which open casts back.
					result = this.dataSource.open(spec);
					break;
				}
				case 3861: {
					byte[] buffer = (byte[]) objectArray[0];
					int offset = (Integer) objectArray[1];
					int readLength = (Integer) objectArray[2];
					DataSource source = this.dataSource;
					if (source != null) {
						// Reads go straight to the chosen source; the checks below run only when
						// nothing is open.
						result = source.read(buffer, offset, readLength);
						break;
					}
					short baseKey = (short) (SeedGenerator.getSeed() ^ 0x48ac);
					short shiftKey = (short) (SeedGenerator.getSeed() ^ 0x45bb);
					int[] messageChars = new int[""
							.length()];
					StringCharReader reader = new StringCharReader("");
					int messageLength = 0;
					while (reader.hasNext()) {
						int c = reader.nextChar();
						CodecBase codec = CodecBase.forCode(c);
						int code = codec.encodeStep(c);
						int sum = baseKey;
						int carry = messageLength;
						// Adds messageLength to baseKey bit by bit. The character is then decoded
						// from that sum plus its code minus shiftKey.
						while (carry != 0) {
							int next = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = next;
						}
						messageChars[messageLength] = codec.decodeStep(sum + code - shiftKey);
						messageLength++;
					}
					String message = new String(messageChars, 0, messageLength);
					throw new IOException(message);
				}
				default:
					return null;
			}
			return result;
		}
		catch (Throwable throwable) {
			// Any Throwable, including IOException from the inner source, leaves runSwitch
			// unwrapped through rethrow.
			throw SchemeDataSource.rethrow(throwable);
		}
	}

	/**
	 * T is inferred as RuntimeException at the call site, but erasure makes the cast a no-op, so
	 * the original Throwable is thrown as is, checked or not, and the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	@Override
	public void close() throws IOException {
		this.runSwitch(172031, new Object[0]);
	}

	@Override
	public Map<String, List<String>> getResponseHeaders() {
		return (Map<String, List<String>>)this.runSwitch(94469, new Object[0]);
	}

	@Override
	public Uri getUri() {
		return (Uri)this.runSwitch(543171, new Object[0]);
	}

	@Override
	public long open(DataSpec dataSpec) throws IOException {
		return (Long) this.runSwitch(577380, dataSpec);
	}

	@Override
	public int read(byte[] arrby, int n, int n2) throws IOException {
		return (Integer) this.runSwitch(623697, arrby, n, n2);
	}

	public Object dispatch(int n, Object... objectArray) {
		return this.runSwitch(n, objectArray);
	}
}
