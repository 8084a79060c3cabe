/*
 * Mutable nullable boolean holder; the no-argument constructor marks it null and leaves value
 * false.
 */
package com.cyvonia.types;

public final class BoolValue {
    public boolean value;
    public boolean isNull;

    public BoolValue() {
        this.value = false;
        this.isNull = true;
    }
    public BoolValue(boolean value) {
        this.value = value;
        this.isNull = false;
    }
}
