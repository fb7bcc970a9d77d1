/*
 * Builds new, empty instances of the message and configuration types in this package. Each create
 * method passes a fixed selector to dispatch. Dispatch takes the remainder over a divisor built
 * from a constant and RandomSeeds.nextInt3() and constructs the type mapped to that remainder,
 * from 1 to 21; anything else yields null. The factory has no fields, and every matched call
 * returns a new object.
 */
package es.telsania.app.service.push.sin;

import app.core.RandomSeeds;

public class ObjectFactory {


    /**
     * There is nothing to set up, because the factory holds no state.
     */
    public ObjectFactory() {
    }

    public Object dispatch(int selector, Object...args) {
        // The divisor depends on the value RandomSeeds.nextInt3() returns at the moment of the
        // call; a zero divisor would make % throw ArithmeticException.
        switch (selector%(0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return new AppConfig();
            case 2:
                // AppConfig.TermsAndConditions and ServerToken.ServerData are created here without
                // an outer instance, so they must be static nested classes.
                return new AppConfig.TermsAndConditions();
            case 3:
                return new AppConfig.TermsAndConditions.TermsAndConditionsDocument();
            case 4:
                return new CallerID();
            case 5:
                return new CriteriosListaMensajes();
            case 6:
                return new CuentaDispositivos();
            case 7:
                return new DatosRegistro();
            case 8:
                return new EstadoDispositivo();
            case 9:
                return new EstadoRegistro();
            case 10:
                return new Evento();
            case 11:
                return new FailedUUIDs();
            case 12:
                return new ListaMensajePrivadoID();
            case 13:
                return new ListaMensajes();
            case 14:
                return new Mensaje();
            case 15:
                return new MensajeAvanzado();
            case 16:
                return new MensajePrivado();
            case 17:
                return new MensajePrivadoACKID();
            case 18:
                return new MensajePrivadoID();
            case 19:
                return new MensajesPendientes();
            case 20:
                return new ServerToken();
            case 21:
                return new ServerToken.ServerData();
            // Unmatched remainders, including 0 and values above 21, return null; the create
            // methods pass that null on, because casting null never fails.
            default:
                return null;
        }
    }
    /**
     * Each create method casts the result to its own return type, so a selector whose remainder
     * maps to a different class throws ClassCastException here instead of returning the wrong
     * object.
     */
    public AppConfig createAppConfig() {
        return (AppConfig)dispatch(52753);
    }

    public AppConfig.TermsAndConditions createAppConfigTermsAndConditions() {
        return (AppConfig.TermsAndConditions)dispatch(606650);
    }

    public AppConfig.TermsAndConditions.TermsAndConditionsDocument createAppConfigTermsAndConditionsTermsAndConditionsDocument() {
        return (AppConfig.TermsAndConditions.TermsAndConditionsDocument)dispatch(441801);
    }

    public CallerID createCallerID() {
        return (CallerID)dispatch(408832);
    }

    public CriteriosListaMensajes createCriteriosListaMensajes() {
        return (CriteriosListaMensajes)dispatch(441803);
    }

    public CuentaDispositivos createCuentaDispositivos() {
        return (CuentaDispositivos)dispatch(547308);
    }

    public DatosRegistro createDatosRegistro() {
        return (DatosRegistro)dispatch(283549);
    }

    public EstadoDispositivo createEstadoDispositivo() {
        return (EstadoDispositivo)dispatch(362678);
    }

    public EstadoRegistro createEstadoRegistro() {
        return (EstadoRegistro)dispatch(276957);
    }

    public Evento createEvento() {
        return (Evento)dispatch(461590);
    }

    public FailedUUIDs createFailedUUIDs() {
        return (FailedUUIDs)dispatch(468185);
    }

    public ListaMensajePrivadoID createListaMensajePrivadoID() {
        return (ListaMensajePrivadoID)dispatch(527532);
    }

    public ListaMensajes createListaMensajes() {
        return (ListaMensajes)dispatch(329713);
    }

    public Mensaje createMensaje() {
        return (Mensaje)dispatch(487970);
    }

    public MensajeAvanzado createMensajeAvanzado() {
        return (MensajeAvanzado)dispatch(395655);
    }

    public MensajePrivado createMensajePrivado() {
        return (MensajePrivado)dispatch(461596);
    }

    public MensajePrivadoACKID createMensajePrivadoACKID() {
        return (MensajePrivadoACKID)dispatch(501161);
    }

    public MensajePrivadoID createMensajePrivadoID() {
        return (MensajePrivadoID)dispatch(441816);
    }

    public MensajesPendientes createMensajesPendientes() {
        return (MensajesPendientes)dispatch(164869);
    }

    public ServerToken createServerToken() {
        return (ServerToken)dispatch(323126);
    }

    public ServerToken.ServerData createServerTokenServerData() {
        return (ServerToken.ServerData)dispatch(92337);
    }
}
