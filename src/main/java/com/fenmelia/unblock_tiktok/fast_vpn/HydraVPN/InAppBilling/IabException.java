/*
 * Wraps an IabResult in a checked exception: every constructor ends in the (IabResult, Exception)
 * one, which takes the message from the result and keeps the result so that getResult can return
 * it to the caller.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.HydraVPN.InAppBilling;

public class IabException extends Exception {
    IabResult mResult;

    public IabException(IabResult r) {
        this(r, null);
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabException(IabResult r, Exception cause) {
        super(r.getMessage(), cause);
        this.mResult = r;
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    public IabResult getResult() {
        return this.mResult;
    }
}
