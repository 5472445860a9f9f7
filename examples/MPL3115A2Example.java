/*
 * Samples pressure and temperature three times, half a second apart, printing each with its
 * imperial conversion plus altitude and sea-level pressure, then prints the minimum and maximum
 * the sensor reports and releases it with delete.
 */
import brirofen.MPL3115A2;

/** Reads the sensor on I2C bus 0 three times, then prints what it captured. */
public class MPL3115A2Example {
  public static void main(String[] args) throws InterruptedException {
    MPL3115A2 sensor = new MPL3115A2(0);
    for (int i = 0; i < 3; i++) {
      float pressure = sensor.getPressure();
      float temperature = sensor.getTemperature(0);
      System.out.printf("Pressure: %.2f Pa (%.2f inHg)%n", pressure, sensor.convertPaToinHg(pressure));
      System.out.printf("Temperature: %.2f C (%.2f F)%n", temperature, sensor.convertTempCtoF(temperature));
      System.out.printf("Altitude: %.1f m, sea-level pressure: %.2f Pa%n", sensor.getAltitude(),
          sensor.getSealevelPressure());
      Thread.sleep(500);
    }
    // The minimum and maximum reflect the samples taken in the loop above.
    System.out.printf("Pressure min/max: %.2f / %.2f Pa%n", sensor.getPressureMin(), sensor.getPressureMax());
    System.out.printf("Temperature min/max: %.2f / %.2f C%n", sensor.getTemperatureMin(),
        sensor.getTemperatureMax());
    sensor.delete();
  }
}
