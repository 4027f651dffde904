/*
 * Looks up system configuration entries by code, reading Redis first and falling back to the
 * repository. Entries loaded from the repository are written back to Redis under their code. The
 * batch path also records each cached code in a shared list under the CONFIG_CACHE_LIST key.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.SysConfigRepository;
import com.crm.custom.service.SysConfigService;
import com.crm.rely.backend.core.pojo.table.SysConfigTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.service.RedisService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysConfigServiceImpl implements SysConfigService {


  @Autowired
  private SysConfigRepository configRepository;
  @Autowired
  private RedisService redisService;

  @Override
  public List<SysConfigTable> getByCodes(List<String> codes) throws ServiceException {
    // The passed-in codes list is modified: every code found in Redis is removed from it, so the
    // caller's list shrinks.
    List<SysConfigTable> sysConfigTables = new ArrayList<>(codes.size());
    // cached codes are taken from redis and removed; the rest are loaded from the repository
    for (int i = 0; i < codes.size();) {
      // i advances only on a cache miss, because removing element i shifts the next code into slot
      // i; with codes [a,b,c] and a cached, the list becomes [b,c] and i stays 0.
      SysConfigTable sysConfigTable = redisService.getEntity(codes.get(i), SysConfigTable.class);
      if (sysConfigTable != null) {
        sysConfigTables.add(sysConfigTable);
        codes.remove(i);
      } else {
        i++;
      }
    }
    if (codes != null && codes.size() > 0) {
      List<SysConfigTable> supplementTables = configRepository.getByCodeIn(codes);
      // The lookup fails only when the repository returns nothing at all; entries already found in
      // Redis are then dropped, and codes missing from a partial repository result are silently
      // left out.
      if (sysConfigTables == null || supplementTables.size() <= 0) {
        throw ServiceException.exception("info_not_found");
      }
      // The fresh entries are cached before they are added to the result.
      saveCache(supplementTables);
      sysConfigTables.addAll(supplementTables);
    }
    return sysConfigTables;
  }

  @Override
  public SysConfigTable getByCode(String code) throws ServiceException {
    SysConfigTable sysConfigTable = redisService.getEntity(code, SysConfigTable.class);
    if (sysConfigTable == null) {
      sysConfigTable = configRepository.getByCode(code);
      if (sysConfigTable == null) {
        throw ServiceException.exception("info_not_found");
      }
      // The single-code path caches the entry but does not add its code to CONFIG_CACHE_LIST.
      redisService.save(sysConfigTable.getCode(), sysConfigTable);
    }
    return sysConfigTable;
  }


  private void saveCache(List<SysConfigTable> sysConfigTables) throws ServiceException {
    // The index list is read once and shared by every entry, so the list written back after each
    // entry builds up all the new codes.
    List<String> configListKey = redisService.getList("CONFIG_CACHE_LIST", String.class);
    sysConfigTables.forEach(v -> {
      try {
        saveCache(v, configListKey);
      } catch (ServiceException e) {
        // A failure for one entry is printed and skipped, so the remaining entries are still
        // cached.
        e.printStackTrace();
      }
    });
  }

  private void saveCache(SysConfigTable sysConfigTable) throws ServiceException {
    saveCache(sysConfigTable, null);
  }

  private void saveCache(SysConfigTable sysConfigTable,
      List<String> configListKey) throws ServiceException {
    if (configListKey == null) {
      // When no list is given, the current index is read from Redis; if none exists yet, a new
      // empty list is used.
      configListKey = redisService.getList("CONFIG_CACHE_LIST", String.class);
    }
    if (configListKey == null) {
      configListKey = new ArrayList<>(10);
    }
    // Codes already in the index are not added twice.
    if (!configListKey.contains(sysConfigTable.getCode())) {
      configListKey.add(sysConfigTable.getCode());
    }
    redisService.save(sysConfigTable.getCode(), sysConfigTable);
    // The whole index is written back after every entry is saved.
    redisService.save("CONFIG_CACHE_LIST", configListKey);
  }
}
