/*
 * Tests file uploads, bank-card management and customer documents, through both the customer's
 * session and the internal manager routes. The tests check stored paths, database rows, the Redis
 * push queue and the QR codes served for mobile uploads. qr fetches an image with the customer's
 * token and decodes it with ZXing, and the tests compare the decoded link with the expected mobile
 * upload URL.
 */
package com.crm.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.rely.backend.util.FileProcessUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * Uploads, bank cards and customer documents.
 */
public class UploadTest extends ApiTest {

    /**
     * The text of the QR code that a GET of the path answers; the image holds the code alone, which
     * the pure barcode reading takes without the finder search that misses about one JPEG in a hundred.
     */
    private String qr(String path, String token) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.add("Access-Token", token);
        // The reply body is read as raw bytes, which ImageIO turns into an image.
        byte[] jpeg = rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers), byte[].class).getBody();
        // The image passes through a luminance source and HybridBinarizer; if no code is found,
        // ZXing throws NotFoundException and the test fails.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new BufferedImageLuminanceSource(ImageIO.read(new ByteArrayInputStream(jpeg))))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    @Test
    public void commonUploadStoresImagesOnly() {
        String token = customer();
        // Stored under /file/<customId>/common/, and the returned path must resolve to an existing
        // file.
        String path = upload("/common/upload", "a.png", "Access-Token", token).getString("data");
        assertTrue(path.startsWith("/file/" + customId(token) + "/common/"));
        assertTrue(Files.exists(FileProcessUtil.resolve(path)));
        // A .txt upload is refused.
        JSONObject refused = upload("/common/upload", "a.txt", "Access-Token", token, "Language", "en");
        assertEquals("Only images can be uploaded (jpg, jpeg, png, gif, bmp)", refused.getString("msg"));
    }

    @Test
    public void bankCards() throws Exception {
        String token = customer();
        // Both cards ask to be the default, but the list then shows [0,1], so only one card stays
        // the default.
        post("/custom/bank/add", map("bankName", "A", "accountName", "Ann", "accountNumber", "1", "defaultBank", 1), "Access-Token", token);
        post("/custom/bank/add", map("bankName", "B", "accountName", "Ann", "accountNumber", "2", "defaultBank", 1), "Access-Token", token);
        JSONArray cards = post("/custom/bank/list", null, "Access-Token", token).getJSONArray("data");
        assertEquals("[0,1]", JSON.toJSONString(cards.stream().map(c -> ((JSONObject) c).getInteger("defaultBank")).toArray()));
        long first = cards.getJSONObject(0).getLongValue("id");
        Object card = map("id", first, "bankName", "C", "accountName", "Ann", "accountNumber", "3");
        // Another customer cannot update this card by its id; the card reads as not found.
        assertEquals("Information not found", post("/custom/bank/update", card, "Access-Token", customer(), "Language", "en").getString("msg"));
        post("/custom/bank/update", card, "Access-Token", token);
        // ids takes an array; deleting the second card leaves only the updated first one.
        post("/custom/bank/delete", map("ids", new long[]{cards.getJSONObject(1).getLongValue("id")}), "Access-Token", token);
        cards = post("/custom/bank/list", null, "Access-Token", token).getJSONArray("data");
        assertEquals(1, cards.size());
        assertEquals("C", cards.getJSONObject(0).getString("bankName"));

        // A card image is stored under /file/<customId>/bank/ and pushes a message holding the
        // token and the path onto PUSH_MESSAGE_TOKEN; index -1 reads the newest entry.
        String path = upload("/custom/bank/upload", "card.jpg", "Access-Token", token).getString("data");
        assertTrue(path.startsWith("/file/" + customId(token) + "/bank/"));
        JSONObject push = JSON.parseObject(redis.opsForList().index("PUSH_MESSAGE_TOKEN", -1));
        assertEquals(token, push.getString("token"));
        assertEquals(path, push.getJSONObject("data").getString("path"));
        // The mobile route's QR code links to the mobile upload page with the session token in the
        // query.
        assertEquals("https://my.crm.local/mobile/upload/bank?Access-Token=" + token, qr("/custom/bank/mobile", token));
    }

    @Test
    public void bankCardsForTheManagerService() throws Exception {
        String token = customer();
        post("/custom/bank/add", map("bankName", "A", "accountName", "Ann", "accountNumber", "1"), "Access-Token", token);
        // The manager search finds cards by the customId in the body, using the internal headers
        // instead of a customer token.
        JSONArray cards = post("/custom/bank/manage/search/list", map("customId", customId(token)), internal()).getJSONArray("data");
        assertEquals("A", cards.getJSONObject(0).getString("bankName"));
    }

    @Test
    public void customerDocuments() throws Exception {
        String token = customer();
        // A type 3 document uploaded by the customer starts with status 1, and its path has a
        // double slash after /file.
        JSONObject id = upload("/custom/file/upload/3", "id.png", "Access-Token", token).getJSONObject("data");
        assertEquals(1, id.getIntValue("status"));
        assertTrue(id.getString("path").startsWith("/file//" + customId(token) + "/info/"));
        // With a document id added to the path, the upload replaces that document's file instead
        // of adding a new document.
        JSONObject again = upload("/custom/file/upload/3/" + id.getLong("id"), "id2.png", "Access-Token", token).getJSONObject("data");
        assertEquals(id.getLong("id"), again.getLong("id"));
        // Two uploads of type 10 create two documents, so together with the type 3 one the list
        // holds three.
        long member = upload("/custom/file/upload/10", "m.png", "Access-Token", token).getJSONObject("data").getLongValue("id");
        upload("/custom/file/upload/10", "m.png", "Access-Token", token);
        assertEquals(3, post("/custom/file/list", null, "Access-Token", token).getJSONArray("data").size());
        // Deleting the type 3 document fails with 500, while the type 10 one can be deleted.
        assertEquals(500, post("/custom/file/delete", map("ids", new Long[]{id.getLong("id")}), "Access-Token", token).getIntValue("code"));
        post("/custom/file/delete", map("ids", new long[]{member}), "Access-Token", token);
        assertEquals(2, post("/custom/file/list", null, "Access-Token", token).getJSONArray("data").size());
        assertEquals("https://my.crm.local/mobile/upload/file?Access-Token=" + token, qr("/custom/file/mobile", token));
    }

    @Test
    public void customerDocumentsForTheManagerService() throws Exception {
        String token = customer();
        long custom = customId(token);
        long applied = upload("/custom/file/upload/10", "m.png", "Access-Token", token).getJSONObject("data").getLongValue("id");
        // A manager upload puts the customer id and the type in the path, and its document starts
        // at status 2.
        JSONObject byManager = upload("/custom/file/manager/upload/" + custom + "/5", "p.png", internal()).getJSONObject("data");
        assertEquals(2, byManager.getIntValue("status"));
        Object approve = map("customId", custom, "id", applied, "status", 2, "approveDesc", "ok");
        // Approval records approveDesc in custom_file_history; repeating the same approval then
        // fails with 500.
        assertEquals(200, post("/custom/file/manager/approve", approve, internal()).getIntValue("code"));
        assertEquals("ok", jdbc.queryForObject("SELECT approve_desc FROM custom_file_history WHERE custom_id = ?", String.class, custom));
        assertEquals(500, post("/custom/file/manager/approve", approve, internal()).getIntValue("code"));
        // put back under review and passed again with no second file, it keeps its file
        post("/custom/file/manager/approve", map("customId", custom, "id", byManager.getLongValue("id"), "status", 4), internal());
        post("/custom/file/manager/approve", map("customId", custom, "id", byManager.getLongValue("id"), "status", 2), internal());
        assertEquals(byManager.getString("path"), jdbc.queryForObject("SELECT path FROM custom_file WHERE id = ?", String.class, byManager.getLongValue("id")));
        long second = upload("/custom/file/upload/10", "m.png", "Access-Token", token).getJSONObject("data").getLongValue("id");
        // The manager delete removes the newly uploaded type 10 document, leaving the two earlier
        // ones in the search.
        post("/custom/file/manager/delete", map("customId", custom, "ids", new long[]{second}), internal());
        JSONArray files = post("/custom/file/manager/search/list", map("customId", custom), internal()).getJSONArray("data");
        assertEquals(2, files.size());
    }
}
