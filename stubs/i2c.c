/* The I2C bus on a board, through Linux's i2c-dev (/dev/i2c-<bus>). */
#include <fcntl.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>
#include <sys/ioctl.h>
#include <linux/i2c.h>
#include <linux/i2c-dev.h>
#include "i2c.h"

struct i2c { int fd, address; };

struct i2c *i2c_open(int bus, int address) {
  char path[32];
  snprintf(path, sizeof path, "/dev/i2c-%d", bus);
  int fd = open(path, O_RDWR);
  if (fd < 0) return NULL;
  struct i2c *dev = malloc(sizeof *dev);
  dev->fd = fd;
  dev->address = address;
  return dev;
}

/* The register byte, then a one-byte read after a repeated start, in one transfer. */
int i2c_read(struct i2c *dev, int reg) {
  unsigned char r = reg, v;
  struct i2c_msg msgs[2] = {{dev->address, 0, 1, &r}, {dev->address, I2C_M_RD, 1, &v}};
  struct i2c_rdwr_ioctl_data data = {msgs, 2};
  return ioctl(dev->fd, I2C_RDWR, &data) < 0 ? -1 : v;
}

int i2c_write(struct i2c *dev, int reg, int value) {
  unsigned char b[2] = {reg, value};
  struct i2c_msg msg = {dev->address, 0, 2, b};
  struct i2c_rdwr_ioctl_data data = {&msg, 1};
  return ioctl(dev->fd, I2C_RDWR, &data) < 0 ? -1 : 0;
}

void i2c_close(struct i2c *dev) {
  close(dev->fd);
  free(dev);
}
