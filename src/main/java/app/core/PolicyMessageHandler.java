/*
 * Reacts to the outcome of a policy download for a PolicyService, and offers static helpers for a
 * long value and for byte collections. attach and register forward fixed opcodes to dispatch,
 * which switches on the remainder of the opcode modulo a value mixed with RandomSeeds.nextInt3().
 * One case turns an ErrorInfo into a dialog through configService, writes to the default
 * navigation target and posts an OperatorUtil event. Another case hands a TaggedValue to
 * loadPolicyAsync. All three collaborators come from the PolicyService held in context, which is
 * the only state the instance cases share.
 */
package app.core;

import es.telsania.app.service.motp.DescargaPoliticaSeguridadSalida;

import java.util.Collection;

public class PolicyMessageHandler implements Receiver2<DescargaPoliticaSeguridadSalida> {
    /**
     * Supplies configService, eventBusHelper and loadPolicyAsync to the handler cases. It is set
     * once in the constructor and never reassigned.
     */
    public final PolicyService context;

    public PolicyMessageHandler(PolicyService policyService) {
        this.context = policyService;
    }

    /**
     * The selected case's result is cast to Long and unboxed, so it must be a non-null Long.
     */
    public static final long unboxLong(long j) { return (Long) dispatchStatic(507740, j); }

    @Override
    public void attach(ErrorInfo errorInfo) {
        dispatch(414151, errorInfo);
    }

    /**
     * Returns the same collection after adding every byte of bArr in array order.
     */
    public static final Collection addAllBytes(byte[] bArr, Collection collection) { return (Collection) dispatchStatic(323109, bArr, collection); }

    @Override
    public void register(TaggedValue<DescargaPoliticaSeguridadSalida> taggedValue) {
        dispatch(183389, taggedValue);
    }

    public Object dispatch(int opcode, Object... args) {
        // Remainders without a case fall to default and return null.
        int int3 = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (int3) {
            case 5323: {
                ErrorInfo errorInfo = (ErrorInfo) args[0];
                // A CONFLICT state gets a dialog whose body embeds the error's own message. Any
                // other state gets a fixed title and body.
                if (errorInfo.connectionState.equals(ResultCode.CONFLICT)) {
                    MotpAuthManager motpAuthManager = this.context.configService;
                    String message = errorInfo.getMessage();
                    int nextInt = RandomSource.nextInt2();
                    short s = (short) ((nextInt | (-16776)) & ((~nextInt) | (~(-16776))));
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i5 = 0;
                    while (stringCharReader.hasNext()) {
                        int next = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(next);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableKey = table[i5 % table.length];
                        int shift = s + i5;
                        // Each output code is the input code minus (table entry XOR (s +
                        // position)). The table index wraps with i5 % table.length, so text longer
                        // than the table reuses its entries.
                        iArr[i5] = forCode.decodeStep(forCode.encodeStep(next) - ((~shift & tableKey) | (~tableKey & shift)));
                        // (i5 & 1) + (i5 | 1) is i5 + 1; for i5 = 4 it gives 0 + 5 = 5.
                        i5 = (i5 & 1) + (i5 | 1);
                    }
                    String template = new String(iArr, 0, i5);
                    int nextInt3 = RandomSeeds.nextInt3();
                    short s3 = (short) ((~9527 & nextInt3) | (~nextInt3 & 0x2537));
                    int[] iArr2 = new int["".length()];
                    StringCharReader stringCharReader2 = new StringCharReader("");
                    int i4 = 0;
                    while (stringCharReader2.hasNext()) {
                        int next = stringCharReader2.nextChar();
                        CodecBase forCode = CodecBase.forCode(next);
                        int shift = s3 + s3 + s3 + i4;
                        iArr2[i4] = forCode.decodeStep(shift + forCode.encodeStep(next));
                        i4++;
                    }
                    // String.replace substitutes every occurrence of the placeholder text with the
                    // error message.
                    String formatted = template.replace(new String(iArr2, 0, i4), message);
                    short s5 = (short) (SeedStore.classSeed() ^ 0xffffe88c);
                    int[] iArr3 = new int["".length()];
                    StringCharReader stringCharReader3 = new StringCharReader("");
                    int i6 = 0;
                    while (stringCharReader3.hasNext()) {
                        int next = stringCharReader3.nextChar();
                        CodecBase forCode = CodecBase.forCode(next);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableKey = table[i6 % table.length];
                        int shift = s5 + s5 + i6;
                        iArr3[i6] = forCode.decodeStep(((tableKey | shift) & ((~tableKey) | (~shift))) + forCode.encodeStep(next));
                        i6 = (i6 & 1) + (i6 | 1);
                    }
                    // The arguments are title, then body, then false, and the formatted text goes
                    // in as the body.
                    motpAuthManager.submitOperation(new String(iArr3, 0, i6), formatted, false);
                } else {
                    MotpAuthManager motpAuthManager2 = this.context.configService;
                    int nextInt2 = IntProvider.nextInt();
                    String title = NodeBinder2.decodeString("", (short) ((nextInt2 | (-21312)) & ((~nextInt2) | (~(-21312)))));
                    short s2 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffdd32);
                    int[] iArr4 = new int["".length()];
                    StringCharReader stringCharReader4 = new StringCharReader("");
                    int i8 = 0;
                    while (stringCharReader4.hasNext()) {
                        int next2 = stringCharReader4.nextChar();
                        CodecBase forCode2 = CodecBase.forCode(next2);
                        int ax2 = forCode2.encodeStep(next2);
                        iArr4[i8] = forCode2.decodeStep(ax2 - (s2 + s2 + i8));
                        i8++;
                    }
                    // This branch passes no detail from the ErrorInfo; both strings are fixed.
                    motpAuthManager2.submitOperation(title, new String(iArr4, 0, i8), false);
                }
                // Both branches continue here, so every handled error ends with a navigation write
                // and an event, after the dialog has been submitted.
                NavigationTarget target = NavigationTarget.DEFAULT_TARGET;
                int randomInt2 = MersenneTwisterRandom.randomInt();
                short s3 = (short) ((randomInt2 | (-16566)) & ((~randomInt2) | (~(-16566))));
                int[] iArr3 = new int["".length()];
                StringCharReader stringCharReader3 = new StringCharReader("");
                int i11 = 0;
                while (stringCharReader3.hasNext()) {
                    int next3 = stringCharReader3.nextChar();
                    CodecBase forCode3 = CodecBase.forCode(next3);
                    int ax3 = forCode3.encodeStep(next3);
                    int i12 = s3 + i11;
                    // (i12 & ax3) + (i12 | ax3) is i12 + ax3, so each code is shifted up by s3
                    // plus its position.
                    iArr3[i11] = forCode3.decodeStep((i12 & ax3) + (i12 | ax3));
                    i11++;
                }
                String str3 = new String(iArr3, 0, i11);
                int randomInt3 = RandomSeeds.nextInt3();
                TextSink2.write(target, str3, IntRangeIterator.decrypt("", (short) ((randomInt3 | 24676) & ((~randomInt3) | (~24676))), (short) (RandomSeeds.nextInt3() ^ 0x4744)));
                // The event is posted last, on the bus owned by the PolicyService, once the dialog
                // and the navigation write are done.
                this.context.eventBusHelper.postEvent(new OperatorUtil());
                return null;
            }
            case 5351: {
                // A raw cast of the TaggedValue; the actual loading is left to the service.
                this.context.loadPolicyAsync((TaggedValue) args[0]);
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        // Uses the same remainder selection as dispatch, and unmatched remainders return null.
        int int3 = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (int3) {
            case 2:
                // Converts the Long through RouteHelper.toEncodedValue with
                // ObjectSource.defaultValue, and unboxLong casts the result back to Long.
                return RouteHelper.toEncodedValue((Long) args[0], ObjectSource.defaultValue);
            case 3: {
                byte[] bArr = (byte[]) args[0];
                Collection collection = (Collection) args[1];
                MessageTask.checkNotNull(bArr, StringDecoder3.decodeString("", (short) (SeedStore.classSeed() ^ 0xffff90d0)));
                int nextInt3 = RandomSeeds.nextInt3();
                // Both arguments are checked before any add, so a null argument leaves the
                // collection unchanged.
                MessageTask.checkNotNull(collection, CipherUtils.decryptString("", (short) ((nextInt3 | 1803) & ((~nextInt3) | (~1803)))));
                int i = 0;
                int length = bArr.length;
                while (i < length) {
                    // Each byte is autoboxed to Byte. Whether duplicates are kept depends on the
                    // collection's own add.
                    collection.add(bArr[i]);
                    int i2 = 1;
                    // Adds 1 to i by carry propagation: sum holds i ^ carry, and the carry shifts
                    // left until it is zero. For i = 3 this gives sum 2 with carry 2, then sum 0
                    // with carry 4, then sum 4 with carry 0, so i becomes 4.
                    while (i2 != 0) {
                        int sum = i ^ i2;
                        i2 = (i & i2) << 1;
                        i = sum;
                    }
                }
                return collection;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        // Forwards the opcode to dispatch unchanged.
        return dispatch(i, args);
    }
}
