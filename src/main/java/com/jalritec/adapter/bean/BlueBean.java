/*
 * Holds one discovered Bluetooth printer's name, address and pairing state.
 */
package com.jalritec.adapter.bean;

import java.util.Objects;

/**
 * A Bluetooth printer found by discovery; two beans are the same printer when their addresses are.
 */
public class BlueBean {
    private String name;
    private String address;
    private boolean paired;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isPaired() {
        return paired;
    }

    public void setPaired(boolean paired) {
        this.paired = paired;
    }

    /**
     * Identity rests on the address alone. A bean renamed or newly paired still equals its earlier
     * form, so equals-based list or set checks treat it as the same device.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlueBean)) {
            return false;
        }
        // Two beans whose addresses are both null are equal.
        return Objects.equals(address, ((BlueBean) o).address);
    }

    @Override
    public int hashCode() {
        // Hashes the address only, to match equals.
        return Objects.hashCode(address);
    }
}
