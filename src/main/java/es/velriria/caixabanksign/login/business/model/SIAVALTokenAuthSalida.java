/*
 * Holder for a single tokenAuth string, the same-named field that the SIAVAL input holders carry.
 */
package es.velriria.caixabanksign.login.business.model;

public class SIAVALTokenAuthSalida {
    public String tokenAuth;

    public String getTokenAuth() {
        return tokenAuth;
    }

    public void setTokenAuth(String tokenAuth) {
        this.tokenAuth = tokenAuth;
    }
}
