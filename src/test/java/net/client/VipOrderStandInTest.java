package net.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.pay.model.RechargeQrCodeModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import app.prefs.JsonUtils;
import qs.api.VipApi;
import server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app back end's VIP purchase, through ApiClient at the address its setting names: an order
 * made from a tab's item stays unpaid until the payment (here the test) marks it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class VipOrderStandInTest {

    private StandInServer server;

    @Before
    public void pointTheClientAtTheStandIn() throws Exception {
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.backendUrl());
    }

    @After
    public void stop() {
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void anOrderIsUnpaidUntilPaid() throws Exception {
        VipApi vip = ApiClient.getInstance().createService(VipApi.class);
        BaseResponseModel made = vip.createOrder("v1", "1", "00:00:5E:00:53:01", "Ann", "").execute().body();
        assertEquals(0, made.getCode());
        String order = JsonUtils.parseObject(RechargeQrCodeModel.class, made.getData()).getOrder();

        QsResponse<Boolean> unpaid = vip.queryOrderStatus(order).blockingFirst();
        assertEquals(1, unpaid.getCode());
        assertFalse(Boolean.TRUE.equals(unpaid.getData()));

        server.markOrderPaid(order);
        QsResponse<Boolean> paid = vip.queryOrderStatus(order).blockingFirst();
        assertEquals(0, paid.getCode());
        assertTrue(paid.getData());
        assertEquals(StandInServer.NOT_FOUND, vip.createOrder("v9", "1", "", "", "").execute().body().getCode());
    }
}
