/*
 * Checks country lookup by parent id and by the client address in X-Forwarded-For, then paging and
 * single reads of news analyses and web TV items against seeded rows, all without a token. The
 * missing-item cases send Language en so the error text can be compared.
 */
package com.crm.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class CountryAndNewsTest extends ApiTest {

    @Test
    public void countriesByParentAndByIp() {
        // With no pid the top-level list comes back, and it must include CN.
        JSONArray top = post("/country/get", null).getJSONArray("data");
        assertTrue(top.toJSONString().contains("\"code\":\"CN\""));
        // pid 1 returns that country's subdivisions, with CN-GD first.
        JSONArray parts = post("/country/get", map("pid", 1)).getJSONArray("data");
        assertEquals("CN-GD", parts.getJSONObject(0).getString("code"));
        assertEquals("US", post("/country/getCodeByIp", null, "X-Forwarded-For", "8.8.8.8").getString("data"));
        assertEquals("CNX", post("/country/getCodeByIp", null, "X-Forwarded-For", "1.64.0.1").getString("data"));
        assertEquals("CNA", post("/country/getCodeByIp", null, "X-Forwarded-For", "202.175.3.3").getString("data"));
        assertEquals("MC", post("/country/getCodeByIp", null, "X-Forwarded-For", "82.113.0.1").getString("data"));
        assertNull(post("/country/getCodeByIp", null, "X-Forwarded-For", "10.1.2.3").getString("data"));
    }

    @Test
    public void newsPagesAndSingleItems() {
        // Three items, page 2 of size 2: total is 3 and the page holds only the third item, so its
        // size is 1.
        JSONObject page = post("/news/analysis/search/list", map("page", map("pageNo", 2, "pageSize", 2)));
        assertEquals(3, page.getJSONObject("page").getIntValue("total"));
        assertEquals(1, page.getJSONArray("data").size());
        // With no body the default page returns both seeded web TV items.
        assertEquals(2, post("/news/web/tv/search/list", null).getJSONArray("data").size());
        assertEquals("Weekly market outlook", post("/news/web/tv/search/single", map("id", 1)).getJSONObject("data").getString("title"));
        // Id 999 does not exist, so the answer is code 500 with the English not-found text.
        JSONObject unknown = post("/news/analysis/search/single", map("id", 999), "Language", "en");
        assertEquals(500, unknown.getIntValue("code"));
        assertEquals("Information not found", unknown.getString("msg"));
        assertEquals("Information not found", post("/news/web/tv/search/single", map("id", 999), "Language", "en").getString("msg"));
    }
}
