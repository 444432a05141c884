/*
 * Reads templates as the DAO's LiveData. saveTemplate queues the insert through
 * STRepositoryCalls.inBackground with no callback, so it returns before the row is written.
 */
package com.fenvitix.single.data.repository;

import androidx.lifecycle.LiveData;

import com.fenvitix.single.data.local.dao.STCreateShipmentTemplateDao;
import com.fenvitix.single.data.local.entity.shipment.STCreateShipmentTemplateEntity;

import java.util.List;

import javax.inject.Inject;

/**
 * Saved create-shipment templates, kept only on the device.
 */
public class STShipmentTemplateRepository {

    private final STCreateShipmentTemplateDao templateDao;

    @Inject
    public STShipmentTemplateRepository(STCreateShipmentTemplateDao templateDao) {
        this.templateDao = templateDao;
    }

    public LiveData<List<STCreateShipmentTemplateEntity>> loadTemplates() {
        return templateDao.loadTemplates();
    }

    public void saveTemplate(STCreateShipmentTemplateEntity template) {
        STRepositoryCalls.inBackground(() -> templateDao.saveTemplate(template), null);
    }
}
