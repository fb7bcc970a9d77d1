/*
 * Holds the arguments for one script execution and, when run, passes them to the engine's native
 * _executeScript and returns its result. Two unrelated static helpers sit alongside. wrap builds a
 * ValueSource around an Observable4 through FilterTask.applyHook. clearBuilder empties a
 * StringBuilder in place.
 */
package app.core;

public final class ScriptExecutionTask implements Task2 {
    public final JsEngineBridge engine;
    public final String script;
    public final String scriptName;
    public final long scriptId;
    public final int mode;
    public final int flags;

    public ScriptExecutionTask(JsEngineBridge engine, long scriptId, int flags, String script, String scriptName, int mode) {
        this.engine = engine;
        this.scriptId = scriptId;
        this.flags = flags;
        this.script = script;
        this.scriptName = scriptName;
        this.mode = mode;
    }

    @Override // app.core.Task2
    public final Object run() {
        // Nothing runs at construction; the native call happens only here, once per call to run.
        return this.engine.nativeImpl._executeScript(this.scriptId, this.flags, this.script, this.scriptName, this.mode);
    }

    public static Observable3 wrap(Observable4 $this$wrap) {
        return FilterTask.applyHook(new ValueSource<>($this$wrap, null));
    }

    public static final StringBuilder clearBuilder(StringBuilder $this$clearBuilder) {
        HostnameChecker.checkNotNull($this$clearBuilder, ShortKeyDecoder.decode("", (short) (SeedCounter.getSeed() ^ 0xffffa58a)));
        // setLength(0) empties the contents, and returning the same instance allows chaining.
        $this$clearBuilder.setLength(0);
        return $this$clearBuilder;
    }
}
