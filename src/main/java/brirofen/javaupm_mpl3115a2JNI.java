/*
 * Declares the native entry points and loads the library that implements them. The constant
 * getters feed the constants interface. The new_ methods return a native address as a long, and
 * each instance method takes that address plus the wrapper object. Passing the wrapper keeps it
 * reachable during the call, so its finalizer cannot free the native object midway. The static
 * initializer runs on first use of this class, so creating a wrapper or reading any constant
 * triggers the library load.
 */
package brirofen;

public class javaupm_mpl3115a2JNI {
  public final static native String getVersion();
  /**
   * Each _get method returns one value, which the constants interface reads once.
   */
  public final static native String MPL3115A2_NAME_get();
  public final static native int MPL3115A2_I2C_ADDRESS_get();
  public final static native int MPL3115A2_DEVICE_ID_get();
  public final static native int MPL3115A2_STATUS_get();
  public final static native int MPL3115A2_OUT_PRESS_get();
  public final static native int MPL3115A2_OUT_TEMP_get();
  public final static native int MPL3115A2_WHO_AM_I_get();
  public final static native int MPL3115A2_PT_DATA_CFG_get();
  public final static native int MPL3115A2_P_MIN_get();
  public final static native int MPL3115A2_T_MIN_get();
  public final static native int MPL3115A2_P_MAX_get();
  public final static native int MPL3115A2_T_MAX_get();
  public final static native int MPL3115A2_CTRL_REG1_get();
  public final static native int MPL3115A2_CTRL_SBYB_get();
  public final static native int MPL3115A2_CTRL_OST_get();
  public final static native int MPL3115A2_CTRL_RESET_get();
  public final static native int MPL3115A2_CTRL_ALT_MODE_get();
  public final static native int MPL3115A2_MAXOVERSAMPLE_get();
  /**
   * The three constructors differ only in how many arguments they pass; the returned long is a new
   * native address that the caller must eventually free.
   */
  public final static native long new_MPL3115A2__SWIG_0(int jarg1, int jarg2, short jarg3);
  public final static native long new_MPL3115A2__SWIG_1(int jarg1, int jarg2);
  public final static native long new_MPL3115A2__SWIG_2(int jarg1);
  /**
   * In every instance method, jarg1 is the native address and jarg1_ is its wrapper.
   */
  public final static native int MPL3115A2_testSensor(long jarg1, MPL3115A2 jarg1_);
  public final static native int MPL3115A2_resetSensor(long jarg1, MPL3115A2 jarg1_);
  public final static native void MPL3115A2_dumpSensor(long jarg1, MPL3115A2 jarg1_);
  public final static native int MPL3115A2_sampleData(long jarg1, MPL3115A2 jarg1_);
  public final static native int MPL3115A2_getPressureReg(long jarg1, MPL3115A2 jarg1_, int jarg2);
  public final static native int MPL3115A2_getTempReg(long jarg1, MPL3115A2 jarg1_, int jarg2);
  /**
   * Overload pairs use separate __SWIG_0 and __SWIG_1 names, so each maps to a distinct native
   * symbol.
   */
  public final static native float MPL3115A2_getPressure__SWIG_0(long jarg1, MPL3115A2 jarg1_, int jarg2);
  public final static native float MPL3115A2_getPressure__SWIG_1(long jarg1, MPL3115A2 jarg1_);
  public final static native float MPL3115A2_getTemperature__SWIG_0(long jarg1, MPL3115A2 jarg1_, int jarg2);
  public final static native float MPL3115A2_getTemperature__SWIG_1(long jarg1, MPL3115A2 jarg1_);
  public final static native float MPL3115A2_getSealevelPressure__SWIG_0(long jarg1, MPL3115A2 jarg1_, float jarg2);
  public final static native float MPL3115A2_getSealevelPressure__SWIG_1(long jarg1, MPL3115A2 jarg1_);
  public final static native float MPL3115A2_getAltitude__SWIG_0(long jarg1, MPL3115A2 jarg1_, float jarg2);
  public final static native float MPL3115A2_getAltitude__SWIG_1(long jarg1, MPL3115A2 jarg1_);
  public final static native void MPL3115A2_setOversampling(long jarg1, MPL3115A2 jarg1_, short jarg2);
  public final static native short MPL3115A2_getOversampling(long jarg1, MPL3115A2 jarg1_);
  public final static native float MPL3115A2_getTemperatureMax(long jarg1, MPL3115A2 jarg1_);
  public final static native float MPL3115A2_getTemperatureMin(long jarg1, MPL3115A2 jarg1_);
  public final static native float MPL3115A2_getPressureMax(long jarg1, MPL3115A2 jarg1_);
  public final static native float MPL3115A2_getPressureMin(long jarg1, MPL3115A2 jarg1_);
  public final static native float MPL3115A2_convertTempCtoF(long jarg1, MPL3115A2 jarg1_, float jarg2);
  public final static native float MPL3115A2_convertPaToinHg(long jarg1, MPL3115A2 jarg1_, float jarg2);
  public final static native int MPL3115A2_i2cWriteReg(long jarg1, MPL3115A2 jarg1_, short jarg2, short jarg3);
  public final static native int MPL3115A2_i2cReadReg_16(long jarg1, MPL3115A2 jarg1_, int jarg2);
  public final static native short MPL3115A2_i2cReadReg_8(long jarg1, MPL3115A2 jarg1_, int jarg2);
  /**
   * The wrapper reaches this only from delete, and only when it owns the pointer, so a pointer
   * that is not owned is never freed here.
   */
  public final static native void delete_MPL3115A2(long jarg1);
  static {
    try {
        // loadLibrary maps the bare name to a platform file, such as libjavaupm_mpl3115a2.so on
        // Linux, and searches java.library.path for it.
        System.loadLibrary("javaupm_mpl3115a2");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library (javaupm_mpl3115a2) failed to load. \n" + e);
      // A load failure prints the error and ends the whole JVM with status 1. Callers never get
      // the error to handle, and no native method could work without the library anyway.
      System.exit(1);
    }
  }

}
