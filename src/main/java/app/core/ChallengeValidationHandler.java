/*
 * Receives the two outcomes of a challenge-validation call for a SignatureService: attach passes
 * an ErrorInfo and register a TaggedValue, both through dispatchHandler. The operation code is
 * reduced by a value from RandomSeeds. The ErrorInfo branch stores the result on the presenter,
 * clears AppSettings.flag and posts ActiveScreen when the connection state is ACTIVE; otherwise it
 * reports a failure and posts CountdownStateFactory. The TaggedValue branch builds an operation
 * name, submits it through the presenter's MotpAuthManager, clears the flag and posts
 * ResultCodeEnum. Remainders with no case return null and have no effect.
 */
package app.core;

import es.telsania.app.service.autapp.SalidaValidarReto;

public class ChallengeValidationHandler implements Receiver2<SalidaValidarReto> {

    /**
     * Shared with the caller and changed here: the handler writes its trackSelector and uses its
     * signer and eventBusHelper.
     */
    public final SignatureService presenter;

    public ChallengeValidationHandler(SignatureService presenter) {
        this.presenter = presenter;
    }

    private Object dispatchHandler(int operationCode, Object... args) {

        final int operationIndex = operationCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        @SuppressWarnings("UnnecessaryLocalVariable") final int SAFE_INCREMENT = 1;

        switch (operationIndex) {
            case SAFE_INCREMENT * 5323: {
                ErrorInfo bloqueoOutput = (ErrorInfo) args[SAFE_INCREMENT * 0];
                // Stored before the test, so the ACTIVE check reads presenter.trackSelector, and
                // anything else reading that field sees this latest result.
                presenter.trackSelector = bloqueoOutput;
                AppSettings.flag = false;
                if (presenter.trackSelector.connectionState == ResultCode.ACTIVE) {
                    presenter.eventBusHelper.postEvent(new ActiveScreen());
                } else {
                    // On any state other than ACTIVE, the telemetry failure is sent before the
                    // countdown event is posted.
                    TelemetryManager.reportFailure(FailureInfo.DEFAULT);
                    presenter.eventBusHelper.postEvent(new CountdownStateFactory());
                }
                return null;
            }
            case SAFE_INCREMENT * 5351: {
                TaggedValue output = (TaggedValue) args[SAFE_INCREMENT * 0];
                MotpAuthManager signer = presenter.signer;
                int seed = SeedSource.nextSeed();
                short key = (short) ((seed | 0x5859) & (~seed | ~22617));
                // decodes the obfuscated operation name
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    short[] table = KeyTable.values;
                    short mask = table[index % table.length];
                    // (key & key) + (key | key) is 2 * key, so offset is 2 * key + index; the next
                    // line is the xor of offset and mask.
                    int offset = (key & key) + (key | key) + index;
                    int sum = ~offset & mask | ~mask & offset;
                    // Carry-based addition: sum ends as sum + decoded.
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.encode(sum);
                    index++;
                }
                String operationName = new String(codePoints, 0, index);
                int seed2 = SeedStore.classSeed();
                // The third argument is always false on this path.
                signer.submitOperation(operationName,
                        CandidateSet.decodeString("",
                        (short) ((seed2 | 0xffff9819) & (~seed2 | ~-26599))), false);
                // Both branches clear this flag once the result has been handled.
                AppSettings.flag = false;
                // the event PrivateMessageHandler hears for a validated challenge (it stood under DrawableIds)
                presenter.eventBusHelper.postEvent(new ResultCodeEnum());
                return null;
            }
        }
        return null;
    }

    @Override
    public void attach(ErrorInfo bloqueoOutput) {
        dispatchHandler(400963, bloqueoOutput);
    }

    @Override
    public void register(final TaggedValue<SalidaValidarReto> output) {
        dispatchHandler(196577, output);
    }

    public Object dispatch(int operationCode, Object... args) {
        return dispatchHandler(operationCode, args);
    }
}
