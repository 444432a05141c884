package com.fenvitix.single.data.model.tz;

import java.util.Date;

/**
 * One logged row of a Report; -1000 marks a missing reading.
 */
public class ReportData {
    public Date RecordTime;
    public double Temperature = -1000;
    public double Humidity = -1000;
}
