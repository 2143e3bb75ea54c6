// Stand-in for the Material Components MaterialButton: only its pressed-state listener type, which
// UPCAWriter implements (it calls none of its members, so the interface has none here).
package com.google.android.material.button;

public class MaterialButton {
    public interface OnPressedChangeListener {
    }
}
