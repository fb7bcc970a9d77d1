package app.core;

public abstract class AbstractHandler2 extends NamedBase {

	public abstract void handle(DrmLicense licence2);

	@Override
	public Object dispatch(int i, Object... objects) {
		return super.dispatch(i, objects);
	}

    // the dispatch its subclasses hand unknown codes to
    public Object 乎π亭(int id, Object... args) {
        return null;
    }

    // errors of a catalog request; subclasses that care override this
    public void logErrors(java.util.List<ApiError> errors) {
    }
}
