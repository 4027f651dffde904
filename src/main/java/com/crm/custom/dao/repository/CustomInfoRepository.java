/*
 * Looks up custom_info rows by credentials, contact fields or id, in locked and unlocked forms,
 * and checks whether values are already in use.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;

/**
 * <p>custom_info(custom_info)表接口</p >
 */
@Repository
public interface CustomInfoRepository extends BaseRepository<CustomInfoTable> {

    /**
     * Compares the password column with the given value exactly, so the caller must pass it in the
     * same form it is stored.
     */
    CustomInfoTable findFirstByEmailAndPassword(String email, String password);

    CustomInfoTable findFirstByIdAndPassword(Long id, String password);

    /**
     * The locked lookups need an active transaction and hold the row until that transaction ends.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomInfoTable findFirstById(Long id);

    /**
     * The NotNull clause keeps a null argument from matching rows that have no phone; such a call
     * returns null.
     */
    CustomInfoTable getFirstByPhoneNotNullAndPhone(String phone);

    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomInfoTable findFirstByPhoneNotNullAndPhone(String phone);

    /**
     * Same null guard for email; the locked twin below adds PESSIMISTIC_WRITE.
     */
    CustomInfoTable getFirstByEmailNotNullAndEmail(String email);

    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomInfoTable findFirstByEmailNotNullAndEmail(String email);

    List<CustomInfoTable> findAllByAgentId(Long agentId);

    CustomInfoTable getFirstById(Long id);

    CustomInfoTable getFirstByCId(Long cId);

    boolean existsByEmail(String email);

    boolean existsByPhone(String phone);

    boolean existsByIdentity(String identity);

    /**
     * Checks that the identity is used by another record, not the one with the given id, as needed
     * when editing a record.
     */
    boolean existsByIdentityAndIdNot(String identity, Long id);

}
