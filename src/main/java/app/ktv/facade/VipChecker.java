package app.ktv.facade;

import com.zaltatro.ultimatetv.UltimateTv;

/**
 * Answers whether the signed-in user holds a music VIP or a car VIP, as the SDK's user record
 * says. Both answers are false when nobody is signed in.
 */
public class VipChecker {

    private static final VipChecker INSTANCE = new VipChecker();

    private VipChecker() {
    }

    public static VipChecker getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        return UltimateTv.getInstance().isVip();
    }

    public boolean isCarVip() {
        return UltimateTv.getInstance().isCarVip();
    }
}
