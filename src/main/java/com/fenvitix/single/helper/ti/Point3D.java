package com.fenvitix.single.helper.ti;

/**
 * Up to three values converted from one SensorTag reading (unused axes stay 0).
 */
public class Point3D {
    public final double x;
    public final double y;
    public final double z;

    public Point3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
