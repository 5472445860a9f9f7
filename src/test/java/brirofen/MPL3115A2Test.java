/*
 * Exercises MPL3115A2 with JUnit: raw register access, averaged samples, altitude and sea-level
 * pressure, captured extremes, the oversampling cap, unit conversions, self-test and reset.
 * Successive samples return different readings, so each test's expected values depend on the order
 * of its calls.
 */
package brirofen;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

/** Runs against the stand-in sensor, with the readings that the pom gives MPL3115A2_READINGS. */
public class MPL3115A2Test {
  /**
   * JUnit builds a new instance per test method, so every test gets its own sensor at 0x60 with
   * oversampling 0.
   */
  private final MPL3115A2 sensor = new MPL3115A2(0, 0x60, (short) 0);

  @After
  public void release() {
    sensor.delete();
  }

  @Test
  public void constantsAndVersion() {
    assertEquals("mpl3115a2", javaupm_mpl3115a2.MPL3115A2_NAME);
    assertEquals(0x60, javaupm_mpl3115a2.MPL3115A2_I2C_ADDRESS);
    assertEquals(0xC4, javaupm_mpl3115a2.MPL3115A2_DEVICE_ID);
    assertEquals(0x26, javaupm_mpl3115a2.MPL3115A2_CTRL_REG1);
    assertEquals(0x80, javaupm_mpl3115a2.MPL3115A2_CTRL_ALT_MODE);
    assertEquals(7, javaupm_mpl3115a2.MPL3115A2_MAXOVERSAMPLE);
    assertEquals("1.0.0", javaupm_mpl3115a2.getVersion());
  }

  @Test(expected = RuntimeException.class)
  public void wrongAddressRefused() {
    new MPL3115A2(0, 0x61);
  }

  @Test
  public void registers() {
    assertEquals(0xC4, sensor.i2cReadReg_8(0x0C));
    assertEquals(0, sensor.i2cWriteReg((short) 0x1C, (short) 0x62));
    sensor.i2cWriteReg((short) 0x1D, (short) 0xF3);
    sensor.i2cWriteReg((short) 0x1E, (short) 0x70);
    assertEquals(0x62F3, sensor.i2cReadReg_16(0x1C));
    // Bytes 0x62, 0xF3, 0x70 form 0x62F370, which divided by 64 is 101325.75 Pa, expected here
    // times 100.
    assertEquals(10132575, sensor.getPressureReg(0x1C));
    sensor.i2cWriteReg((short) 0x1F, (short) 0xFA);
    sensor.i2cWriteReg((short) 0x20, (short) 0xC0);
    // 0xFAC0 as a signed 16-bit value is -1344, which divided by 256 is -5.25 C, expected here
    // times 1000.
    assertEquals(-5250, sensor.getTempReg(0x1F));
    // Access to register 0x2E is expected to fail, reported as -1 rather than thrown.
    assertEquals(-1, sensor.i2cWriteReg((short) 0x2E, (short) 1));
    assertEquals(-1, sensor.i2cReadReg_8(0x2E));
  }

  @Test
  public void samplesFollowReadings() {
    assertEquals(101325, sensor.getPressure(), 0);
    assertEquals(21.5, sensor.getTemperature(0), 0);
    assertEquals(-5.25, sensor.getTemperature(), 0);
    assertEquals(100129, sensor.getPressure(0), 0);
    assertEquals((99000.75 + 5000) / 2, sensor.getPressure(2), 0.01);
    assertEquals((21.5 - 5.25 + 30) / 3, sensor.getTemperature(3), 0.001);
  }

  @Test
  public void altitudeAndSealevel() {
    sensor.getPressure(2);
    assertEquals(50.0, sensor.getAltitude(), 0.1);
    // About 100727 Pa lies 50 m up against a 101325 Pa sea level, so taking 100727 as the
    // reference gives 0 m.
    assertEquals(0.0, sensor.getAltitude(100727f), 0.1);
    assertEquals(100727, sensor.getSealevelPressure(), 0.5);
    assertEquals(101325, sensor.getSealevelPressure(50f), 5);
  }

  @Test
  public void capturedMinimumAndMaximum() {
    // Three pressure samples also record temperatures, so both pairs of extremes are checked.
    sensor.getPressure(3);
    assertEquals(99000.75, sensor.getPressureMin(), 0);
    assertEquals(101325, sensor.getPressureMax(), 0);
    assertEquals(-5.25, sensor.getTemperatureMin(), 0);
    assertEquals(30, sensor.getTemperatureMax(), 0);
  }

  @Test
  public void oversamplingRuleAndConversions() {
    // Values above 7 are capped at MPL3115A2_MAXOVERSAMPLE, in the setter and the constructor
    // alike.
    sensor.setOversampling((short) 9);
    assertEquals(7, sensor.getOversampling());
    sensor.setOversampling((short) 2);
    assertEquals(2, sensor.getOversampling());
    MPL3115A2 other = new MPL3115A2(0, 0x60, (short) 8);
    assertEquals(7, other.getOversampling());
    other.delete();
    assertEquals(212, sensor.convertTempCtoF(100), 0.001);
    assertEquals(29.9213, sensor.convertPaToinHg(101325), 0.0001);
  }

  @Test
  public void selfTest() {
    assertEquals(0, sensor.testSensor());
    sensor.getPressure(2);
    assertEquals(2, sensor.testSensor());
  }

  @Test
  public void resetClearsCaptured() {
    sensor.setOversampling((short) 1);
    sensor.getPressure(2);
    assertEquals(0, sensor.resetSensor());
    assertEquals(0, sensor.getPressureMax(), 0);
    // After reset, control register 0x26 holds oversampling 1 shifted left by 3, and the captured
    // maximum is back to 0.
    assertEquals(1 << 3, sensor.i2cReadReg_8(0x26));
  }
}
