package app.pay.vip;

import qs.util.ObservableState;

/**
 * The presenter that the pay pager layout holds; the layout reads nothing from it, so it only lets
 * the binding observe it.
 */
public class PayPresenter extends ObservableState {
}
