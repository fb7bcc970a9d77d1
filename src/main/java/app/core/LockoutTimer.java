/*
 * Count-down timer bound to a SecurityAlertPresenter that forwards ticks and completion into a
 * selector dispatcher. In its main branch, it builds a message from a decoded template, replacing
 * placeholders with decoded text and the screen-timeout item's action name and value, and submits
 * that message to the preferred account store. It then branches on the action's ordinal. For
 * ordinals 0 and 1, while AppSettings.blocked is false, it stores a decoded key/value pair. If a
 * view and context exist, it records an alert event and shows the blocked dialog; otherwise it
 * cancels the session timer. A static helper returns a buffer's first element or throws
 * NoSuchElementException.
 */
package app.core;

import android.os.CountDownTimer;

import es.velriria.caixabanksign.R;

import java.util.NoSuchElementException;

public class LockoutTimer extends CountDownTimer {

    /**
     * Presenter supplying the account store, action provider, view and context read in the main
     * branch.
     */
    public final SecurityAlertPresenter host;

    public LockoutTimer(SecurityAlertPresenter host, long millisInFuture, long countDownInterval) {
        // Duration and tick interval go straight to CountDownTimer, which schedules onTick and
        // onFinish.
        super(millisInFuture, countDownInterval);

        this.host = host;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick passes the remaining milliseconds, boxed as Long, to the dispatcher.
        execute(125290, millisUntilFinished);
    }

    @Override
    public void onFinish() {
        execute(626433);
    }

    /**
     * Unboxes the dispatcher's result; a non-empty buffer yields its first element.
     */
    public static final int requireInt(Buffer3 buffer) {
        return (Integer) invoke(626432, buffer);
    }

    /**
     * Instance dispatcher. Remainder 3 runs the message and action logic, remainder 4 reads the
     * tick argument, and anything else returns null.
     */
    private Object execute(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    SecurityAlertPresenter presenter = host;
                    MotpAuthManager store = presenter.preferredAccountStore;
                    // With no account store, the message build and submit are skipped, but the
                    // action handling below still runs.
                    if (store != null) {
                        int templateSeed = IntSource.next();
                        String template = KeyedText.decode("",
                                (short) ((templateSeed | 0xffff8010) & (~templateSeed | ~-32752)));
                        int placeholderSeed = KeySource.next();
                        int placeholderSeed2 = KeySource.next();
                        String firstPlaceholder = PairKeyedText.decode("",
                                (short) (~-8181 & placeholderSeed | ~placeholderSeed & ~0x1ff4),
                                (short) ((placeholderSeed2 | 0xffff892b) & (~placeholderSeed2 | ~-30421)));
                        short replacementBase = (short) (RandomSeeds.nextInt3() ^ 0x5d03);
                        int replacementSeed = RandomSeeds.nextInt3();
                        // (~C & s) | (~s & C) is s XOR C, giving the offset for the replacement
                        // text.
                        short replacementOffset = (short) (~17372 & replacementSeed | ~replacementSeed & 0x43dc);
                        int[] replacementCodes = new int["".length()];
                        StringCharReader replacementReader = new StringCharReader("");
                        int replacementLength = 0;
                        // Each character becomes its code plus (replacementBase + index) plus
                        // replacementOffset, with both sums done by XOR-and-carry loops. For
                        // example, code 10, base 3, index 1 and offset 2 give 16.
                        while (replacementReader.hasNext()) {
                            int ch = replacementReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            int sum = replacementBase + replacementLength;
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            int carry = replacementOffset;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            replacementCodes[replacementLength] = codec.decodeStep(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = replacementLength ^ increment;
                                increment = (replacementLength & increment) << 1;
                                replacementLength = partial;
                            }
                        }
                        // Each replace swaps every occurrence of a decoded placeholder, and the
                        // steps are chained so later replacements work on the already-updated
                        // text.
                        String withFirst = template.replace(firstPlaceholder,
                                new String(replacementCodes, 0, replacementLength));
                        // The screen-timeout item's action name and value fill the next two
                        // placeholders, so the submitted message reflects the configured action.
                        String actionName = presenter.actionProvider.getScreenTimeoutItem().getAction().name();
                        int actionSeed = IntSource.next();
                        short actionKey = (short) ((actionSeed | 0xffffc063) & (~actionSeed | ~-16285));
                        int actionSeed2 = IntSource.next();
                        short actionStep = (short) (~-4279 & actionSeed2 | ~actionSeed2 & ~0x10b6);
                        int[] actionCodes = new int["".length()];
                        StringCharReader actionReader = new StringCharReader("");
                        int actionLength = 0;
                        while (actionReader.hasNext()) {
                            int ch = actionReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            actionCodes[actionLength] = codec.decodeStep(
                                    codec.encodeStep(ch) - (actionLength * actionStep ^ actionKey));
                            // (i & 1) + (i | 1) equals i + 1, advancing the index by one.
                            actionLength = (actionLength & 1) + (actionLength | 1);
                        }
                        String withAction = withFirst.replace(new String(actionCodes, 0, actionLength), actionName);
                        String value = presenter.actionProvider.getScreenTimeoutItem().getValue();
                        short valueKey = (short) (SeedSource.next() ^ 0xffffffe2);
                        short valueStep = (short) (SeedSource.next() ^ 0xffff9536);
                        int[] valueCodes = new int["".length()];
                        StringCharReader valueReader = new StringCharReader("");
                        int valueLength = 0;
                        while (valueReader.hasNext()) {
                            int ch = valueReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            // (valueKey & i) + (valueKey | i) equals valueKey + i. That sum is
                            // subtracted, and valueStep is then added by the carry loop.
                            int shifted = codec.encodeStep(ch) - ((valueKey & valueLength) + (valueKey | valueLength));
                            int carry = valueStep;
                            while (carry != 0) {
                                int partial = shifted ^ carry;
                                carry = (shifted & carry) << 1;
                                shifted = partial;
                            }
                            valueCodes[valueLength] = codec.decodeStep(shifted);
                            valueLength = (valueLength & 1) + (valueLength | 1);
                        }
                        String message = withAction.replace(new String(valueCodes, 0, valueLength), value);
                        int keySeed = SeedSource.next();
                        // The finished message is stored under a decoded key, with false passed as
                        // the flag.
                        store.submitOperation(LiteralDecoder.decode("",
                                (short) (~-19200 & keySeed | ~keySeed & ~0x4aff)), message, false);
                    }
                    if (presenter.actionProvider != null) {
                        // The ordinal of the configured action selects the case below; ordinals
                        // other than 0 and 1 do nothing.
                        int actionIndex = presenter.actionProvider.getScreenTimeoutItem().getAction().ordinal();
                        int saltSeed = SaltSource.next();
                        int saltSeed2 = SaltSource.next();
                        ConstantDecoder.decode("",
                                (short) (~-22206 & saltSeed | ~saltSeed & ~0x56bd),
                                (short) (~-26687 & saltSeed2 | ~saltSeed2 & ~0x683e));
                        short detailBase = (short) (ShiftSource.next() ^ 0x7185);
                        int detailSeed = ShiftSource.next();
                        short detailOffset = (short) ((detailSeed | 0x2b1d) & (~detailSeed | ~11037));
                        int[] detailCodes = new int["".length()];
                        StringCharReader detailReader = new StringCharReader("");
                        int detailLength = 0;
                        while (detailReader.hasNext()) {
                            int ch = detailReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            detailCodes[detailLength] = codec.decodeStep(
                                    codec.encodeStep(ch) - (detailBase + detailLength) - detailOffset);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = detailLength ^ increment;
                                increment = (detailLength & increment) << 1;
                                detailLength = partial;
                            }
                        }
                        // Detail and label are only used when ordinal 0 or 1 records the alert
                        // event.
                        String eventDetail = new String(detailCodes, 0, detailLength);
                        int labelSeed = IntSource.next();
                        String eventLabel = MessageDecoder.decode("",
                                (short) (~-14060 & labelSeed | ~labelSeed & ~0x36eb));
                        switch (actionIndex) {
                            case 0:
                                // Both acting ordinals do nothing while AppSettings.blocked is
                                // true.
                                if (!AppSettings.blocked) {
                                    MotpAuthManager currentStore = presenter.preferredAccountStore;
                                    if (currentStore != null) {
                                        int keySeed = IntSource.next();
                                        short keyShift = (short) ((keySeed | 0xffffed51) & (~keySeed | ~-4783));
                                        int[] keyCodes = new int["".length()];
                                        StringCharReader keyReader = new StringCharReader("");
                                        int keyLength = 0;
                                        while (keyReader.hasNext()) {
                                            int ch = keyReader.nextChar();
                                            CodecBase codec = CodecBase.forCode(ch);
                                            int code = codec.encodeStep(ch);
                                            int doubled = keyShift + keyShift;
                                            keyCodes[keyLength] = codec.decodeStep(
                                                    (doubled & keyShift) + (doubled | keyShift) + keyLength + code);
                                            keyLength++;
                                        }
                                        String preferenceKey = new String(keyCodes, 0, keyLength);
                                        int valueSeed = IntSource.next();
                                        short valueShift = (short) (~-10824 & valueSeed | ~valueSeed & ~0x2a47);
                                        int[] valueCodes = new int["".length()];
                                        StringCharReader valueReader = new StringCharReader("");
                                        int valueLength = 0;
                                        while (valueReader.hasNext()) {
                                            int ch = valueReader.nextChar();
                                            CodecBase codec = CodecBase.forCode(ch);
                                            int code = codec.encodeStep(ch);
                                            short[] table = JsonMapAccessor.decodeTable;
                                            short mask = table[valueLength % table.length];
                                            int offset = valueShift + valueShift + valueLength;
                                            // The offset 2 * valueShift + index is XORed with the
                                            // table entry for this index, with the table reused
                                            // cyclically, and then added to the code.
                                            int mixed = ~offset & mask | ~mask & offset;
                                            valueCodes[valueLength] = codec.decodeStep((mixed & code) + (mixed | code));
                                            valueLength++;
                                        }
                                        // Stores the decoded key/value pair without the flag, like
                                        // the message submit above.
                                        currentStore.submitOperation(preferenceKey,
                                                new String(valueCodes, 0, valueLength), false);
                                    }
                                    // The dialog needs both view and context. The break leaves the
                                    // ordinal switch, so cancelSessionTimer runs only when either
                                    // is missing.
                                    if (presenter.view != null && presenter.context != null) {
                                        // Records an alert navigation event with the decoded label
                                        // and detail before the dialog appears.
                                        TextSink2.write(NavigationTarget.ALERT, eventLabel, eventDetail);
                                        // Shows the error-icon dialog with the blocked title and
                                        // an accept button.
                                        presenter.view.showDialog(R.drawable.ic_close_error, "",
                                                presenter.context.getString(R.string.app_blocked_title),
                                                presenter.context.getString(R.string.accept), false, true, false, true, true);
                                        break;
                                    }
                                    presenter.cancelSessionTimer();
                                }
                                break;
                            case 1:
                                if (!AppSettings.blocked) {
                                    MotpAuthManager currentStore = presenter.preferredAccountStore;
                                    if (currentStore != null) {
                                        int keySeed = RandomSource.nextInt2();
                                        short keyShift = (short) (~-23308 & keySeed | ~keySeed & ~0x5b0b);
                                        int[] keyCodes = new int["".length()];
                                        StringCharReader keyReader = new StringCharReader("");
                                        int keyLength = 0;
                                        while (keyReader.hasNext()) {
                                            int ch = keyReader.nextChar();
                                            CodecBase codec = CodecBase.forCode(ch);
                                            int code = codec.encodeStep(ch);
                                            // The two carry loops add keyShift to itself twice,
                                            // leaving sum at 3 * keyShift.
                                            int sum = keyShift;
                                            int carry = keyShift;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int secondCarry = keyShift;
                                            while (secondCarry != 0) {
                                                int partial = sum ^ secondCarry;
                                                secondCarry = (sum & secondCarry) << 1;
                                                sum = partial;
                                            }
                                            // Subtracts 3k + index. With k = 2, index 1 and code
                                            // 20 this gives 13.
                                            keyCodes[keyLength] = codec.decodeStep(code - (sum + keyLength));
                                            keyLength = (keyLength & 1) + (keyLength | 1);
                                        }
                                        String preferenceKey = new String(keyCodes, 0, keyLength);
                                        int valueSeed = SeedSource.next();
                                        short valueShift = (short) ((valueSeed | 0xfffff23e) & (~valueSeed | ~-3522));
                                        int[] valueCodes = new int["".length()];
                                        StringCharReader valueReader = new StringCharReader("");
                                        int valueLength = 0;
                                        while (valueReader.hasNext()) {
                                            int ch = valueReader.nextChar();
                                            CodecBase codec = CodecBase.forCode(ch);
                                            int code = codec.encodeStep(ch);
                                            short[] table = JsonMapAccessor.decodeTable;
                                            valueCodes[valueLength] = codec.decodeStep(
                                                    code - (table[valueLength % table.length] ^ valueShift + valueLength));
                                            int increment = 1;
                                            while (increment != 0) {
                                                int partial = valueLength ^ increment;
                                                increment = (valueLength & increment) << 1;
                                                valueLength = partial;
                                            }
                                        }
                                        currentStore.submitOperation(preferenceKey,
                                                new String(valueCodes, 0, valueLength), false);
                                    }
                                    if (presenter.view != null && presenter.context != null) {
                                        TextSink2.write(NavigationTarget.ALERT, eventLabel, eventDetail);
                                        presenter.view.showDialog(R.drawable.ic_close_error, "",
                                                presenter.context.getString(R.string.app_blocked_title),
                                                presenter.context.getString(R.string.accept), false, true, false, true, true);
                                        break;
                                    }
                                    // Reached only when view or context is null, so the session
                                    // timer stops without a dialog.
                                    presenter.cancelSessionTimer();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                }
            case 4:
                {
                    // The remaining time is read but not used.
                    ((Long) args[0]).longValue();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static Object invoke(int selector, Object... args) {
        // Static dispatcher. Remainder 2 runs the buffer check, and any other remainder returns
        // null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Buffer3 buffer = (Buffer3) args[0];
                    int nameSeed = SaltSource.next();
                    // The buffer is checked for null, with a decoded argument name, before isEmpty
                    // is read.
                    MessageTask.checkNotNull(buffer,
                            StringDecoder3.decodeText("", (short) (~-22664 & nameSeed | ~nameSeed & ~0x5887)));
                    if (!buffer.isEmpty()) {
                        // A non-empty buffer returns its first field directly, and no exception
                        // text is built.
                        return buffer.first;
                    }
                    // The exception text is a decoded prefix, the buffer's string form and a
                    // decoded suffix.
                    StringBuilder builder = new StringBuilder()
                            .append(ErrorTextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x3d93),
                            (short) (RandomSeeds.nextInt3() ^ 0x1302))).append(buffer);
                    short suffixBase = (short) (OffsetSource.next() ^ 0x6d5a);
                    int suffixSeed = OffsetSource.next();
                    short suffixStep = (short) (~12496 & suffixSeed | ~suffixSeed & 0x30d0);
                    int[] suffixCodes = new int["".length()];
                    StringCharReader suffixReader = new StringCharReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int ch = suffixReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        short[] table = JsonMapAccessor.decodeTable;
                        short mask = table[suffixLength % table.length];
                        // offset = index * suffixStep + suffixBase. It is XORed with the table
                        // entry for this index, and the result is subtracted from the code.
                        int offset = suffixLength * suffixStep;
                        int carry = suffixBase;
                        while (carry != 0) {
                            int partial = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = partial;
                        }
                        suffixCodes[suffixLength] = codec.decodeStep(code - (~offset & mask | ~mask & offset));
                        suffixLength++;
                    }
                    String message = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                    // Reached only for an empty buffer, so callers of requireInt must handle
                    // NoSuchElementException.
                    throw new NoSuchElementException(message);
                }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }

}
