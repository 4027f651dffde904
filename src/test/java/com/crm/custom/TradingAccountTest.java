/*
 * Covers the trading-account requests a verified customer can make: live and demo account
 * applications, manager approval, balance transfers, password changes and resets, leverage changes
 * and agent applications. It also covers the gate that refuses unverified customers. Requests go
 * through call with an English Language header, so fails can compare refusal messages. lastMail
 * searches the recent mail queue for the notices these requests produce. Many tests rely on a
 * second request of the same kind being refused while the first is under review.
 */
package com.crm.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

public class TradingAccountTest extends ApiTest {

    /**
     * A valid live application for type 1 on MT5 in USD at leverage 100, reused wherever a test
     * needs a first application that succeeds.
     */
    private static final Object APPLY = map("type", 1, "platform", "MT5", "currency", "USD", "leverage", 100, "password", "Abc12345");

    private JSONObject call(String path, Object body, String token) {
        return post(path, body, "Access-Token", token, "Language", "en");
    }

    private static void fails(String msg, JSONObject result) {
        // Puts the whole reply into the assertion message, so a failure shows the code and data
        // and not only the differing text.
        assertEquals(result.toJSONString(), msg, result.getString("msg"));
    }

    private String lastMail(String template) {
        // Only the 20 newest queued mails are searched, newest first, so the most recent match
        // wins; with no match it returns an empty string, which makes the callers' checks fail.
        List<String> mails = redis.opsForList().range("EMAIL.NEW", -20, -1);
        for (int i = mails.size() - 1; i >= 0; i--) {
            if (mails.get(i).contains(template)) {
                return mails.get(i);
            }
        }
        return "";
    }

    @Test
    public void liveApplicationIsOneAtATime() {
        // The application data needs no session; type 1 offers three MT4 choices, and its MT5
        // choices include EUR.
        JSONObject data = post("/account/apply/data", map("type", 1)).getJSONObject("data");
        assertEquals(3, data.getJSONArray("mt4s").size());
        assertTrue(data.getJSONArray("mt5s").toJSONString().contains("EUR"));
        String token = verifiedCustomer();
        // A verified customer may read the login types open to them.
        assertEquals(200, call("/account/apply/exclude/show/login/type", null, token).getIntValue("code"));
        // This body differs from APPLY only in currency JPY and password x, and it is refused as
        // not permitted.
        fails("Operation not permitted", call("/account/apply/add", map("type", 1, "platform", "MT5", "currency", "JPY", "leverage", 100, "password", "x"), token));
        assertEquals(200, call("/account/apply/add", APPLY, token).getIntValue("code"));
        assertTrue(lastMail("ACCOUNT_CREATE_APPLY_NOTICE_NAME").contains("service@crm.local"));
        // A second identical application is refused while the first one is pending.
        fails("An application is already under review", call("/account/apply/add", APPLY, token));
        // a type with a quota and no default-login setting enables the login by default, so it is activated
        jdbc.update("INSERT IGNORE INTO account_type (id, name, quota_amount) VALUES (9, 'Quota', 100)");
        jdbc.update("INSERT IGNORE INTO account_type_currency (id, type, currency) VALUES (609, 9, 'USD')");
        jdbc.update("INSERT IGNORE INTO account_type_leverage (id, type, leverage) VALUES (609, 9, 100)");
        String quota = verifiedCustomer();
        call("/account/apply/add", map("type", 9, "platform", "MT5", "currency", "USD", "leverage", 100, "password", "Abc12345"), quota);
        // Checked on the second customer's application row, found through customId of its token.
        assertEquals(1, (int) jdbc.queryForObject("SELECT activation FROM account_apply WHERE custom_id = ?", Integer.class, customId(quota)));
    }

    @Test
    public void managerApprovesAndRejects() throws Exception {
        String token = verifiedCustomer();
        long customId = customId(token);
        call("/account/apply/add", APPLY, token);
        // internal() supplies the headers for manager routes, which take no customer token.
        String[] manager = internal();
        JSONArray list = post("/account/apply/manager/list", map("customId", customId), manager).getJSONArray("data");
        // The customer has just one application, so the first one listed is it.
        long id = list.getJSONObject(0).getLongValue("id");
        assertEquals("USD", post("/account/apply/manager/single", map("id", id), manager).getString("currency"));
        // Approving with status 2 needs a login number, so a request without one is refused.
        fails("The trading account must not be empty", post("/account/apply/manager/approve", map("id", id, "status", 2), manager));
        // A random nine-digit login keeps reruns from colliding with earlier custom_login rows.
        long login = ThreadLocalRandom.current().nextLong(100000000L, 999999999L);
        // Approval assigns this login and group to the customer as an active login and mails a
        // completion notice carrying the login.
        post("/account/apply/manager/approve", map("id", id, "status", 2, "login", login, "groupCode", "real5\\STD-USD"), manager);
        assertEquals(customId, (long) jdbc.queryForObject("SELECT custom_id FROM custom_login WHERE login = ?", Long.class, login));
        assertEquals(1, (int) jdbc.queryForObject("SELECT activation FROM custom_login WHERE login = ?", Integer.class, login));
        assertTrue(lastMail("ACCOUNT_CREATE_COMPLETE_SEND").contains("\"V_LOGIN_V\":\"" + login + "\""));
        // Once the earlier application is approved, a new one is accepted.
        call("/account/apply/add", APPLY, token);
        // status 1 narrows the list to the pending application.
        id = post("/account/apply/manager/list", map("customId", customId, "status", 1), manager).getJSONArray("data").getJSONObject(0).getLongValue("id");
        // status 3 rejects with a reason; after that the customer may apply once more.
        post("/account/apply/manager/approve", map("id", id, "status", 3, "approveDesc", "no"), manager);
        assertEquals(3, post("/account/apply/manager/single", map("id", id), manager).getIntValue("status"));
        assertEquals(200, call("/account/apply/add", APPLY, token).getIntValue("code"));
    }

    @Test
    public void demoApplication() {
        // The demo data for type 1 offers a single MT5 choice.
        assertEquals(1, post("/account/apply/demo/data", map("type", 1)).getJSONObject("data").getJSONArray("mt5s").size());
        String token = customer();
        // Demo applications need only a registered customer, not a verified one.
        Object demo = map("type", 1, "platform", "MT4", "currency", "USD", "leverage", 500, "password", "Abc12345");
        assertEquals(200, call("/account/apply/demo/add", demo, token).getIntValue("code"));
        fails("An application is already under review", call("/account/apply/demo/add", demo, token));
    }

    @Test
    public void balanceTransferBetweenOwnLogins() {
        String token = verifiedCustomer();
        long customId = customId(token);
        // other belongs to a different verified customer, so a transfer to it is not permitted.
        long from = addLogin(customId), to = addLogin(customId), other = addLogin(customId(verifiedCustomer()));
        fails("Operation not permitted", call("/account/balance/transfer/add", map("from", from, "to", other, "amount", 10), token));
        assertEquals(200, call("/account/balance/transfer/add", map("from", from, "to", to, "amount", 10), token).getIntValue("code"));
        // While the first transfer is pending, a second one between the same logins is refused,
        // even with another amount.
        fails("Do not apply again while an application is under review", call("/account/balance/transfer/add", map("from", from, "to", to, "amount", 5), token));
        JSONObject transfers = call("/account/balance/transfer/list", null, token);
        // Only the accepted transfer is listed, and page.total agrees with the data size.
        assertEquals(1, transfers.getJSONObject("page").getIntValue("total"));
        JSONArray list = transfers.getJSONArray("data");
        assertEquals(1, list.size());
        assertEquals(to, list.getJSONObject(0).getLongValue("to"));
    }

    @Test
    public void passwordChangeRequests() {
        String token = verifiedCustomer();
        long customId = customId(token);
        long login = addLogin(customId);
        // Login 1 is not one of the customer's logins, so it reads as not existing.
        fails("The trading account does not exist", call("/account/deal/password/change/apply", map("login", 1, "password", "N3w"), token));
        assertEquals(200, call("/account/deal/password/change/apply", map("login", login, "password", "N3w"), token).getIntValue("code"));
        // The apply route and the settings route create the same kind of request, so a pending one
        // from either route blocks the other.
        fails("Do not apply again while an application is under review", call("/account/settings/change/deal/password/add", map("login", login, "password", "N3w"), token));
        assertEquals(200, call("/account/settings/change/investor/password/add", map("login", login, "password", "Inv"), token).getIntValue("code"));
        fails("Do not apply again while an application is under review", call("/account/investor/password/change/apply", map("login", login, "password", "Inv"), token));
        // Investor password requests get serials starting with INVESTOR.
        assertTrue(jdbc.queryForObject("SELECT serial FROM account_investor_password_change WHERE login = ?", String.class, login).startsWith("INVESTOR"));
        // Both search lists return the customer's requests without any filter in the body.
        assertEquals(customId, call("/account/deal/password/change/searcher/list", null, token).getJSONArray("data").getJSONObject(0).getLongValue("customId"));
        assertEquals(customId, call("/account/investor/password/change/searcher/list", null, token).getJSONArray("data").getJSONObject(0).getLongValue("customId"));
    }

    @Test
    public void dealPasswordResetByMailedToken() {
        String token = verifiedCustomer();
        long login = addLogin(customId(token));
        call("/account/deal/password/reset/apply/send/email", map("login", login), token);
        // The reset token is read from the V_TOKEN_V entry in the map of the queued mail.
        String link = JSONObject.parseObject(lastMail("DEAL_RESET_PASSWORD")).getJSONObject("map").getString("V_TOKEN_V");
        // A wrong token and a missing token both read as an expired link.
        fails("The link has expired", call("/account/settings/reset/deal/password", map("token", "bad", "login", login, "password", "R3set"), token));
        fails("The link has expired", call("/account/settings/reset/deal/password", map("login", login, "password", "R3set"), token));
        assertEquals(200, call("/account/settings/reset/deal/password", map("token", link, "login", login, "password", "R3set"), token).getIntValue("code"));
        // The new password is stored as sent in the reset row, together with a DEALRESET serial.
        assertEquals("R3set", jdbc.queryForObject("SELECT password FROM account_deal_password_reset WHERE login = ?", String.class, login));
        assertTrue(jdbc.queryForObject("SELECT serial FROM account_deal_password_reset WHERE login = ?", String.class, login).startsWith("DEALRESET"));
        // Reusing the token after a reset is refused as a duplicate pending request, not as an
        // expired link.
        fails("Do not apply again while an application is under review", call("/account/settings/reset/deal/password", map("token", link, "login", login, "password", "Again"), token));
    }

    @Test
    public void leverageChangeRequest() {
        String token = verifiedCustomer();
        long customId = customId(token);
        long login = addLogin(customId);
        // The settings route takes oldLeverage and newLeverage and mails a notice naming the
        // login.
        assertEquals(200, call("/account/settings/change/leverage/add", map("login", login, "oldLeverage", 100, "newLeverage", 200), token).getIntValue("code"));
        assertTrue(lastMail("APPLY_LEVERAGE_NOTICE_NAME").contains("\"V_LOGIN_V\":\"" + login + "\""));
        // The leverage apply route counts as the same kind of pending request.
        fails("Do not apply again while an application is under review", call("/account/leverage/apply", map("login", login, "newLeverage", 500), token));
        assertEquals(customId, call("/account/leverage/searcher/list", null, token).getJSONArray("data").getJSONObject(0).getLongValue("customId"));
    }

    @Test
    public void agentApplicationAndStatus() {
        String token = verifiedCustomer();
        long customId = customId(token);
        // The agent application answers with the customer id, and status returns it under id.
        assertEquals(customId, call("/agent/apply/add", map("remark", "clients"), token).getJSONObject("data").getLongValue("customId"));
        assertEquals(customId, call("/agent/apply/status", null, token).getJSONObject("data").getLongValue("id"));
    }

    @Test
    public void applicationsByType() {
        String token = verifiedCustomer();
        long customId = customId(token);
        long from = addLogin(customId), to = addLogin(customId);
        // Makes one request of each kind; the list is then filtered by type 1, 2 and 3 for
        // account, leverage and transfer applications.
        call("/account/apply/add", APPLY, token);
        call("/account/leverage/apply", map("login", from, "oldLeverage", 100, "newLeverage", 200), token);
        call("/account/balance/transfer/add", map("from", from, "to", to, "amount", 10), token);
        assertEquals("USD", call("/custom/apply/list", map("type", 1), token).getJSONArray("data").getJSONObject(0).getString("currency"));
        assertEquals(200, call("/custom/apply/list", map("type", 2), token).getJSONArray("data").getJSONObject(0).getIntValue("newLeverage"));
        JSONObject transfers = call("/custom/apply/list", map("type", 3, "startDate", "2000-01-01", "endDate", "2999-01-01"), token);
        assertEquals(to, transfers.getJSONArray("data").getJSONObject(0).getLongValue("toLogin"));
        // type 4 finds nothing for this customer, and an endDate before any request empties type
        // 2.
        assertEquals(0, call("/custom/apply/list", map("type", 4), token).getJSONObject("page").getIntValue("total"));
        assertEquals(0, call("/custom/apply/list", map("type", 2, "endDate", "2000-01-01"), token).getJSONObject("page").getIntValue("total"));
    }

    @Test
    public void gateServesOnlyVerifiedCustomers() {
        String unverified = customer();
        // Every path gets the APPLY body whatever it expects, and all four answer code 400 with
        // the same message.
        for (String path : new String[]{"/account/apply/add", "/account/balance/transfer/list", "/account/settings/change/leverage/add", "/agent/apply/status"}) {
            JSONObject refused = call(path, APPLY, unverified);
            assertEquals(400, refused.getIntValue("code"));
            fails("Please complete and verify your account data first", refused);
        }
        // The same route answers 200 for a verified customer.
        assertEquals(200, call("/agent/apply/status", null, verifiedCustomer()).getIntValue("code"));
    }
}
