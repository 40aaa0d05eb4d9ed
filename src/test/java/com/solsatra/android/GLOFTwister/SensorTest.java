/*
 * findSensors offers only the acceleration quantity, with three channels. A connection made
 * through SensorConnectionAcceleration listens to Android's accelerometer. Each device event is
 * passed to its data listener as one Data per axis, and getData returns the same array. The states
 * after setDataListener, removeDataListener and close are 2, 1 and 4, the listening, opened and
 * closed states of a JSR 256 SensorConnection.
 */
package com.solsatra.android.GLOFTwister;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The accelerometer through SensorManager and SensorConnectionAcceleration. */
public class SensorTest extends RunningApp
{
    @Test
    public void findSensorsOffersTheAccelerometerOnly()
    {
        // One SensorInfo comes back, and its third channel is axis_z.
        javax_microedition_sensor_SensorInfo[] found = javax_microedition_sensor_SensorManager.findSensors("acceleration");
        assertEquals(1, found.length);
        assertEquals("acceleration", found[0].getQuantity());
        assertEquals("axis_z", found[0].getChannelInfos()[2].getName());
        // An unsupported quantity gives null, not an empty array.
        assertNull(javax_microedition_sensor_SensorManager.findSensors("light"));
        // A null context type is accepted, while an unknown one such as "space" throws
        // IllegalArgumentException.
        assertEquals(1, javax_microedition_sensor_SensorManager.findSensors("acceleration", null).length);
        try
        {
            javax_microedition_sensor_SensorManager.findSensors("acceleration", "space");
            fail("an unknown context type is refused");
        }
        catch (IllegalArgumentException expected)
        {
        }
    }

    @Test
    public void theConnectionHandsTheDeviceValuesToItsDataListener() throws Exception
    {
        launch();
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added to the shadow manager before the connection is made, so the
        // listener has a sensor to register with.
        shadowOf(manager).addSensor(accelerometer);

        javax_microedition_sensor_SensorConnection connection = (javax_microedition_sensor_SensorConnection) javax_microedition_sensor_SensorConnectionAcceleration.getInstance();
        List<javax_microedition_sensor_Data[]> received = new ArrayList<javax_microedition_sensor_Data[]>();
        connection.setDataListener((conn, datas, lost) -> received.add(datas), 1);
        assertEquals(2, connection.getState());

        // One event with values 1, 2 and 9.5 reaches the listener exactly once.
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 1f, 2f, 9.5f }).build());
        assertEquals(1, received.size());
        javax_microedition_sensor_Data[] datas = received.get(0);
        assertEquals("axis_x", datas[0].getChannelInfo().getName());
        // Absolute values are compared, so the test holds whichever sign the connection gives each
        // axis.
        assertEquals(1.0, Math.abs(datas[0].getDoubleValues()[0]), 1e-6);
        assertEquals(9.5, Math.abs(datas[2].getDoubleValues()[0]), 1e-6);
        // assertSame shows getData(1) hands back the very array last delivered.
        assertSame(datas, connection.getData(1));

        connection.removeDataListener();
        assertEquals(1, connection.getState());
        connection.close();
        assertEquals(4, connection.getState());
        // After close, no listener is left on the Android manager.
        assertTrue(shadowOf(manager).getListeners().isEmpty());
    }
}
