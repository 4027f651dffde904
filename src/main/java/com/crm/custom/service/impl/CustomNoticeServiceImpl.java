/*
 * Keeps each customer's notification settings as one row per notice type with a valid flag. save
 * matches the submitted types against the stored rows: a matched row is updated only if its flag
 * changed, each unmatched submitted type becomes a new row, and an empty submission deletes all
 * the customer's rows. Stored types that are not submitted are left as they are. getListByCustomId
 * always returns entries for types 1 to TYPE_SIZE, filled from stored rows where they exist.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.CustomNoticeRepository;
import com.crm.custom.service.CustomNoticeService;
import com.crm.rely.backend.core.dto.custom.notice.CustomNoticeDto;
import com.crm.rely.backend.core.entity.custom.notice.CustomNoticeSaveEntity;
import com.crm.rely.backend.core.entity.custom.notice.CustomNoticeTypeEntity;
import com.crm.rely.backend.core.pojo.table.CustomNoticeTable;
import com.crm.rely.backend.exception.ServiceException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomNoticeServiceImpl implements CustomNoticeService {
    @Autowired
    private CustomNoticeRepository customNoticeRepository;
    /**
     * getListByCustomId numbers the notice types from 1 up to this value.
     */
    private final static int TYPE_SIZE = 3;//通知类型数量

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void save(CustomNoticeSaveEntity customNoticeSaveEntity) throws ServiceException {
        List<CustomNoticeTable> customNoticeTables = customNoticeRepository.findAllByCustomId(customNoticeSaveEntity.getCustomId());
        // A null or empty submission deletes every stored row for the customer and saves nothing.
        if (customNoticeSaveEntity.getData() == null || customNoticeSaveEntity.getData().size() <= 0) {
            if (customNoticeTables != null && customNoticeTables.size() > 0) {
                customNoticeRepository.delete(customNoticeTables);
            }
            return;
        }
        List<CustomNoticeTypeEntity> customNoticeTypeEntities = customNoticeSaveEntity.getData();
        List<CustomNoticeTable> customNoticeSaveTables = new ArrayList<>(customNoticeTypeEntities.size());
        //以通知类型为单位进行处理
        if (customNoticeTables != null && customNoticeTables.size() > 0) {
            for (CustomNoticeTable customNoticeTable : customNoticeTables) {
                // The size is read again on each pass because matched entries are removed from the
                // list.
                int size = customNoticeTypeEntities.size();
                for (int i = 0; i < size; i++) {
                    if (customNoticeTable.getType() != null && customNoticeTable.getType().equals(customNoticeTypeEntities.get(i).getType())) {
                        // Only a changed flag is queued, so unchanged rows are neither saved again
                        // nor stamped with modify fields.
                        if (customNoticeTable.getValid() != null && !customNoticeTable.getValid().equals(customNoticeTypeEntities.get(i).getValid())) {
                            customNoticeTable.setValid(customNoticeTypeEntities.get(i).getValid());
                            customNoticeTable.setModifyIp(customNoticeSaveEntity.getIp());
                            customNoticeTable.setModifyTime(customNoticeSaveEntity.getTime());
                            customNoticeTable.setModifyUser(customNoticeSaveEntity.getUser());
                            customNoticeSaveTables.add(customNoticeTable);
                        }
                        // Removing the match leaves only new types for the loop below; this
                        // changes the caller's data list. For stored types 1 and 2 with submitted
                        // 1 (changed) and 3, row 1 is updated, 3 is created and 2 is left as it
                        // is.
                        customNoticeTypeEntities.remove(i);
                        break;
                    }
                }
            }
        }
        // Any entry left here has no stored row. If a type is submitted twice, the second entry
        // also creates a new row.
        for (CustomNoticeTypeEntity customNoticeTypeEntity : customNoticeTypeEntities) {
            CustomNoticeTable customNoticeTable = new CustomNoticeTable();
            customNoticeTable.setType(customNoticeTypeEntity.getType());
            customNoticeTable.setValid(customNoticeTypeEntity.getValid());
            customNoticeTable.setAddIp(customNoticeSaveEntity.getIp());
            customNoticeTable.setAddTime(customNoticeSaveEntity.getTime());
            customNoticeTable.setAddUser(customNoticeSaveEntity.getUser());
            customNoticeTable.setCustomId(customNoticeSaveEntity.getCustomId());
            customNoticeSaveTables.add(customNoticeTable);
        }
        if (customNoticeSaveTables != null && customNoticeSaveTables.size() > 0) {
            // Updates and inserts go to the repository in one batch save.
            customNoticeRepository.save(customNoticeSaveTables);
        }
    }

    @Override
    public List<CustomNoticeDto> getListByCustomId(Long customId) throws ServiceException {
        List<CustomNoticeTable> customNoticeTables = customNoticeRepository.getAllByCustomId(customId);
        List<CustomNoticeDto> customNoticeDtos = new ArrayList<>(TYPE_SIZE);
        //类型遍历，以防缺项
        for (int i = 0; i < TYPE_SIZE; i++) {
            // Default entry: type i+1, valid 0 and no id, so a type with no stored row shows as a
            // not-valid entry.
            CustomNoticeDto customNoticeDto = new CustomNoticeDto();
            customNoticeDto.setType(i + 1);
            customNoticeDto.setValid(0);
            customNoticeDto.setCustomId(customId);
            customNoticeDto.setId(null);
            customNoticeDtos.add(customNoticeDto);
        }
        if (customNoticeTables != null && customNoticeTables.size() > 0) {
            for (CustomNoticeDto customNoticeDto : customNoticeDtos) {
                int size = customNoticeTables.size();
                for (int i = 0; i < size; i++) {
                    CustomNoticeTable customNoticeTable = customNoticeTables.get(i);
                    // The first stored row with a matching type fills the entry and is removed so
                    // it cannot match again. Stored types outside 1 to TYPE_SIZE are never
                    // returned.
                    if (customNoticeDto.getType() != null && customNoticeDto.getType().equals(customNoticeTable.getType())) {
                        customNoticeDto.setValid(customNoticeTable.getValid());
                        customNoticeDto.setId(customNoticeTable.getId());
                        customNoticeTables.remove(i);
                        break;
                    }
                }
            }
        }
        return customNoticeDtos;
    }
}
