package com.crm.custom;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class SessionTest extends ApiTest {

    @Test
    public void loginInfoAndLogout() {
        String email = register();
        String token = login(email, PASSWORD);
        JSONObject info = post("/custom/info", null, "Access-Token", token).getJSONObject("data");
        assertEquals(email, info.getJSONObject("customInfo").getString("email"));
        post("/custom/logout", null, "Access-Token", token);
        assertEquals(600, post("/custom/info", null, "Access-Token", token).getIntValue("code"));
        assertEquals("Wrong e-mail or password", post("/custom/login", map("loginName", email, "password", "wrong"), "Language", "en").getString("msg"));
    }

    @Test
    public void internalRouteNeedsKnownFeignToken() throws Exception {
        assertEquals(600, post("/country/manager/get", null).getIntValue("code"));
        assertEquals(200, post("/country/manager/get", null, internal()).getIntValue("code"));
    }
}
