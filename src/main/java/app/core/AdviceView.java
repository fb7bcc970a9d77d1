package app.core;

/** The advice screen as its flow sees it (a screen type of its own, apart from the player's LifecycleListener). */
public interface AdviceView {
}
