// Stand-in for Compose ui-graphics' colour-space internals: a transfer function (DoubleFunction).
package app.colorspace;

/**
 * A colour space's transfer function: maps one channel value to another (RgbTransferFunction
 * applies an RGB colour space's opto-electronic or electro-optical function).
 */
public interface TransferFunction {
    double transform(double value);
}
