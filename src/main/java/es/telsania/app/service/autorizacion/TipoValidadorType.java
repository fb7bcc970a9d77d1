package es.telsania.app.service.autorizacion;

/**
 * Kind of second factor that authorises an operation. AuthValidatorBean reads the card-of-coordinates kinds
 * at ordinals 1, 4, 7, 10 and 13 and the SMS one at 11, so the order matters.
 */
public enum TipoValidadorType {
    PIN2,
    TCO,
    TKN,
    PIN2_BANKIA,
    TCO_BDV,
    CLM,
    CLV,
    TCO_CG,
    CAN,
    CAJACANARIAS,
    TCO_CSOL,
    OTPSMS,
    CAJABURGOS,
    TCO_BR,
    TELEID,
    VISACODESURE
}
