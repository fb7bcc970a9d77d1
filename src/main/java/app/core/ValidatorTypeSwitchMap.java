/*
 * Holds a lookup table that turns a TipoValidadorType constant into a small case number, so switch
 * statements can branch on the validator type through its ordinal. The static initializer fills
 * the table once, when the class is first loaded.
 */
package app.core;

import es.telsania.app.service.autorizacion.TipoValidadorType;

public class ValidatorTypeSwitchMap {

    /**
     * The table is indexed by ordinal and sized to the enum's constant count when the class loads.
     * A slot that is never assigned stays 0, which matches no case number.
     */
    public static final int[] $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType = new int[TipoValidadorType.values().length];

    static {
        // Each assignment sits in its own try block. A constant missing from the enum at run time
        // throws NoSuchFieldError, which is caught and leaves only that slot at 0 instead of
        // failing class initialization.
        try {
            // Case numbers run from 1 to 16 in the order listed here, not in ordinal order.
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.CAJABURGOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.CAJACANARIAS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.CAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.PIN2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.TCO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.TCO_BDV.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.TCO_BR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.TCO_CG.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.TCO_CSOL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.TELEID.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.TKN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.VISACODESURE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.OTPSMS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.CLV.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.CLM.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // The last listed constant gets 16, so this table yields at most sixteen distinct nonzero
        // case numbers.
        try {
            $SwitchMap$es$telsania$app$service$autorizacion$TipoValidadorType[TipoValidadorType.PIN2_BANKIA.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
    }

}
