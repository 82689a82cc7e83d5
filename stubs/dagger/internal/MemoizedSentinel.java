/*
 * Stand-in for Dagger's MemoizedSentinel, the marker that a lazily created scoped instance is not
 * built yet; the served Dagger (2.40.5, which hilt-android 2.40.5 needs) no longer has it, and
 * keeps DoubleCheck.reentrantCheck private, so that check stands here too.
 */
package dagger.internal;

public final class MemoizedSentinel {

  /**
   * Before a created instance replaces the one in its slot: the slot must still hold the marker,
   * or the same instance when a creation reentered it.
   */
  public static Object reentrantCheck(Object current, Object created) {
    if (!(current instanceof MemoizedSentinel) && current != created) {
      throw new IllegalStateException("Scoped instance created twice with different results: "
          + current + " and " + created + "; is there a dependency cycle?");
    }
    return created;
  }
}
