/*
 * Checks the public web content endpoints and a customer's notice endpoints by posting JSON bodies
 * and asserting on the returned code and data fields. List endpoints share one title filter and
 * paging body, and the notice test obtains a customer token before its calls.
 */
package com.crm.custom;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/**
 * The website's content, read anonymously from ACTIVITY-SERVICE, and a customer's notices.
 */
public class WebContentTest extends ApiTest {

    /**
     * Paging body nested under "page" for every list request: page two, five per page.
     */
    private static final Object PAGE = map("pageNo", 2, "pageSize", 5);

    /**
     * Passing the path as the assertion message names the failing endpoint; the data array must
     * hold at least one record for element zero to exist.
     */
    private JSONObject first(String path) {
        JSONObject result = post(path, map("title", "Gold", "page", PAGE));
        assertEquals(path, 200, result.getIntValue("code"));
        return result.getJSONArray("data").getJSONObject(0);
    }

    @Test
    public void activityContent() {
        assertEquals("Gold", first("/web/activity/list").getString("title"));
        assertEquals("Gold", first("/web/activity/give/list").getString("title"));
        assertEquals("Gold", first("/web/activity/custom/deposit/raffle/popup/custom/newsletter/list").getString("title"));
        assertEquals("Gold", first("/web/activity/custom/deposit/raffle/list").getString("title"));
        assertEquals(4, post("/web/activity/custom/deposit/raffle/single", map("id", 4)).getJSONObject("data").getIntValue("id"));
        // A null body is expected to yield code 500, not 200.
        assertEquals(500, post("/web/activity/single", null).getIntValue("code"));
    }

    @Test
    public void mediaContent() {
        assertEquals("Gold", first("/web/information/newsletter/list").getString("title"));
        assertEquals("Gold", first("/web/ebook/list").getString("title"));
        assertEquals("Gold", first("/web/video/list").getString("title"));
        assertEquals(1, post("/web/popup/list", map("type", 1)).getJSONArray("data").size());
        assertEquals(4, post("/web/video/single", map("id", 4)).getJSONObject("data").getIntValue("id"));
    }

    @Test
    public void noticesReadAsTheCustomer() {
        String token = customer();
        long id = customId(token);
        // The body claims customId 999, yet the result must carry the token's customer, so the id
        // is expected to come from the Access-Token header.
        JSONObject read = post("/web/notice/record/read", map("id", 4, "customId", 999), "Access-Token", token).getJSONObject("data");
        assertEquals(id, read.getLongValue("customId"));
        assertEquals(id, post("/web/notice/search/read", map("customId", 999), "Access-Token", token).getJSONObject("data").getLongValue("customId"));
        // Posted without a token, unlike the calls around it.
        assertEquals(4, post("/web/notice/search/single/record", map("id", 4)).getJSONObject("data").getIntValue("id"));
        assertEquals(id, post("/web/notice/search/list/record", map("customId", 999), "Access-Token", token).getJSONArray("data").getJSONObject(0).getLongValue("customId"));
        // The same read without a token is expected to return code 600.
        assertEquals(600, post("/web/notice/record/read", map("id", 4)).getIntValue("code"));
    }
}
