/*
 * Looks up a source by code and increments its counter inside transactions. A lookup by code
 * treats a null counter as 0, so the increment that follows it can add 1 and save.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.SysSourceRepository;
import com.crm.custom.service.SysSourceService;
import com.crm.rely.backend.core.pojo.table.SysSourceTable;
import com.crm.rely.backend.exception.ServiceException;
import com.google.common.base.Strings;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SysSourceServiceImpl implements SysSourceService {
  @Autowired
  SysSourceRepository repository;

  @Override
  @Transactional(rollbackFor = Exception.class)
  public SysSourceTable findByCode(String code) throws ServiceException {
    if (Strings.isNullOrEmpty(code)) {
      // A null or empty code returns null without a query, and the increment methods then do
      // nothing.
      return null;
    }
    SysSourceTable table = repository.findFirstByCode(code);
    // A null counter is set to 0 only on the returned object; it is stored only if the object is
    // saved later.
    if (table != null && table.getNumber() == null) {
      table.setNumber(0);
    }
    return table;
  }

  @Override
  @Transactional(rollbackFor = Exception.class)
  public SysSourceTable sourceNumberAddOne(SysSourceTable table) throws ServiceException {
    if (table != null) {
      // The counter must be non-null here; unboxing null would throw. Example: a counter that was
      // null becomes 0 at lookup, then 1, and is saved.
      table.setNumber(table.getNumber() + 1);
      repository.save(table);
    }
    return table;
  }

  @Override
  @Transactional(rollbackFor = Exception.class)
  public SysSourceTable sourceNumberAddOne(String code) throws ServiceException {
    SysSourceTable table = findByCode(code);
    // The same object is changed in place, so the returned table already holds the new count; a
    // null lookup result is returned as null.
    this.sourceNumberAddOne(table);
    return table;
  }
}
