/*
 * Handles the token-auth reply in a certificate issue flow. If the reply carries a missing or
 * empty token, the callback posts the fallback event through the owner's context holder. Otherwise
 * it builds an issue-cert request from the stored motpId and dispId plus the token. It sends that
 * request through the owner's secondary service, and a TokenSignHandler bound to this instance
 * receives the result. An error reply also posts the fallback, and the class also carries two
 * static helpers, a maximum-by-selector over map entries and a stream built from an array of
 * sources.
 */
package app.core;

import es.velriria.caixabanksign.login.business.model.SIAVALIssueCertEntrada;
import es.velriria.caixabanksign.login.business.model.SIAVALTokenAuthSalida;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public class CertIssueCallback implements Receiver2<SIAVALTokenAuthSalida> {
    /**
     * Provides contextHolder, where fallback events are posted, and service.secondaryService,
     * which performs the issue call.
     */
    public final MotpAuthManager owner;
    public final String motpId;
    public final String dispId;
    /**
     * Event posted through the owner's context holder when no usable token arrives or when the
     * token request reports an error.
     */
    public final Object fallback;

    public CertIssueCallback(MotpAuthManager $owner, String $motpId, String $dispId, Object $fallback) {
        this.owner = $owner;
        this.motpId = $motpId;
        this.dispId = $dispId;
        this.fallback = $fallback;
    }

    /**
     * Ties keep the first maximal result in the map's iteration order, because only a candidate
     * that compares strictly greater replaces max. For example, selector results 3, 7, 7 return
     * the first 7.
     */
    public static final Object maxOf(Map map, Comparator comparator, Transformer selector) {
        return dispatchStatic(85724, map, comparator, selector);
    }

    public static Object dispatchStatic(int i, Object... args) {
        // The branch is picked by the raw code modulo a mask mixed with RandomSeeds.nextInt3(), so
        // which helper a public method reaches depends on that seed.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Map map = (Map) args[0];
                Comparator comparator = (Comparator) args[1];
                Transformer selector = (Transformer) args[2];
                // Each of the three argument checks below builds a message by transforming every
                // character it reads with position-dependent values. It then passes that message
                // and the argument to NullChecks.checkParameter before the map is used.
                int mapSeed = MaskSeed.value();
                short mapBase = (short) (~-14362 & mapSeed | ~mapSeed & ~0x3819);
                int mapStepSeed = MaskSeed.value();
                short mapStep = (short) (~-2578 & mapStepSeed | ~mapStepSeed & ~0xa11);
                int[] mapCodes = new int["".length()];
                CharReader mapReader = new CharReader("");
                int mapIndex = 0;
                while (mapReader.hasNext()) {
                    int ch = mapReader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    short key = keys[mapIndex % keys.length];
                    int sum = mapBase;
                    int carry = mapBase;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int offset = mapIndex * mapStep;
                    int total = (sum & offset) + (sum | offset);
                    int mixed = ~total & key | ~key & total;
                    while (value != 0) {
                        int next = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = next;
                    }
                    mapCodes[mapIndex] = codec.encode(mixed);
                    mapIndex++;
                }
                NullChecks.checkParameter(map, new String(mapCodes, 0, mapIndex));
                short comparatorBase = (short) (OffsetSeed.value() ^ 0xffffced0);
                int comparatorSeed = OffsetSeed.value();
                short comparatorAdd = (short) (~-23858 & comparatorSeed | ~comparatorSeed & ~0x5d31);
                int[] comparatorCodes = new int["".length()];
                CharReader comparatorReader = new CharReader("");
                int comparatorIndex = 0;
                while (comparatorReader.hasNext()) {
                    int ch = comparatorReader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    int sum = comparatorBase;
                    int carry = comparatorIndex;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int total = (sum & value) + (sum | value);
                    int add = comparatorAdd;
                    while (add != 0) {
                        int next = total ^ add;
                        add = (total & add) << 1;
                        total = next;
                    }
                    comparatorCodes[comparatorIndex] = codec.encode(total);
                    int one = 1;
                    while (one != 0) {
                        int next = comparatorIndex ^ one;
                        one = (comparatorIndex & one) << 1;
                        comparatorIndex = next;
                    }
                }
                NullChecks.checkParameter(comparator, new String(comparatorCodes, 0, comparatorIndex));
                short selectorMask = (short) (StepSeed.value() ^ 0xffffdb84);
                int selectorSeed = StepSeed.value();
                short selectorStep = (short) (~-27294 & selectorSeed | ~selectorSeed & ~0x6a9d);
                int[] selectorCodes = new int["".length()];
                CharReader selectorReader = new CharReader("");
                int selectorIndex = 0;
                while (selectorReader.hasNext()) {
                    int ch = selectorReader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    int product = selectorIndex * selectorStep;
                    selectorCodes[selectorIndex] = codec.encode(value - (~selectorMask & product | ~product & selectorMask));
                    int one = 1;
                    while (one != 0) {
                        int next = selectorIndex ^ one;
                        one = (selectorIndex & one) << 1;
                        selectorIndex = next;
                    }
                }
                NullChecks.checkParameter(selector, new String(selectorCodes, 0, selectorIndex));
                // Largest value the selector yields over the map's entries, or null for an empty map.
                Iterator iterator = ((Iterable) map.entrySet()).iterator();
                if (!iterator.hasNext()) {
                    return null;
                }
                // The first entry's result seeds max, so a single-entry map returns that result
                // and the comparator is never called.
                Object max = selector.transform(iterator.next());
                while (iterator.hasNext()) {
                    Object candidate = selector.transform(iterator.next());
                    if (comparator.compare(max, candidate) < 0) {
                        max = candidate;
                    }
                }
                return max;
            }
            case 3: {
                Subscribable2[] sources = (Subscribable2[]) args[0];
                short first = (short) (MaskSeed.value() ^ 0xffffef71);
                int seed = MaskSeed.value();
                // A null array is rejected before its length is read.
                ObjectChecks.requireNonNull(sources,
                        StringDecoder.decode("", first, (short) ((seed | 0xffffc3d8) & (~seed | ~-15400))));
                // Zero sources give Observable4.empty() and one source is only wrapped, so an
                // ArraySource is built only for two or more sources.
                if (sources.length == 0) {
                    return Observable4.empty();
                }
                if (sources.length == 1) {
                    return SourceWrapper.wrap(sources[0]);
                }
                return AssemblyHooks.onAssembly(new ArraySource(sources));
            }
            default:
                return null;
        }
    }

    public Object dispatchCall(int i, Object... args) {
        // Instance codes are reduced the same way, and codes with no matching case return null
        // rather than reaching a superclass.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5323: {
                ErrorInfo error = (ErrorInfo) args[0];
                // Any error reply ends the flow the same way as a missing token: the fallback
                // event is posted and no issue call is made.
                this.owner.contextHolder.postEvent(this.fallback);
                return null;
            }
            case 5351: {
                TaggedValue it = (TaggedValue) args[0];
                // Only null and the exact empty string count as missing, so a whitespace-only
                // token is still sent on to the issue call.
                if (((SIAVALTokenAuthSalida) it.value).getTokenAuth() == null || ((SIAVALTokenAuthSalida) it.value).getTokenAuth().equals("")) {
                    this.owner.contextHolder.postEvent(this.fallback);
                    return null;
                }
                // The request combines the ids fixed at construction with the token just received.
                SIAVALIssueCertEntrada entrada = new SIAVALIssueCertEntrada();
                entrada.setMotpId(this.motpId);
                entrada.setDispId(this.dispId);
                entrada.setTokenAuth(((SIAVALTokenAuthSalida) it.value).getTokenAuth());
                SecondaryApi api = this.owner.service.secondaryService;
                // TokenSignHandler receives this instance, whose public fields expose owner, the
                // ids and fallback to the code that handles the issue reply.
                ApiCallback apiCallback = new ApiCallback<>(ResultCode.ISSUE_CERT, new TokenSignHandler(this));
                // showErrors is switched off before issueCert is invoked, so the setting already
                // holds for the whole call.
                apiCallback.showErrors = false;
                api.issueCert(entrada, apiCallback);
                return null;
            }
            default:
                return null;
        }
    }

    public static Observable4 fromArray(Subscribable2... sources) {
        return (Observable4) dispatchStatic(375861, new Object[]{sources});
    }

    /**
     * register is the entry point for the reply and attach is the entry point for the error; both
     * only forward to the instance dispatcher.
     */
    @Override
    public void register(TaggedValue<SIAVALTokenAuthSalida> it) {
        dispatchCall(433961, it);
    }

    @Override
    public void attach(ErrorInfo it) {
        dispatchCall(644941, it);
    }

    /**
     * dispatch uses the same instance dispatcher, so a caller holding a code reaches the same
     * branches as register and attach.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }
}
