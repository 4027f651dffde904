/*
 * Every method goes through one RedisTemplate that this service builds itself, with String keys
 * and JDK-serialized values. A value is read back as the same class it was saved as. Keys written
 * by a template with other serializers, such as a StringRedisTemplate's lists, hold bytes this
 * template cannot deserialize.
 */
package com.crm.rely.backend.service;

import com.crm.rely.backend.exception.ServiceException;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Service;

/**
 * Values kept in Redis, Java-serialized so that every reader gets back the object that was saved.
 * Times to live are in milliseconds.
 */
@Service
public class RedisService {

    /**
     * Owned by this service and not managed by Spring, so the constructor must configure it
     * completely.
     */
    private final RedisTemplate<String, Object> template = new RedisTemplate<>();

    @Autowired
    public RedisService(RedisConnectionFactory connectionFactory) {
        template.setConnectionFactory(connectionFactory);
        template.setKeySerializer(new StringRedisSerializer());
        template.setValueSerializer(new JdkSerializationRedisSerializer());
        // Must run after the setters: nothing else initializes an unmanaged template, and
        // operations would fail without it.
        template.afterPropertiesSet();
    }

    public void save(String key, Object value) throws ServiceException {
        template.opsForValue().set(key, value);
    }

    /**
     * ttl is in milliseconds; 300000 makes the key expire after five minutes.
     */
    public void save(String key, Object value, long ttl) throws ServiceException {
        template.opsForValue().set(key, value, ttl, TimeUnit.MILLISECONDS);
    }

    /**
     * Saves the value only where the key is not set yet, in one step; false where it was set.
     */
    public boolean saveIfAbsent(String key, Object value) throws ServiceException {
        return template.opsForValue().setIfAbsent(key, value);
    }

    public void saveObject(String key, Object value, long ttl) throws ServiceException {
        save(key, value, ttl);
    }

    @SuppressWarnings("unchecked")
    public <T> T getObject(String key) throws ServiceException {
        // Unchecked cast: a wrong T fails with ClassCastException where the caller uses the value,
        // not here.
        return (T) template.opsForValue().get(key);
    }

    public <T> T getEntity(String key, Class<T> clazz) throws ServiceException {
        // A null key gives null without contacting Redis; a missing value casts to null, while a
        // value of another class fails here.
        return key == null ? null : clazz.cast(template.opsForValue().get(key));
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key, Class<T> clazz) throws ServiceException {
        return (List<T>) template.opsForValue().get(key);
    }

    public String getString(String key) throws ServiceException {
        Object value = template.opsForValue().get(key);
        // Uses the stored object's toString, so a saved Integer 42 reads as "42"; a missing key
        // gives null.
        return value == null ? null : value.toString();
    }

    public boolean hasKey(String key) throws ServiceException {
        return template.hasKey(key);
    }

    public void remove(String key) throws ServiceException {
        template.delete(key);
    }
}
