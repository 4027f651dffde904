/*
 * Drives the chat routes against a stub chat server: bootstrap, token, logout, messages, files and
 * signed pushes. Before each test the encrypted chat config row 1000 is decrypted, its baseUrl is
 * pointed at stub.address, and it is re-encrypted and saved, and the Redis cache key is removed.
 * The room test bootstraps a chat, then sends the rocketUserId and rocketRoomId it got with every
 * message, file and room call. The push test signs a body with HMAC-SHA256 over timestamp plus
 * JSON and checks that a wrong key is refused.
 */
package com.crm.custom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.crm.rely.backend.util.AESUtil;

import java.util.Map;

import org.apache.commons.codec.digest.HmacUtils;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Value;

public class ChatTest extends ApiTest {

    /**
     * Host, with any port, of the stub server, injected from the stub.address property; used in
     * the rewritten baseUrl and in the upload path check.
     */
    @Value("${stub.address}")
    private String stub;

    /**
     * Points the seed's chat server at the stand-in that the service is set to.
     */
    @Before
    public void pointAtStandIn() {
        // The config value is stored AES-encrypted, so it is decrypted to JSON text before it can
        // be edited.
        String json = AESUtil.decrypt(jdbc.queryForObject("SELECT value FROM chat_open_api_config WHERE id = 1000", String.class));
        // Only the first "baseUrl":"..." pair is replaced, and only when written with no spaces
        // around the colon; otherwise the text is saved unchanged.
        json = json.replaceFirst("\"baseUrl\":\"[^\"]*\"", "\"baseUrl\":\"http://" + stub + "\"");
        jdbc.update("UPDATE chat_open_api_config SET value = ? WHERE id = 1000", AESUtil.encrypt(json));
        // Removes the cached config entry so the rewritten row, not a cached copy, is what the
        // service reads.
        redis.delete("chat:open-api:config:CHAT_CONFIG");
    }

    @Test
    public void sessionBootstrapTokenLogout() {
        String token = customer();
        JSONObject chat = post("/chat/bootstrap", map("source", "APP"), "Access-Token", token).getJSONObject("data");
        // "Company" as managerName comes from the seeded chat config, not from the request.
        assertEquals("Company", chat.getString("managerName"));
        // A token created later must belong to the same chat user that bootstrap returned.
        assertEquals(chat.getString("rocketUserId"), post("/chat/token/create", null, "Access-Token", token).getJSONObject("data").getString("rocketUserId"));
        assertEquals(200, post("/chat/logout", null, "Access-Token", token).getIntValue("code"));
    }

    @Test
    public void roomsMessagesAndFiles() {
        JSONObject chat = post("/chat/bootstrap", null, "Access-Token", customer()).getJSONObject("data");
        Map<String, Object> room = map("rocketUserId", chat.getString("rocketUserId"), "rocketRoomId", chat.getString("rocketRoomId"));
        // Message routes are posted without Access-Token; the room ids in the body name the user
        // and room.
        String id = post("/chat/message/send", with(room, "text", "hi")).getJSONObject("data").getString("messageId");
        assertEquals("hi!", post("/chat/message/update", with(room, "messageId", id, "text", "hi!")).getJSONObject("data").getString("text"));
        JSONObject file = upload("/chat/message/file/upload", "note.txt", room).getJSONObject("data");
        // The returned file path starts with the rewritten baseUrl, so the config change in
        // @Before took effect.
        assertTrue(file.getString("filePath").startsWith("http://" + stub + "/"));
        post("/chat/message/file/send", with(room, "fileId", file.getString("fileId")));
        // The download is read as raw bytes and must equal FILE, the content the upload helper
        // sent.
        assertArrayEquals(FILE, post("/chat/message/file/download", with(room, "fileId", file.getString("fileId")), byte[].class));
        // An unknown fileId yields the service's English error text because Language is en.
        assertEquals("The chat server did not answer properly", post("/chat/message/file/download", with(room, "fileId", "unknown"), "Language", "en").getString("msg"));
        post("/chat/message/delete", with(room, "messageId", id));
        assertEquals(200, post("/chat/room/read", room).getIntValue("code"));
        // After one send and one delete, opening the room lists one message.
        assertEquals(1, post("/chat/room/open", room).getJSONObject("data").getJSONArray("messages").size());
        // The room ids alone, with no text, are refused with 500.
        assertEquals(500, post("/chat/message/send", room).getIntValue("code"));
    }

    @Test
    public void pushNeedsGoodSignature() {
        Map<String, Object> body = map("event", "message", "bizUserId", 1L, "payload", map("text", "hi"));
        String time = String.valueOf(System.currentTimeMillis());
        // The signature is the hex HMAC-SHA256 of the timestamp followed by the body's JSON text,
        // so the post must send exactly that JSON for the service's check to match.
        String sign = HmacUtils.hmacSha256Hex("chat-open-api-secret", time + JSON.toJSONString(body));
        assertEquals(200, post("/chat/message/push", body, "X-App-Key", "crm-custom", "X-Timestamp", time, "X-Signature", sign).getIntValue("code"));
        // Same timestamp and body, signed with a different key, must be refused with the signature
        // message.
        sign = HmacUtils.hmacSha256Hex("wrong secret", time + JSON.toJSONString(body));
        assertEquals("The signature of the chat request is wrong", post("/chat/message/push", body, "X-App-Key", "crm-custom", "X-Timestamp", time, "X-Signature", sign).getString("msg"));
    }

    /**
     * Room ids are put in last, so they overwrite any pair of the same name.
     */
    private static Map<String, Object> with(Map<String, Object> room, Object... pairs) {
        Map<String, Object> body = map(pairs);
        body.putAll(room);
        return body;
    }
}
