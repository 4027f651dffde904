/*
 * Manages a customer's bank records: adding, updating, deleting and listing them, and uploading
 * bank files through the inherited saveFile. When add or update saves a default bank, every row of
 * the same customer and type already flagged default is first reset to 0. Each write runs in one
 * transaction that also rolls back on checked exceptions. Update and delete look rows up by the
 * given customer id, so rows of another customer are refused or ignored.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.CustomBankRepository;
import com.crm.custom.service.CustomBankService;
import com.crm.custom.service.impl.base.BaseUploadServiceImpl;
import com.crm.rely.backend.core.dto.custom.bank.CustomBankListDto;
import com.crm.rely.backend.core.entity.custom.bank.CustomBankAddEntity;
import com.crm.rely.backend.core.entity.custom.bank.CustomBankDeleteEntity;
import com.crm.rely.backend.core.entity.custom.bank.CustomBankUpdateEntity;
import com.crm.rely.backend.core.pojo.table.CustomBankTable;
import com.crm.rely.backend.exception.ServiceException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 客户银行信息 服务实现类
 * </p>
 */
@Service
public class CustomBankServiceImpl extends BaseUploadServiceImpl implements CustomBankService {

    @Autowired
    private CustomBankRepository customBankRepository;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void add(CustomBankAddEntity entity) throws ServiceException {
        CustomBankTable customBankTable = new CustomBankTable();
        // Missing flags are filled in on the request itself (default 0, type 1) before copying, so
        // the caller's entity is changed too.
        if (entity.getDefaultBank() == null) {
            entity.setDefaultBank(0);
        }
        if (entity.getType() == null) {
            entity.setType(1);
        }
        BeanUtils.copyProperties(entity, customBankTable);
        // Only when the new row is a default: each row of this customer and type now flagged 1 is
        // reset to 0 and saved first, leaving the new row as the sole default for that pair.
        if (customBankTable.getDefaultBank() != null && customBankTable.getDefaultBank().equals(1) && entity.getDefaultBank() != null && entity.getDefaultBank().equals(1)) {
            List<CustomBankTable> customBankTables = customBankRepository.findAllByCustomIdAndDefaultBankAndType(entity.getCustomId(),1,entity.getType());
            for (CustomBankTable updateTable: customBankTables) {
                updateTable.setDefaultBank(0);
            }
            customBankRepository.save(customBankTables);
        }
        customBankRepository.save(customBankTable);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(CustomBankUpdateEntity entity) throws ServiceException {
        // A request without customId is rejected before any lookup, since the ownership check
        // below compares against it.
        if (entity.getCustomId() == null) {
            throw ServiceException.exception("system_error");
        }
        CustomBankTable customBankTable;
        if (entity.getId() != null) {
            customBankTable = customBankRepository.findFirstById(entity.getId());
        } else {
            customBankTable = null;
            entity.setId(null);
        }
        // A missing id, an unknown id or a row owned by another customer all end in
        // info_not_found, so the row is changed only when its stored customId equals the
        // request's.
        if (customBankTable == null || !entity.getCustomId().equals(customBankTable.getCustomId())) {
            throw ServiceException.exception("info_not_found");
        }
        if (entity.getDefaultBank() == null) {
            entity.setDefaultBank(0);
        }
        if (entity.getType() == null) {
            entity.setType(1);
        }
        // Other defaults are reset only when the stored row moves from a non-null, non-1 value to
        // 1; a stored null or 1 skips the reset. Example: stored 0, request 1, type 2 sets each
        // row of this customer with default 1 and type 2 to 0 first.
        if (customBankTable.getDefaultBank() != null && !customBankTable.getDefaultBank().equals(1) && entity.getDefaultBank() != null && entity.getDefaultBank().equals(1)) {
            List<CustomBankTable> customBankTables = customBankRepository.findAllByCustomIdAndDefaultBankAndType(entity.getCustomId(),1,entity.getType());
            if (customBankTables != null && customBankTables.size() > 0) {
                for (CustomBankTable updateTable: customBankTables) {
                    updateTable.setDefaultBank(0);
                }
                customBankRepository.save(customBankTables);
            }
        }
        // The request is copied over the loaded row last, so its filled-in flag and type replace
        // the stored ones before saving.
        BeanUtils.copyProperties(entity, customBankTable);
        customBankRepository.save(customBankTable);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(CustomBankDeleteEntity entity) throws ServiceException {
        // The lookup matches only ids that belong to the given customer, so ids of other customers
        // are skipped; with no match nothing is deleted.
        List<CustomBankTable> customBankTables = customBankRepository.findAllByCustomIdAndIdIn(entity.getCustomId(), entity.getIds());
        if (customBankTables == null || customBankTables.size() <= 0) {
            return;
        }
        customBankRepository.delete(customBankTables);
    }

    @Override
    public String uploadBankFile(Long customId, MultipartFile file) throws Exception {
        // Example: customId 42 gives /file/42/bank; a null customId gives just /bank.
        String middlePath = (customId == null ? "" : "/file/" + customId) + "/bank";
        return saveFile(middlePath, file);
    }

    /**
     * 查询银行列表
     *
     * @param customId
     * @return
     * @throws ServiceException
     */
    @Override
    public List<CustomBankListDto> getAllList(Long customId) throws ServiceException {
        List<CustomBankTable> customBankTables = customBankRepository.getAllByCustomId(customId);
        return transform(customBankTables);
    }

    /**
     * 列表转换
     *
     * @param customBankTables
     * @return
     */
    private List<CustomBankListDto> transform(List<CustomBankTable> customBankTables) {
        // A null or empty source yields null, not an empty list, so getAllList returns null for a
        // customer without bank rows.
        if (customBankTables == null || customBankTables.size() <= 0) {
            return null;
        }
        List<CustomBankListDto> customBankListDtos = new ArrayList<>(customBankTables.size());
        for (CustomBankTable customBankTable : customBankTables) {
            CustomBankListDto customBankListDto = transform(customBankTable);
            customBankListDtos.add(customBankListDto);
        }
        return customBankListDtos;
    }

    /**
     * 实体转换
     *
     * @param customBankTable
     * @return
     */
    private CustomBankListDto transform(CustomBankTable customBankTable) {
        // Copies a stored row into the list DTO by matching property names.
        CustomBankListDto customBankListDto = new CustomBankListDto();
        BeanUtils.copyProperties(customBankTable, customBankListDto);
        return customBankListDto;
    }
}
