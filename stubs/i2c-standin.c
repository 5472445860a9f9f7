/* Stand-in for the I2C bus and an MPL3115A2 on it, for machines without the sensor. Each
   i2c_open is a sensor just powered on, answering at address 0x60 only; a measurement takes the
   next pair of pressure (Pa) and temperature (C) from MPL3115A2_READINGS, in turn. */
#include <math.h>
#include <stdlib.h>
#include <string.h>
#include "i2c.h"

struct i2c { unsigned char r[0x2E]; int address, measured; char *next; };

/* Power-on: every register 0 but WHO_AM_I, nothing captured. */
static void power_on(struct i2c *dev) {
  memset(dev->r, 0, sizeof dev->r);
  dev->r[0x0C] = 0xC4;
  dev->measured = 0;
}

struct i2c *i2c_open(int bus, int address) {
  char *readings = getenv("MPL3115A2_READINGS");
  if (!readings) return NULL;
  struct i2c *dev = malloc(sizeof *dev);
  power_on(dev);
  dev->address = address;
  dev->next = readings;
  return dev;
}

/* n registers from reg on, big-endian. */
static long get(struct i2c *dev, int reg, int n) {
  long v = 0;
  for (int i = 0; i < n; i++) v = v << 8 | dev->r[reg + i];
  return v;
}

static void put(struct i2c *dev, int reg, long v, int n) {
  for (int i = n - 1; i >= 0; i--, v >>= 8) dev->r[reg + i] = v;
}

static void measure(struct i2c *dev) {
  char *e, *f;
  double p = strtod(dev->next, &e), t = strtod(e, &f);
  if (f == e) { /* past the last pair: start over */
    dev->next = getenv("MPL3115A2_READINGS");
    p = strtod(dev->next, &e), t = strtod(e, &f);
  }
  dev->next = f;
  /* Q18.2 Pa in 24 bits and Q8.4 C in 16 bits, both left-aligned */
  long pr = lrint(p * 4) * 16, tr = lrint(t * 16) * 16;
  put(dev, 0x01, pr, 3);
  put(dev, 0x04, tr, 2);
  if (!dev->measured || pr < get(dev, 0x1C, 3)) put(dev, 0x1C, pr, 3);
  if (!dev->measured || tr < (short)get(dev, 0x1F, 2)) put(dev, 0x1F, tr, 2);
  if (!dev->measured || pr > get(dev, 0x21, 3)) put(dev, 0x21, pr, 3);
  if (!dev->measured || tr > (short)get(dev, 0x24, 2)) put(dev, 0x24, tr, 2);
  dev->measured = 1;
  dev->r[0x00] |= 0x0E; /* TDR, PDR, PTDR */
}

int i2c_read(struct i2c *dev, int reg) {
  return dev->address != 0x60 || reg < 0 || reg > 0x2D ? -1 : dev->r[reg];
}

int i2c_write(struct i2c *dev, int reg, int value) {
  if (dev->address != 0x60 || reg < 0 || reg > 0x2D) return -1;
  dev->r[reg] = value;
  if (reg == 0x26 && value & 0x04) power_on(dev);
  else if (reg == 0x26 && value & 0x02) {
    measure(dev);
    dev->r[0x26] &= ~0x02;
  }
  return 0;
}

void i2c_close(struct i2c *dev) {
  free(dev);
}
