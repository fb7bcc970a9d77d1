/*
 * Holds the second-factor validation data for an operation and turns it into a ConfirmState
 * describing what the user must enter: seed, iteration count, keyboard layout, identification,
 * partial-PIN positions and the phone or card the code goes to. Every public method hands a fixed
 * number to dispatchCore, whose switch runs one case: building the state, reading the digit count
 * or validator type, storing login data, starting a validation with a new callback, or asking the
 * primary API service to cancel a pending operation or verify its signature. The state draws on
 * two fields, encryptionData and loginData, and encryptionData wins whenever it carries a
 * validator type. Because the bean is a singleton, these fields and state are shared by all
 * callers.
 */
package app.core;

import es.telsania.app.service.autorizacion.TipoValidadorType;
import es.telsania.app.service.login.DatosEncriptacion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

/**
 * Singleton scope means AndroidAnnotations injects one shared instance, so loginData,
 * encryptionData and state written by one caller are what every other holder of the bean reads.
 */
@EBean(scope = EBean.Scope.Singleton)
public class AuthValidatorBean extends ManifestTrackLookup {

    /**
     * Injected by AndroidAnnotations; the cancel and signature-verification cases reach the server
     * through its primary service.
     */
    @Bean
    public ApiClientBean apiClientBean;

    /**
     * Fallback source for the state: the state-building case reads it only when encryptionData is
     * null or has no validator type.
     */
    public DatosEncriptacion loginData;
    /**
     * Authorization-side encryption data; when it has a validator type it decides the whole state.
     * The start-validation and login-data cases set it back to null.
     */
    public es.telsania.app.service.autorizacion.DatosEncriptacion encryptionData;

    /**
     * Points at a ConfirmState enum constant; the state-building case writes its fields on that
     * shared constant, so values written once stay on it until a later build for the same kind
     * overwrites them.
     */
    public ConfirmState state = ConfirmState.NONE;

    /**
     * Each public accessor below passes only a fixed number, plus any argument, to dispatchCore
     * and casts what comes back; none of them touches the fields itself.
     */
    public ApiCallback<es.telsania.app.service.autorizacion.DatosEncriptacion> startValidation(Receiver2 receiver)
    {
        return (ApiCallback) dispatchCore(567089, receiver);
    }

    public ConfirmState getState()
    {
        return (ConfirmState) dispatchCore(336297);
    }

    public int getDigitCount()
    {
        return (Integer) dispatchCore(131884);
    }

    public String getValidatorType()
    {
        return (String) dispatchCore(389052);
    }

    public void setLoginData(DatosEncriptacion p_loginData)
    {
        dispatchCore(211015, p_loginData);
    }

    public void register()
    {
        dispatchCore(633032);
    }

    public void unregister()
    {
        dispatchCore(151664);
    }

    /**
     * Entry point reached through the parent type; it routes to the same private dispatchCore, so
     * an outside op number reaches the same cases as the typed methods.
     */
    @Override
    public Object invoke(int op, Object... args)
    {
        return dispatchCore(op, args);
    }

    private Object dispatchCore(int op, Object... args)
    {
        // The case taken is op modulo (0x7C9F1820 XOR RandomSeeds.nextInt3()), not op itself; any
        // remainder without a case here is passed on to the parent's dispatch.
        int reducedOp = op % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (reducedOp)
        {
            // Builds the state. With a typed encryptionData each part is picked per validator
            // type; otherwise loginData, if set, fills an OTPSMS state; with neither, the current
            // state comes back unchanged.
            case 3:
                if (encryptionData != null && encryptionData.getTipoValidador() != null) {
                    TipoValidadorType validadorType = encryptionData.getTipoValidador();

                    // Each TipoValidadorType maps to the ConfirmState of the same name; a type
                    // without a listed case gives NONE.
                    switch (validadorType) {
                        case PIN2:
                            state = ConfirmState.PIN2;
                            break;
                        case TCO:
                            state = ConfirmState.TCO;
                            break;
                        case TCO_BDV:
                            state = ConfirmState.TCO_BDV;
                            break;
                        case TCO_CG:
                            state = ConfirmState.TCO_CG;
                            break;
                        case TCO_CSOL:
                            state = ConfirmState.TCO_CSOL;
                            break;
                        case TCO_BR:
                            state = ConfirmState.TCO_BR;
                            break;
                        case TELEID:
                            state = ConfirmState.TELEID;
                            break;
                        case TKN:
                            state = ConfirmState.TKN;
                            break;
                        case VISACODESURE:
                            state = ConfirmState.VISACODESURE;
                            break;
                        case OTPSMS:
                            state = ConfirmState.OTPSMS;
                            break;
                        case CLV:
                            state = ConfirmState.CLV;
                            break;
                        case CLM:
                            state = ConfirmState.CLM;
                            break;
                        case CAJABURGOS:
                            state = ConfirmState.CAJABURGOS;
                            break;
                        case CAJACANARIAS:
                            state = ConfirmState.CAJACANARIAS;
                            break;
                        case CAN:
                            state = ConfirmState.CAN;
                            break;
                        case PIN2_BANKIA:
                            state = ConfirmState.PIN2_BANKIA;
                            break;
                        default:
                            state = ConfirmState.NONE;
                            break;
                    }

                    // The seed's source depends on the type; for example TCO_CG takes
                    // getTarjetaCoordenadas().getSemilla(). A missing sub-object, or a type with
                    // no seed source such as TELEID or VISACODESURE, yields an empty array.
                    state.seed = (encryptionData == null ? "" : (
                            validadorType == TipoValidadorType.PIN2 ? (encryptionData.getPin2() == null ? "" : encryptionData.getPin2().getSemilla()) :
                            (validadorType == TipoValidadorType.TCO ||
                             validadorType == TipoValidadorType.TCO_BDV ||
                             validadorType == TipoValidadorType.TCO_CG ||
                             validadorType == TipoValidadorType.TCO_CSOL ||
                             validadorType == TipoValidadorType.TCO_BR ? (encryptionData.getTarjetaCoordenadas() == null ? "" : encryptionData.getTarjetaCoordenadas().getSemilla()) :
                            (validadorType == TipoValidadorType.TKN ? (encryptionData.getCaixaPIN() == null ? "" : encryptionData.getCaixaPIN().getSemilla()) :
                            (validadorType == TipoValidadorType.OTPSMS ? (encryptionData.getSms() == null ? "" : encryptionData.getSms().getSemilla()) :
                            (validadorType == TipoValidadorType.CLV || validadorType == TipoValidadorType.CLM ? (encryptionData.getClv() == null ? "" : encryptionData.getClv().getSemilla()) :
                            (validadorType == TipoValidadorType.PIN2_BANKIA ? (encryptionData.getPin2Bankia() == null ? "" : encryptionData.getPin2Bankia().getSemilla()) :
                            (validadorType == TipoValidadorType.CAJABURGOS ||
                             validadorType == TipoValidadorType.CAJACANARIAS ||
                             validadorType == TipoValidadorType.CAN ? (encryptionData.getPinParcialMultiple() == null ? "" : encryptionData.getPinParcialMultiple().getSemilla()) : ""
                        )))))))
                    ).toCharArray();

                    // Uses the same per-type choice of sub-object as the seed but reads
                    // getIteraciones(); a missing sub-object or a type without one, such as
                    // VISACODESURE or TELEID, gives 0.
                    state.iterations = (encryptionData == null ? 0 : (
                            validadorType == TipoValidadorType.PIN2 ? (encryptionData.getPin2() == null ? 0 : encryptionData.getPin2().getIteraciones()) :
                            (validadorType == TipoValidadorType.TCO ||
                             validadorType == TipoValidadorType.TCO_BDV ||
                             validadorType == TipoValidadorType.TCO_CG ||
                             validadorType == TipoValidadorType.TCO_CSOL ||
                             validadorType == TipoValidadorType.TCO_BR ? (encryptionData.getTarjetaCoordenadas() == null ? 0 : encryptionData.getTarjetaCoordenadas().getIteraciones()) :
                            (validadorType == TipoValidadorType.TKN ? (encryptionData.getCaixaPIN() == null ? 0 : encryptionData.getCaixaPIN().getIteraciones()) :
                            (validadorType == TipoValidadorType.OTPSMS ? (encryptionData.getSms() == null ? 0 : encryptionData.getSms().getIteraciones()) :
                            (validadorType == TipoValidadorType.CLV || validadorType == TipoValidadorType.CLM ? (encryptionData.getClv() == null ? 0 : encryptionData.getClv().getIteraciones()) :
                            (validadorType == TipoValidadorType.PIN2_BANKIA ? (encryptionData.getPin2Bankia() == null ? 0 : encryptionData.getPin2Bankia().getIteraciones()) :
                            (validadorType == TipoValidadorType.CAJABURGOS ||
                             validadorType == TipoValidadorType.CAJACANARIAS ||
                             validadorType == TipoValidadorType.CAN ? (encryptionData.getPinParcialMultiple() == null ? 0 : encryptionData.getPinParcialMultiple().getIteraciones()) : 0
                    )))))))
                );

                    // shuffled keyboard layout used when the server sends none
                    int firstKey = MaskSource.value();
                    int secondKey = MaskSource.value();
                    String keyboardCharacters = StringDecoder.decode("",
                            (short) (~-1662 & firstKey | ~firstKey & ~0x67d), (short) (~-23605 & secondKey | ~secondKey & ~0x5c34));
                    String availableKeyboardValues = "";
                    // split("") yields one-character strings, and Arrays.asList gives a fixed-size
                    // list over them, which Collections.shuffle can still reorder because it only
                    // swaps elements.
                    List<String> keyboardList = Arrays.asList(keyboardCharacters.split(""));
                    Collections.shuffle(keyboardList);
                    for (String keyboardValue : keyboardList) {
                        availableKeyboardValues = availableKeyboardValues + keyboardValue;
                    }
                    // The server-sent getValoresTeclado() wins; the shuffled local layout is used
                    // only when it is null, yet a new order is drawn on every build either way.
                    state.keyboardValues = (encryptionData == null || encryptionData.getValoresTeclado() == null ? availableKeyboardValues : encryptionData.getValoresTeclado());

                    // Identification is the getClave() key for the TCO kinds, TKN and
                    // VISACODESURE, and getIdentificacion() for the three types read from
                    // getPinParcialMultiple(); PIN2, OTPSMS, CLV, CLM and the rest get an empty
                    // string.
                    state.identification = (encryptionData == null ? "" : (
                            validadorType == TipoValidadorType.TCO ||
                            validadorType == TipoValidadorType.TCO_BDV ||
                            validadorType == TipoValidadorType.TCO_CG ||
                            validadorType == TipoValidadorType.TCO_CSOL ||
                            validadorType == TipoValidadorType.TCO_BR ? (encryptionData.getTarjetaCoordenadas() == null ? "" : encryptionData.getTarjetaCoordenadas().getClave()) :
                            (validadorType == TipoValidadorType.TKN ? (encryptionData.getCaixaPIN() == null ? "" : encryptionData.getCaixaPIN().getClave()) :
                             (validadorType == TipoValidadorType.VISACODESURE ? (encryptionData.getVisaCodeSure() == null ? "" : encryptionData.getVisaCodeSure().getClave()) :
                            (validadorType == TipoValidadorType.CAJABURGOS ||
                             validadorType == TipoValidadorType.CAJACANARIAS ||
                             validadorType == TipoValidadorType.CAN ? (encryptionData.getPinParcialMultiple() == null ? "" : encryptionData.getPinParcialMultiple().getIdentificacion()) : "")))
                    ));

                    // Taken whenever getPinParcialMultiple() exists, whatever the validator type;
                    // otherwise a new empty list, so this branch never stores null here.
                    state.pinParcial = (encryptionData == null || encryptionData.getPinParcialMultiple() == null ? new ArrayList<>() : encryptionData.getPinParcialMultiple().getPinParcial());

                    // validator types compared by their position in TipoValidadorType
                    state.phone = (encryptionData == null ? "" : (
                            validadorType.ordinal() == 11 ? (encryptionData.getSms() == null ? "" : encryptionData.getSms().getMovil()) :
                            (validadorType.ordinal() == 1 ||
                             validadorType.ordinal() == 10 ||
                             validadorType.ordinal() == 13 ||
                             validadorType.ordinal() == 4 ||
                             validadorType.ordinal() == 7 ? (encryptionData.getTarjetaCoordenadas() == null ? "" : encryptionData.getTarjetaCoordenadas().getTarjeta()) : ""
                    )));
                }
                else if (loginData != null)
                {
                    // Reached only when encryptionData carries no type: the state becomes OTPSMS
                    // and takes seed, iterations, keyboard, image, constant and operation from
                    // loginData, while identification, pinParcial and phone keep whatever the
                    // OTPSMS constant already held.
                    state = ConfirmState.OTPSMS;
                    state.seed = loginData.getSemilla().toCharArray();
                    state.iterations = loginData.getIteraciones();
                    state.keyboardValues = loginData.getValoresTeclado();
                    state.image = loginData.getImagen();
                    state.constant = loginData.getConstante();
                    state.operation = loginData.getOperacion();
                }

                return state;

            case 4:
                // Digit count is getDigitos() parsed as an int, e.g. "6" gives 6; -1 comes back
                // when encryptionData is null or the text is not a number, since the catch leaves
                // digitos untouched.
                int digitos = -1;
                try
                {
                    if (encryptionData != null) {
                        String numdigitos = encryptionData.getDigitos();
                        digitos = Integer.parseInt(numdigitos);
                    }
                }
                catch (Exception ex) {
                    // Errores de digitos no convertibles a integer
                    short base = (short) (OffsetSource.value() ^ 0x7716);
                    int[] codePoints = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphTable table = GlyphTable.of(codePoint);
                        int value = table.toValue(codePoint);
                        codePoints[count] = table.toCodePoint(base + base + count + value);
                        count++;
                    }
                    new String(codePoints, 0, count);
                    int key = MaskSource.value();
                    TextDecoder.decode("",
                            (short) ((key | 0xffffc166) & (~key | ~-16026)), (short) (MaskSource.value() ^ 0xffffcc15));
                }
                return digitos;

            case 5:
                // Starts a validation: drops any earlier encryptionData and resets state to NONE
                // before wrapping the caller's Receiver2 with ResultCode.ENCRYPT, so until new
                // data arrives a state build sees no old authorization data.
                Receiver2 callback = (Receiver2) args[0];
                encryptionData = null;
                state = ConfirmState.NONE;
                return new EncryptedCallback(this, ResultCode.ENCRYPT, callback);

            case 6:
                // Precondition: encryptionData and its validator type must both be set, or this
                // line throws NullPointerException.
                return encryptionData.getTipoValidador().toString();

            case 7:
                // Stores the login data and clears encryptionData, so the next state build takes
                // the loginData branch and yields OTPSMS.
                DatosEncriptacion p_loginData = (DatosEncriptacion) args[0];
                encryptionData = null;
                loginData = p_loginData;
                return null;

            case 2:
                // Asks the primary service to cancel the pending operation; the reply goes to
                // CancelResultChecker under ResultCode.START, and this case returns null at once
                // without waiting for it.
                apiClientBean.getPrimaryService().cancelPendingOperation(new ApiCallback(ResultCode.START, new CancelResultChecker(this)));
                return null;

            case 8:
                // Same pattern for signature verification, with the reply handled by
                // SignatureResultHandler under ResultCode.SIGN.
                apiClientBean.getPrimaryService().verifyOperationSignature(new ApiCallback(ResultCode.SIGN, new SignatureResultHandler(this)));
                return null;

            default:
                return super.dispatch(reducedOp, args);
        }
    }

    /**
     * Like getCurrentState and log, this goes through getState and so through dispatchCore, not
     * straight to the state field.
     */
    public ConfirmState currentState() {
        return getState();
    }

    // the state under the name the input views read its kind by (StatusView.isDefaultState)
    public ConfirmState getCurrentState() {
        return getState();
    }

    // the phone (or card) the second factor's code goes to
    public String getPhoneNumber() {
        return getState().phone;
    }

    /**
     * One FlowSession created together with the bean; as the bean is a singleton it is shared for
     * the bean's whole life, and the final reference cannot be replaced.
     */
    public final FlowSession flowSession = new FlowSession();

    // Puts the validation back to its first state and gives the state it had.
    public ConfirmState reset() {
        // The previous state is read through getState before the field is set to NONE; only the
        // field changes, and the values stored on the old constant stay as they were.
        ConfirmState previous = getState();
        state = ConfirmState.NONE;
        return previous;
    }

    public ConfirmState log() {
        return getState();
    }
}
