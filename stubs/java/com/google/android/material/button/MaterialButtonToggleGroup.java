// Stand-in for the Material Components MaterialButtonToggleGroup (only held by the UPCAWriter).
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
