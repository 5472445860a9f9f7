/*
 * Publishes named device values as interface constants, and each is filled by its own native
 * getter when the interface is initialized. Because the values come from method calls, they are
 * not compile-time constants. They are therefore not inlined into callers, and the first access
 * loads the native library through the JNI class.
 */
package brirofen;

public interface javaupm_mpl3115a2Constants {
  /**
   * MPL3115A2_NAME is the only String constant, and all the others are ints.
   */
  public final static String MPL3115A2_NAME = javaupm_mpl3115a2JNI.MPL3115A2_NAME_get();
  public final static int MPL3115A2_I2C_ADDRESS = javaupm_mpl3115a2JNI.MPL3115A2_I2C_ADDRESS_get();
  public final static int MPL3115A2_DEVICE_ID = javaupm_mpl3115a2JNI.MPL3115A2_DEVICE_ID_get();
  public final static int MPL3115A2_STATUS = javaupm_mpl3115a2JNI.MPL3115A2_STATUS_get();
  public final static int MPL3115A2_OUT_PRESS = javaupm_mpl3115a2JNI.MPL3115A2_OUT_PRESS_get();
  public final static int MPL3115A2_OUT_TEMP = javaupm_mpl3115a2JNI.MPL3115A2_OUT_TEMP_get();
  public final static int MPL3115A2_WHO_AM_I = javaupm_mpl3115a2JNI.MPL3115A2_WHO_AM_I_get();
  public final static int MPL3115A2_PT_DATA_CFG = javaupm_mpl3115a2JNI.MPL3115A2_PT_DATA_CFG_get();
  public final static int MPL3115A2_P_MIN = javaupm_mpl3115a2JNI.MPL3115A2_P_MIN_get();
  public final static int MPL3115A2_T_MIN = javaupm_mpl3115a2JNI.MPL3115A2_T_MIN_get();
  public final static int MPL3115A2_P_MAX = javaupm_mpl3115a2JNI.MPL3115A2_P_MAX_get();
  public final static int MPL3115A2_T_MAX = javaupm_mpl3115a2JNI.MPL3115A2_T_MAX_get();
  public final static int MPL3115A2_CTRL_REG1 = javaupm_mpl3115a2JNI.MPL3115A2_CTRL_REG1_get();
  public final static int MPL3115A2_CTRL_SBYB = javaupm_mpl3115a2JNI.MPL3115A2_CTRL_SBYB_get();
  public final static int MPL3115A2_CTRL_OST = javaupm_mpl3115a2JNI.MPL3115A2_CTRL_OST_get();
  public final static int MPL3115A2_CTRL_RESET = javaupm_mpl3115a2JNI.MPL3115A2_CTRL_RESET_get();
  public final static int MPL3115A2_CTRL_ALT_MODE = javaupm_mpl3115a2JNI.MPL3115A2_CTRL_ALT_MODE_get();
  /**
   * Every value is read only once, at initialization, and never changes afterward.
   */
  public final static int MPL3115A2_MAXOVERSAMPLE = javaupm_mpl3115a2JNI.MPL3115A2_MAXOVERSAMPLE_get();
}
