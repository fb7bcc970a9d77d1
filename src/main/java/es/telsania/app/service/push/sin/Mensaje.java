/*
 * Holds one message record: identifiers, subject and texts, two Long dates, a community number,
 * two flags and a url, each in a public boxed field that starts as null. Every getter and setter
 * passes its own fixed selector to dispatch. Dispatch takes the remainder of that selector over a
 * divisor built from a constant and RandomSeeds.nextInt3(). Remainders 1 to 16 return a field, 17
 * to 32 store args[0] into one, and any other value returns null, so a getter then gives null and
 * a setter stores nothing. MensajeAvanzado overrides dispatch and hands the values it does not
 * match back to this one.
 */
package es.telsania.app.service.push.sin;

import java.io.Serializable;

import app.core.RandomSeeds;

/**
 * Serializable, and every field type used here (String, Long, Integer, Boolean) is itself
 * serializable.
 */
public class Mensaje  implements Serializable {

    /**
     * Fields are public, so code can read or write them directly without going through dispatch;
     * all of them are boxed, so null marks a value that was never set.
     */
    public String idMensaje = null;
    public String idUser = null;
    public String contrato = null;
    public String aplicacion = null;
    public String tipoUsuario = null;
    public String asunto = null;
    public String txtPub = null;
    public String txtPri = null;
    public String txtPrivAvanza =null;
    public String uuid = null;
    /**
     * Both dates are held as Long values and this class does not fix their unit.
     */
    public Long fechaAlta=null;
    public Long fechaMod=null;
    public Integer comunidad=null;
    /**
     * The getters for these two flags are named isBorrado and isLeido but return Boolean, so
     * callers must check for null before unboxing.
     */
    public Boolean borrado=null;
    public Boolean leido=null;
    public String url = null;

    public String getAplicacion() {
        // The cast expects the case reached by this selector to hold a String; if the remainder
        // lands on a field of another type, a ClassCastException is thrown here.
        return (String)dispatch(85723);
    }

    public String getAsunto() {
        return (String)dispatch(468176);
    }

    public Integer getComunidad() {
        return (Integer)dispatch(263763);
    }

    public String getContrato() {
        return (String)dispatch(600058);
    }

    public Long getFechaAlta() {
        return (Long)dispatch(369269);
    }

    public Long getFechaMod() {
        return (Long)dispatch(171450);
    }

    public String getIdMensaje() {
        return (String)dispatch(39571);
    }

    public String getIdUser() {
        return (String)dispatch(494558);
    }

    public String getTipoUsuario() {
        return (String)dispatch(224205);
    }

    public String getTxtPri() {
        return (String)dispatch(105514);
    }

    public String getTxtPrivAvanza() {
        return (String)dispatch(204425);
    }

    public String getTxtPub() {
        return (String)dispatch(633036);
    }

    public String getURL() {
        return (String)dispatch(448405);
    }

    public String getUuid() {
        return (String)dispatch(468188);
    }

    public Boolean isBorrado() {
        return (Boolean)dispatch(32985);
    }

    public Boolean isLeido() {
        return (Boolean)dispatch(626446);
    }

    // Reads or writes a field selected by the remainder of the selector
    public  Object dispatch(int selector, Object...args) {
        // The divisor is recomputed from RandomSeeds.nextInt3() on every call, so the case that is
        // reached depends on that value; a divisor of zero would make % throw ArithmeticException.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return this.aplicacion;
            case 2:
                return this.asunto;
            case 3:
                return this.comunidad;
            case 4:
                return this.contrato;
            case 5:
                return this.fechaAlta;
            case 6:
                return this.fechaMod;
            case 7:
                return this.idMensaje;
            case 8:
                return this.idUser;
            case 9:
                return this.tipoUsuario;
            case 10:
                return this.txtPri;
            case 11:
                return this.txtPrivAvanza;
            case 12:
                return this.txtPub;
            case 13:
                return this.url;
            case 14:
                return this.uuid;
            case 15:
                return this.borrado;
            case 16:
                return this.leido;
            case 17:
                // The write cases read args[0], so the caller must pass at least one argument: an
                // empty array throws ArrayIndexOutOfBoundsException, and an argument of the wrong
                // type throws ClassCastException.
                this.aplicacion = (java.lang.String) args[0];
                return null;
            case 18:
                this.asunto = (java.lang.String) args[0];
                return null;
            case 19:
                this.borrado = (java.lang.Boolean) args[0];
                return null;
            case 20:
                this.comunidad = (java.lang.Integer) args[0];
                return null;
            case 21:
                this.contrato = (java.lang.String) args[0];
                return null;
            case 22:
                this.fechaAlta = (java.lang.Long) args[0];
                return null;
            case 23:
                this.fechaMod = (java.lang.Long) args[0];
                return null;
            case 24:
                this.idMensaje = (java.lang.String) args[0];
                return null;
            case 25:
                this.idUser = (java.lang.String) args[0];
                return null;
            case 26:
                this.leido = (java.lang.Boolean) args[0];
                return null;
            case 27:
                this.tipoUsuario = (java.lang.String) args[0];
                return null;
            case 28:
                this.txtPri = (java.lang.String) args[0];
                return null;
            case 29:
                this.txtPrivAvanza = (java.lang.String) args[0];
                return null;
            case 30:
                this.txtPub = (java.lang.String) args[0];
                return null;
            case 31:
                this.url = (java.lang.String) args[0];
                return null;
            case 32:
                this.uuid = (java.lang.String) args[0];
                return null;
            // Unmatched remainders, including 0 and anything above 32, fall through to null;
            // values that MensajeAvanzado cannot match also end up here.
            default:
                return null;
        }
    }
    /**
     * Setters drop dispatch's return value, which is null for every write case.
     */
    public void setAplicacion(String text) {
        dispatch(520943, text);
    }

    public void setAsunto(String text) {
        dispatch(290154, text);
    }

    public void setBorrado(Boolean value) {
        dispatch(422035, value);
    }

    public void setComunidad(Integer value) {
        dispatch(408848, value);
    }

    public void setContrato(String text) {
        dispatch(6615, text);
    }

    public void setFechaAlta(Long value) {
        dispatch(131902, value);
    }

    public void setFechaMod(Long value) {
        dispatch(527543, value);
    }

    public void setIdMensaje(String text) {
        dispatch(619860, text);
    }

    public void setIdUser(String text) {
        dispatch(32995, text);
    }

    public void setLeido(Boolean value) {
        dispatch(652832, value);
    }

    public void setTipoUsuario(String text) {
        dispatch(382479, text);
    }

    public void setTxtPri(String text) {
        dispatch(619864, text);
    }

    public void setTxtPrivAvanza(String text) {
        dispatch(349511, text);
    }

    public void setTxtPub(String text) {
        dispatch(52782, text);
    }

    public void setURL(String text) {
        dispatch(481393, text);
    }

    public void setUuid(String text) {
        dispatch(527552, text);
    }
}
