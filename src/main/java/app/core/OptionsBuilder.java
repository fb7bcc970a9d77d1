package app.core;

/**
 * Fluent builder: each setter returns the builder, {@link #pool()} yields the resulting {@link Spec}.
 */
public interface OptionsBuilder {

    OptionsBuilder threads(int threads);

    OptionsBuilder threadPriority(int priority);

    OptionsBuilder stackSize(int bytes);

    OptionsBuilder name(String threadNamePrefix);

    Spec pool();

    OptionsBuilder minThreads(int count);

    OptionsBuilder maxThreads(int count);

    OptionsBuilder queueCapacity(int capacity);

    OptionsBuilder keepAliveSeconds(int seconds);

    OptionsBuilder shutdownTimeoutSeconds(int seconds);

    OptionsBuilder maxPendingTasks(int count);

    OptionsBuilder retryCount(int count);

    OptionsBuilder groupName(String groupName);

    Object dispatch(int selector, Object... args);
}
