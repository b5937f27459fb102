/*
 * One boolean query: implementations decide readiness, and callers only read it.
 */
package ads.core;

/** Whether the ads are ready: a full-screen ad can be shown now. */
public interface Status {
    boolean isActive();
}
