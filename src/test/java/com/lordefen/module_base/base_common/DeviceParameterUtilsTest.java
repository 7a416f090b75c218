/*
 * Checks the DeviceParameterUtils name rules on sample device names: which names count as
 * connectable printers, that JD-136 is both an A4 model and gets the paper type choice while JD-11
 * does not, and that a D11 match needs the space after D11 or a pro spelling.
 */
package com.lordefen.module_base.base_common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The printer model rules that decide which screens and paper settings a connected printer gets. */
public class DeviceParameterUtilsTest {

    @Test
    public void supportedModelsConnectAndOthersDoNot() {
        assertTrue(DeviceParameterUtils.isConnectBl("PD-A4Pro_1234"));
        assertTrue(DeviceParameterUtils.isConnectBl("JD-11_5678"));
        assertFalse(DeviceParameterUtils.isConnectBl("Headphones"));
    }

    @Test
    public void jd136IsTreatedAsA4AndGetsThePaperTypeChoice() {
        assertTrue(DeviceParameterUtils.isA4("JD-136_01"));
        assertTrue(DeviceParameterUtils.isPaperType("JD-136_01"));
        assertFalse(DeviceParameterUtils.isPaperType("JD-11_01"));
    }

    @Test
    public void d11NeedsTheTrailingSpaceOrAProSpelling() {
        assertTrue(DeviceParameterUtils.isD11("D11 0001"));
        assertTrue(DeviceParameterUtils.isD11("X-D11-pro"));
        // The same characters without the space do not match, so the D11 prefix alone is not
        // enough.
        assertFalse(DeviceParameterUtils.isD11("D110001"));
    }
}
