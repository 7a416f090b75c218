// Stand-in for RxPermissions 0.12 (com.github.tbruyelle:rxpermissions, served only by JitPack): the
// result of one or more permission requests, with the fields the app reads.
package com.tbruyelle.rxpermissions3;

/**
 * Unlike RxPermissions, there is no equals or hashCode, so equal fields still compare unequal.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
