/*
 * Passes an inner source's events to a FlatMapSubscriber8 parent, and routes three static
 * factories and helpers through coded dispatch. Each value is wrapped in a QueueItem with a null
 * first part and queued on the parent, and a drain is started only when the parent's enter()
 * allows it. Errors go to the parent's innerError and completion to its onComplete. The static
 * cases check their inputs for null, then schedule a DeferredSingle or SourceFlowable through
 * Schedulers2, or fill a map from an iterable of elements.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * An inner subscriber which hands its events to the parent subscriber.
 * @param <T> the source value type
 * @param <B> the element type received by this subscriber
 */
public final class QueueSubscriber<T, B> extends AtomicDisposable<B> {
	/**
	 * Owner of the shared queue and drain logic that every event from this subscriber feeds.
	 */
	public final FlatMapSubscriber8<T, B, ?> parent;
	public QueueSubscriber(FlatMapSubscriber8<T, B, ?> parent) {
		this.parent = parent;
	}

	public static SingleValue fromCallable(Callable callable) {
		// Like the other wrappers, the branch depends on the code modulo a value taken from
		// RandomSeeds.nextInt3() at call time.
		return (SingleValue) dispatchStatic(560493, callable);
	}

	public static final Map associateTo(ElementIterable elements, Map target, KeyExtractor keyExtractor, KeyExtractor valueExtractor) {
		return (Map) dispatchStatic(619840, elements, target, keyExtractor, valueExtractor);
	}

	public static SingleValue fromSource(Source2 source) {
		return (SingleValue) dispatchStatic(646217, source);
	}

	@Override
	public void onNext(B t) {
		// Values, errors and completion each forward to dispatchInstance with their own operator
		// code.
		dispatchInstance(513159, t);
	}
	
	@Override
	public void onError3(Throwable e) {
		dispatchInstance(578959, e);
	}
	
	@Override
	public void onComplete() {
		dispatchInstance(302037);
	}

	// Runs the static member selected by the operator code.
	public static Object dispatchStatic(int operator, Object... arguments) {
		switch (operator % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 3:
			{
			Callable callableSource = (Callable) arguments[0];
			int keySeed = RandomSource.nextInt2();
			// Key and step are mixed from seeds and fixed masks; each output character is shifted
			// by key XOR index times step.
			short key = (short) (~-28002 & keySeed | ~keySeed & ~0x6d61);
			int stepSeed = RandomSource.nextInt2();
			short step = (short) (~-24354 & stepSeed | ~stepSeed & ~0x5f21);
			int[] message = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int code = cursor.nextChar();
				Decrypter decrypter = Decrypter.forCode(code);
				int decoded = decrypter.fetchProcessNext(code);
				message[index] = decrypter.pollFetchQueue((key ^ (index * step)) + decoded);
				index++;
			}
			ObjectOps.requireNonNull(callableSource, new String(message, 0, index));
			// The callable is not run here; it is wrapped in a DeferredSingle and the result of
			// Schedulers2.schedule is returned.
			return Schedulers2.schedule(new DeferredSingle<>(callableSource));
			}
		case 4:
			{
			ElementIterable elements = (ElementIterable) arguments[0];
			Map target = (Map) arguments[1];
			KeyExtractor keyExtractor = (KeyExtractor) arguments[2];
			KeyExtractor valueExtractor = (KeyExtractor) arguments[3];
			int elementsSeed = MersenneTwisterRandom.randomInt();
			short elementsKey = (short) (~-1301 & elementsSeed | ~elementsSeed & ~0x514);
			int elementsOffsetSeed = MersenneTwisterRandom.randomInt();
			short elementsOffset = (short) (~-19567 & elementsOffsetSeed | ~elementsOffsetSeed & ~0x4c6e);
			int[] elementsMessage = new int["".length()];
			CharCursor elementsCursor = new CharCursor("");
			int elementsIndex = 0;
			while (elementsCursor.hasNext()) {
				int code = elementsCursor.nextChar();
				Decrypter decrypter = Decrypter.forCode(code);
				int decoded = decrypter.fetchProcessNext(code);
				elementsMessage[elementsIndex] = decrypter.pollFetchQueue(decoded - (elementsKey + elementsIndex) - elementsOffset);
				elementsIndex++;
			}
			// All four arguments are null-checked in order, so the first null stops the call
			// before the target map is touched.
			MessageTask.checkNotNull(elements, new String(elementsMessage, 0, elementsIndex));
			int targetSeed = IntSource.nextInt();
			short targetKey = (short) (targetSeed ^ 0xffffc376);
			int[] targetMessage = new int["".length()];
			CharCursor targetCursor = new CharCursor("");
			int targetIndex = 0;
			while (targetCursor.hasNext()) {
				int code = targetCursor.nextChar();
				Decrypter decrypter = Decrypter.forCode(code);
				targetMessage[targetIndex] = decrypter.pollFetchQueue((targetKey ^ targetIndex) + decrypter.fetchProcessNext(code));
				targetIndex++;
			}
			MessageTask.checkNotNull(target, new String(targetMessage, 0, targetIndex));
			short keyKey = (short) (RandomSeeds.nextInt3() ^ 0x644a);
			int[] keyMessage = new int["".length()];
			CharCursor keyCursor = new CharCursor("");
			int keyIndex = 0;
			while (keyCursor.hasNext()) {
				int code = keyCursor.nextChar();
				Decrypter decrypter = Decrypter.forCode(code);
				int decoded = decrypter.fetchProcessNext(code);
				int doubled = keyKey + keyKey;
				keyMessage[keyIndex] = decrypter.pollFetchQueue(decoded - (doubled + keyKey + keyIndex));
				keyIndex++;
			}
			MessageTask.checkNotNull(keyExtractor, new String(keyMessage, 0, keyIndex));
			int valueSeed = MersenneTwisterRandom.randomInt();
			MessageTask.checkNotNull(valueExtractor, MessageDecoder.decode("", (short) (valueSeed ^ 0xffffee62)));
			for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
				Object element = iterator.next();
				// Map.put keeps only the last value for a repeated key, and entries already in the
				// target stay unless overwritten.
				target.put(keyExtractor.extractKey(element), valueExtractor.extractKey(element));
			}
			return target;
			}
		case 5:
			{
			Source2 source = (Source2) arguments[0];
			short sourceKey = (short) (IntSource.nextInt() ^ 0xffffbfe2);
			int[] sourceMessage = new int["".length()];
			CharCursor sourceCursor = new CharCursor("");
			int sourceIndex = 0;
			while (sourceCursor.hasNext()) {
				int code = sourceCursor.nextChar();
				Decrypter decrypter = Decrypter.forCode(code);
				int decoded = decrypter.fetchProcessNext(code);
				int tripled = sourceKey + sourceKey + sourceKey;
				int shifted = tripled + sourceIndex;
				sourceMessage[sourceIndex] = decrypter.pollFetchQueue(shifted + decoded);
				sourceIndex++;
			}
			ObjectOps.requireNonNull(source, new String(sourceMessage, 0, sourceIndex));
			// Mirrors the callable factory but wraps a Source2 in a SourceFlowable before
			// scheduling.
			return Schedulers2.schedule(new SourceFlowable<>(source));
			}
		default:
			return null;
		}
	}

	private Object dispatchInstance(int operator, Object... arguments) {
		int code = operator % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (code) {
		case 5281:
			{
			Throwable error = (Throwable) arguments[0];
			// An inner failure is reported through innerError rather than onError3, letting the
			// parent treat inner errors apart from its own.
			parent.innerError(error);
			}
		break;
		case 5307:
			// Completion of this inner source calls the parent's onComplete directly.
			parent.onComplete();
		break;
		case 5421:
			{
			Object t = arguments[0];
			FlatMapSubscriber8<T, B, ?> p = parent;
			// The value goes into the parent's queue before enter() is tested, so a drain that is
			// already running can pick it up.
			p.queue.offer(new QueueItem<>(null, t));
			// drain15 is called only when enter() returns true; otherwise the value stays queued.
			if (p.enter()) {
				p.drain15();
			}
			}
		break;
		default:
			// Codes not handled here go to AtomicDisposable's dispatcher, whose result is
			// returned; handled cases fall out of the switch and return null.
			return super.dispatch(code, arguments);
		}
		return null;
	}

	@Override
	public Object dispatch(int operator, Object... arguments) {
		return dispatchInstance(operator, arguments);
	}
	
}
