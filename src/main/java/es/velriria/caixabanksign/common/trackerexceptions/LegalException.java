/*
 * Checked exception built from a message alone, with no cause or code.
 */
package es.velriria.caixabanksign.common.trackerexceptions;

public class LegalException extends Exception {

    public LegalException(String message){
        super(message);
    }

}
