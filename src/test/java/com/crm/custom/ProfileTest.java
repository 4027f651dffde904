/*
 * Exercises profile editing, real-account application, head-picture upload and the cached
 * hand-shake URL through the HTTP API. Each test checks the replies and also the database rows,
 * Redis keys and mail-queue entries they leave behind. Every test registers or logs in its own
 * customer through ApiTest helpers.
 */
package com.crm.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.crm.rely.backend.util.FileProcessUtil;
import com.crm.rely.backend.util.UUIDUtil;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

public class ProfileTest extends ApiTest {

    @Test
    public void completeProfileThenApplyForRealAccount() {
        String email = register();
        String token = login(email, PASSWORD);
        String identity = "ID" + UUIDUtil.getUUID().substring(0, 10);
        // An unknown country code is refused; the Language header en selects the English message.
        assertEquals("The country does not exist", post("/custom/update/info", map("country", "ZZ", "addressLines", Arrays.asList("a")),
                "Access-Token", token, "Language", "en").getString("msg"));
        // The identity is sent with a leading space, and the next check expects it stored trimmed.
        post("/custom/update/info", map("firstName", "Bo", "lastName", "Wu", "country", "US", "identity", " " + identity,
                "addressLines", Arrays.asList("1 Main St", "Apt 2")), "Access-Token", token);
        assertEquals(identity, customInfo(token).getString("identity"));
        // Address lines are joined with @#, and the country is stored by its English name, so US
        // becomes United States.
        assertEquals("1 Main St@#Apt 2 United States", jdbc.queryForObject(
                "SELECT CONCAT(address_line, ' ', country_en_name) FROM custom_info WHERE email = ?", String.class, email));
        // A second customer sending the same identity is refused, so an identity number can belong
        // to only one customer.
        assertEquals("The identity number is already registered", post("/custom/update/info", map("country", "US", "identity", identity,
                "addressLines", Arrays.asList("b")), "Access-Token", customer(), "Language", "en").getString("msg"));
        post("/custom/apply/real", null, "Access-Token", token);
        // Applying sets applyRealStatus to 1 on the customer's record.
        assertEquals(1, customInfo(token).getIntValue("applyRealStatus"));
        // The range -2..-1 reads the two newest entries of EMAIL.NEW: first a notice naming the
        // customer, then the English customer mail addressed to them.
        List<String> mails = redis.opsForList().range("EMAIL.NEW", -2, -1);
        assertTrue(mails.get(0).contains("\"SUBMIT_VERIFICATION_NOTICE_NAME\"") && mails.get(0).contains(email));
        assertTrue(mails.get(1).contains("CUSTOM_SUBMIT_VERIFICATION_NOTICE_NAME_EN") && mails.get(1).contains("\"users\":\"" + email));
    }

    @Test
    public void uploadHeadPicture() {
        String token = customer();
        // A non-image file is refused with the English message.
        assertEquals("Only images can be uploaded (jpg, jpeg, png, gif, bmp)", upload("/custom/upload/head/picture", "a.txt", "Access-Token", token, "Language", "en").getString("msg"));
        String path = upload("/custom/upload/head/picture", "me.png", "Access-Token", token).getString("data");
        // The returned path resolves through FileProcessUtil to a file that exists, and it becomes
        // the customer's headPicture.
        assertTrue(Files.exists(FileProcessUtil.resolve(path)));
        assertEquals(path, customInfo(token).getString("headPicture"));
    }

    @Test
    public void handShakeUrlIsCachedForFifteenMinutes() throws Exception {
        // A random page name keeps the cache key unique to this run.
        String page = "p" + UUIDUtil.getUUID().substring(0, 8);
        assertTrue(handShake(page).contains("lang=cs&page=" + page));
        // The key is HAND_SHAKE plus a language code plus the page; the Language header cn shows
        // up as cs in both the key and the URL.
        long left = redis.getExpire("HAND_SHAKEcs" + page, TimeUnit.MILLISECONDS);
        // 900000 ms is fifteen minutes; the lower bound leaves ten seconds for the call itself.
        assertTrue(left > 890000 && left <= 900000);
        redisService.saveObject("HAND_SHAKEcs" + page, "cached", 60000L);
        // Once the key holds a value, the route answers with it verbatim instead of building a
        // URL.
        assertEquals("cached", handShake(page));
    }

    private String handShake(String page) {
        HttpHeaders headers = new HttpHeaders();
        headers.add("Language", "cn");
        String text = rest.exchange("/hand/shake/get/" + page, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
        // Only the data field of the JSON reply is returned.
        return JSON.parseObject(text).getString("data");
    }
}
