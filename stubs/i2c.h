/* The I2C bus calls that the native library makes; stubs/i2c.c serves them on a board,
   stubs/i2c-standin.c stands in for the bus and the sensor. */
struct i2c;
struct i2c *i2c_open(int bus, int address); /* NULL when the bus does not open */
int i2c_read(struct i2c *dev, int reg); /* the byte, or -1 */
int i2c_write(struct i2c *dev, int reg, int value); /* 0, or -1 */
void i2c_close(struct i2c *dev);
