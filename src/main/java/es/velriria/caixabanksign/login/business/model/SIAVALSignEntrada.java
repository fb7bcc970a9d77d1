/*
 * Serializable holder for five strings: dispId, motpId and tokenAuth, the same-named fields found
 * in SIAVALIssueCertEntrada, plus tokenSign and message. Each is a public field with a matching
 * getter and setter. Nothing is validated or defaulted, so unset values are null.
 */
package es.velriria.caixabanksign.login.business.model;

import java.io.Serializable;

public class SIAVALSignEntrada implements Serializable {
    public String dispId;
    public String motpId;
    public String tokenAuth;
    public String tokenSign;
    public String message;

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

    public String getTokenSign() {
        return tokenSign;
    }

    public void setTokenSign(String tokenSign) {
        this.tokenSign = tokenSign;
    }

    public String getTokenAuth() {
        return tokenAuth;
    }

    public void setTokenAuth(String tokenAuth) {
        this.tokenAuth = tokenAuth;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
