/*
 * Checked exception that carries only a message string, with no cause.
 */
package es.velriria.caixabanksign.common.trackerexceptions;

public class InitApplicationException extends Exception {

    public InitApplicationException(String message) {
        super(message);
    }
}
