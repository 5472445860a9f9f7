/*
 * Exposes the native library version and inherits the shared constants.
 */
package brirofen;

public class javaupm_mpl3115a2 implements javaupm_mpl3115a2Constants {
  public static String getVersion() { return javaupm_mpl3115a2JNI.getVersion(); }
}
