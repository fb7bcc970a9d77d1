package app.core;

/**
 * Fluent builder: each setter returns the builder, {@link #pool()} yields the resulting {@link Spec}.
 */
public interface OptionsBuilder extends Dispatch80 {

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

   default app.core.OptionsBuilder withName(String text) {
      return null;
   }

   default app.core.OptionsBuilder withLabel(String text) {
      return null;
   }

   default app.core.OptionsBuilder withBatch(int value) {
      return null;
   }

   default app.core.OptionsBuilder withRetries(int value) {
      return null;
   }

   default app.core.OptionsBuilder withFlags(int value) {
      return null;
   }

   default app.core.OptionsBuilder withOffset(int value) {
      return null;
   }

}
