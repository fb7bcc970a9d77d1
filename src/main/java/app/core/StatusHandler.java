package app.core;

import es.telsania.app.service.autorizacion.ResultadoValidacion;

// Answer of /autorizacion/solicitarLlamada: an error is kept on the manager, the answer is posted.
public class StatusHandler implements Receiver2<ResultadoValidacion> {
    public final MotpOperationManager manager;

    public StatusHandler(MotpOperationManager manager) {
        this.manager = manager;
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        manager.trackSelector = errorInfo;
        manager.eventBusHelper.postEvent(new ErrorEvent());
    }

    @Override
    public void register(TaggedValue<ResultadoValidacion> result) {
        manager.eventBusHelper.postEvent(result.value);
    }
}
