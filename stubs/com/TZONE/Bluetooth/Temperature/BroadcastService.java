// Stand-in for the TZONE BLE SDK's broadcast scanner (vendor jar, not served; needs BLE
// hardware). Its scan source is the static Nearby list that a test or a setting fills: each
// StartScan reports every entry through OnEntered (first sighting) or OnUpdate, then
// OnScanComplete.
package com.TZONE.Bluetooth.Temperature;

import android.bluetooth.BluetoothAdapter;

import com.TZONE.Bluetooth.BLE;
import com.TZONE.Bluetooth.ILocalBluetoothCallBack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class BroadcastService {

    /** The advertisements in range. */
    public static final List<BLE> Nearby = new CopyOnWriteArrayList<>();

    private ILocalBluetoothCallBack callBack;
    private final Set<String> seen = new HashSet<>();

    public void Init(BluetoothAdapter adapter, ILocalBluetoothCallBack callBack) {
        this.callBack = callBack;
    }

    public synchronized void StartScan() {
        if (callBack == null) return;
        Set<String> inRange = new HashSet<>();
        for (BLE ble : new ArrayList<>(Nearby)) {
            inRange.add(ble.MacAddress);
            if (seen.add(ble.MacAddress)) callBack.OnEntered(ble);
            else callBack.OnUpdate(ble);
        }
        seen.retainAll(inRange);
        callBack.OnScanComplete();
    }

    public synchronized void StopScan() {
        seen.clear();
    }
}
