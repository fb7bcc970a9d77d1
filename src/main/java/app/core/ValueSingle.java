/*
 * Wraps a fixed value as a single-result source. call returns the value. subscribe gives the
 * observer CompletedFutures.EMPTY through onSubscribe and then the value through onSuccess,
 * synchronously on the caller's thread. Instance operations route through buildValueSingle, which
 * reduces a salt modulo a value mixed from RandomSeeds.nextInt3() and passes unmatched selectors
 * to the superclass dispatch. The static average and allMatch helpers route through dispatchStatic
 * in the same way.
 */
package app.core;

public final class ValueSingle<T> extends AbstractCollector<T> implements CallableResult<T> {
    /**
     * The final value that both call and subscribe deliver.
     */
    public final T value;

    public ValueSingle(T value) {
        this.value = value;
    }



    private Object buildValueSingle(int salt, Object... args) {
        Object result = null;
        int selector = salt % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 57: {
                ResultObserver4 observer = (ResultObserver4) args[0];
                // onSubscribe comes before onSuccess, so the observer holds its subscription
                // handle before the value arrives.
                observer.onSubscribe(CompletedFutures.EMPTY);
                observer.onSuccess(this.value);
                break;
            }
            case 517:
                result = this.value;
                break;
            default:
                // Unknown selectors go to AbstractCollector's dispatch with the already reduced
                // selector, not the original salt.
                return super.dispatch(selector, args);
        }

        return result;
    }



    public static final double average(Iterable iterable) {
        return (Double) dispatchStatic(626505, iterable);
    }



    public static final boolean allMatch(int[] values, KeyExtractor predicate) {
        return (Boolean) dispatchStatic(204491, values, predicate);
    }


    @Override
    public T call() {

        return (T) buildValueSingle(303841);
    }

    @Override
    public void subscribe(ResultObserver4<? super T> observer4) {
        buildValueSingle(593517, observer4);
    }

    @Override
    public Object dispatch(int arg0, Object... args) {
        return buildValueSingle(arg0, args);
    }


    public static Object dispatchStatic(int salt, Object... args) {
        Object result;
        switch (salt % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 75: {
            Iterable iterable = (Iterable) args[0];
            short key = (short) (SeedGenerator.getSeed() ^ 0x1f30);
            int seed = SeedGenerator.getSeed();
            NullChecks.checkNotNull(iterable, UuidTypeHandler.decodeString("", key, (short) ((seed | 0x324c) & (~seed | ~12876))));
            double sum = 0.0;
            int count = 0;
            // Each element contributes its longValue, so fractional numbers are truncated; 2.7
            // counts as 2.
            for (Number number : (Iterable<Number>) iterable) {
                sum += (double) number.longValue();
                // If the count wraps past Integer.MAX_VALUE it turns negative, and
                // CallbackForwarder.throwError() is called.
                if (++count < 0) {
                    CallbackForwarder.throwError();
                }
            }
            // An empty iterable gives NaN instead of dividing by zero; 1, 2 and 4 give 7.0 / 3 ≈
            // 2.333.
            result = count == 0 ? Double.NaN : sum / count;
            break;
        }
        case 77: {
            int[] values = (int[]) args[0];
            KeyExtractor predicate = (KeyExtractor) args[1];
            int seed = RandomSeeds.nextInt3();
            // (s | 0x5ff0) & (~s | ~24560) is s XOR 0x5ff0, since 24560 is 0x5ff0.
            short key = (short) ((seed | 0x5ff0) & (~seed | ~24560));
            short offset = (short) (RandomSeeds.nextInt3() ^ 0x4877);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            // decode the message for the first null check
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                // Each code is lowered by key plus its position, and the carry loop then adds
                // offset bit by bit.
                int sum = codec.encodeStep(ch) - (key + length);
                int carry = offset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[length] = codec.decodeStep(sum);
                // This carry loop adds 1 to length: from 3, 3^1 = 2 with carry 2, then 2^2 = 0
                // with carry 4, then 0^4 = 4.
                int increment = 1;
                while (increment != 0) {
                    int partial = length ^ increment;
                    increment = (length & increment) << 1;
                    length = partial;
                }
            }
            NullChecks.checkNotNull(values, new String(codes, 0, length));
            int predicateSeed = MersenneTwisterRandom.randomInt();
            NullChecks.checkNotNull(predicate, StringDecoderB.decodeString("", (short) ((predicateSeed | 0xfffffe01) & (~predicateSeed | ~-511))));
            int count = values.length;
            boolean matched = false;
            int index = 0;
            // Stops at the first value whose predicate result is false, leaving matched false.
            // Running off the end sets it true, so an empty array matches.
            while (true) {
                if (index >= count) {
                    matched = true;
                    break;
                }
                // Each value passes through Counter.encode and then Counter.decode before the
                // predicate sees it.
                if (!(Boolean) predicate.extractKey(Counter.decode(Counter.encode(values[index])))) {
                    break;
                }
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            result = matched;
            break;
        }
        default:
            return null;
        }
        return result;
    }

}
