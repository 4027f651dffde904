/*
 * Logs in a freshly registered customer before each test, then calls routes that take a request
 * body naming some other customer (999) and expects replies carrying the logged-in customer's own
 * id or c_id. This shows that those fields are filled from the session, not from the body. The
 * call helper adds the session token, and first picks the first element of the reply's data array.
 * A few tests send no token at all. One test edits the customer cached in Redis and then checks
 * how a later request changes.
 */
package com.crm.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.crm.rely.backend.core.constant.PrefixEnum;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.util.AESUtil;
import com.crm.rely.backend.util.DateUtil;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;

/**
 * The jobs that the other CRM services answer (here the stand-in, which echoes what it got).
 */
public class OtherServicesTest extends ApiTest {

    private String token;

    /**
     * Primary key of the new customer's custom_info row, read back by e-mail because register
     * yields only the e-mail.
     */
    private Long id;

    /**
     * The row's c_id; routes keyed by cId or agentId are expected to answer with this value
     * instead of the 999 sent.
     */
    private Long cId;

    /**
     * Runs before each test, so every test works with its own customer; queryForObject needs
     * exactly one row, so each lookup relies on the e-mail matching a single custom_info row.
     */
    @Before
    public void login() {
        String email = register();
        token = login(email, PASSWORD);
        id = jdbc.queryForObject("SELECT id FROM custom_info WHERE email = ?", Long.class, email);
        cId = jdbc.queryForObject("SELECT c_id FROM custom_info WHERE email = ?", Long.class, email);
    }

    private JSONObject call(String path, Object body) {
        return post(path, body, "Access-Token", token);
    }

    /**
     * Assumes data is a non-empty array; an empty one makes getJSONObject(0) throw and fail the
     * test.
     */
    private JSONObject first(String path, Object body) {
        return call(path, body).getJSONArray("data").getJSONObject(0);
    }

    @Test
    public void accountListAndDropdownAskForTheCustomersOwnLogins() {
        // customId 999 is sent on purpose: the check below expects the session customer's id
        // instead, while login 77 passes through unchanged.
        JSONObject account = first("/account/list", map("customId", 999, "login", 77));
        assertEquals(id, account.getLong("customId"));
        assertEquals(77L, (long) account.getLong("login"));
        assertEquals(id, first("/account/dropdown", map("customId", 999)).getLong("customId"));
    }

    @Test
    public void dashboardChartAndLoginsOfTheCustomer() {
        JSONObject day = first("/index/chart/list", map("customId", 999, "login", 77, "endDate", "2024-01-10"));
        assertEquals(id, day.getLong("customId"));
        assertEquals(77L, (long) day.getLong("login"));
        JSONObject login = first("/index/chart/login/dropdown", map("customId", 999));
        assertEquals(id, login.getLong("customId"));
        // The chart's login dropdown reports the customer's c_id under agentId.
        assertEquals(cId, login.getLong("agentId"));
    }

    @Test
    public void referenceListsAndLoginTypes() throws Exception {
        // Sent with no token, these reference routes still answer.
        assertEquals(200, post("/bank/list", null).getIntValue("code"));
        // Each requested code becomes a key of the data object, and its value carries that code
        // back.
        assertEquals("A", post("/push/message/list", map("codes", new String[]{"A"})).getJSONObject("data").getJSONObject("A").getString("code"));
        assertEquals("R", post("/reasons/refusal/list", map("codes", new String[]{"R"})).getJSONObject("data").getJSONObject("R").getString("code"));
        // A null body, with no codes, fails with code 500.
        assertEquals(500, post("/reasons/refusal/list", null).getIntValue("code"));
        // With no IB restriction on the cached customer, the hide value 5 that was sent comes back
        // as is.
        assertEquals(5, first("/login/type/search/list", map("platform", "MT5", "hide", 5)).getIntValue("hide"));
        // an IB below the top level whose hide level is fixed sees the customer's own
        InfoEntity info = redisService.getObject(PrefixEnum.PREFIX_CUSTOM.getCode() + id);
        info.getIbInfo().setLevelNum(2);
        info.getIbInfo().setFixedHide(1);
        // Writes the altered entity back under the same prefix-plus-id key, so the next request
        // reads the changed IB info.
        redisService.save(PrefixEnum.PREFIX_CUSTOM.getCode() + id, info, 600000L);
        // The same query, this time without a platform, now yields hide 0 rather than the 5 sent.
        assertEquals(0, first("/login/type/search/list", map("hide", 5)).getIntValue("hide"));
    }

    @Test
    public void unsubscribeRecordAndOneClickLink() {
        // Sent without a token, the add route answers with the record holding the reason it was
        // given.
        assertEquals("too many", post("/email/unsubscribe/add", map("type", 1, "reason", "too many")).getJSONObject("data").getString("reason"));
        // The one-click link carries the customer id encrypted with AESUtil in place of a session
        // token; each check below appends its own type.
        String link = "/email/unsubscribe/type?query=" + AESUtil.encrypt(String.valueOf(id)) + "&type=";
        assertEquals("退订成功", rest.getForObject(link + 1, String.class));
        // Type 1 clears daily_confirmation_valid on the customer's row.
        assertEquals(0, (int) jdbc.queryForObject("SELECT daily_confirmation_valid FROM custom_info WHERE id = ?", Integer.class, id));
        // Type 2 answers the plain text None.
        assertEquals("None", rest.getForObject(link + 2, String.class));
        // A query value that is not an encrypted id yields the plain text System error, not a JSON
        // envelope.
        assertEquals("System error", rest.getForObject("/email/unsubscribe/type?query=x&type=1", String.class));
    }

    @Test
    public void copyTradingCompetition() throws Exception {
        assertEquals(id, call("/follow/cpt/info/infoCode", map("infoCode", "C1", "customId", 999)).getJSONObject("data").getLong("customId"));
        assertEquals("C1", call("/follow/cpt/info/front", map("infoCode", "C1")).getJSONObject("data").getString("infoCode"));
        // getCode takes no body and returns the session customer's id as a string field.
        assertEquals(String.valueOf(id), call("/follow/cpt/info/getCode", null).getJSONObject("data").getString("id"));
        assertTrue(call("/follow/cpt/lucky/yesterday", map("infoCode", "C1")).getString("data").contains("C1"));
        // Today's date with the time cleared by DateUtil.getPureDate, in epoch milliseconds; the
        // result list reports that date even though 2020-01-01 was asked for.
        long today = DateUtil.getPureDate(new Date()).getTime();
        assertEquals(today, (long) first("/follow/cpt/result/search/list", map("date", "2020-01-01")).getLong("date"));
        // Both customId and cId in the body are 999; the answer replaces them with the customer's
        // id and c_id, the latter under the lower-case key cid.
        JSONObject sign = call("/follow/cpt/sign/add", map("infoCode", "C1", "login", 77, "customId", 999, "cId", 999)).getJSONObject("data");
        assertEquals(id, sign.getLong("customId"));
        assertEquals(cId, sign.getLong("cid"));
        // Without a login in the body, the sign-up is refused with code 500.
        assertEquals(500, call("/follow/cpt/sign/add", map("infoCode", "C1")).getIntValue("code"));
        // The logins route answers a list whose first entry is the customer's id.
        assertEquals(id, call("/follow/cpt/sign/logins", map("customId", 999)).getJSONArray("data").getLong(0));
    }

    @Test
    public void tradeReportsOfTheCustomer() {
        // cId 999 is replaced by the session's c_id, while login 77 is kept.
        JSONObject position = first("/trade/position", map("cId", 999, "login", 77));
        assertEquals(cId, position.getLong("cid"));
        assertEquals(77L, (long) position.getLong("login"));
        assertEquals(cId, first("/trade/sharding/history", map("cId", 999)).getLong("cid"));
        JSONObject rebate = call("/trade/standard/rebate", map("customId", 999, "login", 77));
        assertEquals(id, rebate.getJSONArray("data").getJSONObject(0).getLong("customId"));
    }

    @Test
    public void leadForms() {
        // Lead forms take no token and return the submitted record.
        assertEquals("Ann", post("/activity/baidu/202406/add", map("name", "Ann", "phone", "123")).getJSONObject("data").getString("name"));
        assertEquals(77L, (long) post("/activity/dubai/exhibition/add", map("name", "Ann", "email", "a@b.c", "login", 77)).getJSONObject("data").getLong("login"));
        assertEquals("hi", post("/web/oc/add", map("name", "Ann", "email", "a@b.c", "remark", "hi")).getJSONObject("data").getString("remark"));
        // Without a name, the oc form fails with code 500.
        assertEquals(500, post("/web/oc/add", map("email", "a@b.c")).getIntValue("code"));
    }

    @Test
    public void shopSignOnByTheCustomersNumber() {
        // The shop sign-on also ignores the cId sent and answers with the customer's own.
        assertEquals(cId, call("/shop/custom/info/loginByCId", map("cId", 999)).getJSONObject("data").getLong("cid"));
    }
}
