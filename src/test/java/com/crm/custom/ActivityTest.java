/*
 * Drives the customer activity routes end to end with a freshly registered customer. Each test
 * logs in through ApiTest, posts to a route with the Access-Token header, and checks values echoed
 * in the answer's data, the paging object, stored upload files, and refusals. Uploads are checked
 * on disk through FileProcessUtil.resolve.
 */
package com.crm.custom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSONObject;
import com.crm.rely.backend.util.FileProcessUtil;

import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

/**
 * The customer's activity routes: ACTIVITY-SERVICE knows the customer by the forwarded
 * Access-Token, which the stand-in shows back as accessToken.
 */
public class ActivityTest extends ApiTest {

    /**
     * The data of a customer's call, checked to have reached ACTIVITY-SERVICE with the token.
     */
    private JSONObject forwarded(String token, String path, Object body) {
        // The path is the assertion message, so a failure names the route whose call arrived
        // without the customer's token.
        JSONObject data = post(path, body, "Access-Token", token).getJSONObject("data");
        assertEquals(path, token, data.getString("accessToken"));
        return data;
    }

    /**
     * The serial travels as a query parameter; Language en is sent so the refusal text checked
     * below comes back in English.
     */
    private JSONObject raffleUpload(String serial, String name) {
        return upload("/custom/activity/deposit/raffle/week/custom/submit/upload?serial=" + serial, name, "Language", "en");
    }

    @Test
    public void applyForActivity() {
        String token = customer();
        // The list call sends page {pageNo 2, pageSize 5}; the answer's page object must carry
        // pageSize 5 back.
        assertEquals(3, forwarded(token, "/custom/activity/apply", map("activityId", 3, "login", 700)).getIntValue("activityId"));
        JSONObject list = post("/custom/activity/list", map("activityId", 3, "page", map("pageNo", 2, "pageSize", 5)), "Access-Token", token);
        assertEquals(3, list.getJSONArray("data").getJSONObject(0).getIntValue("activityId"));
        assertEquals(5, list.getJSONObject("page").getIntValue("pageSize"));
    }

    @Test
    public void depositRaffleWeekSubmission() throws Exception {
        String token = customer();
        // The upload answers with a stored path; its file must hold exactly FILE ({1, 2, 3})
        // before that path is submitted.
        String path = raffleUpload("w7", "slip.png").getString("data");
        assertArrayEquals(FILE, Files.readAllBytes(FileProcessUtil.resolve(path)));
        JSONObject submit = forwarded(token, "/custom/activity/deposit/raffle/week/custom/submit", map("serial", "w7", "paths", Collections.singletonList(path)));
        assertEquals(path, submit.getJSONArray("paths").getString(0));
        forwarded(token, "/custom/activity/deposit/raffle/custom/raffle", null);
        forwarded(token, "/custom/activity/deposit/raffle/aim", null);
        // The pageNo of 2 sent must come back in the answer's page object, so paging passes
        // through unchanged.
        assertEquals(2, post("/custom/activity/deposit/raffle/custom/number/record/search/list", map("page", map("pageNo", 2, "pageSize", 5)),
                "Access-Token", token).getJSONObject("page").getIntValue("pageNo"));
    }

    @Test
    public void raffleUploadRefusesOtherFoldersAndFiles() {
        // A serial of "../x" must fail with code 500 and leave no file at /deposit/raffle/x, so
        // the serial cannot lead out of the raffle folder.
        assertEquals(500, raffleUpload("../x", "slip.png").getIntValue("code"));
        assertFalse(Files.exists(FileProcessUtil.resolve("/deposit/raffle/x")));
        // A name ending in .exe is refused with the image-only message.
        assertEquals("Only images can be uploaded (jpg, jpeg, png, gif, bmp)", raffleUpload("w7", "slip.exe").getString("msg"));
    }

    @Test
    public void depositBonusOrders() {
        String token = customer();
        assertEquals(5, forwarded(token, "/custom/activity/dollar/apply", map("id", 5, "login", 700)).getIntValue("id"));
        assertEquals("100.5", forwarded(token, "/custom/activity/monthly/add", map("login", 700, "amount", 100.5)).getString("amount"));
        assertEquals(700, forwarded(token, "/custom/activity/surplus/account/dropdown", map("login", 700)).getIntValue("login"));
        // With no body the request is sent as "{}", and cancel answers with code 500.
        assertEquals(500, post("/custom/activity/dollar/cancel", null, "Access-Token", token).getIntValue("code"));
    }

    @Test
    public void hundredPromotions() {
        String token = customer();
        // Each of the five prefixes must offer both apply/activity, which echoes login 700, and
        // info.
        for (String prefix : new String[]{"hundred", "hundred/agent", "hundred/agent/vip", "hundred/elite/agent/vip", "no/worries"}) {
            assertEquals(700, forwarded(token, "/custom/activity/" + prefix + "/apply/activity", map("login", 700)).getIntValue("login"));
            forwarded(token, "/custom/activity/" + prefix + "/info", null);
        }
        // The ranking answer's data holds exactly one entry.
        assertEquals(1, post("/custom/activity/hundred/agent/ranking", map(), "Access-Token", token).getJSONArray("data").size());
    }

    @Test
    public void simplePromotions() {
        String token = customer();
        for (String path : new String[]{"deposit/give/info", "give/login/info", "interest/rate/claim", "two/percent/give/login/info"}) {
            assertEquals(700, forwarded(token, "/custom/activity/" + path, map("login", 700)).getIntValue("login"));
        }
        for (String path : new String[]{"interest/rate/info", "limited/requite/info", "midyear/ten/percent/give/info", "percentage/give/apply", "two/percent/give/info"}) {
            forwarded(token, "/custom/activity/" + path, null);
        }
    }

    @Test
    public void shownPromotionsCombineNineAnswers() {
        String token = customer();
        // shows/info merges nine answers under nine keys; every one of them must have received the
        // customer's token.
        JSONObject shows = post("/custom/activity/shows/info", null, "Access-Token", token).getJSONObject("data");
        assertEquals(9, shows.size());
        for (String key : shows.keySet()) {
            assertEquals(key, token, shows.getJSONObject(key).getString("accessToken"));
        }
    }

    @Test
    public void ucoinRewards() {
        String token = customer();
        // withdraw echoes id 5, and search/list echoes status 1.
        assertEquals(5, forwarded(token, "/custom/activity/ucoin/withdraw", map("id", 5)).getIntValue("id"));
        assertEquals(1, forwarded(token, "/custom/activity/ucoin/search/list", map("status", 1)).getIntValue("status"));
        forwarded(token, "/custom/activity/ucoin/progress", null);
    }
}
