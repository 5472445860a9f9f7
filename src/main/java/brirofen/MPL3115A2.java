/*
 * Wraps a native driver object that is held by its address. Each public constructor asks the JNI
 * class for a new native instance and owns it. Every other method passes the stored pointer and
 * this object to a matching static native call, so readings, conversions and register access all
 * run in native code. The native object is freed once, by delete or finalize, and the pointer is
 * then zeroed, so any later call hands native code a zero pointer.
 */
package brirofen;

public class MPL3115A2 {
  /**
   * Address of the native instance; zero means there is none or it was already freed.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native object itself; it is false for a pointer
   * adopted through the protected constructor with cMemoryOwn false.
   */
  protected transient boolean swigCMemOwn;
  protected MPL3115A2(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  /**
   * Null maps to 0, so native code gets a null pointer instead of a NullPointerException being
   * thrown here.
   */
  protected static long getCPtr(MPL3115A2 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Frees an owned native object if delete was never called, but only whenever the garbage
   * collector gets to it.
   */
  protected void finalize() {
    delete();
  }
  /**
   * The method is synchronized, so delete and finalize cannot both free the object. The flag is
   * cleared before the native free and the pointer after it, so a second call sees swigCPtr 0 and
   * does nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_mpl3115a2JNI.delete_MPL3115A2(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  /**
   * Each overload reaches a different native constructor, so any omitted arguments are filled in
   * on the native side; true makes this wrapper the owner.
   */
  public MPL3115A2(int bus, int address, short oversampling) {
    this(javaupm_mpl3115a2JNI.new_MPL3115A2__SWIG_0(bus, address, oversampling), true);
  }
  public MPL3115A2(int bus, int address) {
    this(javaupm_mpl3115a2JNI.new_MPL3115A2__SWIG_1(bus, address), true);
  }
  public MPL3115A2(int bus) {
    this(javaupm_mpl3115a2JNI.new_MPL3115A2__SWIG_2(bus), true);
  }
  public int testSensor() {
    return javaupm_mpl3115a2JNI.MPL3115A2_testSensor(swigCPtr, this);
  }
  public int resetSensor() {
    return javaupm_mpl3115a2JNI.MPL3115A2_resetSensor(swigCPtr, this);
  }
  public void dumpSensor() {
    javaupm_mpl3115a2JNI.MPL3115A2_dumpSensor(swigCPtr, this);
  }
  public int sampleData() {
    return javaupm_mpl3115a2JNI.MPL3115A2_sampleData(swigCPtr, this);
  }
  /**
   * The register number is passed through unchanged, and the int result comes straight from native
   * code.
   */
  public int getPressureReg(int reg) {
    return javaupm_mpl3115a2JNI.MPL3115A2_getPressureReg(swigCPtr, this, reg);
  }
  public int getTempReg(int reg) {
    return javaupm_mpl3115a2JNI.MPL3115A2_getTempReg(swigCPtr, this, reg);
  }
  /**
   * Without samples, the count used is decided by the native overload, not here.
   */
  public float getPressure(int samples) {
    return javaupm_mpl3115a2JNI.MPL3115A2_getPressure__SWIG_0(swigCPtr, this, samples);
  }
  public float getPressure() {
    return javaupm_mpl3115a2JNI.MPL3115A2_getPressure__SWIG_1(swigCPtr, this);
  }
  public float getTemperature(int samples) {
    return javaupm_mpl3115a2JNI.MPL3115A2_getTemperature__SWIG_0(swigCPtr, this, samples);
  }
  public float getTemperature() {
    return javaupm_mpl3115a2JNI.MPL3115A2_getTemperature__SWIG_1(swigCPtr, this);
  }
  /**
   * Without altitude, the native overload supplies its own value.
   */
  public float getSealevelPressure(float altitude) {
    return javaupm_mpl3115a2JNI.MPL3115A2_getSealevelPressure__SWIG_0(swigCPtr, this, altitude);
  }
  public float getSealevelPressure() {
    return javaupm_mpl3115a2JNI.MPL3115A2_getSealevelPressure__SWIG_1(swigCPtr, this);
  }
  public float getAltitude(float seaPressure) {
    return javaupm_mpl3115a2JNI.MPL3115A2_getAltitude__SWIG_0(swigCPtr, this, seaPressure);
  }
  public float getAltitude() {
    return javaupm_mpl3115a2JNI.MPL3115A2_getAltitude__SWIG_1(swigCPtr, this);
  }
  public void setOversampling(short oversampling) {
    javaupm_mpl3115a2JNI.MPL3115A2_setOversampling(swigCPtr, this, oversampling);
  }
  public short getOversampling() {
    return javaupm_mpl3115a2JNI.MPL3115A2_getOversampling(swigCPtr, this);
  }
  public float getTemperatureMax() {
    return javaupm_mpl3115a2JNI.MPL3115A2_getTemperatureMax(swigCPtr, this);
  }
  public float getTemperatureMin() {
    return javaupm_mpl3115a2JNI.MPL3115A2_getTemperatureMin(swigCPtr, this);
  }
  public float getPressureMax() {
    return javaupm_mpl3115a2JNI.MPL3115A2_getPressureMax(swigCPtr, this);
  }
  public float getPressureMin() {
    return javaupm_mpl3115a2JNI.MPL3115A2_getPressureMin(swigCPtr, this);
  }
  /**
   * These conversions still go through the instance pointer, so they also need a live native
   * object.
   */
  public float convertTempCtoF(float celsius) {
    return javaupm_mpl3115a2JNI.MPL3115A2_convertTempCtoF(swigCPtr, this, celsius);
  }
  public float convertPaToinHg(float pascals) {
    return javaupm_mpl3115a2JNI.MPL3115A2_convertPaToinHg(swigCPtr, this, pascals);
  }
  /**
   * Register and value travel as short and are handed unchanged to native code, which returns the
   * int status.
   */
  public int i2cWriteReg(short reg, short value) {
    return javaupm_mpl3115a2JNI.MPL3115A2_i2cWriteReg(swigCPtr, this, reg, value);
  }
  public int i2cReadReg_16(int reg) {
    return javaupm_mpl3115a2JNI.MPL3115A2_i2cReadReg_16(swigCPtr, this, reg);
  }
  public short i2cReadReg_8(int reg) {
    return javaupm_mpl3115a2JNI.MPL3115A2_i2cReadReg_8(swigCPtr, this, reg);
  }
}
