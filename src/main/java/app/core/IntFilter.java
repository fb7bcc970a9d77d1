/*
 * Filters an int array into a caller-supplied collection using a Combiner that receives each
 * element's index and value. It checks all three arguments for null before looping, appends
 * accepted values in array order, and returns the same collection. Dispatch goes through a
 * seed-modulo switch, which also supplies the shared ArrayDispatcher.DEFAULT.
 */
package app.core;

import java.util.Collection;

public class IntFilter {
    public static final Collection filterInts(int[] rawArray,
                                              Collection resultArray,
                                              Combiner chosenAnswer
                                                        ) {
        return (Collection) dispatchInts(250574, rawArray,
                                            resultArray,
                                            chosenAnswer);
    }
public static Function createTarget() {
        return (Function) dispatchInts(171447);
    }
public static Object dispatchInts(int _ignoredOpCode,
                                 Object... _ignoredOpArgs) {
        Object _ignoredOpRet = null;
        switch (_ignoredOpCode % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                final int[] rawArray = ((int[]) _ignoredOpArgs[0]);
                final Collection resultArray = ((Collection) _ignoredOpArgs[1]);
                _ignoredOpRet = resultArray;
                final Combiner chosenAnswer = ((Combiner) _ignoredOpArgs[2]);
                
                int seed = SeedValue.current();
                // Null checks come before the loop, so bad arguments fail before the collection is
                // touched.
                MessageTask.checkNotNull(rawArray,
                        StringCodec
                                .decode("",
                                        (short) (seed ^ 0xffffd801),
                                        (short) (SeedValue.current() ^ 0xffffe717)));
                // Decode the message for the result array check
                short key = (short) (MersenneTwisterRandom
                        .randomInt() ^ 0xffffdc32);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int decodedLength = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    decoded[decodedLength] = mapper.fromValue(
                            mapper.toValue(codePoint) + (key ^ decodedLength));
                    decodedLength++;
                }
                MessageTask.checkNotNull(resultArray,
                        new String(decoded, 0, decodedLength));
                MessageTask.checkNotNull(chosenAnswer,
                        CipherUtils
                                .decryptString("",
                                        (short) (SeedValue.current() ^
                                                0xffffc666)));
                // The array length is read once; an empty array leaves the collection unchanged.
                for (int index = 0,
                     rawArrayLength = rawArray.length;
                     index < rawArrayLength; index += 1){
                    int raw = rawArray[index];
                    // The Combiner's result is cast to Boolean, so it must return a non-null
                    // Boolean: for {5, 8} with a combiner accepting odd index, only 8 at index 1
                    // is added.
                    if ((Boolean) chosenAnswer.combine(index, raw)) {
                    
                        resultArray.add(raw);
                    }
                }
            }
            break;
            case 3: {
                // Supplies the shared ArrayDispatcher.DEFAULT as a Function.
                _ignoredOpRet = ArrayDispatcher.DEFAULT;
            }
            break;
        }
        return _ignoredOpRet;
    }
}
