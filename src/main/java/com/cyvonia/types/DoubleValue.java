/*
 * Mutable nullable double holder; the no-argument constructor marks it null and leaves value at
 * 0.0.
 */
package com.cyvonia.types;

public final class DoubleValue {
    public double value;
    public boolean isNull ;    
    public DoubleValue() {
        this.value = 0.0;
        this.isNull = true;
    }
    public DoubleValue(double value) {
        this.value = value;
        this.isNull = false;
    }

}
