/*
 * Mutable Serializable holder for three strings, dispId, motpId and tokenAuth, each with a getter
 * and setter. The fields are also public, so they can be read or replaced directly, and each
 * starts as null.
 */
package es.velriria.caixabanksign.login.business.model;

import java.io.Serializable;

public class SIAVALIssueCertEntrada implements Serializable {
    public String dispId;
    public String motpId;
    public String tokenAuth;

    public String getDispId() {
        return dispId;
    }

    public void setDispId(String dispId) {
        this.dispId = dispId;
    }

    public String getMotpId() {
        return motpId;
    }

    public void setMotpId(String motpId) {
        this.motpId = motpId;
    }

    public String getTokenAuth() {
        return tokenAuth;
    }

    public void setTokenAuth(String tokenAuth) {
        this.tokenAuth = tokenAuth;
    }
}
