package com.lordefen.device.weight.battery;

public class BatteryView {
}
