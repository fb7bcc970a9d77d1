/*
 * Creates new, empty instances of the five common data holders: error response, date, date-time,
 * account number and period. Each create method passes its own fixed operation code to one private
 * switch, and the remainder under the runtime key picks the class to instantiate. The varargs are
 * accepted but never read.
 */
package es.telsania.app.service.common;

import app.core.RandomSeeds;

public class ObjectFactory {

    // Creates the object selected by the operation code modulo the runtime key
    private Object createInstance(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextRandom())) {
            case 1: return new ErrorResponse();
            case 2: return new Fecha();
            case 3: return new FechaHora();
            case 4: return new NumeroCuenta();
            case 5: return new Periodo();
        }
        // A remainder outside one to five constructs nothing. The create methods then cast null,
        // which succeeds in Java, so the caller receives null.
        return null;
    }

    public ErrorResponse createErrorResponse() {
        return (ErrorResponse) createInstance(356077);
    }

    public Fecha createFecha() {
        return (Fecha) createInstance(164852);
    }

    public FechaHora createFechaHora() {
        return (FechaHora) createInstance(6597);
    }

    public NumeroCuenta createNumeroCuenta() {
        return (NumeroCuenta) createInstance(540712);
    }

    public Periodo createPeriodo() {
        return (Periodo) createInstance(652811);
    }

    public Object dispatch(int op, Object... args) { return createInstance(op, args); }
}
