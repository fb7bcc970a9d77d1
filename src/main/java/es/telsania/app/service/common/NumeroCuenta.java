/*
 * Holds an account number split into ten public string fields, such as country code, entity,
 * office and account number, along with several IBAN-related strings and a reference. Each part is
 * stored and returned exactly as given; no part is derived from another. All twenty accessors and
 * the public dispatch share one private switch, and each passes a fixed operation code whose
 * remainder picks the field.
 */
package es.telsania.app.service.common;

import java.io.Serializable;

import app.core.RandomSeeds;

public class NumeroCuenta implements Serializable {
    public String codigoPais;
    public String dcIban;
    public String iban;
    public String entidad;
    public String oficina;
    public String dc;
    public String numeroCuenta;
    public String numeroCuenta28;
    public String refvalCuenta;
    public String ibanFormat;

    // Reads or writes the field selected by the operation code modulo the runtime key
    private Object accessNumeroCuentaField(int op, Object... args) {
        // Remainders one to ten read the fields in alphabetical order of field name. Remainders
        // eleven to twenty write them in the same order, so case n and case n plus ten always
        // refer to the same field.
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextRandom())) {
            case 1: return codigoPais;
            case 2: return dc;
            case 3: return dcIban;
            case 4: return entidad;
            case 5: return iban;
            case 6: return ibanFormat;
            case 7: return numeroCuenta;
            case 8: return numeroCuenta28;
            case 9: return oficina;
            case 10: return refvalCuenta;
            // Each write casts args[0] to String and stores that reference unchanged. Null is
            // accepted, and the matching read later returns it as null.
            case 11: codigoPais = (String) args[0]; return null;
            case 12: dc = (String) args[0]; return null;
            case 13: dcIban = (String) args[0]; return null;
            case 14: entidad = (String) args[0]; return null;
            case 15: iban = (String) args[0]; return null;
            case 16: ibanFormat = (String) args[0]; return null;
            case 17: numeroCuenta = (String) args[0]; return null;
            case 18: numeroCuenta28 = (String) args[0]; return null;
            case 19: oficina = (String) args[0]; return null;
            case 20: refvalCuenta = (String) args[0]; return null;
        }
        // A remainder of zero or above twenty matches no case, so reads return null and writes
        // leave every field unchanged.
        return null;
    }

    public String getCodigoPais() {
        // The String cast lets a null result through, so the caller cannot tell an unset field
        // from an unmatched remainder.
        return (String) accessNumeroCuentaField(514333);
    }

    public String getDc() {
        return (String) accessNumeroCuentaField(428612);
    }

    public String getDcIban() {
        return (String) accessNumeroCuentaField(520929);
    }

    public String getEntidad() {
        return (String) accessNumeroCuentaField(290140);
    }

    public String getIban() {
        return (String) accessNumeroCuentaField(243983);
    }

    public String getIbanFormat() {
        return (String) accessNumeroCuentaField(39570);
    }

    public String getNumeroCuenta() {
        return (String) accessNumeroCuentaField(79135);
    }

    public String getNumeroCuenta28() {
        return (String) accessNumeroCuentaField(329708);
    }

    public String getOficina() {
        return (String) accessNumeroCuentaField(178047);
    }

    public String getRefvalCuenta() {
        return (String) accessNumeroCuentaField(626440);
    }

    public void setCodigoPais(String codigoPais) {
        accessNumeroCuentaField(349493, codigoPais);
    }

    public void setDc(String dc) {
        accessNumeroCuentaField(164862, dc);
    }

    public void setDcIban(String dcIban) {
        accessNumeroCuentaField(600067, dcIban);
    }

    public void setEntidad(String entidad) {
        accessNumeroCuentaField(455000, entidad);
    }

    public void setIban(String iban) {
        accessNumeroCuentaField(138489, iban);
    }

    public void setIbanFormat(String ibanFormat) {
        accessNumeroCuentaField(375874, ibanFormat);
    }

    public void setNumeroCuenta(String numeroCuenta) {
        accessNumeroCuentaField(164867, numeroCuenta);
    }

    public void setNumeroCuenta28(String numeroCuenta28) {
        accessNumeroCuentaField(422034, numeroCuenta28);
    }

    public void setOficina(String oficina) {
        accessNumeroCuentaField(32989, oficina);
    }

    public void setRefvalCuenta(String refvalCuenta) {
        accessNumeroCuentaField(316532, refvalCuenta);
    }

    /**
     * Public entry that takes a raw operation code. Because the remainder depends on the runtime
     * key, a code only selects a known case together with that key.
     */
    public Object dispatch(int op, Object... args) { return accessNumeroCuentaField(op, args); }
}
