package app.core;

// The coroutine made from a two-argument function in the empty context: its first resume calls the
// function with the receiver and itself, the next hands on the result.
public class CombinerCallback extends AbstractContinuationHolder {
    public final Combiner block;
    public final Object receiver;
    public int label;

    public CombinerCallback(Callback2 completion, Combiner block, Object receiver) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                ResultUnwrapper.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                ResultUnwrapper.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException();
        }
    }
}
