package app.core;

public abstract class AbstractEventHandler extends NamedBase {

    public abstract void validate(ContentId contentId);

}
