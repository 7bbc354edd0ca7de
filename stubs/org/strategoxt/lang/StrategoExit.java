/*
 * Stand-in for the Stratego runtime (no registry serves it): thrown by exit with the exit code, so
 * that it reaches the program's start (or a forked child's parent) instead of ending the JVM.
 */
package org.strategoxt.lang;

public class StrategoExit extends RuntimeException {
  private final int value;

  public StrategoExit(int value) {
    super("exit " + value);
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
