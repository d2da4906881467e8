package org.fenvevel.speed;

/**
 * Receives the measured speeds, in bytes per second, on the measuring thread.
 */
public interface ITrafficSpeedListener {
    void onTrafficSpeedMeasured(double upStream, double downStream);
}
