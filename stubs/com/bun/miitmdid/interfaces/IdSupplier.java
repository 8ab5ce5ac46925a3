// Plain stand-in for the MSA OAID SDK (com.bun.miitmdid), which is not rebuilt: what the device
// service answers. Only the members OaidHelper reads.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
