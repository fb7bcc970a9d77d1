/*
 * Provides static helpers that go through dispatchStatic. filterInto adds to a collection the ints
 * that a predicate rejects and returns that collection. createFromCallable turns a Callable into
 * an observable, through a hook when one is installed. The selector is reduced modulo a value from
 * RandomSeeds.nextInt3() to choose the case, and other remainders give null.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class RxFactory {
	
	public static final Collection filterInto(int[] values, Collection destination, KeyExtractor predicate) {
		return (Collection) dispatchStatic(646214, values, destination, predicate);
	}

	public static FlatMapObserver createFromCallable(Callable callable) {
		return (FlatMapObserver) dispatchStatic(606651, callable);
	}
	
	public static Object dispatchStatic(int callSiteSig, Object... args) {
		Object result;
		switch(callSiteSig % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				int[] values = (int[])args[0];
				Collection destination = (Collection)args[1];
				result = destination;
				KeyExtractor predicate = (KeyExtractor)args[2];
				int firstSeed = MersenneTwisterRandom.randomInt();
				int secondSeed = MersenneTwisterRandom.randomInt();
				// Values, destination and predicate are each checked non-null, with messages built
				// from seeded shorts, before any element is read.
				MessageTask.checkNotNull(values,
						StringComparator.decodeString("", (short)(~-22893 & firstSeed | ~firstSeed & ~0x596c),
						(short)((secondSeed | 0xffff9040) & (~secondSeed | ~-28608))));
				short base = (short)(KeySeed.value() ^ 0x17da);
				int thirdSeed = KeySeed.value();
				short factor = (short)(~26287 & thirdSeed | ~thirdSeed & 0x66af);
				int[] codes = new int["".length()];
				StringCharReader reader = new StringCharReader("");
				int index = 0;

				// Decode the message text character by character
				while(reader.hasNext()) {
					int code = reader.nextChar();
					CodecBase codec = CodecBase.forCode(code);
					int value = codec.encodeStep(code);
					int product = index * factor;
					// ((p | b) & (~p | ~b)) is p XOR b, which is subtracted from each value read.
					codes[index] = codec.decodeStep(value - ((product | base) & (~product | ~base)));
					index = (index & 1) + (index | 1);
				}

				MessageTask.checkNotNull(result, new String(codes, 0, index));
				MessageTask.checkNotNull(predicate,
						TextCodec.decode("",
						(short)(SeedState.getSeedIndex() ^ 0x2652), (short)(SeedState.getSeedIndex() ^ 0x5299)));
				// Keep the elements the predicate rejects
				for(int element : values) {
					// The extractor's result is read as a Boolean; only false keeps the element,
					// which is boxed as an Integer when added.
					if(!(Boolean)predicate.extractKey(element)) {
						destination.add(element);
					}
				}

				break;
			}

			case 3: {
				Callable callable = (Callable)args[0];
				int seed = RandomSource.nextInt2();
				ParameterChecks.checkParameterIsNotNull(callable,
						MessageDecoder.decode("", (short)((seed | 0xffffff41) & (~seed | ~-191))));
				// When ArrayDispatcher.initHandler is null, the Callable goes straight to
				// ZipSourceObservable.fromCallable; otherwise HookInvoker.apply passes it through
				// the installed handler.
				ThrowingFunction3 handler = ArrayDispatcher.initHandler;
				if(handler == null) {
					result = ZipSourceObservable.fromCallable(callable);
					break;
				}
				result = HookInvoker.apply(handler, callable);
				break;
			}

			default:
				return null;
		}

		return result;
	}
}
