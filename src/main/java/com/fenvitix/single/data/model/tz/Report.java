package com.fenvitix.single.data.model.tz;

import java.util.ArrayList;
import java.util.List;

/**
 * Logged data read from a TZ sensor: its serial number, battery level and the recorded rows.
 */
public class Report {
    public String SN;
    public int Battery;
    public List<ReportData> Data = new ArrayList<>();
}
