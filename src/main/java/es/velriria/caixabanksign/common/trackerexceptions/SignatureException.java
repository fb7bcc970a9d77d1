/*
 * Checked exception carrying a message string and nothing else.
 */
package es.velriria.caixabanksign.common.trackerexceptions;

public class SignatureException extends Exception {

    public SignatureException(String message){
        super(message);
    }

}
