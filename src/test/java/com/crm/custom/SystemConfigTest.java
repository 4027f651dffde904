/*
 * Points the sign-on URL of config rows 1000 and 1001 at the host in stub.address. It then lists
 * the configured systems with and without a session and switches the customer to one of them.
 */
package com.crm.custom;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Value;

public class SystemConfigTest extends ApiTest {

    @Value("${stub.address}")
    private String stub;

    @Test
    public void listSystemsAndSwitchToken() {
        // Updates both rows before any request so that the choose call runs with this URL set.
        jdbc.update("UPDATE user_system_config SET sys_request = ? WHERE id IN (1000, 1001)", "http://" + stub + "/platform/sign-on");
        String token = customer();
        assertEquals("crm_pro", post("/custom/system/config/all/list", null).getJSONArray("data").getJSONObject(0).getString("sysCode"));
        assertEquals("crm_pro", post("/custom/system/config/all/list", null, "Access-Token", token).getJSONArray("data").getJSONObject(0).getString("sysCode"));
        JSONObject choose = post("/custom/system/config/choose", map("sysCode", "crm_pro"), "Access-Token", token);
        // A successful switch returns a 64-character token, while an unknown sysCode gets
        // Information not found.
        assertEquals(64, choose.getString("data").length());
        assertEquals("Information not found", post("/custom/system/config/choose", map("sysCode", "NOPE"), "Access-Token", token).getString("msg"));
    }
}
