/*
 * Checked exception holding just a message; no cause can be attached.
 */
package es.velriria.caixabanksign.common.trackerexceptions;

public class SSLPinningCaixaVerifierException extends Exception {

    public SSLPinningCaixaVerifierException (String message){
        super(message);
    }

}
