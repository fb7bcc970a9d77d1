/*
 * Carries a user's preference fields (eight strings, a LanguageCode and three booleans), and every
 * getter and setter goes through accessPreferences. Each accessor passes its own fixed op number,
 * which the switch reduces to a case: remainders 1–11 read a field and 12–22 write args[0] into
 * one. dispatch opens the same switch to callers holding raw op codes, so the getters, setters and
 * dispatch share only the public fields.
 */
package es.telsania.app.service.login;

import es.telsania.app.service.base.LanguageCode;

import java.io.Serializable;

import app.core.RandomSeeds;

public class PreferenciasUsuario implements Serializable {

    public String backend;
    public String canal;
    public String hash;
    public String idInstalacion;
    public LanguageCode idioma;
    public String origen;
    public String sistemaOperativo;
    public String usuclo;
    public boolean tecladoVirtual;
    public boolean adaptadoBetas;
    public boolean adaptadoPushAutDiferido;

    /**
     * Read cases return the field, with booleans boxed as Boolean, and write cases return null.
     * Any remainder outside 1–22 is ignored and yields null.
     */
    private Object accessPreferences(int op, Object... args) {
        Object result = null;
        // Java's % keeps the sign of op, so a negative op never reaches a case. Which case a given
        // positive op hits depends on RandomSeeds.seed().
        switch (op % (0x7c9f1820 ^ RandomSeeds.seed())) {
        case 1:
            result = backend;
            break;
        case 2:
            result = canal;
            break;
        case 3:
            result = hash;
            break;
        case 4:
            result = idInstalacion;
            break;
        case 5:
            result = idioma;
            break;
        case 6:
            result = origen;
            break;
        case 7:
            result = sistemaOperativo;
            break;
        case 8:
            result = usuclo;
            break;
        case 9:
            result = adaptadoBetas;
            break;
        case 10:
            result = adaptadoPushAutDiferido;
            break;
        case 11:
            result = tecladoVirtual;
            break;
        // Boolean writes unbox args[0]. A null argument throws NullPointerException, a missing one
        // throws ArrayIndexOutOfBoundsException, and a non-Boolean throws ClassCastException.
        case 12:
            adaptadoBetas = (boolean)args[0];
            break;
        case 13:
            adaptadoPushAutDiferido = (boolean)args[0];
            break;
        case 14:
            // A non-String argument throws ClassCastException here before the field changes, while
            // null is stored as given.
            backend = (String)args[0];
            break;
        case 15:
            canal = (String)args[0];
            break;
        case 16:
            hash = (String)args[0];
            break;
        case 17:
            idInstalacion = (String)args[0];
            break;
        case 18:
            idioma = (LanguageCode)args[0];
            break;
        case 19:
            origen = (String)args[0];
            break;
        case 20:
            sistemaOperativo = (String)args[0];
            break;
        case 21:
            tecladoVirtual = (boolean)args[0];
            break;
        case 22:
            usuclo = (String)args[0];
            break;
        }
        return result;
    }

    /**
     * @return the backend
     */
    public String getBackend() {
        return (String)accessPreferences(342889);
    }

    /**
     * @return the canal
     */
    public String getCanal() {
        return (String)accessPreferences(112100);
    }

    /**
     * @return the hash
     */
    public String getHash() {
        return (String)accessPreferences(171447);
    }

    /**
     * @return the idInstalacion
     */
    public String getIdInstalacion() {
        return (String)accessPreferences(184636);
    }

    /**
     * @return the idioma
     */
    public LanguageCode getIdioma() {
        return (LanguageCode)accessPreferences(303329);
    }

    /**
     * @return the origen
     */
    public String getOrigen() {
        return (String)accessPreferences(619842);
    }

    /**
     * @return the sistemaOperativo
     */
    public String getSistemaOperativo() {
        return (String)accessPreferences(158263);
    }

    /**
     * @return the usuclo
     */
    public String getUsuclo() {
        return (String)accessPreferences(626438);
    }

    /**
     * @return the tecladoVirtual
     */
    public boolean isTecladoVirtual() {
        // The (boolean) cast unboxes the switch result, so if the op lands on a case that returns
        // null, this getter throws NullPointerException instead of returning false.
        return (boolean)accessPreferences(158267);
    }

    /**
     * @param adaptadoBetas the adaptadoBetas to set
     */
    public void setAdaptadoBetas(boolean adaptadoBetas) {
        // The boolean argument is autoboxed into the varargs array, and the write case unboxes it
        // again.
        accessPreferences(217614,adaptadoBetas);
    }

    /**
     * @param adaptadoPushAutDiferido the adaptadoPushAutDiferido to set
     */
    public void setAdaptadoPushAutDiferido(boolean adaptadoPushAutDiferido) {
        accessPreferences(46171,adaptadoPushAutDiferido);
    }

    /**
     * @param backend the backend to set
     */
    public void setBackend(String backend) {
        accessPreferences(145082, backend);
    }

    /**
     * @param canal the canal to set
     */
    public void setCanal(String canal) {
        accessPreferences(514347, canal);
    }

    /**
     * @param hash the hash to set
     */
    public void setHash(String hash) {
        accessPreferences(52768, hash);
    }

    /**
     * @param idInstalacion the idInstalacion to set
     */
    public void setIdInstalacion(String idInstalacion) {
        accessPreferences(237401, idInstalacion);
    }

    /**
     * @param idioma the idioma to set
     */
    public void setIdioma(LanguageCode idioma) {
        accessPreferences(487974, idioma);
    }

    /**
     * @param origen the origen to set
     */
    public void setOrigen(String origen) {
        accessPreferences(646231, origen);
    }

    /**
     * @param sistemaOperativo the sistemaOperativo to set
     */
    public void setSistemaOperativo(String sistemaOperativo) {
        accessPreferences(560510, sistemaOperativo);
    }

    /**
     * @param tecladoVirtual the tecladoVirtual to set
     */
    public void setTecladoVirtual(boolean tecladoVirtual) {
        accessPreferences(639639, tecladoVirtual);
    }

    /**
     * @param usuclo the usuclo to set
     */
    public void setUsuclo(String usuclo) {
        accessPreferences(468196, usuclo);
    }

    /**
     * Passes args through unchanged, so callers must supply exactly the type that the chosen case
     * casts args[0] to.
     */
    public Object dispatch(int op, Object... args) {
        return accessPreferences(op,args);
    }

    public boolean isAdaptadoBetas() {
        // As in isTecladoVirtual, a null result from the switch makes this unboxing cast throw
        // NullPointerException.
        return (boolean)accessPreferences(323115);
    }

    public boolean isAdaptadoPushAutDiferido() {
        return (boolean)accessPreferences(395650);
    }

}
