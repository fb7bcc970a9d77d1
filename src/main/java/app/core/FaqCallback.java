/*
 * Retrofit callback for a FAQ request that reports results to a FaqLoader. failure and success
 * pass selectors to dispatch, which reduces them modulo a runtime-derived divisor. Case 876
 * decodes two strings and submits them to the loader's MotpAuthManager. Case 4570 logs the
 * response, serializes a non-null FAQListBean with Gson, stores that JSON through
 * DefaultValueSetter and caches the bean, then submits another operation and marks the loader
 * loaded. Each decoded string comes from one per-character pattern: read a char, map it through a
 * CodecBase, mix in a key and the position, and collect the code points.
 */
package app.core;

import android.content.Context;

import com.google.gson.Gson;

import es.velriria.caixabanksign.common.configuration.model.FAQListBean;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FaqCallback implements Callback {
    /**
     * The loader this callback reports to; both branches read its faqNetwork, and the success
     * branch also writes faqList and loaded.
     */
    public final FaqLoader presenter;

    public FaqCallback(FaqLoader presenter) {
        this.presenter = presenter;
    }

    /**
     * A divisor of zero would raise ArithmeticException; a remainder matching neither case returns
     * null and does nothing.
     */
    private Object dispatch(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 876:
                RetrofitError retrofitError = (RetrofitError) args[0];
                MotpAuthManager motpAuthManager = this.presenter.faqNetwork;
                int classSeed = RandomSched.classSeed();
                // (c | K) & (~c | ~K) equals c ^ K, and 0x3727 is 14119, so key is the class seed
                // XOR that constant; a seed of 0x0001 gives 0x3726.
                short key = (short) ((classSeed | 0x3727) & (~classSeed | ~14119));
                int classSeed2 = RandomSched.classSeed();
                // (~K & c) | (~c & K) is also c ^ K, here with K = 947 (0x3b3), truncated to a
                // short.
                short step = (short) (~947 & classSeed2 | ~classSeed2 & 0x3b3);
                // The output array is sized by the input length because each input char yields
                // exactly one code point.
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int position = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short[] keys = KeyTable.KEYS;
                    // The key table repeats by position modulo its length, so position 5 with a
                    // 4-entry table uses entry 1.
                    short tableKey = keys[position % keys.length];
                    // This carry loop adds key to itself without +: each pass keeps the XOR as the
                    // partial sum and shifts the AND left as the carry, so key 3 gives 0 carry 6,
                    // then 6 carry 0, ending at 6.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int product = position * step;
                    // + binds tighter than ^, so tableKey is XORed with (sum & product) + (sum |
                    // product), which equals sum + product; encodeStep is added afterward, and
                    // decodeStep maps the result back to a code point.
                    iArr[position] = forCode.decodeStep((tableKey ^ (sum & product) + (sum | product)) + encodeStep);
                    position++;
                }
                // Only the first position entries become the string.
                String operation = new String(iArr, 0, position);
                // seedKey and seedOffset each XOR a separate SeedSupplier draw with a constant, so
                // the second string depends on two draws taken in this order.
                short seedKey = (short) (SeedSupplier.nextSeed() ^ 0xffffc097);
                short seedOffset = (short) (SeedSupplier.nextSeed() ^ 0xffff9b9b);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int position2 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep2 = forCode2.encodeStep(nextChar2);
                    // (a & b) + (a | b) equals a + b, so shifted starts as seedKey + position2 and
                    // the loop then adds encodeStep2; seedKey 4 at position 1 with encode step 2
                    // gives 4 + 1 + 2 = 7.
                    int shifted = (seedKey & position2) + (seedKey | position2);
                    while (encodeStep2 != 0) {
                        int partial = shifted ^ encodeStep2;
                        encodeStep2 = (shifted & encodeStep2) << 1;
                        shifted = partial;
                    }
                    // The same identity adds seedOffset before decodeStep turns the value into a
                    // code point.
                    iArr2[position2] = forCode2.decodeStep((shifted & seedOffset) + (shifted | seedOffset));
                    // Increments position2 by one using XOR and carry, so the next char gets the
                    // next index.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = position2 ^ increment;
                        increment = (position2 & increment) << 1;
                        position2 = partial;
                    }
                }
                motpAuthManager.submitOperation(operation, new String(iArr2, 0, position2), false);
                // Each decoder gets one key that is the next RandomSeeds value XOR a constant, and
                // a second key built with the same (c | K) & (~c | ~K) XOR pattern.
                short randomInt3 = (short) (RandomSeeds.nextInt3() ^ 0x6990);
                int nextInt33 = RandomSeeds.nextInt3();
                StringDecoder2.decode("", randomInt3, (short) ((nextInt33 | 0x6620) & (~nextInt33 | ~26144)));
                short randomInt4 = (short) (RandomSeeds.nextInt3() ^ 0x6b67);
                int nextInt34 = RandomSeeds.nextInt3();
                StringDecoderC.decode("", randomInt4, (short) ((nextInt34 | 0x2001) & (~nextInt34 | ~8193)));
                return null;
            case 4570:
                // success delivers the parsed body as args[0] and the Response as args[1]; a body
                // that is not a FAQListBean fails the cast with ClassCastException.
                FAQListBean fAQListBean = (FAQListBean) args[0];
                Response response = (Response) args[1];
                int nextInt35 = RandomSeeds.nextInt3();
                // The message joins a decoded prefix with the bean's Gson JSON; Gson writes a null
                // bean as the text null.
                String message = StringDecoderB.decode("", (short) (~15119 & nextInt35 | ~nextInt35 & 0x3b0f)) + new Gson().toJson(fAQListBean);
                int nextValue = IntSource.nextValue();
                AppLogger.log("", (short) ((nextValue | 0x180f) & (~nextValue | ~6159)), (short) (IntSource.nextValue() ^ 0x640a));
                FaqLoader faqLoader = this.presenter;
                // A null body skips serialization, storage and caching, but the later operation is
                // still submitted and loaded still becomes true.
                if (fAQListBean != null) {
                    String json = new Gson().toJson(fAQListBean);
                    StringBuilder stringBuilder2 = new StringBuilder();
                    int seed = SeedSource.nextInt();
                    // key3 is the seed XOR a constant; offset3 is the complement of the second
                    // seed XOR a constant, because (K & s) | (~K & ~s) is the XNOR.
                    short key3 = (short) ((seed | 0xffff8f19) & (~seed | ~-28903));
                    int seed2 = SeedSource.nextInt();
                    short offset3 = (short) (~-11143 & seed2 | ~seed2 & ~0x2b86);
                    int[] iArr3 = new int["".length()];
                    StringCharReader stringCharReader3 = new StringCharReader("");
                    int position3 = 0;
                    while (stringCharReader3.hasNext()) {
                        int nextChar3 = stringCharReader3.nextChar();
                        CodecBase forCode3 = CodecBase.forCode(nextChar3);
                        int encodeStep3 = forCode3.encodeStep(nextChar3);
                        // The carry loop adds position3 to key3, then that total and offset3 are
                        // subtracted from the encode step; key3 10, position 2 and offset3 3 turn
                        // a step of 20 into 20 - 12 - 3 = 5.
                        int total = key3;
                        int carry3 = position3;
                        while (carry3 != 0) {
                            int partial = total ^ carry3;
                            carry3 = (total & carry3) << 1;
                            total = partial;
                        }
                        iArr3[position3] = forCode3.decodeStep(encodeStep3 - total - offset3);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = position3 ^ increment;
                            increment = (position3 & increment) << 1;
                            position3 = partial;
                        }
                    }
                    stringBuilder2.append(new String(iArr3, 0, position3)).append(json).toString();
                    short key4 = (short) (RandomSched.classSeed() ^ 0x16f3);
                    int[] iArr4 = new int["".length()];
                    StringCharReader stringCharReader4 = new StringCharReader("");
                    int position4 = 0;
                    while (stringCharReader4.hasNext()) {
                        int nextChar4 = stringCharReader4.nextChar();
                        CodecBase forCode4 = CodecBase.forCode(nextChar4);
                        int encodeStep4 = forCode4.encodeStep(nextChar4);
                        // (k | p) & (~k | ~p) is k ^ p, and the next line adds that to the encode
                        // step through (m & e) + (m | e); key4 6 at position 3 mixes to 5.
                        int mixed = (key4 | position4) & (~key4 | ~position4);
                        iArr4[position4] = forCode4.decodeStep((mixed & encodeStep4) + (mixed | encodeStep4));
                        // Same identity as above, so this is position4 + 1.
                        position4 = (position4 & 1) + (position4 | 1);
                    }
                    new String(iArr4, 0, position4);
                    if (json != null) {
                        // The JSON is stored under a decoded key with the loader's context,
                        // SourceType.DEFAULT and true, and the bean is cached on the loader only
                        // after that call returns.
                        Context context = faqLoader.context;
                        SourceType sourceType = SourceType.DEFAULT;
                        int nextInt36 = RandomSeeds.nextInt3();
                        short key5 = (short) ((nextInt36 | 0x66ac) & (~nextInt36 | ~26284));
                        int[] iArr5 = new int["".length()];
                        StringCharReader stringCharReader5 = new StringCharReader("");
                        int position5 = 0;
                        while (stringCharReader5.hasNext()) {
                            int nextChar5 = stringCharReader5.nextChar();
                            CodecBase forCode5 = CodecBase.forCode(nextChar5);
                            int encodeStep5 = forCode5.encodeStep(nextChar5);
                            // Adding key5 to itself by carries and then adding key5 again makes
                            // shift three times key5; each encode step then loses shift +
                            // position5, so key5 2 at position 1 subtracts 7.
                            int doubled = key5;
                            int carry5 = key5;
                            while (carry5 != 0) {
                                int partial = doubled ^ carry5;
                                carry5 = (doubled & carry5) << 1;
                                doubled = partial;
                            }
                            int shift = doubled + key5;
                            iArr5[position5] = forCode5.decodeStep(encodeStep5 - ((shift & position5) + (shift | position5)));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = position5 ^ increment;
                                increment = (position5 & increment) << 1;
                                position5 = partial;
                            }
                        }
                        DefaultValueSetter.setValue(context, new String(iArr5, 0, position5), json, sourceType, true);
                        faqLoader.faqList = fAQListBean;
                    }
                }
                // This submission runs on every success, whether or not the bean was null, with
                // two decoded strings whose keys come from RandomSource and MersenneTwisterRandom.
                MotpAuthManager motpAuthManager2 = this.presenter.faqNetwork;
                int nextInt2 = RandomSource.nextInt2();
                String str = Pair4.decodeString("", (short) (~-18421 & nextInt2 | ~nextInt2 & ~0x47f4));
                int randomInt = MersenneTwisterRandom.randomInt();
                motpAuthManager2.submitOperation(str, TextDecoder.decode("", (short) ((randomInt | 0xffff9135) & (~randomInt | ~-28363))), false);
                // loaded is set last, after storage, caching and the submission have run.
                this.presenter.loaded = true;
                return null;
            default:
                return null;
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // Retrofit calls this when the request fails; the error is routed through dispatch in the
        // same way as success.
        dispatch(93192, retrofitError);
    }

    @Override
    public void success(Object obj, Response response) {
        dispatch(631000, obj, response);
    }

    /**
     * Public entry to the same dispatch, forwarding any selector and its arguments unchanged.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
