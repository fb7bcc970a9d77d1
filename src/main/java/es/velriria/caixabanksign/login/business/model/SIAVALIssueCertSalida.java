/*
 * Mutable holder for the success, feedback and tokenSign strings, with plain accessors and no
 * Serializable marker. success is kept as text, so any check of it is a string comparison made by
 * callers.
 */
package es.velriria.caixabanksign.login.business.model;

public class SIAVALIssueCertSalida {
    public String success;
    public String feedback;
    public String tokenSign;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getTokenSign() {
        return tokenSign;
    }

    public void setTokenSign(String tokenSign) {
        this.tokenSign = tokenSign;
    }
}
