/*
 * Builds fresh instances of 38 classes of this package through one private switch keyed on the
 * remainder of an opcode. Each typed create method passes a fixed opcode and casts the resulting
 * Object to its declared type. invokeAccessor lets callers supply any opcode and receive the
 * untyped result. The factory keeps no fields, so calls do not depend on each other or on their
 * order.
 */
package es.telsania.app.service.motp;

import app.core.RandomSeeds;

public class ObjectFactory {
    /* ----------------------------------------------------------------------- */
    /* Instance dispatch */
    /* ----------------------------------------------------------------------- */
    // The remainder of the opcode selects which type is instantiated
    private Object instantiate(int opcode, Object... args)
    {
        // The divisor is rebuilt from RandomSeeds.nextInt3() on every call, so the case depends on
        // that value at call time. For instance, a divisor of 100 would turn opcode 218 into
        // remainder 18 and build a ModificacionIdiomaEntrada. Remainders 1 to 38 each construct a
        // new object with its no-argument constructor, nothing is cached, and any other remainder
        // returns null. The args array is never read.
        switch(opcode % (0x7C9F1820^ RandomSeeds.nextInt3()))
        {
            case 1:
                return new AltaAutorizacionInicioEntrada();
            case 2:
                return new BajaIdentificadorEntrada();
            case 3:
                return new BajaIdentificadorSalida();
            case 4:
                return new CancelaOperacionEntrada();
            case 5:
                return new CancelaOperacionSalida();
            case 6:
                return new DescargaPoliticaSeguridadSalida();
            case 7:
                return new EliminaConfiguracionEntrada();
            case 8:
                return new EliminaConfiguracionSalida();
            case 9:
                return new EnvioCodValidacionEmailEntrada();
            case 10:
                return new EnvioCodValidacionEmailSalida();
            case 11:
                return new FirmaOperacionEntrada();
            case 12:
                return new FirmaOperacionSalida();
            case 13:
                return new IdentificadorUsuario();
            case 14:
                return new ListaOperacionesEntrada();
            case 15:
                return new ListaOperacionesSalida();
            case 16:
                return new ListaUsuariosEntrada();
            case 17:
                return new ListaUsuariosSalida();
            case 18:
                return new ModificacionIdiomaEntrada();
            case 19:
                return new ModificacionIdiomaSalida();
            case 20:
                return new NuevoIdAutorizacionInicioEntrada();
            case 21:
                return new NuevoIdAutorizacionResultadoSalida();
            case 22:
                return new Operacion();
            case 23:
                return new ParametroOperacion();
            case 24:
                return new RegistroEventoEntrada();
            case 25:
                return new RegistroEventoSalida();
            case 26:
                return new RenovacionBuzonPushEntrada();
            case 27:
                return new RenovacionBuzonPushSalida();
            case 28:
                return new ResultadoAltaNuevoMotp();
            case 29:
                return new ValidacionMotpInicioEntrada();
            case 30:
                return new ValidacionMotpInicioSalida();
            case 31:
                return new ValidacionMotpResultadoEntrada();
            case 32:
                return new ValidacionMotpResultadoSalida();
            case 33:
                return new ValidacionNuevoIdEntrada();
            case 34:
                return new ValidacionNuevoIdSalida();
            case 35:
                return new ValidacionPinEntrada();
            case 36:
                return new ValidacionPinSalida();
            case 37:
                return new ValidacionSalida();
            case 38:
                return new VerificaFirmaOperacionSalida();
        }
        return null;
    }

    /* ----------------------------------------------------------------------- */
    /* Accessor */
    /* ----------------------------------------------------------------------- */
    public Object invokeAccessor(int opcode, Object... args) {
        // Returns Object, so the caller must cast; extra arguments are accepted but ignored by
        // instantiate.
        return instantiate(opcode, args);
    }


    public AltaAutorizacionInicioEntrada createAltaAutorizacionInicioEntrada() {
        // The cast is checked at run time. If the remainder lands on another class's case,
        // ClassCastException is thrown, while a null from an unmatched remainder is returned as
        // null.
        return (AltaAutorizacionInicioEntrada) instantiate(540709);
    }

    public BajaIdentificadorEntrada createBajaIdentificadorEntrada() {
        // Returns null rather than throwing when the remainder matches no case, so a caller that
        // dereferences the result at once gets NullPointerException.
        return (BajaIdentificadorEntrada) instantiate(520928);
    }

    public BajaIdentificadorSalida createBajaIdentificadorSalida() {
        return (BajaIdentificadorSalida) instantiate(250575);
    }

    public CancelaOperacionEntrada createCancelaOperacionEntrada() {
        return (CancelaOperacionEntrada) instantiate(184636);
    }

    public CancelaOperacionSalida createCancelaOperacionSalida() {
        return (CancelaOperacionSalida) instantiate(461585);
    }

    public DescargaPoliticaSeguridadSalida createDescargaPoliticaSeguridadSalida() {
        return (DescargaPoliticaSeguridadSalida) instantiate(26382);
    }

    public EliminaConfiguracionEntrada createEliminaConfiguracionEntrada() {
        return (EliminaConfiguracionEntrada) instantiate(329707);
    }

    public EliminaConfiguracionSalida createEliminaConfiguracionSalida() {
        return (EliminaConfiguracionSalida) instantiate(276956);
    }

    public EnvioCodValidacionEmailEntrada createEnvioCodValidacionEmailEntrada() {
        return (EnvioCodValidacionEmailEntrada) instantiate(626439);
    }

    public EnvioCodValidacionEmailSalida createEnvioCodValidacionEmailSalida() {
        return (EnvioCodValidacionEmailSalida) instantiate(501154);
    }

    public FirmaOperacionEntrada createFirmaOperacionEntrada() {
        return (FirmaOperacionEntrada) instantiate(13199);
    }

    public FirmaOperacionSalida createFirmaOperacionSalida() {
        return (FirmaOperacionSalida) instantiate(151674);
    }

    public IdentificadorUsuario createIdentificadorUsuario() {
        // Created with its no-argument constructor like every other type here; the factory sets
        // nothing on it before returning it.
        return (IdentificadorUsuario) instantiate(257179);
    }

    public ListaOperacionesEntrada createListaOperacionesEntrada() {
        return (ListaOperacionesEntrada) instantiate(606662);
    }

    public ListaOperacionesSalida createListaOperacionesSalida() {
        return (ListaOperacionesSalida) instantiate(145083);
    }

    public ListaUsuariosEntrada createListaUsuariosEntrada() {
        return (ListaUsuariosEntrada) instantiate(553912);
    }

    public ListaUsuariosSalida createListaUsuariosSalida() {
        return (ListaUsuariosSalida) instantiate(329717);
    }

    /**
     * Same pattern as the other create methods: one fixed opcode, one cast, and a new instance per
     * call that shares no state with earlier ones.
     */
    public ModificacionIdiomaEntrada createModificacionIdiomaEntrada() {
        return (ModificacionIdiomaEntrada) instantiate(336312);
    }

    public ModificacionIdiomaSalida createModificacionIdiomaSalida() {
        return (ModificacionIdiomaSalida) instantiate(606667);
    }

    public NuevoIdAutorizacionInicioEntrada createNuevoIdAutorizacionInicioEntrada() {
        return (NuevoIdAutorizacionInicioEntrada) instantiate(567104);
    }

    public NuevoIdAutorizacionResultadoSalida createNuevoIdAutorizacionResultadoSalida() {
        return (NuevoIdAutorizacionResultadoSalida) instantiate(474789);
    }

    /**
     * A new Operacion starts with parametroOperacion null. Its list is created only on the first
     * getParametroOperacion call that reaches the lazy case.
     */
    public Operacion createOperacion() {
        return (Operacion) instantiate(32992);
    }

    /**
     * These are the element type of Operacion's list; the caller adds them to the list returned by
     * getParametroOperacion.
     */
    public ParametroOperacion createParametroOperacion() {
        return (ParametroOperacion) instantiate(633047);
    }

    public RegistroEventoEntrada createRegistroEventoEntrada() {
        return (RegistroEventoEntrada) instantiate(178062);
    }

    public RegistroEventoSalida createRegistroEventoSalida() {
        return (RegistroEventoSalida) instantiate(92341);
    }

    public RenovacionBuzonPushEntrada createRenovacionBuzonPushEntrada() {
        return (RenovacionBuzonPushEntrada) instantiate(553922);
    }

    public RenovacionBuzonPushSalida createRenovacionBuzonPushSalida() {
        return (RenovacionBuzonPushSalida) instantiate(26403);
    }

    public ResultadoAltaNuevoMotp createResultadoAltaNuevoMotp() {
        return (ResultadoAltaNuevoMotp) instantiate(613270);
    }

    public ValidacionMotpInicioEntrada createValidacionMotpInicioEntrada() {
        return (ValidacionMotpInicioEntrada) instantiate(85751);
    }

    public ValidacionMotpInicioSalida createValidacionMotpInicioSalida() {
        return (ValidacionMotpInicioSalida) instantiate(586896);
    }

    public ValidacionMotpResultadoEntrada createValidacionMotpResultadoEntrada() {
        return (ValidacionMotpResultadoEntrada) instantiate(362701);
    }

    public ValidacionMotpResultadoSalida createValidacionMotpResultadoSalida() {
        return (ValidacionMotpResultadoSalida) instantiate(164882);
    }

    public ValidacionNuevoIdEntrada createValidacionNuevoIdEntrada() {
        return (ValidacionNuevoIdEntrada) instantiate(613275);
    }

    public ValidacionNuevoIdSalida createValidacionNuevoIdSalida() {
        return (ValidacionNuevoIdSalida) instantiate(540742);
    }

    public ValidacionPinEntrada createValidacionPinEntrada() {
        return (ValidacionPinEntrada) instantiate(204449);
    }

    public ValidacionPinSalida createValidacionPinSalida() {
        return (ValidacionPinSalida) instantiate(382488);
    }

    public ValidacionSalida createValidacionSalida() {
        return (ValidacionSalida) instantiate(540745);
    }

    /**
     * Last of the 38 typed methods, matching the 38 cases of instantiate. Adding a class means
     * adding both a case and a method whose opcode lands on it.
     */
    public VerificaFirmaOperacionSalida createVerificaFirmaOperacionSalida() {
        return (VerificaFirmaOperacionSalida) instantiate(560528);
    }
}
