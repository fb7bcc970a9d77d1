/*
 * Holder for a success string and a feedback string with plain accessors. success is text rather
 * than a boolean, and both fields start as null.
 */
package es.velriria.caixabanksign.login.business.model;

public class SIAVALSignSalida {
    public String success;
    public String feedback;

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
}
