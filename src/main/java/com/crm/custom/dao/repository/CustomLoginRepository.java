/*
 * Reads custom_login rows by customer, login, agent, group code and platform, with locked variants
 * for updates.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomLoginTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;

/**
 * <p>custom_login(custom_login)表接口</p >
 */
@Repository
public interface CustomLoginRepository extends BaseRepository<CustomLoginTable> {

    /**
     * A result above zero means the login is bound to that customer; countByLogin counts across
     * all customers.
     */
    Integer countByCustomIdAndLogin(Long customId, Long login);

    Integer countByCustomId(Long customId);

    Integer countByLogin(Long login);

    /**
     * Returns one row even when several match, while the list variant below returns them all.
     */
    CustomLoginTable getFirstByCustomIdAndLogin(Long customId, Long login);

    List<CustomLoginTable> getAllByCustomIdAndLogin(Long customId, Long login);

    List<CustomLoginTable> getAllByLogin(Long login);

    /**
     * Matches any login in the list; the customer-scoped variant below also limits rows to one
     * customer.
     */
    List<CustomLoginTable> getAllByLoginIn(List<Long> login);

    List<CustomLoginTable> getAllByCustomIdAndLoginIn(Long customId, List<Long> login);

    CustomLoginTable findFirstByCustomId(Long customId);

    /**
     * The locked lookups need an active transaction and keep their rows locked until it ends.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomLoginTable findFirstById(Long id);

    /**
     * The get and find list variants build the same query and take no lock.
     */
    List<CustomLoginTable> getAllByCustomId(Long customId);

    List<CustomLoginTable> findAllByCustomId(Long customId);

    List<CustomLoginTable> findAllByCustomIdIn(List<Long> customId);

    /**
     * Locks every row whose id is in the list in a single query.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    List<CustomLoginTable> findAllByIdIn(List<Long> id);

    List<CustomLoginTable> findAllByAgentId(Long agentId);

    /**
     * Returns a boxed Boolean from an exists query.
     */
    Boolean existsByCustomId(Long customId);

    CustomLoginTable getFirstByLogin(Long login);

    /**
     * Like passes the pattern through unchanged, so the caller must add the % wildcards.
     */
    List<CustomLoginTable> getAllByGroupCodeLike(String groupCode);

    List<CustomLoginTable> getAllByPlatform(String platform);

    /**
     * Locked lookup by login alone, for updates that do not know the customer.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomLoginTable findFirstByLogin(Long login);
}
