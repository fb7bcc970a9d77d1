/*
 * Checked exception created from a message only, without a cause.
 */
package es.velriria.caixabanksign.common.trackerexceptions;

public class WhiteBoxException extends Exception {

    public WhiteBoxException (String message){
        super(message);
    }

}
