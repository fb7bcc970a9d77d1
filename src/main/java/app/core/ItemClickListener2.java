/*
 * Routes dialog selections and two collection helpers through integer-coded dispatch switches. A
 * click on a list dialog stores the chosen entry of items as the session's config file name on the
 * owning activity, then closes the dialog. The static helpers group a long array into lists keyed
 * by an extractor, and slide a window over an iterable, mapping each window through an extractor.
 * Every public entry point forwards to a dispatch method with a fixed operator code, and the case
 * run is chosen by that code modulo a value derived from RandomSeeds.nextInt3().
 */
package app.core;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class ItemClickListener2 implements DialogInterface.OnClickListener {
	public final SelectRestActivity2 owner;
	/**
	 * Labels shown in the dialog; the click position which is used directly as an index into this
	 * array.
	 */
	public final String [] items;
	public ItemClickListener2(SelectRestActivity2 owner, String [] items) {
	  this.owner = owner;
	  this.items = items;
	 }

	public static final Map groupByTo(long[] array, Map target, KeyExtractor keyExtractor, KeyExtractor valueExtractor) {
		// The case reached depends on 586868 modulo the divisor computed in dispatchStatic, so the
		// operator code alone does not fix the branch.
		return (Map) dispatchStatic(586868, array, target, keyExtractor, valueExtractor);
	}

	public static final List windowed(Iterable source, int bufferSize, int skip, boolean includePartial, KeyExtractor keyExtractor) {
		return (List) dispatchStatic(362673, source, bufferSize, skip, includePartial, keyExtractor);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The click is handed to dispatchInstance, which maps the operator code through the same
		// modulus before choosing a case.
		dispatchInstance(385687, dialog, which);
	}

	// Runs the static member selected by the operator code.
	public static Object dispatchStatic(int operator, Object... arguments) {
		// Unmatched results of the modulus fall to the default branch and return null, so a
		// wrapper then yields null rather than throwing.
		switch (operator % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2:
			{
			long[] array = (long[]) arguments[0];
			Map target = (Map) arguments[1];
			KeyExtractor keyExtractor = (KeyExtractor) arguments[2];
			KeyExtractor valueExtractor = (KeyExtractor) arguments[3];
			// Each argument check builds its failure message character by character from a
			// CharCursor, using seed-derived short keys, before passing it to
			// MessageTask.checkNotNull.
			int arraySeed = SeedGenerator.getSeed();
			short arrayKey = (short) (arraySeed ^ 0x2565);
			short arrayOffset = (short) (SeedGenerator.getSeed() ^ 0x6c85);
			int[] arrayMessage = new int["".length()];
			CharCursor arrayCursor = new CharCursor("");
			int arrayIndex = 0;
			while (arrayCursor.hasNext()) {
				int code = arrayCursor.nextChar();
				Decrypter decrypter = Decrypter.forCode(code);
				int decoded = decrypter.fetchProcessNext(code);
				int shifted = arrayKey + arrayIndex;
				arrayMessage[arrayIndex] = decrypter.pollFetchQueue(shifted + decoded - arrayOffset);
				arrayIndex++;
			}
			MessageTask.checkNotNull(array, new String(arrayMessage, 0, arrayIndex));
			int targetSeed = RandomSource.nextInt2();
			MessageTask.checkNotNull(target,
					PairedKeyDecoder.decode("", (short) (targetSeed ^ 0xffff8240),
					(short) (RandomSource.nextInt2() ^ 0xffff9576)));
			short keyKey = (short) (SeedGenerator.getSeed() ^ 0x119f);
			int[] keyMessage = new int["".length()];
			CharCursor keyCursor = new CharCursor("");
			int keyIndex = 0;
			while (keyCursor.hasNext()) {
				int code = keyCursor.nextChar();
				Decrypter decrypter = Decrypter.forCode(code);
				keyMessage[keyIndex] = decrypter.pollFetchQueue(decrypter.fetchProcessNext(code) - (keyKey ^ keyIndex));
				keyIndex++;
			}
			MessageTask.checkNotNull(keyExtractor, new String(keyMessage, 0, keyIndex));
			int valueSeed = RandomSource.nextInt2();
			int valueOffsetSeed = RandomSource.nextInt2();
			MessageTask.checkNotNull(valueExtractor,
					DualKeyDecoder.decode("",
					(short) (~-9791 & valueSeed | ~valueSeed & ~0x263e), (short) (~-12002 & valueOffsetSeed | ~valueOffsetSeed & ~0x2ee1)));
			final int length = array.length;
			// Each long goes through LongBoxer.box, its key is extracted from LongBoxer.toKey of
			// that value, and its value from a new LongBoxer wrapping it.
			for (int i = 0; i < length; i++) {
				long e = LongBoxer.box(array[i]);
				Object key = keyExtractor.extractKey(LongBoxer.toKey(e));
	
				List subscribers = (List) target.get(key);
				
				// The first element seen for a key creates and stores its list, and later elements
				// with an equal key append to that same list.
				if (subscribers == null) {
					subscribers = new ArrayList<>();
					target.put(key, subscribers);
				}
				
				subscribers.add(valueExtractor.extractKey(new LongBoxer(e)));
			}
			// The caller's map is filled in place and returned; lists already in it for a key are
			// appended to, not replaced.
			return target;
			}
		case 3:
			{
			Iterable source = (Iterable) arguments[0];
			int bufferSize = (Integer) arguments[1];
			int skip = (Integer) arguments[2];
			boolean includePartial = (Boolean) arguments[3];
			KeyExtractor keyExtractor = (KeyExtractor) arguments[4];
			short sourceKey = (short) (SeedStore.classSeed() ^ 0xfffff2dd);
			int sourceSeed = SeedStore.classSeed();
			MessageTask.checkNotNull(source, TwoKeyDecoder.decode("", sourceKey, (short) (~-27138 & sourceSeed | ~sourceSeed & ~0x6a01)));
			short extractorKey = (short) (SeedState.getSeedIndex() ^ 0x607e);
			int extractorSeed = SeedState.getSeedIndex();
			MessageTask.checkNotNull(keyExtractor,
					KeyPairDecoder.decode("", extractorKey, (short) (extractorSeed ^ 0x11d6)));
	
			// bufferSize and skip are both checked by ResultCallable.requirePositive before use,
			// which also keeps the skip divisions below away from zero.
			ResultCallable.requirePositive(bufferSize, skip);
			
			if (source instanceof RandomAccess && source instanceof List) {
				List list = (List) source;
				int n = list.size();
				// Capacity counts every start offset, rounding up: n = 10, skip = 3 gives 3 + 1 =
				// 4 slots.
				int parts = n / skip + ((n % skip == 0) ? 0 : 1);
	
				ArrayList result = new ArrayList<>(parts);
				ChunkView cs = new ChunkView<>(list);
				
				int offset = 0;
				// The offset >= 0 test stops the loop if offset += skip overflows past
				// Integer.MAX_VALUE.
				while (offset >= 0 && offset < n) {
					int nb = bufferSize;
					int remaining = n - offset;
					if (nb > remaining) {
						nb = remaining;
					}
					// With includePartial false a short tail ends the walk: n = 10, bufferSize =
					// 4, skip = 3 yields windows at offsets 0, 3 and 6, then stops at 9 where only
					// 1 element remains.
					if (!includePartial && nb < bufferSize) {
						break;
					}
					
					// point the reused view at the current window
					int begin = offset;
					int end = offset + nb;
					RandomAccessCallable rangeChecker = AbstractFloatList.rangeChecker;
					rangeChecker.checkRange(begin, end, cs.list.size());
					cs.start = begin;
					cs.length = end - begin;
					
					// The same ChunkView instance is passed for every window, so an extractor that
					// keeps the view sees it move on the next iteration; only its returned value
					// is stored.
					Object v = keyExtractor.extractKey(cs);
					result.add(v);
					
					offset += skip;
				}
	
				return result;
			}
			
			ArrayList result = new ArrayList<>();
	
			// Iterables without random access are cut into slices by
			// CallableObservable2.sliceIterator, each slice given to the extractor as a List.
			Iterator it = CallableObservable2.sliceIterator(source.iterator(), bufferSize, skip, includePartial, true);
			while (it.hasNext()) {
				Object v = keyExtractor.extractKey((List) it.next());
				result.add(v);
			}
	
			return result;
			}
		default:
			return null;
		}
	}

	private Object dispatchInstance(int operator, Object... arguments) {
		// The only instance case reads the dialog and position; other results return null without
		// acting.
		switch (operator % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 3235:
			{
			DialogInterface dialog = (DialogInterface) arguments[0];
			int which = (Integer) arguments[1];
			// Storing happens before dismissal, so the owner's session already holds the chosen
			// name when the dialog closes; a position outside items throws here and the dialog
			// stays open.
			owner.presenter2.session.configFileName = items[which];
			dialog.dismiss();
			return null;
			}
		default:
			return null;
		}
	}

	/**
	 * Exposes the instance dispatcher so other types can run this listener's cases by operator
	 * code.
	 */
	public Object dispatch(int operator, Object... arguments) {
		return dispatchInstance(operator, arguments);
	}
	
}
