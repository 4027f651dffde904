/*
 * Tests login, logout, registration, language choice, session lifetimes and the token check on
 * internal routes, all through the HTTP API. Sessions live in Redis under a key taken from the
 * decrypted Access-Token. hoursLeft reads that key's TTL to compare web and app lifetimes.
 */
package com.crm.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.crm.rely.backend.util.AESUtil;
import com.crm.rely.backend.util.UUIDUtil;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SessionTest extends ApiTest {

    @Test
    public void loginInfoAndLogout() {
        String email = register();
        String token = login(email, PASSWORD);
        assertEquals(email, customInfo(token).getString("email"));
        post("/custom/logout", null, "Access-Token", token);
        // After logout the same token gets code 600, the same code an internal route gives without
        // its headers.
        assertEquals(600, post("/custom/info", null, "Access-Token", token).getIntValue("code"));
        assertEquals("Wrong e-mail or password", post("/custom/login", map("loginName", email, "password", "wrong"), "Language", "en").getString("msg"));
    }

    @Test
    public void registrationRefusesWrongCodeMissingEmailAndTakenEmail() {
        String email = "r" + UUIDUtil.getUUID().substring(0, 12) + "@example.com";
        // Sending a code first puts a genuine code in the mail queue, which mailed reads for the
        // request that lacks an e-mail.
        post("/custom/register/send/code", map("email", email));
        assertEquals("Wrong verification code", post("/custom/register", map("email", email, "emailCode", "x",
                "password", PASSWORD, "country", "CN"), "Language", "en").getString("msg"));
        // A valid mailed code without the email field fails validation with a message that starts
        // with the field name, and no row is created.
        JSONObject noEmail = post("/custom/register", map("emailCode", mailed(email, "V_CODE_V"), "password", PASSWORD, "country", "CN"));
        assertEquals(500, noEmail.getIntValue("code"));
        assertTrue(noEmail.getString("msg").startsWith("email "));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM custom_info WHERE email = ?", Integer.class, email).intValue());
        // register() returns an e-mail that already has an account, so asking for a code for it is
        // refused.
        assertEquals("The e-mail is already registered", post("/custom/register/send/code", map("email", register()), "Language", "en").getString("msg"));
    }

    @Test
    public void loginTakesTheCustomersLanguage() {
        String email = "l" + UUIDUtil.getUUID().substring(0, 12) + "@example.com";
        post("/custom/register/send/code", map("email", email));
        post("/custom/register", map("email", email, "emailCode", mailed(email, "V_CODE_V"), "password", PASSWORD, "country", "CN", "lang", "cn"));
        // The e-mail is sent upper-cased yet still matches; the reply text follows the customer's
        // saved language cn, since no Language header is sent.
        assertEquals("登录成功", post("/custom/login", map("loginName", email.toUpperCase(), "password", PASSWORD)).getString("msg"));
        // Without a session, get/language answers with the Accept-Language header.
        assertEquals("en-GB", post("/custom/get/language", null, "Accept-Language", "en-GB").getString("data"));
    }

    @Test
    public void webAndAppSessionsLastApartAndEndApart() {
        String email = register();
        String web = login(email, PASSWORD);
        // source APP marks an app login; the token is the reply's data field.
        String app = post("/custom/login", map("loginName", email, "password", PASSWORD, "source", "APP")).getString("data");
        // getExpire in hours rounds down, so 2 means two to three hours remain, and 167 means just
        // under 168 hours.
        assertEquals(2L, hoursLeft(web));
        assertEquals(167L, hoursLeft(app));
        post("/custom/logout", null, "Access-Token", web);
        // Logging out the web session leaves the app session valid.
        assertEquals(200, post("/custom/info", null, "Access-Token", app).getIntValue("code"));
    }

    private long hoursLeft(String accessToken) {
        // The decrypted token holds the Redis session key before the !@# separator.
        return redis.getExpire(AESUtil.decrypt(accessToken).split("!@#")[0], TimeUnit.HOURS);
    }

    @Test
    public void internalRouteNeedsKnownFeignToken() throws Exception {
        // Without the internal headers the route refuses with 600.
        assertEquals(600, post("/country/manager/get", null).getIntValue("code"));
        String[] headers = internal();
        assertEquals(200, post("/country/manager/get", null, headers).getIntValue("code"));
        // Index 3 is the value of the second name/value pair from internal(); a random UUID there
        // is refused, so that value must be one the service knows.
        headers[3] = UUIDUtil.getUUID();
        assertEquals(600, post("/country/manager/get", null, headers).getIntValue("code"));
    }
}
