package app.pay.vip;

import qs.util.ObservableState;

/**
 * The state of the VIP renewal page that its rows share: the renewal order the user clicked,
 * with whether it is an active auto-renew contract. Observers are told when it changes, so the
 * page can offer to cancel that contract.
 */
public class ItemBinding extends ObservableState {

    private boolean subscribed;

    private String outTradeNo;

    private String payPlatform;

    private int position = -1;

    /**
     * Records the clicked order: subscribed is true for an active contract, outTradeNo and
     * payPlatform name the order, position is its row.
     */
    public void onRenewClick(boolean subscribed, String outTradeNo, String payPlatform, int position) {
        this.subscribed = subscribed;
        this.outTradeNo = outTradeNo;
        this.payPlatform = payPlatform;
        this.position = position;
        notifyChange();
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    /** The row of the clicked order, or -1 before any click. */
    public int getPosition() {
        return position;
    }
}
