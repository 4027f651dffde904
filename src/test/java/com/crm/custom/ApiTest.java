package com.crm.custom;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.crm.rely.backend.core.constant.PrefixEnum;
import com.crm.rely.backend.core.entity.custom.info.IbInfoEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.service.RedisService;
import com.crm.rely.backend.util.AESUtil;
import com.crm.rely.backend.util.UUIDUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.util.LinkedMultiValueMap;

/**
 * Calls the started service over HTTP, as its callers do. Every test class extends this one, so
 * that the suite starts the service once.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ApiTest {

    protected static final String PASSWORD = "Secret123";

    /**
     * The content of every uploaded file.
     */
    protected static final byte[] FILE = {1, 2, 3};

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    protected StringRedisTemplate redis;

    @Autowired
    protected RedisService redisService;

    /**
     * A JSON object body from name, value pairs.
     */
    protected static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * POSTs a JSON body with the headers given as name, value pairs; the answer is parsed as JSON.
     */
    protected JSONObject post(String path, Object body, String... headers) {
        return JSON.parseObject(post(path, body, String.class, headers));
    }

    /**
     * POSTs a JSON body with the headers given as name, value pairs; the answer is read as the type.
     */
    protected <T> T post(String path, Object body, Class<T> type, String... headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(MediaType.APPLICATION_JSON);
        for (int i = 0; i < headers.length; i += 2) {
            httpHeaders.add(headers[i], headers[i + 1]);
        }
        return rest.postForObject(path, new HttpEntity<>(body == null ? "{}" : JSON.toJSONString(body), httpHeaders), type);
    }

    /**
     * POSTs a multipart form, as a browser uploads a file: FILE under the name "file", named
     * fileName, beside the fields given; the headers are name, value pairs. The answer is parsed
     * as JSON.
     */
    protected JSONObject upload(String path, String fileName, Map<String, ?> fields, String... headers) {
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        fields.forEach(form::add);
        HttpHeaders part = new HttpHeaders();
        part.setContentType(MediaType.APPLICATION_OCTET_STREAM);
        form.add("file", new HttpEntity<>(new ByteArrayResource(FILE) {
            @Override
            public String getFilename() {
                return fileName;
            }
        }, part));
        HttpHeaders httpHeaders = new HttpHeaders();
        for (int i = 0; i < headers.length; i += 2) {
            httpHeaders.add(headers[i], headers[i + 1]);
        }
        return JSON.parseObject(rest.postForObject(path, new HttpEntity<>(form, httpHeaders), String.class));
    }

    /**
     * Uploads a file with no other fields.
     */
    protected JSONObject upload(String path, String fileName, String... headers) {
        return upload(path, fileName, map(), headers);
    }

    /**
     * The value under key in the last mail sent to the address that has one (V_CODE_V: a code,
     * V_TOKEN_V: a link's token), read from the EMAIL.NEW queue.
     */
    protected String mailed(String email, String key) {
        List<String> mails = redis.opsForList().range("EMAIL.NEW", 0, -1);
        for (int i = mails.size() - 1; i >= 0; i--) {
            JSONObject mail = JSON.parseObject(mails.get(i));
            if (email.equals(mail.getString("users")) && mail.getJSONObject("map").containsKey(key)) {
                return mail.getJSONObject("map").getString(key);
            }
        }
        return null;
    }

    /**
     * Registers a new customer with a code read from the mail, and returns the e-mail address.
     */
    protected String register() {
        String email = "c" + UUIDUtil.getUUID().substring(0, 12) + "@example.com";
        post("/custom/register/send/code", map("email", email));
        post("/custom/register", map("email", email, "emailCode", mailed(email, "V_CODE_V"), "password", PASSWORD,
                "country", "CN", "firstName", "Ann", "lastName", "Lee"));
        return email;
    }

    /**
     * The Access-Token of a login.
     */
    protected String login(String email, String password) {
        return post("/custom/login", map("loginName", email, "password", password)).getString("data");
    }

    /**
     * The Access-Token of a new customer.
     */
    protected String customer() {
        return login(register(), PASSWORD);
    }

    /**
     * The customer's own record, as the session shows it.
     */
    protected JSONObject customInfo(String token) {
        return post("/custom/info", null, "Access-Token", token).getJSONObject("data").getJSONObject("customInfo");
    }

    protected long customId(String token) {
        return customInfo(token).getLongValue("id");
    }

    /**
     * A new trading login of the customer (MT5, live, valid, under the customer's agent), put
     * straight into custom_login; gives its number.
     */
    protected long addLogin(long customId) {
        long login = ThreadLocalRandom.current().nextLong(100000000L, 999999999L);
        jdbc.update("INSERT INTO custom_login (custom_id, c_id, agent_id, login, platform, type, valid) "
                + "SELECT id, c_id, agent_id, ?, 'MT5', 1, 1 FROM custom_info WHERE id = ?", login, customId);
        return login;
    }

    /**
     * The Access-Token of a new customer whose data is verified (status passed).
     */
    protected String verifiedCustomer() {
        String email = register();
        jdbc.update("UPDATE custom_info SET status = 2, apply_real_status = 2 WHERE email = ?", email);
        return login(email, PASSWORD);
    }

    /**
     * The headers of a call from another CRM service, as its FeignConfiguration makes them: the
     * Access-Token of a manager's session and a Feign-Token that Redis knows.
     */
    protected String[] internal() throws Exception {
        IbInfoEntity manager = new IbInfoEntity();
        manager.setId(1L);
        manager.setName("Company");
        manager.setStamp("01");
        InfoEntity info = new InfoEntity();
        info.setId(1L);
        info.setPrefix(PrefixEnum.PREFIX_MANAGER);
        info.setIbInfo(manager);
        String token = UUIDUtil.getUUID();
        redisService.save(token, PrefixEnum.PREFIX_MANAGER.getCode() + 1, 600000L);
        redisService.save(PrefixEnum.PREFIX_MANAGER.getCode() + 1, info, 600000L);
        return internal(AESUtil.encrypt(token + "!@#WEB"));
    }

    /**
     * The headers of a call from another CRM service that passes on the session of accessToken.
     */
    protected String[] internal(String accessToken) throws Exception {
        String feignToken = UUIDUtil.getUUID();
        redisService.saveObject(feignToken, accessToken, 300000L);
        return new String[]{"Access-Token", accessToken, "Feign-Token", feignToken};
    }
}
