/*
 * Handles the outcome of a legal-notice check phase for the LegalNoticeManager it is given, and
 * mutates that manager's shared fields. For CHECK, it reports ERROR or FAILED with a
 * LegalNoticeException wrapping the caller's throwable. For RESET, SUCCESS and the other known
 * phases, it stamps lastCheckTime and runs checkLegalStatus. ATTEMPT and RETRY first persist the
 * session limit to the default SharedPreferences and reset currentIndex. Every step sits in a try
 * whose catch jumps to one tail, which clears the manager's busy flag. Static helpers forward
 * errors to ErrorReportingObserver or throw a StateError built from a message.
 */
package app.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import es.velriria.caixabanksign.legalnotice.LegalNoticeException;

public class ErrorReporter4 implements RequestCallback {
    /**
     * Manager whose fields this handler reads and writes: state for the current configuration,
     * lastCheckTime, currentIndex, context for preferences, and busy, which the failure tail
     * clears.
     */
    public final LegalNoticeManager manager;

    public ErrorReporter4(LegalNoticeManager legalNoticeManager) {
        this.manager = legalNoticeManager;
    }

    // the reactive error hook, reached through this class by its callers
    public static void reportError(Throwable error) {
        ErrorReportingObserver.reportError(error);
    }

    /**
     * A second static entry that forwards the throwable unchanged to reportError.
     */
    public static void route(Throwable error) {
        reportError(error);
    }

    /**
     * Passes the message to throwFailure under a fixed selector and casts the result to Void; when
     * the selector reaches the throwing case nothing returns, otherwise the result is null.
     */
    public static final Void fail(String str) {
        return (Void) throwFailure(534116, str);
    }

    private Object handleError(int i, Object... objArr) {
        // The case is picked from the remainder of i divided by a value mixed from
        // RandomSeeds.nextInt3(), so the phase handling runs only when that remainder is 6462; any
        // other remainder returns null without touching the manager.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6462: {
                CheckPhase checkPhase = (CheckPhase) objArr[0];
                Throwable th = (Throwable) objArr[1];
                StringDecoder3.decodeChars("", (short) (SeedGenerator.getSeed() ^ 0x6610));
                failed:
                {
                    ConfigResolver current;
                    StringBuilder sb;
                    recordPhase:
                    {
                        notConfigured:
                        {
                            try {
                                // Reading the current configuration is inside the try, so a
                                // failure here skips every phase branch and jumps to the tail that
                                // clears busy.
                                current = this.manager.state.current();
                                switch (checkPhase) {
                                    // These three phases stamp lastCheckTime and continue to the
                                    // preference bookkeeping after the recordPhase block.
                                    case ATTEMPT:
                                    case RETRY:
                                    case SUCCESS:
                                        this.manager.lastCheckTime = System.currentTimeMillis();
                                        sb = new StringBuilder();
                                        break recordPhase;
                                    // RESET stamps the time and rechecks the legal status at once,
                                    // skipping both the result notification and the preference
                                    // writes.
                                    case RESET:
                                        this.manager.lastCheckTime = System.currentTimeMillis();
                                        LegalNoticeManager.checkLegalStatus(this.manager);
                                        return null;
                                    // CHECK with a configured resolver falls out of the switch
                                    // into the ERROR notification below; with a null or
                                    // unconfigured resolver it jumps past it to the FAILED
                                    // notification.
                                    case CHECK:
                                        if (current != null && current.isConfigured()) {
                                            break;
                                        }
                                        break notConfigured;
                                    default:
                                        return null;
                                }
                            } catch (Throwable th2) {
                                break failed;
                            }
                            // Reached only for CHECK with a configured resolver.
                            int errorSeed = SeedStore.classSeed();
                            String errorMessage = TextDecoder.decode("", (short) (~-7147 & errorSeed | ~errorSeed & ~0x1bea));
                            try {
                                // The caller's throwable becomes the cause of the exception
                                // reported with ERROR, and the status check follows only if
                                // notifying did not throw.
                                LegalNoticeManager.notifyResult(this.manager, LegalNoticeResult.ERROR, new LegalNoticeException(errorMessage, th));
                                LegalNoticeManager.checkLegalStatus(this.manager);
                                return null;
                            } catch (Throwable th2) {
                                break failed;
                            }
                        }
                        // Reached for CHECK when current is null or not configured; the message is
                        // built code point by code point, each shifted down by a key table entry
                        // xor'd with failKey plus the position.
                        int failSeed = RandomSource.nextInt2();
                        short failKey = (short) ((failSeed | 0xffffe61d) & (~failSeed | ~-6627));
                        int[] failCodes = new int["".length()];
                        CharCursor failCursor = new CharCursor("");
                        int failLength = 0;
                        while (failCursor.hasNext()) {
                            int c = failCursor.next();
                            CharCodec codec = CharCodec.of(c);
                            short key = KeyTable.VALUES[failLength % KeyTable.VALUES.length];
                            failCodes[failLength] = codec.fromCode(codec.toCode(c) - (key ^ (failKey + failLength)));
                            failLength++;
                        }
                        String failMessage = new String(failCodes, 0, failLength);
                        try {
                            // FAILED is reported without a following status check, unlike the
                            // ERROR path above.
                            LegalNoticeManager.notifyResult(this.manager, LegalNoticeResult.FAILED, new LegalNoticeException(failMessage, th));
                            return null;
                        } catch (Throwable th2) {
                            break failed;
                        }
                    }
                    // Entered for ATTEMPT, RETRY and SUCCESS, with sb freshly created in the
                    // switch.
                    int prefixSeed = SeedState.getSeedIndex();
                    String prefix = LabelDecoder.decode("", (short) (~23535 & prefixSeed | ~prefixSeed & 0x5bef));
                    StringBuilder builder;
                    try {
                        builder = sb.append(prefix).append(checkPhase);
                    } catch (Throwable th2) {
                        break failed;
                    }
                    int infixSeed = Values.getValue();
                    short infixKey = (short) (~-30955 & infixSeed | ~infixSeed & ~0x78ea);
                    int[] infixCodes = new int["".length()];
                    CharCursor infixCursor = new CharCursor("");
                    int infixLength = 0;
                    while (infixCursor.hasNext()) {
                        int c = infixCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        short key = KeyTable.VALUES[infixLength % KeyTable.VALUES.length];
                        int shift = infixKey + infixKey;
                        infixCodes[infixLength] = codec.fromCode((key ^ (shift + infixLength)) + codec.toCode(c));
                        infixLength++;
                    }
                    String infix = new String(infixCodes, 0, infixLength);
                    indexStored:
                    {
                        int limit;
                        int currentIndex;
                        LegalNoticeManager legalNoticeManager;
                        SharedPreferences.Editor edit;
                        try {
                            builder.append(infix).append(this.manager.lastCheckTime).toString();
                            // SUCCESS skips all preference writes and goes straight to the status
                            // check.
                            if (checkPhase == CheckPhase.SUCCESS) {
                                break indexStored;
                            }
                            // A missing configuration or session counts as no limit, written as
                            // -1.
                            if (current != null && current.session != null) {
                                limit = current.session.limit;
                            } else {
                                limit = -1;
                            }
                            currentIndex = LegalNoticeManager.getCurrentIndex(this.manager);
                            // A set limit smaller than the stored index leaves preferences and
                            // index untouched; for example limit 5 with currentIndex 7 goes
                            // straight to the status check.
                            if (limit != -1 && limit < currentIndex) {
                                break indexStored;
                            }
                            legalNoticeManager = this.manager;
                            // Edits go to the default SharedPreferences of the manager's context,
                            // and nothing is persisted until commit below.
                            edit = PreferenceManager.getDefaultSharedPreferences(legalNoticeManager.context).edit();
                        } catch (Throwable th2) {
                            break failed;
                        }
                        int removeSeed = Values.getValue();
                        String removeKey = KeyDecoder.decode("", (short) (~-25756 & removeSeed | ~removeSeed & ~0x649b));
                        try {
                            edit.remove(removeKey);
                        } catch (Throwable th2) {
                            break failed;
                        }
                        // A non-negative limit is written as an int; any other value removes a key
                        // instead of writing one.
                        if (limit >= 0) {
                            String limitKey = UserCheckboxListener.decodeName("", (short) (SeedStore.classSeed() ^ 0xffffadc7));
                            try {
                                edit.putInt(limitKey, limit);
                            } catch (Throwable th2) {
                                break failed;
                            }
                        } else {
                            int limitSeed = SeedGenerator.getSeed();
                            String limitKey = ResourceStrings.decodeText("", (short) (~9839 & limitSeed | ~limitSeed & 0x266f));
                            try {
                                edit.remove(limitKey);
                            } catch (Throwable th2) {
                                break failed;
                            }
                        }
                        try {
                            // commit writes synchronously, so the index is reset only after the
                            // preference changes are stored.
                            edit.commit();
                            // The lock is taken on the object currently held in currentIndex, and
                            // the branch then replaces that field. With limit and index both 5 the
                            // index becomes the size of the session's item list; in every other
                            // case reaching here, such as limit 5 with index 3 or limit -1, it
                            // returns to 0.
                            synchronized (legalNoticeManager.currentIndex) {
                                if (limit > -1 && limit == currentIndex) {
                                    legalNoticeManager.currentIndex = legalNoticeManager.state.current().session.items.size();
                                } else {
                                    legalNoticeManager.currentIndex = 0;
                                }
                            }
                        } catch (Throwable th2) {
                            break failed;
                        }
                    }
                    try {
                        // Status check shared by SUCCESS and the bookkeeping path; if it throws,
                        // control falls to the tail below.
                        LegalNoticeManager.checkLegalStatus(this.manager);
                        return null;
                    } catch (Throwable th2) {
                        // continues with the failure handling below
                    }
                }
                // Tail reached from every catch above: it builds a message from two seeds, clears
                // the manager's busy flag and returns null.
                int tailSeed = RandomSource.nextInt2();
                short tailKey = (short) (~-14454 & tailSeed | ~tailSeed & ~0x3875);
                int tailSeed2 = RandomSource.nextInt2();
                short tailOffset = (short) ((tailSeed2 | 0xfffff3ec) & (~tailSeed2 | ~-3092));
                int[] tailCodes = new int["".length()];
                CharCursor tailCursor = new CharCursor("");
                int tailLength = 0;
                while (tailCursor.hasNext()) {
                    int c = tailCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    tailCodes[tailLength] = codec.fromCode(tailKey + tailLength + codec.toCode(c) - tailOffset);
                    tailLength++;
                }
                new String(tailCodes, 0, tailLength);
                this.manager.busy = false;
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Uses the same selector scheme as handleError; in case 2 the message is passed to
     * MessageTask.checkNotNull, then a StateError is thrown whose text is a decoded prefix
     * followed by str.
     */
    public static Object throwFailure(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                String str = (String) objArr[0];
                int keySeed = RandomSeeds.nextInt3();
                short key = (short) ((keySeed | 0x54f1) & (~keySeed | ~21745));
                int stepSeed = RandomSeeds.nextInt3();
                short step = (short) (~21175 & stepSeed | ~stepSeed & 0x52b7);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Each code point is shifted up by key xor'd with its position times step.
                    int mask = key ^ (length * step);
                    codes[length] = codec.fromCode(mask + codec.toCode(c));
                    length++;
                }
                MessageTask.checkNotNull(str, new String(codes, 0, length));
                int messageSeed = Values.getValue();
                throw new StateError(LookupHelper.convertChars("", (short) (~-5972 & messageSeed | ~messageSeed & ~0x1753), (short) (Values.getValue() ^ 0xffff9ad2)) + str);
            }
            default:
                return null;
        }
    }

    @Override
    public void onError(CheckPhase checkPhase, Throwable th) {
        // Forwards with a fixed selector; the phase handling runs only if that selector's
        // remainder matches the handling case.
        handleError(164718, checkPhase, th);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Lets callers holding the RequestCallback reach handleError with their own selector.
        return handleError(i, objArr);
    }
}
