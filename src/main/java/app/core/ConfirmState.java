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
    CONFIRMED,
    ERROR,
    INITIAL,
    LOCKED,
    NONE,
    OTPSMS,
    PIN2,
    PIN2_BANKIA,
    SMS_LISTENING,
    SMS_SENT,
    TCO,
    TCO_BDV,
    TCO_BR,
    TCO_CG,
    TCO_CSOL,
    TELEID,
    TKN,
    VISACODESURE;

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
