/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The phone's proximity sensor: fires ProximityChanged with each distance it reads.
 */
public class ProximitySensor implements Component, SensorEventListener {
    private final Form form;
    private final SensorManager sensorManager;
    private float distance;

    public ProximitySensor(final ComponentContainer container) {
        this.form = container.getForm();
        this.sensorManager = (SensorManager)this.form.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Starts listening to the sensor once the form has made its components.
     */
    public void Initialize() {
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * The last distance read, in centimetres.
     */
    public float Distance() {
        return this.distance;
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        this.distance = event.values[0];
        EventDispatcher.dispatchEvent(this.form, this, "ProximityChanged", this.distance);
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }
}
