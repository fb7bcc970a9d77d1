package es.telsania.app.service.login;

import es.telsania.app.service.base.LanguageCode;

import java.io.Serializable;

import app.core.RandomSeeds;

/**
 * Clase que contiene las preferencias de usuario utilizadas para
 * el inicio de sesion limpio del usuario.
 */
public class PreferenciasUsuarioLoginLimpio implements Serializable {

    /**
     * The fields are public, so direct access skips accessPreferencesLimpio and the seeded codes.
     */
    public String backend;
    public String canal;
    public String hash;
    public String idInstalacion;
    public LanguageCode idioma;
    public String origen;
    public String sistemaOperativo;
    public String usuclo;
    public boolean adaptadoBetas;
    public boolean adaptadoPushAutDiferido;

    /**
     * op modulo (0x7c9f1820 ^ RandomSeeds.seed()) picks the case. Remainders 1-10 read, 11-20
     * write args[0] and return null, and anything else returns null. The numbering differs from
     * PreferenciasUsuario (remainder 11 writes adaptadoBetas here but reads tecladoVirtual there),
     * so codes cannot be shared between the two classes.
     */
    private Object accessPreferencesLimpio(int op, Object... args) {
        Object result = null;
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
            // A null argument throws NullPointerException on unboxing, and a non-Boolean one
            // throws ClassCastException.
            adaptadoBetas = (boolean)args[0];
            break;
        case 12:
            adaptadoPushAutDiferido = (boolean)args[0];
            break;
        case 13:
            backend = (String)args[0];
            break;
        case 14:
            canal = (String)args[0];
            break;
        case 15:
            hash = (String)args[0];
            break;
        case 16:
            idInstalacion = (String)args[0];
            break;
        case 17:
            idioma = (LanguageCode)args[0];
            break;
        case 18:
            origen = (String)args[0];
            break;
        case 19:
            sistemaOperativo = (String)args[0];
            break;
        case 20:
            usuclo = (String)args[0];
            break;
        }
        return result;
    }

    /**
     * @return the backend
     */
    public String getBackend() {
        // Each accessor's code is fixed, and it only hits the intended case while
        // RandomSeeds.seed() keeps the divisor it was chosen for.
        return (String)accessPreferencesLimpio(316513);
    }

    /**
     * @return the canal
     */
    public String getCanal() {
        return (String)accessPreferencesLimpio(514334);
    }

    /**
     * @return the hash
     */
    public String getHash() {
        return (String)accessPreferencesLimpio(243981);
    }

    /**
     * @return the idInstalacion
     */
    public String getIdInstalacion() {
        return (String)accessPreferencesLimpio(580276);
    }

    /**
     * @return the idioma
     */
    public LanguageCode getIdioma() {
        return (LanguageCode)accessPreferencesLimpio(65945);
    }

    /**
     * @return the origen
     */
    public String getOrigen() {
        return (String)accessPreferencesLimpio(243984);
    }

    /**
     * @return the sistemaOperativo
     */
    public String getSistemaOperativo() {
        return (String)accessPreferencesLimpio(501151);
    }

    /**
     * @return the usuclo
     */
    public String getUsuclo() {
        return (String)accessPreferencesLimpio(98918);
    }

    /**
     * @return the adaptadoBetas
     */
    public boolean isAdaptadoBetas() {
        // The result is unboxed, so a code that misses a boolean read case throws
        // NullPointerException instead of returning false.
        return (boolean)accessPreferencesLimpio(553905);
    }

    /**
     * @return the adaptadoPushAutDiferido
     */
    public boolean isAdaptadoPushAutDiferido() {
        return (boolean)accessPreferencesLimpio(329710);
    }

    /**
     * @param adaptadoBetas the adaptadoBetas to set
     */
    public void setAdaptadoBetas(boolean adaptadoBetas) {
        accessPreferencesLimpio(613253, adaptadoBetas);
    }

    /**
     * @param adaptadoPushAutDiferido the adaptadoPushAutDiferido to set
     */
    public void setAdaptadoPushAutDiferido(boolean adaptadoPushAutDiferido) {
        accessPreferencesLimpio(270366, adaptadoPushAutDiferido);
    }

    /**
     * @param backend the backend to set
     */
    public void setBackend(String backend) {
        accessPreferencesLimpio(639631, backend);
    }

    /**
     * @param canal the canal to set
     */
    public void setCanal(String canal) {
        accessPreferencesLimpio(52766, canal);
    }

    /**
     * @param hash the hash to set
     */
    public void setHash(String hash) {
        accessPreferencesLimpio(191241, hash);
    }

    /**
     * @param idInstalacion the idInstalacion to set
     */
    public void setIdInstalacion(String idInstalacion) {
        accessPreferencesLimpio(375874, idInstalacion);
    }

    /**
     * @param idioma the idioma to set
     */
    public void setIdioma(LanguageCode idioma) {
        accessPreferencesLimpio(342905, idioma);
    }

    /**
     * @param origen the origen to set
     */
    public void setOrigen(String origen) {
        accessPreferencesLimpio(481380, origen);
    }

    /**
     * @param sistemaOperativo the sistemaOperativo to set
     */
    public void setSistemaOperativo(String sistemaOperativo) {
        accessPreferencesLimpio(257185, sistemaOperativo);
    }

    /**
     * @param usuclo the usuclo to set
     */
    public void setUsuclo(String usuclo) {
        accessPreferencesLimpio(573698, usuclo);
    }

    /**
     * Write cases read args[0] unchecked, so a raw write code with no argument throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object dispatch(int op, Object... args) {
        return accessPreferencesLimpio(op,args);
    }

}
