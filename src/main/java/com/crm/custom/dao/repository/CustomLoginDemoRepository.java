/*
 * Reads custom_login_demo rows per customer and login, with one locked lookup by id.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomLoginDemoTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;

/**
 * <p>custom_login_demo(custom_login_demo)表接口</p >
 */
@Repository
public interface CustomLoginDemoRepository extends BaseRepository<CustomLoginDemoTable> {

    /**
     * Zero means the login is not bound to that customer.
     */
    Integer countByCustomIdAndLogin(Long customId, Long login);

    CustomLoginDemoTable getFirstByCustomIdAndLogin(Long customId, Long login);

    /**
     * Returns an arbitrary first row when the customer has several; null when none.
     */
    CustomLoginDemoTable findFirstByCustomId(Long customId);

    /**
     * PESSIMISTIC_WRITE lock; must run inside a transaction.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomLoginDemoTable findFirstById(Long id);

    List<CustomLoginDemoTable> getAllByCustomId(Long customId);

}
