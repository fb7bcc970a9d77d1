/*
 * Receives the outcome of a validation call for one session and records it on a shared
 * MotpAuthManager. register copies the fields of the ValidacionSalida carried in a TaggedValue
 * into a new SegmentText on the manager. It then passes the mechanism list, validation code and
 * additional data to MotpAuthManager.processAuthResult. attach stores the ErrorInfo and posts a
 * NamedFlag2 holding the session id and false on the manager's contextHolder. Both routes go
 * through the private handle method by selector number, while convertAmount and parseList are
 * static helpers independent of this state.
 */
package app.core;

import es.telsania.app.service.motp.ValidacionSalida;

import java.util.ArrayList;
import java.util.List;

public class MotpValidationListener implements Receiver2<ValidacionSalida> {
    /**
     * The manager is shared, so each callback overwrites its errorInfo or segments field. The
     * listener keeps no state other than these two references.
     */
    public final MotpAuthManager authManager;
    public final String sessionId;

    /**
     * Rescales d from the unit of the first ObjectSource into the unit of the second.
     */
    public static final double convertAmount(double d, ObjectSource objectSource, ObjectSource objectSource2) {
        return ((Double) dispatchStatic(151664, Double.valueOf(d), objectSource, objectSource2)).doubleValue();
    }

    public MotpValidationListener(MotpAuthManager auth, String sessionId2) {
        this.authManager = auth;
        this.sessionId = sessionId2;
    }

    private Object handle(int i, Object... args) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 5323:
                // This replaces any earlier error. The session id goes with the false flag so that
                // event receivers can tell which session failed.
                this.authManager.errorInfo = (ErrorInfo) args[0];
                this.authManager.contextHolder.postEvent(new NamedFlag2(this.sessionId, false));
                break;
            case 5351:
                // A fresh SegmentText is built for each result, so fields from an earlier response
                // cannot remain. first holds the code, second the mechanism type, third the
                // signature text and fourth the description.
                this.authManager.segments = new SegmentText();
                this.authManager.segments.first = ((ValidacionSalida) ((TaggedValue) args[0]).value).getCodValidacion();
                this.authManager.segments.fourth = ((ValidacionSalida) ((TaggedValue) args[0]).value).getDescripcion();
                this.authManager.segments.third = ((ValidacionSalida) ((TaggedValue) args[0]).value).getTextoFirma();
                this.authManager.segments.second = ((ValidacionSalida) ((TaggedValue) args[0]).value).getTipoMecanismo();
                // The mechanism list is copied into a new ArrayList before being handed on, so
                // processAuthResult works on its own list rather than the response object's.
                MotpAuthManager.processAuthResult(this.authManager, new ArrayList(((ValidacionSalida) ((TaggedValue) args[0]).value).getListaMecanismos()), ((ValidacionSalida) ((TaggedValue) args[0]).value).getCodValidacion(), ((ValidacionSalida) ((TaggedValue) args[0]).value).getDatosAdicionales(), this.sessionId);
                break;
        }
        return null;
    }

    public static final List parseList(byte[] bArr) {
        return (List) dispatchStatic(26379, bArr);
    }

    public static Object dispatchStatic(int i, Object... args) {
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 2:
                double doubleValue = ((Double) args[0]).doubleValue();
                ObjectSource objectSource = (ObjectSource) args[1];
                ObjectSource objectSource2 = (ObjectSource) args[2];
                int seed = SeedGenerator.getSeed();
                // seed XOR 27788 keys the loop that builds the message for the first null check.
                short c = (short) (~27788 & seed | ~seed & 27788);
                String weaveChars = "";
                int[] iArr = new int[weaveChars.length()];
                StringCharReader stringCharReader = new StringCharReader(weaveChars);
                int i4 = 0;
                while (stringCharReader.hasNext()) {
                    int i5 = i4;
                    int codePoint = stringCharReader.nextChar();
                    CodecBase codecForCode = CodecBase.forCode(codePoint);
                    int encodeStep = codecForCode.encodeStep(codePoint);
                    int i6 = ~i4 & c | ~c & i4;
                    // With i6 = i4 XOR c, (i6 & e) + (i6 | e) equals i6 + e.
                    iArr[i5] = codecForCode.decodeStep((i6 & encodeStep) + (i6 | encodeStep));
                    i4++;
                }
                MessageTask.checkNotNull(objectSource, new String(iArr, 0, i4));
                int nextInt3 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(objectSource2, StringDecoder2.decryptString("", (short) (~31403 & nextInt3 | ~nextInt3 & 31403)));
                // This asks how many second-source units make one first-source unit. If that is
                // positive, d is multiplied by it; for example, a factor of 1000 turns 2.5 into
                // 2500.0. If the conversion truncates to zero because the second unit is coarser,
                // d is instead divided by the count of first units per second unit, so a factor of
                // 1000 turns 1.5 into 0.0015.
                long convert = objectSource2.getUnit().convert(1, objectSource.unit);
                return convert > 0 ? Double.valueOf(doubleValue * ((double) convert)) : Double.valueOf(doubleValue / ((double) objectSource.unit.convert(1, objectSource2.unit)));
            case 3:
                byte[] bArr = (byte[]) args[0];
                short seedIndex = (short) (SeedState.getSeedIndex() ^ 0x21f9);
                String weaveChars2 = "";
                int[] iArr2 = new int[weaveChars2.length()];
                StringCharReader stringCharReader2 = new StringCharReader(weaveChars2);
                int i7 = 0;
                while (stringCharReader2.hasNext()) {
                    int codePoint2 = stringCharReader2.nextChar();
                    CodecBase codecForCode2 = CodecBase.forCode(codePoint2);
                    int encodeStep2 = codecForCode2.encodeStep(codePoint2);
                    short[] offsets = DecodeTable.offsets;
                    // The offsets table is cycled by character index.
                    short offset = offsets[i7 % offsets.length];
                    // seedIndex + i7, computed with a carry loop
                    int sum = seedIndex;
                    int carry = i7;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (offset | sum) & (~offset | ~sum) is offset XOR sum.
                    iArr2[i7] = codecForCode2.decodeStep(encodeStep2 - ((offset | sum) & (~offset | ~sum)));
                    i7++;
                }
                MessageTask.checkNotNull(bArr, new String(iArr2, 0, i7));
                // An empty array returns the shared empty-list instance and a single byte returns
                // a one-element list. Longer arrays are left to ResultHandler.toByteList.
                switch (bArr.length) {
                    case 0:
                        return (List) EmptyListHolder.INSTANCE;
                    case 1:
                        return ListFactory.listOf(Byte.valueOf(bArr[0]));
                    default:
                        return ResultHandler.toByteList(bArr);
                }
            default:
                return null;
        }
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        handle(64669, errorInfo);
    }

    @Override
    public void register(TaggedValue<ValidacionSalida> signedTransport) {
        handle(644969, signedTransport);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
