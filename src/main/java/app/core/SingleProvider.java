package app.core;


// A source of one completion signal, as the merge of several (MappingSingle.combine) takes it.
public interface SingleProvider extends SubscriptionListener {
}
