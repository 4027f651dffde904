/*
 * Administers customers and trading logins through manager, IB and payment-service routes, which
 * receive the header pairs from internal(), beside customer routes called with a token. Results
 * are checked both in the JSON answers and straight in the tables with jdbc. Helpers build fresh
 * login numbers, midnight timestamps for a day, the first data row and a page total. Several tests
 * insert their own rows (demo logins, operation records, wallet history, a monthly trade table) so
 * the searches have known contents.
 */
package com.crm.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * How the manager, IB and payment services administer customers and trading logins, and the
 * customer routes beside them.
 */
public class CustomAdminTest extends ApiTest {

    private static long newLogin() {
        // nanoTime modulo one billion gives a number below 1,000,000,000; 123456789012345 gives
        // 789012345. It serves as a login or customer number no other row is expected to use.
        return System.nanoTime() % 1000000000L;
    }

    private static long day(String day) {
        // Midnight of a "yyyy-mm-dd" day in the JVM's default time zone, as epoch milliseconds.
        return Timestamp.valueOf(day + " 00:00:00").getTime();
    }

    private static JSONObject first(JSONObject result) {
        return result.getJSONArray("data").getJSONObject(0);
    }

    private static int total(JSONObject result) {
        return result.getJSONObject("page").getIntValue("total");
    }

    @Test
    public void managerAdministersCustomer() throws Exception {
        // internal() returns header pairs that are passed as the trailing varargs of each post.
        String[] in = internal();
        String token = customer();
        long id = customId(token);
        post("/custom/manager/apply/real", map("customId", id), in);
        post("/custom/manage/update/info", map("customId", id, "firstName", "Bob", "country", "CN", "addressLines", Arrays.asList("Road", "Town")), in);
        post("/custom/manage/update/point", map("id", id, "comPoint", 5), in);
        post("/custom/manage/update/level", map("id", id, "salesSettingLevel", 3), in);
        post("/custom/manage/update/agent", map("id", id, "agentId", 700), in);
        // The values follow the SELECT column order: the address lines are joined with "@#",
        // com_point reads back as 5.0, and apply_real_status is 1 after apply/real.
        assertEquals("[Bob, Road@#Town, 5.0, 3, 700, 1]", jdbc.queryForMap("SELECT first_name, address_line, com_point, sales_setting_level, "
                + "agent_id, apply_real_status FROM custom_info WHERE id = ?", id).values().toString());

        upload("/custom/manager/upload/head/picture", "head.png", map("customId", id), in);
        String path = jdbc.queryForObject("SELECT head_picture FROM custom_info WHERE id = ?", String.class, id);
        assertNotNull(path);
        // the customer's session follows
        JSONObject session = customInfo(token);
        // The token's session shows the manager's edits: the new first name, the stored picture
        // path, and applyRealStatus 1.
        assertEquals("Bob " + path + " 1", session.getString("firstName") + " " + session.getString("headPicture") + " " + session.getString("applyRealStatus"));

        post("/custom/manage/delete/batch", map("ids", Collections.singletonList(id)), in);
        // The batch delete removes the row itself, and the old token then gets code 600.
        assertEquals(0L, (long) jdbc.queryForObject("SELECT COUNT(*) FROM custom_info WHERE id = ?", Long.class, id));
        assertEquals(600, post("/custom/info", null, "Access-Token", token).getIntValue("code"));
    }

    @Test
    public void ibPortalAdministersItsCustomers() throws Exception {
        String[] in = internal();
        String email = register();
        long id = customId(login(email, PASSWORD));
        addLogin(id);
        // agent 700 (stamp 0102) stands below the customer's agent, the root account (01)
        assertEquals(500, post("/ib/service/custom/info/update/ibInvalid", map("id", id, "userId", 700, "ibInvalid", 1), in).getIntValue("code"));
        // an agent that no longer exists counts as the root account
        jdbc.update("UPDATE custom_info SET agent_id = 424242 WHERE id = ?", id);
        // With its agent unknown the customer counts under the root, so userId 1 may update it.
        assertEquals(200, post("/ib/service/custom/info/update/ibInvalid", map("id", id, "userId", 1, "ibInvalid", 1), in).getIntValue("code"));
        post("/manage/service/custom/info/update/ibInvalid", map("id", id, "userId", 1, "ibInvalid", 1), in);
        // Moving the customer and its login under agent 700 lets the calls made as 700 below
        // succeed.
        post("/custom/manage/update/agent", map("id", id, "agentId", 700), in);
        post("/ib/service/custom/login/update/agent", map("customId", id, "agentId", 700), in);
        post("/ib/service/custom/info/update/follow/permissionDisplay", map("id", id, "userId", 700, "followPermissionDisplay", 1), in);
        post("/ib/service/custom/info/update/hide", map("agentId", 700, "hide", 1), in);
        assertEquals(1, first(post("/ib/service/custom/info/belongs", map("agentId", 700, "email", email), in)).getIntValue("ibInvalid"));
        // c.hide and l.hide are both 1, so the hide call for agent 700 reached both the customer
        // and its login.
        assertEquals("[1, 1, 700, 1]", jdbc.queryForMap("SELECT c.follow_permission_display, c.hide, l.agent_id, l.hide AS h FROM custom_info c "
                + "JOIN custom_login l ON l.custom_id = c.id WHERE c.id = ?", id).values().toString());
    }

    @Test
    public void managerAdministersTradingLogins() throws Exception {
        String[] in = internal();
        long id = customId(customer());
        long login = newLogin();
        // The Java literal "real\\T" holds one backslash, the form MT group codes use.
        post("/custom/login/manage/add", map("customId", id, "login", login, "platform", "MT5", "groupCode", "real\\T" + login), in);
        long loginId = jdbc.queryForObject("SELECT id FROM custom_login WHERE login = ?", Long.class, login);
        assertEquals(login, first(post("/custom/login/manage/search/list", map("customId", id), in)).getLongValue("login"));
        assertEquals(login, first(post("/custom/login/manage/search/custom/list", map("customId", id), in)).getLongValue("login"));
        // MT group codes hold backslashes
        assertEquals("[" + login + "]", post("/custom/login/manage/group/login/list", map("groupCode", "real\\T" + login), in).getString("data"));
        // The platform list holds every MT5 login, so the test only checks that this one is among
        // them.
        assertEquals(true, post("/custom/login/manage/platform/login/list", map("platform", "MT5"), in).getJSONArray("data").toJavaList(Long.class).contains(login));
        post("/custom/login/manage/update", map("id", loginId, "login", login, "leverage", 200), in);
        post("/custom/login/manage/update/reset/status", map("id", loginId), in);
        // After the update and the reset the single read shows leverage 200.
        assertEquals(200, post("/custom/login/manage/search/single", map("id", loginId), in).getJSONObject("data").getIntValue("leverage"));
        JSONObject row = first(post("/custom/login/manage/export/list", map("customId", id), in));
        // The export row brings together the customer's name, ibNo and the resetStatus of 1 set by
        // the reset above.
        assertEquals("LeeAnn 1 1", row.getString("name") + " " + row.getString("ibNo") + " " + row.getString("resetStatus"));
        // _ and % match only themselves
        long underscore = newLogin(), letter = newLogin();
        post("/custom/login/manage/add", map("customId", id, "login", underscore, "platform", "MT5", "groupCode", "real\\T" + login + "_1"), in);
        post("/custom/login/manage/add", map("customId", id, "login", letter, "platform", "MT5", "groupCode", "real\\T" + login + "x1"), in);
        // Looking up "..._1" finds only the underscore login; a wildcard "_" would have matched
        // "x1" too.
        assertEquals("[" + underscore + "]", post("/custom/login/manage/group/login/list", map("groupCode", "real\\T" + login + "_1"), in).getString("data"));
        // "%" matches no group literally, so data is null.
        assertNull(post("/custom/login/manage/group/login/list", map("groupCode", "real\\T" + login + "%"), in).getString("data"));
    }

    @Test
    public void closedFunctionsLockALogin() throws Exception {
        String[] in = internal();
        long id = customId(customer());
        long login = addLogin(id);
        // updateType 1 adds functions 3 and 4 to the login's closed set.
        post("/custom/login/update/close/functions", map("login", login, "closeFunctions", "3,4", "updateType", 1), in);
        // "3" also closes "6" and "7"
        assertEquals(500, post("/custom/login/pay/validated/login", map("customId", id, "login", login, "closeFunction", "6"), in).getIntValue("code"));
        // Function 2 is still open, so the check over a list of logins passes.
        assertEquals(200, post("/custom/login/pay/validated/logins", map("customId", id, "logins", Arrays.asList(login), "closeFunction", "2"), in).getIntValue("code"));
        // The list form with function 4 fails because 4 is closed.
        assertEquals(500, post("/custom/login/pay/validated/login/list", Arrays.asList(map("customId", id, "login", login, "closeFunction", "4")), in).getIntValue("code"));
        // updateType 2 with "3" removes function 3, after which 6 is open again.
        post("/custom/login/update/close/functions", map("login", login, "closeFunctions", "3", "updateType", 2), in);
        assertEquals(200, post("/custom/login/pay/validated/login", map("customId", id, "login", login, "closeFunction", "6"), in).getIntValue("code"));
    }

    @Test
    public void loginExistsWhenItHoldsFunds() {
        long login = addLogin(customId(customer()));
        // The answer holds isExist at its top level; it is 0 until the login holds a cumulative
        // amount, 100 here.
        assertEquals(0, post("/custom/login/exist", map("account", login)).getIntValue("isExist"));
        jdbc.update("UPDATE custom_login SET cumulative_amount = 100 WHERE login = ?", login);
        assertEquals(1, post("/custom/login/exist", map("account", login)).getIntValue("isExist"));
    }

    @Test
    public void deletedLoginsAreListed() throws Exception {
        String[] in = internal();
        String token = customer();
        long id = customId(token);
        long login = addLogin(id);
        long loginId = jdbc.queryForObject("SELECT id FROM custom_login WHERE login = ?", Long.class, login);
        post("/custom/login/manage/delete", map("ids", Arrays.asList(loginId)), in);
        // The body says customId 1, yet the customer's own deleted login comes back, so the list
        // follows the token's customer.
        assertEquals(login, first(post("/custom/login/delete/search/list", map("customId", 1), "Access-Token", token)).getLongValue("login"));
        assertEquals(1, total(post("/custom/login/delete/manage/search/list", map("customId", id), in)));
    }

    @Test
    public void demoLoginLists() throws Exception {
        String[] in = internal();
        String token = customer();
        long id = customId(token);
        // Two demo logins added on the 5th and the 20th of the month, both at 10:00.
        jdbc.update("INSERT INTO custom_login_demo (custom_id, login, add_time) VALUES (?, 1, '2026-01-05 10:00'), (?, 2, '2026-01-20 10:00')", id, id);
        assertEquals(2, post("/custom/login/demo/manage/search/custom/list", map("customId", id), in).getJSONArray("data").size());
        assertEquals(2, total(post("/custom/login/demo/manage/search/list", map("customId", id), in)));
        // a service asks for the customer's own list with the customer's token; the end day counts whole
        JSONObject own = post("/custom/login/demo/search/list", map("customId", 1, "startDate", day("2026-01-05"), "endDate", day("2026-01-05")),
                internal(token));
        // Start and end are both midnight of the 5th, yet login 1 added at 10:00 counts, so the
        // end day is taken to its end; login 2 on the 20th is left out.
        assertEquals("1 1", total(own) + " " + first(own).getString("login"));
    }

    @Test
    public void managerSeesLoginHistory() throws Exception {
        String[] in = internal();
        String email = register();
        long id = customId(login(email, PASSWORD));
        assertEquals(email, first(post("/custom/login/history/manager/searcher/list", map("customId", id), in)).getString("email"));
        // The export answer is read as a JSON text; a new customer's history holds one entry.
        assertEquals(1, JSON.parseArray(post("/custom/login/history/manager/searcher/list/export", map("customId", id), String.class, in)).size());
    }

    @Test
    public void noticeSettings() throws Exception {
        String token = customer();
        post("/custom/notice/save", map("data", Arrays.asList(map("type", 2, "valid", 1))), "Access-Token", token);
        // After saving type 2 as valid, element 1 of the list reads valid 1.
        assertEquals(1, post("/custom/notice/list", null, "Access-Token", token).getJSONArray("data").getJSONObject(1).getIntValue("valid"));
        post("/custom/notice/save", map("data", Collections.emptyList()), "Access-Token", token);
        JSONObject manage = post("/custom/notice/manage/search/list", map("customId", customId(token)), internal());
        // Saving an empty list then leaves element 1 at valid 0, as the manager list shows.
        assertEquals(0, manage.getJSONArray("data").getJSONObject(1).getIntValue("valid"));
    }

    @Test
    public void operationRecords() throws Exception {
        long id = newLogin();
        // The customer number is fresh, so only these two records match; filtering on type 2
        // leaves one, "b".
        jdbc.update("INSERT INTO custom_operate_record (custom_id, operate_type, content) VALUES (?, 1, 'a'), (?, 2, 'b')", id, id);
        JSONObject page = post("/custom/operate/manager/search/list", map("customId", id, "operateType", 2), internal());
        assertEquals("1 b", total(page) + " " + first(page).getString("content"));
    }

    @Test
    public void walletHistory() throws Exception {
        String[] in = internal();
        String token = customer();
        long id = customId(token);
        jdbc.update("INSERT INTO custom_wallet_history (custom_id, serial, type) VALUES (?, 'W1', 1), (?, 'W2', 2)", id, id);
        JSONObject own = post("/custom/wallet/history/search/list", map("customId", 1), "Access-Token", token);
        // The body's customId 1 is not used; both rows of the token's customer are counted.
        assertEquals(2, total(own));
        // The first row is W2, the later insert.
        long w2 = first(own).getLongValue("id");
        assertEquals("W2", post("/custom/wallet/history/search/single", map("id", w2), "Access-Token", token).getJSONObject("data").getString("serial"));
        // Another customer's token cannot read this record and gets 500.
        assertEquals(500, post("/custom/wallet/history/search/single", map("id", w2), "Access-Token", customer()).getIntValue("code"));
        assertEquals("W2", post("/custom/wallet/history/manager/search/single", map("id", w2), in).getJSONObject("data").getString("serial"));
        assertEquals("W1", first(post("/custom/wallet/history/manager/search/list", map("customId", id, "type", 1), in)).getString("serial"));
        // an export is not paged
        assertEquals(2, post("/custom/wallet/history/manager/export", map("customId", id, "page", map("pageSize", 1)), in).getJSONArray("data").size());
    }

    @Test
    public void tradeHistoryOfAMonth() {
        long login = newLogin();
        // Rows go into the month table named by year and month; tickets login*10 and login*10+1
        // differ from each other and from other runs' logins.
        jdbc.update("INSERT INTO trade_history_202601 (ticket, login, symbol, close_time) VALUES (?, ?, 'EURUSD', '2026-01-03'), (?, ?, 'XAUUSD', '2026-01-05')",
                login * 10, login, login * 10 + 1, login);
        // The range runs from midnight on the 1st to midnight on the 1st of the next month, and
        // the symbol filter leaves only the XAUUSD row.
        JSONObject page = post("/trade/histort/search/list", map("login", login, "symbol", "XAUUSD", "startDate", day("2026-01-01"), "endDate", day("2026-02-01")));
        assertEquals("1 XAUUSD", total(page) + " " + first(page).getString("symbol"));
    }
}
