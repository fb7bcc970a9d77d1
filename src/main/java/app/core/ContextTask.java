/*
 * Ties a PrivateMessageHandler to an Android Context. The constructor and setContext both rebuild
 * the inherited helper fields from the current context. startSending hands the message to a
 * background CallbackTask, and the static forwarders let outside code run the inherited
 * startSending.
 */
package app.core;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

public final class ContextTask extends PrivateMessageHandler {

    public Context context;

    public ContextTask(Context context) {
        this.context = context;
        // init must follow the assignment, because every helper is built from the context field.
        init();
    }

    // Lets the background task run the inherited startSending on the given instance.
    public static void runSuperStartSending(ContextTask task, String message) {
        task.superStartSending(message);
    }

    private void init(){
        manifestParser = new ContextHolder2(context);
        eventBusHelper = new ContextHolder8(context);
        sessionManager = new RetoRequestTask(context);
        messageService = AppService.getInstance(context);
    }

    public void setContext(Context context){
        this.context = context;
        init();
    }

    @Override
    public void startSending(String message) {
        // Does not call super here; the queued task gets this instance and the message.
        BackgroundExecutor.execute(new CallbackTask(this, "", 0L, "", message));
    }

    private void superStartSending(String message) {
        super.startSending(message);
    }

   public static void forwardString(app.core.ContextTask contextTask, String text) {
      runSuperStartSending(contextTask, text);
   }
}
