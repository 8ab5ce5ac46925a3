// Plain stand-in for the MSA OAID SDK (com.bun.miitmdid), which is not rebuilt: the callback that
// receives the device service's answer.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
