/*
 * Mutable nullable int holder; the no-argument constructor marks it null and leaves value at 0.
 */
package com.cyvonia.types;

public final class IntValue {
    public int value;
    public boolean isNull ;    
    public IntValue() {
        this.value = 0;
        this.isNull = true;
    }
    public IntValue(int value) {
        this.value = value;
        this.isNull = false;
    }

}
