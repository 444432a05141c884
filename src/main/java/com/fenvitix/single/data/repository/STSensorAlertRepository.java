/*
 * A thin layer over STSensorAlertDao. Each read returns the DAO's LiveData unchanged. Each write
 * is handed to STRepositoryCalls.inBackground with no completion callback, so the caller gets no
 * direct signal when a store or update finishes.
 */
package com.fenvitix.single.data.repository;

import androidx.lifecycle.LiveData;

import com.fenvitix.single.data.local.dao.STSensorAlertDao;
import com.fenvitix.single.data.local.entity.STSensorAlertEntity;

import java.util.List;

import javax.inject.Inject;

/**
 * Sensor alerts raised on the device, newest first; the date filter takes a day (yyyy-MM-dd).
 */
public class STSensorAlertRepository {

    private final STSensorAlertDao alertDao;

    @Inject
    public STSensorAlertRepository(STSensorAlertDao alertDao) {
        this.alertDao = alertDao;
    }

    public LiveData<List<STSensorAlertEntity>> loadAlerts() {
        return alertDao.loadAlerts();
    }

    public LiveData<List<STSensorAlertEntity>> loadAlertsByDate(String date) {
        return alertDao.loadAlertsByDate(date);
    }

    public LiveData<List<STSensorAlertEntity>> loadAlertsBySensor(String sensor) {
        return alertDao.loadAlertsBySensor(sensor);
    }

    public LiveData<List<STSensorAlertEntity>> loadAlertsByStatus(String status) {
        return alertDao.loadAlertsByStatus(status);
    }

    public void storeAlert(STSensorAlertEntity alert) {
        // Passing null as the second argument means nothing runs after the insert, and the method
        // returns before the row is written.
        STRepositoryCalls.inBackground(() -> alertDao.storeAlert(alert), null);
    }

    public void updateAlert(STSensorAlertEntity alert) {
        // Works like storeAlert: the update is queued in the background with no callback.
        STRepositoryCalls.inBackground(() -> alertDao.updateAlert(alert), null);
    }
}
