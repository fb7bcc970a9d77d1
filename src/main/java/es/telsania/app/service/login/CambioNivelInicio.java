/*
 * Holds twelve public strings for an address and contact details: street type and name, number,
 * floor, postal code, town, province, country, phone, mobile, email and one further string. All
 * getters, setters and the public dispatch pass fixed operation codes into one private switch. The
 * remainder of each code under the runtime key selects which field is read or written.
 */
package es.telsania.app.service.login;

import java.io.Serializable;

import app.core.RandomSeeds;

public class CambioNivelInicio implements Serializable {
    public String tipoVia;
    public String nombreVia;
    public String numero;
    public String piso;
    public String codigoPostal;
    public String poblacion;
    public String provincia;
    public String pais;
    public String telefono;
    public String movil;
    public String email;
    public String caixaProtect;

    // Reads or writes the field selected by the operation code modulo the runtime key
    private Object accessCambioNivelInicioField(int op, Object... args) {
        // Read cases one to twelve and write cases thirteen to twenty-four follow the same
        // alphabetical order of field names. This means each field's write case is exactly twelve
        // above its read case, and both lists must change together when a field is added.
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextRandom())) {
            case 1: return caixaProtect;
            case 2: return codigoPostal;
            case 3: return email;
            case 4: return movil;
            case 5: return nombreVia;
            case 6: return numero;
            case 7: return pais;
            case 8: return piso;
            case 9: return poblacion;
            case 10: return provincia;
            case 11: return telefono;
            case 12: return tipoVia;
            // Each write casts args[0] to String. A non-String argument throws ClassCastException
            // and an empty argument array throws ArrayIndexOutOfBoundsException, in both cases
            // before any field changes.
            case 13: caixaProtect = (String) args[0]; return null;
            case 14: codigoPostal = (String) args[0]; return null;
            case 15: email = (String) args[0]; return null;
            case 16: movil = (String) args[0]; return null;
            case 17: nombreVia = (String) args[0]; return null;
            case 18: numero = (String) args[0]; return null;
            case 19: pais = (String) args[0]; return null;
            case 20: piso = (String) args[0]; return null;
            case 21: poblacion = (String) args[0]; return null;
            case 22: provincia = (String) args[0]; return null;
            case 23: telefono = (String) args[0]; return null;
            case 24: tipoVia = (String) args[0]; return null;
        }
        // Remainders of zero or above twenty-four fall through to this null and leave all twelve
        // fields untouched.
        return null;
    }

    public String getCaixaProtect() {
        // String getters let a null result pass through the cast, so an unset field and an
        // unmatched remainder look the same to the caller.
        return (String) accessCambioNivelInicioField(600055);
    }

    public String getCodigoPostal() {
        return (String) accessCambioNivelInicioField(428612);
    }

    public String getEmail() {
        return (String) accessCambioNivelInicioField(263763);
    }

    public String getMovil() {
        return (String) accessCambioNivelInicioField(59350);
    }

    public String getNombreVia() {
        return (String) accessCambioNivelInicioField(296735);
    }

    public String getNumero() {
        return (String) accessCambioNivelInicioField(296736);
    }

    public String getPais() {
        return (String) accessCambioNivelInicioField(263767);
    }

    public String getPiso() {
        return (String) accessCambioNivelInicioField(13196);
    }

    public String getPoblacion() {
        return (String) accessCambioNivelInicioField(197829);
    }

    public String getProvincia() {
        return (String) accessCambioNivelInicioField(454996);
    }

    public String getTelefono() {
        return (String) accessCambioNivelInicioField(547313);
    }

    public String getTipoVia() {
        return (String) accessCambioNivelInicioField(237396);
    }

    public void setCaixaProtect(String caixaProtect) {
        accessCambioNivelInicioField(487969, caixaProtect);
    }

    public void setCodigoPostal(String codigoPostal) {
        accessCambioNivelInicioField(395654, codigoPostal);
    }

    public void setEmail(String email) {
        accessCambioNivelInicioField(626445, email);
    }

    public void setMovil(String movil) {
        accessCambioNivelInicioField(237400, movil);
    }

    public void setNombreVia(String nombreVia) {
        accessCambioNivelInicioField(164867, nombreVia);
    }

    public void setNumero(String numero) {
        accessCambioNivelInicioField(362688, numero);
    }

    public void setPais(String pais) {
        accessCambioNivelInicioField(633043, pais);
    }

    public void setPiso(String piso) {
        accessCambioNivelInicioField(92336, piso);
    }

    public void setPoblacion(String poblacion) {
        accessCambioNivelInicioField(547323, poblacion);
    }

    public void setProvincia(String provincia) {
        accessCambioNivelInicioField(553918, provincia);
    }

    public void setTelefono(String telefono) {
        accessCambioNivelInicioField(204437, telefono);
    }

    public void setTipoVia(String tipoVia) {
        accessCambioNivelInicioField(92340, tipoVia);
    }

    /**
     * Public entry for a raw code, reduced the same way as in the accessors. Any two codes with
     * the same remainder reach the same case, whoever supplies them.
     */
    public Object dispatch(int op, Object... args) { return accessCambioNivelInicioField(op, args); }
}
