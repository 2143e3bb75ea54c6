// Stand-in for the Firebase A/B Testing exception com.google.firebase.abt.AbtException.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
