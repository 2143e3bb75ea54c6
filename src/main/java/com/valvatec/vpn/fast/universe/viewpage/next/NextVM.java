/*
 * Empty view model that DmNextActivity requests through its bindVM hook.
 */
package com.valvatec.vpn.fast.universe.viewpage.next;

import androidx.lifecycle.ViewModel;

public final class NextVM extends ViewModel {
}
