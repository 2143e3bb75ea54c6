// Stand-in for the Material Components MaterialCheckBox: only its SavedState, which the creator zzb
// (id 27) builds from a parcel.
package com.google.android.material.checkbox;

import android.os.Parcel;

public class MaterialCheckBox {
    private MaterialCheckBox() {
    }

    public static class SavedState {
        public SavedState(Parcel source) {
        }
    }
}
