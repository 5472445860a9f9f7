/* Native side of javaupm_mpl3115a2JNI: the MPL3115A2 on the I2C bus of stubs/i2c.h. */
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>
#include "brirofen_javaupm_mpl3115a2JNI.h"
#include "i2c.h"

#define STR(x) #x
#define XSTR(x) STR(x)
#define JNI(name) Java_brirofen_javaupm_1mpl3115a2JNI_##name
#define N(name) JNI(MPL3115A2_1##name)
#define ARGS JNIEnv *env, jclass c, jlong p, jobject o
#define S(p) ((struct sensor *)(intptr_t)(p))

enum {
  I2C_ADDRESS = 0x60, DEVICE_ID = 0xC4,
  STATUS = 0x00, OUT_PRESS = 0x01, OUT_TEMP = 0x04, WHO_AM_I = 0x0C, PT_DATA_CFG = 0x13,
  P_MIN = 0x1C, T_MIN = 0x1F, P_MAX = 0x21, T_MAX = 0x24, CTRL_REG1 = 0x26,
  CTRL_SBYB = 0x01, CTRL_OST = 0x02, CTRL_RESET = 0x04, CTRL_ALT_MODE = 0x80, MAXOVERSAMPLE = 7
};

/* The native object: the open bus, the oversampling setting, the last pressure (Pa). */
struct sensor { struct i2c *bus; int oversampling; double pressure; };

static void fail(JNIEnv *env, const char *why) {
  (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), why);
}

JNIEXPORT jstring JNICALL JNI(getVersion)(JNIEnv *env, jclass c) {
  return (*env)->NewStringUTF(env, XSTR(VERSION));
}

JNIEXPORT jstring JNICALL N(NAME_1get)(JNIEnv *env, jclass c) {
  return (*env)->NewStringUTF(env, "mpl3115a2");
}

#define K(name, value) JNIEXPORT jint JNICALL N(name##_1get)(JNIEnv *env, jclass c) { return value; }
K(I2C_1ADDRESS, I2C_ADDRESS) K(DEVICE_1ID, DEVICE_ID) K(STATUS, STATUS) K(OUT_1PRESS, OUT_PRESS)
K(OUT_1TEMP, OUT_TEMP) K(WHO_1AM_1I, WHO_AM_I) K(PT_1DATA_1CFG, PT_DATA_CFG) K(P_1MIN, P_MIN)
K(T_1MIN, T_MIN) K(P_1MAX, P_MAX) K(T_1MAX, T_MAX) K(CTRL_1REG1, CTRL_REG1) K(CTRL_1SBYB, CTRL_SBYB)
K(CTRL_1OST, CTRL_OST) K(CTRL_1RESET, CTRL_RESET) K(CTRL_1ALT_1MODE, CTRL_ALT_MODE)
K(MAXOVERSAMPLE, MAXOVERSAMPLE)

JNIEXPORT void JNICALL N(setOversampling)(ARGS, jshort oversampling) {
  S(p)->oversampling = oversampling > MAXOVERSAMPLE ? MAXOVERSAMPLE : oversampling;
}

JNIEXPORT jshort JNICALL N(getOversampling)(ARGS) {
  return S(p)->oversampling;
}

JNIEXPORT jlong JNICALL JNI(new_1MPL3115A2_1_1SWIG_10)(JNIEnv *env, jclass c, jint bus, jint address,
    jshort oversampling) {
  struct sensor *s = calloc(1, sizeof *s);
  const char *why = NULL;
  if (!(s->bus = i2c_open(bus, address))) why = "I2C bus did not open";
  else if (i2c_read(s->bus, WHO_AM_I) != DEVICE_ID) why = "no MPL3115A2 answers at that address";
  if (why) {
    if (s->bus) i2c_close(s->bus);
    free(s);
    fail(env, why);
    return 0;
  }
  N(setOversampling)(env, c, (intptr_t)s, NULL, oversampling);
  return (intptr_t)s;
}

JNIEXPORT jlong JNICALL JNI(new_1MPL3115A2_1_1SWIG_11)(JNIEnv *env, jclass c, jint bus, jint address) {
  return JNI(new_1MPL3115A2_1_1SWIG_10)(env, c, bus, address, MAXOVERSAMPLE);
}

JNIEXPORT jlong JNICALL JNI(new_1MPL3115A2_1_1SWIG_12)(JNIEnv *env, jclass c, jint bus) {
  return JNI(new_1MPL3115A2_1_1SWIG_10)(env, c, bus, I2C_ADDRESS, MAXOVERSAMPLE);
}

JNIEXPORT void JNICALL JNI(delete_1MPL3115A2)(JNIEnv *env, jclass c, jlong p) {
  i2c_close(S(p)->bus);
  free(S(p));
}

/* n registers from reg on as one big-endian number, or -1. */
static long regs(struct sensor *s, int reg, int n) {
  long v = 0;
  for (int i = 0; i < n; i++) {
    int b = i2c_read(s->bus, reg + i);
    if (b < 0) return -1;
    v = v << 8 | b;
  }
  return v;
}

JNIEXPORT jshort JNICALL N(i2cReadReg_18)(ARGS, jint reg) {
  return i2c_read(S(p)->bus, reg);
}

JNIEXPORT jint JNICALL N(i2cReadReg_116)(ARGS, jint reg) {
  return regs(S(p), reg, 2);
}

JNIEXPORT jint JNICALL N(i2cWriteReg)(ARGS, jshort reg, jshort value) {
  return i2c_write(S(p)->bus, reg, value);
}

/* Unsigned Q18.2 Pa, left-aligned in 24 bits, in hundredths of a pascal. */
JNIEXPORT jint JNICALL N(getPressureReg)(ARGS, jint reg) {
  long v = regs(S(p), reg, 3);
  return v < 0 ? -1 : (v >> 4) * 25;
}

/* Signed Q8.4 C, left-aligned in 16 bits, in thousandths of a degree. */
JNIEXPORT jint JNICALL N(getTempReg)(ARGS, jint reg) {
  long v = regs(S(p), reg, 2);
  return v < 0 ? -1 : (int16_t)v * 1000 / 256;
}

/* Starts a measurement and waits for CTRL_OST to clear: 0, or -1. */
JNIEXPORT jint JNICALL N(sampleData)(ARGS) {
  struct sensor *s = S(p);
  if (i2c_write(s->bus, CTRL_REG1, CTRL_OST | s->oversampling << 3) < 0) return -1;
  usleep(((1 << s->oversampling) * 4 + 2) * 1000);
  for (int i = 0; i < 100; i++) {
    int r = i2c_read(s->bus, CTRL_REG1);
    if (r >= 0 && !(r & CTRL_OST)) return 0;
    usleep(1000);
  }
  return -1;
}

/* Mean pressure (Pa) or temperature (C) of n fresh samples; the last sample's when n is 0. */
static double mean(ARGS, int n, int temp) {
  double sum = 0;
  int i = 0;
  do {
    if (n && N(sampleData)(env, c, p, o)) {
      fail(env, "MPL3115A2 sample failed");
      return 0;
    }
    sum += temp ? N(getTempReg)(env, c, p, o, OUT_TEMP) / 1000.
                : N(getPressureReg)(env, c, p, o, OUT_PRESS) / 100.;
  } while (++i < n);
  return sum / i;
}

JNIEXPORT jfloat JNICALL N(getPressure_1_1SWIG_10)(ARGS, jint samples) {
  return S(p)->pressure = mean(env, c, p, o, samples, 0);
}

JNIEXPORT jfloat JNICALL N(getPressure_1_1SWIG_11)(ARGS) {
  return N(getPressure_1_1SWIG_10)(env, c, p, o, 1);
}

JNIEXPORT jfloat JNICALL N(getTemperature_1_1SWIG_10)(ARGS, jint samples) {
  return mean(env, c, p, o, samples, 1);
}

JNIEXPORT jfloat JNICALL N(getTemperature_1_1SWIG_11)(ARGS) {
  return N(getTemperature_1_1SWIG_10)(env, c, p, o, 1);
}

JNIEXPORT jfloat JNICALL N(getSealevelPressure_1_1SWIG_10)(ARGS, jfloat altitude) {
  return S(p)->pressure / pow(1 - altitude / 44330., 5.255);
}

JNIEXPORT jfloat JNICALL N(getSealevelPressure_1_1SWIG_11)(ARGS) {
  return N(getSealevelPressure_1_1SWIG_10)(env, c, p, o, 0);
}

JNIEXPORT jfloat JNICALL N(getAltitude_1_1SWIG_10)(ARGS, jfloat seaPressure) {
  return 44330 * (1 - pow(S(p)->pressure / seaPressure, 1 / 5.255));
}

JNIEXPORT jfloat JNICALL N(getAltitude_1_1SWIG_11)(ARGS) {
  return N(getAltitude_1_1SWIG_10)(env, c, p, o, 101325);
}

JNIEXPORT jfloat JNICALL N(getPressureMax)(ARGS) {
  return N(getPressureReg)(env, c, p, o, P_MAX) / 100.;
}

JNIEXPORT jfloat JNICALL N(getPressureMin)(ARGS) {
  return N(getPressureReg)(env, c, p, o, P_MIN) / 100.;
}

JNIEXPORT jfloat JNICALL N(getTemperatureMax)(ARGS) {
  return N(getTempReg)(env, c, p, o, T_MAX) / 1000.;
}

JNIEXPORT jfloat JNICALL N(getTemperatureMin)(ARGS) {
  return N(getTempReg)(env, c, p, o, T_MIN) / 1000.;
}

JNIEXPORT jfloat JNICALL N(convertTempCtoF)(ARGS, jfloat celsius) {
  return celsius * 9 / 5 + 32;
}

JNIEXPORT jfloat JNICALL N(convertPaToinHg)(ARGS, jfloat pascals) {
  return pascals * 0.000295299830714;
}

/* Checks WHO_AM_I, a fresh sample and its range; prints each failed check, returns their count. */
JNIEXPORT jint JNICALL N(testSensor)(ARGS) {
  int failed = 0;
  if (i2c_read(S(p)->bus, WHO_AM_I) != DEVICE_ID) failed++, puts("WHO_AM_I does not read DEVICE_ID");
  if (N(sampleData)(env, c, p, o)) failed++, puts("sample did not complete");
  else {
    double pa = mean(env, c, p, o, 0, 0), t = mean(env, c, p, o, 0, 1);
    if (pa < 20000 || pa > 110000) failed++, printf("pressure %.2f Pa outside 20000 to 110000\n", pa);
    if (t < -40 || t > 85) failed++, printf("temperature %.3f C outside -40 to 85\n", t);
  }
  printf("%d checks failed\n", failed);
  fflush(stdout);
  return failed;
}

JNIEXPORT jint JNICALL N(resetSensor)(ARGS) {
  struct sensor *s = S(p);
  if (i2c_write(s->bus, CTRL_REG1, CTRL_RESET) < 0) return -1;
  usleep(50000); /* the sensor restarts */
  return i2c_write(s->bus, CTRL_REG1, s->oversampling << 3);
}

JNIEXPORT void JNICALL N(dumpSensor)(ARGS) {
  for (int reg = 0; reg <= 0x2D; reg++) printf("0x%02X: 0x%02X\n", reg, i2c_read(S(p)->bus, reg));
  fflush(stdout);
}
