/*
 * Checked exception that can carry an optional String code alongside the usual message and cause.
 * Only the code-and-message constructor sets code; with any other constructor it stays null until
 * setCode is called.
 */
package es.velriria.caixabanksign.legalnotice;

public class LegalNoticeException extends Exception {
    public String code;

    public LegalNoticeException(){
    }

    public LegalNoticeException(String message) {
        super(message);
    }

    public LegalNoticeException(String code, String message) {
        super(message);
        this.code = code;
    }

    public LegalNoticeException(String message, Throwable cause) {
        super(message, cause);
    }

    public LegalNoticeException(Throwable cause) {
        super(cause);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
