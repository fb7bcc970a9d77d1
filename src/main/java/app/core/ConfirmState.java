package app.core;

import java.util.List;

// The second factor the user must answer (from the validator type) and the data it is answered
// with: seed and iterations of the encryption, keyboard values, card identification, partial PIN
// positions, phone, and the image, constant and operation of the one-time password.
public enum ConfirmState {
    CAJABURGOS,
    CAJACANARIAS,
    CAN,
    CLM,
    CLV,
    CONFIRMED(StateType.NONE),
    ERROR(StateType.NONE),
    INITIAL(StateType.NONE),
    LOCKED(StateType.NONE),
    NONE(StateType.NONE),
    OTPSMS,
    PIN2,
    PIN2_BANKIA,
    SMS_LISTENING(StateType.NONE),
    SMS_SENT(StateType.NONE),
    TCO,
    TCO_BDV,
    TCO_BR,
    TCO_CG,
    TCO_CSOL,
    TELEID,
    TKN,
    VISACODESURE;

    public final StateType type;

    ConfirmState() {
        this(StateType.DEFAULT);
    }

    ConfirmState(StateType type) {
        this.type = type;
    }

    public char[] seed;
    public Integer iterations;
    public String keyboardValues;
    public String identification;
    public List<?> pinParcial;
    public String phone;
    public String image;
    public String constant;
    public String operation;
}
