/*
 * View model that carries only a public isOnResume flag, which is false by default.
 */
package com.valvatec.vpn.fast.universe.viewpage.result;

import androidx.lifecycle.ViewModel;

public final class ResultVM extends ViewModel {
    public boolean isOnResume;
}
