/*
 * Checked exception whose only constructor takes a message string.
 */
package es.velriria.caixabanksign.common.trackerexceptions;

public class ServiceErrorException extends Exception {
    public ServiceErrorException(String message) {
        super(message);
    }
}
