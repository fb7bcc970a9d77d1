/*
 * Joins a left and a right publisher by overlapping durations, with two unrelated static helpers
 * routed through the same coded dispatch. Subscribing creates one JoinSubscription that holds the
 * end selectors and the result selector, hands it to the downstream subscriber, and then attaches
 * a flagged inner subscriber to each source. The static part checks its arguments for null and
 * either delegates a split to the given Descriptor3 or returns a copy of an int array with one
 * element appended. Cases are chosen from the operator code modulo a value derived from
 * RandomSeeds.nextInt3(), and unmatched instance codes fall through to the superclass dispatcher.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * Correlates the elements of two sequences based on
 * overlapping durations and combines the results.
 * @param <TLeft> the left element type
 * @param <TRight> the right element type
 * @param <TLeftEnd> the left duration selector's output value type
 * @param <TRightEnd> the right duration selector's output value type
 * @param <R> the result type
 */
public final class JoinObservable<TLeft, TRight, TLeftEnd, TRightEnd, R>
extends SourceWrapper2<TLeft, R> {
	/** The right source. */
	public final Publisher<? extends TRight> rightSource;
	/** The left selector. */
	public final ThrowingFunction3<? super TLeft, ? extends Publisher<TLeftEnd>> leftEndSelector;
	/** The right selector. */
	public final ThrowingFunction3<? super TRight, ? extends Publisher<TRightEnd>> rightEndSelector;
	/** The result selector. */
	public final ThrowingBiFunction2<? super TLeft, ? super Observable5<TRight>, ? extends R> resultSelector;
	/**
	 * Constructor.
	 * @param left the left source
	 * @param right the right source
	 * @param leftEnd the left end selector
	 * @param rightEnd the right end selector
	 * @param resultSelector the result selector
	 */
	public JoinObservable(
			Publisher<TLeft> left,
			Publisher<? extends TRight> right,
			ThrowingFunction3<? super TLeft, ? extends Publisher<TLeftEnd>> leftEnd,
			ThrowingFunction3<? super TRight, ? extends Publisher<TRightEnd>> rightEnd,
			ThrowingBiFunction2<? super TLeft, ? super Observable5<TRight>, ? extends R> resultSelector) {
		// The left publisher is stored by SourceWrapper2 and is later reached as source when
		// subscribing.
		super(left);
		this.rightSource = right;
		this.leftEndSelector = leftEnd;
		this.rightEndSelector = rightEnd;
		this.resultSelector = resultSelector;
	}

	public static final List split(CharSequence sequence, Descriptor3 consumer, int limit) {
		// The case run depends on 257431 modulo the runtime divisor, not on the literal alone.
		return (List) dispatchStatic(257431, sequence, consumer, limit);
	}

	public static final int[] append(int[] array, int element) {
		return (int[]) dispatchStatic(250838, array, element);
	}

	@Override
	public void subscribeActual(Subscriber2<? super R> subscriber) {
		// All subscription wiring lives in dispatchInstance under this operator code.
		dispatchInstance(507919, subscriber);
	}

	// Runs the static member selected by the operator code.
	public static Object dispatchStatic(int operator, Object... arguments) {
		switch (operator % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 265:
			{
			CharSequence elementCount = (CharSequence) arguments[0];
			Descriptor3 consumer = (Descriptor3) arguments[1];
			int poolSize = (Integer) arguments[2];
			int sequenceSeed = MersenneTwisterRandom.randomInt();
			MessageTask.checkNotNull(elementCount, StringDecoder.decode("", (short) (~-14241 & sequenceSeed | ~sequenceSeed & ~0x37a0)));
			int consumerSeed = SeedStore.classSeed();
			MessageTask.checkNotNull(consumer, TextDecoder.decode("", (short) (consumerSeed ^ 0xffff9469)));
			// The split itself is whatever consumer.apply returns for the sequence and the limit;
			// this branch only checks both for null and passes them on.
			return consumer.apply(elementCount, poolSize);
			}
		case 266:
			{
			int[] result = (int[]) arguments[0];
			int value = (Integer) arguments[1];
			short firstKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe0e6);
			int[] firstMessage = new int["".length()];
			CharCursor firstCursor = new CharCursor("");
			int firstIndex = 0;
			while (firstCursor.hasNext()) {
				int code = firstCursor.nextChar();
				Decrypter decrypter = Decrypter.forCode(code);
				int decoded = decrypter.fetchProcessNext(code);
				short tableKey = JsonMapAccessor.decodeTable[firstIndex % JsonMapAccessor.decodeTable.length];
				int shifted = firstKey + firstIndex;
				firstMessage[firstIndex] = decrypter.pollFetchQueue(decoded - (tableKey ^ shifted));
				firstIndex++;
			}
			// The input array is checked for null twice, each time with its own seed-built
			// message.
			MessageTask.checkNotNull(result, new String(firstMessage, 0, firstIndex));
			int secondSeed = SeedState.getSeedIndex();
			short secondKey = (short) (secondSeed ^ 0x6c86);
			int[] secondMessage = new int["".length()];
			CharCursor secondCursor = new CharCursor("");
			int secondIndex = 0;
			while (secondCursor.hasNext()) {
				int code = secondCursor.nextChar();
				Decrypter decrypter = Decrypter.forCode(code);
				int decoded = decrypter.fetchProcessNext(code);
				int tripled = secondKey + secondKey + secondKey;
				secondMessage[secondIndex] = decrypter.pollFetchQueue(tripled + secondIndex + decoded);
				secondIndex++;
			}
			MessageTask.checkNotNull(result, new String(secondMessage, 0, secondIndex));
			int len = result.length;
			// Arrays.copyOf allocates a new array one slot longer, leaving the caller's array
			// unchanged: [1, 2] with value 5 returns [1, 2, 5].
			int[] newArray = Arrays.copyOf(result, len + 1);
			result = newArray;
			newArray[len] = value;
			int copySeed = IntSource.nextInt();
			NodeMap.requireNonNull(result, LiteralDecoder.decode("", (short) (copySeed ^ 0xffff99b3)));
			int thirdSeed = RandomSource.nextInt2();
			short thirdKey = (short) (thirdSeed ^ 0xffffa074);
			int[] thirdMessage = new int["".length()];
			CharCursor thirdCursor = new CharCursor("");
			int thirdIndex = 0;
			while (thirdCursor.hasNext()) {
				int code = thirdCursor.nextChar();
				Decrypter decrypter = Decrypter.forCode(code);
				thirdMessage[thirdIndex] = decrypter.pollFetchQueue(decrypter.fetchProcessNext(code) - (thirdKey + thirdIndex));
				thirdIndex++;
			}
			// The grown array is checked again after the copy before it is returned.
			MessageTask.checkNotNull(result, new String(thirdMessage, 0, thirdIndex));
			return result;
			}
		default:
			return null;
		}
	}
	private Object dispatchInstance(int operator, Object... arguments) {
		int code = operator % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (code) {
		case 181:
			{
			Subscriber2 subscriber = (Subscriber2) arguments[0];
			// One JoinSubscription coordinates both sides and receives the selectors that end each
			// element's window and combine results.
			JoinSubscription jp = new JoinSubscription<>(subscriber, leftEndSelector, rightEndSelector, resultSelector);
			
			// The downstream subscriber gets the subscription before either source is subscribed,
			// so it can request or cancel before any value arrives.
			subscriber.onSubscribe(jp);
			
			// The boolean marks which side a SafeSubscriber4 reports for: true for left, false for
			// right.
			SafeSubscriber4 left = new SafeSubscriber4(jp, true);
			// Registering both inner subscribers in jp.disposables lets the join dispose them
			// together when it ends.
			jp.disposables.add(left);
			
			SafeSubscriber4 right = new SafeSubscriber4(jp, false);
			jp.disposables.add(right);
			
			// Left is subscribed before right; a source that emits synchronously on subscribe
			// reaches the join first.
			source.subscribe(left);
			rightSource.subscribe(right);
			return null;
			}
		default:
			// Unmatched codes are resolved by SourceWrapper2's dispatcher with the already reduced
			// code.
			return super.dispatch(code, arguments);
		}
	}
	@Override
	public Object dispatch(int operator, Object... arguments) {
		return dispatchInstance(operator, arguments);
	}
	
}
