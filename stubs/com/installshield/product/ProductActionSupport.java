// Plain stand-in of the installer framework's install-time support for product actions: the
// operation's status line and the event log, both on the console.
package com.installshield.product;

public class ProductActionSupport
{
    private final OperationState state = new OperationState();

    public OperationState getOperationState()
    {
        return state;
    }

    public void logEvent(Object source, String type, Object message)
    {
        System.out.println("[" + type + "] " + source.getClass().getName() + ": " + message);
    }

    public static class OperationState
    {
        private String statusDetail;

        public String getStatusDetail()
        {
            return statusDetail;
        }

        public void setStatusDetail(String statusDetail)
        {
            this.statusDetail = statusDetail;
            System.out.println(statusDetail);
        }
    }
}
