/*
 * Mutable boolean kept as an int in a public field. The boolean setters store 1 or 0, while the
 * int constructor and setIntBoolean store any int unchanged.
 */
package com.ibm.gre.engine.util;

/**
 * Mutable boolean holder whose value is stored as an int.
 * 
 */
public class Bool {

    public int boolvalue; // 0 = false, 1= true

    public Bool(int val) {
        this.boolvalue = val;
    }

    public Bool(boolean val) {
        if (val == true) {
            boolvalue = 1;
        }
        else {
            boolvalue = 0;
        }
    }

    public void setBoolean(boolean val) {
        if (val == true) {
            boolvalue = 1;
        }
        else {
            boolvalue = 0;
        }
    }

    public void setIntBoolean(int val) {
        this.boolvalue = val;
    }

    public int getIntBoolean() {
        return boolvalue;
    }

    /**
     * Only a stored 1 reads as true. A stored 2 or -1 reads as false here and as "false" in
     * toString, yet getIntBoolean still returns it unchanged.
     */
    public boolean getBoolean() {
        boolean retVal = true;
        if (boolvalue != 1) {
            retVal = false;
        }
        return retVal;
    }

    public String toString() {
        String returnValue = "false";
        if (boolvalue == 1) {
            returnValue = "true";
        }
        return returnValue;
    }

    /**
     * Static helper that gives the same 1/0 encoding the boolean setters use, without needing an
     * instance.
     */
    public static int getIntValue(boolean bool) {
        if (bool) {
            return 1;
        }
        else {
            return 0;
        }
    }

}
