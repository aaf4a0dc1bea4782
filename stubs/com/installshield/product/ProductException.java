// Plain stand-in of the installer framework's product failure, with its error code.
package com.installshield.product;

public class ProductException extends Exception
{
    private int code;

    public ProductException(Exception cause)
    {
        super(cause);
    }

    public ProductException(int code, String message)
    {
        super(message);
        this.code = code;
    }

    public ProductException(int code, String type, String message)
    {
        super(type + ": " + message);
        this.code = code;
    }

    public int getCode()
    {
        return code;
    }
}
