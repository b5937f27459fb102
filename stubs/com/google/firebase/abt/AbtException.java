// Stand-in for Firebase A/B testing (not served): the failure of an experiment update.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
