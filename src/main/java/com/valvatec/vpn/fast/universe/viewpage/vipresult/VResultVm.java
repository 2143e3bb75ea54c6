/*
 * Empty view model that NuVResultActivity requests through bindVM.
 */
package com.valvatec.vpn.fast.universe.viewpage.vipresult;

import androidx.lifecycle.ViewModel;

public final class VResultVm extends ViewModel {
}
