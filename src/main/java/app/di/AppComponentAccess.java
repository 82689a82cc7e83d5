package app.di;

/**
 * Marker the component classes take in their constructors, so only the graph builds them; every
 * caller passes null.
 */
public final class AppComponentAccess {
    /**
     * No instance can exist, so null is the only value callers can pass.
     */
    private AppComponentAccess() {
    }
}
