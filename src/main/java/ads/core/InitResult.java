/*
 * Reports the outcome of an ad initialization to callers through its error text alone.
 */
package ads.core;

/**
 * Immutable; error is the only state an instance keeps.
 */
public final class InitResult {

    public final String error;

    public InitResult(String error, MediationManager manager, String casId, boolean initialized) {
        this.error = error;
    }
}
