/*
 * Exercises the remittance, crypto-wallet, card and KYC-link routes and asserts on fields the
 * downstream services hand back. The first test to run registers and logs in one customer, and
 * every later test reuses that token and c_id through static fields. Many bodies send cId 999 on
 * purpose; the assertions expect the logged-in customer's c_id in the answer instead, so the
 * service must put its own value in place of the body's. The KYC-link test edits
 * card_merchant_user rows with jdbc between calls to reach the reuse, verified and wrong-owner
 * branches.
 */
package com.crm.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.crm.rely.backend.util.UUIDUtil;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * The UCard and Wasabi card jobs. The stand-in of UCARD-SERVICE and KYC-SERVICE answers with what
 * it was sent, so the answers show what the service passed on.
 */
public class CardTest extends ApiTest {

    /**
     * Static so the values outlive the new instance JUnit creates for each test method; set once,
     * they stay for every later test in the class.
     */
    private static String email;
    private static String token;
    private static long cId;

    @Before
    public void logIn() {
        // Only the first @Before call finds token null and registers; each later call skips
        // straight to the test.
        if (token == null) {
            email = register();
            token = login(email, PASSWORD);
            // The row id from custom_info, which the tests expect the service to put in place of
            // any cId a body carries.
            cId = jdbc.queryForObject("SELECT c_id FROM custom_info WHERE email = ?", Long.class, email);
        }
    }

    /**
     * Every card route below needs the session, so the shared token travels in the Access-Token
     * header.
     */
    private JSONObject call(String path, Object body) {
        return post(path, body, "Access-Token", token);
    }

    private JSONObject data(String path, Object body) {
        // fastjson gives null when the answer has no "data" object, so a call that fails this way
        // ends in a NullPointerException in the caller.
        return call(path, body).getJSONObject("data");
    }

    /**
     * Pairs become the filter body, a first page of ten is added, and the first element of the
     * data array is returned; an empty list fails on index 0 instead of returning null.
     */
    private JSONObject first(String path, Object... pairs) {
        Map<String, Object> body = map(pairs);
        body.put("page", map("pageNo", 1, "pageSize", 10));
        return call(path, body).getJSONArray("data").getJSONObject(0);
    }

    @Test
    public void remittanceReferenceData() {
        // These reference routes are posted with the inherited post and no token.
        assertEquals("EUR", post("/ucard/global/query/exchange/rate", map("sourceCurrency", "USD", "targetCurrency", "EUR", "amount", 100)).getJSONObject("data").getString("targetCurrency"));
        assertEquals("HK", post("/ucard/global/currencies/dropdown", map("country", "HK")).getJSONObject("data").getString("country"));
        assertEquals("SWIFT", post("/ucard/global/currencies/field/list", map("channel", "SWIFT")).getJSONObject("data").getString("channel"));
        // An empty body to the field list is turned down with code 500, while field/params with no
        // body at all still answers 200.
        assertEquals(500, post("/ucard/global/currencies/field/list", map()).getIntValue("code"));
        assertEquals(200, post("/ucard/global/field/params", null).getIntValue("code"));
    }

    @Test
    public void remittanceOrdersCarryTheCallersNumber() {
        // The body says cId 999, yet the echoed "cid" must equal the session's c_id; note the
        // answer key is lower-case cid.
        assertEquals(cId, data("/ucard/global/create/order", map("cId", 999, "receiverUserId", 5, "amount", 100)).getLongValue("cid"));
        JSONObject list = call("/ucard/global/order/page/list", map("page", map("pageNo", 1, "pageSize", 10)));
        assertEquals(cId, list.getJSONArray("data").getJSONObject(0).getLongValue("cid"));
        // The order list answer carries a "sum" key beside data and page.
        assertTrue(list.containsKey("sum"));
        assertEquals(cId, data("/ucard/global/cancel/order", map("cId", 999, "id", 7)).getLongValue("cid"));
        // Order details needs no rewrite: id 7 goes in and comes back unchanged.
        assertEquals(7, data("/ucard/global/order/details", map("id", 7)).getIntValue("id"));
    }

    @Test
    public void remittanceUserAndBeneficiaries() {
        // A null body still yields customInfo with the registered e-mail, so the service fills in
        // the customer record itself.
        assertEquals(email, data("/ucard/global/user/details", null).getJSONObject("customInfo").getString("email"));
        assertEquals("USD", data("/ucard/global/receiver/user/list", map("currency", "USD")).getString("currency"));
        assertEquals(3, data("/ucard/global/receiver/user/delete", map("id", 3)).getIntValue("id"));
    }

    @Test
    public void cryptoWallet() {
        assertEquals("tron", post("/ucard/wallet/generate/deposit/address", map("currency", "USDT", "blockchain", "tron")).getJSONObject("data").getString("blockchain"));
        assertEquals(cId, data("/wasabi/card/wallet/balance", map("cId", 999, "currency", "USD")).getLongValue("cid"));
        assertEquals(cId, first("/ucard/wallet/deposit/page", "cId", 999).getLongValue("cid"));
        assertEquals(cId, first("/ucard/wallet/withdraw/page").getLongValue("cid"));
        // The withdrawal apply body, like the others, has its cId 999 replaced with the session's
        // c_id.
        assertEquals(cId, data("/ucard/wallet/withdraw/apply", map("cId", 999, "amount", 10, "emailCode", "1")).getLongValue("cid"));
        assertEquals(cId, data("/ucard/wallet/withdraw/cancel", map("id", 4)).getLongValue("cid"));
        // This route answers with a plain string in data rather than an echoed object.
        assertEquals("send_success", post("/ucard/wallet/send/email/code", map("email", "x@example.com")).getString("data"));
    }

    @Test
    public void merchantUserAndKycLink() {
        assertEquals("Ann", data("/wasabi/merchant/user/register", map("firstName", "Ann", "country", "HK")).getString("firstName"));
        assertEquals("HK", data("/wasabi/merchant/user/update", map("id", 3, "city", "HK")).getString("city"));
        // With no body the single-user route is only checked for a 200 code.
        assertEquals(200, call("/wasabi/merchant/user/single", null).getIntValue("code"));
        String unique = UUIDUtil.getUUID();
        // A fresh UUID gives the row a key this test alone uses, so the id can be read back and
        // card_operate counted for it.
        jdbc.update("INSERT INTO card_merchant_user (c_id, unique_id, auth_status) VALUES (?, ?, 0)", cId, unique);
        long id = jdbc.queryForObject("SELECT id FROM card_merchant_user WHERE unique_id = ?", Long.class, unique);
        String link = call("/wasabi/getWebsdkLink", map("cardId", id, "metaInfo", "{}")).getString("data");
        // The link must end with "/" plus the external_user_id the first call stored on the row.
        assertTrue(link.endsWith("/" + jdbc.queryForObject("SELECT external_user_id FROM card_merchant_user WHERE id = ?", String.class, id)));
        // the KYC setting of data.sql hands out the issued link again, with no new request
        assertEquals(link, call("/wasabi/getWebsdkLink", map("cardId", id)).getString("data"));
        // After two link requests exactly one card_operate row exists, so the second call made no
        // new request.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM card_operate WHERE unique_id = ?", Integer.class, unique).intValue());
        // Marking the merchant user verified (auth_status 1) makes a further link request fail
        // with 500.
        jdbc.update("UPDATE card_merchant_user SET auth_status = 1 WHERE id = ?", id);
        assertEquals(500, call("/wasabi/getWebsdkLink", map("cardId", id)).getIntValue("code"));
        // another customer's card
        jdbc.update("UPDATE card_merchant_user SET auth_status = 0, c_id = ? WHERE id = ?", cId + 1, id);
        // Status is back at 0, so only the other owner differs, and that alone is enough for 500.
        assertEquals(500, call("/wasabi/getWebsdkLink", map("cardId", id)).getIntValue("code"));
    }

    @Test
    public void applyReductionNumber() {
        // A new customer starts at 0; after the column is set to 2 the route returns 2, so it
        // reports apply_reduction_num.
        assertEquals(Integer.valueOf(0), call("/wasabi/apply/reduction/num", null).getInteger("data"));
        jdbc.update("UPDATE custom_info SET apply_reduction_num = 2 WHERE email = ?", email);
        assertEquals(Integer.valueOf(2), call("/wasabi/apply/reduction/num", null).getInteger("data"));
    }

    @Test
    public void cardCatalogueAndApplication() {
        assertEquals(1, first("/wasabi/card/types/page", "type", 1).getIntValue("type"));
        // The occupation list holds exactly one entry.
        assertEquals(1, call("/wasabi/card/occupation/list", null).getJSONArray("data").size());
        assertEquals(1, data("/wasabi/card/types/list", map("type", 1)).getIntValue("type"));
        assertEquals(1, data("/wasabi/card/country", map("cardTypeId", 1)).getIntValue("cardTypeId"));
        // The apply route hands merchantUserId 2 back as sent, with no rewrite.
        assertEquals(2, data("/wasabi/card/apply", map("cardTypeId", 1, "merchantUserId", 2, "amount", 50)).getIntValue("merchantUserId"));
        assertEquals(1, first("/wasabi/card/apply/page", "cardTypeId", 1).getIntValue("cardTypeId"));
        assertEquals(5, data("/wasabi/card/apply/details", map("id", 5)).getIntValue("id"));
        assertEquals("M1", data("/wasabi/card/apply/progress", map("merchantOrderNo", "M1")).getString("merchantOrderNo"));
        // Permission verify replaces cId 999 with the session's c_id like the wallet routes.
        assertEquals(cId, data("/wasabi/card/permission/verify", map("cId", 999, "cardTypeId", 1)).getLongValue("cid"));
    }

    @Test
    public void cardLifecycle() {
        assertEquals(1, data("/wasabi/card/list", map("status", 1)).getIntValue("status"));
        assertEquals(3, data("/wasabi/card/single", map("id", 3)).getIntValue("id"));
        // The same body goes to five operation paths, for example "/wasabi/card/password/reset",
        // and the path is the assertion message so a failure names it.
        for (String path : new String[]{"activate", "freeze", "unfreeze", "password/reset", "balance"}) {
            assertEquals(path, "4111", data("/wasabi/card/" + path, map("cardNo", "4111", "pin", "1234")).getString("cardNo"));
        }
    }

    @Test
    public void cardFundingAndTransactions() {
        // The recharge answer echoes amount 20.
        assertEquals(20, data("/wasabi/card/recharge", map("cardNo", "4111", "amount", 20)).getIntValue("amount"));
        assertEquals("4111", first("/wasabi/card/recharge/page", "cardNo", "4111").getString("cardNo"));
        assertEquals("M1", data("/wasabi/card/recharge/order", map("merchantOrderNo", "M1")).getString("merchantOrderNo"));
        // The wallet record page likewise swaps the filter's cId 999 for the session's c_id.
        assertEquals(cId, first("/wasabi/card/wallet/record/page", "cId", 999).getLongValue("cid"));
        assertEquals("4111", first("/wasabi/card/transac/page", "cardNo", "4111").getString("cardNo"));
    }
}
