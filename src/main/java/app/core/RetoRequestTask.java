package app.core;

import android.content.Context;

import es.telsania.app.service.autapp.SalidaPedirReto;

import org.androidannotations.api.BackgroundExecutor;

public final class RetoRequestTask extends SignatureService {
    public Context context;

    public RetoRequestTask(Context context) {
        this.context = context;
        initialize();
    }

    // Called from the background task to run the parent implementation.
    public static void startTask(RetoRequestTask retoRequestTask) {
        retoRequestTask.superRequestChallenge();
    }

    // Called from the background task to run the parent implementation.
    public static void startValidateTask(RetoRequestTask retoRequestTask, TaggedValue callback) {
        retoRequestTask.superValidateReto(callback);
    }

    private void initialize() {
        this.eventBusHelper = new ContextHolder8(this.context);
        this.manifestParser = new ContextHolder2(this.context);
        this.requestBus = AppHolder.getInstance(this.context);
        this.signer = TaskRunner.getInstance(this.context);
        this.registry = new ContextHolder7(this.context);
    }

    @Override
    public void requestChallenge() {
        BackgroundExecutor.execute(new RequestChallengeTask(this, "", 0L, ""));
    }

    @Override
    public void validateReto(TaggedValue<SalidaPedirReto> salidaPedirReto) {
        BackgroundExecutor.execute(new ValidateRetoTask(this, "", 0L, "", salidaPedirReto));
    }

    public void rebind(Context context) {
        this.context = context;
        initialize();
    }

    private void superRequestChallenge() {
        super.requestChallenge();
    }

    private void superValidateReto(TaggedValue p0) {
        super.validateReto(p0);
    }
}
