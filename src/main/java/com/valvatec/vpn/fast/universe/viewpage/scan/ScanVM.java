/*
 * Empty view model that NuScanActivity requests through bindVM.
 */
package com.valvatec.vpn.fast.universe.viewpage.scan;

import androidx.lifecycle.ViewModel;

public final class ScanVM extends ViewModel {
}
