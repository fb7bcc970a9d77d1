package app.core;

public abstract class AbstractHandler2 extends NamedBase {

	public abstract void handle(ResultHandler2 licence2);

	@Override
	public Object dispatch(int i, Object... objects) {
		return super.dispatch(i, objects);
	}

    // the dispatch its subclasses hand unknown codes to
    public Object 乎π亭(int id, Object... args) {
        return null;
    }
}
