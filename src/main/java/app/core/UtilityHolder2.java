package app.core;

public final class UtilityHolder2 {

  /**
   * @throws IllegalStateException Always thrown.
   */
  public UtilityHolder2() {
    throw new IllegalStateException( ObservableWrapper6.ObfuscatedText("", (short) (OpsStack1.nextInt() ^ 0xffffec06), (short) (OpsStack1.nextInt() ^ 0xffffd6e7)));
  }
}
