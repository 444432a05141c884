// Stand-in for the TZONE BLE SDK's scan callback (vendor jar, not served).
package com.TZONE.Bluetooth;

public interface ILocalBluetoothCallBack {
    void OnEntered(BLE ble);

    void OnExited(BLE ble);

    void OnUpdate(BLE ble);

    void OnScanComplete();
}
