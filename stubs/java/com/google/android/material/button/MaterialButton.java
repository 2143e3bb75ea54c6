// Stand-in for the Material Components MaterialButton: only its pressed-state listener type, which the merged
// UPCAWriter implements (its callback was shrunk away, so the interface has no members here).
package com.google.android.material.button;

public class MaterialButton {
    public interface OnPressedChangeListener {
    }
}
