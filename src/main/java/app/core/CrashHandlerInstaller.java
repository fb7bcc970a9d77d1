/*
 * Installs a CrashHandler as the process-wide default uncaught-exception handler and can put back
 * the handler it replaced. invoke reduces each fixed code modulo a runtime value. Its branches set
 * the config, build a new AppConfig2, install or uninstall; all other remainders go to
 * LazyComponent.dispatch. Installing records the current default in previousHandler and passes it
 * to the new CrashHandler together with getValue() and getDispatcher(). The installed flag stops a
 * second install from overwriting the recorded handler.
 */
package app.core;

public class CrashHandlerInstaller extends LazyComponent {
    public static long classId = -3852313036005250360L;
    /**
     * Default handler found at install time; null when no default was set.
     */
    public Thread.UncaughtExceptionHandler previousHandler;
    public boolean installed = false;

    public CrashHandlerInstaller(ConfigBundle config) {
        super(config);
    }

    // Routes an operation code to the matching implementation.
    private Object invoke(int code, Object... args) {
        // Stays null in every branch except the one that creates an AppConfig2, so the others
        // return null.
        AppConfig2 value = null;
        int operation = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (operation) {
            case 5:
                super.setConfig((ConfigBundle) args[0]);
                break;
            case 7:
                value = new AppConfig2();
                break;
            case 11:
                {
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
                    // If previousHandler is null or a CrashHandler, the current default is left
                    // untouched, but installed is still cleared.
                    if (uncaughtExceptionHandler != null && !(uncaughtExceptionHandler instanceof CrashHandler)) {
                        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
                    }
                    this.installed = false;
                    break;
                }
            case 12:
                // Skipped while installed, so repeated installs keep the first recorded handler.
                if (!this.installed) {
                    Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
                    this.previousHandler = current;
                    // If a CrashHandler or CrashHandler2 is already the default, no new one is
                    // created, which avoids wrapping one inside another.
                    if (!(current instanceof CrashHandler) && !(current instanceof CrashHandler2)) {
                        CrashHandler handler = new CrashHandler((AppConfig2) this.getValue(), this.getDispatcher(), this.previousHandler);
                        Thread.setDefaultUncaughtExceptionHandler(handler);
                    }
                }
                // Set even when no handler was created, so uninstalling still runs its restore
                // check.
                this.installed = true;
                break;
            default:
                return super.dispatch(operation, args);
        }
        return value;
    }

    @Override
    public void release() {
        invoke(507749);
    }

    @Override
    public ListenableMapper createValue() {
        return (ListenableMapper) invoke(534121);
    }

    @Override
    public void setConfig(ConfigBundle config) {
        invoke(296735, config);
    }

    @Override
    public void initialize() {
        invoke(395652);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
